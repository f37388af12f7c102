/*
 * Base for list adapters that keep their rows in a list and draw each row through a ViewHolder; a
 * subclass gives the layout id and fills one row in convert. Each method that changes items then
 * calls notifyDataSetChanged so the list redraws. selectedPosition is only stored and returned,
 * and getView does not read it. The start helpers pass the stored context to ActivityUtils.start.
 */
package app.shop.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albeza.common.lib.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：BaseListAdapter-的简单封装
 */
public abstract class BaseListAdapter<E> extends BaseAdapter {
    /**
     * Public and also returned by getItems, so changes made on it directly skip
     * notifyDataSetChanged and the list does not redraw until some other call triggers it.
     */
    public List<E> items = new ArrayList<E>();
    public Context context;
    /**
     * -1 means nothing has been selected yet; setSelectedPosition stores any int without checking
     * it against getCount.
     */
    private int selectedPosition = -1;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 添加一条item
     * Object object
     */
    public void addItem(E object) {
        items.add(object);
        notifyDataSetChanged();
    }

    /**
     * 添加多个item
     * List objects
     */
    public void addAll(List<E> objects) {
        items.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * 获取所有的items
     */
    public List<E> getItems() {
        return items;
    }

    /**
     * 获取选中的position
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so a row's id changes when items before it are added or
        // removed.
        return position;
    }

    //加载布局id
    public abstract int getLayoutId();


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ViewHolder.get inflates a new row only when convertView is null, and otherwise takes the
        // holder from the recycled view's tag and updates its position, so convert must set every
        // field it uses.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, getLayoutId(), position);
        E entity = getItem(position);
        convert(holder, entity, position);
        return holder.getItemView();
    }

    /**
     * 填充数据
     * ViewHolder holder:viewholder
     * E item:对象item的实体
     */
    public abstract void convert(ViewHolder holder, E item, int position);


    //startActivity
    public void startActivity(Class<?> descClass) {
        // Starts with a null bundle and request code 0.
        startActivityForResult(descClass, 0);
    }

    //带bundle
    public void startActivityWithBundle(Class<?> descClass, Bundle bundle) {
        ActivityUtils.start(context, descClass, bundle, 0);
    }

    //返回结果带requestCode
    public void startActivityForResult(Class<?> descClass, int requestCode) {
        ActivityUtils.start(context, descClass, null, requestCode);
    }

    //删除一条item
    public void removeItem(int position) {
        // The int overload removes by index; a position outside 0..getCount()-1 throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyDataSetChanged();
    }

    //删除所有的item
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    //删除全部item 添加当前值
    public void replaceItems(List<E> objects) {
        // Clearing comes first, so passing getItems() itself empties it before addAll and leaves
        // the adapter empty.
        items.clear();
        items.addAll(objects);
        notifyDataSetChanged();
    }

    /**
     * @param selectItem :选择的position
     */
    public void setSelectedPosition(int selectItem) {
        this.selectedPosition = selectItem;
    }


}

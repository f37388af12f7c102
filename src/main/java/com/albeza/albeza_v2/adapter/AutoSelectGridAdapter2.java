/*
 * Backs a grid of selectable items, showing each item's name and highlighting at most the cell at
 * selectedPosition with white text on a selected background. Callers move the highlight with
 * setSelectedPosition or clearSelection. Both refresh the grid, so getView restyles every cell
 * against the new value.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public class AutoSelectGridAdapter2 extends BaseAdapter {
    private Context context;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    private AutoFitTextView selectedTextView;
    private TextView gradeTextView;
    /**
     * -1 means nothing is highlighted; any value outside 0..count-1 has the same effect because no
     * position matches it.
     */
    private int selectedPosition = -1;// 当前选中的位置

    public AutoSelectGridAdapter2(Context context, List<AutoSelectItem> gradeList) {
        this.context = context;
        this.items = gradeList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Resets to -1 and redraws, so every cell takes the unselected style.
     */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 刷新适配器以更新样式
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if the list is reordered.
        return position;
    }

    /**
     * A fresh view is inflated on every call and convertView is not reused, so each cell's text
     * and style are set from scratch.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 解析gridview的item布局
        View gradeView = inflater.inflate(R.layout.item_profit_type_gird, null);
        selectedTextView = (AutoFitTextView) gradeView.findViewById(R.id.aft_grade_info);
        // 设置当前 GridView item 的显示数据
        selectedTextView.setText(items.get(position).getName());
        // 如果当前 item 是被选中的，则修改其背景颜色和文本颜色
        if (position == selectedPosition) {
            selectedTextView.setTextColor(context.getResources().getColor(R.color.white));
            selectedTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre2);
        } else {
            selectedTextView.setTextColor(context.getResources().getColor(R.color.color_666666));
            selectedTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not2);
        }
        return gradeView;
    }

}

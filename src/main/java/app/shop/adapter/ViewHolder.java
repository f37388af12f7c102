package app.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.albeza.common.lib.view.LeftRightText;

import app.shop.config.util.ImageLoader;

/**
 * description 基类ViewHolder 避免重复代码
 */
public class ViewHolder {


    private SparseArray<View> views;

    private int position;

    private Context context;

    private View itemView;


    public ViewHolder(Context context, View convertView, ViewGroup parent,
                      int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        // parent is passed only so the layout root's params are resolved. Attaching the row to an
        // AdapterView here would throw, because the list adds rows itself.
        itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get() reads this tag back, so any convertView passed to get() must have been made by
        // this class, or the cast fails.
        itemView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, convertView, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A recycled row now shows a different position, so the stored one is updated to match.
        holder.position = position;
        return holder;
    }

    /**
     * 获取条目容器
     */
    public View getItemView() {
        return itemView;
    }

    /**
     * 获取position
     */
    public int getPosition() {
        return position;
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        // An id not in the row gives null, and the caller then fails on its first use of the view.
        // The cast is unchecked, so a wrong type fails only at the caller's assignment.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public String getText(int viewId) {
        TextView tv = findView(viewId);
        return tv.getText().toString();
    }

    /**
     * 设置LeftRightText右侧文字
     * int viewId, String text
     */
    public LeftRightText setRightText(int viewId, String text) {
        LeftRightText view = findView(viewId);
        view.setRightText(text);
        return view;
    }

    /**
     * description：设置可隐藏
     *
     * @param viewId :   控件id
     * @param visibility ：GONE、VISIBLE
     */
    public ViewHolder setVisibility(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * description：设置LeftRightText左侧文字
     *
     * @param viewId   :控件id
     * @param leftText :控件左侧文字
     */
    public ViewHolder setLeftText(int viewId, String leftText) {
        LeftRightText view = findView(viewId);
        view.setLeftText(leftText);
        return this;
    }

    /**
     * description：设置LeftRightText左右两侧文字
     *
     * @param viewId    :控件id
     * @param leftText  :控件左侧文字
     * @param rightText :控件右侧文字
     */
    public ViewHolder setLeftRightText(int viewId, String leftText, String rightText) {
        LeftRightText view = findView(viewId);
        view.setLeftText(leftText);
        view.setRightText(rightText);
        return this;
    }

    public ViewHolder setRightTextColor(int viewId, int color) {
        LeftRightText view = findView(viewId);
        // color is passed on unchanged, unlike setTextColor, which takes a color resource id.
        view.setRightTextColor(color);
        return this;
    }

    /**
     * description：设置TextView文字
     *
     * @param viewId :   控件id
     * @param text ：文本
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * description：设置TextView文字带文本样式
     *
     * @param viewId :   控件id
     * @param spanned ：SpannedString | SpannableStringBuilder
     */
    public ViewHolder setSpannedText(int viewId, Spanned spanned) {
        TextView view = findView(viewId);
        view.setText(spanned);
        return this;
    }

    /**
     * description：设置TextView文字颜色
     *
     * @param viewId   :     控件id
     * @param colorResId :       颜色色值id
     */
    public ViewHolder setTextColor(int viewId, int colorResId) {
        TextView view = findView(viewId);
        // colorResId is a resource id, not a color value; passing a raw color here looks it up as
        // a resource.
        view.setTextColor(context.getResources().getColor(colorResId));
        return this;
    }

    /**
     * description：设置TextView文字和颜色
     *
     * @param viewId  :     控件id
     * @param text  :       文本
     * @param colorId ：       颜色色值id
     */
    public ViewHolder setTextAndColor(int viewId, String text, int colorId) {
        TextView view = findView(viewId);
        view.setText(text);
        view.setTextColor(context.getResources().getColor(colorId));
        return this;
    }

    /**
     * description：设置TextView文字和文字右边的图标
     *
     * @param viewId  :       控件id
     * @param text  :       文本
     * @param iconRes : 右边图标的资源id
     */
    public ViewHolder setTextWithLeftIcon(int viewId, String text, int iconRes) {
        TextView view = findView(viewId);
        view.setText(text);
        Drawable drawable = context.getResources().getDrawable(iconRes);
        // setCompoundDrawables draws nothing unless bounds are set, so the minimum size is used
        // here. The drawable goes in the right-hand slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    /**
     * description：设置TextView文字大小
     *
     * @param viewId :     控件id
     * @param sp  :       文字大小
     */
    public ViewHolder setTextSize(int viewId, float sp) {
        TextView view = findView(viewId);
        // The unit is sp, the TextView default for this overload.
        view.setTextSize(sp);
        return this;
    }

    /**
     * description：设置图片和图片资源
     *
     * @param viewId     ：     控件id
     * @param drawableId ：       图片资源id
     */
    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = findView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /**
     * description：设置图片和图片bitmap
     *
     * @param viewId ：     控件id
     * @param bitmap ：       图片bitmap
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * description：设置图片url或者本地图片
     *
     * @param viewId ：     控件id
     * @param url ：       图片url
     */

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = findView(viewId);
        ImageLoader.load(url, view);
        return this;
    }

    /**
     * description：设置图片url或者本地图片带错误图片和正在请求图片
     *
     * @param viewId ：     控件id
     * @param url ：       图片url
     * @param testPic：       正在请求及请求失败时显示的图片
     */
    public ViewHolder setImageUrlWithDefault(int viewId, String url, int testPic) {
        ImageView view = findView(viewId);
        // testPic is used both while loading and after a failure.
        ImageLoader.loadWithDefault(url, view, testPic, testPic);
        return this;
    }

    /**
     * description：设置view的监听
     *
     * @param viewId     控件id
     * @param onClickListener 控件的监听事件
     */
    public ViewHolder setOnClick(int viewId, OnClickListener onClickListener) {
        View view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * description：设置textview的监听
     *
     * @param viewId     控件id
     * @param onClickListener 控件的监听事件
     */
    public ViewHolder setTextOnClick(int viewId, OnClickListener onClickListener) {
        TextView view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * description：设置RadioButton的监听
     *
     * @param viewId     控件id
     * @param onClickListener 控件的监听事件
     */
    public ViewHolder setRadioOnClick(int viewId, OnClickListener onClickListener) {
        RadioButton view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * description：设置Button的监听
     *
     * @param viewId     控件id
     * @param onClickListener 控件的监听事件
     */
    public ViewHolder setButtonOnClick(int viewId, OnClickListener onClickListener) {
        Button view = findView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }


    /**
     *description:修改颜色
     * @param viewId 控件id
     * @param colorId 控件的颜色id
     */
    public ViewHolder setBackgroundColor(int viewId,int colorId){
        View view = findView(viewId);
        // colorId is a resource id, resolved through the context.
        view.setBackgroundColor(context.getResources().getColor(colorId));
        return this;
    }

}

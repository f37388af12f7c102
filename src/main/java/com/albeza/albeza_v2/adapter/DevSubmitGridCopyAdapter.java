/*
 * Shows a grid of strings with one highlighted cell: the chosen one from setSelectedPosition, or
 * the first cell until a choice is made. Each call to setSelectedPosition stores the index and
 * redraws, and getView compares each cell's position with it to pick the selected or plain colors
 * and background.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public class DevSubmitGridCopyAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    private TextView gradeTextView;
    /**
     * -1 stands for no choice yet, which makes position 0 show as highlighted.
     */
    private int selectedPosition = -1;// 当前选中的位置

    public DevSubmitGridCopyAdapter(Context context, List<String> gradeList) {
        this.context = context;
        this.items = gradeList;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    /**
     * Inflates a new cell view on every call without using convertView, so no styling carries over
     * between cells.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 解析gridview的item布局
        View gradeView = inflater.inflate(R.layout.item_dev_submit_gird, null);
        // This field is replaced on every call and keeps only the most recently built cell.
        gradeTextView = (TextView) gradeView.findViewById(R.id.tv_grade_info);
        // 设置当前 GridView item 的显示数据
        gradeTextView.setText(items.get(position));
        // Example with four strings: while selectedPosition is -1, cell 0 is highlighted; after
        // setSelectedPosition(3), only cell 3 is. Any index other than -1 that no cell has, such
        // as 7, leaves all four plain.
        if (selectedPosition == -1) {
            if (position == 0) {
                gradeTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                gradeTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if(position==selectedPosition){
                gradeTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else{
                gradeTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                gradeTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return gradeView;
    }
}

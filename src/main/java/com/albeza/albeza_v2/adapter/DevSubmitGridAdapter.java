/*
 * Shows a grid of strings and highlights one cell: the one at selectedPosition, or the first cell
 * while nothing has been chosen. setSelectedPosition stores the choice and redraws. getView then
 * styles each newly inflated cell by comparing its position with that choice.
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

public class DevSubmitGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    private TextView gradeTextView;
    /**
     * -1 means no explicit choice yet, and in that case position 0 is highlighted by default.
     */
    private int selectedPosition = -1;// 当前选中的位置

    public DevSubmitGridAdapter(Context context, List<String> gradeList) {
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
     * A new view is inflated for every call and convertView is ignored, so every cell is styled
     * from scratch.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 解析gridview的item布局
        View gradeView = inflater.inflate(R.layout.item_dev_submit_gird, null);
        // gradeTextView is overwritten on every call, so it holds only the last cell built.
        gradeTextView = (TextView) gradeView.findViewById(R.id.tv_grade_info);
        // 设置当前 GridView item 的显示数据
        gradeTextView.setText(items.get(position));
        // With selectedPosition -1, a grid of three shows cell 0 highlighted and cells 1 and 2
        // plain. After setSelectedPosition(2), only cell 2 is highlighted. Any value other than -1
        // that lies outside 0..count-1 leaves every cell plain.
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

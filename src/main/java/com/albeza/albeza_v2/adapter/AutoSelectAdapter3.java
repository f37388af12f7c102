/*
 * Backs a grid of multi-select options whose checked flags live on the AutoSelectItem objects
 * themselves. The adapter keeps the caller's list by reference, so the caller's list sees every
 * change. toggleItem flips one item's flag and clearSelection unchecks every item; both then
 * redraw the grid. getSelectedValues joins the values of checked items with commas in list order.
 * getView styles each cell as selected or unselected from its item's checked flag alone.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public class AutoSelectAdapter3 extends BaseAdapter {
    private Context context;
    private TextView textView;
    private AutoFitTextView gradeView;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    /**
     * Holds the last toggled index, or -1 after clearSelection. getView branches on it, but both
     * branches style a cell the same way from its checked flag.
     */
    private int selectedPosition = -1;// 选中的位置

    public AutoSelectAdapter3(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }


    // 清除 所有选中
    public void clearSelection() {
        // Unchecks every item in the shared list, not only the one last toggled.
        for (AutoSelectItem item : items) {
            item.setChecked(false);
        }
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    // 获取所有选中项的值
    public String getSelectedValues() {
        // Example: if the items with values 3 and 7 are checked, the result is "3,7". If none are
        // checked, the result is an empty string.
        String values = "";
        for (AutoSelectItem item : items) {
            if (item.isChecked()) {
                if (TextUtils.isEmpty(values)) {
                    values = "" + item.getValue();
                } else {
                    values = values + "," + item.getValue();
                }
            }
        }

        return values;
    }

    // 点击切换
    public void toggleItem(int position) {
        // The position must be a valid index, or items.get throws. If the item at that position is
        // null, only selectedPosition changes before the redraw.
        selectedPosition = position;
        if (items.get(position) != null) {
            if (items.get(position).isChecked()) {
                items.get(position).setChecked(false);
            } else {
                items.get(position).setChecked(true);
            }
        }
        notifyDataSetChanged();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view on every call instead of reusing convertView. With a null parent,
        // the layout parameters of the item layout's root are not applied.
        convertView = inflater.inflate(R.layout.item_profit_serchtype_autofit_gird, null);
        // Shared field that is overwritten on each call, so after drawing it only refers to the
        // last cell bound.
        gradeView = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position).getName());
        if (selectedPosition == -1) {
            if (items.get(position).isChecked()) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (items.get(position).isChecked()) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return convertView;
    }


}

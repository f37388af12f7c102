/*
 * Backs a grid of toggleable option chips in which each AutoSelectItem carries its own checked
 * flag. toggleItem flips one flag, clearSelection resets them all, and getSelectedValues joins the
 * values of the checked items. getView builds every cell from scratch and colors it from that
 * flag, so a change only shows on screen through the notifyDataSetChanged calls in the mutators.
 * The list is kept by reference, so the caller's edits to it also appear after the next refresh.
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

public class AutoSelectAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<AutoSelectItem> items;
    private AutoFitTextView autoFitText;
    /**
     * Last index passed to toggleItem; -1 means no toggle since construction or since the last
     * clearSelection.
     */
    private int selectedIndex = -1;
    private TextView label;

    public AutoSelectAdapter(Context ctx, List<AutoSelectItem> list) {
        context = ctx;
        items = list;
        inflater = LayoutInflater.from(context);
    }

    public void clearSelection() {
        for (AutoSelectItem item : items) {
            item.setChecked(false);
        }
        this.selectedIndex = -1;
        notifyDataSetChanged();
    }

    /**
     * Joins checked values in list order with commas, e.g. checked values A and C give "A,C", and
     * returns an empty string when nothing is checked. The isEmpty test on the running result
     * decides whether a comma is needed, so an empty first value leaves the result empty and the
     * next value gets no leading comma.
     */
    public String getSelectedValues() {
        String ret = "";
        for (AutoSelectItem item : items) {
            if (item.isChecked()) {
                if (TextUtils.isEmpty(ret)) {
                    ret += item.getValue();
                } else {
                    ret += ("," + item.getValue());
                }
            }
        }
        return ret;
    }

    /**
     * selectedIndex is stored before the lookup, so an out-of-range index throws from List.get
     * after it has already been recorded.
     */
    public void toggleItem(int index) {
        this.selectedIndex = index;
        if (items.get(index) != null) {
            if (items.get(index).isChecked()) {
                items.get(index).setChecked(false);
            } else {
                items.get(index).setChecked(true);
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is ignored and no parent is given, so every call creates a new cell; the
        // autoFitText field only ever points at the most recently built one.
        convertView = inflater.inflate(R.layout.item_profit_filtertype_autofit_gird, null);
        autoFitText = (AutoFitTextView) convertView.findViewById(R.id.aft_grade_info);
        autoFitText.setText(items.get(position).getName());
        if (selectedIndex == -1) {
            // Checked items get the selected text color and background, unchecked ones the plain
            // pair, so a re-bound cell never keeps its previous look.
            if (items.get(position).isChecked()) {
                autoFitText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitText.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }

        } else {
            if (items.get(position).isChecked()) {
                autoFitText.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                autoFitText.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                autoFitText.setTextColor(context.getResources().getColor(R.color.color_48526A));
                autoFitText.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }

        return convertView;

    }

}

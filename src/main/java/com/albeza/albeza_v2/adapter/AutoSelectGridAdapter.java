/*
 * Grid adapter over a list of AutoSelectItem names in which one cell is drawn highlighted, like a
 * single-choice picker. The choice is a single index in selectedPosition. setSelectedPosition and
 * clearSelection change it and ask the grid to redraw, and getView then gives each cell either the
 * highlighted or the normal text colour and background. While nothing is chosen (-1), the first
 * cell is drawn as highlighted.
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

public class AutoSelectGridAdapter extends BaseAdapter {

    private Context context;
    private List<AutoSelectItem> items;
    private LayoutInflater inflater;
    /**
     * -1 means no explicit choice, and getView then highlights position 0. So clearSelection
     * brings the grid back to showing the first item highlighted, not to showing no highlight at
     * all.
     */
    private int selectedPosition = -1;
    private AutoFitTextView gradeView;
    private TextView titleView;

    public AutoSelectGridAdapter(Context context, List<AutoSelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clearSelection(){
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any int is accepted without a range check. A value other than -1 that lies outside 0 to
     * getCount()-1, e.g. 9 in a four-item grid, matches no cell, so every cell is drawn normal.
     */
    public void setSelectedPosition(int item) {
        selectedPosition = item ;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated on every call and the passed-in view is replaced, so no colour
        // or background from another position can carry over into this cell.
        view = inflater.inflate(R.layout.item_profit_type_gird, null);
        gradeView = (AutoFitTextView) view.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position).getName());
        if(selectedPosition == -1){
            if (position == 0 ) {
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }else {
            if(position == selectedPosition){
                gradeView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            }else {
                gradeView.setTextColor(context.getResources().getColor(R.color.color_48526A));
                gradeView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return view;
    }
}

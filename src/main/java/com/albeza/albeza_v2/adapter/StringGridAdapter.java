/*
 * Grid adapter over plain strings that draws one cell highlighted, like a single-choice picker.
 * setSelectedPosition stores the chosen index and refreshes the grid. getView then gives the
 * matching cell the highlighted colour and background, and every other cell the normal one. Before
 * any choice is made (-1), the first string is shown highlighted.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.view.AutoFitTextView;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

public class StringGridAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    /**
     * Passing -1 to setSelectedPosition restores the default in which position 0 is highlighted.
     */
    private int selectedPosition = -1;
    private AutoFitTextView gradeView;
    private TextView titleView;

    public StringGridAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The index is not range checked. For example, 7 in a five-item grid matches no cell, so
     * nothing is highlighted.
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
        // Each call inflates a new cell instead of reusing the view passed in, so no styling from
        // another position can carry over into it.
        view = inflater.inflate(R.layout.item_profit_type_gird, null);
        gradeView = (AutoFitTextView) view.findViewById(R.id.aft_grade_info);
        gradeView.setText(items.get(position));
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

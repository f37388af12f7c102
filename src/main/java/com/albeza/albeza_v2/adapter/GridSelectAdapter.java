/*
 * Shows strings in a grid with one highlighted choice. selectedPosition tracks the choice, and
 * every getView call restyles its cell as highlighted or plain. When nothing has been chosen, the
 * value is -1 and the first cell is styled as highlighted. setSelectedPosition stores a new choice
 * and redraws the grid.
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

/**
 * 网格选择适配器，选中项高亮；未选择时默认高亮第一项
 */
public class GridSelectAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;
    /**
     * Holds only the text view bound most recently, since each getView call overwrites it.
     */
    private TextView currentTextView;
    /**
     * -1 means no choice yet. Any other value is the index of the highlighted cell.
     */
    private int selectedPosition = -1;

    public GridSelectAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled one is ignored, so no style from
        // an earlier cell carries over.
        view = inflater.inflate(R.layout.item_dev_submit_gird, null);
        currentTextView = (TextView) view.findViewById(R.id.tv_grade_info);
        currentTextView.setText(items.get(position));
        // With no choice yet, position 0 takes the highlighted colour and background. Once
        // setSelectedPosition(2) is called, only cell 2 does, and cell 0 turns plain.
        if (selectedPosition == -1) {
            if (position == 0) {
                currentTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                currentTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                currentTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                currentTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        } else {
            if (position == selectedPosition) {
                currentTextView.setTextColor(context.getResources().getColor(R.color.unify_bg_bt));
                currentTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
            } else {
                currentTextView.setTextColor(context.getResources().getColor(R.color.gray_color_333333));
                currentTextView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
            }
        }
        return view;
    }
}

/*
 * Backs a single-selection grid of AutoSelectItem names. selectedPosition is the only selection
 * state: -1 means nothing is selected. setSelectedPosition and clearSelection both redraw the
 * grid. getView builds each cell and colours it as selected or unselected by comparing its
 * position with that field.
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

public class ProfitTypeGridAdapter extends BaseAdapter {
    /**
     * Kept as the caller's list, not a copy. It must be non-null because getCount reads its size.
     */
    private List<AutoSelectItem> items;
    private Context mContext;
    /**
     * A value outside 0..count-1, such as -1, simply leaves every cell unselected.
     */
    private int selectedPosition = -1;// 选中的位置
    private LayoutInflater inflater;
    /**
     * Overwritten by every getView call, so it refers only to the last cell built.
     */
    private AutoFitTextView infoView;
    private TextView titleView;

    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public ProfitTypeGridAdapter(Context context, List<AutoSelectItem> list) {
        this.mContext = context;
        this.items = list;
        inflater = LayoutInflater.from(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        // Ids equal positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new cell is inflated on every call and convertView is ignored. Inflating with a null
        // root also drops the root layout parameters from the XML.
        View listitemLayout = inflater.inflate(R.layout.item_profit_type_all_times_gird, null);
        infoView = (AutoFitTextView) listitemLayout.findViewById(R.id.aft_grade_info);
        infoView.setText(items.get(position).getName());

        // Selected cells use the highlight colour and the pressed background. All others use the
        // normal colour and background, so every cell's state is reset on each build.
        if (position == selectedPosition) {
            infoView.setTextColor(mContext.getResources().getColor(R.color.unify_bg_bt));
            infoView.setBackgroundResource(R.drawable.btn_submit_select_bg_pre);
        } else {
            infoView.setTextColor(mContext.getResources().getColor(R.color.color_48526A));
            infoView.setBackgroundResource(R.drawable.btn_submit_select_bg_not);
        }
        return listitemLayout;
    }
}

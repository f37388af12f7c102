/*
 * Adapter for an AdapterView that lists the Children of one PersonActiveCountInfo date group, one
 * row per child with its display name and its count. The constructor copies the given list once,
 * so later changes to the caller's list are not seen, and a null list gives zero rows. getView
 * reuses a recycled row or inflates a new one, then rewrites both texts.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Child rows of one activation-count date: each child's name and its count with the unit "台".
 * A null list shows no rows.
 */
public class ExpandableChildAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final int groupPosition;
    private final List<PersonActiveCountInfo.Data.Children> items = new ArrayList<>();
    private String dateType = "DAY";

    public ExpandableChildAdapter(Context context, int groupPosition, List<PersonActiveCountInfo.Data.Children> datas) {
        this.inflater = LayoutInflater.from(context);
        this.groupPosition = groupPosition;
        if (datas != null) {
            items.addAll(datas);
        }
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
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
        PersonActiveCountInfo.Data.Children child = items.get(position);
        // A recycled row always comes from this same layout, so only its texts need resetting;
        // both are set on every call, so no value from another child stays on screen.
        View row = convertView != null ? convertView : inflater.inflate(R.layout.item_activation_statis_day_group, parent, false);
        TextView nameView = row.findViewById(R.id.tv_name);
        TextView countView = row.findViewById(R.id.tv_money);
        nameView.setText(child.getShowName());
        // The count is joined directly to the unit, so a count of 12 shows as "12台" in the
        // tv_money view.
        countView.setText(child.getCount() + "台");
        return row;
    }
}

/*
 * A plain BaseAdapter listing team activation counts: each row shows a child entry's name and its
 * count with the 台 (unit) suffix. The rows come from the items list, which addItems, setItems and
 * clearItems change in place before notifying the list view. The constructor keeps the caller's
 * list rather than a copy, so these methods also change that list and need it to be mutable.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活统计列表
 */
public class TeamActiveStatisAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private LinearLayout container;
    private ImageView rightIconView;
    private int selectedPosition = -1;
    private int tabIndex = 0;
    private List<PersonActiveCountTeamInfo.Data.ListBean.Children> items = new ArrayList<>();
    private TextView nameView;
    private TextView moneyView;
    private String dateType = "DAY";

    public TeamActiveStatisAdapter(Context context, int selectedPosition, List<PersonActiveCountTeamInfo.Data.ListBean.Children> datas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // datas must not be null, since getCount calls size() on it.
        this.items = datas;
    }

    /**
     * A null argument is ignored; otherwise the entries are appended after the current ones.
     */
    public void addItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> subDatas) {
        if (subDatas != null) {
            this.items.addAll(subDatas);
            this.notifyDataSetChanged();
        }
    }

    public List<PersonActiveCountTeamInfo.Data.ListBean.Children> getItems() {
        return items;
    }

    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * A null argument leaves the current items unchanged; otherwise the contents are replaced in
     * place, keeping the same list object.
     */
    public void setItems(List<PersonActiveCountTeamInfo.Data.ListBean.Children> subDatas) {
        if (subDatas != null) {
            this.items.clear();
            this.items.addAll(subDatas);
            this.notifyDataSetChanged();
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
        // The position is used as the id, and hasStableIds returns false because ids shift
        // whenever items are added or cleared.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(final int groupPosition, View convertView, ViewGroup parent) {
        PersonActiveCountTeamInfo.Data.ListBean.Children children = items.get(groupPosition);
        // A fresh row view is inflated on every call without reusing convertView, so the view
        // fields below always refer to the most recently built row.
        View groupItemView = inflater.inflate(R.layout.item_activation_statis_day_group, null);
        nameView = groupItemView.findViewById(R.id.tv_name);
        moneyView = groupItemView.findViewById(R.id.tv_money);
        rightIconView = groupItemView.findViewById(R.id.iv_right_icon);
        nameView.setText(children.getShowName());
        // The count is shown with the unit suffix, for example 5 becomes "5台".
        moneyView.setText(children.getCount() + "台");
        return groupItemView;
    }
}

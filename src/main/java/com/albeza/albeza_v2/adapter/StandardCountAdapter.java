/*
 * Shows one row per standard-device statistics group at groupPosition in an outer list, each with
 * a name and a device count in 台. Tapping a row does not expand it here. Instead it broadcasts the
 * group and row positions under a day or a month action, chosen by dateType. Whether a row is
 * expanded depends only on the item's showExp flag, read on every getView. An expanded row builds
 * a table below it: for each second-level child, a title, then a row of third-level names and a
 * row of their counts, with each cell an equal share of the screen width less 60 px.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据统计，标准机具统计item的adapter
 */
public class StandardCountAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int selectedPosition = -1;// 选中的位置
    /**
     * Holds the caller's list itself, not a copy, so addItems, setItems and clearItems change the
     * caller's list too. If null is passed in, getCount reports 0 but clearItems and setItems
     * throw.
     */
    private List<PersonStandardCountInfo.Data.Children1> items = new ArrayList<>();
    /**
     * These view fields are overwritten by each getView call and only ever refer to the most
     * recently built row.
     */
    private RelativeLayout groupLayout;
    private TextView nameView;
    private TextView moneyView;
    private LinearLayout forecastLayout;
    private Context context;
    private ImageView arrowIcon;
    /**
     * Index of this adapter's group in the outer list, sent with every click broadcast.
     */
    private int groupPosition = 0;
    /**
     * DAY selects the day broadcast action; any other value selects the month action.
     */
    private String dateType = "DAY";
    /**
     * Screen width minus 60 px, computed once in the constructor and then split evenly among table
     * cells.
     */
    private int itemWidth = 0;

    public StandardCountAdapter(Context context, int groupPostion, List<PersonStandardCountInfo.Data.Children1> mDatas) {
        this.context = context;
        this.groupPosition = groupPostion;
        this.inflater = LayoutInflater.from(context);
        items = mDatas;
        itemWidth = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() - 60;
    }

    public void addItems(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        // A null argument is ignored; otherwise the items are appended to the shared list.
        if (subDatas != null) {
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<PersonStandardCountInfo.Data.Children1> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the same list object instead of replacing the reference; a null argument
     * leaves the data unchanged.
     */
    public void setItems(List<PersonStandardCountInfo.Data.Children1> subDatas) {
        if (subDatas != null) {
            items.clear();
            items.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonStandardCountInfo.Data.Children1 childre1 = items.get(position);
        // A fresh view is inflated on each call instead of reusing convertView, so no state
        // carries over between rows.
        View v = inflater.inflate(R.layout.item_standard_statis_group, null);
        groupLayout = v.findViewById(R.id.rl_item_group);
        nameView = v.findViewById(R.id.tv_name);
        moneyView = v.findViewById(R.id.tv_money);
        arrowIcon = v.findViewById(R.id.iv_right_icon);
        nameView.setText(childre1.getShowName());
        moneyView.setText(childre1.getCount() + "台 ");
        // Both positions are sent as strings, for example group 2 and row 0 send "2" and "0".
        groupLayout.setOnClickListener((view) -> {
            Intent intent = new Intent();
            if (dateType.equals("DAY")) {
                intent.setAction("expDayAdapterPostion");
            } else {
                intent.setAction("expMonthAdapterPostion");
            }
            intent.putExtra("groupPostion", groupPosition + "");
            intent.putExtra("expAdapterPostion", position + "");
            context.sendBroadcast(intent);
        });

        forecastLayout = v.findViewById(R.id.forecast_layout);
        if (childre1.isShowExp()) {
            forecastLayout.removeAllViews();
            List<PersonStandardCountInfo.Data.Children1.Children2> children12 = childre1.getChildren();
            // children12 must be non-null whenever showExp is true, or the loop throws
            // NullPointerException.
            for (int i = 0; i < children12.size(); i++) {
                PersonStandardCountInfo.Data.Children1.Children2 children2 = children12.get(i);
                View viewForecast = LayoutInflater.from(context).inflate(R.layout.forecast_standard_item, forecastLayout, false);
                TextView timeView = viewForecast.findViewById(R.id.tv_title);
                timeView.setText(children2.getShowName() + "");
                List<PersonStandardCountInfo.Data.Children1.Children2.Children3> children3s = children2.getChildren();
                LinearLayout titleLayout = viewForecast.findViewById(R.id.ll_title_forecast);
                for (int j = 0; j < children3s.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children3s.get(j);
                    View titleItem = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, titleLayout, false);
                    TextView tvNameChild = titleItem.findViewById(R.id.tv_name_child);
                    // Example: on a 1080 px screen itemWidth is 1020, and three children give 340
                    // px cells. Integer division drops any remainder, and the height is fixed at
                    // 150 px.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNameChild.getLayoutParams();
                    params.width = itemWidth / children3s.size(); //总宽度按子项数平分
                    params.height = 150;
                    tvNameChild.setLayoutParams(params);
                    tvNameChild.setText(children3.getShowName());
                    titleLayout.addView(titleItem);
                }
                LinearLayout contentLayout = viewForecast.findViewById(R.id.ll_content_forecast);
                // The counts reuse the cell layout and width of the names, so each count sits
                // directly under its name. Inflating against titleLayout only supplies
                // LinearLayout params; the cell is added to contentLayout.
                for (int j = 0; j < children3s.size(); j++) {
                    PersonStandardCountInfo.Data.Children1.Children2.Children3 children3 = children3s.get(j);
                    View titleItem = LayoutInflater.from(context).inflate(R.layout.forecast_child_item, titleLayout, false);
                    TextView tvNameChild = titleItem.findViewById(R.id.tv_name_child);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvNameChild.getLayoutParams();
                    params.width = itemWidth / children3s.size(); //总宽度按子项数平分
                    params.height = 150;
                    tvNameChild.setLayoutParams(params);
                    tvNameChild.setText(children3.getCount());
                    contentLayout.addView(titleItem);
                }
                forecastLayout.addView(viewForecast);
            }
            // Only the last expanded row gets 25 px bottom padding, leaving space below the table
            // at the end of the list.
            if (position == items.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }
            forecastLayout.setVisibility(View.VISIBLE);
            // The arrow points up when expanded and down when collapsed.
            arrowIcon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();
            forecastLayout.setVisibility(View.GONE);
            arrowIcon.setImageResource(R.mipmap.icon_triangle_down);
        }
        return v;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }



    /**
     * Changing the type re-renders the rows; it only affects which action later clicks broadcast.
     */
    public void setDateType(String type) {
        this.dateType = type;
        notifyDataSetChanged();
    }

}

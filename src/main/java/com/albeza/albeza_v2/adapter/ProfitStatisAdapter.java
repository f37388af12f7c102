/*
 * Backs one inner list of profit summary rows that belongs to a single entry of an outer list,
 * drawing each row with its name and amount in yuan. A row also shows its child rows inline when
 * its showExp flag is set. Tapping a row only sends a broadcast carrying the outer and inner
 * positions. toggleExpand is the method that flips the flags and redraws. The row list is the
 * caller's own list object, so the data methods and the showExp flags change state that the caller
 * shares.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ProfitStatisAdapter extends BaseAdapter {
    /**
     * Holds the last argument given to toggleExpand and is read only inside that method's loop.
     */
    private int expandedPosition = -1;//可展开列表中用于标识展开状态的变量
    /**
     * The index of this adapter's list in the outer list, sent as the "groupPostion" extra so a
     * receiver can tell which inner list was tapped.
     */
    private int groupPosition = 0;//一级列表中的position
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so appendData,
     * setData and clearData also change the caller's list.
     */
    private List<MyProfitCountInfo.Data.Children> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    private RelativeLayout groupLayout;
    private TextView nameView, amountView;
    private ImageView arrowView;
    private LinearLayout forecastLayout;
    /**
     * Only the exact string "DAY" selects the day broadcast action; any other value, "MONTH"
     * included, selects the month action.
     */
    private String dateType = "DAY";    // DAY  MONTH 表示日分润和月分润

    public ProfitStatisAdapter(Context context, int position, List<MyProfitCountInfo.Data.Children> mDatas) {
        this.context = context;
        this.groupPosition = position;
        this.inflater = LayoutInflater.from(context);
        this.dataList = mDatas;
    }

    /**
     * A null argument is ignored and triggers no refresh.
     */
    public void appendData(List<MyProfitCountInfo.Data.Children> subDatas) {
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    public List<MyProfitCountInfo.Data.Children> getDataList() {
        return dataList;
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current rows, unlike clearData, which always empties them.
     */
    public void setData(List<MyProfitCountInfo.Data.Children> subDatas) {
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final MyProfitCountInfo.Data.Children daybean = dataList.get(pos);
        // A fresh row is inflated on every call, so the expanded block is rebuilt from the bean
        // each time rather than carried over from a reused view.
        View rowView = inflater.inflate(R.layout.item_profit_statis_days_group, null);
        groupLayout = rowView.findViewById(R.id.rl_item_group);
        nameView = rowView.findViewById(R.id.tv_name);
        amountView = rowView.findViewById(R.id.tv_money);
        arrowView = rowView.findViewById(R.id.iv_right_icon);

        nameView.setText(daybean.getShowName());
        amountView.setText(AmountUtils.formatAmount(AmountUtils.parseAmount(daybean.getAmount())) + "元");

        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                if (dateType.equals("DAY")) {
                    i.setAction("proExpDayAdapterPostion");
                } else {
                    i.setAction("proExpMonthAdapterPostion");
                }
                // Both positions are sent as strings, so a receiver has to parse them back to
                // numbers.
                i.putExtra("groupPostion", groupPosition + "");
                i.putExtra("expAdapterPostion", pos + "");
                context.sendBroadcast(i);
            }
        });


        //展开部分
        forecastLayout = rowView.findViewById(R.id.forecast_layout);

        //获取二级列表中的日分润集合
        List<MyProfitCountInfo.Data.Children.ChildrenExp> dayList = daybean.getChildrenExpList();

        // The block opens only when the flag is set and there is at least one child, so a flagged
        // row with a null or empty child list is drawn collapsed with the down arrow.
        if (daybean.isShowExp() && dayList != null && dayList.size() > 0) {

            forecastLayout.removeAllViews();
            for (int i = 0; i < dayList.size(); i++) {

                MyProfitCountInfo.Data.Children.ChildrenExp dayInner = dayList.get(i);
                // The background depends on the child's place in the list: a lone child is rounded
                // on all sides, and three children get top, centre and bottom in that order.
                View view = LayoutInflater.from(context).inflate(R.layout.forecast_item, forecastLayout, false);

                //根据位置设置不同的背景圆角
                if (dayList.size() == 1) {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_all);
                } else if (i == 0) {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_top);
                } else if (i == dayList.size() - 1) {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_bottom);
                } else {
                    view.setBackgroundResource(R.drawable.bg_round_gravy_centre);
                }
                TextView textView1 = view.findViewById(R.id.tv_name);
                TextView textView2 = view.findViewById(R.id.tv_money);
                textView1.setText(dayInner.getShowName());
                textView2.setText(AmountUtils.formatAmount(AmountUtils.parseAmount(dayInner.getAmount())) + "元");

                forecastLayout.addView(view);
            }
            // Only the last row gets 25 px of bottom padding under its expanded block; every other
            // row gets none.
            if (pos == dataList.size() - 1) {
                forecastLayout.setPadding(0, 0, 0, 25);
            } else {
                forecastLayout.setPadding(0, 0, 0, 0);
            }

            forecastLayout.setVisibility(View.VISIBLE);

            arrowView.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            forecastLayout.removeAllViews();//移除之前的所有子项，否则会重复添加
            forecastLayout.setVisibility(View.GONE);

            arrowView.setImageResource(R.mipmap.icon_triangle_down);
        }

        return rowView;
    }

    /**
     * 展开或收起
     *
     * @param position 需要展开或收起的那一项
     **/
    public void toggleExpand(int position) {
        // Example with three rows where row 1 is open: toggleExpand(1) closes all of them,
        // toggleExpand(2) closes row 1 and opens row 2, and an out-of-range position closes every
        // row.
        this.expandedPosition = position;
        if (dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                MyProfitCountInfo.Data.Children parent = dataList.get(i);
                if (expandedPosition == i) {
                    if (parent.isShowExp()) {
                        parent.setShowExp(false);
                    } else {
                        parent.setShowExp(true);
                    }
                } else {
                    parent.setShowExp(false);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they change whenever rows are added or removed.
        return false;
    }
}

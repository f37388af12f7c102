/*
 * Adapts team purchase orders to a GroupedRecyclerViewAdapter that has a single group with no
 * header or footer, so each order is a child row and childPosition indexes datas directly. setList
 * refills the adapter's own copy and redraws. onBindChildViewHolder fills each row's texts and
 * image, turns the status code into a label with statusName, and for status "1" wires the action
 * button to ChildClickListener.onOrderSelected with that row's order.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2_ysb.R;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队采购订单列表：一个分组，每个订单一行；待发货（状态 1）的订单显示“发货”按钮。
 */
public class TeamPurchaseOrderAdapter extends GroupedRecyclerViewAdapter {

    private final ChildClickListener listener;
    /**
     * Owned copy of the orders; setList clears and refills it, so the caller's list is never held.
     */
    private final List<TeamPurchaseOrdeInfo.DataBean> datas = new ArrayList<>();

    public TeamPurchaseOrderAdapter(Context context, ChildClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /** 替换整个列表；null 保持原内容 */
    public void setList(List<TeamPurchaseOrdeInfo.DataBean> list) {
        if (list == null) {
            return;
        }
        // Clearing before adding replaces the rows rather than appending, and an empty list leaves
        // no rows at all.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Fixed at one group, so groupPosition is ignored in binding and only childPosition picks
        // the order.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return datas.size();
    }

    /**
     * With no header or footer in the group, the library never asks for their layouts or binds
     * them, so the 0 layouts and empty bind methods below are never used.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_rec_dev_team_details;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final TeamPurchaseOrdeInfo.DataBean data = datas.get(childPosition);
        // Null text fields become "" so a recycled row never keeps another order's text; a null
        // order number still shows the prefix, giving "订单编号：".
        holder.setText(R.id.stv_order_no, "订单编号：" + (data.getOrderNo() == null ? "" : data.getOrderNo()));
        holder.setText(R.id.tv_order_content, data.getGoodsName() == null ? "" : data.getGoodsName());
        holder.setText(R.id.tv_order_price, data.getPrice() == null ? "" : data.getPrice());
        // The quantity is joined as it is, so 3 shows as "x3".
        holder.setText(R.id.tv_order_amount, "x" + data.getNum());
        holder.setText(R.id.tv_order_price_count, data.getTotalPrice() == null ? "" : data.getTotalPrice());
        holder.setText(R.id.tv_order_price_time, data.getCreateTime() == null ? "" : data.getCreateTime());
        holder.setText(R.id.tv_order_no_status, statusName(data.getOrderStatus()));
        // Both branches use the same placeholder and error image. Loading a null model still goes
        // through Glide, which clears the recycled ImageView's earlier request and shows the error
        // drawable instead of the last order's picture.
        if (!TextUtils.isEmpty(data.getMainImg())) {
            Glide.with(mContext).load(data.getMainImg()).placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img).into((ImageView) holder.get(R.id.iv_order_device));
        } else {
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img).into((ImageView) holder.get(R.id.iv_order_device));
        }
        // The clean button is hidden on every row of this list.
        holder.setVisible(R.id.btn_clean, View.GONE);
        Button btnConfirm = holder.get(R.id.btn_confirm);
        // "1".equals also copes with a null status, which then takes the hidden branch.
        if ("1".equals(data.getOrderStatus())) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText("发货");
            // The listener captures this row's final data, so a click reports the order bound at
            // that moment; binding the row again replaces the listener.
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOrderSelected(data);
                    }
                }
            });
        } else {
            // Dropping the listener as well as hiding the button keeps a recycled row from
            // reporting an order it no longer shows.
            btnConfirm.setVisibility(View.GONE);
            btnConfirm.setOnClickListener(null);
        }
    }

    /**
     * Maps the codes "0" to "5" to their labels; null and any other code give an empty label, so
     * "2" gives "待收货" and "7" gives "".
     */
    private static String statusName(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "0":
                return "待付款";
            case "1":
                return "待发货";
            case "2":
                return "待收货";
            case "3":
                return "已完成";
            case "4":
                return "已关闭";
            case "5":
                return "已取消";
            default:
                return "";
        }
    }

    /** 订单行上的按钮（与 PurchaseOrderTeamAdapter 的监听一样也是 View.OnClickListener） */
    public interface ChildClickListener extends View.OnClickListener {
        /** 点了“发货” */
        void onOrderSelected(TeamPurchaseOrdeInfo.DataBean data);
    }
}

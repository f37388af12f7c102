/*
 * Lists purchase orders, each with its buyer, as one group in GroupedRecyclerViewAdapter that has
 * no header or footer, so each order is a child of group 0 at its index in datas. setList replaces
 * and addAll appends orders; both skip null input and refresh the whole list. Each row shows buyer
 * and invite code, order number, goods image, name, unit price, quantity, a total in cash or
 * points depending on the payment mode, creation time, and a status label decoded from a numeric
 * code.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderTeamAdapter extends GroupedRecyclerViewAdapter {

    private List<PurchaseOrdeInfo.DataBean> datas = new ArrayList<>();
    /**
     * Stays null when the single-argument constructor is used.
     */
    private OnPurchaseClickListener listener;

    private CustomDialog dialog;

    public PurchaseOrderTeamAdapter(Context context, OnPurchaseClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public PurchaseOrderTeamAdapter(Context context) {
        super(context);
    }

    /**
     * Appends without clearing, unlike setList.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> dates) {
        if (dates == null) {
            return;
        }
        datas.addAll(dates);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int i) {
        // The group index is ignored because the single group holds every order.
        return datas.size();
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show only after a
     * notify call.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return datas;
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, final int childPosition) {
        final PurchaseOrdeInfo.DataBean data = datas.get(childPosition);
        // A null entry leaves the recycled row as it was last bound.
        if (data == null) {
            return;
        }

        AutoHorizontalItemView atv_team_user = (AutoHorizontalItemView) holder.get(R.id.atv_team_user);
        // A missing buyer name or invite code shows as "-"; a present code gets the 编号 prefix,
        // e.g. "A1" becomes 编号A1.
        atv_team_user.setLeftText(TextUtils.isEmpty(data.getBuyerUserName()) ? "-" : data.getBuyerUserName());
        atv_team_user.setRightText(TextUtils.isEmpty(data.getInviteCode()) ? "-" : "编号" + data.getInviteCode());
        TextPaint tp = atv_team_user.getLeftTv().getPaint();
        tp.setFakeBoldText(true);
        TextView stv_order_no = (TextView) holder.get(R.id.stv_order_no);
        TextView tv_order_no_status = (TextView) holder.get(R.id.tv_order_no_status);
        CustomRoundAngleImageView iv_order_device = (CustomRoundAngleImageView) holder.get(R.id.iv_order_device);
        TextView tv_order_content = (TextView) holder.get(R.id.tv_order_content);
        TextView tv_order_price = (TextView) holder.get(R.id.tv_order_price);
        TextView tv_order_amount = (TextView) holder.get(R.id.tv_order_amount);
        TextView tv_order_price_count = (TextView) holder.get(R.id.tv_order_price_count);
        TextView tv_order_price_time = (TextView) holder.get(R.id.tv_order_price_time);
        Button btn_clean = (Button) holder.get(R.id.btn_clean);

        Button btn_confirm = (Button) holder.get(R.id.btn_confirm);
        TextView tv_order_price_count_icon = (TextView) holder.get(R.id.tv_order_price_count_icon);
        TextView tv_order_price_integral = (TextView) holder.get(R.id.tv_order_price_integral);

        // Order number, image, goods name, price and time are each set only when present, while
        // the quantity is always written.
        if (!TextUtils.isEmpty(data.getOrderNo())) {
            stv_order_no.setText("订单编号：" + data.getOrderNo());
        }

        if (!TextUtils.isEmpty(data.getMainImg())) {
            com.bumptech.glide.Glide.with(mContext)
                    .load(data.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(iv_order_device);
        }
        if (!TextUtils.isEmpty(data.getGoodsName())) {
            tv_order_content.setText(data.getGoodsName());
        }

        if (!TextUtils.isEmpty(data.getPrice())) {
            tv_order_price.setText(data.getPrice());
        }
        tv_order_amount.setText("x" + data.getNum());

        // Payment mode "2" means points: the total shows getTotalIntegral(), the currency icon is
        // made INVISIBLE so the layout keeps its space, and the 积分 label appears. Any other mode,
        // null included, is treated as cash.
        if("2".equals(data.getCashMode())){//积分支付
            tv_order_price_count.setText(data.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        }else{//现金支付
            if(!TextUtils.isEmpty(data.getPrice())){
                // The cash total is num times price as computed by AmountUtils.multiply with 2 as
                // its third argument; it is skipped when price is empty.
                tv_order_price_count.setText(AmountUtils.multiply(data.getNum(),data.getPrice(),2));
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(data.getCreateTime())) {
            tv_order_price_time.setText(data.getCreateTime());
        }
        // Without a status code the method stops here and leaves the status view untouched.
        if(data.getOrderStatus() == null){
            return;
        }
        String orderStatusStr = "";
        // getOrderStatus must be a decimal integer string, because Integer.valueOf throws
        // NumberFormatException otherwise. Example: "2" parses to 2 and shows 待收货; codes outside 0
        // to 5 leave the label empty.
        int ordetStatus = Integer.valueOf(data.getOrderStatus());
        switch(ordetStatus){
            case 0:
                orderStatusStr = "待付款";
                break;
            case 1:
                orderStatusStr = "待发货";
                break;
            case 2:
                orderStatusStr = "待收货";
                break;
            case 3:
                orderStatusStr = "已收货";
                break;
            case 4:
                orderStatusStr = "已关闭";
                break;
            case 5:
                orderStatusStr = "已取消";
                break;
        }
        tv_order_no_status.setText(orderStatusStr);
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_rec_dev_team_details;
    }

    @Override
    public int getFooterLayout(int i) {
        return 0;//不需要footer
    }

    @Override
    public int getGroupCount() {
        return 1; //返回一个group，总item数为childrenCount
    }

    @Override
    public int getHeaderLayout(int i) {
        return 0;//不需要header
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public boolean hasHeader(int i) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void removeAll() {
        // Empties the list in place and refreshes the whole adapter.
        datas.clear();
        notifyDataSetChanged();
    }

    public interface OnPurchaseClickListener extends View.OnClickListener {
        void onPurchaseClick(PurchaseOrdeInfo.DataBean data,int operType);
    }

    public void setList(List<PurchaseOrdeInfo.DataBean> dates) {
        if (dates == null) {
            return;
        }
        // Clears and refills the existing list, so references handed out by getList and getDatas
        // keep pointing at the current data.
        datas.clear();
        datas.addAll(dates);
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getList() {
        return datas;
    }



}

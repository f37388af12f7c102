/*
 * Renders purchase orders in a grouped RecyclerView as a single group with no header or footer,
 * backed by the adapter's own list. Callers fill the list with addAll or setList and clear it with
 * removeAll, and each of these refreshes the view. getChildrenCount reports the list size, so
 * onBindChildViewHolder indexes the list by child position. Each row shows the order number,
 * image, goods name, price, quantity, a money or points total, creation time and status. The order
 * status decides which action buttons appear, and taps go to the PurchaseActionListener with the
 * bean and an action type.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderAdapter2 extends GroupedRecyclerViewAdapter {
    /**
     * Single source of rows; getDatas and getList return this same list object, so edits made
     * through them do not trigger notifyDataSetChanged.
     */
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    /**
     * Dereferenced in the button handlers without a check, so it must be non-null by the time a
     * button is tapped.
     */
    private PurchaseActionListener clickListener;
    private CustomDialog dialog;

    /**
     * Because it extends View.OnClickListener, an implementation also supplies onClick. onAction
     * receives the order with type 0 from the clean button or 1 from the confirm button.
     */
    public interface PurchaseActionListener extends View.OnClickListener {
        void onAction(PurchaseOrdeInfo.DataBean bean, int type);
    }

    public PurchaseOrderAdapter2(Context context, PurchaseActionListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * 获取Group数量
     *
     * @return Group数量
     */
    @Override
    public int getGroupCount() {
        // All rows are in one group, so groupPosition is always 0 and only childPosition selects
        // the order.
        return 1;
    }

    /**
     * 判断指定位置的Group是否有Header
     *
     * @param groupPosition group的位置
     * @return true表示有Header，reture false表示没有Header
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        // Returning false for headers and footers means each child position maps directly onto a
        // dataList index.
        return false;
    }

    /**
     * 判断指定位置的Group是否有Footer
     *
     * @param groupPosition group的位置
     * @return true表示有Footer，reture false表示没有Footer
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * 获取指定位置的Group中child的数量
     *
     * @param groupPosition group的位置
     * @return child数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.size();
    }

    /**
     * 获取Header的layout
     *
     * @param viewType
     * @return
     */
    @Override
    public int getHeaderLayout(int viewType) {
        // Headers are disabled, so no real layout id is given here.
        return 0;
    }

    /**
     * 获取Footer的layout
     *
     * @param viewType
     * @return
     */
    @Override
    public int getFooterLayout(int viewType) {
        // Footers are disabled, so no real layout id is given here either.
        return 0;
    }

    /**
     * 获取child的layout
     *
     * @param viewType
     * @return
     */
    @Override
    public int getChildLayout(int viewType) {
        // Every child uses the same order row layout, whatever the viewType.
        return R.layout.item_purchase_order;
    }

    /**
     * 绑定Header的ViewHolder
     *
     * @param holder
     * @param groupPosition group的位置
     */
    @Override
    public void onBindHeaderViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }

    /**
     * 绑定Footer的ViewHolder
     *
     * @param holder
     * @param groupPosition group的位置
     */
    @Override
    public void onBindFooterViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Appends a page of orders; a null argument is ignored and causes no refresh.
     */
    public void addAll(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }

    @Override
    public void removeAll() {
        // Leaves zero children and redraws the list.
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }
    /**
     * Replaces the contents. A null argument is ignored, so clearing goes through removeAll
     * instead.
     */
    public void setList(List<PurchaseOrdeInfo.DataBean> subDatas) {
        if (subDatas != null) {
            dataList.clear();
            dataList.addAll(subDatas);
            notifyDataSetChanged();
        }
    }
    public List<PurchaseOrdeInfo.DataBean> getList() {
        return dataList;
    }

    /**
     * 绑定child的ViewHolder
     *
     * @param holder
     * @param groupPosition group的位置
     * @param childPosition child的位置
     */
    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, int childPosition) {
        // Indexes dataList directly because there is one group and no header.
        final PurchaseOrdeInfo.DataBean bean = dataList.get(childPosition);
        if (bean == null) {
            return;
        }
        TextView tv_order_no = (TextView) holder.get(R.id.stv_order_no);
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

        // Each optional text is set only when it is non-empty; otherwise the view keeps its
        // previous text.
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            tv_order_no.setText("订单编号：" + bean.getOrderNo());
        }
        // Glide loads the main image, showing the device placeholder while it loads and if it
        // fails; with no image URL nothing is loaded.
        if (!TextUtils.isEmpty(bean.getMainImg())) {
            ((com.bumptech.glide.Glide.with(mContext).load(bean.getMainImg()).placeholder(R.mipmap.item_dev_img))
                    .error(R.mipmap.item_dev_img)).into(iv_order_device);
        }
        if (!TextUtils.isEmpty(bean.getGoodsName())) {
            tv_order_content.setText(bean.getGoodsName());
        }
        if (!TextUtils.isEmpty(bean.getPrice())) {
            tv_order_price.setText(bean.getPrice());
        }

        // Quantity gets an "x" prefix; a num of 3 shows "x3".
        tv_order_amount.setText("x" + bean.getNum());

        // Cash mode "2" is a points order: the total shows totalIntegral, the count icon is hidden
        // (INVISIBLE keeps its space) and the "积分" label appears. Any other mode, including null,
        // takes the money branch.
        if ("2".equals(bean.getCashMode())) {
            tv_order_price_count.setText(bean.getTotalIntegral());
            tv_order_price_count_icon.setVisibility(View.INVISIBLE);
            tv_order_price_integral.setText("积分");
            tv_order_price_integral.setVisibility(View.VISIBLE);
        } else {
            // The money total is quantity times unit price via AmountUtils.multiply. With no
            // price, the total text is not updated.
            if (!TextUtils.isEmpty(bean.getPrice())) {
                tv_order_price_count.setText(AmountUtils.multiply(bean.getNum(), bean.getPrice(), 2));
            }
            tv_order_price_count_icon.setVisibility(View.VISIBLE);
            tv_order_price_integral.setText("");
            tv_order_price_integral.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            tv_order_price_time.setText(bean.getCreateTime());
        }

        // With no status, the buttons are hidden and the status label is cleared.
        if (bean.getOrderStatus() == null) {
            btn_clean.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
            tv_order_no_status.setText("");
            return;
        }

        // The status string is parsed as an int; a non-numeric value throws NumberFormatException
        // here.
        int status = Integer.valueOf(bean.getOrderStatus());
        // Status 0 shows both buttons, status 2 shows only the confirm button, and every other
        // value shows neither.
        if (status==0){
            btn_clean.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
        }else if (status==2){
            btn_clean.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.VISIBLE);
        }else {
            btn_clean.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
        }

        // Maps statuses 0 to 5 to labels; any other value leaves both strings empty. Only statuses
        // 0 and 2 set button text, the same cases in which the confirm button is visible. For
        // example, status 2 shows "待收货" with a "确认收货" button.
        String statusStr = "";
        String placeholderStr = "";
        switch (status) {
            case 0:
                statusStr = "待付款";
                placeholderStr = "去付款";
                break;
            case 1:
                statusStr = "待发货";
                break;
            case 2:
                statusStr = "待收货";
                placeholderStr = "确认收货";
                break;
            case 3:
                statusStr = "已收货";
                break;
            case 4:
                statusStr = "已关闭";
                break;
            case 5:
                statusStr = "已取消";
                break;
            default:
                break;
        }

        tv_order_no_status.setText(statusStr);
        btn_confirm.setText(placeholderStr);

        // Listeners are reattached on every bind, so a recycled row reports the bean it currently
        // shows.
        btn_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAction(bean,0);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAction(bean,1);
            }
        });
    }
}

/*
 * Lists orders in a grouped RecyclerView as one group with no header or footer, filling the same
 * order fields as the purchase order list but using the item_rec_dev_details layout and showing
 * status only as a label. The adapter owns its list: addAll, setList and removeAll change it and
 * refresh the view, and getChildrenCount returns its size. onBindChildViewHolder indexes the list
 * by child position and fills the order number, image, goods name, price, quantity, a money or
 * points total, creation time and status label.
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

public class RecDevDetailAdapter extends GroupedRecyclerViewAdapter {
    private List<PurchaseOrdeInfo.DataBean> dataList = new ArrayList<>();
    private OrderActionListener clickListener;
    private CustomDialog dialog;

    /**
     * onAction takes an order bean and an integer action type. Because the interface extends
     * View.OnClickListener, an implementation also supplies onClick.
     */
    public interface OrderActionListener extends View.OnClickListener {
        void onAction(PurchaseOrdeInfo.DataBean bean, int type);
    }

    public RecDevDetailAdapter(Context context, OrderActionListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    /**
     * With this constructor no action listener is stored.
     */
    public RecDevDetailAdapter(Context context) {
        super(context);
    }

    /**
     * 获取Group数量
     *
     * @return Group数量
     */
    @Override
    public int getGroupCount() {
        // A single group means groupPosition is always 0.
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
        // With no header or footer, child positions map straight onto dataList indexes.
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
        // The row count is the size of dataList; an empty list shows nothing.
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
        // Every child inflates the item_rec_dev_details layout.
        return R.layout.item_rec_dev_details;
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

    /**
     * getDatas and getList return the live list, so edits made through them skip
     * notifyDataSetChanged.
     */
    public List<PurchaseOrdeInfo.DataBean> getDatas() {
        return dataList;
    }
    /**
     * Replaces the contents. A null argument is ignored, so clearing goes through removeAll.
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
        // childPosition indexes dataList directly because there is one group and no header.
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

        // Optional texts are set only when non-empty; otherwise the view keeps its previous text.
        if (!TextUtils.isEmpty(bean.getOrderNo())) {
            tv_order_no.setText("订单编号：" + bean.getOrderNo());
        }
        // Glide shows the device placeholder while loading and if the load fails; with no image
        // URL nothing is loaded.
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

        // Quantity gets an "x" prefix; a num of 5 shows "x5".
        tv_order_amount.setText("x" + bean.getNum());

        // Cash mode "2" shows totalIntegral with the "积分" label and hides the count icon while
        // keeping its space. Any other mode, including null, shows quantity times price instead.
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

        // With no status the label keeps its previous text, because this returns before setting
        // it.
        if (bean.getOrderStatus() == null) {
            return;
        }

        // Parsing a non-numeric status throws NumberFormatException.
        int status = Integer.valueOf(bean.getOrderStatus());

        String statusStr = "";
        // Maps statuses 0 to 5 to labels; any other value leaves the label empty. For example,
        // status 3 shows "已收货".
        switch (status) {
            case 0:
                statusStr = "待付款";
                break;
            case 1:
                statusStr = "待发货";
                break;
            case 2:
                statusStr = "待收货";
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
    }
}

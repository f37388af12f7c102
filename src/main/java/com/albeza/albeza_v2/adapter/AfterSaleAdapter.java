/*
 * Shows after-sale records as a flat RecyclerView list by giving GroupedRecyclerViewAdapter a
 * single group with no header or footer, so every record is a child of group 0. Records arrive
 * through setList, which replaces, or addAll, which appends; both ignore null and refresh the
 * whole list. Each child row shows the record number, status, goods name, price, quantity and
 * image, and the flag passed in decides whether a pending record gets an operation button.
 * showConfirmDialog asks for confirmation in a shared CustomDialog and hands the chosen record to
 * the listener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.AfterSaleInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleAdapter extends GroupedRecyclerViewAdapter {

    private List<AfterSaleInfo.DataBeanX.DataBean> datas = new ArrayList<>();
    private OnAfterSaleConfirmListener listener;
    /**
     * Screen mode checked in onBindChildViewHolder; only "purchase_order" makes the operation
     * button appear.
     */
    private String flag = "";

    /**
     * Created on the first showConfirmDialog call and reused afterwards.
     */
    private CustomDialog dialog;

    public AfterSaleAdapter(Context context,String flag, OnAfterSaleConfirmListener listener) {
        super(context);
        this.flag = flag;
        this.listener = listener;
    }

    public void addAll(List<AfterSaleInfo.DataBeanX.DataBean> dates) {
        if (dates == null) {
            return;
        }
        datas.addAll(dates);
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int i) {
        // Ignores the group index because there is only one group, so the child count is the size
        // of the whole list.
        return datas.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made through it reach the screen
     * only after a notify call.
     */
    public List<AfterSaleInfo.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    @Override
    public void onBindChildViewHolder(com.donkingliang.groupedadapter.holder.BaseViewHolder holder, int groupPosition, final int childPosition) {
        // childPosition indexes datas directly because all records sit in group 0.
        final AfterSaleInfo.DataBeanX.DataBean data = datas.get(childPosition);

        TextView stv_order_no = (TextView) holder.get(R.id.stv_order_no);
        stv_order_no.setText("售后编号："+data.getOrder_no());
        TextView tv_order_no_status = (TextView) holder.get(R.id.tv_order_no_status);

        holder.setText(R.id.tv_order_content, data.getG_name());
        holder.setText(R.id.tv_order_price, "¥"+data.getPrice());
        holder.setText(R.id.tv_order_amount, "x"+data.getNum());

        Button btn_order_opera = (Button) holder.get(R.id.btn_order_opera);
        String btnText = "";
        String orderStatusStr = "";
        // A null status is turned into "" so the switch cannot throw; "" then falls to the default
        // branch and shows as cancelled. Each branch hides the button first, because a recycled
        // row may still show it from an earlier record.
        switch(data.getStatus() == null ? "" : data.getStatus()){
            case "0":
                //待处理
                orderStatusStr = "待处理";
                btn_order_opera.setVisibility(View.GONE);
                // Example: status "1" with flag "purchase_order" shows the button labelled 取消申请;
                // with any other flag, "devpur" included, it stays hidden.
                if ("purchase_order".equals(flag)) {
                    btn_order_opera.setVisibility(View.VISIBLE);
                    btnText = "取消申请";
                } else if ("devpur".equals(flag)) {
                }
                break;
            case "1":
                //待处理
                orderStatusStr = "待处理";
                btn_order_opera.setVisibility(View.GONE);
                if ("purchase_order".equals(flag)) {
                    btn_order_opera.setVisibility(View.VISIBLE);
                    btnText = "取消申请";
                } else if ("devpur".equals(flag)) {
                }
                break;
            case "2":
                //已处理
                orderStatusStr = "已处理";
                btn_order_opera.setVisibility(View.GONE);
                break;
            // "3" and every unrecognised status value share this branch.
            case "3":
            default:
                //已取消
                orderStatusStr = "已取消";
                btn_order_opera.setVisibility(View.GONE);
                break;

        }
        tv_order_no_status.setText("售后状态："+orderStatusStr);


        final ImageView iv_order_device = (ImageView) holder.get(R.id.iv_order_device);
        com.bumptech.glide.Glide.with(mContext)
                .load(data.getImg_url())
                .placeholder(R.mipmap.item_dev_img)
                .into(iv_order_device);

        // Text and click listener are set only when a branch chose a label, so a hidden button
        // gets neither.
        if (!TextUtils.isEmpty(btnText)) {
            btn_order_opera.setText(btnText);
            btn_order_opera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void removeAll() {
        datas.clear();
        notifyDataSetChanged();
    }

    public interface OnAfterSaleConfirmListener extends View.OnClickListener {
        void onAfterSaleConfirm(AfterSaleInfo.DataBeanX.DataBean data);
    }

    public void setList(List<AfterSaleInfo.DataBeanX.DataBean> dates) {
        if (dates == null) {
            return;
        }
        // Refills the existing list instead of swapping in a new one, so references returned by
        // getList or getDatas stay current.
        datas.clear();
        datas.addAll(dates);
        notifyDataSetChanged();
    }

    public List<AfterSaleInfo.DataBeanX.DataBean> getList() {
        return datas;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_purchase_order;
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

    /**
     * Builds the dialog once, then on every call sets the message and rebinds both buttons, so the
     * positive button reports this call's record to the listener while the negative button only
     * dismisses.
     */
    public void showConfirmDialog(final String st, final AfterSaleInfo.DataBeanX.DataBean data) {
        if (dialog == null) {
            dialog = new CustomDialog(mContext);
            dialog.setTitles("").setMsgGravity(Gravity.CENTER);
        }
        if (dialog != null) {
            dialog.setMessage(st);
            dialog.setNegativeButton(mContext.getResources().getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            }).setPositiveButton(mContext.getResources().getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAfterSaleConfirm(data);
                }
            }).show();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}

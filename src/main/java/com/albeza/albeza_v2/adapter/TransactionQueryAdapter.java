/*
 * Binds each transaction from a day or month query to a row of item_transaction_query_list. The
 * row shows trade type, merchant name, hardware model, serial number, transaction time, and the
 * amount formatted with separators and the 元 suffix. A click listener can be supplied at
 * construction or later through setListener. onBind only fills text and attaches no listeners.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransactionQueryAdapter extends SuperAdapter<TransListDayMonthRsBean.DataBean.TransInfoListBean> {
    private Context context;
    private OnTransItemClickListener listener;

    /**
     * This constructor leaves the listener null until setListener is called.
     */
    public TransactionQueryAdapter(Context context) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
    }

    /**
     * This behaves the same as the single-argument constructor but also stores the listener.
     */
    public TransactionQueryAdapter(Context context, OnTransItemClickListener listener) {
        super(context, null, R.layout.item_transaction_query_list);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TransListDayMonthRsBean.DataBean.TransInfoListBean bean) {
        // A null item returns without touching the holder.
        if (bean == null) return;
        holder.setText(R.id.tv_tans_type, bean.getTradeType());
        holder.setText(R.id.tv_merchant_value, bean.getOutMerchantName());
        holder.setText(R.id.tv_merchinename_value, bean.getHardwareModel());
        holder.setText(R.id.tv_machinesn_value, bean.getSn());
        holder.setText(R.id.tv_yq_jhjlzt_value, bean.getTransTime());
        // The raw amount goes through toAmount and then formatWithSeparator before 元 is appended.
        holder.setText(R.id.tv_tans_type_total_amount, AmountUtils.formatWithSeparator(AmountUtils.toAmount(bean.getAmount())) + "元");
    }

    /**
     * The callback methods take a TransListRsBean.DataBean and its position, not the
     * TransInfoListBean item type that this adapter binds.
     */
    public interface OnTransItemClickListener {
        void onItemClick(TransListRsBean.DataBean item, int position);

        void onItemLongClick(TransListRsBean.DataBean item, int position);
    }

    /**
     * This replaces any listener given to the constructor. Passing null clears it.
     */
    public void setListener(OnTransItemClickListener listener) {
        this.listener = listener;
    }
}

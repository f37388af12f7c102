/*
 * Renders each merged-settlement entry as one row with a payment-method label, the formatted out
 * amount and a fixed in-settlement status text.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class ConsolidatedPaymentAdapter extends BaseListAdapter<GetMerMergeInfo.BodyBean.MergeSettleListBean> {
    public ConsolidatedPaymentAdapter(Context context) {
        super(context);
    }
    @Override
    public void convert(ViewHolder holder, GetMerMergeInfo.BodyBean.MergeSettleListBean model, int position) {
        // A pay_method of exactly "1" shows the card-swipe label; any other value, null included,
        // shows the scan label.
        holder.setText(R.id.txt_name, TextUtils.equals("1", model.getPay_method()) ? "刷卡" : "扫码");
        holder.setText(R.id.txt_amount, AmountUtils.formatMoney(model.getOut_amount()));
        holder.setText(R.id.txt_status, "正在结算中");
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_conslidatedpayment;
    }
}

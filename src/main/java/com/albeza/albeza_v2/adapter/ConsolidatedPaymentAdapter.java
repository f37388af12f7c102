package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

public class ConsolidatedPaymentAdapter extends a_2<GetMerMergeInfo.BodyBean.MergeSettleListBean> {
    public ConsolidatedPaymentAdapter(Context context) {
        super(context);
    }
    @Override
    public void d(b_2 holder, GetMerMergeInfo.BodyBean.MergeSettleListBean model, int position) {
        // Pay method "1" shows 刷卡. Any other value, null included, shows 扫码, because
        // TextUtils.equals accepts null.
        holder.q(R.id.txt_name, TextUtils.equals("1", model.getPay_method()) ? "刷卡" : "扫码");
        holder.q(R.id.txt_amount, AmountUtils.formatMoney(model.getOut_amount()));
        // The status text is the same fixed string for every row.
        holder.q(R.id.txt_status, "正在结算中");
    }
    @Override
    public int f() {
        return R.layout.item_conslidatedpayment;
    }
}

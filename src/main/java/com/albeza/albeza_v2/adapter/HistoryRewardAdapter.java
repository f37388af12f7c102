package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

public class HistoryRewardAdapter extends q_2<HisRewardRsBean.DataBean> {
    private Context context;

    public HistoryRewardAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_historyl);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, HisRewardRsBean.DataBean bean) {
        holder.e(R.id.tv_history_time, bean.getWageMonthText());
        holder.e(R.id.tv_leval, bean.getRewardName());
        // The amount is appended as received, so a null value shows "null元".
        holder.e(R.id.tv_money, bean.getRechargeAmount() + "元");

    }
}

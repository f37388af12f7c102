/*
 * Binds each past reward record to a row showing its month text, the reward name, and the recharge
 * amount with the 元 suffix.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class HistoryRewardAdapter extends SuperAdapter<HisRewardRsBean.DataBean> {
    private Context context;

    public HistoryRewardAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_historyl);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, HisRewardRsBean.DataBean bean) {
        holder.setText(R.id.tv_history_time, bean.getWageMonthText());
        holder.setText(R.id.tv_leval, bean.getRewardName());
        // The amount is concatenated as returned, with no formatting through AmountUtils, unlike
        // the other amount adapters.
        holder.setText(R.id.tv_money, bean.getRechargeAmount() + "元");

    }
}

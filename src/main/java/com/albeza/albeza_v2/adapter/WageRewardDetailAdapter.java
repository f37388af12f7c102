/*
 * Binds monthly salary reward detail rows, showing each team entry's reward name, number of people
 * and monthly transaction amount in one shared layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

public class WageRewardDetailAdapter extends org.byteam.superadapter.SuperAdapter<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> {

    private Context context;

    public WageRewardDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_detalils);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int layoutPosition, WageRewardInfoRsBean.DataBean.DirectTeamDataListBean dataBean) {
        // The user count is set as returned. The transaction amount goes through
        // AmountUtils.formatMoney, and the empty-string prefix turns the result into a String for
        // setText.
        holder.setText(R.id.tv_djmc_value, dataBean.getRewardName());
        holder.setText(R.id.tv_rs_valus, dataBean.getUserNum());
        holder.setText(R.id.tv_jyl_value, "" + AmountUtils.formatMoney(dataBean.getMonthTransAmount()));
    }

}

/*
 * Binds each direct-team member's entry to a row showing the user name and the month's transaction
 * amount. A missing amount is shown as "0".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class MonthlySalaryAdapter extends SuperAdapter<WagerewardRsBean.DataBean.DirectTeamAmountsBean> {
    private Context context;

    public MonthlySalaryAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, WagerewardRsBean.DataBean.DirectTeamAmountsBean bean) {
        holder.setText(R.id.tv_yhtc, "" + bean.getUserName());
        // A null amount is never passed to formatAmount. It is replaced by the plain text "0",
        // which has no decimal places unlike a formatted value.
        if (bean.getMonthTransAmount() != null) {
            holder.setText(R.id.tv_td_jyl, AmountUtils.formatAmount(bean.getMonthTransAmount()));
        } else {
            holder.setText(R.id.tv_td_jyl, "0");
        }
    }
}

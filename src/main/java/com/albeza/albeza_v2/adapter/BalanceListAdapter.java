package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;
import m.a.a.q_2;
import m.a.a.r;

/**
 * Withdrawal rows. The constructor passes no data list.
 */
public class BalanceListAdapter extends q_2<BalanceOutListRsBean.DataBean.ListBean> {
    private Context context;

    public BalanceListAdapter(Context context) {
        super(context, null, R.layout.item_balance);
        this.context = context;
    }

    @Override
    public void d(r holder, int itemViewType, final int position, final BalanceOutListRsBean.DataBean.ListBean data) {
        holder.e(R.id.tv_account_tx, data.getAccountTypeName());
        holder.e(R.id.tv_money_tx, AmountFormatter.formatAmount(data.getAmount()));
        holder.e(R.id.tv_time, data.getCreateTime());
        holder.e(R.id.tv_tixian_type, data.getPayType());
        // The icon is chosen from the account type value, while the text uses the account type
        // name.
        holder.p(R.id.iv_account_tx, StatusUtils.getAccountTypeIcon(data.getAccountTypeValue()));


    }


}

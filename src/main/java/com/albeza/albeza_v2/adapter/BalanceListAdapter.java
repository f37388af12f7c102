/*
 * Binds each balance list record to an item_balance row with account type name, amount formatted
 * by AmountFormatter, creation time, pay type, and an icon that StatusUtils picks from the account
 * type value.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BalanceListAdapter extends SuperAdapter<BalanceOutListRsBean.DataBean.ListBean> {
    private Context context;

    public BalanceListAdapter(Context context) {
        // Passes null data, so the adapter starts with no items.
        super(context, null, R.layout.item_balance);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int position, final BalanceOutListRsBean.DataBean.ListBean data) {
        holder.setText(R.id.tv_account_tx, data.getAccountTypeName());
        holder.setText(R.id.tv_money_tx, AmountFormatter.formatAmount(data.getAmount()));
        holder.setText(R.id.tv_time, data.getCreateTime());
        holder.setText(R.id.tv_tixian_type, data.getPayType());
        // The icon is chosen from the account type value, not from the name shown in
        // tv_account_tx.
        holder.setImageResource(R.id.iv_account_tx, StatusUtils.getAccountTypeIcon(data.getAccountTypeValue()));


    }


}

/*
 * Binds each withdrawal record to a row showing its source, its creation time and its amount,
 * written as an outgoing entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * FileName: ProfitWithdrawAdapter
 * Description: 收益提现明细
 */
public class ProfitWithdrawAdapter extends SuperAdapter<CloudPayProfitDetailNewInfo.Body.MerchantProfit> {
    private Context context;

    public ProfitWithdrawAdapter(Context context) {
        super(context, null, R.layout.item_record_tixian);
        this.context= context ;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, final int layoutPosition, final CloudPayProfitDetailNewInfo.Body.MerchantProfit data) {
        viewHolder.setText(R.id.tv_sy_nmae,data.getProfit_source());
        viewHolder.setText(R.id.tv_sy_time,data.getCreate_time());
        // Reads the amount field, not the profit field used for wallet rows, and prefixes "- ", so
        // every withdrawal shows as a deduction whatever the stored sign.
        viewHolder.setText(R.id.tv_sy_p,"- "+ AmountUtils.formatAmountText(data.getAmount())); // 金额 负数

    }
}

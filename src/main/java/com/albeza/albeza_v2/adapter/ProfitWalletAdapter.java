/*
 * Binds each wallet profit record to a row showing its source, its creation time and its profit
 * amount, written as an income entry.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * FileName: ProfitWalletAdapter
 * Description: 收益钱包明细
 */
public class ProfitWalletAdapter extends SuperAdapter<CloudPayProfitDetailNewInfo.Body.MerchantProfit> {
    private Context context;

    public ProfitWalletAdapter(Context context) {
        super(context, null, R.layout.item_record_wallet);
        this.context= context ;
    }

    @Override
    public void onBind(SuperViewHolder viewHolder, int viewType, final int layoutPosition, final CloudPayProfitDetailNewInfo.Body.MerchantProfit data) {
        viewHolder.setText(R.id.tv_sy_nmae,data.getProfit_source());
        viewHolder.setText(R.id.tv_sy_time,data.getCreate_time());
        // The profit field is formatted and prefixed with "+ ", so a value such as 12.5 shows as
        // "+ " followed by its formatted text.
        viewHolder.setText(R.id.tv_sy_p,"+ "+ AmountUtils.formatAmountText(data.getMerchant_profit()));

    }
}

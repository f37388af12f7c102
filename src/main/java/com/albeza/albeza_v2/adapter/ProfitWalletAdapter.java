package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

/**
 * FileName: ProfitWalletAdapter
 * Description: 收益钱包明细
 */
public class ProfitWalletAdapter extends q_2<CloudPayProfitDetailNewInfo.Body.MerchantProfit> {
    private Context context;

    public ProfitWalletAdapter(Context context) {
        super(context, null, R.layout.item_record_wallet);
        this.context= context ;
    }

    @Override
    public void d(r viewHolder, int viewType, final int layoutPosition, final CloudPayProfitDetailNewInfo.Body.MerchantProfit data) {
        viewHolder.e(R.id.tv_sy_nmae,data.getProfit_source());
        viewHolder.e(R.id.tv_sy_time,data.getCreate_time());
        // The plus sign is added as text. This adapter formats the merchant profit field, while
        // the withdraw list formats the amount field.
        viewHolder.e(R.id.tv_sy_p,"+ "+ AmountUtils.formatAmountText(data.getMerchant_profit()));

    }
}

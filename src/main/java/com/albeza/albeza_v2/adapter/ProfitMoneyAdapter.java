/*
 * Lists merchant profit entries, each row showing the profit source, its creation time and the
 * formatted profit amount.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class ProfitMoneyAdapter extends BaseListAdapter<CloudPayProfitNewInfo.Body.MerchantProfit> {
    public ProfitMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_profit_money;
    }


    @Override
    public void convert(ViewHolder holder, final CloudPayProfitNewInfo.Body.MerchantProfit model, int position) {
        holder.setText(R.id.tv_sy_nmae, model.getProfit_source());
        holder.setText(R.id.tv_sy_time, model.getCreate_time());
        // The plus and space are always prepended rather than taken from the value, e.g. if
        // formatMoney returns "12.50" the row shows "+ 12.50".
        holder.setText(R.id.tv_sy_p, "+ "+ AmountUtils.formatMoney(model.getMerchant_profit()));
    }
}

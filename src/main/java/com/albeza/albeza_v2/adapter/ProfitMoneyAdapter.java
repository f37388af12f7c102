package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

public class ProfitMoneyAdapter extends a_2<CloudPayProfitNewInfo.Body.MerchantProfit> {
    public ProfitMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public int f() {
        return R.layout.item_profit_money;
    }


    @Override
    public void d(b_2 holder, final CloudPayProfitNewInfo.Body.MerchantProfit model, int position) {
        holder.q(R.id.tv_sy_nmae, model.getProfit_source());
        holder.q(R.id.tv_sy_time, model.getCreate_time());
        // Profit always shows a leading "+ " (plus and space) before the AmountUtils.formatMoney
        // text.
        holder.q(R.id.tv_sy_p, "+ "+ AmountUtils.formatMoney(model.getMerchant_profit()));
    }
}

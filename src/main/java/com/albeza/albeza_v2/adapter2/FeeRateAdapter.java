/*
 * Shows a merchant plan's rate entries as list rows: getLayoutId supplies the server_fee_item
 * layout and convert fills four KeyValueView fields of a row from one RateListBean. No state is
 * kept beyond what the base adapter holds.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2_ysb.R;

/**
 *费率列表适配器
 */
public class FeeRateAdapter extends BaseListAdapter<FialMerComboInfo.BodyBean.RateListBean> {

    public FeeRateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.server_fee_item;
    }

    @Override
    public void convert(ViewHolder holder, FialMerComboInfo.BodyBean.RateListBean model, int position) {
        // The four views are looked up again on every bind, so the layout must keep all four ids
        // or findView has nothing to return.
        KeyValueView rateCardtype=holder.findView(R.id.rate_cardtype);
        KeyValueView rateTranstime=holder.findView(R.id.rate_transtime);
        KeyValueView rateRate=holder.findView(R.id.rate_server_rate);
        KeyValueView rateName=holder.findView(R.id.rate_name);
        rateName.setTextValue(model.getService_name());
        rateCardtype.setTextValue(model.getCard_type());
        rateTranstime.setTextValue(model.getHolidays_mark());
        // Only the rate field gets a colour, read from resources on each bind and set before its
        // text.
        rateRate.setTextValueColor(context.getResources().getColor(R.color.red));
        rateRate.setTextValue(model.getRate());
    }
}

package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

public class SettleRecordAdapter extends a_2<MergeDetailsInfo.BodyBean> {


    public SettleRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void d(b_2 holder, MergeDetailsInfo.BodyBean model, int position) {
        holder.j(R.id.iv_head, R.mipmap.t0);
        holder.q(R.id.tv_item_record_name, model.getSettleTypeName());
        // transTime must be a millisecond count in decimal text; anything else makes
        // Long.parseLong throw NumberFormatException.
        holder.q(R.id.tv_item_record_time, DateUtils.formatMillis(Long.parseLong(model.getTransTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.q(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatAmount(model.getOutAmount())));
    }

    @Override
    public int f() {
        return R.layout.item_settle_record;
    }
}

/*
 * Binds settlement records to the item_settle_record layout. Each row gets a fixed icon, its
 * settle type name, a formatted transaction time and the out amount prefixed with ¥.
 * BaseListAdapter inflates the layout and calls convert for each row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class SettleRecordAdapter extends BaseListAdapter<MergeDetailsInfo.BodyBean> {


    public SettleRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, MergeDetailsInfo.BodyBean model, int position) {
        holder.setImageResource(R.id.iv_head, R.mipmap.t0);
        holder.setText(R.id.tv_item_record_name, model.getSettleTypeName());
        // transTime must be a numeric millisecond string; Long.parseLong throws
        // NumberFormatException on null or non-numeric text.
        holder.setText(R.id.tv_item_record_time, DateUtils.formatMillis(Long.parseLong(model.getTransTime()), "yyyy-MM-dd HH:mm:ss"));
        // AmountUtils formats the amount, and String.format places it after the ¥ sign.
        holder.setText(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatAmount(model.getOutAmount())));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settle_record;
    }
}

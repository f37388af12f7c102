package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

public class DataRankingAdapter extends q_2<DataRankingInfo.Data> {
    private Context mContext;
    public DataRankingAdapter(Context context) {
        super(context, null, R.layout.item_data_ranking_detail);
        this.mContext=context;
    }

    /**
     * A null row binds nothing.
     */
    @Override
    public void d(r holder, int viewType, int position, DataRankingInfo.Data item) {
        if(item ==null){
            return;
        }
        holder.e(R.id.tv_tdmc,item.getUserName());
        // The amount arrives as a string. It is parsed before it is formatted as a number.
        holder.e(R.id.tv_jyl, AmountUtils.formatNumber(AmountUtils.parseAmount(item.getTransAmount())));
        holder.e(R.id.tv_jhs,item.getActiveNum());
        holder.e(R.id.tv_sbs,item.getTerminalNum());
        holder.e(R.id.tv_xscg,item.getOnlineNum());
        holder.e(R.id.tv_hbjs,item.getOfflineNum());
        holder.e(R.id.tv_xzcy,item.getUserNum());
    }
}

/*
 * Fills one ranking row per entry, with the name, a formatted transaction amount and five count
 * columns copied from DataRankingInfo.Data as they are.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DataRankingAdapter extends SuperAdapter<DataRankingInfo.Data> {
    private Context mContext;
    public DataRankingAdapter(Context context) {
        super(context, null, R.layout.item_data_ranking_detail);
        this.mContext=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, DataRankingInfo.Data item) {
        // A null entry leaves the row exactly as it was last bound.
        if(item ==null){
            return;
        }
        holder.setText(R.id.tv_tdmc,item.getUserName());
        // The amount string is parsed to a number first and then formatted for display, rather
        // than being shown raw.
        holder.setText(R.id.tv_jyl, AmountUtils.formatNumber(AmountUtils.parseAmount(item.getTransAmount())));
        holder.setText(R.id.tv_jhs,item.getActiveNum());
        holder.setText(R.id.tv_sbs,item.getTerminalNum());
        holder.setText(R.id.tv_xscg,item.getOnlineNum());
        holder.setText(R.id.tv_hbjs,item.getOfflineNum());
        holder.setText(R.id.tv_xzcy,item.getUserNum());
    }
}

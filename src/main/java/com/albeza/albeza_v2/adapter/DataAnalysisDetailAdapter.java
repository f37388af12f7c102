package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

public class DataAnalysisDetailAdapter extends q_2<TeamCountListRsBean.DataBean> {
    public DataAnalysisDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_analysis_detail);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, TeamCountListRsBean.DataBean item) {
        // A null entry binds nothing and returns early.
        if (item == null ){
            return;
        }
        holder.e(R.id.tv_tdmc, item.getUserName());
        // Only the trade amount goes through AmountUtils.formatAmount. The three counts are shown
        // as received.
        holder.e(R.id.tv_jyl, AmountUtils.formatAmount(item.getCountAmount()));
        holder.e(R.id.tv_lqjs, item.getCountTerminal());
        holder.e(R.id.tv_xzshs, item.getCountMerchant());
        holder.e(R.id.tv_xzjhs, item.getCountActive());
    }
    private Context context;
}

/*
 * Binds one team statistics row per DataBean into item_data_analysis_detail, showing the user
 * name, the formatted transaction amount, and the terminal, merchant and active counts as given.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class DataAnalysisDetailAdapter extends SuperAdapter<TeamCountListRsBean.DataBean> {
    public DataAnalysisDetailAdapter(Context context) {
        super(context, null, R.layout.item_data_analysis_detail);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TeamCountListRsBean.DataBean item) {
        // A null entry returns before any text is set, so a recycled row keeps whatever it showed
        // from its previous binding.
        if (item == null ){
            return;
        }
        holder.setText(R.id.tv_tdmc, item.getUserName());
        holder.setText(R.id.tv_jyl, AmountUtils.formatAmount(item.getCountAmount()));
        holder.setText(R.id.tv_lqjs, item.getCountTerminal());
        holder.setText(R.id.tv_xzshs, item.getCountMerchant());
        holder.setText(R.id.tv_xzjhs, item.getCountActive());
    }
    private Context context;
}

/*
 * Binds profit detail rows showing the order number, a signed amount, the creation time and the
 * service type. When on-chain recording is on, a row also shows its blockchain transaction id.
 * That chain row appears only if UserData's public data reports chain status enabled and the row
 * has a non-empty chain transaction id. Tapping the chain row reports its position and data to the
 * listener set through setOnItemClickListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 月收益明细，盈利明细列表adapter
 */
public class ProfitDetailAdapter extends SuperAdapter<ProfitDetailsDataRsBean.DataBean.ListBean> {

    private Context context;
    private OnItemClickListener listener;

    public ProfitDetailAdapter(Context context) {
        super(context, null, R.layout.item_profit_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ProfitDetailsDataRsBean.DataBean.ListBean dataBean) {
        // Appending an empty string turns the value into text for setText; the same is done for
        // time and type below.
        holder.setText(R.id.tv_order, dataBean.getHisNo() + "");
        // IN and OUT show the amount with + or - in front; any other type shows it without a sign.
        if ("IN".equals(dataBean.getTransType())) {
            holder.setText(R.id.tv_money, "+" + AmountFormatter.format(dataBean.getAmount()));
        } else if ("OUT".equals(dataBean.getTransType())) {
            holder.setText(R.id.tv_money, "-" + AmountFormatter.format(dataBean.getAmount()));
        } else {
            holder.setText(R.id.tv_money, AmountFormatter.format(dataBean.getAmount()));
        }
        holder.setText(R.id.tv_time, dataBean.getCreateTime() + "");
        holder.setText(R.id.tv_type, dataBean.getServiceTypeValue() + "");
        holder.findViewById(R.id.rl_profit_chain_container);
        RelativeLayout rl = (RelativeLayout) holder.findViewById(R.id.rl_profit_chain_container);
        // The instance and its public data are null-checked before chain status is read, so
        // missing user data simply hides the chain row.
        if(UserData.getInstance()!=null && UserData.getInstance().getPubDataBean()!=null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(dataBean.getChainTxId())) {
            // 已开启上链且有上链交易ID时显示
            rl.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_profit_blockchain_id, dataBean.getChainTxId());
        } else {
            // 否则不显示
            rl.setVisibility(View.GONE);
        }
        // The click handler reads the listener at click time, so a listener set after binding
        // still receives clicks.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onItemClick(layoutPosition, dataBean);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }


    /**
     * Receives the tapped row's layout position and its data item.
     */
    public interface OnItemClickListener {
        void onItemClick(int layoutPosition, ProfitDetailsDataRsBean.DataBean.ListBean data);
    }
}

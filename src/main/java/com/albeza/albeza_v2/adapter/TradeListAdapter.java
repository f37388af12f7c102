/*
 * Binds one transaction record per row: SN, hardware model, activity, merchant name and phone,
 * amounts, time, order number and trade type. Each amount is shown with "元" appended, or "-" when
 * it is empty. Optional sections are shown or hidden per row from the record's flags. The
 * blockchain row also depends on the global UserData public settings. Taps on the fee label and on
 * the blockchain row go to a TradeListener, supplied through the two-argument constructor or
 * setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TradeListAdapter extends SuperAdapter<TransListRsBean.DataBean> {
    private Context context;
    /**
     * May stay null; every tap handler checks it first, so with no listener taps are ignored.
     */
    private TradeListener listener;

    public TradeListAdapter(Context context) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final TransListRsBean.DataBean data) {
        // The SN is shown after a fixed label, so a null SN appears as the label followed by
        // "null".
        holder.setText(R.id.tv_query, "机具SN号: "+data.getSn());
        holder.setText(R.id.tv_merchinetype_value, data.getHardwareModel());
        holder.setText(R.id.tv_machineActivities_value, data.getActivityName());
        holder.setText(R.id.tv_merchant_value, data.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, data.getOutMobileNo());
        holder.setText(R.id.tv_machineActivities_value, data.getActivityName());
        // These amounts get the suffix only when non-empty. An empty amount displays "-" rather
        // than a bare "元".
        if (data.getAmount() != null && !TextUtils.isEmpty(data.getAmount())){
            holder.setText(R.id.tv_trade_amount_value, data.getAmount()+"元");
        } else {
            holder.setText(R.id.tv_trade_amount_value, "-");
        }
        if (!TextUtils.isEmpty(data.getProfitExcludeAmount())){
            holder.setText(R.id.tv_frkcx_value, data.getProfitExcludeAmount()+"元");
        } else {
            holder.setText(R.id.tv_frkcx_value, "-");
        }
        holder.setText(R.id.tv_yq_jhjlzt_value, data.getTransTime());
        holder.setText(R.id.tv_trade_orderno_value, data.getOrderNo());
        if (!TextUtils.isEmpty(data.getProfitAmount())){
            holder.setText(R.id.tv_secon_dbzt_value, data.getProfitAmount()+"元");
        } else {
            holder.setText(R.id.tv_secon_dbzt_value, "-");
        }
        // The handler sits on the fee label rather than the whole row, and reports the item and
        // its position at bind time.
        holder.findViewById(R.id.tv_trade_frkcx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFeeClick(data,position);
                }
            }
        });

        // 区块链编号
        final RelativeLayout rl_chain_container = (RelativeLayout) holder.findViewById(R.id.rl_chain_container);
        TextView tv_trade_blockchain_id = (TextView) holder.findViewById(R.id.tv_trade_blockchain_id);
        // The chain row is shown only when the global public settings exist with chain status on
        // and this record has a chain transaction id. Otherwise it is hidden, so a recycled row
        // never keeps an old id.
        if (UserData.getInstance().getPubDataBean() != null && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(data.getChainTxId())) {
            rl_chain_container.setVisibility(View.VISIBLE);
            tv_trade_blockchain_id.setText(data.getChainTxId());
        }else {
            rl_chain_container.setVisibility(View.GONE);
        }
        // Set even when the row is hidden; a view with GONE visibility receives no taps, so the
        // callback only fires when an id is shown.
        rl_chain_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onChainClick(data, position);

                }
            }
        });


        //交易类型
        holder.setText(R.id.tv_jylx_value, data.getTradeType());

        //提现分润金额
        RelativeLayout rl_txfjlje_container = (RelativeLayout) holder.findViewById(R.id.rl_txfjlje_container);//层
        TextView tv_txfjlje_value = (TextView) holder.findViewById(R.id.tv_txfjlje_value);
        // The settled-profit section is shown only when the record's flag is set. An empty amount
        // inside a shown section displays "-".
        if (data.isShowSettleProfitAmount()) {
            rl_txfjlje_container.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getSettleProfitAmount())) {
                tv_txfjlje_value.setText(data.getSettleProfitAmount() + "元");
            } else {
                tv_txfjlje_value.setText("-");
            }
        } else {
            rl_txfjlje_container.setVisibility(View.GONE);
        }

        // 交易激活奖励
        RelativeLayout rl_jyjjjl_container = (RelativeLayout) holder.findViewById(R.id.rl_jyjjjl_container);
        TextView tv_jyjjjl_value = (TextView) holder.findViewById(R.id.tv_jyjjjl_value);
        // 提现分润奖励
        RelativeLayout rl_txfjjjl_container = (RelativeLayout) holder.findViewById(R.id.rl_txfjjjl_container);
        TextView tv_txfjjjl_value = (TextView) holder.findViewById(R.id.tv_txfjjjl_value);
        // One flag controls both the extra activation-reward row and the extra withdrawal-reward
        // row, so they always appear or disappear together.
        if (data.isShowExtraAmount()) {
            rl_jyjjjl_container.setVisibility(View.VISIBLE);
            tv_jyjjjl_value.setText(!TextUtils.isEmpty(data.getExtraAddAwardAmount()) ? data.getExtraAddAwardAmount() + "元" : "-");
            rl_txfjjjl_container.setVisibility(View.VISIBLE);
            tv_txfjjjl_value.setText(!TextUtils.isEmpty(data.getExtraTakeOutAmount()) ? data.getExtraTakeOutAmount() + "元" : "-");
        } else {
            rl_jyjjjl_container.setVisibility(View.GONE);
            rl_txfjjjl_container.setVisibility(View.GONE);
        }

    }
    /**
     * Replaces any listener passed to the constructor; null turns both callbacks off.
     */
    public void setListener(TradeListener listener){
        this.listener = listener;
    }

    /**
     * Same layout as the one-argument constructor, but attaches the listener immediately.
     */
    public TradeListAdapter(Context context, TradeListener listener) {
        super(context, null, R.layout.item_trades_query_list);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Both callbacks receive the bound record and its adapter position at bind time.
     */
    public interface TradeListener {
        void onFeeClick(TransListRsBean.DataBean bean,int position);
        void onChainClick(TransListRsBean.DataBean data, int position);

    }
}

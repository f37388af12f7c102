/*
 * Binds each account detail record to a row of layout_balance_item_mx through SuperAdapter, which
 * calls onBind for each row it shows. The row shows the service type, amount, time and formatted
 * balance. Income is marked with a plus sign and outgoing money with a minus sign, each in its own
 * color. A chain transaction row appears only when the shared user data enables it. A tap on that
 * row goes to the listener set through setOnItemClickListener, together with the record and its
 * position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 账户明细
 *
 */
public class AccountProfitDetailAdapter extends SuperAdapter<AccountProfitDetailRsBean.DataBean> {
    /**
     * Used to resolve colors from resources while binding.
     */
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps on the chain row do nothing while it is
     * null.
     */
    private OnItemClickListener itemClickListener;

    public AccountProfitDetailAdapter(Context context) {
        // Passes null data, so the adapter starts with no items.
        super(context, null, R.layout.layout_balance_item_mx);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int position, final AccountProfitDetailRsBean.DataBean data) {
        TextView tv_account_tx = (TextView) holder.findViewById(R.id.tv_account_tx);
        TextView tv_trans_type = (TextView) holder.findViewById(R.id.tv_trans_type);
        TextView tv_money_tx = (TextView) holder.findViewById(R.id.tv_money_tx);
        TextView tv_money_tx_icon = (TextView) holder.findViewById(R.id.tv_money_tx_icon);

        tv_account_tx.getPaint().setFakeBoldText(true);
        tv_trans_type.getPaint().setFakeBoldText(true);
        tv_money_tx.getPaint().setFakeBoldText(true);

        holder.setText(R.id.tv_account_tx, data.getServiceTypeValue());
        holder.setText(R.id.tv_money_tx, data.getAmount());
        holder.setText(R.id.tv_time, data.getCreateTime());
        holder.setText(R.id.tv_ye_value, "余额: " + AmountUtils.formatAmount(data.getAmountBehind()) + "元");

        tv_money_tx.setText(data.getAmount());

        //"收入:IN 支出:OUT"
        if ("IN".equals(data.getTransType())) {
            // IN shows "+" and OUT shows "-", and each case applies one color to the sign, the
            // amount and the currency icon together.
            tv_trans_type.setText("+");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_ED4143));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_ED4143));
        } else if ("OUT".equals(data.getTransType())) {
            tv_trans_type.setText("-");
            tv_trans_type.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx.setTextColor(context.getResources().getColor(R.color.color_36C572));
            tv_money_tx_icon.setTextColor(context.getResources().getColor(R.color.color_36C572));

        }

        RelativeLayout rl_blockchain = (RelativeLayout) holder.findViewById(R.id.rl_blockchain);
        CustomButton ctb_blockchain_todetail = (CustomButton) holder.findViewById(R.id.ctb_blockchain_todetail);
        // Each link is checked in turn, so a missing singleton or pub data hides the row instead
        // of throwing. The row is shown only when chain status is on and this record has a
        // non-empty txid.
        if (UserData.getInstance() != null
                && UserData.getInstance().getPubDataBean() != null
                && UserData.getInstance().getPubDataBean().isChainStatus()
                && !TextUtils.isEmpty(data.getChainTxId())) {
            rl_blockchain.setVisibility(View.VISIBLE);
        } else {
            rl_blockchain.setVisibility(View.GONE);
        }

        // 设置区块链txid内容
        TextView tv_blockchain_value = (TextView) holder.findViewById(R.id.tv_blockchain_value);
        tv_blockchain_value.setText(data.getChainTxId());
        // A new listener is set on each bind, so the captured data and position match the record
        // now shown. The listener field is read at tap time, so one set after binding still takes
        // effect.
        rl_blockchain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClick(data, position);
            }
        });


    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the record and adapter position of the row whose chain area was tapped.
         */
        void onItemClick(AccountProfitDetailRsBean.DataBean bean, int position);
    }

    /**
     * 设置条目点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}

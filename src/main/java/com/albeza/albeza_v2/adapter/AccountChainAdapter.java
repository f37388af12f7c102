/*
 * Binds account chain records to rows that show a transaction id and a creation time, and reports
 * taps on a row's id container to a listener set from outside. The constructor passes no list, so
 * items come later through the SuperAdapter base class. Each bind installs a new click handler
 * that carries that row's position and record.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class AccountChainAdapter extends SuperAdapter<AccountChainListRsBean.DataBean> {
    private Context context;

    /**
     * Optional callback; while it is null, taps on a row are ignored.
     */
    private AccountItemClickListener itemClickListener;

    public void setOnItemClickListener(AccountItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public AccountChainAdapter(Context context) {
        super(context, null, R.layout.item_blockchain_record_list);

        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final AccountChainListRsBean.DataBean dataBean) {
        holder.setText(R.id.tv_blockchain_trade_id_value, dataBean.getChainTxId());//交易
        holder.setText(R.id.tv_blockchain_trade_time_value, dataBean.getCreateTime());//交易

        RelativeLayout relativeLayout = holder.findViewById(R.id.rl_blockchain_record_id_container);

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after the rows are shown still gets the clicks.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, dataBean);
                }
            }
        });
    }

    public interface AccountItemClickListener {
        void onItemClick(int position, AccountChainListRsBean.DataBean bean);

    }
}

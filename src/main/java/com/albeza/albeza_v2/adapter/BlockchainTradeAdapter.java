/*
 * Shows transaction chain records as rows with a transaction id and creation time, using the
 * blockchain record row layout. Taps on a row's id container go to an optional listener with the
 * row position and its record. The list starts empty and is filled through the SuperAdapter base
 * class.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BlockchainTradeAdapter extends SuperAdapter<TransChainListRsBean.DataBean> {
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps are dropped while it is null.
     */
    private BlockchainItemClickListener listener;

    public void setOnItemClickListener(BlockchainItemClickListener listener) {
        this.listener = listener;
    }

    public interface BlockchainItemClickListener {
        void onItemClick(int position, TransChainListRsBean.DataBean bean);

    }


    public BlockchainTradeAdapter(Context context) {
        super(context, null, R.layout.item_blockchain_record_list);

        this.context = context;

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final TransChainListRsBean.DataBean dataBean) {
        holder.setText(R.id.tv_blockchain_trade_id_value, dataBean.getChainTxId());//交易
        holder.setText(R.id.tv_blockchain_trade_time_value, dataBean.getCreateTime());//交易

        RelativeLayout relativeLayout = holder.findViewById(R.id.rl_blockchain_record_id_container);

        // Position and record are captured as final values at bind time, so rebinding a recycled
        // row replaces this handler with one for the new item.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, dataBean);
                }
            }
        });
    }
}

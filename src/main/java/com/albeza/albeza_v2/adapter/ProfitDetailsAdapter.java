/*
 * Binds each profit-share detail line to a row showing service name, creation time and the
 * formatted amount. A separate TextView holds the sign: "+" for transType "IN" and "-" for "OUT".
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 我的分润明细
 */
public class ProfitDetailsAdapter extends SuperAdapter<MyProfitDetailsInfo.ListBean> {
    private Context context;

    public ProfitDetailsAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, MyProfitDetailsInfo.ListBean data) {
        // The sign lives in its own view, so the amount text from formatAmount stays unsigned.
        TextView tvMoneyJia = (TextView) holder.findViewById(R.id.tv_money_jia);
        holder.setText(R.id.tv_order, data.getServiceName());
        holder.setText(R.id.tv_time, data.getCreateTime());
        holder.setText(R.id.tv_money, AmountUtils.formatAmount(data.getAmount()));
        //"IN"-收入，"OUT"-支出"
        String transType = data.getTransType();
        if ("IN".equals(transType)) {
            tvMoneyJia.setText("+");
        } else if ("OUT".equals(transType)) {
            tvMoneyJia.setText("-");
        } else {
            // Any transType other than "IN" or "OUT", including null, shows a blank space. Setting
            // it in every case clears the sign left by a recycled row.
            tvMoneyJia.setText(" ");
        }
    }

}

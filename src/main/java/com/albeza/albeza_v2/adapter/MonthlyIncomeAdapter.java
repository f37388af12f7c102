/*
 * Binds monthly income rows, each showing a service type name and its formatted amount followed by
 * the yuan unit. The first row is styled as a heading, with dark bold text and a 17-size amount.
 * Every later row gets 15-size, lighter, non-bold text. The adapter starts with no data and always
 * uses the item_profit layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 月收益明细收益类型字段，adapter
 */
public class MonthlyIncomeAdapter extends SuperAdapter<CurrentmonthincomeRsBean.DataBean> {
    private Context context;

    public MonthlyIncomeAdapter(Context context) {
        super(context, null, R.layout.item_profit);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CurrentmonthincomeRsBean.DataBean dataBean) {
        TextView tv_profit = (TextView) holder.findViewById(R.id.tv_profit);
        TextView tv_profit_money = (TextView) holder.findViewById(R.id.tv_profit_money);
        tv_profit.setText(dataBean.getServiceTypeName());
        // AmountFormatter produces the number text and the 元 unit is appended after it.
        tv_profit_money.setText(AmountFormatter.format(dataBean.getAmount()) + "元");
        // Both branches set color and boldness on both views. Row views can be recycled, so a view
        // first bound as row 0 must lose its heading style when it is reused for a later row.
        if(layoutPosition == 0) {
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_profit_money.setTextSize(17);
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_333333));
            tv_profit.getPaint().setFakeBoldText(true);
            tv_profit_money.getPaint().setFakeBoldText(true);
        } else {
            tv_profit.setTextSize(15);
            tv_profit.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit_money.setTextSize(15);
            tv_profit_money.setTextColor(context.getResources().getColor(R.color.color_48526A));
            tv_profit.getPaint().setFakeBoldText(false);
            tv_profit_money.getPaint().setFakeBoldText(false);
        }
    }
}

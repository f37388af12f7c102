/*
 * Binds settle-period choices to rows through SuperAdapter: each row shows a title and message and
 * shows the select icon only for the entry whose selected flag is true. The list and row layout
 * are given to the constructor and passed on to the base adapter.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class SettlePeriodAdapter extends SuperAdapter<SettlePeriodBean> {

    /**
     * Kept from the constructor; onBind does not read it.
     */
    private Context context;

    public SettlePeriodAdapter(Context context, List<SettlePeriodBean> list, int layoutResId) {
        super(context, list, layoutResId);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SettlePeriodBean data) {
        holder.setText(R.id.tv_zero_value, data.getTitle());
        holder.setText(R.id.tv_message, data.getMessage());
        // GONE rather than INVISIBLE, so an unselected row takes no space for the icon.
        holder.setVisibility(R.id.iv_zero_select, data.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the last four characters, or the whole string if it has four or fewer; for example
     * "6222001234" gives "1234", and a null argument throws NullPointerException.
     */
    private String getLastFourDigits(String accountNum) {

        if (accountNum.length() > 4) {
                accountNum = accountNum.substring(accountNum.length() - 4);
        }
        return accountNum;
    }
}

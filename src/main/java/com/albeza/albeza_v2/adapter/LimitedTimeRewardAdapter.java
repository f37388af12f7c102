/*
 * Shows one limited-time reward detail per row, copying the serial number, standard time,
 * out-merchant phone and out-merchant name straight from the list bean into the row layout in
 * onBind.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**限时奖励明细列表的adapter
 *
 */
public class LimitedTimeRewardAdapter extends SuperAdapter<LimitedTimeRewardDetailRsBean.DataBean.ListBean> {
    private Context context;

    public LimitedTimeRewardAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_details);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder help, int viewtype, int position, LimitedTimeRewardDetailRsBean.DataBean.ListBean mDataBean) {
        // The bean is used without a null check, so each item handed to this adapter must be
        // non-null.
        help.setText(R.id.tv_devsn_value, mDataBean.getSn());
        help.setText(R.id.tv_devtrade_dbjl_time_value, mDataBean.getStandardTime());
        help.setText(R.id.tv_outmerchant_phone_value, mDataBean.getOutMobileNo());
        help.setText(R.id.tv_outmerchant_name_value, mDataBean.getOutMerchantName());
    }
}

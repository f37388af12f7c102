/*
 * Fills each promotion-reward row with the purchase count, activation count, user name and a
 * standard-status label, taken from the bean that SuperAdapter passes to onBind for that position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**推广奖励列表的adapter
 *
 */
public class ExtendRewardAdapter extends SuperAdapter<ExtendRewardListRsBean.DataBean>{

    private Context context;

    public ExtendRewardAdapter(Context context) {
        super(context, null, R.layout.item_data_monthly_salary_inviteallies);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewtype, int position, ExtendRewardListRsBean.DataBean bean) {
        if (bean == null) {
            return;
        }

        // The counts are turned into text by appending an empty string, so 0 shows as "0".
        holder.setText(R.id.tv_gjs_value, bean.getPurchaseNum() + "");
        holder.setText(R.id.tv_jhsbs_value, bean.getActiveNum() + "");
        holder.setText(R.id.tv_yhtc_value, bean.getUserName());
        // Only the exact string "1" shows "已达标"; null or any other value shows "未达标".
        holder.setText(R.id.tv_overdetail_value,"1".equals(bean.getStandardStatus())?"已达标":"未达标" );
    }
}

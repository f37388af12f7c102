/*
 * Shows each limited-time reward record in an item_active_tool_alimit_list row: serial number,
 * model, target status, deadline, target amount, statistics scope, merchant details, reward
 * status, reward order number and reward time. The bean supplies the values mostly as they are,
 * and the status and scope texts come ready-made from its ...Value getters.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class LimitRewardListAdapter extends SuperAdapter<LimtimerewardlistRsBean.DataBean> {
    private Context context;
    public LimitRewardListAdapter(Context context) {
        // No initial list is given, and every row uses the same layout.
        super(context, null, R.layout.item_active_tool_alimit_list);
        this.context  = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final LimtimerewardlistRsBean.DataBean bean) {
        // A null bean leaves the row untouched.
        if (bean == null)
            return;
        // Only the serial number carries a label prefix; the other fields show the bean's values
        // bare.
        holder.setText(R.id.tv_limit_activedev_sn,"机具SN号:"+bean.getSn());
        holder.setText(R.id.tv_tool_name,bean.getHardwareModel());
        holder.setText(R.id.tv_equiment_target_status_value,bean.getStandardStatusValue());
        holder.setText(R.id.tv_deadlineToActivateForALimitedTime_value,bean.getExamineEndTime());
        // The amount is set only when present, so "元" never appears on its own. An empty amount
        // clears the view.
        if (!TextUtils.isEmpty(bean.getTargetTransAmount())) {
            holder.setText(R.id.tv_transaction_volume_value,bean.getTargetTransAmount()+"元");
        } else {
            holder.setText(R.id.tv_transaction_volume_value,"");
        }
        holder.setText(R.id.tv_scopeOfTransactionStatistics_value,bean.getCensusTypeValue());
        holder.setText(R.id.tv_out_merchant_phone_value,bean.getOutMobileNo());
        holder.setText(R.id.tv_out_merchant_name_value,bean.getOutMerchantName());
        holder.setText(R.id.tv_reward_status_value,bean.getRewardStatusValue());
        holder.setText(R.id.tv_associatedRewardOrderNumber_value,bean.getRewardOrderNo());
        holder.setText(R.id.tv_reward_time_value,bean.getRewardTime());
    }
}

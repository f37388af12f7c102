/*
 * Binds each limited-time reward record to a row showing order number, recharge status, recharge
 * time, serial number, hardware model, standard count, and a combined reward text. The text joins
 * a cash amount and a points value, each included only when it parses above zero.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveTargetAdapter extends SuperAdapter<LimitedTimeRewardListRsBean.DataBean> {
    private Context context;

    public ActiveTargetAdapter(Context context) {
        super(context, null, R.layout.item_active_thetarget_list);
        this.context = context;
    }

    /**
     * This maps the recharge status codes "0" to "3" onto their display labels. Any other code
     * falls through the switch and returns "". A switch on a null String throws, so callers must
     * pass a non-null value, as onBind does.
     */
    private String getRechargeStatusText(String status) {
        String rechargeStatusName = "";
        switch (status) {
            case "0":
                rechargeStatusName = "未入账";
                break;
            case "1":
                rechargeStatusName = "已入账";
                break;
            case "2":
                rechargeStatusName = "入账失败";
                break;
            case "3":
                rechargeStatusName = "无需入账";
                break;
        }

        return rechargeStatusName;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, LimitedTimeRewardListRsBean.DataBean bean) {
        // A null item leaves the holder as it was and binds nothing.
        if (bean == null) return;
        holder.setText(R.id.tv_active_thetarget_orderno, "订单编号：" + (!TextUtils.isEmpty(bean.getOrderNo()) ? bean.getOrderNo() : ""));
        // A null status becomes "" here, so getRechargeStatusText never switches on null and shows
        // an empty label.
        holder.setText(R.id.tv_account_status_value, getRechargeStatusText(bean.getRechargeStatus() != null ? bean.getRechargeStatus() : ""));
        holder.setText(R.id.tv_account_time_value, bean.getRechargeTime());
        holder.setText(R.id.tv_account_serialno_value, bean.getSerialNo());
        holder.setText(R.id.tv_typeequiment_value, bean.getHardwareModel());
        // The standard count is shown followed by the unit 台.
        holder.setText(R.id.tv_assessment_tool_value, bean.getStandardNum() + "台");
        TextView tv_owerof_reward_value = (TextView) holder.findViewById(R.id.tv_owerof_reward_value);
        String owerofReward = "";
        // Points are appended only when the cash amount is positive. For example, amount "50" with
        // points "20" gives "50元+20积分". Amount "0" with points "20" fails this test and reaches
        // the else-if, giving "20积分". When both are empty or not positive, the text is "0元".
        if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfAmount()) && AmountUtils.parseAmount(bean.getFirstRegistOwnselfAmount()) > 0) {
            owerofReward = bean.getFirstRegistOwnselfAmount() + "元";
            if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfIntegral()) && AmountUtils.parseAmount(bean.getFirstRegistOwnselfIntegral()) > 0) {
                owerofReward += "+" + bean.getFirstRegistOwnselfIntegral() + "积分";
            }
        } else if (!TextUtils.isEmpty(bean.getFirstRegistOwnselfIntegral()) && AmountUtils.parseAmount(bean.getFirstRegistOwnselfIntegral()) > 0) {
            owerofReward = bean.getFirstRegistOwnselfIntegral() + "积分";

        } else {
            owerofReward = "0" + "元";
        }
        tv_owerof_reward_value.setText(owerofReward);
    }
}

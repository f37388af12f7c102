/*
 * Binds one activation-query record to each list row, filling label/value text fields from the
 * bean and turning bean fields into display text. Five optional status rows are shown or hidden on
 * every bind, depending on whether their status string is empty. SuperAdapter inflates each row
 * from item_active_query_list and calls onBind with the item for that position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

/**
 * 激活查询
 */
public class ActiveQueryListAdapter extends org.byteam.superadapter.SuperAdapter<ActiveQueryListRsData.DataBean> {
    private Context context;

    public ActiveQueryListAdapter(Context context) {
        // null is passed as the initial data list, so the adapter shows no rows until items are
        // supplied through SuperAdapter's data methods.
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int itemViewType, int position, ActiveQueryListRsData.DataBean bean) {
        // The order number is shown with a fixed label prefix in the same text view rather than in
        // a separate label.
        holder.setText(R.id.tv_query, "激活订单号: " + bean.getActiveOrderNo());
        holder.setText(R.id.tv_snnum_value, bean.getActiveSn());
        ColorTextView ctv_active_status = (ColorTextView) holder.findViewById(R.id.ctv_active_status);
        holder.setText(R.id.tv_compain_value, bean.getCompanyName());
        holder.setText(R.id.tv_jjzl_value, bean.getHardwareModel());
        holder.setText(R.id.tv_merchantname_value, bean.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, bean.getOutMobileNo());
        holder.setText(R.id.tv_company_merchanno_value, bean.getMerchantNo());
        // Only the exact string "1" shows 否 (no); any other value, including null, shows 是 (yes).
        // Calling equals on the literal avoids a NullPointerException when the field is null.
        holder.setText(R.id.tv_isfirst_regist_value, "1".equals(bean.getBeRepeat()) ? "否" : "是");
        holder.setText(R.id.tv_act_machineActivities_value, bean.getActivityName());
        // Same rule as above: "1" shows 有 (has), and anything else, null included, shows 没有
        // (none).
        holder.setText(R.id.tv_yq_jhjlzt_value, "1".equals(bean.getActiveRewardStatus()) ? "有" : "没有");

        RelativeLayout rl_first_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = (RelativeLayout) holder.findViewById(R.id.rl_active_bdbkkzt);
        // Each optional row gets an explicit GONE or VISIBLE on every bind because recycled row
        // views keep whatever visibility the previous item left. A null or "" status hides the
        // row. For example, status1 "2" with status2 null shows the first row and hides the
        // second.
        if (TextUtils.isEmpty(bean.getExamineRewardStatus1())) {
            rl_first_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getExamineRewardStatus2())) {
            rl_secon_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getExamineRewardStatus3())) {
            rl_three_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getExamineRewardStatus4())) {
            rl_four_dbzt_container.setVisibility(View.GONE);
        } else {
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getUnstandReduceStatus())) {
            rl_active_bdbkkzt.setVisibility(View.GONE);
        } else {
            rl_active_bdbkkzt.setVisibility(View.VISIBLE);
        }


        // The value texts are set even for rows hidden above, so a row that later becomes visible
        // never shows text left over from another item.
        holder.setText(R.id.tv_active_first_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus1()));
        holder.setText(R.id.tv_active_secon_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus2()));
        holder.setText(R.id.tv_active_three_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus3()));
        holder.setText(R.id.tv_active_four_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus4()));
        // Unlike the four rows above, this row goes through the OrEmpty variant of the StatusUtils
        // lookup.
        holder.setText(R.id.tv_active_bdbkkzt_value, "" + StatusUtils.getAuditStatusOrEmpty(bean.getUnstandReduceStatus()));

    }
}

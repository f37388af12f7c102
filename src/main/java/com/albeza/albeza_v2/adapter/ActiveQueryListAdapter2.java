/*
 * Binds each activation order record to one row of item_active_query_list, filling order number,
 * serial, company, hardware model, merchant, activity and reward fields. Up to four review reward
 * rows and a deduction status row are optional. Each is shown only when its status value is
 * non-empty, and its text comes from StatusUtils. Every bind sets both visibility and text, so a
 * reused row never keeps the previous item's state.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActiveQueryListAdapter2 extends SuperAdapter<ActiveListNewlyRsBean.DataBean.SnActiveListBean> {
    private Context context;

    public ActiveQueryListAdapter2(Context context) {
        // The adapter starts with a null data list. Items are supplied later through the
        // SuperAdapter data methods, and every row inflates the same layout.
        super(context, null, R.layout.item_active_query_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ActiveListNewlyRsBean.DataBean.SnActiveListBean bean) {
        holder.setText(R.id.tv_query, "激活订单号: " + bean.getActiveOrderNo());
        holder.setText(R.id.tv_snnum_value, bean.getActiveSn());
        holder.setText(R.id.tv_compain_value, bean.getCompanyName());
        holder.setText(R.id.tv_jjzl_value, bean.getHardwareModel());
        holder.setText(R.id.tv_merchantname_value, bean.getOutMerchantName());
        holder.setText(R.id.tv_merchantphone_value, bean.getOutMobileNo());
        holder.setText(R.id.tv_company_merchanno_value, bean.getMerchantNo());
        // Only the exact string "1" selects 否. A null, empty or any other beRepeat value shows 是,
        // so a missing flag reads as a first registration.
        holder.setText(R.id.tv_isfirst_regist_value, "1".equals(bean.getBeRepeat()) ? "否" : "是");
        holder.setText(R.id.tv_act_machineActivities_value, bean.getActivityName());
        // This is the same exact-match test on "1": any other value, including null, shows 没有.
        holder.setText(R.id.tv_yq_jhjlzt_value, "1".equals(bean.getActiveRewardStatus()) ? "有" : "没有");

        // These five containers wrap the optional status rows. They are looked up on every bind
        // because the holder is reused across positions.
        RelativeLayout rl_first_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_first_dbzt_container);
        RelativeLayout rl_secon_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_secon_dbzt_container);
        RelativeLayout rl_three_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_three_dbzt_container);
        RelativeLayout rl_four_dbzt_container = (RelativeLayout) holder.findViewById(R.id.rl_four_dbzt_container);
        RelativeLayout rl_active_bdbkkzt = (RelativeLayout) holder.findViewById(R.id.rl_active_bdbkkzt);

        // TextUtils.isEmpty treats null and "" alike, so a status of null or "" hides its row.
        // Both branches set visibility explicitly; without the VISIBLE branch, a recycled row
        // hidden for an earlier item would stay hidden.
        if(TextUtils.isEmpty(bean.getExamineRewardStatus1())){
            rl_first_dbzt_container.setVisibility(View.GONE);
        }else{
            rl_first_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus2())){
            rl_secon_dbzt_container.setVisibility(View.GONE);
        }else{
            rl_secon_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus3())){
            rl_three_dbzt_container.setVisibility(View.GONE);
        }else{
            rl_three_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getExamineRewardStatus4())){
            rl_four_dbzt_container.setVisibility(View.GONE);
        }else{
            rl_four_dbzt_container.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(bean.getUnstandReduceStatus())){
            rl_active_bdbkkzt.setVisibility(View.GONE);
        }else{
            rl_active_bdbkkzt.setVisibility(View.VISIBLE);
        }


        // A null status is turned into "" before it reaches StatusUtils, so the helper is never
        // handed null. This text is filled even when the row above was hidden.
        holder.setText(R.id.tv_active_first_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus1()==null ? "" : bean.getExamineRewardStatus1()));
        holder.setText(R.id.tv_active_secon_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus2()==null ? "" : bean.getExamineRewardStatus2()));
        holder.setText(R.id.tv_active_three_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus3()==null ? "" : bean.getExamineRewardStatus3()));
        holder.setText(R.id.tv_active_four_dbzt_value, StatusUtils.getAuditStatus(bean.getExamineRewardStatus4()==null ? "" : bean.getExamineRewardStatus4()));
        // The deduction row uses getAuditStatusOrEmpty rather than getAuditStatus. Appending ""
        // turns its result into a String for setText.
        holder.setText(R.id.tv_active_bdbkkzt_value, StatusUtils.getAuditStatusOrEmpty(bean.getUnstandReduceStatus()==null ? "" : bean.getUnstandReduceStatus())+"");
    }
}

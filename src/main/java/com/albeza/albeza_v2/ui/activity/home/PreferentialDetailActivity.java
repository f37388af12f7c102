/*
 * Shows the detail of one bonus coupon passed in the bundle, choosing between two layouts by the
 * intent_flag value. "prefer_employ" and "prefer_expire" show the block with face value, used
 * amount, number, name, creation and end times, and differ only in the header background. Any
 * other flag shows the used block with the order number and usage time. The header amount is the
 * balance when present, otherwise the used count. Tapping the order row sends the coupon's sid to
 * the record detail screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_ysb.R;

/**
 * 鼓励金详情
 */
@Route(path = "/home/PreferentialDetailActivity")
public class PreferentialDetailActivity extends BaseMvpActivity {
    @BindView(R.id.ll_iamge_layout)
    RelativeLayout llIamgeLayout;
    @BindView(R.id.tv_prefer_amount)
    TextView tvPreferAmount;
    @BindView(R.id.tv_right_glj)
    TextView tvRightGlj;
    @BindView(R.id.ll_employ_expire_layout)
    LinearLayout llEmployExpireLayout;
    @BindView(R.id.tv_employ_ysy)
    TextView tvEmployYsy;
    @BindView(R.id.tv_employ_jbh)
    TextView tvEmployJbh;
    @BindView(R.id.tv_employ_sysm)
    TextView tvEmploySysm;
    @BindView(R.id.tv_employ_get_time)
    TextView tvEmployGetTime;
    @BindView(R.id.tv_employ_end_time)
    TextView tvEmployEndTime;
    @BindView(R.id.ll_used_layout)
    LinearLayout llUsedLayout;
    @BindView(R.id.tv_used_ysy)
    TextView tvUsedYsy;
    @BindView(R.id.tv_used_jbh)
    TextView tvUsedJbh;
    @BindView(R.id.tv_used_sysm)
    TextView tvUsedSysm;
    @BindView(R.id.rl_used_order_detail)
    RelativeLayout rlUsedOrderDetail;
    @BindView(R.id.tv_used_order_detail)
    TextView tvUsedOrderDetail;
    @BindView(R.id.tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.tv_employ_amount)
    TextView tvEmployAmount;

    /**
     * Overwritten in initData; a missing key gives null, which falls through to the used branch.
     */
    private String intentFlag = "prefer_employ";
    private String amount = "0.00";
    /**
     * Read under the key "text"; every display step and the click handler dereference it, so the
     * bundle must carry it.
     */
    private CouponEnterListInfo.Body.ListInfo couponInfo = null;// 鼓励金详情

    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag");
        couponInfo = (CouponEnterListInfo.Body.ListInfo) bundle.getSerializable("text");

        // equals is called on the literals, so a null intentFlag takes the else branch instead of
        // throwing.
        if ("prefer_employ".equals(intentFlag) || "prefer_expire".equals(intentFlag)) {
            // 有余额时显示余额，否则显示已使用额度
            String employOrExpire;
            // For example, a balance of "" with a usedCount of "12.5" shows "12.5" formatted; any
            // non-empty balance wins, even "0".
            if (!TextUtils.isEmpty(couponInfo.getBalance())) {
                employOrExpire = couponInfo.getBalance();
            } else {
                employOrExpire = couponInfo.getUsedCount();
            }
            tvPreferAmount.setText(AmountFormatter.format(employOrExpire));
            llEmployExpireLayout.setVisibility(View.VISIBLE);
            llUsedLayout.setVisibility(View.GONE);
            // The background is the only difference between the expired and the pending flag.
            if ("prefer_expire".equals(intentFlag)) {
                llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_expire));
            } else {
                llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
            }
            // The face value goes through AmountFormatter, while the used count on the next line
            // is shown as received after the sign.
            tvEmployAmount.setText("¥" + AmountFormatter.format(couponInfo.getFaceValue()));
            tvEmployYsy.setText("¥" + couponInfo.getUsedCount());// 已使用额度
            tvEmployJbh.setText(couponInfo.getCouponNo());
            tvEmploySysm.setText(couponInfo.getCancelVerificationName());
            tvEmployGetTime.setText(couponInfo.getCreateTime());
            tvEmployEndTime.setText(couponInfo.getEndTime());
        } else {
            // The used branch reuses the pending background and shows the used count in the
            // header.
            tvPreferAmount.setText(AmountFormatter.format(couponInfo.getUsedCount()));
            llEmployExpireLayout.setVisibility(View.GONE);
            llUsedLayout.setVisibility(View.VISIBLE);
            llIamgeLayout.setBackground(mContext.getResources().getDrawable(R.mipmap.item_detiles_bg_employ));
            tvUsedYsy.setText(couponInfo.getUsedCount());//使用额度
            tvUsedJbh.setText(couponInfo.getCouponNo());
            tvUsedSysm.setText(couponInfo.getCancelVerificationName());
            // Only shows the order number; the row tap navigates by sid, not by this value.
            tvUsedOrderDetail.setText(couponInfo.getOrderNo());
            tvUsedTime.setText(couponInfo.getCreateTime());
        }
    }

    /**
     * Clicks reach this method through the listener that the binding class sets on the order row.
     */
    @OnClick({R.id.rl_used_order_detail, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_used_order_detail:
                // With no sid the tap does nothing.
                if (TextUtils.isEmpty(couponInfo.getSid())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // A fixed selectType of 1 and the sid as settleId are passed to the record detail
                // route.
                bundle.putInt("selectType", 1);
                bundle.putString("settleId", couponInfo.getSid());
                goActivity("/resterpwd/RecordDetailActivity", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "鼓励金详情";
    }

    @Override
    protected void eventOnClick() {
    }
}

/*
 * Shows the merchant's settlement account. initView loads the account info, and showMerAcc stores
 * the body, indexes its items by mri_id in itemPrayerMap and fills the name, masked account
 * number, region, bank and account-type views from it. When the body carries a pending review
 * description, the change button is hidden and a cancel panel is shown. That panel's button sends
 * the review batch number to the cancel request and reloads the info on success. The change button
 * passes the stored body to the change-card screen. checkSettleAccountNo reads the account number
 * from the same map and writes the check result into tv_zh.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.CancleUpdateSettleRsBean;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.mvp.MerAccPresenter;
import com.albeza.albeza_v2.mvp.MerAccView;
import com.albeza.albeza_v2.address.CancelUpdateSettlePresenter;
import com.albeza.albeza_v2.address.CancelUpdateSettleView;
import com.albeza.albeza_v2.address.SettleAccountNoPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoView;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 结算卡信息
 */
@PresenterBinding(presenter = {CancelUpdateSettlePresenter.class, MerAccPresenter.class, SettleAccountNoPresenter.class})
@Route(path = "/resterpwd/MyServerSettleActivity")
public class MyServerSettleActivity extends BaseMvpActivity
        implements  CancelUpdateSettleView, MerAccView, SettleAccountNoView {

    @InjectPresenter
    MerAccPresenter accountInfoPresenter;

    @InjectPresenter
    SettleAccountNoPresenter settleCheckPresenter;

    @InjectPresenter
    CancelUpdateSettlePresenter cancelSettlePresenter;

    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_accno)
    EditText tv_accno;
    @BindView(R.id.layout_khdq)
    LinearLayout layout_khdq;
    @BindView(R.id.tv_khdq)
    TextView tv_khdq;
    @BindView(R.id.tv_zh)
    TextView tv_zh;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_server_settle_msg)
    TextView tvServerSettleMsg;
    @BindView(R.id.tv_sk_status)
    TextView tvSkStatus;
    @BindView(R.id.tv_toopeater)
    Button tvToopeater;
    @BindView(R.id.rl_cancle_settle_container)
    RelativeLayout rlCancleSettleContainer;
    @BindView(R.id.tv_zhlx)
    TextView tvZhlx;
    @BindView(R.id.layout_zhlx)
    LinearLayout layoutZhlx;

    // Latest body from showMerAcc; while it is null, openChangeCard does nothing.
    MerAccInfo.BodyBean merAccInfo;

    // Items keyed by mri_id and rebuilt on each showMerAcc; a later item replaces an earlier one
    // with the same id.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();

    @Override
    protected String setTitle() {
        return "我的结算卡";
    }


    // These five are copied from the body on each showMerAcc; reviewBatchNo is what
    // cancelSettleUpdate sends.
    private String reviewSettleDesc;
    private String accountType = "";
    private String lawyerSettleType = "";
    private String bankName = "";
    private String reviewBatchNo;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_settle;
    }

    @Override
    protected void initView() {

        loadMerAccInfo();
    }

    // Needs the item with mri_id "3" in the map, so it depends on showMerAcc having filled it.
    private void checkSettleAccountNo() {
        Map<String, Object> map = new HashMap<>();
        map.put("settleAccountNo", itemPrayerMap.get("3").getContent());
        settleCheckPresenter.reqMerchantCheckSettleAccountNo(map);
    }

    /**
     * 调用结算卡更改的撤销接口
     */
    private void cancelSettleUpdate() {
        Map<String, Object> map = new HashMap<>();
        map.put("reviewBatchNo", reviewBatchNo);
        // The merchant number here comes from YsbUserData.getInstance(), while loadMerAccInfo
        // reads it through getUserDataInSP.
        map.put("merchantNo", YsbUserData.getInstance().getEntity_id());
        cancelSettlePresenter.cancelUpdateSettle(map);
    }

    private void loadMerAccInfo() {
        String merNo = YsbUserData.getUserDataInSP().getEntity_id();
        accountInfoPresenter.loadMerAccInfo(merNo);
    }

    @Override
    protected void initData() {

    }

    /**
     * 跳转到换卡页面
     */
    private void openChangeCard(View view) {
        if (merAccInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The whole body travels as a Serializable under key_MerAccInfo, so the target screen must
        // read it back by that key.
        bundle.putSerializable("key_MerAccInfo", merAccInfo);

        goActivity("/resterpwd/ChangeCardActivity", bundle);
    }

    @Override
    protected void eventOnClick() {
        // The change button's click is wired here rather than through @OnClick.
        btn_next.setOnClickListener(v -> openChangeCard(v));
    }


    @Override
    public void showSettleAccountNo(CheckSettleAccountNoInfo dataBean) {
        // On failure the header message is shown and tv_zh keeps its current text.
        if (dataBean.getHeader().getSucceed()) {
            tv_zh.setText(dataBean.getBody());
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @OnClick(R.id.tv_toopeater)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toopeater:
                cancelSettleUpdate();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMerAcc(MerAccInfo.BodyBean bodyBean) {
        // Serializes the full body with Gson only for the debug log, before the null check.
        Logger.d("====showMerAccDetailInfo：" + new Gson().toJson(bodyBean));
        if (bodyBean == null) {
            return;
        }
        this.merAccInfo = bodyBean;
        accountType = bodyBean.getAccountType();
        lawyerSettleType = merAccInfo.getLawyerSettleType();
        bankName = merAccInfo.getBankName();
        reviewSettleDesc = merAccInfo.getReviewSettleDesc();
        reviewBatchNo = merAccInfo.getReviewBatchNo();
        // A non-empty review description marks a pending change: "X" shows the cancel panel with
        // "X" and hides the change button, while null or "" does the reverse.
        if (!TextUtils.isEmpty(reviewSettleDesc)) {
            rlCancleSettleContainer.setVisibility(View.VISIBLE);
            tvServerSettleMsg.setText(reviewSettleDesc);
        } else {
            rlCancleSettleContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(reviewSettleDesc)) {
            btn_next.setVisibility(View.GONE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
        }

        // Cleared first so items missing from a reloaded body do not carry over from the previous
        // one.
        itemPrayerMap.clear();
        for (MerAccInfo.BodyBean.ItemPrayerBean itemPrayerBean : bodyBean.getItemPrayer()) {
            itemPrayerMap.put(itemPrayerBean.getMri_id(), itemPrayerBean);
        }

        tvZhlx.setText(AccountTypeUtils.getAccountTypeLabel(bodyBean.getLawyerSettleType(), bodyBean.getAccountType()));

        // The name comes from item "2" for both private cases and from item "38" for public
        // accounts; for any other type tv_name keeps its current text.
        if (AccountTypeUtils.isPrivateWithoutLawyer(accountType, lawyerSettleType) || AccountTypeUtils.isPrivateAccountSettleOne(accountType, lawyerSettleType)) {
            if (itemPrayerMap.get("2") != null) {
                tv_name.setText(itemPrayerMap.get("2").getContent());
            }
        } else if (AccountTypeUtils.isPublicAccount(accountType, lawyerSettleType)) {
            if (itemPrayerMap.get("38") != null) {
                tv_name.setText(itemPrayerMap.get("38").getContent());
            }
        }
        if (itemPrayerMap.get("3") != null) {
            // The account number is masked before display.
            tv_accno.setText(InputFormatUtils.maskAccountNo(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("15") != null) {
            // Only the first two segments of item "15" are shown, while the row's visibility
            // follows isItem15Status whether or not that item exists.
            tv_khdq.setText(StringUtils.getFirstTwoSegments(itemPrayerMap.get("15").getContent()));
        }
        if (bodyBean.isItem15Status()) {
            layout_khdq.setVisibility(View.VISIBLE);
        } else {
            layout_khdq.setVisibility(View.GONE);
        }

        // The bank name is written last, overwriting anything checkSettleAccountNo put in tv_zh.
        tv_zh.setText(bankName);

    }

    @Override
    public void onCancelSettleResult(CancleUpdateSettleRsBean mCancleUpdateSettleRsBean) {
        if (mCancleUpdateSettleRsBean == null) {
            return;
        }
        // Both outcomes show the header message, but only success reloads the account info, which
        // refreshes the pending-review panel.
        if (!mCancleUpdateSettleRsBean.getHeader().isSucceed()) {
            showError(mCancleUpdateSettleRsBean.getHeader().getErrMsg());
            return;
        }
        showError(mCancleUpdateSettleRsBean.getHeader().getErrMsg());
        loadMerAccInfo();
    }
}

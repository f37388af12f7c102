/*
 * Shows a merchant's pending settlement amounts and lets them switch between merged settlement
 * (switch value "1") and immediate settlement ("0"), and withdraw merged funds. initData requests
 * merge info; showMerMergeInfo reveals the hidden content, stores the switch, explanation and
 * time, fills amounts and list, and rebuilds the picker options. A picker choice goes to
 * onCardSelect, which stores it and sends an update that showUpdateMerMergeSwitch applies only on
 * success. A successful withdrawal reloads the merge info.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.adapter.ConsolidatedPaymentAdapter;
import com.albeza.albeza_v2.mvp.MerMergeInfoView;
import com.albeza.albeza_v2.mvp.MergeSettleWithdrawView;
import com.albeza.albeza_v2.mvp.UpdateMerMergeSwitchView;
import com.albeza.albeza_v2.mvp.MergeSettleWithdrawPresenter;
import com.albeza.albeza_v2.mvp.UpdateMerMergeSwitchPresenter;
import com.albeza.albeza_v2.mvp.MerMergeInfoPresenter;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.SettlePickerComfirmBuilder;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 切换到账方式
 */
@Route(path = "/ui/activity/ysb/ConsolidatedPaymentActivity")
@PresenterBinding(presenter = {MergeSettleWithdrawPresenter.class, UpdateMerMergeSwitchPresenter.class, MerMergeInfoPresenter.class})
public class ConsolidatedPaymentActivity extends BaseMvpActivity implements SettlePickerComfirmBuilder.OnCardSelectListener, MerMergeInfoView, UpdateMerMergeSwitchView, MergeSettleWithdrawView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_headcontent)
    LinearLayout layoutHeadcontent;
    @BindView(R.id.ivew_hint)
    ImageView ivewHint;
    @BindView(R.id.txt_qrcode_amount)
    TextView txtQrcodeAmount;
    @BindView(R.id.txt_swiper_amount)
    TextView txtSwiperAmount;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.layout_middlecontent)
    LinearLayout layoutMiddlecontent;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.txt_listhint)
    TextView txtListhint;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.txt_change)
    TextView txtChange;

    @BindView(R.id.layout_withdraw)
    LinearLayout layoutWithdraw;

    @InjectPresenter
    MergeSettleWithdrawPresenter withdrawPresenter;

    // Options shown by the picker, replaced each time merge info arrives; each option's value uses
    // the same codes as mergeSwitch.
    private List<SettlePeriodBean> settlePeriods;
    // Created by showSettlePicker and dismissed after a successful switch update.
    private SettlePickerComfirmBuilder settlePicker;
    private SettlePeriodBean selectedPeriod;
    @InjectPresenter
    UpdateMerMergeSwitchPresenter switchPresenter;
    @InjectPresenter
    MerMergeInfoPresenter mergeInfoPresenter;
    ConsolidatedPaymentAdapter consolidatedAdapter;

    boolean initialized = false;

    // Time returned with the merge info and inserted into the merged option's message; it stays
    // empty until a merge-info response succeeds.
    String openHintDate = "";
    // Current switch value. It preselects the picker, and only "1" is labelled as merged.
    private String mergeSwitch = "0";
    // Text for the hint dialog; when empty or null, the hint icon is hidden.
    private String explain = "";

    // The option list is built right away so the picker has data before any response;
    // showMerMergeInfo builds it again once the time is known.
    @Override
    protected void initData() {
        //请求详情
        requestMergeInfo();
        buildSettlePeriodOptions();
    }


    // Content stays hidden until a merge-info response succeeds; on failure only an error is
    // shown. INVISIBLE keeps the layout space reserved.
    @Override
    protected void initView() {
        layoutHeadcontent.setVisibility(View.INVISIBLE);
        layoutMiddlecontent.setVisibility(View.INVISIBLE);
        txtListhint.setVisibility(View.INVISIBLE);
        btnTx.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_conslidatedpayment;
    }


    @Override
    protected String setTitle() {
        return "切换到账方式";
    }

    // All three clicks share one handler and are told apart by view id.
    @OnClick({R.id.btn_tx, R.id.ivew_hint, R.id.txt_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_change:
                showSettlePicker();
                break;
            case R.id.ivew_hint:
                CommonCustomDialog.with(mContext).setTitles(mContext.getResources().getString(R.string.dialog_title))
                        .setRelativeHeight(DensityUtils.dp2px(270.0F))
                        .setMessagePadding(1, 1, 1, 1)
                        .setMessage(explain)
                        .setOneButton(getString(R.string.i_know), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
                break;
            case R.id.btn_tx:
                // Reads the amounts from the labels that showMerMergeInfo filled in. For example,
                // scan 0.00 and POS 12.50 pass the second test, so the request is sent; if both
                // are zero, a message is shown and nothing is sent.
                if (AmountUtils.parseAmount(txtQrcodeAmount.getText().toString()) > 0.0
                        || AmountUtils.parseAmount(txtSwiperAmount.getText().toString()) > 0.0) {
                    // The matching hideLoading is in showMergeSettleWithdraw.
                    showLoading();
                    submitMergeSettleWithdraw();
                } else {
                    showError("暂无待结算金额");
                }
                break;
        }
    }

    // Sends the merchant number from the stored user data; the result arrives in
    // showMergeSettleWithdraw.
    private void submitMergeSettleWithdraw() {
        //提现请求
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        withdrawPresenter.reqMergeSettleWithdraw(map);
    }

    // Builds two options, merged (value "1", marked selected) and immediate (value "0"). It
    // replaces the whole list, so it must run again after openHintDate changes to refresh the
    // merged message. The picker's default still comes from mergeSwitch.
    private void buildSettlePeriodOptions() {
        settlePeriods = new ArrayList<>();
        SettlePeriodBean consolidatedBean = new SettlePeriodBean();
        consolidatedBean.setId("0");
        consolidatedBean.setTitle("合并到账");
        consolidatedBean.setValue("1");
        consolidatedBean.setMessage("开启合并结算后，需商户手动提现；\n" + String.format(getString(R.string.consolidatedpayment_openhint), openHintDate));
        consolidatedBean.setSelected(true);
        SettlePeriodBean immediate = new SettlePeriodBean();
        immediate.setId("1");
        immediate.setTitle("立即到账");
        immediate.setValue("0");
        immediate.setMessage("开启立即到账，后续交易成功立即结算。");
        immediate.setSelected(false);
        settlePeriods.add(consolidatedBean);
        settlePeriods.add(immediate);

    }


    // Builds a new picker each time, preselected from the current mergeSwitch and reporting
    // choices to onCardSelect. It is kept so the update response can dismiss it.
    private void showSettlePicker() {
        settlePicker = SettlePickerComfirmBuilder.with(this)
                .setData(settlePeriods)
                .setDefaultSelectValue(mergeSwitch)
                .setTargetView(txtChange)
                .setOnSelectListener(this)
                .Build();
        settlePicker.show();
    }

    private void requestMergeInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        mergeInfoPresenter.reqGetMerMergeInfo(map);
    }

    @Override
    public void showMergeSettleWithdraw(MergeSettleWithdrawInfo data) {
        hideLoading();
        // On success the page reloads so the amounts and list reflect the withdrawal; the header
        // message is shown in both cases.
        if (data.getHeader().getSucceed()) {
            showError(data.getHeader().getErrMsg());
            requestMergeInfo();
        } else {
            showError(data.getHeader().getErrMsg());
        }
    }

    @Override
    public void showMerMergeInfo(GetMerMergeInfo data) {
        if (data.getHeader().getSucceed()) {
            layoutHeadcontent.setVisibility(View.VISIBLE);
            layoutMiddlecontent.setVisibility(View.VISIBLE);
            btnTx.setVisibility(View.VISIBLE);
            mergeSwitch = data.getBody().getMerMergeSwitch();
            explain = data.getBody().getExplain();
            openHintDate = data.getBody().getTime();
            txtQrcodeAmount.setText(data.getBody().getScanSettleAmount());
            txtSwiperAmount.setText(data.getBody().getPosSettleAmount());
            consolidatedAdapter = new ConsolidatedPaymentAdapter(mContext);
            consolidatedAdapter.replaceItems(data.getBody().getMergeSettleList());
            listView.setAdapter(consolidatedAdapter);
            // Any value other than "1", including null, gets the immediate label.
            txtChange.setText(TextUtils.equals("1", mergeSwitch) ? "合并到账" : "立即到账");
            if (TextUtils.isEmpty(explain)) {
                ivewHint.setVisibility(View.GONE);
            }else {
                ivewHint.setVisibility(View.VISIBLE);
            }

            // The button background only signals the state; the click handler checks the amounts
            // again before sending.
            if (AmountUtils.parseAmount(data.getBody().getScanSettleAmount()) > 0.0
                    || AmountUtils.parseAmount(data.getBody().getPosSettleAmount()) > 0.0) {
                btnTx.setBackgroundResource(R.drawable.btn_select_style);
            } else {
                btnTx.setBackgroundResource(R.drawable.btn_select_unable_style);
            }

            // A null or empty list hides both the hint and the withdraw area.
            if (data.getBody().getMergeSettleList() != null && data.getBody().getMergeSettleList().size() > 0 ) {
                txtListhint.setVisibility(View.VISIBLE);
                layoutWithdraw.setVisibility(View.VISIBLE);
            } else {
                txtListhint.setVisibility(View.INVISIBLE);
                layoutWithdraw.setVisibility(View.INVISIBLE);
            }

            // Rebuilt here so the merged option's message includes the time just stored.
            buildSettlePeriodOptions();
        } else {
            showError(data.getHeader().getErrMsg());
        }
    }

    @Override
    public void showUpdateMerMergeSwitch(UpdateMerMergeSwitchInfo data) {
        hideLoading();
        // pendingPeriod is the option passed to onCardSelect for this request. The label and
        // mergeSwitch change only on success, so a failed update keeps the old value and leaves
        // the picker open.
        if (data.getHeader().getSucceed()) {
            txtChange.setText(pendingPeriod.getTitle());
            mergeSwitch = pendingPeriod.getValue();
            settlePicker.dismiss();
            showError(data.getHeader().getErrMsg());
        } else {
            showError(data.getHeader().getErrMsg());
        }
    }

    // Option waiting for server confirmation; each new selection overwrites it.
    SettlePeriodBean pendingPeriod;

    @Override
    public void onCardSelect(SettlePeriodBean cardInfo) {
        // Called from the picker. It sends the chosen option's value as mergeSwitch, and the
        // matching hideLoading is in showUpdateMerMergeSwitch.
        showLoading();
        pendingPeriod = cardInfo;
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        map.put("mergeSwitch", cardInfo.getValue());
        switchPresenter.reqUpdateMerMergeSwitch(map);
    }
}

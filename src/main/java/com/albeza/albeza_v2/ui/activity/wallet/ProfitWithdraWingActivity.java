/*
 * Lets the merchant withdraw from the profit wallet. initData takes the balance text from the
 * bundle as the available amount and asks WithdrawalInfoPresenter for the withdrawal settings.
 * showWithdrawalInfo stores those settings: bank name and card suffix, single minimum and maximum,
 * and service rate. Each edit of the amount field runs updateFeeDisplay to show the fee and the
 * amount that arrives. The submit click checks the amount against the balance, limits and fee,
 * then sends it through CashPresenter, and onCashResult closes the screen on success. Both the fee
 * display and submit wait for the settings; if they are missing, submit requests them again.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.api2.wallet.CashPresenter;
import com.albeza.albeza_v2.api2.wallet.CashResultView;
import com.albeza.albeza_v2.api2.wallet.WithdrawalInfoPresenter;
import com.albeza.albeza_v2.api2.wallet.WithdrawalInfoView;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.FeeUtil;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import app.shop.config.log.LogUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

//錢包---收益錢包---收益錢包提現頁面
@PresenterBinding(presenter = {WithdrawalInfoPresenter.class, CashPresenter.class})
@Route(path = "/wallet/ProfitWithdraWingActivity")
public class ProfitWithdraWingActivity extends BaseMvpActivity
        implements WithdrawalInfoView, CashResultView {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.tv_ketixian_money)
    TextView tvKetixianMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_shouxufei_money)
    TextView tvShouxufeiMoney;
    @BindView(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    @InjectPresenter
    WithdrawalInfoPresenter withdrawalInfoPresenter;
    @InjectPresenter
    CashPresenter cashPresenter;

    // Kept in the text form received in the bundle; the withdraw-all button writes it into the
    // amount field.
    private String balanceText = "0.00";//可提现余额
    // Only updateFeeDisplay sets this, so submit calls that method before comparing the amount
    // against the fee.
    private double serviceFee = 0;//手续费
    private double availableBalance = 0;//可提现余额
    private double singleMinAmount = 0;//最小提现金额
    // Filled from the settings' single count amount and used at submit as the upper limit for one
    // withdrawal.
    private double singleMaxAmount = 0;//最大提现金额
    private String arrivalAmountText = "0.00";
    // Null until the settings arrive; the text watcher and submit both treat null, or a null
    // service rate, as not ready.
    private CloudHappySendWithdrawalsInfo withdrawalInfo = null;


    @Override
    protected String setTitle() {
        return "余额提现";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_withdra_wing;
    }

    @Override
    protected void initView() {

    }

    // The amount is sent as text under settleAmount, together with merchantNo; the reply arrives
    // in onCashResult.
    private void requestCloudCash(String  amount ) {

        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("settleAmount",amount);
        LogUtils.log("params= " + new Gson().toJson(params));
        cashPresenter.reqCloudCloudCash(params);
    }

    private void requestWithdrawalInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        LogUtils.log("params= " + new Gson().toJson(params));
        withdrawalInfoPresenter.reqCloudHappySendWithdrawals(params);
    }

    @Override
    public void showWithdrawalInfo(CloudHappySendWithdrawalsInfo result) {
        if (result == null) {
            return;
        }
        withdrawalInfo = result;
        //处理银行名字和尾号
        String bankName = result.getBody().getBankName();//银行名称
        String cardNumber = result.getBody().getBankNo();//提现银行卡号
        // Example: card number 12345678 shows as bankName(5678). An empty number, or one of four
        // digits or fewer, leaves the bank name text unchanged.
        if (!TextUtils.isEmpty(cardNumber) && cardNumber.length() > 4) {//截取尾号
            tvBankName.setText(bankName + "(" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + ")");
        }
        singleMinAmount = result.getBody().getSingleMinAmount();//最小提现金额
        singleMaxAmount = result.getBody().getSingleCountAmount();
    }


    @Override
    protected void eventOnClick() {

        // Recomputes the fee on every edit once settings with a service rate are present; edits
        // made before then change nothing until the next edit.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                String amountText = s.toString().trim();

                if (withdrawalInfo == null || withdrawalInfo.getBody().getServiceRate() == null) {
                    return;
                }
                updateFeeDisplay(amountText);
            }
        });
    }

    @Override
    protected void initData() {
        // Expects the launching screen to have put a balance string; text that is not a number
        // makes Double.valueOf throw here.
        balanceText = bundle.getString("balance");
        if (!TextUtils.isEmpty(balanceText)) {
            availableBalance = Double.valueOf(balanceText);//可提现余额
            tvKetixianMoney.setText("可提现金额" + '\u00A5' + balanceText);
        }
        // The settings are fetched once here; submit fetches them again if they are still missing.
        requestWithdrawalInfo();
    }

    @Override
    public void onCashResult(CloudCloudCashInfo result) {

        if (result == null) {
            return;
        }
        // The server's message is shown either way, and only a succeeded header closes the screen,
        // leaving the form open for another try.
        ToastUtils.showToast(result.getHeader().getErrMsg());
        if (result.getHeader().getSucceed()) {
            finish();
        }
    }


    @OnClick({R.id.tv_tixian_all, R.id.tv_tixian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian_all:
                // Fills the field with the whole balance; the text watcher then refreshes the fee
                // and arrival for it.
                etMoney.setText(AmountUtils.formatAmount(balanceText));
                // Moves the cursor to the end of the inserted text.
                etMoney.setSelection(etMoney.getText().toString().trim().length());
                break;
            case R.id.tv_tixian:
                if (withdrawalInfo == null || withdrawalInfo.getBody().getServiceRate() == null) {
                    ToastUtils.showToast("网络异常，稍后重试");
                    requestWithdrawalInfo();
                    return;
                }
                try {
                    String moneyText = etMoney.getText().toString().trim();//提现金额
                    if (TextUtils.isEmpty(moneyText)) {
                        ToastUtils.showToast("请输入提现金额");
                        return;
                    }
                    // Rejects leading double zeros such as 005 before parsing, because
                    // Double.valueOf would accept that text as 5.
                    if (moneyText.startsWith("00")) {
                        ToastUtils.showToast("提现金额必须大于0");
                        return;
                    }
                    // The checks run in this order: greater than zero, not above the balance, not
                    // below the single minimum, above the fee, not above the single maximum.
                    // Example: with balance 50 and minimum 10, input 5 passes the first two checks
                    // and stops at the minimum.
                    double money = Double.valueOf(moneyText);
                    if (money <= 0) {
                        ToastUtils.showToast("提现金额必须大于0");
                        return;
                    }
                    if (money > availableBalance) {
                        ToastUtils.showToast("不能大于可提现金额");
                        return;
                    }
                    if (money < singleMinAmount) {
                        ToastUtils.showToast("低于最小提现金额");
                        return;
                    }
                    // Runs before the fee comparison because it refreshes serviceFee for this
                    // amount; without it the check would use the fee of the last value typed.
                    updateFeeDisplay(moneyText);
                    if (money <= serviceFee) {
                        ToastUtils.showToast("提现金额必须大于提现手续费");
                        return;
                    }
                    if (money > singleMaxAmount) {
                        ToastUtils.showToast("超出服务限额");
                        return;
                    }
                    //设置成2位小数点
                    requestCloudCash(AmountUtils.formatAmount(moneyText));
                } catch (Exception e) {
                    // Any exception from the checks, such as a parse failure on text like 1.2.3,
                    // ends here with a general message.
                    ToastUtils.showToast("请输入正确的提现金额");
                    return;
                }
                break;
        }
    }

    // Three inputs show a zero fee and zero arrival without any calculation: empty text, a lone
    // dot, and text worth zero. Otherwise FeeUtil computes the fee from the service rate and the
    // amount, and arrival is the amount minus the fee. Example: if the fee for 100 came back as
    // 0.60, arrival reads 99.40. A negative arrival is shown as 0.00 while the fee is still shown.
    private void updateFeeDisplay(String amountText) {
        if (TextUtils.isEmpty(amountText)) {//如果为空的话就不计算
            arrivalAmountText = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            tvDaozhangMoney.setText(AmountUtils.formatAmount("0.00") + "元");
        } else if (amountText.equals(".")) {//如果单独只是个点，也不计算

            arrivalAmountText = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            tvDaozhangMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            return;
        } else if (0 == AmountUtils.toDouble(amountText)) {//如果是0元不计算
            arrivalAmountText = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            tvDaozhangMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            return;
        } else {
            // Built from the parsed double, so it holds that double's exact binary value rather
            // than the decimal text typed.
            BigDecimal money = new BigDecimal(Double.parseDouble(amountText));//提现金额
            BigDecimal feeAmount = FeeUtil.calculateFee(withdrawalInfo.getBody().getServiceRate(), money);//手续费
            // Kept as a double for the submit check that the amount must exceed the fee.
            serviceFee = Double.parseDouble(feeAmount.toString());
            arrivalAmountText = AmountUtils.formatAmount(money.subtract(feeAmount).toString());//设置两位小数
            if (Double.parseDouble(arrivalAmountText) < 0) {
                //到账金额小于0时显示为0
                tvShouxufeiMoney.setText(AmountUtils.formatAmount(feeAmount.toString()) + "元");
                tvDaozhangMoney.setText(AmountUtils.formatAmount("0.00") + "元");
            } else {
                tvShouxufeiMoney.setText(AmountUtils.formatAmount(feeAmount.toString()) + "元");
                tvDaozhangMoney.setText(arrivalAmountText + "元");
            }
        }
    }

}

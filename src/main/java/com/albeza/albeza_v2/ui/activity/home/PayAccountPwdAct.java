/*
 * Cashier screen that takes a six-digit payment password, submits it for a balance or integral
 * payment of one order, then queries that order and routes on its status. initView copies the
 * launch values into fields, and eventOnClick wires the password grid to the custom keyboard. A
 * full password starts a pay request through one of two presenters. onPaySubmitted and
 * onPayPending then start an order query. Its result reaches onOrderQueried, which opens the
 * result screen for success or failure and otherwise returns to the purchase order screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api2.pay.BalancePayPresenter;
import com.albeza.albeza_v2.api2.pay.IntegralPayPresenter;
import com.albeza.albeza_v2.api2.pay.PayPasswordView;
import com.albeza.albeza_v2.api2.pay.PayView;
import com.albeza.albeza_v2.api2.order.OrderQueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryView;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.OfoKeyboard;
import com.albeza.shop_library.view.OfoKeyboardView;
import com.gridpasswordview.GridPasswordView;

import app.shop.config.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 收银台界面
 */
@Route(path = "/home/PayAccountPwdAct")
@PresenterBinding(presenter = {IntegralPayPresenter.class, BalancePayPresenter.class, OrderQueryPresenter.class})
public class PayAccountPwdAct extends BaseMvpActivity implements PayView, PayPasswordView, OrderQueryView{
    // Injected from the PresenterBinding list; it handles every pay request whose payType is not
    // integral.
    @InjectPresenter
    BalancePayPresenter balancePayPresenter;
    @InjectPresenter
    OrderQueryPresenter orderQueryPresenter;
    @InjectPresenter
    IntegralPayPresenter integralPayPresenter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;

    @BindView(R.id.pswView)
    GridPasswordView passwordView;
    @BindView(R.id.keyboard_view)
    OfoKeyboardView keyboardView;

    // Launch flag: submit_pay makes the back key open the purchase order screen first, query_pay
    // is tested in returnToPurchaseOrder, and the value is passed on to the result screen.
    private String intentFlag;
    private String sourceActivity = "";
    // Request body reused across attempts and cleared before each submission, so values from an
    // earlier try cannot carry into the next.
    private Map<String, Object> params = new HashMap<>();
    private String payType = ""; //支付类型-余额支付 balance or 积分支付 integral
    private String orderNo = ""; //订单编号
    private String createTime = ""; //订单创建时间


    @Override
    public int getContentView() {
        return R.layout.activity_pay_account_pwd;
    }

    @Override
    protected void initSystemDataBeforeView() {

    }

    @Override
    public void initView() {
        // Bundle.getString returns null for a missing key, so these lines can replace the
        // empty-string defaults with null.
        intentFlag = bundle.getString("intent_flag");
        sourceActivity = bundle.getString("intent_activity");
        payType = bundle.getString("payType");
        orderNo = bundle.getString("orderNo");
        createTime = bundle.getString("create_time");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData() {


    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void eventOnClick() {

        passwordView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {

            }

            @Override
            public void onMaxLength(String psw) {
                // Fires only when exactly six characters are entered; the params map then gets
                // payType, orderNo and the password passed through EncryptUtils.encrypt.
                if (psw.length() == 6) {
                    params.clear();
                    params.put("payType", payType);
                    params.put("orderNo", orderNo);
                    params.put("payPwd", EncryptUtils.encrypt(psw));
                    // Only the exact string integral selects the integral presenter; balance, an
                    // empty string or null all go to the balance presenter.
                    if ("integral".equals(payType)) {
                        integralPayPresenter.reqIntegralPayOrder(params);
                    } else {
                        balancePayPresenter.reqBalancePayOrder(params);
                    }
                }
            }
        });

        OfoKeyboard mKeyboard = new OfoKeyboard(this);
        mKeyboard.attachTo(passwordView, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish call, including those made while routing the result, so each
        // exit plays the bottom in and out animation.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, and repeats from a held key reach super. For
        // submit_pay the purchase order screen is opened before this screen finishes, and
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if ("submit_pay".equals(intentFlag)) {
                goTopActivity("/home/PurchaseOrderActs");
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_close, R.id.tv_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_find_pwd:
                // Replaces the inherited bundle with a fresh one for the next screen; the launch
                // values were already copied into fields in initView, so they are kept.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", sourceActivity);
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                break;
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onPayError(String error) {
        showError(error);
        // Clearing the grid lets the user type a new six-digit password, which calls onMaxLength
        // again and resubmits.
        passwordView.setPassword("");
    }

    @Override
    public void onPaySubmitted(String message) {
        // Submitted and pending both leave the outcome open, so both show the wait dialog and
        // query the order by orderNo.
        showWaitDialog("正在查询,请稍后!");
        LogUtils.log("orderNo-->" + orderNo);
        orderQueryPresenter.queryOrder(orderNo);
    }

    @Override
    public void onPayPending(String message) {
        showWaitDialog("正在查询,请稍后!");
        LogUtils.log("orderNo-->" + orderNo);
        orderQueryPresenter.queryOrder(orderNo);
    }

    @Override
    public void onPayFailed(String message) {
        showError(message);
        passwordView.setPassword("");
    }

    @Override
    public void onOrderQueried(QueryOrderInfo.DataBean order) {
        // A null order returns without navigating, so this screen stays open.
        if (order == null) {
            return;
        }
        LogUtils.log(order.getResult() + "");
        Bundle bundle = new Bundle();
        String totalFee = order.getTransAmount();//付款金额

        String payPattern = order.getResult();
        String time = order.getTransTime();//付款时间
        String payResultPattern;//付款结果
        String transStatus = order.getTransStatus();


        String goodsType = order.getGoodsType();
        String totalIntegral = order.getTotalIntegral();
        String orderPayType = order.getPayType();
        String goodsTypeStr = "";
        // Maps pos and matter to display text; any other goodsType leaves goodsTypeStr empty.
        if ("pos".equals(goodsType)) {
            goodsTypeStr = "机具";
        } else if ("matter".equals(goodsType)) {
            goodsTypeStr = "物料";
        }

        //付款状态(0-待付款,1-已提交 2-支付成功 3-支付失败)
        if ("0".equals(transStatus)) {
            payResultPattern = "待付款";
        } else if ("1".equals(transStatus)) {
            payResultPattern = "已提交";
        } else if ("2".equals(transStatus)) {
            payResultPattern = "支付成功";
        } else if ("3".equals(transStatus)) {
            payResultPattern = "支付失败";
        } else {
            // An unlisted status code, for example 5, is shown as it is.
            payResultPattern = transStatus;
        }

        String goodsName;

        // Only status 2 yields a success title: status 2 with goodsType pos gives 领取机具成功, while
        // status 3 with matter gives 领取物料失败.
        if ("2".equals(transStatus)) {
            goodsName = "领取" + goodsTypeStr+ "成功";
        } else {
            goodsName = "领取" + goodsTypeStr + "失败";
        }


        // Statuses 0, 1 and any unlisted code go back to the purchase order screen. Only 2 and 3
        // open the result screen, with the amount, order number, transaction time, status text,
        // title, integral and pay type.
        if ("0".equals(transStatus)) {//待付款
            returnToPurchaseOrder();
        } else if ("1".equals(transStatus)) {//已提交
            returnToPurchaseOrder();
        } else if ("2".equals(transStatus) || "3".equals(transStatus)) {//支付成功 | 失败
            //创建跳转到结果界面bundle
            bundle.putString("intent_flag", intentFlag);//标志
            bundle.putString("money", totalFee);//付款金额
            bundle.putString("order", orderNo);//订单编号
            // The result screen receives the transaction time under the create_time key.
            bundle.putString("create_time", time);//订单创建时间
            bundle.putString("trans_status", payResultPattern);//付款结果

            bundle.putString("goodsType", goodsName);//商品类别+付款状态
            bundle.putString("totalIntegral", totalIntegral);//兑换积分
            bundle.putString("payType", orderPayType);//付款方式
            goActivity("/home/PayResultAct", bundle);
            finish();

        } else{
            returnToPurchaseOrder();
            finish();
        }
    }

    private void returnToPurchaseOrder() {
        bundle = new Bundle();
        // Opens the purchase order route with intent_flag set to dev_purchase_path, then finishes
        // this screen.
        bundle.putString("intent_flag", "dev_purchase_path");
        if ("query_pay".equals(intentFlag)) {
            goTopActivity("/home/PurchaseOrderActs", bundle);
        } else {
            goTopActivity("/home/PurchaseOrderActs", bundle);
        }
        finish();
    }
}

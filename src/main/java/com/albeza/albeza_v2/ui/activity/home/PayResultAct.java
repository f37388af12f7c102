/*
 * Shows the outcome of an order payment from the values PayModeAct puts in the bundle, and offers
 * routes onward. initView copies the status text, goods text, amount, points total, pay type,
 * order number and time into the views. The integral pay type shows the points total with a points
 * flag; any other pay type shows the formatted money amount with a currency icon. The toolbar back
 * text and the hardware back key both lead to the purchase order list, while the two buttons open
 * the order details or the main screen, each closing this screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "/home/PayResultAct")
@PresenterBinding(presenter = HardwareTypePresenter2.class)
public class PayResultAct extends BaseMvpActivity implements HardwareTypeView2 {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ally_details_name_tv)
    TextView allyDetailsNameTv;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_return_main)
    Button btnReturnMain;

    private String intentFLag;
    private String amount = "0.00";
    private String orderId = "";
    private String createTime = "";
    private String transStatus = "";
    private String goodsType = "";

    @Override
    public int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected String setTitle() {
        // This is a fixed default title; initView overwrites the title view with the status text
        // passed in.
        return "支付成功";
    }

    @InjectPresenter
    HardwareTypePresenter2 presenter;


    @Override
    public void onOrderDetailsLoaded(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @Override
    public void initView() {
        // Without a bundle every field keeps its default, and the views show those defaults.
        if (bundle != null) {
            intentFLag = bundle.getString("intent_flag");
            amount = bundle.getString("money");
            orderId = bundle.getString("order");
            createTime = bundle.getString("create_time");
            transStatus = bundle.getString("trans_status");
            goodsType = bundle.getString("goodsType");
            totalIntegral = bundle.getString("totalIntegral");
            payType = bundle.getString("payType");
        }
        // The status text fills both the title and the pay type line, so both read, for example,
        // 支付成功 for a successful payment.
        tvTitle.setText(transStatus);
        allyDetailsNameTv.setText(goodsType);
        // Only the pay type "integral" switches to points; the amount is then the points total and
        // the currency icon is hidden.
        if("integral".equals(payType)){//积分支付
            tvPayIcon.setVisibility(View.GONE);
            tvIntegralFlag.setVisibility(View.VISIBLE);
            tvOrderMoney.setText(AmountUtils.formatAmount(totalIntegral));
        }else{//其他支付
            tvPayIcon.setVisibility(View.VISIBLE);
            tvIntegralFlag.setVisibility(View.GONE);
            tvOrderMoney.setText(AmountFormatter.format(amount));
        }

        tvPayType.setText(transStatus);
        tvOrderNumber.setText("订单编号：" + orderId);
        tvTime.setText("交易时间：" + createTime);
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOrders();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds this activity's annotated views and click handler after the base
        // setup.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * 跳转到订单列表
     */
    private void goToOrders() {
        // Opens the purchase order list through goTopActivity and then closes this result screen.
        goTopActivity("/home/PurchaseOrderActs");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press goes to the order list instead of the previous screen and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goToOrders();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回到首页
     */
    private void goToHome() {
        goTopActivity("/config/path/main");
        finish();
    }



    @OnClick({R.id.btn_order_details, R.id.btn_return_main})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_order_details:
                // A new bundle carries only the flag and the order number, under the key order_id,
                // to the details screen.
                bundle = new Bundle();
                bundle.putString("intent_flag", intentFLag);
                bundle.putString("order_id", orderId);
                goTopActivity("/home/OrderDetailsAct", bundle);//跳转到详情
                finish();
                break;
            case R.id.btn_return_main:
                goToHome();
                break;
        }
    }

    /**
     * 现付和积分付的订单状 用来区分传值
     */
    private String totalIntegral = "";
    /**
     * Pay type from the result; only "integral" changes how the amount is shown.
     */
    private String payType = "";
    @BindView(R.id.tv_pay_icon)
    TextView tvPayIcon;
    @BindView(R.id.tv_integral_flag)
    TextView tvIntegralFlag;

}

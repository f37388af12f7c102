/*
 * Shows an order's payable amount with a list of supported pay methods, lets the user pick one,
 * and starts the payment. initView reads the order, price and method list from the launching
 * bundle, eventOnClick fills the adapter and preselects the checked method, and onItemClick and
 * onViewClicked keep payType and payMode in step with the user's choice. For the TO_PAY mode an
 * outside payment is started, and the querying flag makes the next onResume query the order;
 * onQueryOrderSuccess forwards that result to the pay result screen. Balance and points payments
 * go to the pay password screen instead.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api2.order.OrderQueryPresenter;
import com.albeza.albeza_v2.api2.order.OrderQueryView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.adapter.PayMethodAdapter;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.PayUtils;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/PayModeAct")
@PresenterBinding(presenter = OrderQueryPresenter.class)
public class PayModeAct extends BaseMvpActivity implements OrderQueryView,
        AdapterView.OnItemClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_submit_pay)
    Button btnSubmit;
    /**
     * Set just before an outside payment is launched; onResume consumes it once to query the order
     * when the user returns, and a query result also clears it.
     */
    private boolean querying = false;

    private String intentFlag;

    private PayMethodAdapter payMethodAdapter;
    /**
     * Amount in yuan from the launching bundle; it is passed to the adapter and compared against
     * each method's balance in onItemClick.
     */
    private String price= "0.00";
    private String orderNo= "";
    /**
     * payType and payMode mirror the selected method; an empty payType blocks submitting.
     */
    private String payType = "";
    private String payMode = "";
    /**
     * Replaced by the bundle's list in initView; it stays empty when the intent flag is neither
     * submit_pay nor query_pay.
     */
    private List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> payMethodList = new ArrayList<>();
    private BuyingGoodsInfo.DataBean.SupportPayMethodBean selectedMethod = null;

    @InjectPresenter
    OrderQueryPresenter presenter;
    private Handler handler = new Handler();
    private int selectedIndex = 0;
    @BindView(R.id.tv_pay_value_company)
    TextView tvPayValueCompany;

    @Override
    public int getContentView() {
        return R.layout.activity_pay_mode;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void initView() {
        // Extras are only read for the submit_pay and query_pay flags; any other flag leaves the
        // defaults, and the amount text is then not set.
        intentFlag = bundle.getString("intent_flag");
        if ("submit_pay".equals(intentFlag) || "query_pay".equals(intentFlag)) {
            payMethodList = (List<BuyingGoodsInfo.DataBean.SupportPayMethodBean>) bundle.getSerializable("paymethoelist");
            orderNo = bundle.getString("orderNO");
            price =bundle.getString("price");
            cashMode = bundle.getString("cashMode");
            totalIntegral = bundle.getString("totalIntegral");
            // When cashMode is "2" the points total is shown with the points unit (积分); any other
            // value shows price in yuan (元).
            if("2".equals(cashMode)){
                tvPayMoney.setText(AmountUtils.formatAmount(totalIntegral));
                tvPayValueCompany.setText("积分");
            }else{
                tvPayMoney.setText(AmountUtils.formatAmount(price));
                tvPayValueCompany.setText("元");
            }
        }

    }

    /**
     * Closing also hides any loading dialog and plays the slide-to-bottom exit animation, so every
     * exit path that calls finish gets both.
     */
    @Override
    public void finish() {
        super.finish();
        hideLoading();
        overridePendingTransition(R.anim.activity_bottom_in,
                R.anim.activity_bottom_out);
    }

    @Override
    public void eventOnClick() {
        // The adapter is built here because it needs the price that initView read.
        payMethodAdapter = new PayMethodAdapter(mContext,price);
        if (payMethodList != null && payMethodList.size() > 0) {
            payMethodAdapter.replaceItems(payMethodList);
        }
        listView.setAdapter(payMethodAdapter);

        // Preselects the method marked as checked; if several are checked, each match overwrites
        // the previous one, so the last checked method ends up selected.
        if(payMethodList!=null && payMethodList.size()>0){
            for(int i = 0 ; i < payMethodList.size();i++){
                if(payMethodList.get(i).isChecked()){
                    selectedMethod = payMethodList.get(i);
                    payMethodAdapter.setCheckedPosition(i);
                    payType = selectedMethod==null?"":selectedMethod.getPayType();
                    payMode = selectedMethod==null?"":selectedMethod.getPayMode();
                }
            }
        }

        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Starts with a fresh bundle so payment extras are not passed on; only the submit_pay flow
     * opens the purchase order list with the dev_purchase_path flag, and every flow then closes
     * this screen.
     */
    private void returnToPrevious() {
        bundle = new Bundle();
        bundle.putString("intent_flag", "dev_purchase_path");
        if ("submit_pay".equals(intentFlag)) {
            goTopActivity("/home/PurchaseOrderActs", bundle);//去订单列表
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is handled, and it is consumed so the default
        // back behaviour does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            returnToPrevious();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initSystemDataBeforeView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Called when the order query fails; the wait dialog shown in onResume is dismissed before the
     * message appears.
     */
    @Override
    public void showQueryError(String error) {
        hideLoading();
        showError(error);
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderInfo.DataBean data) {
        // A null result leaves the wait dialog and this screen as they are.
        if (data == null) return;
        LogUtils.log("" + data.getResult());
        Bundle bundle = new Bundle();
        String money = data.getTransAmount();
        String result = data.getResult();
        String createTime = data.getTransTime();
        String transStatus = data.getTransStatus();
        String goodsTypeCode = data.getGoodsType();
        String totalIntegral = data.getTotalIntegral();
        String payType  = data.getPayType();

        // Maps status codes 0 to 3 to waiting for payment, submitted, payment succeeded and
        // payment failed; any other value is shown as it came.
        String statusText = transStatus;
        if ("0".equals(transStatus)) statusText = "待付款";
        if ("1".equals(transStatus)) statusText = "已提交";
        if ("2".equals(transStatus)) statusText = "支付成功";
        if ("3".equals(transStatus)) statusText = "支付失败";

        String goodsType = "";

        if ("pos".equals(goodsTypeCode)) goodsType = "机具";
        if ("matter".equals(goodsTypeCode)) goodsType = "物料";
        // Only status "2" counts as success: goodsType "pos" with status "2" gives "领取机具成功",
        // status "3" gives "领取机具失败", and an unknown goods type leaves the middle empty.
        if ("2".equals(transStatus)){
            goodsType = "领取"+goodsType+"成功";
        } else {
            goodsType = "领取"+goodsType+"失败";
        }

        querying = false;
        // These keys are the ones PayResultAct reads in its initView; "order" carries this
        // screen's order number, not a value from the query.
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("money", money);
        bundle.putString("order", this.orderNo);
        bundle.putString("create_time", createTime);
        bundle.putString("trans_status", statusText);
        bundle.putString("goodsType", goodsType);
        bundle.putString("totalIntegral",totalIntegral);
        bundle.putString("payType",payType);
        goActivity("/home/PayResultAct", bundle);//跳转到支付结果界面
        // The order number is cleared after it is handed on, so a later resume cannot query it
        // again.
        this.orderNo = "";
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once on return from the outside payment: the flag is cleared before querying, so a
        // second resume does not send a duplicate query.
        if(querying){
            querying = false;
            showWaitDialog("正在查询,请稍后!");
            //发起查询
            presenter.queryOrder(orderNo);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Methods other than TO_PAY can only be chosen when their balance covers the price; a
        // balance of 30 against a price of 50.00 gives 30.0 < 50.0, so the tap is ignored and the
        // previous choice stays.
        selectedMethod = payMethodList.get(position);
        if (!"TO_PAY".equals(selectedMethod.getPayMode())) {
            if(Double.valueOf(  AmountFormatter.format(selectedMethod.getBalance())) <Double.valueOf(price) )
            {
                return;
            }
        }
        if("INTEGRAL_PAY".equals( selectedMethod.getPayMode())){
        }
        // The adapter's checked row and the payType and payMode fields are updated together, so
        // the submit button acts on what is shown.
        payMethodAdapter.setCheckedPosition(position);
        payType = selectedMethod==null?"":selectedMethod.getPayType();
        payMode = selectedMethod==null?"":selectedMethod.getPayMode();

    }
    /**
     * 现付和积分付的订单状 用来区分传值
     */
    private String cashMode = "";
    private String extraValue = "";
    /**
     * Read from the totalIntegral extra and shown in place of price when cashMode is "2".
     */
    private String totalIntegral = "";

    @OnClick({R.id.iv_close, R.id.btn_submit_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                returnToPrevious();
                break;
            case R.id.btn_submit_pay:
                // No method is selected yet, so the user is asked to choose a pay method.
                if(TextUtils.isEmpty(payType)){
                    showError("请选择支付方式");
                    return;
                }
                // querying is set before PayUtils.pay leaves this screen, so onResume knows to
                // query the order on return.
                if ("TO_PAY".equals(payMode)) {
                    //标记
                    querying = true;
                    PayUtils.pay(mContext, orderNo,payType);
                } else {
                    if("BALANCE_PAY".equals(payMode) || "INTEGRAL_PAY".equals(payMode)){
                        // Balance and points payments need a pay password. With one set, the order
                        // number, pay type and current time go to the password screen. Without
                        // one, the user is sent to set it by SMS, reusing the current bundle.
                        if(UserData.getInstance().getPubDataBean().isHasPayPassword()){
                            bundle = new Bundle();
                            bundle.putString("intent_flag", intentFlag);
                            bundle.putString("intent_activity", "set_pay_pwd_order");
                            bundle.putString("payType", payType);
                            bundle.putString("orderNo", orderNo);
                            bundle.putString("create_time", DateUtils.formatNow("yyyy-MM-dd HH:mm:ss"));

                            goActivity("/home/PayAccountPwdAct", bundle);//跳转到支付密码输入界面
                        } else {
                            showError("未设置过支付密码，请先设置支付密码");
                            bundle.putString("intent_flag", "type_set_pay_pwd");
                            bundle.putString("intent_activity", "set_pay_pwd_order");
                            goActivity("/resterpwd/modifypwd_sms_act", bundle);
                        }

                    }else {
                        // Any other pay mode is not handled here, and the user is asked to update
                        // the client.
                        showError("请更新客户端选择其它支付类型");
                    }

                }
                break;
        }
    }
}

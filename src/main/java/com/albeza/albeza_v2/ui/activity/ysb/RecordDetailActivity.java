/*
 * Shows the details of one record, chosen by the "selectType" bundle value: 0 requests a
 * transaction detail through RecordDetailPresenter, and any other value requests a settlement
 * detail through AccountDetailPresenter. The presenters answer through showRecordDetail or
 * showAccountDetail. Each of these sets the header icon, amount and fee lines, then appends one
 * KeyValueView row per label to the content layout. Row order comes from a list, and each value is
 * looked up in a map by its label. Only showRecordDetail stores the recordDetail field, which both
 * click handlers read, so the ticket and flow-fee screens open only after a transaction detail has
 * arrived.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AccountDetailInfo;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.mvp.AccountDetailPresenter;
import com.albeza.albeza_v2.mvp.AccountDetailView;
import com.albeza.albeza_v2.mvp.RecordDetailPresenter;
import com.albeza.albeza_v2.mvp.RecordDetailView;
import com.albeza.albeza_v2.ui.view.KeyValueView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易记录详情
 */
@Route(path = "/resterpwd/RecordDetailActivity")
@PresenterBinding(presenter = {RecordDetailPresenter.class, AccountDetailPresenter.class})
public class RecordDetailActivity extends BaseMvpActivity implements RecordDetailView,AccountDetailView {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.btn_get_ticket)
    Button btn_getTicket;
    // Both show methods append rows here; nothing in this class removes them.
    @BindView(R.id.record_detail_content)
    LinearLayout layout_content;
    // Row that opens the flow-fee detail; it is visible only when the transaction carries a vas
    // fee, and is hidden in the settlement view.
    @BindView(R.id.layout_flow_msg)
    RelativeLayout layout_flow_msg;


    @InjectPresenter
    RecordDetailPresenter orderDetailPresenter;

    @InjectPresenter
    AccountDetailPresenter settleDetailPresenter;


    // Set only by showRecordDetail; it stays null on the settlement path, so both click handlers
    // return there without navigating.
    RecordDetailInfo.BodyEntity recordDetail;

    @Override
    protected int getContentView() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected String setTitle() {
        return "交易详情";
    }

    @Override
    protected void initData() {

    }

    // Chooses the header icon from the pay-method code and shows the ticket button only for code
    // "1"; null or unlisted codes get the default icon with the button hidden.
    private void updatePayMethodView(String payMethod) {
        if ("3".equals(payMethod)) {// 微信
            iv_head.setImageResource(R.mipmap.wechat_pay);
            btn_getTicket.setVisibility(View.GONE);
        }else  if ("1".equals(payMethod)) {// 刷卡
            iv_head.setImageResource(R.mipmap.swiping_card);
            btn_getTicket.setVisibility(View.VISIBLE);
        } else if ("4".equals(payMethod)) {//快捷
            iv_head.setImageResource(R.mipmap.quick_img);
            btn_getTicket.setVisibility(View.GONE);
        } else if ("2".equals(payMethod)) {//支付宝
            iv_head.setImageResource(R.mipmap.alipay);
            btn_getTicket.setVisibility(View.GONE);
        } else if ("5".equals(payMethod)) {//二维码
            iv_head.setImageResource(R.mipmap.two_dimension);
            btn_getTicket.setVisibility(View.GONE);
        } else {
            iv_head.setImageResource(R.mipmap.default_img);
            btn_getTicket.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // A missing key yields -1, which takes the settlement branch rather than the transaction
        // one.
        int selectType = bundle.getInt("selectType", -1);// 0:订单详情；其他:结算详情
        // 调用获取记录详情的接口.
        if (selectType == 0) {//交易详情
            String orderNo = bundle.getString("orderNo");
            // With no order number no request is sent, and the screen keeps its layout defaults.
            if (TextUtils.isEmpty(orderNo)) return;
            String entityId = YsbUserData.getUserDataInSP().getEntity_id();
            orderDetailPresenter.queryRecordDetail(orderNo, entityId);
        } else {//结算详情
            String settleId = bundle.getString("settleId");
            String mergeDetailOrderNo = bundle.getString("mergeDetailOrderNo");
            String entityId = YsbUserData.getUserDataInSP().getEntity_id();
            // getString returns null for absent keys, so settleId and mergeDetailOrderNo may go
            // into the request map as null values.
            Map<String, Object> map = new HashMap<>();
            map.put("settleId", settleId);
            map.put("merchantNo", entityId);
            map.put("mergeDetailOrderNo", mergeDetailOrderNo);
            //查询结算详情
            settleDetailPresenter.settleDetail(map);
        }

    }


    @Override
    protected void eventOnClick() {
        btn_getTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordDetail == null) {
                    return;
                }
                Bundle b = new Bundle();
                // The whole body entity is handed to the ticket screen, so
                // RecordDetailInfo.BodyEntity has to remain Serializable for putSerializable to
                // accept it.
                b.putSerializable("key_RecordDetailInfo", recordDetail);
                goActivity("/resterpwd/TicketActivity", b);
            }
        });

        layout_flow_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordDetail == null) {
                    return;
                }
                Bundle b = new Bundle();
                // The flow-fee screen fetches its own data, so only the order number is passed.
                b.putString("orderNo",recordDetail.getOrder_no());
                goActivity("/resterpwd/RecordFlowDetailActivity", b);
            }
        });

    }

    @Override
    public void showRecordDetail(RecordDetailInfo.BodyEntity recordDetailInfo) {
        // A null result returns before any view or the recordDetail field is touched.
        if (recordDetailInfo == null) return;
        recordDetail = recordDetailInfo;
        String pay = recordDetailInfo.getPay_method();
        updatePayMethodView(pay);
        Map<String, String> map = new HashMap<>();
        List<String> order = new ArrayList<>();
        String money = AmountUtils.formatAmount(recordDetailInfo.getTrans_amount());
        tv_money.setText(money);
        // For example, settlement method "1" gives "T1到账"; for order type 3 this line is hidden
        // below, but only when the fee text is non-empty.
        tv_pay.setText(String.format("T%s到账", recordDetailInfo.getSettlement_method()));
        // 手续费
        String fee = AmountUtils.formatAmount(recordDetailInfo.getActual_fee());

        // The fee line is built in two parts: a label plus amount, added only when the formatted
        // fee is non-empty, then the extra-fee suffix, which is appended even when the first part
        // is missing.
        StringBuffer feeBuf = new StringBuffer();
        if (!TextUtils.isEmpty(fee)) {
            // Order type 3 labels the amount as a service opening fee and hides the arrival line;
            // every other type uses the trade-fee label and shows that line.
            feeBuf.append("3".equals(recordDetailInfo.getOrder_type())?"服务开通费：":"交易手续费：" );
            feeBuf.append( fee + "元");
            if("3".equals(recordDetailInfo.getOrder_type())){
                tv_pay.setVisibility(View.GONE);
            }else {
                tv_pay.setVisibility(View.VISIBLE);
            }
        }


        //显示流量费
        List<String> acqList = new ArrayList<>();
        // A non-empty vas fee both adds a flow-fee item to the suffix and reveals the row that
        // links to the flow-fee detail.
        if (!TextUtils.isEmpty(recordDetailInfo.getVasFee())) {
            acqList.add("流量费:" + AmountUtils.formatFee(recordDetailInfo.getVasFee()) + "元");
            layout_flow_msg.setVisibility(View.VISIBLE);
        } else {
            layout_flow_msg.setVisibility(View.GONE);
        }
        // 显示保费
        if ((TextUtils.equals("1", recordDetailInfo.getIsZJX()) && !TextUtils.isEmpty(recordDetailInfo.getN_prm()) && Double.parseDouble(recordDetailInfo.getN_prm()) > 0)
                ||TextUtils.equals("1", recordDetailInfo.getIsGive())) {
            // The premium is listed when isZJX is "1" with a positive n_prm, or whenever isGive is
            // "1", even with an empty n_prm; with isZJX "1", a non-numeric n_prm makes parseDouble
            // throw NumberFormatException.
            acqList.add("保费:" + AmountUtils.formatFee(recordDetailInfo.getN_prm()) + "元");
        }

        // Stays empty when no extra fee applies, leaving the fee line as just label and amount.
        String acqStr = "";
        // For acquirer ZG_ZQ the extra fees read as added on top: if the formatted values are
        // 0.60, 5.00 and 1.00, the line becomes "交易手续费：0.60元+流量费:5.00元+保费:1.00元". Other acquirers
        // show them as included: "交易手续费：0.60元（含流量费:5.00元,保费:1.00元）".
        if (TextUtils.equals("ZG_ZQ", recordDetailInfo.getAcq_enname())) {
            if(acqList.size()>0){
                int size = acqList.size();
                String valueStr = "";
                for (int i = 0; i < size; i++) {
                    // The last item gets no separator, so the joined text never ends in "+" or
                    // ",".
                    if (i == size - 1) {
                        valueStr += acqList.get(i);
                    } else {
                        valueStr += acqList.get(i) + "+";
                    }
                }
                acqStr = "+" + valueStr;
            }
        } else {
            if(acqList.size()>0){
                int size = acqList.size();
                String valueStr = "";
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        valueStr += acqList.get(i);
                    } else {
                        valueStr += acqList.get(i) + ",";
                    }
                }
                acqStr = "（含" + valueStr + "）";
            }
        }
        feeBuf.append(acqStr);

        tv_fee.setText(feeBuf.toString());

        // Values are keyed by their display label, and the order list fixes which rows appear and
        // in what order; a label in order with no map entry gets a null value.
        map.put("商户名称", recordDetailInfo.getMerchant_name());
        map.put("商户编号", recordDetailInfo.getMerchant_no());
        map.put("终端编号", recordDetailInfo.getDevice_sn());
        order.add("商户名称");
        order.add("商户编号");
        order.add("终端编号");
        // The card number is masked before it is stored in the map.
        if ("1".equals(pay)) {// 刷卡
            map.put("银行卡号", InputFormatUtils.maskAccountNo(recordDetailInfo.getAccount_no()));
            map.put("发卡机构", recordDetailInfo.getBank_name());
            map.put("收单机构", recordDetailInfo.getAcq_enname());
            map.put("交易类型", recordDetailInfo.getTrans_type_n());
            map.put("交易流水号", recordDetailInfo.getAcq_serial_no());
            map.put("批次号", recordDetailInfo.getAcq_batch_no());
            map.put("参考号", recordDetailInfo.getAcq_reference_no());
            // The auth number is put only when non-empty, but its label is always added to order,
            // so when it is absent that row receives a null value.
            if (!TextUtils.isEmpty(recordDetailInfo.getAcq_auth_no()))
                map.put("授权号", recordDetailInfo.getAcq_auth_no());
            order.add("银行卡号");
            order.add("发卡机构");
            order.add("收单机构");
            order.add("交易类型");
            order.add("交易流水号");
            order.add("批次号");
            order.add("参考号");
            order.add("授权号");
        } else if ("3".equals(pay) || "2".equals(pay) || "5".equals(pay)) {// 扫码（微信，支付宝，二维码）
            map.put("订单号", recordDetailInfo.getOrder_no());
            map.put("订单状态", recordDetailInfo.getTrans_status_n());
            order.add("订单号");
            order.add("订单状态");
        } else if ("4".equals(pay)) {// 快捷
            map.put("卡号", InputFormatUtils.maskAccountNo(recordDetailInfo.getAccount_no()));
            map.put("订单号", recordDetailInfo.getOrder_no());
            map.put("订单状态", recordDetailInfo.getTrans_status_n());
            order.add("卡号");
            order.add("订单号");
            order.add("订单状态");
        }

        // The time, settlement method and status rows follow for every pay method.
        map.put("交易时间", com.albeza.albeza_v2.util.DateUtils.formatMillis(recordDetailInfo.getTrans_time(), "yyyy-MM-dd HH:mm:ss"));
        map.put("结算方式", "T" + recordDetailInfo.getSettlement_method());
        map.put("结算状态", recordDetailInfo.getSettle_status_n());
        map.put("收款服务", recordDetailInfo.getBp_name());
        order.add("交易时间");
        order.add("结算方式");
        order.add("结算状态");
        // One new row is created per label; a second call to this method would add a second set of
        // rows, since the layout is never cleared.
        for (int i = 0, len = order.size(); i < len; i++) {
            KeyValueView keyValueView = new KeyValueView(mContext);
            keyValueView.setHeight(100);
            keyValueView.setTextKey(order.get(i));
            if ("银行卡号".equals(order.get(i))){
                keyValueView.setTextValue(InputFormatUtils.maskAccountNo(map.get(order.get(i))));
            }else {
                keyValueView.setTextValue(map.get(order.get(i)));
            }
            layout_content.addView(keyValueView);
        }


    }

    //结算详情
    @Override
    public void showAccountDetail(AccountDetailInfo.BodyEntity accountInfo) {
        // A null result returns before any view is changed.
        if (accountInfo == null) return;
        btn_getTicket.setVisibility(View.VISIBLE);
        // Picks the header icon from the settle type; that call also hides the flow-fee row, which
        // has no meaning for settlements.
        updateSettleTypeView(accountInfo.getSettle_type());
        String money = AmountUtils.formatAmount(accountInfo.getOut_amount());
        tv_money.setText(money);
        // The header line shows the settle-type name as received, not the "T%s到账" form used for
        // transactions.
        tv_pay.setText(String.format("%s",accountInfo.getSettle_type_n()));
        // Here the fee is a double and the label is always shown, unlike the transaction path,
        // where an empty fee text drops it.
        double fee = accountInfo.getActual_fee();
        StringBuffer feeBuf = new StringBuffer();
        feeBuf.append("手续费:").append(AmountUtils.formatAmount(fee) + "元");
        tv_fee.setText(feeBuf.toString());
        // Ten rows in a fixed order: card, bank, order, arrival time, settle method and status,
        // then pay method, gross amount, fee and net amount.
        Map<String, String> orderinfoMap = new HashMap<>();
        List<String> order = new ArrayList<>();
        orderinfoMap.put("结算卡号", InputFormatUtils.maskAccountNo(accountInfo.getIn_acc_no()));
        orderinfoMap.put("发卡机构", accountInfo.getBank_name());
        orderinfoMap.put("结算订单", accountInfo.getOrder_no());
        orderinfoMap.put("到账时间", DateUtils.formatMillis(accountInfo.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        orderinfoMap.put("结算方式", accountInfo.getSettle_type_n());
        orderinfoMap.put("结算状态", accountInfo.getSettle_status1());
        order.add("结算卡号");
        order.add("发卡机构");
        order.add("结算订单");
        order.add("到账时间");
        order.add("结算方式");
        order.add("结算状态");
        orderinfoMap.put("支付方式", accountInfo.getPay_method_n());
        // 出款金额 comes from getAmount, while 实际到账 repeats getOut_amount, the figure shown as the
        // large amount at the top.
        orderinfoMap.put("出款金额", AmountUtils.formatAmount(accountInfo.getAmount()));
        orderinfoMap.put("到账手续费", AmountUtils.formatAmount(accountInfo.getActual_fee()));
        orderinfoMap.put("实际到账", AmountUtils.formatAmount(accountInfo.getOut_amount()));
        order.add("支付方式");
        order.add("出款金额");
        order.add("到账手续费");
        order.add("实际到账");
        // Each label becomes a new appended row whose value is looked up in orderinfoMap.
        for (int i = 0, len = order.size(); i < len; i++) {
            KeyValueView keyValueView = new KeyValueView(mContext);
            keyValueView.setHeight(100);
            keyValueView.setTextKey(order.get(i));
            if ("银行卡号".equals(order.get(i))){
                keyValueView.setTextValue(InputFormatUtils.maskAccountNo(orderinfoMap.get(order.get(i))));
            }else {
                keyValueView.setTextValue(orderinfoMap.get(order.get(i)));
            }
            layout_content.addView(keyValueView);
        }
    }

    // Codes "1" and "8" share the T0 image and "2" gets the withdrawal image; any other value,
    // including null, gets the T1 image.
    private void updateSettleTypeView(String settle_type) {
        if (TextUtils.equals(settle_type, "1")) {//T0提现
            iv_head.setImageResource(R.mipmap.t0);
        } else if (TextUtils.equals(settle_type, "2")) {//提现
            iv_head.setImageResource(R.mipmap.tx_big_img);
        } else if (TextUtils.equals(settle_type, "8")) {//T0提现
            iv_head.setImageResource(R.mipmap.t0);
        } else {//T1提现
            iv_head.setImageResource(R.mipmap.t1);
        }
        // Settlement records never show the flow-fee row, whatever the settle type.
        btn_getTicket.setVisibility(View.GONE);
        //流量费
        layout_flow_msg.setVisibility(View.GONE);

    }
}

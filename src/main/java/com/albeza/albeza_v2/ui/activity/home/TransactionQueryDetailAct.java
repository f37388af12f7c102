/*
 * Shows the details of one trade as plain text. initView takes the serialized record from the base
 * class's bundle under "tradeBean", appends one "label：value" line per field through line(), and
 * puts the whole string in tv_content of the shared plain layout. The other hooks do nothing, so
 * the page sends no request and handles no clicks.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 交易详情：TransactionQueryAct 点一条交易时带 tradeBean 进来
 */
@Route(path = "/home/TransactionQueryDetailAct")
public class TransactionQueryDetailAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "交易详情";
    }

    @Override
    protected void initView() {
        TransListDayMonthRsBean.DataBean.TransInfoListBean trade =
                (TransListDayMonthRsBean.DataBean.TransInfoListBean) bundle.getSerializable("tradeBean");
        // Without the extra the method stops before touching tv_content, so the page keeps the
        // layout's own text.
        if (trade == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        line(text, "订单号", trade.getOrderNo());
        line(text, "交易时间", trade.getTransTime());
        line(text, "交易金额", trade.getAmount());
        line(text, "交易类型", trade.getTradeType());
        line(text, "卡类型", trade.getCardType());
        line(text, "机具SN", trade.getSn());
        line(text, "机具型号", trade.getHardwareModel());
        line(text, "商户名称", trade.getOutMerchantName());
        line(text, "商户编号", trade.getMerchantNo());
        line(text, "商户手机号", trade.getOutMobileNo());
        line(text, "活动名称", trade.getActivityName());
        line(text, "分润金额", trade.getProfitAmount());
        ((TextView) findViewById(R.id.tv_content)).setText(text.toString());
    }

    /**
     * A null value still produces its label line with nothing after the colon: label 订单号 with a
     * null value gives "订单号：" followed by a newline.
     */
    private static void line(StringBuilder text, String name, String value) {
        text.append(name).append("：").append(value == null ? "" : value).append('\n');
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

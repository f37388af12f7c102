/*
 * Shows the flow-fee service details for one order. initView reads the order number from the
 * bundle and asks VasStatusPresenter to load it. The presenter answers through showVasStatus,
 * which fills five text views from the response body.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.mvp.VasStatusPresenter;
import com.albeza.albeza_v2.mvp.VasStatusView;
import com.albeza.albeza_v2_ysb.R;

/**
 * 流量服务费详情
 */
@Route(path = "/resterpwd/RecordFlowDetailActivity")
@PresenterBinding(presenter = VasStatusPresenter.class)
public class RecordFlowDetailActivity extends BaseMvpActivity implements VasStatusView{
    @BindView(R.id.tv_flow_money)
    TextView tvFlowMoney;//流量费

    @BindView(R.id.tv_charging_cycle)
    TextView tvChargingCycle;//计费周期

    @BindView(R.id.tv_charge_time)
    TextView tvChargeTime;//收费时间

    @BindView(R.id.tv_term_of_validity_begin)
    TextView tvTermOfValidityBegin;//有效期始

    @BindView(R.id.tv_term_of_validity_end)
    TextView tvTermOfValidityEnd;//有效期止

    @InjectPresenter
    VasStatusPresenter flowDetailPresenter;


    @Override
    protected int getContentView() {
        return R.layout.activity_record_flow;
    }

    @Override
    protected String setTitle() {
        return "流量服务费详情";
    }

    @Override
    protected void initView() {
        // Defaults to an empty string, so the request is sent even when no order number was
        // passed, unlike the transaction screen, which skips its request.
        String orderNo = bundle.getString("orderNo","");
        flowDetailPresenter.loadVasStatus(orderNo);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showVasStatus(VasStatusDetailRsBean vasStatusDetailRsBean) {
        // A null response, or a null body below, leaves every view with its layout text.
        if(vasStatusDetailRsBean==null) return;
        VasStatusDetailRsBean.BodyBean  bodyBean =  vasStatusDetailRsBean.getBody();
        if(bodyBean!=null){
            // Each field is written only when non-empty, so absent values keep the existing text;
            // units are appended here, e.g. vasFee "5" shows "5元" and cycleDays "30" shows "30天".
            if(!TextUtils.isEmpty(bodyBean.getVasFee())){
                tvFlowMoney.setText(bodyBean.getVasFee() + "元");
            }
            if(!TextUtils.isEmpty(bodyBean.getCycleDays())){
                tvChargingCycle.setText(bodyBean.getCycleDays() + "天");
            }
            if(!TextUtils.isEmpty(bodyBean.getChargeTime())){
                tvChargeTime.setText(bodyBean.getChargeTime());
            }
            if(!TextUtils.isEmpty(bodyBean.getVasValidateBegin())){
                tvTermOfValidityBegin.setText(bodyBean.getVasValidateBegin());
            }
            if(!TextUtils.isEmpty(bodyBean.getVasValidateEnd())){
                // The prefix makes the begin and end values read as a range, e.g. an end value X
                // shows as "至 X".
                tvTermOfValidityEnd.setText("至 "+bodyBean.getVasValidateEnd());
            }

        }

    }
}

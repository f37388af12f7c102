/*
 * Shows the details of one points record. initData reads the record number from the incoming
 * bundle and, when it is not empty, asks the injected presenter for that record. The presenter
 * answers through showDetail, which copies the returned fields into the row views that
 * IntegralDetailsAct_ViewBinding bound from the layout named by getContentView.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api2.integral.IntegralDetailsPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralDetailsView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "/integral/IntegralDetailsAct")
@PresenterBinding(presenter = {IntegralDetailsPresenter.class})
public class IntegralDetailsAct extends BaseMvpActivity<IntegralDetailsPresenter> implements IntegralDetailsView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hiv_integral_time)
    HorizontalItemView hivIntegralTime;
    @BindView(R.id.hiv_integral_associate_orderno)
    HorizontalItemView hivIntegralAssociateOrderno;
    @BindView(R.id.hiv_integral_change_type)
    HorizontalItemView hivIntegralChangeType;
    @BindView(R.id.hiv_integral_change_session)
    HorizontalItemView hivIntegralChangeSession;
    @BindView(R.id.hiv_integral_change_num)
    HorizontalItemView hivIntegralChangeNum;
    @BindView(R.id.hiv_integral_before_book_money)
    HorizontalItemView hivIntegralBeforeBookMoney;
    @BindView(R.id.hiv_integral_after_book_money)
    HorizontalItemView hivIntegralAfterBookMoney;
    @BindView(R.id.hiv_integral_recordNo)
    HorizontalItemView hivIntegralRecordNo;
    // Set by the presenter injection library; requestDetail uses it to ask for the record.
    @InjectPresenter
    IntegralDetailsPresenter presenter;

    // A bundle without a record number gives null from getString, and TextUtils.isEmpty treats
    // that the same as this empty default.
    private String recordNo = "";

    /**
     * 获取内容布局ID
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {


    }

    /**
     * 初始化控件数据
     */
    @Override
    protected void initData() {
        recordNo = bundle.getString("recordNo");
        requestDetail();

    }

    private void requestDetail() {
        // No lookup is sent for a null or empty number, so the rows keep their layout defaults.
        if(!TextUtils.isEmpty(recordNo)) presenter.getIntegralRecDetail(recordNo);
    }

    /**
     * 事件点击
     */
    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "积分明细详情";
    }

    @Override
    public void showDetail(GetIntegralRecDetailRsBean.DataBean mDataBean) {
        // A null payload leaves every row as it was.
        if(mDataBean==null) return;

        hivIntegralRecordNo.setRightText(mDataBean.getRecordNo());

        hivIntegralTime.setRightText(mDataBean.getCreateTime());
        hivIntegralAssociateOrderno.setRightText(mDataBean.getServiceOrderNo());
        hivIntegralChangeType.setRightText(mDataBean.getTypeName());
        hivIntegralChangeSession.setRightText(mDataBean.getServiceTypeName());

        // Any type other than exactly IN, including null, is shown as a deduction: a num of 20
        // shows as +20 for IN and -20 otherwise.
        if("IN".equals(mDataBean.getType())) {
            hivIntegralChangeNum.setRightText("+"+mDataBean.getNum());
        } else {
            hivIntegralChangeNum.setRightText("-"+mDataBean.getNum());
        }
        // The balances before and after the change get the points unit appended, so a numFront of
        // 100 shows as 100积分.
        hivIntegralBeforeBookMoney.setRightText(mDataBean.getNumFront()+"积分");
        hivIntegralAfterBookMoney.setRightText(mDataBean.getNumBehind()+"积分");

    }
}

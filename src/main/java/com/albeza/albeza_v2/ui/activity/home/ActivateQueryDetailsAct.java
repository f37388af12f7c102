/*
 * Shows the activation details for one terminal and its merchant, and opens progress dialogs for
 * each reward period and for the unmet-target deduction. initData reads sn and merchantNo from the
 * launch bundle and asks the injected presenter for the detail. When the detail arrives in
 * onActiveRewardInfo it is kept in activeData, and showDetail fills the page from it. Later, the
 * "to look" taps send follow-up requests, and those are guarded by activeData. The results come
 * back to onStandardRewardInfo or onUnstandardReduceInfo. Each of those picks either a
 * progress-bar dialog or a text-only dialog, depending on the examine type.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.presenter.activate.ActivatePresenter;
import com.albeza.albeza_v2.presenter.activate.ActivateView;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * An ARouter route with a presenter binding. The screen implements ActivateView to receive data
 * and OnClickListener to handle the five "to look" views.
 */
@Route(path = "/home/ActivateQueryDetailsAct")//激活详情页
@PresenterBinding(presenter = ActivatePresenter.class)
public class ActivateQueryDetailsAct extends BaseMvpActivity implements ActivateView,View.OnClickListener{
    /**
     * Null until the first detail response arrives, and set to null again if a response carries no
     * data. onClick checks it before sending any follow-up request.
     */
    private ActiverewardinfoRsBean.DataBean activeData;//激活详情数据
    /**
     * Defaults to an empty string. initData replaces it with the bundle value, which may be null
     * if the caller did not pass the key.
     */
    private  String merchantNo="";
    private String sn="";

            /**
             * Injected by the presenter framework rather than created here. All three requests in
             * this class go through it.
             */
            @InjectPresenter
            ActivatePresenter presenter;
            @BindView(R.id.toolbar)
            Toolbar toolbar;
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.iv_back)
            TextView ivBack;
            @BindView(R.id.tv_rightTitle)
            TextView tvRightTitle;
            @BindView(R.id.tv_rightCenterTitle)
            TextView tvRightCenterTitle;
            @BindView(R.id.tv_active_orderno)
            TextView tvActiveOrderno;//订单号
            @BindView(R.id.tv_snnum)
            TextView tvSnnum;//sn号
            @BindView(R.id.tv_jjzl_value)
            TextView tvJjzlValue;//机具种类
            @BindView(R.id.tv_merchantname_value)
            TextView tvMerchantnameValue;//商户名称
            @BindView(R.id.tv_merchantphone_value)
            TextView tvMerchantphoneValue;//商户电话
            @BindView(R.id.tv_merchant_no)
            TextView tvMerchantNo;//商户编号
            @BindView(R.id.tv_isfirst_regist_value)
            TextView tvIsfirstRegistValue;//本机是否首次注册
            @BindView(R.id.tv_active_usetime_value)
            TextView tvActiveUsetimeValue;//激活考核使用时效
            @BindView(R.id.tv_income_time_value)
            TextView tvIncomeTimeValue;//机具进件时间
            @BindView(R.id.tv_activetime_value)
            TextView tvActivetimeValue;//机具激活时间
            @BindView(R.id.tv_active_jl_value)
            TextView tvActiveJlValue;//机具是否激活奖励
            @BindView(R.id.tv_act_machineActivities_value)
            TextView tvActMachineActivitiesValue;//机具激活活动名称
            @BindView(R.id.tv_ssz_value)
            TextView tvSszValue;//实时奖励
            @BindView(R.id.ctv_activedetail_status)
            ColorTextView ctvActivedetailStatus;//用作标识是否押金版
            @BindView(R.id.rl_first_jl_ststus)
            RelativeLayout rlFirstJlStstus;//第一期奖励
            @BindView(R.id.tv_first_jl_ststus)
            TextView tvFirstJlStstus;//第一期奖励状态
            @BindView(R.id.tv_first_tolook)
            TextView tvFirstTolook;//去看看
            @BindView(R.id.rl_seconed_jl_ststus)
            RelativeLayout rlSeconedJlStstus;//第二期奖励
            @BindView(R.id.tv_seconed_jl_ststus)
            TextView tvSeconedJlStstus;//第二期奖励状态
            @BindView(R.id.tv_secones_tolook)
            TextView tvSeconesTolook;//去看看
            @BindView(R.id.rl_three_jl_ststus)
            RelativeLayout rlThreeJlStstus;//第三期奖励
            @BindView(R.id.tv_three_jl_ststus)
            TextView tvThreeJlStstus;//第三期奖励状态
            @BindView(R.id.tv_three_tolook)
            TextView tvThreeTolook;//去看看
            @BindView(R.id.rl_four_jl_ststus)
            RelativeLayout rlFourJlStstus;//第四期奖励
            @BindView(R.id.tv_four_jl_ststus)
            TextView tvFourJlStstus;//第四期奖励状态
            @BindView(R.id.tv_four_tolook)
            TextView tvFourTolook;//去看看
            @BindView(R.id.rl_nocheck_kk_ststus)
            RelativeLayout rlNocheckKkStstus;//未达标扣款
            @BindView(R.id.tvnocheck_kk_ststus)
            TextView tvnocheckKkStstus;//未达标扣款状态
            @BindView(R.id.tv_nook_tolook)
            TextView tvNookTolook;//去看看
    /**
     * Each of the three dialog fields holds the most recently created dialog. Its close listener
     * reads the field when tapped, so a new show call replaces the dialog that a later close will
     * dismiss.
     */
    CommomDialog unstandardDialog = null;
    //未达标弹框
    CommomDialog noCheckDialog = null;
    CommomDialog standardDialog = null;

    /**
     * Sends sn and merchantNo as the detail query. Appending "" turns a null value into the text
     * "null", not an absent parameter.
     */
    private void requestDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("sn",sn+"");
        params.put("merchantNo",merchantNo+"");
        presenter.loadDetail(params);
    }

    /**
     * Requires activeData to be non-null, because every getter here is called on it directly. Only
     * onActiveRewardInfo calls this, and only after that null check.
     */
    private void showDetail(){
        tvActiveOrderno.setText("激活订单号" +activeData.getActiveOrderNo());//激活订单号
        tvSnnum.setText(activeData.getActiveSn());//SN设备号
        tvJjzlValue.setText(activeData.getHardwareModel());//机具种类
        tvMerchantnameValue.setText(activeData.getOutMerchantName());//商户简称
        tvMerchantphoneValue.setText(activeData.getOutMobileNo());//商户联系方式
        tvMerchantNo.setText(activeData.getMerchantNo());//商户编号
        // Shows "否" only when beRepeat is exactly "1". A null or any other value shows "是".
        tvIsfirstRegistValue.setText("1".equals(activeData.getBeRepeat())?"否":"是");//是否是首次注册
        tvActiveUsetimeValue.setText(activeData.getValidDay());//激活考核使用时效
        tvIncomeTimeValue.setText(activeData.getMerchantCreateTime());//商户进件时间
        tvActivetimeValue.setText(activeData.getActiveTime());//机具激活时间
        // Shows "有" only for the exact string "1". Anything else, including null, shows "没有".
        tvActiveJlValue.setText("1".equals(activeData.getActiveRewardStatus())?"有":"没有");//激活奖励
        tvActMachineActivitiesValue.setText(activeData.getActivityName());//激活活动名称

        //判断是否显示奖励进度
        if(TextUtils.isEmpty(activeData.getExamineRewardStatus1())){
            rlFirstJlStstus.setVisibility(View.GONE);
        }else {
            rlFirstJlStstus.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(activeData.getExamineRewardStatus2())){
            rlSeconedJlStstus.setVisibility(View.GONE);
        }else {
            rlSeconedJlStstus.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(activeData.getExamineRewardStatus3())){
            rlThreeJlStstus.setVisibility(View.GONE);
        }else {
            rlThreeJlStstus.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(activeData.getExamineRewardStatus4())){
            rlFourJlStstus.setVisibility(View.GONE);
        }else {
            rlFourJlStstus.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(activeData.getUnstandReduceStatus())){
            rlNocheckKkStstus.setVisibility(View.GONE);
        }else {
            rlNocheckKkStstus.setVisibility(View.VISIBLE);
        }

        //显示各期奖励状态
        String cycleOneValue=activeData.getExamineRewardStatus1()==null?"":activeData.getExamineRewardStatus1();
        tvFirstJlStstus.setText(StatusUtils.getPeriodName(cycleOneValue));//第一期
        String cycleTwoValue=activeData.getExamineRewardStatus2()==null?"":activeData.getExamineRewardStatus2();
        tvSeconedJlStstus.setText(StatusUtils.getPeriodName(cycleTwoValue));//第二期
        String cycleThreeValue=activeData.getExamineRewardStatus3()==null?"":activeData.getExamineRewardStatus3();
        tvThreeJlStstus.setText(StatusUtils.getPeriodName(cycleThreeValue));//第三期
        String cycleFourValue=activeData.getExamineRewardStatus4()==null?"":activeData.getExamineRewardStatus4();
        tvFourJlStstus.setText(StatusUtils.getPeriodName(cycleFourValue));//第四期
        String cycleUnabind=activeData.getUnstandReduceStatus()==null?"":activeData .getUnstandReduceStatus();
        tvnocheckKkStstus.setText(StatusUtils.getAuditStatusOrEmpty(cycleUnabind));//未达标

        //自得奖励与积分奖励均大于0时以+连接显示
        String SSREWARD="0元";
            if(!TextUtils.isEmpty(activeData.getOwnselfReward())&&AmountUtils.toDouble(activeData.getOwnselfReward())>0){
                SSREWARD=activeData.getOwnselfReward()+"元";
                // The integral amount is appended only inside the positive-cash branch. When cash
                // is zero it is handled separately below.
                if(!TextUtils.isEmpty(activeData.getOwnselfIntegralReward())&&AmountUtils.toDouble(activeData.getOwnselfIntegralReward())>0){
                    SSREWARD=SSREWARD+"+"+activeData.getOwnselfIntegralReward()+"积分";
                }
            }else if(!TextUtils.isEmpty(activeData.getOwnselfIntegralReward())&&AmountUtils.toDouble(activeData.getOwnselfIntegralReward())>0){
                SSREWARD=activeData.getOwnselfIntegralReward()+"积分";
            }else{
                SSREWARD="0元";
            }
        tvSszValue.setText(SSREWARD);
        //是否押金版(是1，否0)
        if("1".equals(activeData.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("押金版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_dj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_dj_color));
        }else if("0".equals(activeData.getHaveDeposit())){
            ctvActivedetailStatus.setCtvTitleText("非押版");
            ctvActivedetailStatus.setCtvTitleTextColor(mContext.getResources().getColor(R.color.txt_nodj_color));
            ctvActivedetailStatus.setCtvBackgroundColor(mContext.getResources().getColor(R.color.bg_txt_nodj_color));
        }
    }

    /**
     * A text-only dialog. Type 0 (standard reward) shows the status row. Type 1 (unmet-target
     * deduction) hides it, although the status text is still set. Any other type keeps the
     * layout's default title and visibility.
     */
    private void showNoCheckDialog( int type,String status,String desc,String desc2,String desc3) {
        noCheckDialog = CommomDialog.with(mContext);
        noCheckDialog.setView(R.layout.dialog_layout_nocheck);
        // The listener runs against the inflated dialog layout. All view lookups must happen
        // inside it, because the content view does not exist before CommomDialog inflates it.
        noCheckDialog.setViewListener(contentView -> {
                    RelativeLayout rlClose=contentView.findViewById(R.id.rl_close);
                    TextView tvTitle= contentView.findViewById(R.id.tv_auto_title);
                    LinearLayout llStatus= contentView.findViewById(R.id.ll_status);
                    TextView tvStatus=contentView.findViewById(R.id.tv_auto_status);
                    TextView tvDesc= contentView.findViewById(R.id.tv_auto_desc);
                    TextView tvdesc2= contentView.findViewById(R.id.tv_auto_desc2);
                    TextView tvdesc3= contentView.findViewById(R.id.tv_auto_desc3);
                    if(type==0){
                        tvTitle.setText("达标奖励交易考核进度");
                        llStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("");
                    }else if(1==type){
                        tvTitle.setText("不达标扣款考核进度");
                        llStatus.setVisibility(View.GONE);
                    }
                    // This runs after the type branch for both types, so it overwrites the blank
                    // set in the type-0 branch with the caller's status.
                    tvStatus.setText(status);
                    tvDesc.setText(""+desc);
                    tvdesc2.setText(""+desc2);
                    tvdesc3.setText(""+desc3);
                    rlClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            noCheckDialog.dismiss();
                        }
                    });
                });
        noCheckDialog.show();
    }

    /**
     * 弹框展示
     */
    private void showStandardDialog(StandardRewardInfoRsBean.DataBean data) {
        standardDialog = CommomDialog.with(mContext);
        standardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        standardDialog.setViewListener(contentView -> {
                    HopCustomizedProgressBar bar =  contentView.findViewById(R.id.hcp_jd);
                    bar.setIsShowBg(true);
                    bar.setProgressTextColor(getResources().getColor(R.color.white));
                    TextView tvTitle=  contentView.findViewById(R.id.tv_title);
                    tvTitle.setText("达标奖励交易考核进度");
                    TextView jyTotalTv = (TextView) contentView.findViewById(R.id.tv_jy_total);
                    TextView tvStatus = (TextView) contentView.findViewById(R.id.tv_status_value);

                    jyTotalTv.setText(AmountUtils.formatAmount(data.getTransAmount())+"元") ;
                    tvStatus.setText(""+StatusUtils.getPeriodName(data.getStandardStatus()));
                    ((TextView) contentView.findViewById(R.id.tv_target_value)).setText("目标:"+AmountUtils.formatAmount(data.getTargetTransAmount())+"元");
                    RelativeLayout rlClose=contentView.findViewById(R.id.rl_close);
                    TextView tvDesc= contentView.findViewById(R.id.tv_dbjl_desc);
                    TextView tvdesc2= contentView.findViewById(R.id.tv_dbjl_desc2);
                    TextView tvdesc3= contentView.findViewById(R.id.tv_dbjl_desc3);
                    tvDesc.setText(data.getRewardRemark());
                    tvdesc2.setText(data.getRequire());
                    tvdesc3.setText(data.getCensusType());

                    //计算完成进度，最大100
                    String currentStr = data.getTransAmount();
                    String total = data.getTargetTransAmount() ;
                    if(currentStr == null || TextUtils.isEmpty(currentStr)) {
                        currentStr = "0.00" ;
                    }
                    // With a target of "0" and a positive current amount, the division yields
                    // Infinity. The cap below then turns that into 100.
                    float donePercent = TextUtils.isEmpty(total) ? 0 : Float.parseFloat(currentStr)/Float.parseFloat(total)*100;
                    if(donePercent > 100) {
                        donePercent = 100 ;
                    }
                    bar.setCurrentCount(donePercent);
                    bar.setProgressText("完成"+AmountUtils.formatNumber(donePercent)+"%");
                    rlClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            standardDialog.dismiss();
                        }
                    });
                });
        standardDialog.show();
    }

    /**
     * 弹框显示
     */
    private void showUnstandardDialog(UnstandardRecudeInfoRsBean.DataBean data) {
        unstandardDialog = CommomDialog.with(mContext);
        unstandardDialog.setView(R.layout.dialog_layout_dbjl_khjd);
        unstandardDialog.setViewListener(contentView -> {
                    RelativeLayout rlClose = (RelativeLayout) contentView.findViewById(R.id.rl_close);
                    HopCustomizedProgressBar bar =  contentView.findViewById(R.id.hcp_jd);
                    bar.setIsShowBg(true);
                    bar.setProgressTextColor(getResources().getColor(R.color.white));
                    TextView tvTitle=  contentView.findViewById(R.id.tv_title);//标题名称
                    tvTitle.setText("不达标扣款考核进度");
                    rlClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unstandardDialog.dismiss();
                        }
                    });

                    //考核交易总额
                    TextView jyTotalTv = (TextView) contentView.findViewById(R.id.tv_jy_total);
                    //考核进度
                    TextView tvStatus = (TextView) contentView.findViewById(R.id.tv_status_value);
                    jyTotalTv.setText(AmountUtils.formatAmount(data.getTransAmount())+"元") ;
                    tvStatus.setText(StatusUtils.getAuditStatusOrEmpty(data.getStandardStatus()));
                    //需达标交易额
                    ((TextView) contentView.findViewById(R.id.tv_target_value)).setText("目标:"+AmountUtils.formatAmount(data.getTargetTransAmount())+"元");
                    ((TextView) contentView.findViewById(R.id.tv_dbjl_desc)).setText(data.getRewardRemark());
                    ((TextView) contentView.findViewById(R.id.tv_dbjl_desc2)).setText(data.getRequire());
                    TextView tvdesc3= contentView.findViewById(R.id.tv_dbjl_desc3);
                    tvdesc3.setText(data.getCensusType());
                    //计算完成进度，最大100
                    String currentStr = data.getTransAmount();
                    String total = data.getTargetTransAmount() ;
                    if(currentStr == null || TextUtils.isEmpty(currentStr)) {
                        currentStr = "0.00" ;
                    }
                    // Same calculation as in showStandardDialog. For example, 2500 of a 5000
                    // target shows "完成" followed by the formatted 50 and "%".
                    float donePercent = TextUtils.isEmpty(total) ? 0 : Float.parseFloat(currentStr)/Float.parseFloat(total)*100;
                    if(donePercent > 100) {
                        donePercent = 100 ;
                    }
                    bar.setCurrentCount(donePercent);
                    bar.setProgressText("完成"+AmountUtils.formatNumber(donePercent)+"%");
                });
        unstandardDialog.show();
    }
    @Override
    protected void eventOnClick() {
        tvFirstTolook.setOnClickListener(this);//第一期奖励查看
        tvSeconesTolook.setOnClickListener(this);//第二期奖励查看
        tvThreeTolook.setOnClickListener(this);//第三期奖励查看
        tvFourTolook.setOnClickListener(this);//第四期奖励查看
        tvNookTolook.setOnClickListener(this);//未达标扣款查看
    }
    //再次去请求其它数据
    private void requestExamineDetail(String id){

        Map<String, Object> params = new HashMap<>();
        //examineCycle 考核周期  1第一期 2第二期 3第三期 4第四期
        params.put("sn",""+sn);
        params.put("examineCycle",id);
        presenter.loadExamineDetail(params);

    }

    @Override
    public void onStandardRewardInfo(StandardRewardInfoRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        // 考核类型为0时展示进度弹框，否则展示文字说明弹框
        if ("0".equals(data.getExamineType())) {
            showStandardDialog(data);
        } else {
            // The string concatenations pass nulls on as the text "null" rather than throwing.
            showNoCheckDialog(0, "" + StatusUtils.getPeriodName(data.getStandardStatus()), "" + data.getRewardRemark(), "" + data.getRequire(), data.getCensusType() + "");
        }
    }

    @Override
    public void onUnstandardReduceInfo(UnstandardRecudeInfoRsBean.DataBean mUnstandardData) {
        if (mUnstandardData == null) {
            return;
        }
        // 考核类型为0时展示进度弹框，否则展示文字说明弹框
        if ("0".equals(mUnstandardData.getExamineType())) {
            showUnstandardDialog(mUnstandardData);
        } else {
            showNoCheckDialog(1, " ", "" + mUnstandardData.getRewardRemark(), "" + mUnstandardData.getRequire(), mUnstandardData.getCensusType() + "");
        }
    }
    @Override
    protected void initData() {
        sn = bundle.getString("sn");
        merchantNo = bundle.getString("merchantNo");
        requestDetail();
    }

    @Override
    public void onActiveRewardInfo(ActiverewardinfoRsBean.DataBean data) {
        // This is assigned before the null check, so a null response also clears any earlier data.
        // Later clicks then stop at the activeData guard.
        activeData=data;
        if(data==null){
            // Only the error message is shown. The page keeps whatever it displayed before.
            showError("数据异常,请重试");
        }else{
            showDetail();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_details;
    }

    @Override
    protected String setTitle() {
        return "激活详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_first_tolook://第一期考核进度查看
            if(activeData==null)return;
            if(TextUtils.isEmpty(activeData.getExamineRewardStatus1()))return;
                requestExamineDetail("1");
                break;
            case R.id.tv_secones_tolook://第二期考核进度查看
                if(activeData==null)return;
                if(TextUtils.isEmpty(activeData.getExamineRewardStatus2()))return;
                requestExamineDetail("2");
                break;
            case R.id.tv_three_tolook://第三期考核进度查看
                if(activeData==null)return;
                if(TextUtils.isEmpty(activeData.getExamineRewardStatus3()))return;
                requestExamineDetail("3");
                break;
            case R.id.tv_four_tolook://第四期考核进度查看
                if(activeData==null)return;
                if(TextUtils.isEmpty(activeData.getExamineRewardStatus4()))return;
                requestExamineDetail("4");
            break;
            // The deduction query differs from the period queries. It sends only merchantNo, not
            // sn or a cycle, and goes through loadUnstandardReduce.
            case R.id.tv_nook_tolook://未达标考核进度查看
                if(activeData==null)return;
                if(TextUtils.isEmpty(activeData.getUnstandReduceStatus()))return;
                Map<String, Object> params = new HashMap<>();
                params.put("merchantNo",merchantNo);
                presenter.loadUnstandardReduce(params);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}

/*
 * Shows the details of one terminal, identified by the "sn" extra. The screen shows its status,
 * source, activation and merchant fields, one row per assessment cycle, a transaction count and a
 * day-or-month transaction trend chart. initView calls initData, which asks terminalPresenter for
 * the detail and the trend, and the results arrive through showTerminalDetail and
 * showTerminalDetailDayMonth. terminalDetail is stored by showTerminalDetail and later read by the
 * click handlers, and countType is read by loadTrend. The change-rate flow runs in order: the
 * button click, queryCanReplaceBp, showCanReplaceBp, the dialog, the bottom picker that fills
 * selectedBpId and selectedBpName, and finally submitReplaceBp.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.api2.terminal.TerminalDetailView;
import com.albeza.albeza_v2.api2.terminal.TerminalTrendPresenter;
import com.albeza.albeza_v2.api2.devchange.BeforeChangePresenter;
import com.albeza.albeza_v2.api2.devchange.CanReplaceBpView;
import com.albeza.albeza_v2.api2.devchange.ReplaceBpPresenter;
import com.albeza.albeza_v2.api2.devchange.DevListView;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.StatusUtils;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {BeforeChangePresenter.class, TerminalTrendPresenter.class, ReplaceBpPresenter.class})
@Route(path = "/dev/DevDetailAct")
public class DevDetailAct extends BaseMvpActivity implements TerminalDetailView, CanReplaceBpView,DevListView{
    // Used only to list the business products that can replace the terminal's current one.
    @InjectPresenter
    BeforeChangePresenter detailPresenter;
    // Serves both the detail request and the day/month trend request.
    @InjectPresenter
    TerminalTrendPresenter terminalPresenter;
    // Used only to submit the chosen business-product replacement.
    @InjectPresenter
    ReplaceBpPresenter replacePresenter;
    // Filled with the current calendar year in showTerminalDetail, not with a year taken from the
    // trend data.
    @BindView(R.id.tv_time)
    TextView tvTime;//趋势查询的年份
    // Set by drawTrendChart to either yuan or ten-thousand yuan, depending on the largest trend
    // value.
    @BindView(R.id.tv_trand_unit)
    TextView tvTrandUnit;//趋势图的单位
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    // Reused for every redraw and cleared before it is refilled, so it holds only the labels of
    // the latest trend response.
    private List<String> xLabels = new ArrayList();
    // Reallocated on each draw, and index i pairs with index i of xLabels.
    private String[] trendValues;
    @BindView(R.id.tv_dev_msg_title)
    TextView tvDevMsgTitle;
    // Its right-hand text is what the copy icon puts on the clipboard.
    @BindView(R.id.auto_dev_sn_nums)
    AutoHorizontalItemView autoDevSnNums;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.auto_dev_rksj)
    AutoHorizontalItemView autoDevRksj;
    @BindView(R.id.auto_dev_cgfs)
    AutoHorizontalItemView autoDevCgfs;
    @BindView(R.id.auto_dev_jhkh_time)
    AutoHorizontalItemView autoDevJhkhTime;
    @BindView(R.id.auto_dev_jhsj)
    AutoHorizontalItemView autoDevJhsj;
    @BindView(R.id.auto_dev_merchant_name)
    AutoHorizontalItemView autoDevMerchantName;
    @BindView(R.id.auto_dev_merchant_registertime)
    AutoHorizontalItemView autoDevMerchantRegistertime;
    @BindView(R.id.auto_dev_merchant_iscfzc)
    AutoHorizontalItemView autoDevMerchantIscfzc;
    @BindView(R.id.tv_jysj_title_msg)
    TextView tvJysjTitleMsg;
    @BindView(R.id.tv_activesname_title_msg)
    TextView tvActivesnameTitleMsg;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    // Hidden when the reward list in the detail response is null or empty.
    @BindView(R.id.ll_actives_all_container)
    LinearLayout llActivesAllContainer;
    @BindView(R.id.tv_activesname1_value)
    TextView tvActivesname1Value;
    @BindView(R.id.tv_activestime1_value)
    TextView tvActivestime1Value;
    @BindView(R.id.ctb_status1_value)
    CustomButton ctbStatus1Value;
    @BindView(R.id.rl_actives1_container)
    RelativeLayout rlActives1Container;
    @BindView(R.id.tv_activesname2_value)
    TextView tvActivesname2Value;
    @BindView(R.id.tv_activestime2_value)
    TextView tvActivestime2Value;
    @BindView(R.id.ctb_status2_value)
    CustomButton ctbStatus2Value;
    @BindView(R.id.rl_actives2_container)
    RelativeLayout rlActives2Container;
    @BindView(R.id.tv_activesname3_value)
    TextView tvActivesname3Value;
    @BindView(R.id.tv_activestime3_value)
    TextView tvActivestime3Value;
    @BindView(R.id.ctb_status3_value)
    CustomButton ctbStatus3Value;
    @BindView(R.id.rl_actives3_container)
    RelativeLayout rlActives3Container;
    @BindView(R.id.tv_activesname4_value)
    TextView tvActivesname4Value;
    @BindView(R.id.tv_activestime4_value)
    TextView tvActivestime4Value;
    @BindView(R.id.ctb_status4_value)
    CustomButton ctbStatus4Value;
    @BindView(R.id.rl_actives4_container)
    RelativeLayout rlActives4Container;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_toblockchain)
    HorizontalItemView hivToblockchain;
    // Carries the SN under the key "singleString" for the detail request.
    Map<String, Object> singleStringParams = new HashMap<>();
    // Cleared and refilled by loadTrend before each trend request, so no keys from an earlier
    // request remain.
    Map<String, Object> queryParams = new HashMap<>();
    // Its visibility is decided in showTerminalDetail from the status and changeRate fields.
    @BindView(R.id.ctb_tochange_rate)
    CustomButton ctbTochangeRate;
    // Copied from currentSn in initData and used as the SN for both the detail request and the
    // trend requests.
    private String deviceSn = "";//机具SN
    private String periodType = "month";//周期类型
    // Stays null until the first detail response arrives, which is why the click handlers check it
    // before use.
    private ShowTerminalDetailRsBean.DataBean terminalDetail;
    // Either "DAY" or "MONTH"; the two tabs switch it and loadTrend sends it as
    // countTableTypeEnum.
    private  String  countType="DAY"; //日交易月交易 统计的方式
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.ll_dev_dbstatus_container)
    LinearLayout llDevDbstatusContainer;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    // Its background swaps between a left-highlight image and a right-highlight image to mark the
    // active tab.
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    // Read from the "sn" extra, defaulting to "", and used for blockchain navigation, the
    // replaceable-product query and the replacement submission.
    private  String  currentSn ="";

    // Logs the response as JSON, ignores a null response and otherwise redraws the chart. pageNo
    // is not used.
    @Override
    public void showTerminalDetailDayMonth(List<TerminalDetailDayMonthRsBean.DataBean> response, int pageNo) {
        Logger.d("=====showTerminalDetailDayMonth:"+new Gson().toJson(response));
        if(response == null){
            return;
        }
        drawTrendChart(blcTransactionTrendChartt,response,false);
    }
    // The cycle must be non-null, because a String switch throws on null. The values "1" to "4"
    // map to the first through fourth period labels, and any other value returns an empty string.
    public String getCycleName(String cycle){
        String cycleName = "";
        switch (cycle){
            case "1":
                cycleName = "第一期";
                break;
            case "2":
                cycleName = "第二期";
                break;
            case "3":
                cycleName = "第三期";
                break;
            case "4":
                cycleName = "第四期";
                break;
        }
        return cycleName;
    }
    // A null or empty list returns early, so the chart keeps whatever it last showed. Each entry
    // supplies an x label from getT1 and a y value from getT2. isSet is not read.
    public void drawTrendChart(BroLineChart trendView, List<TerminalDetailDayMonthRsBean.DataBean> trendInfoList, boolean isSet) {
        if(trendInfoList == null || trendInfoList.isEmpty()){
            return;
        }
        trendValues = new String[trendInfoList.size()];
        if ((trendValues != null) && (trendValues.length > 0)) {
            xLabels.clear();
            for (int i = 0; i < trendInfoList.size(); i++) {
                trendValues[i] = trendInfoList.get(i).getT2();
                xLabels.add(trendInfoList.get(i).getT1());
            }

            // Uses the maximum reported by AppContextUtil.getMaxValue. For example, with values
            // "1200" and "150000" the maximum is 150000, which is at least 100000, so the unit
            // becomes ten-thousand yuan; with "1200" and "99999" it stays yuan.
            double maxYvalues = AppContextUtil.getMaxValue(trendValues);
            String danwei = "元";
            if (maxYvalues >= 100000) {
                danwei = "万元";
            }
            tvTrandUnit.setText("单位: " + danwei);
            // The chart receives the result of the same 100000 test, so its label mode and the
            // unit text are decided together.
            trendView.setyLabelToDouble(maxYvalues >= 100000);
            trendView.setMax(trendValues);

            trendView.setDatas(trendValues);

            trendView.setXString(xLabels);
            trendView.setShowGrid(true);
        }
    }
    // "0" (not started), "1" (in assessment) and "3" (not met) all get a grey fill and stroke with
    // white text. "2" (met) gets a white fill with green stroke and text. Any other value leaves
    // the colours unchanged and shows a single space.
    public void setStatusButton(CustomButton ctbStatus1Value, String standardStatus) {
        String title = " ";
        if("0".equals(standardStatus)){
            ctbStatus1Value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setTextColor(getResColor(R.color.white));
            title = "未开始";
        }else if("1".equals(standardStatus)){
            ctbStatus1Value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setTextColor(getResColor(R.color.white));
            title = "考核中";
        }else if("2".equals(standardStatus)){
            ctbStatus1Value.setNormalBackgroundColor(getResColor(R.color.white));
            // Only the met state sets stroke colours through setStateStrokeColor, passing the same
            // green three times; the other states use setNormalStrokeColor.
            ctbStatus1Value.setStateStrokeColor(getResColor(R.color.color_00C15A), getResColor(R.color.color_00C15A), getResColor(R.color.color_00C15A));
            ctbStatus1Value.setTextColor(getResColor(R.color.color_00C15A));
            title = "已达标";
        }else if("3".equals(standardStatus)){
            ctbStatus1Value.setNormalBackgroundColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setNormalStrokeColor(getResColor(R.color.color_cccccc));
            ctbStatus1Value.setTextColor(getResColor(R.color.white));
            title = "未达标";
        }
        ctbStatus1Value.setText(title);
    }
    @Override
    protected int getContentView() {
        // The layout whose views the @BindView fields refer to.
        return R.layout.activity_dev_details;
    }

    @Override
    protected void initData() {
        // bundle is inherited from the base activity, and a missing "sn" becomes an empty string.
        currentSn = bundle.getString("sn", "");
        deviceSn = currentSn;
        if(!TextUtils.isEmpty(deviceSn)){

        }
        singleStringParams.put("singleString",deviceSn);
        // Both the detail request and the trend request below are sent even when the SN is empty.
        terminalPresenter.reqTerminalDetail(singleStringParams);
        tvDetailName.getPaint().setFakeBoldText(true);
        //===============交易趋势图，默认传日交易=================
       loadTrend();

    }
    // Builds the trend query from deviceSn and the current countType, so the SN and the period
    // must be set before this is called.
    private  void  loadTrend(){
        queryParams.clear();
        queryParams.put("sn",deviceSn);
        queryParams.put("countTableTypeEnum",countType);
        terminalPresenter.reqTerminalDetailDayMonth(queryParams);
    }
    @Override
    protected void initView() {

        // Makes the section titles bold, then starts loading data through initData.
        tvDevMsgTitle.getPaint().setFakeBoldText(true);
        tvJysjTitleMsg.getPaint().setFakeBoldText(true);
        tvActivesnameTitleMsg.getPaint().setFakeBoldText(true);
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity after the base
        // class has run its onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 设置事件
     */

    @Override
    protected void eventOnClick() {
    }

    /**
     * 设置每个页面自己的标题
     *
     * @return
     */
    @Override
    protected String setTitle() {
        // The screen title, meaning device details.
        return "机具详情";
    }

    /**
     * 展示Progress
     *
     * @param message
     */
    @Override
    public void showLoadingMessage(String message) {

    }
    // Ids that have no case in the switch below fall through and do nothing.
    @OnClick({R.id.ctb_tochange_rate, R.id.iv_tocopy,R.id.hiv_total_jyl,R.id.hiv_toblockchain,R.id.tv_an_day,R.id.tv_an_month, 2131298080})
    public void  onViewClicked(View view){
          switch (view.getId()){
              // Opens the blockchain record screen for this terminal, passing currentSn under the
              // key "sn".
              case  R.id.hiv_toblockchain:
                 Bundle  toblockChain =  new  Bundle();
                  toblockChain.putString("sn",currentSn);
                  goActivity("/blockchain/BlockChainDevRecordAct",toblockChain);
                  break;
              // The day tab highlights the left half, makes day text white and month text dark,
              // then reloads the trend with countType "DAY"; the month tab mirrors this with
              // "MONTH".
              case  R.id.tv_an_day:
                  llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);

                  tvAnDay.setTextColor(getResources().getColor(R.color.white));
                  tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                  countType="DAY";
                   loadTrend();
                  break;
              case  R.id.tv_an_month:
                  llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                  tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                  tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                  countType="MONTH";
                  loadTrend();
                  break;
              // Clears any earlier selection so it cannot carry into a new dialog. It then queries
              // replaceable products only when the detail has loaded, the status is "3" or "4",
              // and changeRate is "1", which are the same conditions that make this button
              // visible.
              case R.id.ctb_tochange_rate:
                  selectedBpName = "";
                  selectedBpId = "";
                  if (terminalDetail == null) {
                      return;
                  }
                  if("3".equals(terminalDetail.getStatus()) || "4".equals(terminalDetail.getStatus())){
                      if("1".equals(terminalDetail.getChangeRate())){
                          queryCanReplaceBp(currentSn);
                      }
                  }
                  break;
              // Passes the SN under the uppercase key "SN" (an empty string if the detail has not
              // loaded yet), together with this screen's route as "intent_flag".
              case R.id.hiv_total_jyl:
                  Bundle bundle = new Bundle();
                  if (terminalDetail != null) {
                      bundle.putString("SN", terminalDetail.getSn());
                  } else {
                      bundle.putString("SN", "");
                  }
                  bundle.putString("intent_flag", "/dev/DevDetailAct");
                  goActivity("/home/TransactionQueryAct", bundle);
                  break;
              // Copies whatever the SN row currently shows, which is the SN from the last detail
              // response.
              case R.id.iv_tocopy:
                  ClipboardUtils.copyText(mContext,autoDevSnNums.getRightText().toString());
                  break;
          }
    }




    @Override
    public void showTerminalDetail(ShowTerminalDetailRsBean.DataBean response, int pageNo) {
        if(response == null){
            return;
        }
        // Stored for later use by the change-rate and transaction-count click handlers.
        terminalDetail = response;
        tvDetailName.setText(response.getHardwareModel());
        // For example, status "3" with changeRate "1" shows the button, while status "3" with
        // changeRate "0", or status "2" with any changeRate, hides it.
        if("3".equals(response.getStatus()) || "4".equals(response.getStatus())){
            if("1".equals(response.getChangeRate())){
                ctbTochangeRate.setVisibility(View.VISIBLE);
            }else{
                ctbTochangeRate.setVisibility(View.GONE);
            }
        }else {
            ctbTochangeRate.setVisibility(View.GONE);
        }
        String activeStatus = response.getActiveStatus();
        // A null value is treated as empty. Values other than "0" and "1"
        // show an empty status.
        switch (activeStatus == null ? "" : activeStatus){
            case "0":activeStatus = "未激活";
                break;
            case "1":activeStatus = "已激活";
                break;
            default:activeStatus = "";break;
        }
        tvDetailStatus.setText(activeStatus);
        autoDevSnNums.setRightText(response.getSn());

        // An empty or null receive time shows "—" here, while the rows below use "-".
        String receiveTime = TextUtils.isEmpty(response.getReceiveTime()) ? "—" : response.getReceiveTime();//入库时间
        autoDevRksj.setRightText(receiveTime);

        String sourceType = response.getSourceType();
        // As above, a null sourceType is treated as empty, and any value other than "1" or "2" shows empty
        // text.
        switch (sourceType == null ? "" : sourceType){
            // "1" means offline transfer and "2" means online purchase.
            case "1":sourceType = "线下划拨";
                break;
            case "2":sourceType = "线上采购";
                break;
            default:sourceType = "";
                break;
        }
        autoDevCgfs.setRightText(sourceType);

        String examineEndTime =  TextUtils.isEmpty(response.getExamineEndTime()) ? "-" : response.getExamineEndTime();//激活考核时间
        autoDevJhkhTime.setRightText(examineEndTime);

        String activeTime =  TextUtils.isEmpty(response.getActiveTime()) ? "-" : response.getActiveTime();//激活时间
        autoDevJhsj.setRightText(activeTime);

        String outMerchantName =  TextUtils.isEmpty(response.getOutMerchantName()) ? "-" : response.getOutMerchantName();//机具归属商户
        autoDevMerchantName.setRightText(outMerchantName);

        String merchantCreateTime =  TextUtils.isEmpty(response.getMerchantCreateTime()) ? "-" : response.getMerchantCreateTime();//商户注册时间
        autoDevMerchantRegistertime.setRightText(merchantCreateTime);

        // "1" shows yes and "0" shows no; null or any other value shows "-".
        String beRepeat = response.getBeRepeat();//当前激活商户是否重复注册：1 是 0 否
        if("1".equals(beRepeat)){
            beRepeat = "是";
        }else if("0".equals(beRepeat)){
            beRepeat = "否";
        }else {
            beRepeat = "-";
        }
        autoDevMerchantIscfzc.setRightText(beRepeat);
        tvActivityName.setText(response.getActivityName());
        // Takes the year from the device calendar, not from the response.
        tvTime .setText(getCurrentYear()+"年");
        List<ShowTerminalDetailRsBean.DataBean.StandardRewardListBean> standardRewardList = response.getStandardRewardList();

        // Removing the old rows first keeps repeated responses from stacking duplicate cycle rows.
        llDevDbstatusContainer.removeAllViews();
        if(standardRewardList == null || standardRewardList.isEmpty()){
            llActivesAllContainer.setVisibility(View.GONE );
        }else {
            View layoutActivesAll = View.inflate(this, R.layout.layout_dev_detail_dbstatus, null);
            for (int i = 0; i < standardRewardList.size(); i++) {
                ShowTerminalDetailRsBean.DataBean.StandardRewardListBean bean = standardRewardList.get(i);
                String code = StatusUtils.getAuditStatus( bean.getStandardStatus() );
                // Each row is inflated fresh with no parent and then added to the container, so no
                // state is shared between rows.
                View layoutActives = View.inflate(this, R.layout.layout_dev_detail_dbstatus, null);
                TextView tvActivesnameValue=(TextView) layoutActives.findViewById(R.id.tv_activesname_value);
                TextView tvActivestimeValue=(TextView) layoutActives.findViewById(R.id.tv_activestime_value);
                CustomButton btntValue=(CustomButton) layoutActives.findViewById(R.id.ctb_status_value);
                tvActivesnameValue.setText(getCycleName(bean.getExamineCycle()));
                // Only a met cycle, status "2", shows its standard time; every other status shows
                // "—".
                if ("2".equals( bean.getStandardStatus())){
                    tvActivestimeValue.setText( bean.getStandardTime());
                }else {
                    tvActivestimeValue.setText("—");
                }
                setStatusButton(btntValue,bean.getStandardStatus());
                llDevDbstatusContainer.addView(layoutActives);
            }
        }
        //======当前终端SN的交易量=======
        hivTotalJyl.setRightText(AmountUtils.format( response.getTransCount()));
        // The blockchain row is shown only when the UserData singleton and its public data exist
        // and chainStatus is true. In every other case it is hidden.
        if(UserData.getInstance() !=null && UserData.getInstance().getPubDataBean() !=null ) {
            boolean chainStatus = UserData.getInstance().getPubDataBean().isChainStatus();
            if (chainStatus)
                hivToblockchain.setVisibility(View.VISIBLE);
            else
                hivToblockchain.setVisibility(View.GONE);

        }else {
            hivToblockchain.setVisibility(View.GONE);
        }

    }

    // Uses Calendar.getInstance, so the year follows the device's default time zone and locale.
    public static int getCurrentYear() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR);
    }

    // Set by the bottom picker, cleared on each change-rate click, and read by the confirm
    // handler.
    private String selectedBpName = "";
    private String selectedBpId = "";
    // Rebuilt by showChangeRateDialog and handed to the bottom picker as its options, each with
    // the product name as its name and the product id as its value.
    List<NameValueGroup> subTypes = new ArrayList<>();
    // Assigned when the dialog is built, and the cancel and confirm listeners dismiss the dialog
    // through this field.
    CommomDialog  changeRateDialog = null;
    /**
     * 更改费率
     */
    private void showSubTypeDialog(final TextView tvsubTypes, List<NameValueGroup> subTypeArray) {
        // A pick stores the product name and id in the shared fields and shows the name in black
        // in place of the hint.
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        selectedBpName = item.getName();
                        selectedBpId = item.getValue();
                        tvsubTypes.setText(selectedBpName);
                        tvsubTypes.setTextColor(getResColor(R.color.black));
                    }
                }).show();
    }

    // The SN is passed twice, once as a direct argument and once inside the parameter map.
    private void queryCanReplaceBp(String sn){
        Map<String, Object>  params = new HashMap<>();
        params.put("sn", sn);
        detailPresenter.reqListCanReplaceBpInfo(sn,params);
    }
    @Override
    public void showCanReplaceBp(ListCanReplaceBpInfoRsBean.DataBean response, int pageNo) {
        // A null result is ignored, so no dialog opens.
        if(response == null){
            return;
        }
        showChangeRateDialog(response);
    }
    private void submitReplaceBp(Map<String, Object>  mReplaceBusinessProductParams) {
        replacePresenter.reqReplaceBusinessProduct(mReplaceBusinessProductParams);
    }
    private void showChangeRateDialog(ListCanReplaceBpInfoRsBean.DataBean response){
        if(response == null){
            return;
        }
        // Captured as final so the confirm listener can send them as the old product.
        final String bpId =  response.getBpId();
        final String bpName =  response.getBpName();
        // This list must be non-null, because isEmpty is called on it directly.
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpList = response.getCanReplaceBpList();
        subTypes.clear();
        if(canReplaceBpList.isEmpty()){

        }else{
            for(ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean bean : canReplaceBpList){
                subTypes.add(new NameValueGroup(bean.getBpName(), bean.getBpId()));
            }
        }
        // No dialog opens when there are no alternative products to choose.
        if(subTypes.isEmpty()){
            return;
        }
       (changeRateDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        TextView tvCurrentRate = (TextView) v.findViewById(R.id.tv_current_mrate);
                        // Shows the current product name, while the target field starts out
                        // showing only its hint.
                        tvCurrentRate.setText(bpName);
                        TextView tvChangeRate = (TextView) v.findViewById(R.id.tv_change_mrate);
                        tvChangeRate.setHint("请选择业务产品");
                        Button cancle = (CustomButton) v.findViewById(R.id.ctb_changeRate_cancle);
                        Button confirm = (CustomButton) v.findViewById(R.id.ctb_changeRate_comfire);
                        tvChangeRate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the bottom picker over the shared subTypes list, and the
                                // picker writes its choice back into tvChangeRate.
                                showSubTypeDialog(tvChangeRate,subTypes);
                            }
                        });
                        cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeRateDialog.dismiss();
                            }
                        });
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming without a picked product shows an error and keeps the
                                // dialog open.
                                if(TextUtils.isEmpty(selectedBpId)){
                                    showError("请选择更改的商户费率");
                                    return;
                                }
                                // For example, this sends sn, oldBpId and oldBpName for the
                                // current product, and newBpId and newBpName for the picked
                                // product.
                                Map<String, Object>  mReplaceBusinessProductParams = new HashMap<>();
                                mReplaceBusinessProductParams.put("sn", currentSn);
                                mReplaceBusinessProductParams.put("oldBpId", bpId);
                                mReplaceBusinessProductParams.put("oldBpName", bpName);
                                mReplaceBusinessProductParams.put("newBpId", selectedBpId);
                                mReplaceBusinessProductParams.put("newBpName", selectedBpName);
                                submitReplaceBp(mReplaceBusinessProductParams);
                                // The dialog closes right after the request is sent, without
                                // waiting for the reply.
                                if (changeRateDialog != null && changeRateDialog.isShowing()) {
                                    changeRateDialog.dismiss();
                                }
                            }
                        });
                    }
                })).show();

        // Applied after show(), so tapping outside the dialog closes it.
        changeRateDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onError(String error) {
        // Presenter errors are shown through the base activity's showError.
        showError(error);
    }

    @Override
    public void showMessage(String message) {

    }
}

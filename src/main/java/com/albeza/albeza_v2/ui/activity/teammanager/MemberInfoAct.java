/*
 * Shows the details of one team member, identified by the member number in the launch bundle,
 * along with four day or month trend charts. initData sends a member-info request and a count
 * request through the injected presenters, whose view callbacks showMemberInfo and
 * showMemberInfoCount fill the rows and charts. Action views request more data, and the callbacks
 * for those results open a level dialog, a team-leader dialog or the level-manager screen. The
 * listener classes in this package read and write this activity's package-private fields and send
 * the update requests. After an update result, or an OK return from the level-manager screen,
 * member info is loaded again for the same member number.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.mvp.contract.ChangeLevelPresenter;
import com.albeza.albeza_v2.mvp.contract.LevelChangeView;
import com.albeza.albeza_v2.contract.LevelManagementPresenter;
import com.albeza.albeza_v2.contract.LevelManagementView;
import com.albeza.albeza_v2.contract.MemberInfoCountPresenter;
import com.albeza.albeza_v2.contract.MemberInfoCountView;
import com.albeza.albeza_v2.contract.MemberInfoPresenter;
import com.albeza.albeza_v2.contract.MemberInfoView;
import com.albeza.albeza_v2.mvp.contract.MemberLevelView;
import com.albeza.albeza_v2.contract.TeamLeaderListPresenter;
import com.albeza.albeza_v2.contract.TeamLeaderListView;
import com.albeza.albeza_v2.mvp.contract.TeamLowestLevelPresenter;
import com.albeza.albeza_v2.mvp.contract.TeamLowestLevelView;
import com.albeza.albeza_v2.mvp.contract.UpdateLevelPresenter;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2_ysb.R;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**用于查看指定成员的信息**/
@Route(path = "/teammanager/MemberInfoAct")
@PresenterBinding(presenter = {LevelManagementPresenter.class,
                            MemberInfoCountPresenter.class,
                            TeamLowestLevelPresenter.class,
                            TeamLeaderListPresenter.class,
                            MemberInfoPresenter.class,
                            ChangeLevelPresenter.class,
                            UpdateLevelPresenter.class})
public class MemberInfoAct extends BaseMvpActivity implements LevelManagementView, MemberInfoCountView, TeamLowestLevelView,TeamLeaderListView,
        MemberInfoView, LevelChangeView, EasyPermissions.PermissionCallbacks, MemberLevelView,View.OnClickListener {
    // ButterKnife.bind in onCreate assigns these fields from the layout ids, so each id must exist
    // in activity_team_mymember_info with a matching view type.
    @BindView(R.id.hiv_userid)
    HorizontalItemView hivUserid;
    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;
    @BindView(R.id.hiv_user_leavel)
    HorizontalItemView hivUserLeavel;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;
    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.blc_newActivationTrend)
    BroLineChart blcNewActivationTrend;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;
    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.fl_avatar_container)
    FrameLayout flAvatarContainer;
    @BindView(R.id.hiv_fr)
    HorizontalItemView hivFr;
    @BindView(R.id.hiv_minimum_level)
    HorizontalItemView hivMinimumLevel;
    @BindView(R.id.hiv_profit_protect_time)
    HorizontalItemView hivProfitProtectTime;
    @BindView(R.id.hiv_merchant_nums)
    HorizontalItemView hivMerchantNums;
    @BindView(R.id.tv_transaction_chart_unit)
    TextView tvTransactionChartUnit;
    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;
    @BindView(R.id.iv_team_member_tocall)
    ImageView ivTeamMemberTocall;
    @BindView(R.id.hiv_tzbhdj)
    HorizontalItemView hivTzbhdj;
    @BindView(R.id.blc_newComplianceTrendChart)
    BroLineChart blcNewComplianceTrendChart;
    @BindView(R.id.blc_averageTransactionTrendChart)
    BroLineChart blcAverageTransactionTrendChart;
    @BindView(R.id.tv_perhousehole_unit)
    TextView tvPerhouseholeUnit;
    @BindView(R.id.hiv_lj_xscgjj_nums)
    HorizontalItemView hivLjXscgjjNums;
    @BindView(R.id.hiv_lj_hbxfjj_nums)
    HorizontalItemView hivLjHbxfjjNums;
    @BindView(R.id.bt_tochange_itocuserleavel)
    TextView btTochangeItocuserleavel;
    @BindView(R.id.bt_tochange_userleavel)
    TextView btTochangeUserleavel;
    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_yhsf_title)
    TextView tvYhsfTitle;
    @BindView(R.id.tv_to_opear_teamleader)
    TextView tvToOpearTeamleader;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.ll_member_middle_container)
    LinearLayout llMemberMiddleContainer;
    // Each presenter field is injected through its annotation, and its class is listed in the
    // PresenterBinding annotation on this class; results come back through the view interfaces
    // this activity implements.
    @InjectPresenter
    LevelManagementPresenter levelPresenter;

    // Loads the day or month count data behind the four trend charts; logPresenter below loads the
    // member's detail fields instead.
    @InjectPresenter
    MemberInfoCountPresenter memberInfoPresenter;

    @InjectPresenter
    MemberInfoPresenter logPresenter;

    // changeLevelPresenter fetches the options for the change-level dialog, while
    // updateLevelPresenter sends the level chosen in ConfirmLevelChangeListener.
    @InjectPresenter
    ChangeLevelPresenter changeLevelPresenter;
    @InjectPresenter
    UpdateLevelPresenter updateLevelPresenter;
    // teamPresenter below loads the options for the team-leader dialog, and this presenter sends
    // the lowest level chosen in ConfirmTeamLeaderListener.
    @InjectPresenter
    TeamLowestLevelPresenter teamLowestLevelPresenter;
    @InjectPresenter
    TeamLeaderListPresenter teamPresenter;


    // Set from the bundle key singleString in initData and sent in each request keyed by member
    // number; prefixing it with an empty string turns a null value into the text null.
    private String memberNo = "";
    private String selectedLevelText = "";
    // Package-private so ConfirmLevelChangeListener can read it; after its declaration only the
    // level picker callback assigns it, and an empty value blocks the level update.
    String selectedLevelValue = "";
    // Holds the member's mobile number across the asynchronous permission request, so
    // onPermissionsGranted can show the call dialog for it.
    private String callPhoneNumber = "";
    // Holds singleString mapped to the member number once initData runs, and is reused as-is for
    // every reload that follows an update result.
    Map<String, Object> requestParams = new HashMap<>();
    // Both dialog references are kept so the confirm and cancel listeners can dismiss the dialog
    // they were built for; showTeamLeaderList also dismisses an open team-leader dialog before
    // replacing it.
    CommomDialog levelDialog = null;
    CommomMagicalDialog teamLeaderDialog =null;
    // Scratch buffers shared by both chart setup methods; each call replaces chartValues and
    // clears and refills xLabels before handing them to a chart.
    private String[] chartValues;
    private List<String> xLabels = new ArrayList<>();
    private List<String> subTypes = new ArrayList<>();
    // Either DAY or MONTH, switched by the day and month tabs and sent as countTableTypeEnum; it
    // starts as DAY for the first request from initData.
    private String countType = "DAY";
    private String intentFlag = "";

    // Request code passed to EasyPermissions and matched in both permission callbacks; the
    // callbacks ignore other codes.
    private static final int CALL_PHONE_REQUEST_CODE = 30;
    private static final String[] callPermissions = new String[]{android.Manifest.permission.CALL_PHONE};
    // Null until the first showMemberInfo call; the call and user-level clicks check for null, and
    // the dialog listeners read it for the user number and team flags.
    MemberInfoRsBean.DataBean memberInfo;


    // Places the call directly with ACTION_CALL when CALL_PHONE is granted; otherwise it shows an
    // error and opens the app details screen in system settings so the permission can be granted
    // there.
    private void callPhone(String phone) {
        // A null or empty number does nothing.
        if (TextUtils.isEmpty(phone))
            return;
        // 号码含横线时，去掉空格和横线
        String noSpacePhone = phone.replaceAll(" ", "");
        // Spaces are removed only when a hyphen is present: 12 34-56 becomes 123456, while 12 34
        // 56 goes into the tel URI with its spaces.
        if (noSpacePhone.contains("-")) {
            phone = noSpacePhone.replaceAll("-", "").trim();
        }

            // The permission is checked again at the moment of calling, because ACTION_CALL
            // requires CALL_PHONE to be granted.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package name in this URI decides which app's settings page opens, so it has to
            // match this app's own package.
            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null));
            startActivity(intent);
        }
       else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
        }
    }

    // Builds a fresh map from memberNo and the current countType; the result arrives in
    // showMemberInfoCount, which redraws all four charts.
    private void requestCountData() {
        Map<String, Object> map = new HashMap<>();
        map.put("memberNo", ""+memberNo);
        map.put("countTableTypeEnum", countType);
        memberInfoPresenter.loadMemberInfoCount(map);
    }

    // If CALL_PHONE is missing, EasyPermissions shows the request and the outcome arrives in
    // onPermissionsGranted or onPermissionsDenied; otherwise the confirm dialog opens at once.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, callPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title), CALL_PHONE_REQUEST_CODE, callPermissions);
        } else {
            showCallConfirmDialog(callPhoneNumber);
        }
    }

    // Only the positive button calls callPhone; the negative button just lets the dialog close.
    private void showCallConfirmDialog(String phone) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打电话:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        callPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View v) {

                    }
                })
                .show();
    }
    // Opened from the change-level dialog by OpenLevelPickerListener; a pick stores the level name
    // and value in the fields and shows the name in black on the given view.
    final void showLevelSelectDialog(final TextView levelView, final List<NameValueGroup> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        selectedLevelText = item.getName();
                        selectedLevelValue = item.getValue();
                        levelView.setText(selectedLevelText);
                        levelView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

     // Works like showLevelSelectDialog, but a pick writes teamLowestLevel and
     // teamLowestLevelText, which ConfirmTeamLeaderListener then sends.
     final void showTeamLowestSelectDialog(final TextView levelView, final List<NameValueGroup> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        teamLowestLevelText = item.getName();
                        teamLowestLevel = item.getValue();
                        levelView.setText(teamLowestLevelText);
                        levelView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }


    // For the call request this opens a dialog that points the user to the settings screen;
    // denials for other request codes are ignored.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
            if (requestCode == CALL_PHONE_REQUEST_CODE) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_call_phone_title), String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        }
    }

    // Each item's t2 becomes a plotted value and its t1 an x-axis label, in list order, and the
    // chart's maximum comes from the same values. For example, items (01, 5) and (02, 8) give
    // values 5, 8 and labels 01, 02. A null or empty list returns early and leaves the chart as it
    // was.
    public void setupTrendChart(BroLineChart trendView, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> trendInfoList, boolean ifMax){
        if (trendInfoList == null || trendInfoList.isEmpty())
            return;
        chartValues = new String[trendInfoList.size()];
        xLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            chartValues[i] = trendInfoList.get(i).getT2();
            xLabels.add(trendInfoList.get(i).getT1());
        }

        trendView.setMax(chartValues);
        trendView.setDatas(chartValues);
        trendView.setXString(xLabels);
        //是否显示表格
        trendView.setShowGrid(true);
    }

    // Works like setupTrendChart, but also sets the unit label and the chart's y-label flag from
    // the largest value.
    public void setupAmountTrendChart(BroLineChart trendView, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> trendInfoList, boolean ifMax, TextView textView){
        if (trendInfoList == null || trendInfoList.isEmpty())
            return;
        chartValues = new String[trendInfoList.size()];
        xLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            chartValues[i] = trendInfoList.get(i).getT2();
            xLabels.add(trendInfoList.get(i).getT1());
        }
        double maxValue = NumberUtils.getMax(chartValues);
        // 100000 is the switch point: a maximum of 150000 shows 万元 (ten-thousand yuan) and passes
        // true to setyLabelToDouble, while 99999 shows 元 and passes false.
        String unit = maxValue >= 100000.0 ? "万元" : "元";
        textView.setText("单位: " + unit);
        trendView.setyLabelToDouble(maxValue >= 100000.0);
        trendView.setMax(chartValues);
        trendView.setDatas(chartValues);
        trendView.setXString(xLabels);
        //是否显示表格
        trendView.setShowGrid(true);
    }


    // Callback for requestCountData. Activation and compliance counts use plain charts, while
    // total and average transaction amounts also get a unit label; a null payload leaves all
    // charts unchanged.
    @Override
    public void showMemberInfoCount(MemberInfoCountDayMonthRsBean.DataBean data) {
        if (data == null)
            return;
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transAmounts = data.getTransAmount();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> activeTerminals = data.getActiveTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> unstandardTerminals = data.getUnstandardTerminal();
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransAmounts = data.getAverageTransAmount();
        setupTrendChart(blcNewActivationTrend, activeTerminals, false);
        setupTrendChart(blcNewComplianceTrendChart, unstandardTerminals, false);
        setupAmountTrendChart(blcTransactionTrendChartt, transAmounts, false, tvTransactionChartUnit);
        setupAmountTrendChart(blcAverageTransactionTrendChart, averageTransAmounts, false, tvPerhouseholeUnit);
    }

    // Uses callPhoneNumber saved before the request, because this callback carries only the
    // request code and the permissions.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
            if (requestCode == CALL_PHONE_REQUEST_CODE) {
            showCallConfirmDialog(callPhoneNumber);
        }
    }

    // After an update request reports success, the member details are fetched again so the rows
    // show the new values.
    @Override
    public void onUpdateSuccess(String bean,String response) {
        logPresenter.loadMemberInfo(requestParams);
    }


    // All five action views go to onClick(View) below, and the back view finishes the activity.
    // The change-user-level button is made visible only when the signed-in user's level model is
    // 0; otherwise it keeps its layout visibility.
    @Override
    protected void eventOnClick() {
        hivUserLeval.setOnClickListener(this);
        ivTeamMemberTocall.setOnClickListener(this);
        tvToOpearTeamleader.setOnClickListener(this);
        btTochangeUserleavel.setOnClickListener(this);
        btTochangeItocuserleavel.setOnClickListener(this);
        if("0".equals(UserData.getUserDataInSP().getLevelModel())){
            btTochangeUserleavel.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // memberInfo is stored first because later clicks and the dialog listeners read it; the rows
    // are then filled from the new data.
    @Override
    public void showMemberInfo(MemberInfoRsBean.DataBean data) {
        if (data == null)
            return;
        memberInfo = data;
        // Shows the name followed by the invite code in parentheses; a missing code drops the
        // parentheses, and a missing name leaves only the code part.
        String name = TextUtils.isEmpty(data.getUserName()) ? "" : data.getUserName();
        String inviteCodeStr = TextUtils.isEmpty(data.getInviteCode()) ? "" : "(" + data.getInviteCode() + ")";
        tvInviteName.setText(name + inviteCodeStr);
        // The second change-level button appears only when the level model is 1 and the member's
        // switch is 1; this method never hides it again.
        if("1".equals(UserData.getUserDataInSP().getLevelModel()) &&"1".equals(memberInfo.getItocChangeUserLevelSwitch())){
            btTochangeItocuserleavel.setVisibility(View.VISIBLE);
        }

        /**注册时间*/
        hivRegisterTime.setRightText(data.getCreateTime());
        /**认证状态*/
        hivRzStatus.setRightText("1".equals(data.getBeRealAuth()) ? "已实名" : "未实名");
        /**费率等级**/
        hivFr.setRightText(data.getVipLevelText() + "(" + data.getRateShowName() + ")");

        /**最低等级*/
        if(!TextUtils.isEmpty(data.getProtectLevelShowName())){
            hivMinimumLevel.setVisibility(View.VISIBLE);
            hivMinimumLevel.setRightText(TextUtils.isEmpty(data.getProtectLevelShowName()) ? "" : data.getProtectLevelShowName());
        }else{
            hivMinimumLevel.setVisibility(View.GONE);
        }
        /**利润保护中*/
        if(!TextUtils.isEmpty(data.getEndProtectDate())){
            hivProfitProtectTime.setVisibility(View.VISIBLE);
            hivProfitProtectTime.setRightText(TextUtils.isEmpty(data.getEndProtectDate()) ? "" : data.getEndProtectDate());
        }else{
            hivProfitProtectTime.setVisibility(View.GONE);
        }
        hivRzTime.setRightText(data.getRealAuthTime());

        hivUserLeval.setRightText(data.getInviteCode());

        // The call icon is shown only when the member's directly flag is 1.
        if ("1".equals(data.getDirectly()))
            ivTeamMemberTocall.setVisibility(View.VISIBLE);
        else
            ivTeamMemberTocall.setVisibility(View.GONE);
        /**是否是团队长配置**/
        if ("1".equals(data.getSupportTeamConfig())) {
            /**是否是团队长**/
            if ("1".equals(data.getTeamLeaderFlag())) {
                // With team config on, flag 1 offers editing the leader's share and flag 0 offers
                // upgrading to leader; any other flag leaves the button as it was.
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("修改团长分润");
            } else if ("0".equals(data.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("升级团长");
            }
        }else {
            tvToOpearTeamleader.setVisibility(View.GONE);
        }
        // The same placeholder icon shows while the image loads and when loading fails.
        Glide.with(mContext).load(data.getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R.mipmap.icon_personal2).into(imageView);

        // Flag 1 labels the member as team leader and shows the leader's lowest-level row; flag 0
        // labels a service provider and hides that row; other values leave the labels unchanged.
        if ("1".equals(data.getTeamLeaderFlag())) {
                hivUserid.setRightText("团长");
                ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
                hivTzbhdj.setVisibility(View.VISIBLE);
                hivTzbhdj.setRightText(data.getTeamLowestLevelName());
                tvMemberStatus.setText("团长");
        } else if ("0".equals(data.getTeamLeaderFlag())) {
                hivUserid.setRightText("服务商");
                ivManagerTeamleaderCircle.setVisibility(View.GONE);
                hivTzbhdj.setVisibility(View.GONE);
                tvMemberStatus.setText("服务商");
        }
        // An empty count shows 0 with its unit, and amounts pass through AmountUtils.formatAmount
        // before the yuan suffix is added.
        hivTeamNums.setRightText(TextUtils.isEmpty(data.getTeamNum()) ? "0人" : data.getTeamNum() + "人");
        hivMerchantNums.setRightText(TextUtils.isEmpty(data.getMerchantNum()) ? "0人" : data.getMerchantNum() + "人");
        hivMonthJyl.setRightText(TextUtils.isEmpty(data.getTeamMonthAmount()) ? "0元" : AmountUtils.formatAmount(data.getTeamMonthAmount()) + "元");
        hivTotalJyl.setRightText(TextUtils.isEmpty(data.getTeamTotalAmount()) ? "0元" : AmountUtils.formatAmount(data.getTeamTotalAmount()) + "元");
        hivLjXscgjjNums.setRightText(TextUtils.isEmpty(data.getOnlineTnNum()) ? "0台" : data.getOnlineTnNum() + "台");
        hivLjHbxfjjNums.setRightText(TextUtils.isEmpty(data.getOfflineTnNum()) ? "0台" : data.getOfflineTnNum() + "台");
    }

    // Result of the level list loaded by the second change-level button. An empty list shows an
    // error; otherwise the level-manager screen opens with request code 101, and its OK result
    // reloads member info in onActivityResult.
    @Override
    public void showLevelManagementData(List<LevelManagementRsBean.DataBean> data) {
        if(data == null || data.isEmpty()){
            showError("变更用户等级数据异常");
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("singleString", memberInfo.getUserNo()); //用户id
            bundle.putString("RateShowName", memberInfo.getRateShowName()); //费率等级
            bundle.putString("VipLevelText", memberInfo.getVipLevelText()); //VIP等级
            bundle.putSerializable("levelManagerData", (Serializable) data); //费率等级选择集合数据
            goActivityForResult("/teammanager/MemberLevalManagerAct",bundle,101);
        }
    }

    // bundle is supplied by the base activity, and the member number must be present under
    // singleString; both the detail request and the count request start here.
    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag", "");
        memberNo = bundle.getString("singleString");
        requestParams.put("singleString",""+memberNo);
        logPresenter.loadMemberInfo(requestParams);
        requestCountData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "成员详情";
    }




    // The response text from the server is shown as the error message.
    @Override
    public void onUpdateFailed(String bean,String response) {
        showError(response);
        //失败后记得重新计算页面数据
        logPresenter.loadMemberInfo(requestParams);
    }

    // Builds picker items from each level's text and value, opens the change-level dialog filled
    // by ChangeLevelViewListener, and keeps it in levelDialog so the confirm listener can dismiss
    // it. A null payload or an empty level list opens nothing.
    @Override
    public void showUserLevelData(UserleveldataRsBean.DataBean dataBean,int type) {
        if(dataBean == null){
            return;
        }
        String currentLevelText = dataBean.getUserLevelText();
        dataBean.getUserLevel();
        dataBean.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty())
            return;
        List<NameValueGroup> subTypeArray = new ArrayList<>();
        for(UserleveldataRsBean.DataBean.LevelsBean bean:levels){
            subTypeArray.add(new NameValueGroup(""+bean.getText(),""+bean.getValue()));
        }
         levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new ChangeLevelViewListener(this,dataBean,currentLevelText,subTypeArray));
        levelDialog.show();
        // Touching outside closes this dialog, unlike the team-leader dialog.
        levelDialog.setCanceledOnTouchOutside(true);
    }

    // Only request code 101 with RESULT_OK and non-null data triggers a reload; it builds a local
    // map holding the same singleString entry rather than using the shared field.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK &&  data != null){
            switch (requestCode){
                case 101:{
                    Map<String, Object> requestParams = new HashMap<>();
                    requestParams.put("singleString", ""+memberNo);
                    logPresenter.loadMemberInfo(requestParams);
                }
                    break;
                default:
                    break;
            }
        }
    }

    // Each branch only sends a request or asks for permission; the dialogs and the screen open
    // later in the matching result callbacks.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_to_opear_teamleader:{
                   // Clearing the previous pick makes ConfirmTeamLeaderListener fall back to the
                   // current level if nothing is picked this time.
                   teamLowestLevel = "";
                   teamLowestLevelText = "";
                    Map<String, Object> param = new HashMap<>();
                    param.put("userNo", memberInfo.getUserNo());
                    teamPresenter.loadTeamLeaderList(param);
            }
                break;
            case R.id.bt_tochange_itocuserleavel: {
                Map<String, Object> requestParams = new HashMap<>();
                requestParams.put("singleString", ""+memberNo);
                levelPresenter.loadLevelList(requestParams);
            }
                break;
            // Requests the member's selectable levels; the result opens the change-level dialog in
            // showUserLevelData.
            case R.id.bt_tochange_userleavel: {
                if(memberInfo == null){
                    ToastUtils.show("客户数据异常！");
                    return;
                }
                Map<String, Object> requestParams = new HashMap<>();
                requestParams.put("userNo", memberInfo.getUserNo());
                changeLevelPresenter.getUserLevelData(requestParams);
            }
                break;
            case R.id.iv_team_member_tocall: {
                if(memberInfo == null){
                    ToastUtils.show("客户数据异常！");
                    return;
                }
                callPhoneNumber = memberInfo.getMobileNo();
                checkCallPermission();
            }
                break;
        }
    }

    // ButterKnife.bind after super.onCreate assigns the BindView fields and attaches onViewClicked
    // to the day and month tabs.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Restyles the toggle for the chosen tab and reloads the counts; countType must be set before
    // requestCountData because that method reads it.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countType = "DAY";
                requestCountData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countType = "MONTH";
                requestCountData();
                break;
        }
    }

    // Package-private so the team-leader confirm listener can read and set it; the picker writes
    // it, and a tap on the leader button clears it.
    String teamLowestLevel;
    private String teamLowestLevelText;
    // Each option shows the rate name and level name and carries the VIP level as its value; for
    // example rate 0.6, level V3 and VIP level 3 give 0.6(V3) with value 3.
    @Override
    public void showTeamLeaderList(String bean, ShowTeamLeaderListRsBean.DataBean dataBean) {
        if(dataBean == null){
            return;
        }
        String currentLevel = dataBean.getCurrentLevel();
        String currentLevelName = dataBean.getCurrentLevelName();
        String currentRateShowName = dataBean.getCurrentRateShowName();
        List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> levels = dataBean.getLevels();
        // A missing or empty level list opens no dialog.
        if (levels != null && !levels.isEmpty()) {
            List<NameValueGroup> subTypeArray = new ArrayList<>();
            for (ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean level : levels)
                subTypeArray.add(new NameValueGroup(level.getRateShowName() + "(" + level.getLevelName() + ")", level.getVipLevel() + ""));
            // An open team-leader dialog is dismissed before a new one replaces it, so no more
            // than one is shown at a time.
            if (teamLeaderDialog != null && teamLeaderDialog.isShowing()) {
                teamLeaderDialog.dismiss();
                teamLeaderDialog = null;
            }
            teamLeaderDialog = CommomMagicalDialog.with(mContext)
                    .setView(R.layout.dialog_layout_teamleader_level)
                    .setViewListener(new TeamLeaderViewListener(this,currentRateShowName,currentLevelName,subTypeArray,currentLevel));
            teamLeaderDialog.show();
            teamLeaderDialog.setCanceledOnTouchOutside(false);
        }
    }
}

/*
 * Filter screen for an activation query: it reads the current filter values from the incoming
 * bundle, shows them in form rows, lets the user change them through popup pickers, date pickers
 * and two text fields, and hands them back to the caller as an activity result. Hardware types
 * come from HardwareTypePresenter through setHardwareTypes, and the chosen type's activity list
 * feeds the activity picker, so a type must be picked or restored before an activity can be.
 * Status and yes/no pickers keep the label as view text and the code as view tag, and the query
 * button reads both back into fields. The query button returns the filter fields with RESULT_OK,
 * while switching to tab 0, 1 or 2 returns result code 32 with only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 激活查询筛选页面
 */
@PresenterBinding(presenter = HardwareTypePresenter.class)
@Route(path = "/limit/ActivateQueryNewlyFilterAct")
public class ActivateQueryNewlyFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeView {

    /**
     * Injected through the PresenterBinding annotation on the class; used only by
     * loadHardwareTypes, whose results come back through setHardwareTypes.
     */
    @InjectPresenter
    HardwareTypePresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    /**
     * Each RelativeLayout row is a click target handled in onViewClicked; the TextView in the row
     * shows the chosen label, and for the reward and status rows its tag holds the matching code.
     */
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
    /**
     * Tab titles from the incoming "mTitles" extra; copied into titleArray by updateTabVisibility.
     */
    private String[] titles;
    /**
     * Passed through from the incoming bundle to the result unchanged, except that reset sets it
     * back to -1; if the bundle lacks the key, getInt yields 0, so this initial -1 is replaced.
     */
    private int frozenTypeIndex = -1;
    private String frozenType = "";
    /**
     * Never set by the type picker itself; at query time it is taken from tvActiveType's text when
     * that text is non-empty.
     */
    private String activDevType = "";  //机具种类名称
    private String activDevTag = "";  //机具种类编号
    /**
     * Company number of the chosen hardware type, set from the picker item's second value and
     * returned as is by the query button.
     */
    private String activDevbelongCompanyNo = "";
    private String activeMerchantNum = "";  //商户编号
    private String activeMerchantPhone = ""; //商户手机
    /**
     * Each code field holds what a picker put in a view tag, and its *Name partner holds the shown
     * label; both are written back from the views only when the label is non-empty.
     */
    private String isActiveJl = "";  //是否具备激活奖励：1:是 0:否
    private String isActiveJlName = "";
    private String activeOneJlStatus = ""; //第一个达标状态：0:未开始 1:考核中 2:已达标 3:未达标
    private String activeOneJlStatusName = "";
    private String activeTwoJlStatus = ""; //第二个达标状态
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = ""; //第三个达标状态
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";  //第四个达标状态
    private String activeFourJlStatusName = "";
    private String activeKKStatus = "";  //扣款状态：0:未开始 1:考核中 2:已达标 3:未达标
    private String activeKKStatusName = "";
    private String activityNo = "";   //机具活动编号
    private String activityName = "";   //机具活动名字
    /**
     * Set from the chosen hardware item's third value and otherwise passed through from the
     * incoming bundle.
     */
    private String changeActivity = "";  //是否更换过活动
    /**
     * Either the value from the incoming bundle or a "yyyy-MM-dd" string from the date picker.
     */
    private String beginTime = "";
    private String endTime = "";


    private int totalCount = 0;  // 总数
    private boolean showOther = false; // 是否显示tab
    /**
     * Hardware bean whose number equals the chosen type; set by both the type picker and
     * showActivityPicker, which reads its activity list.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    /**
     * Starts empty and is replaced by the presenter's list in setHardwareTypes; while it is null
     * or empty, the type and activity rows start a load instead of opening a picker.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();
    /**
     * Starts empty and takes titles only in updateTabVisibility, so the tab getters return an
     * empty array until that step of initData has run.
     */
    private String[] titleArray = new String[]{};
    /**
     * Last tab position; returned by getInitialTab and put in the tab-switch result.
     */
    private int currentTabIndex = 0;
    /**
     * Shared option buffer; each picker clears and refills it before building its popup.
     */
    private List<NameValueGroup> optionList = new ArrayList<>();

    @Override
    protected void eventOnClick() {
        // The back control closes the page without setResult, so no filter values are handed back.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
    }

    /**
     * Stores the presenter's list reference; nothing opens here, so after a row tap that only
     * triggered a load, the user taps the row again to see the picker.
     */
    @Override
    public void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        hardwareTypeList = dataBeans;
    }

    /**
     * 退出页面
     */
    private void exitPage() {
        // overridePendingTransition(0, 0) after finish removes the exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onTabChanged(int curPos) {
        // Positions 0, 1 and 2 leave the page, returning result code 32 with a "tabLayoutIndex"
        // extra; any other position only updates currentTabIndex.
        currentTabIndex = curPos;
        if (curPos == 0 || curPos == 1 || curPos == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTabIndex);
            intent.putExtras(bundle);
            setResult(32, intent);
            exitPage();
        }

    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, all 0 because a new int array is zero-filled; getIconUnselectIds
        // builds the same array.
        int[] iconSelectIds = new int[titleArray.length];
        return iconSelectIds;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] iconUnselectIds = new int[titleArray.length];
        return iconUnselectIds;
    }

    @Override
    protected String[] getTitles() {
        return titleArray;
    }

    @Override
    protected int getInitialTab() {
        return currentTabIndex;
    }

    /**
     * Left empty; this class restores and shows its state in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    /**
     * 更新Tab显示
     */
    private void updateTabVisibility() {
        // Copies the incoming titles into titleArray, then shows the tab layout only when
        // showOther was true in the bundle.
        titleArray = titles;
        if (showOther) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 加载机具种类列表
     */
    private void loadHardwareTypes() {
        // Sends an empty parameter map; the list arrives later through setHardwareTypes.
        HashMap<String, Object> params = new HashMap<>();
        presenter.loadHardwareTypes(params);
    }

    /**
     * 显示机具种类选择器
     */
    private void showHardwareTypePicker(TextView view, List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // Without types there is nothing to choose, so a message is shown and no popup is built.
        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }


        // Each option carries the hardware model as name and the hardware number as value, plus
        // the company name, company number, an empty slot and the changeActivity flag.
        optionList.clear();
        for (int i = 0; i < hardwareTypes.size(); i++) {
            ComHardwareTypeListRsBean.DataBean typeBean = hardwareTypes.get(i);
            NameValueGroup nameValue = new NameValueGroup(typeBean.getHardwareModel(), typeBean.getHardwareNo(), typeBean.getCompanyName(), typeBean.getCompanyNo(), "",
                    typeBean.getChangeActivity());
            optionList.add(nameValue);
        }

        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        // The hardware number becomes activDevTag and the second and third values
                        // become the company number and changeActivity; the label goes only into
                        // the view and reaches activDevType at query time.
                        String name = item.getName();
                        String value = item.getValue();
                        String companyName = item.getSecondName();
                        String companyNo = item.getSecondValue();
                        String changeActvity = item.getThirdValue();
                        view.setText(name + "");
                        activDevTag = value;
                        activDevbelongCompanyNo = companyNo;
                        changeActivity = changeActvity;
                        /**
                         * 当选择机具种类时，同时清空机具活动名称 活动编号
                         */
                        activityName = "";
                        activityNo = "";
                        tvActMachineActivitiesType.setText("");
                        // The activity choice belongs to the old type, so it was cleared above;
                        // the bean is then found again by hardware number and stays null if none
                        // matches the picked value.
                        selectedHardware = null;
                        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypes) {
                            if (bean.getHardwareNo().equals(value)) {
                                selectedHardware = bean;
                                break;
                            }
                        }
                    }
                });
    }


    /**
     * 显示达标状态选择器
     */
    private void showActivateStatusPicker(TextView view) {

        // Codes 0 to 3 are the ones noted on activeOneJlStatus; "全部" carries a single space, which
        // the query step trims away, so choosing it sends status "" with the name "全部".
        optionList.clear();
        optionList.add(new NameValueGroup("全部", " "));
        optionList.add(new NameValueGroup("未开始", "0"));
        optionList.add(new NameValueGroup("考核中", "1"));
        optionList.add(new NameValueGroup("已达标", "2"));
        optionList.add(new NameValueGroup("未达标", "3"));

        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // Label goes to the text and code to the tag of the same view; btn_toquery
                        // calls getTag only when the text is non-empty, so here and in initData
                        // the text is never set without the tag.
                        view.setText(name);
                        view.setTag(value);
                    }
                });
    }


    /**
     * 显示是否奖励选择器
     */
    private void showYesNoPicker(TextView view) {
        // As in the status picker, "全部" carries a single space that trims to an empty code at
        // query time.
        optionList.clear();
        optionList.add(new NameValueGroup("全部", " "));
        optionList.add(new NameValueGroup("是", "1"));
        optionList.add(new NameValueGroup("否", "0"));

        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String name = item.getName();
                        String value = item.getValue();
                        view.setText(name + "");
                        // Concatenating with "" turns the value into a String before it is stored
                        // as the tag.
                        view.setTag("" + value);
                    }
                });
    }

    /**
     * 显示机具活动选择器
     */
    private void showActivityPicker(TextView view) {

        // The row click already checks this, but the picker repeats the check so it cannot open
        // without a chosen type.
        if (TextUtils.isEmpty(activDevTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypeList.isEmpty() || hardwareTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // Looks the bean up by activDevTag instead of relying on selectedHardware, because
        // activDevTag may come from the incoming bundle when no type was picked on this screen.
        for (ComHardwareTypeListRsBean.DataBean bean : hardwareTypeList) {
            if (bean.getHardwareNo().equals(activDevTag)) {
                selectedHardware = bean;
                break;
            }
        }
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }
        optionList.clear();

        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activityList = selectedHardware.getActiveConfigList();
        // A null or empty activity list stops here with a message, so the popup never opens empty.
        if (activityList == null || activityList.size() < 1) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (int i = 0; i < activityList.size(); i++) {
            ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean bean = activityList.get(i);
            optionList.add(new NameValueGroup(bean.getActivityName(), bean.getActivityNo()));
        }

        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        // Activity name and number are kept in fields rather than in a view tag,
                        // and go straight into the result.
                        String name = item.getName();
                        String value = item.getValue();
                        activityName = name;
                        activityNo = value;
                        view.setText(name + "");
                    }
                });
    }

    /**
     * 显示扣款状态选择器
     */
    private void showKoukuanStatusPicker(TextView view) {

        // Same codes as showActivateStatusPicker, but "未达标" (3) is listed before "已达标" (2).
        optionList.clear();
        optionList.add(new NameValueGroup("全部", " "));
        optionList.add(new NameValueGroup("未开始", "0"));
        optionList.add(new NameValueGroup("考核中", "1"));
        optionList.add(new NameValueGroup("未达标", "3"));
        optionList.add(new NameValueGroup("已达标", "2"));

        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(view, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String name = item.getName();
                        String value = item.getValue();
                        view.setText(name);
                        view.setTag(value);
                    }
                });
    }

    @Override
    protected void initData() {
        // The load starts first; the rest of the method restores every filter value from the
        // incoming bundle and shows it.
        loadHardwareTypes();
        // Bundle.getString returns null for a missing key, so these fields can become null; the
        // TextUtils.isEmpty checks below treat null like empty, and the query step returns such a
        // value as it was unless its row overrides it.
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        activDevType = bundle.getString("activDevType");
        activDevTag = bundle.getString("activDevTag");  //机具种类
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        activDevbelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
        activeMerchantNum = bundle.getString("activeMerchantNum");
        activeMerchantPhone = bundle.getString("activeMerchantPhone");
        isActiveJl = bundle.getString("isActiveJl");
        isActiveJlName = bundle.getString("isActiveJlName");
        activeOneJlStatus = bundle.getString("activeOneJlStatus");
        activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
        activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
        activeFourJlStatus = bundle.getString("activeFourJlStatus");
        activeKKStatus = bundle.getString("activeKKStatus");


        activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
        activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
        activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
        activeFourJlStatusName = bundle.getString("activeFourJlStatusName");
        activeKKStatusName = bundle.getString("activeKKStatusName");


        // mTitles feeds the tabs through updateTabVisibility; totalCount and showOther fall back
        // to 0 and false when absent.
        titles = bundle.getStringArray("mTitles");
        totalCount = bundle.getInt("totalCount", 0);
        showOther = bundle.getBoolean("showOther", false);
        // For a totalCount of 128 this shows "总数: 128台".
        tvTotalValue.setText("总数: " + totalCount + "台");

        if (!TextUtils.isEmpty(activDevType)) {
            tvActiveType.setText(activDevType);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvActMachineActivitiesType.setText(activityName);
        }
        if (!TextUtils.isEmpty(activeMerchantNum)) {
            etMerchantNum.setText(activeMerchantNum);
        }

        if (!TextUtils.isEmpty(activeMerchantPhone)) {
            etPhoneNum.setText(activeMerchantPhone);
        }
        // Name and code are restored together, so the query step finds a tag whenever the label is
        // set.
        if (!TextUtils.isEmpty(isActiveJlName)) {
            tvActiveJhType.setText(isActiveJlName);
            tvActiveJhType.setTag(isActiveJl);
        }
        if (!TextUtils.isEmpty(activeOneJlStatusName)) {
            tvActiveFirstDbStstus.setText(activeOneJlStatusName);
            tvActiveFirstDbStstus.setTag(activeOneJlStatus);
        }
        if (!TextUtils.isEmpty(activeTwoJlStatusName)) {
            tvActiveSeconedDbStstus.setText(activeTwoJlStatusName);
            tvActiveSeconedDbStstus.setTag(activeTwoJlStatus);
        }
        if (!TextUtils.isEmpty(activeThreeJlStatusName)) {
            tvActiveThirdDbStstus.setText(activeThreeJlStatusName);
            tvActiveThirdDbStstus.setTag(activeThreeJlStatus);
        }
        if (!TextUtils.isEmpty(activeFourJlStatusName)) {
            tvActiveFourDbStstus.setText(activeFourJlStatusName);
            tvActiveFourDbStstus.setTag(activeFourJlStatus);
        }
        if (!TextUtils.isEmpty(activeKKStatusName)) {
            tvActiveKoukuanStstus.setText(activeKKStatusName);
            tvActiveKoukuanStstus.setTag(activeKKStatus);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }

        // Runs last so titleArray only takes titles after they have been read from the bundle.
        updateTabVisibility();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_newly_filter;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * One handler for every filter row plus the reset, query and tv_tofilter controls, bound by
     * Butter Knife's OnClick annotation.
     */
    @OnClick({R.id.rl_active_type, R.id.rl_act_machineActivities_type, R.id.rl_active_jhjl_type, R.id.rl_active_first_db_ststus,
            R.id.rl_active_seconed_db_ststus, R.id.rl_active_third_db_ststus, R.id.rl_active_four_db_ststus,
            R.id.rl_active_koukuan_ststus, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_toreset, R.id.btn_toquery, R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_active_type:
                // With no list yet, the tap only starts a load; the picker opens on a later tap
                // once setHardwareTypes has filled the list.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    showHardwareTypePicker(tvActiveType, hardwareTypeList);
                }
                break;
            case R.id.rl_act_machineActivities_type:
                // Checked before the list so a missing type gives a message even while types are
                // still loading.
                if (TextUtils.isEmpty(activDevTag)) {
                    showError("请先选择机具种类");
                    return;
                }
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    showActivityPicker(tvActMachineActivitiesType);
                }
                break;
            case R.id.rl_active_jhjl_type:
                showYesNoPicker(tvActiveJhType);
                break;
            case R.id.rl_active_first_db_ststus:
                showActivateStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus:
                showActivateStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus:
                showActivateStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_four_db_ststus:
                showActivateStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_koukuan_ststus:
                showKoukuanStatusPicker(tvActiveKoukuanStstus);
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Begin and end dates are picked independently, each stored as a
                        // "yyyy-MM-dd" string and shown in its row.
                        beginTime = DateUtils.format(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateUtils.format(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_toquery:
                // The type label is copied only when set; merchant number and phone are always
                // copied, even when empty; each picker row's tag code and label are copied only
                // when its label is non-empty, so an empty row keeps the field value from
                // initData.
                if (!TextUtils.isEmpty(tvActiveType.getText().toString().trim())) {
                    activDevType = "" + tvActiveType.getText().toString().trim();
                }
                activeMerchantNum = etMerchantNum.getText().toString().trim();
                activeMerchantPhone = etPhoneNum.getText().toString().trim();
                if (!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())) {
                    isActiveJl = "" + tvActiveJhType.getTag().toString().trim();
                    isActiveJlName = tvActiveJhType.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())) {
                    activeOneJlStatus = "" + tvActiveFirstDbStstus.getTag().toString().trim();
                    activeOneJlStatusName = tvActiveFirstDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())) {
                    activeTwoJlStatus = "" + tvActiveSeconedDbStstus.getTag().toString().trim();
                    activeTwoJlStatusName = tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())) {
                    activeThreeJlStatus = "" + tvActiveThirdDbStstus.getTag().toString().trim();
                    activeThreeJlStatusName = tvActiveThirdDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())) {
                    activeFourJlStatus = "" + tvActiveFourDbStstus.getTag().toString().trim();
                    activeFourJlStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())) {
                    activeKKStatus = "" + tvActiveKoukuanStstus.getTag().toString().trim();
                    activeKKStatusName = tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Times come from the view text, which holds either the picked date or the value
                // restored in initData.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                // Every filter field goes back under the same key initData reads, so passing this
                // bundle back in restores the form; titles, totalCount and showOther are not part
                // of this result.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", activDevType);
                bundle.putString("activDevTag", activDevTag);
                bundle.putString("activDevbelongCompanyNo", activDevbelongCompanyNo);
                bundle.putString("activeMerchantNum", activeMerchantNum);
                bundle.putString("activeMerchantPhone", activeMerchantPhone);
                bundle.putString("isActiveJl", isActiveJl);
                bundle.putString("isActiveJlName", isActiveJlName);
                bundle.putString("activeOneJlStatus", activeOneJlStatus);
                bundle.putString("activeOneJlStatusName", activeOneJlStatusName);
                bundle.putString("activeTwoJlStatus", activeTwoJlStatus);
                bundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                bundle.putString("activeThreeJlStatus", activeThreeJlStatus);
                bundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                bundle.putString("activeFourJlStatus", activeFourJlStatus);
                bundle.putString("activeFourJlStatusName", activeFourJlStatusName);
                bundle.putString("activeKKStatus", activeKKStatus);
                bundle.putString("activeKKStatusName", activeKKStatusName);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_toreset:
                // Clears the fields and views but keeps the page open and sets no result; view
                // tags are left as they are, which the query step ignores because it reads a tag
                // only when the label is non-empty.
                frozenTypeIndex = -1;
                frozenType = "";
                activDevType = "";
                activDevTag = "";
                activDevbelongCompanyNo = "";
                activeMerchantNum = "";
                activeMerchantPhone = "";
                isActiveJl = "";
                isActiveJlName = "";
                activeOneJlStatus = "";
                activeOneJlStatusName = "";
                activeTwoJlStatus = "";
                activeTwoJlStatusName = "";
                activeThreeJlStatus = "";
                activeThreeJlStatusName = "";
                activeFourJlStatus = "";
                activeFourJlStatusName = "";
                activeKKStatus = "";
                activeKKStatusName = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                beginTime = "";
                endTime = "";
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                tvActiveJhType.setText("");
                tvActiveFirstDbStstus.setText("");
                tvActiveSeconedDbStstus.setText("");
                tvActiveThirdDbStstus.setText("");
                tvActiveFourDbStstus.setText("");
                tvActiveKoukuanStstus.setText("");
                tvActMachineActivitiesType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.tv_tofilter:
                // Closes without setResult, so the caller receives the default RESULT_CANCELED and
                // none of the edits.
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }
}

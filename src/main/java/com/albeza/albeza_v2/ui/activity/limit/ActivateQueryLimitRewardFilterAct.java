/*
 * Filter screen for the limited-time reward list. initSystemDataBeforeView reads the caller's
 * current filter from the bundle before the views exist. initView shows those values, and
 * onViewClicked changes them through popups and date pickers. Query returns them with RESULT_OK
 * under the keys they were read from. Hardware types are requested in initData and again when the
 * type row is tapped while no list has arrived yet. The tab header is built from the passed
 * "mTitles"; picking another tab returns result code 32 with only "tabLayoutIndex" instead of the
 * filter.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 限时达标奖励的筛选（ActiveThTargetLimitFragment 以请求码 17 打开）：机具种类、达标状态、起止时间；
 * 查询时以 RESULT_OK 带回与打开时相同的键，切换顶部标签时以 32 带回 tabLayoutIndex。
 */
@Route(path = "/limit/ActivateQueryLimitRewardFilterAct")
@PresenterBinding(presenter = HardwareTypePresenter.class)
public class ActivateQueryLimitRewardFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeView {

    TextView tvTotalValue;
    TextView tvTofilter;
    TextView tvDevType;
    ImageView ivActiveType;
    RelativeLayout rlDevType;
    TextView tvJzStatusType;
    ImageView ivActMachineActivitiesType;
    RelativeLayout rlJzStstusType;
    TextView tvBeginTime;
    ImageView ivBeginTime;
    RelativeLayout rlBeginTime;
    TextView tvEndTime;
    ImageView ivEndTime;
    RelativeLayout rlEndTime;
    Button btnToreset;
    Button btnToquery;
    RelativeLayout rlBottomConfim;
    CommonTabLayout tabLayout;

    @InjectPresenter
    HardwareTypePresenter presenter;

    /**
     * Replaced as a whole by setDevTypes, which can also set it to null; the type-row tap checks
     * for both null and empty.
     */
    private List<ComHardwareTypeListRsBean.DataBean> devTypes = new ArrayList<>();
    private String devTypeName = "";
    private String devTypeValue = "";
    /**
     * The company pair travels with the chosen device type, taken from the picked item's second
     * name and second value.
     */
    private String companyName = "";
    private String companyNo = "";
    /**
     * The status value is one of the popup's codes "0" to "3", or "" while "全部" is chosen.
     */
    private String jzStatusName = "";
    private String jzStatusValue = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Stays empty unless "mTitles" is passed. The icon arrays below are sized from it.
     */
    private String[] titles = {};
    /**
     * The tab that getInitialTab reports and that onTabChanged compares against.
     */
    private int currentTab = 0;

    @Override
    protected void initSystemDataBeforeView() {
        devTypeName = bundle.getString("devTypeName", "");
        devTypeValue = bundle.getString("devTypeValue", "");
        companyName = bundle.getString("companyName", "");
        companyNo = bundle.getString("companyNo", "");
        // The key is spelled "jZStatusNme" here and in the result, and the caller must use the
        // same spelling for the status name to round-trip.
        jzStatusName = bundle.getString("jZStatusNme", "");
        jzStatusValue = bundle.getString("jZStatusValue", "");
        beginTime = bundle.getString("beginTime", "");
        endTime = bundle.getString("endTime", "");
        // A missing array leaves titles empty, and then the icon arrays have length zero.
        String[] fromBundle = bundle.getStringArray("mTitles");
        if (fromBundle != null) {
            titles = fromBundle;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_reward_filter;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {
        // Shows the caller's total as-is, or 0 when none was passed.
        tvTotalValue.setText(String.valueOf(bundle.getInt("totalCount", 0)));
        tvDevType.setText(devTypeName);
        // An empty status shows "全部", matching the popup's first item, whose value is "".
        tvJzStatusType.setText(TextUtils.isEmpty(jzStatusName) ? "全部" : jzStatusName);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Asks for the type list with an empty parameter map. The answer arrives in setDevTypes.
        presenter.requestHardwareTypes(new HashMap<>());
    }

    @Override
    public void setDevTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        // Overwrites any earlier list, so the popup always shows the most recent answer.
        devTypes = data;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setting a result, so the caller keeps its filter.
            // overridePendingTransition(0, 0) removes the closing animation.
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_dev_type:
                // With no types yet, this tap only re-requests them. The user has to tap again
                // after they arrive to see the popup.
                if (devTypes == null || devTypes.isEmpty()) {
                    presenter.requestHardwareTypes(new HashMap<>());
                    return;
                }
                List<NameValueGroup> typeItems = new ArrayList<>();
                for (ComHardwareTypeListRsBean.DataBean bean : devTypes) {
                    // Each hardware bean becomes an item whose name/value pair is the model and
                    // hardware number, and whose second pair is the company name and number.
                    typeItems.add(new NameValueGroup(bean.getHardwareModel(), bean.getHardwareNo(), bean.getCompanyName(), bean.getCompanyNo(), "", bean.getChangeActivity()));
                }
                // The popup is anchored to the type text. A pick stores both pairs and updates the
                // label.
                ItemSelectPopup.builder(mContext).setItems(typeItems).build().show(tvDevType, item -> {
                    devTypeName = item.getName();
                    devTypeValue = item.getValue();
                    companyName = item.getSecondName();
                    companyNo = item.getSecondValue();
                    tvDevType.setText(devTypeName);
                });
                break;
            case R.id.rl_jz_ststus_type:
                List<NameValueGroup> statusItems = new ArrayList<>();
                // The first item has an empty value, so choosing it clears the status filter.
                statusItems.add(new NameValueGroup("全部", ""));
                // 入账状态, as the reward list (ActiveTargetAdapter) names rechargeStatus
                statusItems.add(new NameValueGroup("未入账", "0"));
                statusItems.add(new NameValueGroup("已入账", "1"));
                statusItems.add(new NameValueGroup("入账失败", "2"));
                statusItems.add(new NameValueGroup("无需入账", "3"));
                ItemSelectPopup.builder(mContext).setItems(statusItems).build().show(tvJzStatusType, item -> {
                    jzStatusName = item.getName();
                    jzStatusValue = item.getValue();
                    tvJzStatusType.setText(jzStatusName);
                });
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(mContext, (date, v) -> {
                    // The picked day is stored as "yyyy-MM-dd", a ten-character string with a
                    // two-digit month and day; the end date below is stored the same way.
                    beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                    tvBeginTime.setText(beginTime);
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, (date, v) -> {
                    endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                    tvEndTime.setText(endTime);
                });
                break;
            case R.id.btn_toreset:
                // Clears every filter field and label and puts the status text back to "全部". The
                // screen stays open, and the caller is unaffected until query.
                devTypeName = "";
                devTypeValue = "";
                companyName = "";
                companyNo = "";
                jzStatusName = "";
                jzStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                tvJzStatusType.setText("全部");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_toquery:
                // These keys mirror those read in initSystemDataBeforeView, so reopening the
                // screen with this result restores the same choices.
                Bundle result = new Bundle();
                result.putString("devTypeName", devTypeName);
                result.putString("devTypeValue", devTypeValue);
                result.putString("companyName", companyName);
                result.putString("companyNo", companyNo);
                result.putString("jZStatusNme", jzStatusName);
                result.putString("jZStatusValue", jzStatusValue);
                result.putString("beginTime", beginTime);
                result.putString("endTime", endTime);
                setResult(RESULT_OK, new Intent().putExtras(result));
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per title for both icon arrays, since the tabs have text only.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected int getInitialTab() {
        return currentTab;
    }

    @Override
    protected void onTabChanged(int position) {
        // Tapping the current tab does nothing. Any other tab closes the screen at once.
        if (position == currentTab) {
            return;
        }
        currentTab = position;
        Bundle result = new Bundle();
        result.putInt("tabLayoutIndex", position);
        // Code 32 lets the caller tell a tab switch from a filter query. No filter values are sent
        // with it.
        setResult(32, new Intent().putExtras(result));
        finish();
        overridePendingTransition(0, 0);
    }
}

/*
 * Shows a filter screen for the activation query and hands the chosen filter back to the caller as
 * the activity result. initData reads the current filter from the launch bundle into paired name
 * and value fields and fills the views. It also asks the presenter for hardware types, which
 * arrive later through setDevTypes. The pickers, date dialogs and the camera scanner change those
 * fields. Query re-reads the visible texts and returns every pair under the same keys it read them
 * from, and reset blanks them. Picking tab 0, 1 or 2 returns result code 32 with the tab index
 * instead.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 激活查询筛选
 */
@PresenterBinding(presenter = HardwareTypePresenter.class)
@Route(path = "/limit/ActivateQueryLimitToolFilterAct")
public class ActivateQueryLimitToolFilterAct extends AbstractCommonTabLayout3 implements HardwareTypeView, EasyPermissions.PermissionCallbacks {

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.tv_tool_dbreward_status_type)
    TextView tvToolDbrewardStatusType;
    @BindView(R.id.rl_tool_dbreward_status_type)
    RelativeLayout rlToolDbrewardStatusType;
    @BindView(R.id.tv_reward_type)
    TextView tvRewardType;
    @BindView(R.id.rl_reward_type)
    RelativeLayout rlRewardType;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    /**
     * Bound as a TextView. eventOnClick gives it the close action.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;


    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Injected presenter whose hardware-type request answers through setDevTypes.
     */
    @InjectPresenter
    HardwareTypePresenter presenter;
    ComHardwareTypeListRsBean.DataBean selectedDevType = null;
    /**
     * Replaced as a whole by setDevTypes. It can be null if the presenter passes null, which the
     * device-type click checks for.
     */
    private List<ComHardwareTypeListRsBean.DataBean> devTypes = new ArrayList<>();

    /**
     * Each filter is kept as a display name plus a value. Names are shown in the views, and both
     * are returned to the caller on query.
     */
    private String devTypeName = "";
    private String devTypeValue = "";
    private String companyName = "";
    private String companyNo = "";
    private String sn = "";
    private String devDbRewardStatusName = "";
    private String devDbRewardStatusValue = "";
    private String rewardStatusName = "";
    private String rewardStatusValue = "";
    private String beginTime = "";
    private String endTime = "";
    private int totalCount = 0;
    /**
     * Rebuilt before each picker opens: the device-type picker and the reward picker both clear
     * and refill it.
     */
    private List<NameValueGroup> devTypeItems = new ArrayList<>();
    private List<NameValueGroup> statusItems = new ArrayList<>();
    /**
     * 拍摄图片反馈码
     */
    private final int cameraRequestCode = 10;
    private final int resultRequestCode = 20;
    /**
     * Tab titles as passed by the caller. They become the tab bar's titles through applyTitles.
     */
    private String[] titlesFromBundle;
    /**
     * 相机权限
     */
    private static final String[] permissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Empty until applyTitles runs. The icon arrays and the tab titles are sized from it.
     */
    private String[] titles = {};
    /**
     * Default tab, returned by getInitialTab() until onTabChanged() records a change.
     */
    private int currentTab = 2;


    public ActivateQueryLimitToolFilterAct() {
    }

    /**
     * Starts the asynchronous hardware-type request before reading the bundle, so the list may
     * arrive while the rest of the screen is being filled.
     */
    @Override
    protected void initData() {
        requestDevTypes();
        // Bundle.getString returns null for a missing key, so any of these fields can be null.
        // TextView.setText(null) shows empty text.
        devTypeName = bundle.getString("devTypeName");
        devTypeValue = bundle.getString("devTypeValue");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        sn = bundle.getString("sn");
        devDbRewardStatusName = bundle.getString("devDbRewardStatusName");
        devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue");
        // These keys are spelled exactly as the ones written on query, so values round-trip
        // between this screen and its caller.
        rewardStatusName = bundle.getString("rewardSatatueName");
        rewardStatusValue = bundle.getString("rewardSatatueValue");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        titlesFromBundle = bundle.getStringArray("mTitles");
        totalCount = bundle.getInt("totalCount", 0);
        // Shows the passed count, for example a totalCount of 12 gives "总数：12台". It is 0 when the
        // key is absent.
        tvTotalValue.setText("总数：" + totalCount + "台");
        tvDevType.setText(devTypeName);
        etDevSn.setText(sn);
        // With no status name, the view shows "全部" and the value is blanked, so a value is never
        // returned without its name.
        if (TextUtils.isEmpty(devDbRewardStatusName)) {
            tvToolDbrewardStatusType.setText("全部");
            devDbRewardStatusValue = "";
        } else {
            tvToolDbrewardStatusType.setText(devDbRewardStatusName);
        }
        if (TextUtils.isEmpty(rewardStatusName)) {
            tvRewardType.setText("全部");
            rewardStatusValue = "";
        } else {
            tvRewardType.setText(rewardStatusName);
        }
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        applyTitles();
    }

    /**
     * Closes with no transition animation, so the screen disappears at once.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Makes the caller's tab titles the ones the tab bar reads.
     */
    private void applyTitles() {
        titles = titlesFromBundle;
    }

    /**
     * Sends an empty parameter map. The result arrives later in setDevTypes, not as a return
     * value.
     */
    private void requestDevTypes() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.requestHardwareTypes(params);
    }
    /**
     * Without camera permission, EasyPermissions shows the rationale and asks under
     * cameraRequestCode, and the answer comes to onPermissionsGranted or onPermissionsDenied. With
     * permission, it opens the capture screen under request code 100.
     */
    private void openScanner() {
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, permissions);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * Only a successful result for request code 100 is handled. The "codedContent" extra replaces
     * the SN field and the visible text, and other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode && RESULT_OK == resultCode) {
            sn = data.getStringExtra("codedContent");
            etDevSn.setText(sn);
        }
    }

    /**
     * Shows an error and no picker for an empty list. Otherwise each bean becomes a NameValueGroup
     * whose name is the hardware model, value is the hardware number, second pair is company name
     * and number, and last slots are an empty string and the change-activity value.
     */
    private void showDevTypePicker(final TextView tv, List<ComHardwareTypeListRsBean.DataBean> beans) {
        if (beans.isEmpty() || beans.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        devTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : beans) {
            devTypeItems.add(new NameValueGroup(bean.getHardwareModel(), bean.getHardwareNo(), bean.getCompanyName(), bean.getCompanyNo(), "", bean.getChangeActivity()));
        }

        OptionPicker.builder(mContext).setItems(devTypeItems).build().show(tv, new OptionPicker.OnSelectedListener() {

            // A selection updates the view and all four device-type fields together, keeping model
            // and company in step.
            @Override
            public void onSelected(NameValueGroup item) {
                String name = item.getName();
                String value = item.getValue();
                String secondName = item.getSecondName();
                String secondValue = item.getSecondValue();
                item.getThirdValue();
                tv.setText("" + name);
                devTypeName = name;
                devTypeValue = value;
                companyName = secondName;
                companyNo = secondValue;
            }
        });
    }

    /**
     * Offers 全部 with value "", 未奖励 with "0" and 已奖励 with "1". The chosen value is stored in
     * rewardStatusValue and also as the view's tag.
     */
    private void showRewardTypePicker(final TextView tv) {
        devTypeItems.clear();
        devTypeItems.add(new NameValueGroup("全部", ""));
        devTypeItems.add(new NameValueGroup("未奖励", "0"));
        devTypeItems.add(new NameValueGroup("已奖励", "1"));
        OptionPicker.builder(mContext).setItems(devTypeItems).build().show(tv, new OptionPicker.OnSelectedListener() {

            @Override
            public void onSelected(NameValueGroup item) {
                String name = item.getName();
                String value = item.getValue();
                tv.setText(name);
                tv.setTag(value);
                rewardStatusName = name;
                rewardStatusValue = value;
            }
        });
    }

    /**
     * Offers 全部 "", 考核中 "0", 已达标 "1" and 未达标 "2". For example, choosing 已达标 sets the text and tag,
     * and sets devDbRewardStatusValue to "1".
     */
    private void showStatusPicker(final TextView tv) {
        statusItems.clear();
        statusItems.clear();
        statusItems.add(new NameValueGroup("全部", ""));
        statusItems.add(new NameValueGroup("考核中", "0"));
        statusItems.add(new NameValueGroup("已达标", "1"));
        statusItems.add(new NameValueGroup("未达标", "2"));

        OptionPicker.builder(mContext).setItems(statusItems).build().show(tv, new OptionPicker.OnSelectedListener() {

            @Override
            public void onSelected(NameValueGroup item) {
                String name = item.getName();
                String value = item.getValue();
                tv.setText(name);
                tv.setTag(value);
                devDbRewardStatusName = name;
                devDbRewardStatusValue = value;
            }
        });
    }

    /**
     * For a camera denial only, shows a dialog pointing to the app settings, with the hint text
     * formatted with the app name.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    /**
     * Once the camera is allowed, opens the same capture screen under code 100 that
     * onActivityResult checks.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == cameraRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * Back closes without calling setResult, so the caller receives RESULT_CANCELED and no filter
     * data.
     */
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Presenter callback: it only stores the list. If the user tapped the device-type row before
     * the data arrived, they must tap again to see the picker.
     */
    @Override
    public void setDevTypes(List<ComHardwareTypeListRsBean.DataBean> resultRsBean) {
        devTypes = resultRsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void initView() {
    }

    /**
     * Records the position so getInitialTab returns it. For tabs 0, 1 and 2 it returns result code
     * 32 with "tabLayoutIndex", for example tapping tab 1 sends 32 with index 1, and closes. Any
     * other position is only recorded.
     */
    @Override
    protected void onTabChanged(int position) {
        currentTab = position;
        if (position == 0 || position == 1 || position == 2) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            intent.putExtras(bundle);
            setResult(32, intent);
            closeActivity();
        }
    }

    /**
     * One icon slot per title, all left at 0.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }



    @Override
    protected String[] getTitles() {
        return titles;
    }

    /**
     * One handler for all nine ids, switched on the clicked view's id. tv_tofilter closes the
     * screen with no result.
     */
    @OnClick({R.id.tv_tofilter, R.id.iv_scan_sn_select, R.id.rl_dev_type, R.id.rl_tool_dbreward_status_type, R.id.rl_reward_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_toreset, R.id.btn_toquery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
            // If the types are not loaded yet, the click only repeats the request and returns
            // without opening a picker.
            case R.id.rl_dev_type:
                if (devTypes == null || devTypes.isEmpty()) {
                    requestDevTypes();
                    return;
                }
                showDevTypePicker(tvDevType, devTypes);
                break;
            case R.id.iv_scan_sn_select:
                openScanner();
                break;
            case R.id.rl_tool_dbreward_status_type:
                showStatusPicker(tvToolDbrewardStatusType);
                break;
            case R.id.rl_reward_type:
                showRewardTypePicker(tvRewardType);
                break;
            case R.id.rl_begin_time:
                // The chosen date is stored as "yyyy-MM-dd", with month and day padded to two
                // digits, and shown in the view. The end-date case below works the same way.
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Blanks every filter field and visible text but leaves the screen open. The status
            // texts become empty, not "全部".
            case R.id.btn_toreset:
                devTypeName = "";
                devTypeValue = "";
                companyNo = "";
                companyName = "";
                sn = "";
                devDbRewardStatusName = "";
                devDbRewardStatusValue = "";
                rewardStatusName = "";
                rewardStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                etDevSn.setText("");
                tvToolDbrewardStatusType.setText("");
                tvRewardType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            // Names and the SN are re-read from the views and trimmed, so typed SN edits count.
            // Values come from the fields the pickers set. The keys match those read in initData.
            case R.id.btn_toquery:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                devTypeName = tvDevType.getText().toString().trim();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                sn = etDevSn.getText().toString().trim();
                bundle.putString("sn", sn);
                devDbRewardStatusName = tvToolDbrewardStatusType.getText().toString().trim();
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                rewardStatusName = tvRewardType.getText().toString().trim();
                bundle.putString("rewardSatatueName", rewardStatusName);
                bundle.putString("rewardSatatueValue", rewardStatusValue);
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected int getInitialTab() {
        return currentTab;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_tool_filter;
    }

}

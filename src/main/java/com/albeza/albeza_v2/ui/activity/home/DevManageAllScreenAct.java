/*
 * Filters a device list. The screen restores filter values from the launching bundle and lets the
 * user edit them through two option grids, a hardware-type picker, an activity picker, two date
 * pickers, and a serial field that can be typed or filled by a camera scan. The presenter fetches
 * hardware types and hands them back through setHardwareTypes. Both pickers read that list, and
 * choosing a type clears any earlier activity, because activities are looked up per type. Confirm
 * packs every filter into a result bundle under the same keys initData reads, so the caller can
 * hand it back next time; switching to tab 0 or 1 instead cancels and reports only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.StringGridAdapter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Other screens open this one through the router path, and the presenter binding supplies the
 * field marked for injection below.
 */
@Route(path = "/home/DevManageAllScreenAct")
@PresenterBinding(presenter = HardwareTypePresenter.class)
public class DevManageAllScreenAct extends AbstractCommonTabLayout3
        implements HardwareTypeView, EasyPermissions.PermissionCallbacks {

    @InjectPresenter
    HardwareTypePresenter presenter;

    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.gv_frozen)
    MyGridView gvFrozen;
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.ll_dev_status_container)
    LinearLayout llDevStatusContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    private OptionsPickerView pickerView;
    private ArrayList<DevPickerinfo> firstLevelItems;
    private ArrayList<DevPickerinfo> secondLevelItems;
    private ArrayList<DevPickerinfo> thirdLevelItems;
    private ArrayList<DevPickerinfo> fourthLevelItems;
    private ArrayList<ArrayList<DevPickerinfo>> nestedLevelItems;
    private ArrayList<DevPickerinfo> extraLevelItems;
    /**
     * Used for the permission request, and both permission callbacks compare against it so they
     * react only to the camera request.
     */
    private final int cameraRequestCode = 10;
    private final int defaultRequestCode = 20;
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Each click handler turns a list position into a filter code, so reordering these labels
     * changes the codes that are returned.
     */
    private List<String> frozenLabels = new ArrayList<>();
    private List<String> statusLabels = new ArrayList<>();
    private StringGridAdapter frozenAdapter = null;
    private StringGridAdapter typeAdapter = null;
    /**
     * -1 means no grid item is chosen; initData skips restoring the highlight for it, and reset
     * writes it back.
     */
    private int frozenIndex = -1;
    private String frozenType = "";
    private int devStatusIndex = -1;
    private String devStatus = "";
    private String devType = "";
    /**
     * Hardware number of the chosen type. The activity picker refuses to open while it is empty,
     * and it is the key used to find the matching entry in hardwareTypes.
     */
    private String devTypeTag = "";
    private String beginTime = "";
    private String endTime = "";
    private String pendingDevSn = "";
    private String pendingDevType = "";
    private String devSn = "";
    /**
     * Set from the picked type's second value, the company number, and returned with the other
     * filters.
     */
    private String belongCompanyNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    /**
     * Filled from a string array; the icon-id methods return arrays of the same length with every
     * entry 0.
     */
    private String[] tabTitles = new String[]{};
    private int tabIndex = 0;

    /**
     * Entry of hardwareTypes whose number equals devTypeTag; it is searched again on each picker
     * use and stays null when nothing matches.
     */
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();
    /**
     * Shared by both pickers and cleared before each fill, so a picker only ever lists its own
     * entries.
     */
    private List<NameValueGroup> pickerItems = new ArrayList<>();

    /**
     * Finishes with no transition animation; every exit in this class goes through here.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void loadStatusTitles() {
        tabTitles = getResources().getStringArray(R.array.all_dev_status);
    }

    /**
     * Sends an empty parameter map. The list is stored only when the presenter calls
     * setHardwareTypes, so a tap that triggers this request opens no picker, and the user must tap
     * again.
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.getHardwareTypeList(params);
    }

    /**
     * Without camera permission this only asks for it, and onPermissionsGranted opens the scanner
     * afterwards. Otherwise the scanner opens at once with request code 100, the code
     * onActivityResult checks.
     */
    private void openCameraScanner() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    cameraRequestCode, cameraPermissions);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * Builds one picker item per hardware type, carrying model, number, company name, company
     * number, an empty show type and the change-activity value, then shows the picker anchored to
     * tv.
     */
    private void showHardwareTypePicker(TextView tv, List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        pickerItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypes) {
            String name = item.getHardwareModel();
            String value = item.getHardwareNo();
            String companyName = item.getCompanyName();
            String companyNo = item.getCompanyNo();
            String showType = "";
            String changeActivity = item.getChangeActivity();
            NameValueGroup nameValueGroup = new NameValueGroup(name, value, companyName,
                    companyNo, showType, changeActivity);
            pickerItems.add(nameValueGroup);
        }
        // On a pick, stores the type's number, company number and change-activity value. It then
        // clears activity name, number and text, since an activity belongs to one type, and
        // finally finds the full type object whose number equals the picked value.
        OptionPicker.builder(mContext).setItems(pickerItems).build()
                .show(tv, new OptionPicker.OnSelectedListener() {
            @Override
            public void onSelected(NameValueGroup nameValueGroup) {
                String name = nameValueGroup.getName();
                String value = nameValueGroup.getValue();
                nameValueGroup.getSecondName();
                String businessOrgNo = nameValueGroup.getSecondValue();
                String changeActivity = nameValueGroup.getThirdValue();
                tv.setText(name + "");
                devTypeTag = value;
                belongCompanyNo = businessOrgNo;
                DevManageAllScreenAct.this.changeActivity = changeActivity;
                activityName = "";
                activityNo = "";
                tvDevActivesValue.setText("");
                selectedHardware = null;
                for (ComHardwareTypeListRsBean.DataBean item
                        : hardwareTypes) {
                    if (item.getHardwareNo().equals(value)) {
                        selectedHardware = item;
                        break;
                    }
                }
            }
        });
    }

    /**
     * Needs a selected type and a loaded list. devTypeTag may come from the launching bundle
     * rather than from this session's picker, so the matching type is searched for again here. If
     * no type matches, or the match has no active configs, an error is shown instead of a picker.
     */
    private void showActivityPicker(TextView tv) {
        if (TextUtils.isEmpty(devTypeTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean item
                : hardwareTypes) {
            if (item.getHardwareNo().equals(devTypeTag)) {
                selectedHardware = item;
                break;
            }
        }
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }
        pickerItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean>
                activeConfigList = selectedHardware.getActiveConfigList();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean item
                : activeConfigList) {
            // Activity items carry only a name and a number; the chosen pair becomes activityName
            // and activityNo.
            pickerItems.add(new NameValueGroup(item.getActivityName(), item.getActivityNo()));
        }
        OptionPicker.builder(mContext).setItems(pickerItems).build()
                .show(tv, new OptionPicker.OnSelectedListener() {
            @Override
            public void onSelected(NameValueGroup nameValueGroup) {
                String name = nameValueGroup.getName();
                String value = nameValueGroup.getValue();
                activityName = name;
                activityNo = value;
                tv.setText(name + "");
            }
        });
    }

    @Override
    public void onPermissionsDenied(
            int requestCode, @NonNull List<String> perms
    ) {
        // When the camera is denied, a dialog pointing to the system settings is shown, with the
        // app name formatted into the hint text.
        if (requestCode == cameraRequestCode) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(
            int requestCode, @NonNull List<String> perms
    ) {
        // The scanner opens here with the same request code 100 as the direct path, so both routes
        // end in the same onActivityResult branch.
        if (requestCode == cameraRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * Stores the list the presenter delivers; pickers read it on the next tap, and click handlers
     * request it again when it is null or empty.
     */
    @Override
    public void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        hardwareTypes = dataBeans;
    }

    /**
     * Tabs 0 and 1 end the screen and send the new index back with RESULT_CANCELED, so the caller
     * learns the tab but not the edited filters. Any other position only records the index, which
     * confirm later returns.
     */
    @Override
    protected void onTabChanged(int position) {
        tabIndex = position;
        if (position == 0 || position == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected int getInitialTab() {
        return tabIndex;
    }

    /**
     * One zero entry per tab title instead of resource ids, so the lengths match getTitles.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_all_screen;
    }

    @Override
    protected String setTitle() {
        return "全部机具";
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    /**
     * Starts the hardware-type request, then restores each filter from the launching bundle under
     * the keys the confirm button writes.
     */
    @Override
    protected void initData() {
        requestHardwareTypes();
        frozenIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        devStatusIndex = bundle.getInt("devMachineStatusIndex");
        devStatus = bundle.getString("devMachineStatus");
        devType = bundle.getString("devMachineType");
        devTypeTag = bundle.getString("devMachineTypeTag");
        belongCompanyNo = bundle.getString("belongCompanyNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");
        // On tab 0 the status section is hidden and the status is forced to "0", overriding the
        // value just restored.
        if (tabIndex == 0) {
            llDevStatusContainer.setVisibility(View.GONE);
            devStatus = "0";
        } else {
            llDevStatusContainer.setVisibility(View.VISIBLE);
        }
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        devSn = bundle.getString("devSn");
        frozenLabels.add("全部");
        frozenLabels.add("押金版");
        frozenLabels.add("非押版");
        statusLabels.add("全部");
        statusLabels.add("未使用");
        statusLabels.add("已使用");
        frozenAdapter = new StringGridAdapter(mContext, frozenLabels);
        typeAdapter = new StringGridAdapter(mContext, statusLabels);
        gvFrozen.setAdapter(frozenAdapter);
        gvType.setAdapter(typeAdapter);
        // Position 1 maps to "1", position 2 maps to "0", and position 0 maps to a single space.
        // frozenIndex keeps the position so the highlight can be restored on a later visit.
        gvFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                frozenAdapter.setSelectedPosition(position);
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = " ";
                }
                frozenIndex = position;
            }
        });
        // Position 1 sends status "0" and position 2 sends "1", so list position and status code
        // differ by one; position 0 sends an empty status.
        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                // 0-未使用 1-已使用
                if (1 == position) {
                    devStatus = "0";
                } else if (2 == position) {
                    devStatus = "1";
                } else {
                    devStatus = "";
                }
                devStatusIndex = position;
            }
        });
        // Type and activity text are set only when the restored value is non-empty, so the
        // layout's own text stays otherwise.
        if (!TextUtils.isEmpty(devType)) {
            tvDevType.setText(devType);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvDevActivesValue.setText(activityName);
        }
        // 显示已选列表项
        if (frozenIndex != -1) {
            // Re-highlights the restored grid choices; -1 leaves the grid unselected.
            frozenAdapter.setSelectedPosition(frozenIndex);
        }
        if (devStatusIndex != -1) {
            typeAdapter.setSelectedPosition(devStatusIndex);
        }
        // Dates are set without an empty check; a null from the bundle shows as empty text in a
        // TextView.
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        if (!TextUtils.isEmpty(devSn)) {
            etDevSn.setText(devSn);
        }
    }

    @Override
    protected void initView() {
        // Loads the titles that getTitles and the icon-id methods return. The scan icon is tinted
        // with SRC_IN, which keeps its shape but replaces its colour.
        loadStatusTitles();
        ivScanSnSelect.setColorFilter(Color.parseColor("#F22020"), PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is used. The scanned text goes into both
        // devSn and the serial field, and confirm reads the field again anyway.
        if (100 == requestCode && RESULT_OK == resultCode) {
            //扫描结果回调
            //将扫描出的信息显示出来
            devSn = data.getStringExtra("codedContent");
            etDevSn.setText(devSn);
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Suppresses the exit animation here as well, matching closeScreen.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back (repeat count 0) is handled. It closes without setting a
        // result, so the caller receives Android's default canceled result; repeated key events go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One handler for all bound clickable views; the back arrow and the select area both close
     * without a result.
     */
    @OnClick({R.id.iv_back, R.id.ll_select, R.id.rl_dev_type,
            R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset,
            R.id.btn_confirm, R.id.iv_scan_sn_select, R.id.rl_dev_active_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.iv_scan_sn_select:
                openCameraScanner();
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date chooseDate, View v) {
                        endTime = DateUtils.formatDate(chooseDate, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date chooseDate, View v) {
                        beginTime = DateUtils.formatDate(chooseDate, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_dev_type:
                // With no types loaded, a tap only requests them again and opens nothing.
                if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
                    showHardwareTypePicker(tvDevType, hardwareTypes);
                } else {
                    requestHardwareTypes();
                }
                break;
            // Checked here as well as inside showActivityPicker, so a missing type shows the error
            // even while the list is empty and would otherwise just be requested.
            case R.id.rl_dev_active_container:
                if (TextUtils.isEmpty(devTypeTag)) {
                    showError("请先选择机具种类");
                    break;
                }
                if (hardwareTypes == null || hardwareTypes.isEmpty()) {
                    requestHardwareTypes();
                } else {
                    showActivityPicker(tvDevActivesValue);
                }
                break;
            // Type name, serial and dates are read back from the views, so the returned values are
            // the text shown on screen; the serial and dates are trimmed.
            case R.id.btn_confirm:
                devType = tvDevType.getText().toString();
                devSn = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devStatusIndex);
                bundle.putString("devMachineStatus", devStatus);
                bundle.putString("devMachineType", devType);
                bundle.putString("devMachineTypeTag", devTypeTag);
                bundle.putString("belongCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);
                bundle.putString("devSn", devSn);
                // The tab index is returned too, so the caller can stay on the same tab.
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
            // Clears every filter and its view but leaves the screen open and tabIndex unchanged;
            // nothing is returned until confirm.
            case R.id.btn_reset:
                frozenType = "";
                devStatus = "";
                devType = "";
                devTypeTag = "";
                belongCompanyNo = "";
                beginTime = "";
                endTime = "";
                devSn = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                // -1 is passed to both adapters to drop the grid highlight, matching a screen
                // opened with no choice.
                frozenIndex = -1;
                devStatusIndex = -1;
                frozenAdapter.setSelectedPosition(frozenIndex);
                typeAdapter.setSelectedPosition(devStatusIndex);
                tvBeginTime.setText("");
                tvEndTime.setText("");
                etDevSn.setText("");
                tvDevType.setText("");
                tvDevActivesValue.setText("");
                break;
        }
    }
}

/*
 * Activity listing the user's terminals page by page with checkboxes, used either to transfer them
 * or to change their activity; a TYPE of "2" in the launch bundle picks change mode and any other
 * value picks transfer. The refresh layout drives requestMachineList, and each page lands in
 * onMachineListLoaded, which fills the adapter and keeps nextPageIndex for paging. A drop-down
 * popup edits the shared filterValues map (hardware type, SN range filled by typing or camera
 * scan, activity), and confirming it copies those values into the query fields and reloads from
 * page 1. Row and select-all taps keep the live selection in selectedSnItems; the confirm button
 * copies it into selectedSnList and either sends a transfer request or a pre-change request. In
 * change mode, showBeforeChangeActive offers the activities it receives in a picker, and the
 * chosen one is sent by confirmActiveChange.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.DevMachineListAdapter;
import com.albeza.albeza_v2.api2.devchange.BeforeChangePresenter;
import com.albeza.albeza_v2.api2.query.TerminalListView;
import com.albeza.albeza_v2.api2.terminal.ActivePresenter;
import com.albeza.albeza_v2.api2.terminal.ChangeActiveView;
import com.albeza.albeza_v2.api2.transfer.DeviceQueryPresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.terminal.MachineListPresenter;
import com.albeza.albeza_v2.api2.devchange.ReplaceBpPresenter;
import com.albeza.albeza_v2.api2.terminal.TerminalChangePresenter;
import com.albeza.albeza_v2.api2.terminal.TerminalChangeView;
import com.albeza.albeza_v2.api2.transfer.TerminalPresenter;
import com.albeza.albeza_v2.api2.transfer.ActiveChangePresenter;
import com.albeza.albeza_v2.api2.transfer.ActiveChangeView;
import com.albeza.albeza_v2.api2.transfer.HardwareTypeListView;
import com.albeza.albeza_v2.api2.transfer.TerminalListPresenter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.shop.config.log.LogUtils;
import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具列表：划拨、更改活动
 */
@Route(path = "/dev/DevMachineListAct")
@PresenterBinding(presenter = {
        HardwareTypePresenter.class,
        ActiveChangePresenter.class,
        TerminalChangePresenter.class,
        TerminalListPresenter.class,
        BeforeChangePresenter.class,
        ActivePresenter.class,
        MachineListPresenter.class,
        ReplaceBpPresenter.class
})
public class DevMachineListAct extends BaseMvpActivity implements ActiveChangeView, HardwareTypeView,
        TerminalChangeView, TerminalListView, ChangeActiveView, HardwareTypeListView,
        EasyPermissions.PermissionCallbacks {


    @InjectPresenter
    ReplaceBpPresenter replaceBpPresenter;
    @InjectPresenter
    HardwareTypePresenter deviceConfigPresenter;
    @InjectPresenter
    TerminalPresenter terminalPresenter;
    @InjectPresenter
    TerminalListPresenter terminalListPresenter;
    @InjectPresenter
    TerminalChangePresenter terminalChangePresenter;
    @InjectPresenter
    ActiveChangePresenter activeChangePresenter;
    @InjectPresenter
    BeforeChangePresenter beforeChangePresenter;
    @InjectPresenter
    ActivePresenter activePresenter;
    @InjectPresenter
    MachineListPresenter machineListPresenter;
    @InjectPresenter
    DeviceQueryPresenter transferModel;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Footer added under the list when a page after the first comes back empty, so the user sees
    // that no more data exists.
    private View emptyView;
    // Switches the list area between the "暂无数据~" empty layout and the normal content, used only
    // for the first page.
    private StatusLayoutManager loadMoreHelper;

    private List<String> placeholderList = new ArrayList<String>();

    List<String> unusedList = new ArrayList<>();

    private DevMachineListAdapter terminalAdapter;
    // Page requested next; reset to 1 by pull-to-refresh, filter confirm and return from the
    // recipient screen.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 means the last page had rows, so load-more simply increments pageIndex; otherwise it
    // holds the page that came back empty, so load-more asks for that same page again.
    private int nextPageIndex = -1;

    private List<TerminalListByChangeDataRsBean.DataBean> terminalDataList;
    private int totalCount = 0;
    List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();
    List<AutoSelectItem> filterItems = new ArrayList<>();
    List<AutoSelectItem> ownershipItems = new ArrayList<>();
    // "2" selects activity-change mode (see isChangeMode); replaced in initView by the bundle's
    // TYPE value.
    private String machineType = "1";


    // Reused for every list request and cleared first, so no stale key from an earlier filter is
    // sent.
    Map<String, Object> queryParams = new HashMap<>();
    private String hardwareNo = "";
    private String activityNo = "";
    private String startSnFilter = "";
    private String endSnFilter = "";
    private String activeNameFilter = "";
    private String activeNoFilter = "";
    private String activeTypeFilter = "";
    private int activeTypePosition = 0;
    // Shared by the transfer, pre-change and change requests; each clears it before filling, so
    // they must not be built at the same time.
    private Map<String, Object> requestParams = new HashMap<>();
    // After a confirm this points at the same list object as selectedSnItems, so later clears or
    // edits of the selection also change it.
    private List<String> selectedSnList = new ArrayList<>();
    private String changeMode = "1";
    private String hardwareNoFilter = "";
    // Activity filter sent as activityNo with each list request; confirming the filter popup
    // overwrites it.
    private String activeNoSelected = "";
    private String activeNameSelected = "";
    private String activeTypeSelected = "";
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;
    private String startSn = "";
    private String endSn = "";
    private String selectedActiveName = "";

    // 1 sends the next scan result into the begin SN field, 2 into the end SN field, and 0
    // discards it.
    private int scanTarget = 0;
    // Hold the fields of the most recently built popup so onActivityResult can write a scanned
    // code into them.
    private EditText beginSnEdit, endSnEdit;

    // Live list of checked SNs shown by the adapter and counted in tvHasValue; a row's SN is
    // appended when checked and its first occurrence removed when unchecked.
    private List<String> selectedSnItems = new ArrayList<>();
    // Filter state keyed by strings; showFilterPopup receives this same map and writes into it, so
    // edits persist even before the popup's confirm button is pressed.
    private Map<Object, String> filterValues = new HashMap<>();
    private final int initialLimit = 10;
    private final int maxLimit = 20;
    // Checked before opening the scanner; request code 10 ties the permission result back to
    // startScan.
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};


    // Sends the selected SNs with their count as a string, for example three checked terminals
    // give num "3", plus the current mode.
    private void submitTransferRequest() {
        requestParams.clear();
        String size = "" + selectedSnList.size();

        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("num", size);
        activeChangePresenter.transferTerminals(requestParams);

    }

    // Clears the selection in the list, the adapter, the select-all box and the counter, then
    // hides the counter because the list is now empty.
    private void resetSelection() {
        selectedSnItems.clear();
        if (terminalAdapter != null) {
            terminalAdapter.setCheckedSns(selectedSnItems);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        updateSelectedVisibility();
    }

    // Builds the grid entries with a leading "全部" item of value "" before the hardware types, so
    // grid position n maps to hardwareTypeList index n-1. Requires hardwareTypeList to be
    // non-null, which showFilterDropDown checks before calling.
    private void loadFilterItems() {
        hardwareTypeItems.clear();
        hardwareTypeItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypeList) {
            hardwareTypeItems.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }

        filterItems.clear();
        filterItems.add(new AutoSelectItem("全部", ""));
        filterItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        filterItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        filterItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        filterItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        ownershipItems.add(new AutoSelectItem("直属", "1"));
    }

    // Gives every filter key a value, including "0" for jjmcType_position, which showFilterPopup
    // parses with Integer.valueOf and would fail on if the key were missing.
    private void initFilterDefaults() {
        filterValues.put("jjmcType", ""); // 机具名称筛选值
        filterValues.put("jjmcType_position", "0"); // 机具类型位置
        filterValues.put("startSn", ""); // 起始SN
        filterValues.put("endSn", ""); // 结束SN
        filterValues.put("activesNameType", ""); // 机具活动类型
        filterValues.put("activesName", ""); // 机具活动名称
        filterValues.put("activesNameType_position", ""); // 机具活动类型位置
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No empty page pending, so move on; after an empty page 3, for example,
                // nextPageIndex is 3 and page 3 is asked for again rather than page 4.
                if (nextPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPageIndex;
                }
                requestMachineList();
                // Ends the load-more animation after 1000 ms whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestMachineList();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Triggers onRefresh once at start, which loads page 1 and is the first list request of
        // the screen.
        refreshLayout.autoRefresh();
    }

    // Builds the list query from the filter fields last copied out of the popup; hardwareNo and
    // activityNo are "" when the filter is "全部" or unset.
    private void requestMachineList() {
        queryParams.clear();
        queryParams.put("type", machineType);
        queryParams.put("hardwareNo", hardwareNoFilter);
        queryParams.put("activityNo", activeNoSelected);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);

        terminalListPresenter.queryTerminalList(pageIndex, pageSize, queryParams);
    }

    // Only the exact string "2" means change mode; null, "" or "1" all mean transfer.
    private boolean isChangeMode() {
        return !TextUtils.isEmpty(machineType) && (machineType.equals("2"));
    }

    // Requests the hardware types with no parameters; onHardwareTypesLoaded stores the result used
    // to build the filter grid.
    private void requestDeviceConfig() {
        HashMap<String, Object> params = new HashMap<>();
        deviceConfigPresenter.queryDeviceConfig(params);
    }

    // Selects only rows currently loaded in the adapter, not totalCount; for example with 25
    // terminals and two pages of 10 loaded, select-all checks 20.
    private void toggleSelectAll() {
        boolean isChange = isChangeMode();
        if (cbAllDevactivesCheck.isChecked()) {
            if (terminalAdapter != null) {
                selectedSnItems.clear();
                terminalDataList = terminalAdapter.getData();
                if (isChange) {
                    // 更改活动时只勾选可更改活动的机具
                    if (!terminalDataList.isEmpty() && terminalDataList.size() > 0) {
                        for (TerminalListByChangeDataRsBean.DataBean dataBean : terminalDataList) {
                            // Rows whose changeActivity is not "1" stay unchecked in change mode,
                            // so they are never sent in an activity change.
                            if ("1".equals(dataBean.getChangeActivity())) {
                                selectedSnItems.add(dataBean.getSn());
                            }
                        }
                    }
                } else {
                    for (TerminalListByChangeDataRsBean.DataBean dataBean : terminalDataList) {
                        selectedSnItems.add(dataBean.getSn());
                    }
                }
            }
        } else {
            selectedSnItems.clear();
        }
        // Relies on terminalAdapter created in initView; the same list object is handed to the
        // adapter so its check marks follow later edits.
        terminalAdapter.setCheckedSns(selectedSnItems);
        tvHasValue.setText(selectedSnItems.size() + "台");
        updateSelectedVisibility();
    }

    // The counter and its title show only while at least one SN is selected.
    private void updateSelectedVisibility() {
        if (selectedSnItems == null || selectedSnItems.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    // Both branches append on check and remove on uncheck; position is not used, the SN alone
    // identifies the row.
    private void toggleItemSelection(TerminalListByChangeDataRsBean.DataBean dataBean, int position, boolean isChecked) {
        String sn = dataBean.getSn();
        int selectedSize = selectedSnItems.size();
        if (selectedSize == 0) {
            if (isChecked) {
                selectedSnItems.add(dataBean.getSn());
            } else {
                selectedSnItems.clear();
            }
        } else if (selectedSize > 0) {
            if (isChecked) {
                selectedSnItems.add(sn);
            } else {
                selectedSnItems.remove(sn);
            }
        }
        tvHasValue.setText(selectedSnItems.size() + "台");
        terminalAdapter.setCheckedSns(selectedSnItems);
        updateSelectedVisibility();
    }

    // Without camera permission the scanner is not opened now; it opens from onPermissionsGranted
    // once request 10 succeeds.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    10, cameraPermissions);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    // A null bean reports an error; otherwise its activity list is shown in a picker anchored to
    // the counter text.
    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBean));
        if (dataBean != null) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> data = dataBean.getActiveConfigList();
            showActiveDialog(tvHasValue, data);
        } else {
            showError("数据异常");
        }
    }

    private List<NameValueGroup> activeItems = new ArrayList<>();

    // Fills the shared activeItems list with activity name and number pairs; an empty or null list
    // shows an error and opens no picker.
    private void showActiveDialog(TextView tvHasValue, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeList) {
        activeItems.clear();
        if (activeList == null || activeList.isEmpty() || activeList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean item : activeList) {
            activeItems.add(new NameValueGroup(item.getActivityName(), item.getActivityNo()));
        }

        OptionPicker.builder(mContext)
                .setItems(activeItems)
                .build()
                .show(tvHasValue, new OptionPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup selected) {
                        String activeName = selected.getName();
                        String activeNo = selected.getValue();
                        activeNameSelected = activeName;
                        // The list filter held in activeNoSelected is put back once the request
                        // is built, so the next list load keeps the user's filter.
                        String filterNo = activeNoSelected;
                        activeNoSelected = activeNo;
                        confirmActiveChange();
                        activeNoSelected = filterNo;
                    }
                });
    }

    // Passes the check result and the selected SNs to the recipient screen; request code 3 makes
    // onActivityResult clear the selection and reload when it returns.
    @Override
    public void onCheckTransferSuccess(CheckTerCanTransferNewRsBean.DataBean dataBean, int status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkBean", dataBean);
        // The cast holds because selectedSnList is set from selectedSnItems, which is an
        // ArrayList.
        bundle.putStringArrayList("snList", (ArrayList<String>) selectedSnList);
        goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 3);
    }

    // Reads activeNoSelected while showActiveDialog has it set to the picked activity; sends the
    // selected SNs with empty SN bounds and that activity as newActivityNo.
    private void confirmActiveChange() {
        if (TextUtils.isEmpty(activeNoSelected)) {
            showError("请选择对应机具活动");
            return;
        }

        String activeNoTmp = activeNoSelected;
        requestParams.clear();
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("newActivityNo", activeNoTmp);
        activePresenter.changeActive(requestParams);
    }


    // In change mode the confirm button first sends the pre-change request built by
    // submitTransferChange.
    private void submitActiveChange() {
        submitTransferChange();
    }

    // When hardware types are not loaded yet the tap only starts loading them and shows nothing,
    // so a second tap is needed after they arrive.
    private void showFilterDropDown() {
        if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
            requestDeviceConfig();
        } else {
            loadFilterItems();
            showFilterPopup(mContext, dropDownView, filterValues,
                    hardwareTypeItems,
                    new PopupFilters.OnPopupConfirmListener() {
                        @Override
                        public void onConfirm(Map<Object, String> filterMaps) {
                            // filterMaps is the same map object as filterValues, so this keeps the
                            // state for the next time the popup opens.
                            filterValues = filterMaps;
                            hardwareNoFilter = filterValues.get("jjmcType");
                            startSn = filterValues.get("startSn");
                            endSn = filterValues.get("endSn");
                            // activeNoSelected is shared. It filters the list here and briefly
                            // carries the new activity chosen in showActiveDialog while that
                            // request is built.
                            activeNoSelected = filterValues.get("activesNameType");
                            pageIndex = 1;
                            refreshLayout.autoRefresh();
                        }
                    });
        }
    }

    // Sets mode "1", refuses an empty selection, then sends the selected SNs with the current SN
    // range filter and no new activity.
    private void submitTransferChange() {
        changeMode = "1";
        if (selectedSnItems.isEmpty() || selectedSnItems.size() == 0) {
            showError("请勾选需要更改的机具");
            return;
        }
        // Aliases rather than copies the selection, so selectedSnList always matches what is
        // checked.
        selectedSnList = selectedSnItems;
        Logger.d("=========tempSnList::" + new Gson().toJson(selectedSnList));
        requestParams.clear();
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("newActivityNo", "");
        terminalChangePresenter.reqTerminalChangeActive(requestParams);
    }


    // Request code 10 comes only from startScan, so a grant resumes the scan it was asked for.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    // A denial of the camera permission points the user to the system settings through a dialog
    // naming the app.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogFactory.showSettingsDialog(
                    mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(com.albeza.albeza_v2_ysb.R.string.app_name)
                    )
            );
        }
    }

    // Shows the message and closes the screen.
    @Override
    public void onErrorAndFinish(String message) {
        showError(message);
        finish();
    }

    @Override
    public void showMessageError(String message) {
        showError(message);
    }

    // Uses terminalAdapter, so it must run after initView has created it.
    @Override
    protected void eventOnClick() {
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDropDown();
            }
        });

        // A row tap flips the row's checkbox by hand and then records the new state, keeping the
        // box and selectedSnItems in step.
        terminalAdapter.setOnItemCheckListener(new DevMachineListAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View view, int position, TerminalListByChangeDataRsBean.DataBean dataBean) {
                if (dataBean == null) return;
                CheckBox cbSelect = (CheckBox) view.findViewById(R.id.cb_item_devactives_check);
                if (cbSelect.isChecked()) {
                    cbSelect.setChecked(false);
                    toggleItemSelection(dataBean, position, false);
                } else {
                    cbSelect.setChecked(true);
                    toggleItemSelection(dataBean, position, true);
                }
            }
        });
    }

    @Override
    public void onTerminalListLoaded(List<TerminalListRsBean.DataBean> datas, int total) {
    }

    // The total label is set only from the first page's response, so paging does not overwrite it.
    @Override
    public void onMachineListLoaded(List<TerminalListByChangeDataRsBean.DataBean> datas, int total) {
        if (datas == null) return;
        if (pageIndex == 1) {
            totalCount = total;
            if (isChangeMode()) {
                tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
            }
        }
        // Empty page: remember it in nextPageIndex so the next load-more retries it.
        if (datas == null || datas.isEmpty()) {
            nextPageIndex = pageIndex;
            if (nextPageIndex == 1) {
                terminalAdapter.replaceAll(datas);
                // On page 1 the adapter is emptied first so old rows from an earlier filter
                // disappear behind the empty layout.
                loadMoreHelper.showEmptyLayout();
            } else {
                // Removed before adding so repeated empty pages never stack two footers.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        }
        rvList.removeFooterView(emptyView);
        loadMoreHelper.showSuccessLayout();
        // Rows arrived, so the retry marker is cleared and load-more advances normally.
        nextPageIndex = -1;
        if (pageIndex == 1) {
            terminalAdapter.replaceAll(datas);
            // Setting the adapter again after replacing page 1 redraws the list from the top.
            rvList.setAdapter(terminalAdapter);
        } else {
            terminalAdapter.addAll(datas);
        }
    }

    // Null or empty results are ignored, leaving hardwareTypeList as it was, so showFilterDropDown
    // keeps requesting types.
    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> datas) {
        if (datas == null || datas.isEmpty()) return;
        hardwareTypeList = datas;
    }

    @Override
    public void onError(String message) {
        showError(message);
    }

    /**
     * 机具列表筛选弹窗
     *
     * @param context
     * @param dropDownView
     * @param filterResult
     * @param itmes
     * @param onPopupWindowOnClickListener
     */
    public void showFilterPopup(Context context, DropDownView dropDownView,
                                final Map<Object, String> filterResult, List<AutoSelectItem> itmes,
                                final PopupFilters.OnPopupConfirmListener onPopupWindowOnClickListener) {
        // Inflates a new popup view on every open and fills it from filterResult, so all popup
        // state lives in that map rather than in the view.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dev_machine_list_filter, null, false);
        final Button ctbCancel = (CustomButton) view.findViewById(R.id.ctb_cancel);
        Button ctbOk = (CustomButton) view.findViewById(R.id.ctb_ok);
        GridView gvFilters = (MyGridView) view.findViewById(R.id.gv_jjmc);
        // Stored in fields, not locals, so a scan result delivered later to onActivityResult
        // reaches the open popup.
        beginSnEdit = (EditText) view.findViewById(R.id.et_begin_sn);
        // begin sn 扫描
        ImageView ivBeginSn = (ImageView) view.findViewById(R.id.iv_scan_begin);
        ivBeginSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks which field the scanner result belongs to before asking for permission or
                // opening the scanner.
                scanTarget = 1;
                startScan();
            }
        });
        endSnEdit = (EditText) view.findViewById(R.id.et_end_sn);
        // end sn 扫描
        ImageView ivEndSn = (ImageView) view.findViewById(R.id.iv_scan_end);
        ivEndSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scanTarget = 2;
                startScan();
            }
        });

        RelativeLayout rlDevActivesContainer = (RelativeLayout) view.findViewById(R.id.rl_dev_active_container);
        final TextView tvDevActivesValue = (TextView) view.findViewById(R.id.tv_dev_actives_value);
        String tmpActivitySeleted = filterResult.get("activesNameType");
        String tmpActiveNameSelected = filterResult.get("activesName");
        String startSnTmp = filterResult.get("startSn");
        String endSnTmp = filterResult.get("endSn");
        beginSnEdit.setText(startSnTmp);
        endSnEdit.setText(endSnTmp);

        final AutoSelectGridAdapter adapter = new AutoSelectGridAdapter(context, itmes);
        gvFilters.setAdapter(adapter);
        // Restores the last chosen hardware position; the value must be a numeric string, which
        // initFilterDefaults and the cancel button both guarantee.
        adapter.setSelectedPosition(Integer.valueOf(filterResult.get("jjmcType_position")));
        gvFilters.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvFilters.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                adapter.setSelectedPosition(postion);
                filterResult.put("jjmcType_position", postion + "");
                AutoSelectItem item = itmes.get(postion);
                String value = item.getValue();
                filterResult.put("jjmcType", value);
                // Activities depend on the hardware type, so a new hardware choice drops any
                // activity chosen before.
                filterResult.put("activesNameType", "");
                filterResult.put("activesName", "");
                tvDevActivesValue.setText("");
            }
        });

        tvDevActivesValue.setText(tmpActiveNameSelected);

        rlDevActivesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the "全部" item, so an activity can be picked only after a concrete
                // hardware type.
                int selectedPosition = adapter.getSelectedPosition();

                // 位置0为“全部”，需先选具体机具名称
                if (selectedPosition <= 0) {
                    showError("请先选择机具名称");
                    return;
                }
                // Subtracts one for the leading "全部" item; grid position 3, for example, reads
                // hardwareTypeList index 2.
                List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeList =
                        hardwareTypeList.get(selectedPosition - 1).getActiveConfigList();
                activeItems.clear();
                if (activeList == null || activeList.isEmpty() || activeList.size() == 0) {
                    showError("此机具种类无对应机具活动");
                    return;
                }
                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean item : activeList) {
                    activeItems.add(new NameValueGroup(item.getActivityName(), item.getActivityNo()));
                }
                OptionPicker.builder(mContext)
                        .setItems(activeItems)
                        .build()
                        .show(tvDevActivesValue, new OptionPicker.OnSelectedListener() {
                            @Override
                            public void onSelected(NameValueGroup selected) {
                                String activeName = selected.getName();
                                String activeNo = selected.getValue();
                                filterResult.put("activesNameType", activeNo);
                                filterResult.put("activesName", activeName);
                                tvDevActivesValue.setText(activeName);
                            }
                        });

            }
        });

        // 取消按钮的点击事件
        ctbCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets the popup and the shared map to defaults but keeps the popup open and
                // does not reload; the list changes only after confirm.
                adapter.clearSelection();
                beginSnEdit.setText("");
                endSnEdit.setText("");
                tvDevActivesValue.setText("");
                filterResult.put("jjmcType", "");
                filterResult.put("jjmcType_position", "0");
                filterResult.put("startSn", "");
                filterResult.put("endSn", "");
                filterResult.put("activesNameType", "");
                filterResult.put("activesName", "");
                filterResult.put("activesNameType_position", "0");
            }
        });

        // 确认
        ctbOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // SN fields are read only here, so typed or scanned values reach the map only when
                // confirm is pressed.
                String sn = beginSnEdit.getText().toString();
                String esn = endSnEdit.getText().toString();
                filterResult.put("startSn", sn);
                filterResult.put("endSn", esn);

                LogUtils.log("==onPopupWindowOnClick" + new Gson().toJson(filterResult));
                dropDownView.collapseDropDown();

                if (null != onPopupWindowOnClickListener) {
                    onPopupWindowOnClickListener.onConfirm(filterResult);
                }
            }
        });

        // The drop-down shows this newly built view; the listener does nothing on expand or
        // collapse.
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {


            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Tapping the filter bar while the drop-down is open closes it instead of opening a second
        // one.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list;
    }

    @Override
    protected void initView() {
        // Empty footer and status layout are built before the first response can arrive through
        // initRefreshLayout.
        emptyView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_nodata_gravy, null);
        loadMoreHelper = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");
        // Reads the mode from the launch bundle before any label or request depends on it.
        machineType = bundle.getString("TYPE");
        if (isChangeMode()) {
            btnConfirmTonext.setText("更改活动");
            tvDevTeamTotalnum.setText("数量: 0台");
        } else {
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: 0台");
        }

        for (int i = 0; i < 20; i++) {
            placeholderList.add(i + "");
        }
        // The adapter is created before initRefreshLayout, whose autoRefresh starts the first
        // request.
        terminalAdapter = new DevMachineListAdapter(this);
        rvList.setAdapter(terminalAdapter);
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        // Hardware types are requested early so the first filter tap can usually open the popup at
        // once.
        requestDeviceConfig();
        // Filter defaults must exist before the popup parses jjmcType_position.
        initFilterDefaults();
    }

    @Override
    protected String setTitle() {
        return "机具列表";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the scanner; its code comes back in the "codedContent" extra.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                // 扫码结果填入对应的起始或结束SN
                String snCode = data.getStringExtra("codedContent");
                switch (scanTarget) {
                    case 1:
                        beginSnEdit.setText(snCode);
                        break;
                    case 2:
                        endSnEdit.setText(snCode);
                        break;
                    default:
                        break;

                }
                if ("1".equals(changeMode)) {

                } else if ("2".equals(changeMode)) {

                }
            }
        } else if (requestCode == 3) {
            // Request 3 is the recipient screen; whatever its result, the selection is cleared and
            // the list reloaded from page 1.
            resetSelection();
            pageIndex = 1;
            refreshLayout.autoRefresh();
        }
    }

    // The select-all box and the confirm button share this handler; the box's new checked state
    // decides select or clear.
    @OnClick({R.id.cb_all_devactives_check, R.id.btn_confirm_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                toggleSelectAll();
                break;
            case R.id.btn_confirm_tonext:
                if (isChangeMode()) {
                    submitActiveChange();
                } else {
                    // Transfer mode copies the selection reference and sends the transfer only
                    // when at least one SN is checked.
                    selectedSnList = selectedSnItems;
                    if (selectedSnList == null || selectedSnList.isEmpty()) {
                        showError("请选择划拨的机具");
                        return;
                    }
                    submitTransferRequest();
                }
                break;
        }
    }


}

/*
 * Shows a paged list of terminals (devices) under several status tabs and lets the user filter the
 * list, select devices to change their activity, or swap one device's business product. Requests
 * go out through four injected presenters, and their results come back through the view callbacks
 * this activity implements: onDevListLoaded, onBeforeChangeLoaded and onCanReplaceBpLoaded. The
 * filter fields, the paging counters pageNo and lastPageNo, and checkedSnList are shared by the
 * tab handler, the filter-screen result handler and the list loader. A reload from page 1 clears
 * any selection first, so selections only last within the rows loaded since the last first-page
 * load.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.TerminalListAdapter;
import com.albeza.albeza_v2.api2.terminal.ActivePresenter;
import com.albeza.albeza_v2.api2.devchange.BeforeChangePresenter;
import com.albeza.albeza_v2.api2.devchange.CanReplaceBpView;
import com.albeza.albeza_v2.api2.devchange.ChangeActiveView;
import com.albeza.albeza_v2.api2.devchange.ReplaceBpPresenter;
import com.albeza.albeza_v2.api2.devchange.ReplaceBpView;
import com.albeza.albeza_v2.api2.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.api2.terminal.TerminalListView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = {TerminalListPresenter.class, ActivePresenter.class, BeforeChangePresenter.class, ReplaceBpPresenter.class})
@Route(path = "/home/DevManageAllAct")
public class DevManageAllAct extends AbstractCommonTabLayout3 implements TerminalListView, ChangeActiveView, CanReplaceBpView, ReplaceBpView, OnItemClickListener {


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_checkall)
    TextView tvCheckall;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.lv_data_dev_query)
    ListView lvDataDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.btn_confirm_tochange)
    Button btnConfirmTochange;
    @BindView(R.id.rl_bottom_change_container)
    RelativeLayout rlBottomChangeContainer;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    // Index fields start at 0 but resetFilters sets them to -1. They are only passed to and read
    // back from the filter screen and are never sent in the list query.
    private int frozenTypeIndex = 0;
    private String frozenType = "";//冻结类型
    private int devStatusIndex = 0;
    // On tab 0, loadDevList overwrites this with "0" before each request, so a filter value only
    // takes effect on the other tabs.
    private String devStatus = "";//机具状态
    private String devMachineType = "";//机具类型
    // Sent to the server as hardwareNo. devMachineType itself is only passed to and from the
    // filter screen.
    private String devMachineTypeTag = "";
    private String belongCompanyNo = "";//所属代理商
    private String bindTimeBegin = "";
    private String bindTimeEnd = "";
    private String devSn = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";
    // Pages are 1-based, and requesting page 1 replaces the list instead of appending to it.
    private int pageNo = 1;
    private int pageStart = 0;
    private int pageSize = 10;
    // Holds -1 after a page that returned rows. Otherwise it holds the page number that load-more
    // should request again.
    private int lastPageNo = -1;//加载下一页
    // A single map reused for every list request; each call overwrites the same keys.
    Map<String, Object> queryParams = new HashMap<>();

    // Empty until initView loads the string array, and its length sets the number of tabs.
    private String[] statusTitles = {};
    private int tabIndex = 0;
    TerminalListAdapter adapter;
    private View noDataFooter;
    // Points at the adapter's own data list, taken in checkAll.
    private List<TerminalListRsBean.DataBean> terminalList;
    private StatusLayoutManager loadingHelper;
    @InjectPresenter
    TerminalListPresenter devListPresenter;
    @InjectPresenter
    ActivePresenter changeActivePresenter;
    // Its "snList" entry must stay an ArrayList<String>, because onBeforeChangeLoaded casts it
    // back to pass it on.
    private Map<String, Object> changeActiveParams = new HashMap<>();
    private List<String> tempSnList = new ArrayList<>();
    private String changeMode = "1";
    private String startSn = "";
    private String endSn = "";
    // Serial numbers of the checked rows. The adapter receives this same list through
    // setCheckedSns after each change.
    private List<String> checkedSnList = new ArrayList<>();
    @InjectPresenter
    BeforeChangePresenter beforeChangePresenter;

    @InjectPresenter
    ReplaceBpPresenter replaceBpPresenter;
    // Picked in the bottom selector and reset on each change-rate click, so a pick made for an
    // earlier device is not sent for a new one.
    private String selectedBpName = "";
    private String selectedBpId = "";
    // The device whose business product is being replaced. The confirm button in the rate dialog
    // reads it.
    private String clickedSn = "";
    // Kept as a field so the dialog's own button listeners can dismiss it.
    CommomDialog dialog = null;
    // Unticks select-all when it no longer matches the rows, for example after load-more appends
    // new changeable rows that were not selected.
    private void updateSelectAllState() {
        if (tabIndex == 0 && rlBottomChangeContainer.getVisibility() == View.VISIBLE) {
            if (cbAllDevactivesCheck.isChecked()) {
                List<String> allCurrentChangeableList = new ArrayList<>();
                if (adapter != null) {
                    List<TerminalListRsBean.DataBean> allList = adapter.getData();
                    for (TerminalListRsBean.DataBean dataBean : allList) {
                        if ("1".equals(dataBean.getChangeActivity())) {
                            allCurrentChangeableList.add(dataBean.getSn());
                        }
                    }

                    // Example: 3 serials were selected with select-all ticked, then a new page
                    // brings the changeable count to 7. Since 7 ≠ 3, the box is unticked while the
                    // 3 selections stay. An empty selection leaves the box as it is.
                    if (checkedSnList.size() != 0 && allCurrentChangeableList.size() != checkedSnList.size()) {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        }

    }


    private boolean isAllTab() {
        return tabIndex == 0;
    }

    // The change bar is shown only on the first tab and only when at least one loaded row has
    // changeActivity "1".
    private void updateBottomBar() {
        if (isAllTab()) {
            boolean hasDev = hasChangeableDev();
            if (hasDev) {
                rlBottomChangeContainer.setVisibility(View.VISIBLE);
            } else {
                rlBottomChangeContainer.setVisibility(View.GONE);
            }
        } else {
            rlBottomChangeContainer.setVisibility(View.GONE);
        }

        // Runs after the visibility is set, because updateSelectAllState only acts while the bar
        // is visible.
        updateSelectAllState();
    }

    // Resets selection state: the checked list, the select-all box, the count label and the bottom
    // bar. It also pushes the current tab to the adapter so rows are drawn for that tab.
    private void clearCheckData2() {
        Logger.d("======================clearCheckData()");
        if (adapter != null) {
            adapter.setTabPosition(tabIndex);
        }

        // The copy made in doChangeActive is dropped and replaced with a new list, but
        // changeActiveParams keeps its own reference.
        tempSnList = new ArrayList<>();
        checkedSnList.clear();
        adapter.setCheckedSns(checkedSnList);
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("已选择: " + checkedSnList.size() + "台");
        rlBottomChangeContainer.setVisibility(View.GONE);
    }

    // Pull-down refresh is switched off here and load-more is switched on. The refresh handler, if
    // it ever runs, reloads from page 1.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes loadDevList clear the selection and makes the
                // response replace the rows.
                pageNo = 1;
                loadDevList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // lastPageNo is -1 only while the last page returned rows, so the page number
                // moves forward. After an empty or failed page it stays on that page number. For
                // example, if page 3 comes back empty, each later load-more asks for page 3 again
                // rather than page 4.
                if (lastPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = lastPageNo;
                }
                lastPageNo = pageNo;
                loadDevList();
                // Hides the load-more footer after 1000 ms, whether or not the list response has
                // arrived by then.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void eventOnClick() {
        // The base class's click-setup hook is used to wire the paging listeners.
        initRefresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage_all;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }


    @Override
    protected String setTitle() {
        return "全部机具";
    }

    // Switching tabs drops every filter and selection, then loads page 1 of the new tab.
    @Override
    protected void onTabChanged(int tabPos) {
        Logger.d("=============onTabChanged()");
        tabIndex = tabPos;

        // This must run before devStatus is set below, because resetFilters also blanks devStatus.
        resetFilters();

        clearCheckData2();

        // Tab 0 asks for useStatus "0", and the other tabs send an empty status.
        if (tabIndex == 0) {
            devStatus = "0";
        } else {
            devStatus = "";
        }
        if (adapter != null) {
            adapter.setTabPosition(tabIndex);
        }
        // loadDevList calls clearCheckData2 again for page 1, so the selection is reset twice on a
        // tab change.
        pageNo = 1;
        loadDevList();
    }

    @Override
    protected int getInitialTab() {
        Logger.d("=============getInitialTab()");
        return tabIndex;
    }

    // Returns zero-filled arrays with one entry per title, so the tab layout gets a matching icon
    // slot count.
    @Override
    protected int[] getIconSelectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    // Creates the adapter, wires the row listeners, and requests the first page.
    @Override
    protected void initData() {
        // Sets the status for the initial tab before the first request. loadDevList sets it again
        // for tab 0 anyway.
        if (tabIndex == 0) {
            devStatus = "0";
        } else {
            devStatus = "";
        }

        adapter = new TerminalListAdapter(mContext);
        adapter.setDetailListener(new TerminalListAdapter.DetailListener() {
            @Override
            public void onDetailClick(int position, TerminalListRsBean.DataBean dataBean) {
                String modelSn = dataBean.getSn();
                Bundle extras = new Bundle();
                extras.putString("sn", modelSn);
                goActivity("/blockchain/BlockChainDevRecordAct", extras);
            }
        });
        // The row's checkbox is flipped here in code, and the selection list is updated to match.
        adapter.setCheckListener(new TerminalListAdapter.CheckListener() {
            @Override
            public void onCheckClick(View v, int position, TerminalListRsBean.DataBean item) {
                if (item == null) return;
                CheckBox cbCheck = v.findViewById(R.id.cb_item_devactives_check);
                // Example: an unchecked box becomes checked and its serial is added, and a checked
                // box is unchecked and its serial removed.
                if (cbCheck.isChecked()) {
                    cbCheck.setChecked(false);
                    toggleItemCheck(item, position, false);
                } else {
                    cbCheck.setChecked(true);
                    toggleItemCheck(item, position, true);
                }
            }
        });

        // A change-rate tap first asks the server which business products can replace this
        // device's current one. The dialog opens later, in onCanReplaceBpLoaded.
        adapter.setChangeRateListener(new TerminalListAdapter.ChangeRateListener() {
            @Override
            public void onChangeRateClick(View v, int position, TerminalListRsBean.DataBean item) {
                // These are cleared before the null check, so even a tap on a null item drops any
                // earlier pick.
                selectedBpName = "";
                selectedBpId = "";
                clickedSn = "";
                if (item == null) {
                    return;
                }
                clickedSn = item.getSn();
                queryBeforeChange(clickedSn);
            }
        });

        // The same adapter is set again in onDevListLoaded whenever page 1 arrives.
        lvDataDevQuery.setAdapter(adapter);
        // The activity is also registered as the adapter's item callback, OnItemClickListener.
        adapter.setOnItemClickListener(this);

        loadDevList();
    }

    // Updates checkedSnList for one row, then refreshes the count label and the adapter.
    private void toggleItemCheck(TerminalListRsBean.DataBean item, int position, boolean toCheck) {
        String clickSn = item.getSn();
        int size = checkedSnList.size();
        // With an empty list, an uncheck just clears it, which leaves it empty.
        if (size == 0) {
            if (toCheck) {
                checkedSnList.add(item.getSn());
            } else {
                checkedSnList.clear();
            }
        } else if (size > 0) {
            if (toCheck) {
                checkedSnList.add(clickSn);
            } else {
                checkedSnList.remove(clickSn);
            }
        }
        // Example: after two rows are checked, the label reads "已选择: 2台".
        tvHasValue.setText("已选择: " + checkedSnList.size() + "台");
        adapter.setCheckedSns(checkedSnList);
    }

    // Creates the empty-state helper and the end-of-list footer that onDevListLoaded relies on,
    // and loads the tab titles.
    @Override
    protected void initView() {
        loadingHelper = EmptyViewUtils.createEmptyService(lvDataDevQuery, getResources().getString(R.string.status_empty_msg));
        noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initStatusTitles();
    }

    @Override
    public void onMessage(String msg) {

    }

    // Presenter failures only show the message. lastPageNo keeps the value onLoadMore set, so the
    // next load-more asks for the same page.
    @Override
    public void onFailed(String msg) {
        showError(msg);
    }

    private void initStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.all_dev_status);
    }


    // Blanks every filter and sets both index fields to -1.
    private void resetFilters() {
        frozenTypeIndex = -1;
        frozenType = "";
        devStatusIndex = -1;
        belongCompanyNo = "";
        frozenType = "";
        devStatus = "";
        devMachineTypeTag = "";
        devMachineType = "";
        devSn = "";
        bindTimeBegin = "";
        bindTimeEnd = "";
        activityNo = "";
        activityName = "";
        changeActivity = "";
    }

    // If the select-all box is ticked, rebuilds the selection from scratch out of every loaded row
    // whose changeActivity is "1". If it is unticked, clears the selection.
    private void checkAll() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (adapter != null) {
                checkedSnList.clear();
                terminalList = adapter.getData();
                if (!terminalList.isEmpty() && terminalList.size() > 0) {
                    // 获取选中机具
                    for (TerminalListRsBean.DataBean dataBean : terminalList) {
                        // Example: with loaded rows whose changeActivity is "1", "0" and "1", two
                        // serials are selected and the label shows 2.
                        if ("1".equals(dataBean.getChangeActivity())) {
                            checkedSnList.add(dataBean.getSn());
                        }
                    }
                }
            }

        } else {
            checkedSnList.clear();
        }
        // Without a non-null adapter this would throw. initData always creates one before the list
        // is shown.
        adapter.setCheckedSns(checkedSnList);
        tvHasValue.setText("已选择: " + checkedSnList.size() + "台");
    }

    // Returns on the first changeable row. An empty list or a missing adapter gives false.
    private boolean hasChangeableDev() {
        if (adapter != null) {
            List<TerminalListRsBean.DataBean> allList = adapter.getData();
            for (TerminalListRsBean.DataBean dataBean : allList) {
                if ("1".equals(dataBean.getChangeActivity())) {
                    return true;
                }
            }
        }
        return false;
    }


    // Handles three views: the filter opener, the select-all box, and the confirm-change button.
    @OnClick({R.id.ll_select, R.id.btn_confirm_tochange, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                Bundle extras = new Bundle();
                extras.putInt("frozenTypeIndex", frozenTypeIndex);
                extras.putString("frozenType", frozenType);
                extras.putInt("devMachineStatusIndex", devStatusIndex);
                extras.putString("devMachineStatus", devStatus);
                extras.putString("devMachineType", devMachineType);
                extras.putString("devMachineTypeTag", devMachineTypeTag);
                extras.putString("belongCompanyNo", belongCompanyNo);
                extras.putString("beginTime", bindTimeBegin);
                extras.putString("endTime", bindTimeEnd);
                extras.putString("devSn", devSn);
                extras.putInt("tabLayoutIndex", tabIndex);
                extras.putString("activityNo", activityNo);
                extras.putString("activityName", activityName);
                extras.putString("changeActivity", changeActivity);
                // Request code 101 is matched in onActivityResult. The extra keys used here are
                // the ones read back there.
                goActivityForResult("/home/DevManageAllScreenAct", extras, 101);
                break;
            case R.id.cb_all_devactives_check:
                checkAll();
                break;
            case R.id.btn_confirm_tochange:
                onConfirmChange();
                break;
        }
    }

    private void onConfirmChange() {
        doChangeActive();
    }

    // The serial is passed both as an argument and inside the params map. The answer arrives in
    // onCanReplaceBpLoaded.
    private void queryBeforeChange(String sn) {
        Map<String, Object> queryBeforeParams = new HashMap<>();
        queryBeforeParams.put("sn", sn);

        beforeChangePresenter.listCanReplaceBpInfo(sn, queryBeforeParams);
    }

    private void submitReplaceBp(Map<String, Object> params) {
        replaceBpPresenter.replaceBusinessProduct(params);
    }

    // Builds the list query from the current filters and page, then asks the presenter for it.
    // Rows arrive in onDevListLoaded.
    private void loadDevList() {
        // A first-page load always starts with no selection, because the rows it brings replace
        // the old ones.
        if (1 == pageNo) {
            clearCheckData2();
        }

        queryParams.put("belongCompanyNo", belongCompanyNo);
        // Tab 0 forces useStatus "0" no matter which status filter was chosen.
        if (isAllTab()) {
            devStatus = "0";
        }
        queryParams.put("useStatus", "" + devStatus);
        queryParams.put("hardwareNo", "" + devMachineTypeTag);
        queryParams.put("sn", "" + devSn);
        queryParams.put("bindTimeBegin", "" + bindTimeBegin);
        queryParams.put("bindTimeEnd", "" + bindTimeEnd);
        // Example: the second load-more with pageSize 10 sends pageNo "2" and pageSize "10".
        queryParams.put("pageNo", "" + pageNo);
        queryParams.put("pageSize", "" + pageSize);
        queryParams.put("activityNo", "" + activityNo);
        queryParams.put("changeActivity", "" + changeActivity);

        // frozenType, devMachineType and activityName are not in the map, so they do not affect
        // the query.
        devListPresenter.getTerminalList(pageNo, pageSize, queryParams);

    }

    // Options for the bottom selector. The list is cleared and refilled for each dialog.
    List<NameValueGroup> canReplaceBpList = new ArrayList<>();

    // Builds the selectable options from the server answer and opens the rate dialog. If no option
    // can replace the current product, it returns without showing anything.
    private void showChangeRateDialog(final ListCanReplaceBpInfoRsBean.DataBean rsBean) {
        if (rsBean == null) return;

        final String bpId = rsBean.getBpId();
        final String bpName = rsBean.getBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceBpListBeans = rsBean.getCanReplaceBpList();
        canReplaceBpList.clear();
        if (!canReplaceBpListBeans.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean bean : canReplaceBpListBeans) {
                canReplaceBpList.add(new NameValueGroup(bean.getBpName(), bean.getBpId()));
            }
        }
        // With no replacement options, no dialog is shown and the tap has no visible effect.
        if (canReplaceBpList.isEmpty()) return;

        (dialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_change_mrate)
                                            .setViewListener(new CommomDialog.ContentViewListener() {
            // Fills the dialog once its layout is inflated: the current product name, an option
            // picker, a cancel button and a confirm button.
            @Override
            public void onView(View v) {
                TextView tvCurrentMRate = v.findViewById(R.id.tv_current_mrate);
                tvCurrentMRate.setText(bpName);
                final TextView changeRateView = v.findViewById(R.id.tv_change_mrate);
                // The hint stays until showBpSelector writes the chosen name into this view.
                changeRateView.setHint("请选择业务产品");
                CustomButton btnCannel = v.findViewById(R.id.ctb_changeRate_cancle);
                CustomButton btnConfirm = v.findViewById(R.id.ctb_changeRate_comfire);

                changeRateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBpSelector(changeRateView, canReplaceBpList);
                    }
                });
                btnCannel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button does nothing but show an error until an option has
                        // been picked in the selector.
                        if (TextUtils.isEmpty(selectedBpId)) {
                            showError("请选择更改的商户费率");
                            return;
                        }
                        // Example: replacing product A with B for one serial sends that serial,
                        // A's id and name as the old product, and B's id and name as the new one.
                        Map<String, Object> params = new HashMap<>();
                        params.put("sn", clickedSn);
                        params.put("oldBpId", bpId);
                        params.put("oldBpName", bpName);
                        params.put("newBpId", selectedBpId);
                        params.put("newBpName", selectedBpName);
                        submitReplaceBp(params);

                        // The dialog is closed right after the request is sent, without waiting
                        // for the server's answer.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

            }
        })).show();
        // The dialog field is set before show(), so it is non-null here.
        dialog.setCanceledOnTouchOutside(true);
    }

    // Opens a bottom selector over the options and records the user's pick for the confirm button
    // to send.
    private void showBpSelector(final TextView tvTitle, List<NameValueGroup> subTypeList) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeList).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(NameValueGroup nameValue) {
                // Each option was built as (bpName, bpId), so getValue gives the product id.
                selectedBpName = nameValue.getName();
                selectedBpId = nameValue.getValue();
                tvTitle.setText(selectedBpName);
                tvTitle.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }



    // Checks that at least one device is selected, then asks the server for the activity-change
    // options of those devices. The reply is handled in onBeforeChangeLoaded.
    private void doChangeActive() {
        changeMode = "1";
        if (checkedSnList.isEmpty() || checkedSnList.size() == 0) {
            showError("请勾选需要更改的机具");
            return;
        }
        // tempSnList keeps a copy of checkedSnList taken at this point.
        tempSnList = new ArrayList<>(checkedSnList);
        Logger.d("=========tempSnList::" + new Gson().toJson(tempSnList));

        // The map is cleared so that only this request's keys are sent.
        changeActiveParams.clear();
        changeActiveParams.put("snList", tempSnList);
        changeActiveParams.put("mode", changeMode);
        changeActiveParams.put("startSn", startSn);
        changeActiveParams.put("endSn", endSn);
        changeActiveParams.put("newActivityNo", "");
        // startSn and endSn are whatever values the fields hold, and newActivityNo is sent empty.
        changeActivePresenter.reqBeforeChangeActive(changeActiveParams);

    }

    // Passes the server's change options and the selected serial list to the change screen. A null
    // result shows "数据异常".
    @Override
    public void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean result) {
        if (result != null) {
            result.getActiveConfigList();
            Bundle extras = new Bundle();
            extras.putSerializable("CHANGE_ACTIVES_BEAN", result);
            // This cast relies on snList being the ArrayList put in doChangeActive.
            extras.putStringArrayList("TEMP_SN_LIST", (ArrayList<String>) changeActiveParams.get("snList"));
            // The list passed on is the copy taken when the request was made, so later changes to
            // the selection do not alter it.
            goActivity("/transfer/DevChangeAcvtivesAct", extras);
        } else {
            showError("数据异常");
        }

    }

    // Opens the rate dialog once the replaceable products for clickedSn have loaded.
    @Override
    public void onCanReplaceBpLoaded(ListCanReplaceBpInfoRsBean.DataBean result, int totalCount) {
        if (result == null) return;

        showChangeRateDialog(result);

    }

    // Adds rows to the list or marks an empty page, and records in lastPageNo whether paging may
    // move on.
    @Override
    public void onDevListLoaded(List<TerminalListRsBean.DataBean> devList, int totalCount) {
        // A null list changes nothing. lastPageNo keeps the value from onLoadMore, so paging stays
        // on the same page.
        if (devList == null) return;
        if (devList != null && !devList.isEmpty()) {
            lvDataDevQuery.removeFooterView(noDataFooter);
            loadingHelper.showSuccessLayout();
            lastPageNo = -1;
            // Page 1 replaces all rows and sets the adapter again. Later pages are appended after
            // the existing rows.
            if (pageNo == 1) {
                adapter.replaceAll(devList);
                lvDataDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(devList);
            }
            updateBottomBar();
        } else {
            // remember the empty page so the next load-more retries it
            lastPageNo = pageNo;
            if (pageNo == 1) {
                loadingHelper.showEmptyLayout();
                rlBottomChangeContainer.setVisibility(View.GONE);
            } else {
                // The footer is removed before it is added, so repeated empty pages show only one
                // copy.
                lvDataDevQuery.removeFooterView(noDataFooter);
                lvDataDevQuery.addFooterView(noDataFooter);
            }
        }
    }

    // Handles the filter screen's reply. OK applies all returned filters; CANCELED keeps the
    // filters but switches to the returned tab. Both reload page 1.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("==========onActivityResult");
        // Either branch clears the selection first, since the reload will replace the rows.
        if (resultCode == Activity.RESULT_OK && data != null) {
            clearCheckData2();
            // The rest of the OK handling applies only to the filter screen opened with request
            // code 101.
            if (requestCode == 101) {
                Bundle extras = data.getExtras();
                frozenTypeIndex = extras.getInt("frozenTypeIndex");
                frozenType = extras.getString("frozenType");
                devStatusIndex = extras.getInt("devMachineStatusIndex");
                devStatus = extras.getString("devMachineStatus");
                devMachineType = extras.getString("devMachineType");
                devMachineTypeTag = extras.getString("devMachineTypeTag");
                belongCompanyNo = extras.getString("belongCompanyNo");

                bindTimeBegin = extras.getString("beginTime");
                bindTimeEnd = extras.getString("endTime");
                devSn = extras.getString("devSn");
                // The filter screen may return a different tab, so the tab bar is moved to match
                // it.
                tabIndex = extras.getInt("tabLayoutIndex");
                mTabLayout.setCurrentTab(tabIndex);

                activityNo = extras.getString("activityNo");
                activityName = extras.getString("activityName");
                changeActivity = extras.getString("changeActivity");

                pageNo = 1;
                loadDevList();
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            clearCheckData2();
            Bundle extras = data.getExtras();
            tabIndex = extras.getInt("tabLayoutIndex");
            mTabLayout.setCurrentTab(tabIndex);
            pageNo = 1;
            // This repeats the tab-to-status rule from onTabChanged, without clearing the other
            // filters.
            if (tabIndex == 0) {
                devStatus = "0";
            } else {
                devStatus = "";
            }
            if (adapter != null) {
                adapter.setTabPosition(tabIndex);
            }
            loadDevList();
        }

    }

    // Errors from request callbacks only show the message and leave the list and paging state
    // unchanged.
    @Override
    public void onRequestError(String errorMsg) {
        showError(errorMsg);
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {

    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }
}

/*
 * Shows a paged list of personal assessment terminal records, with a drop-down filter panel above
 * it. initViews requests hardware types, wires the click listeners, attaches the list adapter,
 * seeds the shared filterValues map and starts a refresh. Each refresh or load-more calls
 * requestTerminalList with the current pageNum. showTerminalList then replaces or appends rows
 * according to that same pageNum. The filter panel reads and writes filterValues, whose selection
 * positions are stored as decimal strings; on confirm, the chosen values are copied into the
 * string fields sent with each request and the list reloads from page 1.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.DevMineUnderassAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.api2.terminal.TerminalListPersonalStandingPresenter;
import com.albeza.albeza_v2.api2.terminal.TerminalListPersonalStandingView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管理 -- 个人下属 （个人考核列表信息）
 */
@PresenterBinding(presenter = {TerminalListPersonalStandingPresenter.class, HardwareTypePresenter.class})
public class DevUnderAssFragment extends RecDevBaseFragment implements HardwareTypeView, TerminalListPersonalStandingView {

    // These view fields are filled from the inflated layout by DevUnderAssFragment_ViewBinding and
    // set back to null when it unbinds.
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_underass_totalnum)
    TextView tvDevUnderassTotalnum;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_underass_select)
    LinearLayout llUnderassSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_underass_list)
    ListView rvUnderassList;

    // Inflated once in initViews and added as a list footer when a later page comes back empty.
    private View emptyView;
    // Switches the whole list between its content and the empty layout, and is used only for page
    // 1 results.
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusHelper;

    // The two presenters match the classes named in @PresenterBinding; requests go out through
    // them.
    @InjectPresenter
    TerminalListPersonalStandingPresenter terminalPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;

    private DevMineUnderassAdapter adapter;
    private List<String> pendingNames = new ArrayList<>();
    // Stays null until a non-empty list arrives. Entry i is shown at position i+1 in
    // hardwareItems, because position 0 is the "全部" entry.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;


    // Rebuilt by initFilterOptions each time the filter panel opens; position 0 of each list is
    // "全部" with an empty value.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> activityItems = new ArrayList<>();
    List<AutoSelectItem> periodItems = new ArrayList<>();

    // 组装请求所需的信息
    Map<String, Object> requestParams = new HashMap<>();
    // Shared with the filter panel. Position keys hold decimal strings that showFilterDropDown
    // parses with Integer.valueOf, so every position key must be present and numeric before the
    // panel opens.
    private Map<Object, String> filterValues = new HashMap<>();
    private Map<Object, String> filterValuesBackup = new HashMap<>();

    // Set to -1 after a non-empty page. Otherwise it holds the page number that came back empty,
    // so the next load-more asks for that page again instead of skipping ahead.
    private int nextPageFlag = 1;
    // 1-based page requested next; showTerminalList reads it to choose between replacing and
    // appending.
    private int pageNum = 1;
    private int pageSize = 10;
    // Updated only when page 1 returns, so the header total does not change while more pages load.
    private int totalCount = 0;

    // Filter values copied from filterValues when the panel is confirmed; they stay empty strings
    // until then and are sent as they are.
    private String hardwareNo = "";
    private String sn = "";
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = "";

    private String unusedFilter = "";
    // Filled from the "assPeriodType" value of the period grid.
    private String examineCycle = ""; // 考核周期

    // Rebuilt from the selected hardware type each time the activity row is tapped.
    private List<NameValueGroup> activeConfigs = new ArrayList<>();

    public static Fragment newInstance() {
        return new DevUnderAssFragment();
    }


    /**
     * 构造筛选弹窗中的选项列表
     */
    private void initFilterOptions() {
        // Clearing first keeps the lists from growing each time the panel opens. The loop keeps
        // hardwareTypes order, so hardwareTypes.get(p - 1) is the type at grid position p.
        hardwareItems.clear();
        AutoSelectItem item = new AutoSelectItem("全部", "");
        hardwareItems.add(item);
        for (ComHardwareTypeListRsBean.DataBean h : hardwareTypes) {
            AutoSelectItem item1 = new AutoSelectItem(h.getHardwareModel(), h.getHardwareNo());
            hardwareItems.add(item1);
        }

        // Activity and period choices are fixed lists, with the empty-valued "全部" at position 0.
        activityItems.clear();
        activityItems.add(new AutoSelectItem("全部", ""));
        activityItems.add(new AutoSelectItem("活动名称1", "1"));
        activityItems.add(new AutoSelectItem("活动名称2", "2"));
        activityItems.add(new AutoSelectItem("活动名称3", "3"));

        periodItems.clear();
        periodItems.add(new AutoSelectItem("全部", ""));
        periodItems.add(new AutoSelectItem("第一期", "1"));
        periodItems.add(new AutoSelectItem("第二期", "2"));
        periodItems.add(new AutoSelectItem("第三期", "3"));
        periodItems.add(new AutoSelectItem("第四期", "4"));
    }


    /**
     * 初始化MAP
     */
    private void initFilterDefaults() {
        // The same defaults the cancel button restores: position "0" selects "全部", and an
        // assess_times_position of "-1" means no time chip is highlighted.
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");

        filterValues.put("inputSearch", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("assess_times_position", "-1");
        filterValues.put("activesNameType", "");
        filterValues.put("activesNameType_position", "0");
        filterValues.put("assPeriodType", "");
        filterValues.put("assPeriodType_position", "0");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
    }

    /**
     * 下拉加载更多
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // 下拉刷新，上拉加载更多
        refreshLayout.setEnableLoadMore(true);
        // One listener handles both gestures; each sets pageNum before requestTerminalList reads
        // it.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if page 2 loaded rows, nextPageFlag is -1 and pageNum goes to 3. If
                // page 3 then came back empty, nextPageFlag is 3 and pageNum stays at 3 for the
                // retry.
                if (nextPageFlag == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPageFlag;
                }
                requestTerminalList();
                // Ends the loading indicator after a 1000 ms delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showTerminalList replace the rows and update the
                // total.
                pageNum = 1;
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }
        });
        // Fires onRefresh, so the first page request is made here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        // Inflated with no parent so it can be added to the list as a footer.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusHelper = EmptyViewUtils.createEmptyService(rvUnderassList,"暂无数据~");
        // Asked for early so the filter panel can usually open on the first tap.
        loadHardwareTypes();
        bindListeners();

        adapter = new DevMineUnderassAdapter(getContext());
        rvUnderassList.setAdapter(adapter);

        // Must run before the panel can open, because it parses the position keys. initRefresh
        // comes last because its autoRefresh sends the first request.
        initFilterDefaults();
        initRefresh();
    }

    @Override
    public void collapseFilterDropDown() {
        // The view can be null after unbinding, so it is checked before collapsing.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty reply leaves the previous list in place; openFilterPopup then asks
        // again.
        if(hardwareTypes == null || hardwareTypes.isEmpty()){
            return;
        }else {
            this.hardwareTypes = hardwareTypes;
        }
    }

    public void bindListeners() {
        llUnderassSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterPopup();
            }
        });

        rvUnderassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter; a null row is ignored.
                TerminalListPersonalStandingRsBean.DataBean bean =
                        (TerminalListPersonalStandingRsBean.DataBean) parent.getAdapter().getItem(position);
                if (bean == null) return;
                String sn = bean.getSn();
                // 设备基本信息
                Bundle bundle = new Bundle();
                // The detail screen gets only the serial number, under the key "sn".
                bundle.putString("sn", sn);
                goActivity("/dev/DevDetailAct", bundle);
            }
        });
    }

    /**
     * 设备管理筛选组件
     */
    public void showFilterDropDown(final Context context, final DropDownView dropdown,
                                   final Map<Object, String> values,
                                   final List<AutoSelectItem> jjmcTypeList, final List<AutoSelectItem> activesNameTypeList,
                                   final List<AutoSelectItem> assPeriodTypeList, final PopupFilters.OnPopupConfirmListener confirmListener) {
        // The panel's views are inflated again on every open, so any state that must last is kept
        // in the values map.
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_devmanager_mine_underass_filter, null, false);
        final Button cancelBtn = (CustomButton) view.findViewById(R.id.ctb_cancel);
        final Button okBtn = (CustomButton) view.findViewById(R.id.ctb_ok);

        final GridView jjmcGrid = (MyGridView) view.findViewById(R.id.gv_jjmc);
        final EditText inputView = (EditText) view.findViewById(R.id.et_input);
        final TextView beginView = (TextView) view.findViewById(R.id.tv_begin_time);
        final TextView endView = (TextView) view.findViewById(R.id.tv_end_time);
        final GridView assessGrid = (MyGridView) view.findViewById(R.id.gv_assessment_time);

        final GridView assPeriodGrid = (MyGridView) view.findViewById(R.id.gv_assperiod_type);

        final RelativeLayout rlActiveContainer = (RelativeLayout) view.findViewById(R.id.rl_dev_active_container);
        final TextView tvActiveValueView = (TextView) view.findViewById(R.id.tv_dev_actives_value);

        // Restores the text fields from the last saved values.
        inputView.setText(values.get("inputSearch"));
        beginView.setText(values.get("beginTime"));
        endView.setText(values.get("endTime"));

        // Positions 0 to 2 of these chips map to the three end-date ranges handled in the click
        // listener below.
        List<AutoSelectItem> jsList2 = new ArrayList<>();
        jsList2.add(new AutoSelectItem("近7天截止", "0"));
        jsList2.add(new AutoSelectItem("近1个月截止", "1"));
        jsList2.add(new AutoSelectItem("近3个月截止", "2"));
        final ProfitTypeGridAdapter assessTimeAdapter = new ProfitTypeGridAdapter(context, jsList2);
        // "-1" from the defaults means no chip is shown as selected.
        assessTimeAdapter.setSelectedPosition(Integer.valueOf(values.get("assess_times_position")));
        assessGrid.setAdapter(assessTimeAdapter);
        // A transparent selector leaves the selection highlight entirely to the adapter.
        assessGrid.setSelector(new ColorDrawable(0));
        assessGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                assessTimeAdapter.setSelectedPosition(postion);
                // Begin is always today and the end date depends on the chip. These are only
                // written into the text views; the OK button copies them into values.
                beginView.setText(com.albeza.albeza_v2.util.DateUtils.today());
                if (0 == postion) {
                    endView.setText(com.albeza.albeza_v2.util.DateUtils.getSixDaysLater());
                }else if(1 == postion){
                    endView.setText(com.albeza.albeza_v2.util.DateUtils.getNextMonth());
                }else if(2 == postion){
                    endView.setText(com.albeza.albeza_v2.util.DateUtils.getThreeMonthsLater());
                }
            }
        });

        final String tvActiveValue = values.get("activesNameType");
        tvActiveValueView.setText(values.get("activesName"));

        View.OnClickListener beginViewClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.albeza.common.lib.utils.DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date selectDate, View v) {
                        // Picking a date by hand clears the chip, so the saved chip position
                        // cannot disagree with the dates shown.
                        assessTimeAdapter.clearSelection();
                        String dateStr = com.albeza.common.lib.utils.DateUtils.formatDate(selectDate, "yyyy-MM-dd");
                        beginView.setText(dateStr);
                        values.put("beginTime", dateStr);
                    }
                });
            }
        };
        beginView.setOnClickListener(beginViewClick);

        View.OnClickListener endViewClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.albeza.common.lib.utils.DateUtils.showDatePicker(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date selectDate, View v) {
                        assessTimeAdapter.clearSelection();
                        String dateStr = com.albeza.common.lib.utils.DateUtils.formatDate(selectDate, "yyyy-MM-dd");
                        endView.setText(dateStr);
                        values.put("endTime", dateStr);
                    }
                });
            }
        };
        endView.setOnClickListener(endViewClick);

        final AutoSelectGridAdapter jjmcAdapter = new AutoSelectGridAdapter(context, jjmcTypeList);
        jjmcAdapter.setSelectedPosition(Integer.valueOf(values.get("jjmcType_position")));
        jjmcGrid.setAdapter(jjmcAdapter);
        jjmcGrid.setSelector(new ColorDrawable(0));
        jjmcGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Activities belong to a hardware type, so changing the type clears the chosen
                // activity in both the map and the view.
                if (jjmcAdapter.getSelectedPosition() != postion) {
                    values.put("activesNameType", "");
                    values.put("activesName", "");
                    tvActiveValueView.setText("");
                }
                jjmcAdapter.setSelectedPosition(postion);
                values.put("jjmcType_position", postion + "");
                values.put("jjmcType", jjmcTypeList.get(postion).getValue());
            }
        });

        /** 扩字段：活动名称 */
        rlActiveContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is "全部" and has no activities. Example: position 2 reads
                // hardwareTypes.get(1), the second hardware type.
                int selectPosition = jjmcAdapter.getSelectedPosition();
                if(selectPosition > 0){
                    List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = hardwareTypes.get(selectPosition-1).getActiveConfigList();
                    activeConfigs.clear();
                    // Shows a message and leaves the picker closed when the type has no
                    // activities.
                    if(activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0){
                        showError("此机具种类无对应机具活动");
                        return;
                    }
                    for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean bean: activeConfigList){
                        NameValueGroup activeNameItem = new NameValueGroup(bean.getActivityName(),bean.getActivityNo());
                        activeConfigs.add(activeNameItem);
                    }
                    // The picker is shown against the activity text view; a choice stores the
                    // activity number and name in values.
                    OptionPicker.builder(mContext).setData(activeConfigs).build().show(tvActiveValueView, new OptionPicker.OnSelectedListener() {
                        @Override
                        public void onSelected(NameValueGroup item) {
                            String name = item.getName();
                            String value = item.getValue();
                            values.put("activesNameType", value);
                            values.put("activesName", name);
                            tvActiveValueView.setText(name);
                        }
                    });
                }else {
                    showError("请先选择机具名称");
                }
            }
        });

        /** 扩字段：考核周期 */
        final AutoSelectGridAdapter assPeriodTypeAdapter = new AutoSelectGridAdapter(context, assPeriodTypeList);
        assPeriodTypeAdapter.setSelectedPosition(Integer.valueOf(values.get("assPeriodType_position")));
        assPeriodGrid.setAdapter(assPeriodTypeAdapter);
        assPeriodGrid.setSelector(new ColorDrawable(0));
        assPeriodGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // The position and value are both saved, so the panel can show this selection
                // again next time it opens.
                assPeriodTypeAdapter.setSelectedPosition(postion);
                values.put("assPeriodType_position", postion + "");
                values.put("assPeriodType", assPeriodTypeList.get(postion).getValue());
            }
        });


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the views and the values map to the same defaults as initFilterDefaults.
                // The panel stays open and no listener is called, so the fragment's request fields
                // keep the last confirmed filter.
                inputView.setText("");
                beginView.setText("");
                endView.setText("");
                jjmcAdapter.clearSelection();
                assPeriodTypeAdapter.clearSelection();
                tvActiveValueView.setText("");
                assessTimeAdapter.clearSelection();

                values.put("jjmcType", "");
                values.put("jjmcType_position", "0");

                values.put("inputSearch", "");
                values.put("beginTime", "");
                values.put("endTime", "");
                values.put("assess_times_position", "-1");
                values.put("activesNameType", "");
                values.put("activesNameType_position", "0");
                values.put("assPeriodType", "");
                values.put("assPeriodType_position", "0");
                values.put("activesNameType", "");
                values.put("activesName", "");
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text fields and the time chip are saved only here; grid and activity choices
                // were already written to values when clicked.
                final String inputStr = inputView.getText().toString();
                final String beginStr = beginView.getText().toString();
                final String endStr = endView.getText().toString();

                values.put("inputSearch", inputStr);
                values.put("assess_times_position", assessTimeAdapter.getSelectedPosition() + "");
                values.put("beginTime", beginStr);
                values.put("endTime", endStr);
                // Logs the whole map as JSON.
                Logger.d("==onPopupWindowOnClick"+new Gson().toJson(values));
                dropdown.collapseDropDown();
                if (confirmListener != null) {
                    // Hands back the same map object the panel was given.
                    confirmListener.onConfirm(values);
                }
            }
        });

        // Replaces the drop-down content with the new panel each time it opens.
        dropdown.setExpandedView(view);
        dropdown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // Toggles the panel, so a second tap on the filter row closes it.
        if (dropdown.isExpanded()) {
            dropdown.collapseDropDown();
        } else {
            dropdown.expandDropDown();
        }
    }

    /**
     * 个人考核列表
     */
    @Override
    public void showTerminalList(List<TerminalListPersonalStandingRsBean.DataBean> datas, int totalNo) {
        // Logs the received rows as JSON.
        Logger.d("===========showTerminalListPersonalStandardingData:"+new Gson().toJson(datas));
        // 请求第一页再接续处理
        if(pageNum == 1){
            // Only the page 1 reply carries the total shown in the header, for example "总计:25台".
            totalCount = totalNo;
            tvDevUnderassTotalnum.setText("总计:"+totalCount+"台");
        }

        // 第一次加载不为空 - pageNum == 1
        if (datas != null && !datas.isEmpty()) {
            // Removes the end-of-list footer left by an earlier empty load-more before rows are
            // shown.
            rvUnderassList.removeFooterView(emptyView);
            statusHelper.showSuccessLayout();
            // Tells the next load-more to move forward from pageNum.
            nextPageFlag = -1;

            if (pageNum == 1) {
                // Page 1 replaces all rows, so results from an earlier filter do not stay in the
                // list.
                adapter.replaceAll(datas);
                rvUnderassList.setAdapter(adapter);
            } else { // 加载更多时，pageNum>1- 不为空
                adapter.addAll(datas);
            }
        } else {
            // 第一次加载为空，pageNum == 1
            if ((nextPageFlag = pageNum) == 1) {
                // The condition above also saves the empty page number in nextPageFlag. An empty
                // page 1 shows the whole-list empty layout.
                statusHelper.showEmptyLayout();
            } else { // 加载更多为空，pageNum > 1
                // Removing before adding keeps the footer from being added twice.
                rvUnderassList.removeFooterView(emptyView);
                rvUnderassList.addFooterView(emptyView);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that holds the views bound by DevUnderAssFragment_ViewBinding.
        return R.layout.fragment_dev_mine_underass;
    }

    /**
     * 根据下拉框里条件重新初始化刷新列表
     */
    private void openFilterPopup() {
        // The hardware grid cannot be built without types, so this only asks for them again; the
        // user has to tap again to open the panel.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            loadHardwareTypes();
            return;
        }
        initFilterOptions();
        showFilterDropDown(mContext, dropDownView, filterValues, hardwareItems, activityItems, periodItems, new PopupFilters.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<Object, String> values) {
                // Keeps the map the panel returned; it is the same object that was passed in.
                filterValues = values;

                // Copies the confirmed choices into the fields that requestTerminalList sends.
                hardwareNo = filterValues.get("jjmcType");
                sn = filterValues.get("inputSearch");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                activityNo = filterValues.get("activesNameType");

                examineCycle = filterValues.get("assPeriodType");

                // Resets to page 1; autoRefresh then fires onRefresh, which makes the request.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });

    }

    /**
     * 加载下拉框所需数据
     */
    private void loadHardwareTypes() {
        // The hardware type request is sent with no parameters.
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    /**
     * 请求个人考核列表的数据
     */
    private void requestTerminalList() {
        // All six keys are written again on every request, so the map always carries the latest
        // confirmed filter.
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("examineEndTimeStart", "" + beginTime);
        requestParams.put("examineEndTimeEnd", "" + endTime);
        requestParams.put("activityNo", "" + activityNo);
        requestParams.put("examineCycle", "" + examineCycle);

        Logger.d("=====initRequestNet: requestParams::" + (new Gson().toJson(requestParams)));
        // showTerminalList reads pageNum when it runs, so pageNum must already hold the requested
        // page here.
        terminalPresenter.reqTerminalListPersonStandarding(pageNum, pageSize, requestParams);

    }
}

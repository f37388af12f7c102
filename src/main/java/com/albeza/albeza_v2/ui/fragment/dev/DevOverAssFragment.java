/*
 * Shows a paged, filterable list of terminals with assessment results. Pull-to-refresh and
 * load-more ask the terminal presenter for a page. showTerminalListData then replaces the adapter
 * contents for page 1 or appends to them for later pages. The filter popup edits filterValues; on
 * confirm these are copied into the plain filter strings, and every request copies those strings
 * into requestParams. Hardware model options arrive from a second presenter into hardwareTypes,
 * which must be non-empty before the popup opens. pageNo and nextPage are shared by the refresh
 * listener and the result callback to decide which page to request next.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.adapter.DevMineOverassAdapter;
import com.albeza.albeza_v2.api2.terminal.Collapsible;
import com.albeza.albeza_v2.api2.terminal.TerminalListPersonPresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonStandardEndRsBean;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {TerminalListPersonPresenter.class,HardwareTypePresenter.class})
public class DevOverAssFragment extends RecDevBaseFragment implements HardwareTypeView, Collapsible {

    @InjectPresenter
    TerminalListPersonPresenter presenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    Unbinder unbinder;
    Unbinder extraUnbinder;
    Unbinder spareUnbinder;

    @BindView(R.id.rv_list)
    ListView rvList;
    // Shared "no data" footer; it is removed before each add so the list never holds it twice.
    private View emptyFooterView;
    // Full empty-state wrapper around rvList, used only when the first page is empty.
    private StatusLayoutManager emptyView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // 加载筛选
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    private DevMineOverassAdapter adapter;

    //设备型号硬件厂商
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes ;
    private List<String> stringList = new ArrayList<>();
    //参数选择列表 用于 filter 显示
    List<AutoSelectItem> hardwareFilterItems = new ArrayList<>();
    List<AutoSelectItem> periodItems = new ArrayList<>(); // 包含第一期到第四期
    List<AutoSelectItem> standardItems = new ArrayList<>(); // 达标状态,包含已达标和未达标
    // -1 after a non-empty page; otherwise the page number whose response was empty, so load-more
    // requests that page again instead of skipping ahead.
    private int nextPage = 1;
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    // Reused for every list request; each key is overwritten before the call, so no value lingers
    // from an earlier filter.
    Map<String, Object> requestParams = new HashMap<>();

    private String hardwareNo = "";
    private String sn = "";
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = "";
    private String sourceType = "";
    private String examineCycle = "";
    private String standardStatus = "";

    // Current popup selections, keyed by field name plus "_position" entries holding the selected
    // index; it is passed into the popup so reopening shows the last choices.
    private Map<Object, String> filterValues = new HashMap<>();

    public static Fragment newInstance() {
        return new DevOverAssFragment();
    }


    // Rebuilds the three option lists from scratch each time the popup opens. Index 0 of each is
    // the all-items entry with an empty value, matching the "0" position defaults. Requires
    // hardwareTypes to be non-null, which showFilterDialog checks first.
    private void initAutoSelectLists() {
        hardwareFilterItems.clear();
        AutoSelectItem autoSelectItem = new AutoSelectItem("全部", "");
        hardwareFilterItems.add(autoSelectItem);
        for (ComHardwareTypeListRsBean.DataBean typeListsBean : hardwareTypes) {
            AutoSelectItem tmp =
                new AutoSelectItem(typeListsBean.getHardwareModel(), typeListsBean.getHardwareNo());
            hardwareFilterItems.add(tmp);
        }

        periodItems.clear();
        periodItems.add(new AutoSelectItem("全部", ""));
        periodItems.add(new AutoSelectItem("第一期", "1"));
        periodItems.add(new AutoSelectItem("第二期", "2"));
        periodItems.add(new AutoSelectItem("第三期", "3"));
        periodItems.add(new AutoSelectItem("第四期", "4"));

        standardItems.clear();
        standardItems.add(new AutoSelectItem("全部", ""));
        standardItems.add(new AutoSelectItem("已达标", "2"));
        standardItems.add(new AutoSelectItem("未达标", "3"));
    }


    // Seeds the popup state with empty values and first-entry positions, so the first popup shows
    // "全部" selected in each list.
    private void initFilterDefaults() {
        filterValues.put("jjmcType", ""); //这里作为 厂商+设备型号 硬件编号的传值;
        filterValues.put("jjmcType_position", "0");
        filterValues.put("inputSearch", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("actives_times_position", "-1");
        //考核期数和结果
        filterValues.put("assPeriodType", "");
        filterValues.put("assPeriodType_position", "0");
        filterValues.put("assResultsType", "");
        filterValues.put("assResultsType_position", "0");
    }

    // Both gestures funnel into requestTerminalList; only pageNo differs, and autoRefresh at the
    // end triggers the first load.
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 3 came back empty, so nextPage is 3; the next load-more retries
                // page 3 rather than moving to page 4.
                if (nextPage == -1) {
                    pageNo ++;
                } else {
                    pageNo = nextPage; // nextPage != -1 时，表示上次请求的页无数据，重新请求该页
                }
                requestTerminalList();
                // The spinner is closed after a fixed 1000 ms delay, independent of when the
                // response arrives.
                DevOverAssFragment.this.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestTerminalList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.autoRefresh();
    }


    @Override
    public void showTerminalListData(List<TerminalListPersonStandardEndRsBean.DataBean> dataBeans, int total_count) {
        Logger.d("===========showTerminalListPersonalStandardEndData:" + new Gson().toJson(dataBeans));

        // The total is taken only from the first page, so later pages cannot change the displayed
        // count.
        if (pageNo == 1){
            totalCount = total_count;
            tvDevTeamTotalnum.setText("共计:"+totalCount+"台");
        }

        // An empty first page switches to the full empty layout; an empty later page keeps
        // existing rows and shows the footer below them.
        if (dataBeans == null || dataBeans.isEmpty()) {
            nextPage = pageNo;
            if (pageNo == 1) {
                emptyView.showEmptyLayout();
            } else {
                rvList.removeFooterView(emptyFooterView);
                rvList.addFooterView(emptyFooterView);
            }
        } else {
            rvList.removeFooterView(emptyFooterView);
            emptyView.showSuccessLayout();
            nextPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the old rows, so a new filter or refresh does not mix old and
                // new results.
                adapter.replaceAll(dataBeans);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        }
    }

    @Override
    protected void initViews() {
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        // Must run before the first response, since showTerminalListData uses emptyView.
        emptyView = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");
        //先查询厂商和设备型号，点击筛选时若仍为空再去查询。
        requestHardwareTypes();

        adapter = new DevMineOverassAdapter(getContext());
        rvList.setAdapter(adapter);

        setListeners();
        initRefresh();

        initFilterDefaults();
    }


    @Override
    public void collapseFilterDropDown() {
        // Guarded because the view reference is null after unbinding.
        if (dropDownView != null && dropDownView.isExpanded()){
            dropDownView.collapseDropDown();
        }
    }


    public void setListeners(){
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A footer added with addFooterView(View) has null item data, so tapping the empty
                // footer returns here without opening details.
                TerminalListPersonStandardEndRsBean.DataBean entity = (TerminalListPersonStandardEndRsBean.DataBean) (parent.getAdapter().getItem(position));
                if (entity == null) {
                    return;
                }
                String sn = entity.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn",sn);
                goActivity("/dev/DevDetailAct", bundle);
            }
        });

    }

    /**
     * 弹窗显示筛选
     */
    private void showFilterDialog() {
        // If hardware types are not loaded yet, the popup is not shown; this only starts the
        // request, and the user must tap again after it returns.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            //需要查询厂商和设备型号
            requestHardwareTypes();
            return;
        }
        initAutoSelectLists();
        PopupFilters.showOverAssFilter(mContext, dropDownView, filterValues,
            hardwareFilterItems, periodItems, standardItems,new PopupFilters.OnPopupConfirmListener() {
                @Override
                public void onConfirm(Map<Object, String> dates) {
                    // The popup's returned map replaces the old one, so its keys become the state
                    // for the next opening.
                    filterValues = dates;
                    hardwareNo = filterValues.get("jjmcType");
                    sn = filterValues.get("inputSearch");
                    beginTime = filterValues.get("beginTime");
                    endTime = filterValues.get("endTime");
                    examineCycle = filterValues.get("assPeriodType");
                    standardStatus = filterValues.get("assResultsType");

                    // Starts again from the first page so the new filter replaces the list rather
                    // than appending to it.
                    pageNo = 1;
                    refreshLayout.autoRefresh();
                }
            });

    }


    /**
     * 按筛选条件请求终端列表
     */
    private void requestTerminalList(){
        // Prepending "" turns each filter into a string, so empty filters are sent as empty
        // strings.
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + sn);
        requestParams.put("examineBeginTime", "" + beginTime);
        requestParams.put("examineEndTime", "" + endTime);
        requestParams.put("activityNo", "" + activityNo);
        requestParams.put("examineCycle", "" + examineCycle);
        requestParams.put("standardStatus", "" + standardStatus);

        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        presenter.reqTerminalListPersonStandardEnd(pageNo, pageSize, requestParams);
    }


    /**
     * 查询厂商和设备型号列表
     */
    private void requestHardwareTypes() {
        // Sent with no parameters; the full type list is requested.
        Map<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // An empty or missing response leaves the previous list in place, so the popup stays
        // closed until a non-empty list arrives.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        hardwareTypes = dataBeans;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_all;
    }
}

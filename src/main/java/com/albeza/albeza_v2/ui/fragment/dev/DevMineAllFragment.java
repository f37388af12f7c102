/*
 * Shows a pull-to-refresh, paged list of all terminals. A drop-down popup filters by hardware
 * model, search text, activation date range, activation status and purchase method. initViews sets
 * up the views, binds the filter and row clicks, and requests the hardware types. It then starts
 * an automatic refresh for page 1. requestActiveList sends the filter fields with pageNo to the
 * presenter, and showActiveList places the rows by reading pageNo. It also records
 * loadedPageState, which decides the next load-more page. The filter opens only after
 * showHardwareTypes has stored a type list, and a tap made before then asks for the list again.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.albeza_v2.adapter.DevMineAllAdapter;
import com.albeza.albeza_v2.api2.dev.DevMineAllPresenter;
import com.albeza.albeza_v2.api2.dev.DevMineAllView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 终端管理
 */
@PresenterBinding(presenter = {DevMineAllPresenter.class, HardwareTypePresenter.class})
public class DevMineAllFragment extends RecDevBaseFragment implements DevMineAllView, HardwareTypeView {

    Unbinder unbinder;
    Unbinder unbinder2;
    Unbinder unbinder3;
    Unbinder unbinder4;

    // These views are assigned by DevMineAllFragment_ViewBinding, and its unbind sets them back to
    // null.
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    private DevMineAllAdapter adapter;
    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager emptyViewHelper;
    // Inflated once, and it is always removed before being added so at most one copy is attached.
    private View emptyFooterView;  // 非首页无更多数据时追加的 footer
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes; // 后台配置的终端型号
    List<AutoSelectItem> filterItems = new ArrayList<>();  // 搜索的终端型号列表
    // Example: page 3 returns no rows, so this becomes 3 and the next pull-up asks for page 3
    // again. After a page with rows it is -1 and the next pull-up asks for pageNo + 1.
    private int loadedPageState = 1; // =-1 已加载完成,其它>0 表示已加载完成的页
    // showActiveList reads it when the response arrives to choose between replace and append.
    private int pageNo = 1;
    private int pageSize = 10;
    private int totalCount = 0;

    // A single map reused for every request, with the same six keys overwritten each time.
    Map<String, Object> requestParams = new HashMap<>();

    // 筛选条件值
    private String hardwareNoFilter = ""; // 硬件类型码
    private String snFilter = ""; // 搜索内容
    private String activeTimeBeginFilter = ""; // 激活开始时间
    private String activeTimeEndFilter = ""; // 激活结束时间

    @InjectPresenter
    DevMineAllPresenter presenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    public static Fragment newInstance() {
        return new DevMineAllFragment();
    }

    // 创建终端型号筛选
    private void buildFilterItems() {
        filterItems.clear();
        AutoSelectItem itemDefault = new AutoSelectItem("全部", "");
        filterItems.add(itemDefault);

        // hardwareTypes is non-null here, because showFilterDropDown checks it before calling.
        for (ComHardwareTypeListRsBean.DataBean typeBean : hardwareTypes) {
            AutoSelectItem item = new AutoSelectItem(typeBean.getHardwareModel(), typeBean.getHardwareNo());
            filterItems.add(item);
        }

        // 激活状态及采购方式筛选项
        statusItems.clear();
        // Like the model list, the status and source lists are rebuilt from scratch on every
        // opening, and each starts with an empty-code "全部" entry.
        AutoSelectItem item1 = new AutoSelectItem("全部", "");
        statusItems.add(item1);
        // These codes become activeStatus in the request: 0 for not activated, 1 for activated.
        AutoSelectItem item2 = new AutoSelectItem("未激活", "0");
        AutoSelectItem item3 = new AutoSelectItem("已激活", "1");
        statusItems.add(item2);
        statusItems.add(item3);

        sourceTypeItems.clear();
        AutoSelectItem item4 = new AutoSelectItem("全部", "");
        sourceTypeItems.add(item4);
        // These codes become sourceType in the request: 2 for online purchase, 1 for offline
        // allocation.
        AutoSelectItem item5 = new AutoSelectItem("线上采购", "2");
        sourceTypeItems.add(item5);
        AutoSelectItem item6 = new AutoSelectItem("线下划拨", "1");
        sourceTypeItems.add(item6);
    }

    // Starts with the keys from initFilterValues. Confirming the popup replaces it with the
    // popup's map, which is passed back on the next opening.
    private Map<Object, String> filterValues = new HashMap<>();
    List<AutoSelectItem> statusItems = new ArrayList<>(); // 激活状态
    List<AutoSelectItem> sourceTypeItems = new ArrayList<>(); // 固定值(线上采购或线下划拨)
    // Both start empty, matching the "全部" entries, and change only in onConfirm.
    private String activeStatusFilter = "";
    private String sourceTypeFilter = "";
    private void initFilterValues() {
        // inputSearch 输入内容值
        // jjmcType 选择的硬件类型码, jjmcType_position 硬件类型选择的位置
        // actives_times_position 激活天数选择的位置, beginTime endTime 搜索的开始日期和结束日期
        // activesStatusType 激活状态, purcherMthodType 采购方式, 以及各自选择的位置
        filterValues.put("inputSearch", "");
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        // The list-based positions start at "0", the "全部" entry, but this one starts at "-1".
        filterValues.put("actives_times_position", "-1");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("activesStatusType", "");
        filterValues.put("activesStatusType_position", "0");
        filterValues.put("purcherMthodType", "");
        filterValues.put("purcherMthodType_position", "0");
    }

    private void initRefreshLayout() {
        // 设置是否可以通过手势滑动下拉
        refreshLayout.setEnableRefresh(true);
        // 设置是否可以通过手势滑动上拉
        refreshLayout.setEnableLoadMore(true);

        // 设置刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 had rows this requests page 3. After page 2 came back
                // empty it requests page 2 again.
                if (loadedPageState == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = loadedPageState;
                }
                requestActiveList();

                // 结束加载
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page one, so the list is replaced and the total updated.
                pageNo = 1;
                requestActiveList();

                // 结束刷新
                refreshLayout.finishRefresh(1000);
            }
        });
        // Fires onRefresh, which makes the first request for page 1.
        refreshLayout.autoRefresh();
    }

    private void requestActiveList() {
        requestParams.put("hardwareNo", "" + hardwareNoFilter); // 硬件类型码
        requestParams.put("sn", "" + snFilter); // 终端号
        requestParams.put("activeTimeBegin", "" + activeTimeBeginFilter); // 开始时间
        requestParams.put("activeTimeEnd", "" + activeTimeEndFilter); // 结束时间
        requestParams.put("sourceType", "" + sourceTypeFilter); // 采购方式 2线上采购  1线下划拨
        requestParams.put("activeStatus", activeStatusFilter); // 激活状态 0未激活 1已激活

        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // The response comes back through showActiveList, which relies on pageNo still holding
        // this page.
        presenter.reqTerminalListPersonAll(pageNo, pageSize, requestParams);
    }

    // 请求终端型号列表
    private void requestHardwareTypes() {
        // The type list is requested with an empty parameter map.
        HashMap<String, Object> params = new HashMap<String, Object>();
        hardwareTypePresenter.reqHardwareTypeList(params);
    }

    // 展开筛选 DropDown, 尚无终端型号时重新请求
    private void showFilterDropDown() {
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            // Asks for the types again and returns without opening, so the user must tap again
            // once they arrive.
            requestHardwareTypes();
            return;
        }
        buildFilterItems();
        PopupFilters.showDevManagerFilter(context, dropDownView, filterValues, filterItems,
                statusItems, sourceTypeItems, new PopupFilters.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<Object, String> dates) {
                        // Keeps the popup's map so the same values are passed in next time.
                        filterValues = dates;
                        // Copies every filter the request uses. The keys must match the ones the
                        // popup writes and initFilterValues seeds.
                        hardwareNoFilter = filterValues.get("jjmcType");
                        snFilter = filterValues.get("inputSearch");
                        activeTimeBeginFilter = filterValues.get("beginTime");
                        activeTimeEndFilter = filterValues.get("endTime");
                        activeStatusFilter = filterValues.get("activesStatusType");
                        sourceTypeFilter = filterValues.get("purcherMthodType");
                        // Refreshing starts at page one, and onRefresh sets it again.
                        pageNo = 1;

                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    protected void initViews() {
        // Inflated with no parent because it is only attached later as a ListView footer.
        emptyFooterView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewUtils.createEmptyService(rvList, "暂无数据~");

        // Seeds the keys before bindFilterClick makes the popup reachable.
        initFilterValues(); // 筛选条件初始值

        bindFilterClick();

        adapter = new DevMineAllAdapter(getContext());
        rvList.setAdapter(adapter);

        rvList.setOnItemClickListener((parent, view, position, id) -> {
            // Read through the ListView's adapter so positions include the footer. The
            // no-more-data footer yields null and is skipped.
            TerminalListPersonalAllRsBean.DataBean itemData =
                    (TerminalListPersonalAllRsBean.DataBean) parent.getAdapter().getItem(position);
            if (itemData == null)
                return;

            String sn = itemData.getSn();
            Bundle args = new Bundle();
            args.putString("sn", sn);
            goActivity("/dev/DevDetailAct", args);
        });

        requestHardwareTypes();

        // Its autoRefresh issues the first list request, after the adapter is in place.
        initRefreshLayout();
    }

    /**
     * 筛选条件 DropDown 已展开时将其收起
     */
    @Override
    public void collapseFilterDropDown() {
        // 如果DropDown已展开 则关闭
        if (dropDownView != null && dropDownView.isExpanded()) {
            // dropDownView is null once bindings are cleared, hence the null check above.
            dropDownView.collapseDropDown();
        }
    }

    public void bindFilterClick() {
        llSelect.setOnClickListener(v -> showFilterDropDown());
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> listData) {
        // A null or empty result keeps the previously stored types.
        if (listData != null && !listData.isEmpty()) {
            hardwareTypes = listData;
        }
    }

    @Override
    public void showActiveList(List<TerminalListPersonalAllRsBean.DataBean> listData, int totalNum) {
        Logger.d("===========showActiveListData:" + new Gson().toJson(listData));

        // Only page one sets the total shown in the header, for example "总计:40台".
        if (pageNo == 1) {
            totalCount = totalNum;
            tvDevTeamTotalnum.setText("总计:" + totalCount + "台");
        }

        if (listData != null && !listData.isEmpty()) {
            // 移除footview
            rvList.removeFooterView(emptyFooterView);

            emptyViewHelper.showSuccessLayout();  // 隐藏空页面

            // -1 makes the next load-more advance to pageNo + 1.
            loadedPageState = -1;  // 表示此页已加载完毕
            if (pageNo == 1) {    // 刷新
                adapter.replaceAll(listData);
                rvList.setAdapter(adapter);
            } else { // 加载更多
                // 追加数据
                adapter.addAll(listData);
            }
        } else {
            // Storing the empty page makes the next load-more request it again.
            loadedPageState = pageNo;  // 表示当前请求页加载完毕
            if (pageNo == 1) { // 首页没有数据时显示空提示
                emptyViewHelper.showEmptyLayout();
            } else {// 非首页显示无数据提示
                rvList.removeFooterView(emptyFooterView);
                // Removing first means repeated empty pages still leave a single footer.
                rvList.addFooterView(emptyFooterView);
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain all five ids the binding looks up.
        return R.layout.fragment_dev_mine_all;
    }
}

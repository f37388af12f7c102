/*
 * Shows a paged list of activation details for one date with a total count, and lets the user
 * narrow it by date and hardware type through a filter popup. initData reads the date type and
 * date from the launching bundle. The refresh and load-more listeners set pageNum and call
 * loadActiveCountDetail, and the presenter answers through showDetailList, which uses pageNum to
 * decide whether to replace or append rows. Hardware types are fetched only when the filter row is
 * tapped with no options loaded, and showHardwareTypes stores them for the popup. The popup's
 * confirm callback updates the filters and refreshes from page 1.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActivationStatisDetailAdapter;
import com.albeza.albeza_v2.api2.activecount.ActiveCountPresenter;
import com.albeza.albeza_v2.api2.activecount.ActiveCountView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.util.DropDownPopups2;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(
        presenter = {ActiveCountPresenter.class, HardwareTypePresenter.class}
)
@Route(path = "/datasanalysis/ActivationStatisDetilsAct")
public class ActivationStatisDetilsAct extends BaseMvpActivity implements ActiveCountView, HardwareTypeView {

    @InjectPresenter
    ActiveCountPresenter activeCountPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;

    LinearLayout llContainer;

    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager emptyViewHelper;

    private Map<String, Object> requestParams = new HashMap<>();

    protected boolean isLoading = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means the last load returned rows; any other value is the page that the next load-more
    // requests again.
    private int failedPage = -1;
    private String dateType = "DAY";
    private boolean firstLoad = true;
    private String searchDate = "";
    // Sent as hardwareNo with every detail request and taken from the hardware option chosen in
    // the filter.
    private String hardwareNo = "";

    private ActivationStatisDetailAdapter activeCountAdapter;
    // Passed to the filter popup as its current state and replaced by the popup's result on
    // confirm; the confirm callback reads back the query_time and trans_number_postion keys set in
    // initData.
    private Map<String, Object> filterParams = new HashMap<>();
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    // Empty until showHardwareTypes runs; once filled, index 0 is the all-types entry and the rest
    // follow the response order, which the filter's position indexes into.
    private List<AutoSelectItem> hardwareOptions = new ArrayList<>();

    //获取机具类型
    private void loadHardwareTypes() {
        HashMap<String, Object> param = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(param);
    }

    //明细数据
    private void loadActiveCountDetail() {
        // The shared map is rewritten on each call, so every page is requested with the current
        // date type, date and hardware.
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", searchDate);
        requestParams.put("hardwareNo", hardwareNo);
        activeCountPresenter.reqPersonActiveCountDetail(pageNum, pageSize, requestParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return "激活明细";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_detils;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // The date arrives under the key dataTime and also becomes the initial query_time filter.
        dateType = bundle.getString("dateType");
        searchDate = bundle.getString("dataTime");
        tvTime.setText(searchDate);
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", searchDate);
        // Position 0 in the hardware options, the all-types entry.
        filterParams.put("trans_number_postion", "0");
        activeCountAdapter = new ActivationStatisDetailAdapter(mContext);
        listView.setAdapter(activeCountAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes showDetailList replace the rows and update the total
                // count.
                pageNum = 1;
                failedPage = 1;
                loadActiveCountDetail();
                // The header closes after a fixed delay rather than waiting for the response.
                refreshlayout.finishRefresh(1000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 comes back empty, so failedPage is 2 and the next load-more asks
                // for page 2 again instead of 3. After a page with rows, failedPage is -1 and the
                // page number simply advances.
                if (failedPage == -1) {
                    pageNum++;
                } else {
                    pageNum = failedPage;
                }
                loadActiveCountDetail();
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    protected void initView() {
        // The empty and success layouts are swapped around listView by the status manager created
        // here.
        emptyViewHelper = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        tvDescTitle.setText("共激活机具");
    }

    @Override
    public void showDetailList(List<PersonActiveCountDetailInfo.Data> details, int count) {
        // A null list is handled like an empty one, except that the total count is left as it was.
        if (details == null) {
            failedPage = pageNum;
            if (pageNum == 1) {
                emptyViewHelper.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(activeCountAdapter);
            }
        } else {
            if (pageNum == 1) {
                // count is the total across all pages, so it is shown only when the first page
                // arrives.
                tvCountNum.setText(count + "台");
            }
            if (details == null || details.isEmpty()) {
                failedPage = pageNum;
                if (pageNum == 1) {
                    emptyViewHelper.showEmptyLayout();
                } else {
                    EmptyViewUtils.setNoDataView(activeCountAdapter);
                }
            } else {
                emptyViewHelper.showSuccessLayout();
                failedPage = -1;
                if (pageNum == 1) {
                    // Page 1 replaces every row, so a refresh or a new filter drops the old ones;
                    // the adapter is then set on the list again.
                    activeCountAdapter.replaceAll(details);
                    listView.setAdapter(activeCountAdapter);
                } else {
                    activeCountAdapter.addAll(details);
                }
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty response keeps any options loaded earlier.
        if (dataBeans != null && dataBeans.size() != 0) {
            hardwareOptions.clear();
            // The all-types entry goes first so that filter position 0 means every type.
            hardwareOptions.add(new AutoSelectItem("全部", ""));
            for (ComHardwareTypeListRsBean.DataBean info : dataBeans) {
                hardwareOptions.add(new AutoSelectItem(info.getHardwareModel(), info.getHardwareNo()));
            }
        }
    }

    //筛选框
    private void showFilterDialog() {
        DropDownPopups2.showActivationStatisPopup(mContext, dateType, filterParams, dropDownView, hardwareOptions,
                new DropDownPopups2.OnFilterConfirmedListener() {
                    @Override
                    public void onFilterConfirmed(Map<String, Object> result) {
                        filterParams = result;
                        // Both values are read with toString; the position must parse as an int
                        // that is a valid index into hardwareOptions.
                        String search = result.get("query_time").toString();
                        String posString = result.get("trans_number_postion").toString();
                        int position = Integer.valueOf(posString);
                        // Example: position 0 picks the all-types entry, and position 2 picks the
                        // second hardware type in the response.
                        String selectValue = hardwareOptions.get(position).getValue();
                        searchDate = search;
                        tvTime.setText(searchDate);
                        hardwareNo = selectValue;
                        // Resetting to page 1 before autoRefresh makes the next response replace
                        // the list.
                        pageNum = 1;
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            // With no options loaded, a tap only requests the types; the popup opens on a later
            // tap, once showHardwareTypes has filled the list.
            if (hardwareOptions == null || hardwareOptions.isEmpty()) {
                loadHardwareTypes();
            } else {
                showFilterDialog();
            }
        }
    }
}

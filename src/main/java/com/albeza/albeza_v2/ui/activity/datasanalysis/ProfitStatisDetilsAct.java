/*
 * Shows a paged list of profit records for the date and date type passed in the launching bundle,
 * along with a total count and amount for the query. initData sets the date, the popup filter
 * state and the list adapter. After that, every load goes from the refresh or load-more listener
 * into requestProfitDetails, and each response comes back in onProfitDetailsLoaded. A second
 * presenter fills typeItems, which the filter popup under ll_select shows; confirming the popup
 * rewrites searchDate and profitType and restarts from page 1. The listeners and the response
 * handler share pageNo and pendingPage, so a page that came back empty is requested again on the
 * next load-more instead of being skipped.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ProfitDetailsAdapter;
import com.albeza.albeza_v2.presenter.profit.ProfitDetailsPresenter;
import com.albeza.albeza_v2.presenter.profit.ProfitDetailsView;
import com.albeza.albeza_v2.presenter.profit.ProfitTypePresenter;
import com.albeza.albeza_v2.presenter.profit.ProfitTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DropDownPopups2;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/datasanalysis/ProfitStatisDetilsAct")
@PresenterBinding(presenter = {ProfitDetailsPresenter.class, ProfitTypePresenter.class})
public class ProfitStatisDetilsAct extends BaseMvpActivity implements ProfitDetailsView,ProfitTypeView {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    @InjectPresenter
    ProfitDetailsPresenter profitPresenter;

    @InjectPresenter
    ProfitTypePresenter typePresenter;


    private ProfitDetailsAdapter adapter;
    private StatusLayoutManager statusView;

    private Map<String, Object> requestParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last response had rows and load-more may move to the next page; any other value
    // is the page that returned nothing and is requested again.
    private int pendingPage = -1;                           //挂起的页面序号
    private String dateType = "DAY";
    private String searchDate = "";                         //查询日期
    private String profitType = "";                         //收益类型
    // Choices for the filter popup; the popup's selected position indexes straight into this list,
    // so its order must stay the same while the popup is in use.
    private List<AutoSelectItem> typeItems  = new ArrayList<>();
    // Popup state handed to DropDownPopups2 and replaced by its result on confirm, so reopening
    // the popup starts from the last choice.
    private Map<String, Object> filterParams = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis_detils;
    }

    @Override
    protected void initView() {
        statusView = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
    }

    @Override
    protected void initData() {
        // Both keys are read without defaults; dateType is sent unchanged in every request, while
        // searchDate can later be replaced by the popup.
        dateType = bundle.getString("dateType");
        searchDate = bundle.getString("dataTime");
        tvTime.setText(searchDate);

        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", searchDate);
        // Position 0 selects the first entry of typeItems, the fixed one that onProfitTypesLoaded
        // inserts ahead of the server types.
        filterParams.put("trans_number_postion", "0");

        // Types are fetched up front so that the first tap on ll_select can usually open the popup
        // at once.
        typePresenter.reqProfitTypeList();
        adapter = new ProfitDetailsAdapter(mContext);
        listView.setAdapter(adapter);

        // No details request is made directly here; the first page comes from this auto refresh
        // through the refresh listener registered below.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters restart at page 1; onProfitDetailsLoaded sets pendingPage back to
                // -1 once a page with rows arrives.
                pendingPage = 1;
                pageNo = 1;
                requestProfitDetails();
                // The refresh indicator closes after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 loaded, then page 3 came back empty, so pendingPage is 3;
                // the next load-more requests page 3 again rather than page 4.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                requestProfitDetails();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void eventOnClick() {

    }

    // The same map is reused for every request; the three keys are overwritten each time, so it
    // always carries the current filter.
    private void requestProfitDetails() {
        requestParams.put("dateType", dateType);
        requestParams.put("searchDate", searchDate);
        requestParams.put("profitType", profitType);
        profitPresenter.reqMyProfitDetails(pageNo, pageSize, requestParams);
    }

    @Override
    protected String setTitle() {
        return "收益明细";
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_select) {
            // If the types have not arrived yet, the tap only requests them again; the popup opens
            // on a later tap, because onProfitTypesLoaded does not open it.
            if (typeItems == null || typeItems.isEmpty()) {
                typePresenter.reqProfitTypeList();
            } else {
                showDateFilter();
            }
        }
    }


    @Override
    public void onProfitDetailsLoaded(MyProfitDetailsInfo.Data dataBean, int totalRows) {
        // A null body is treated like an empty page: the page number is kept in pendingPage so it
        // is retried.
        if (dataBean == null) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                statusView.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(adapter);
            }
        } else {
            // The totals describe the whole query, so they are updated only with the first page.
            if (pageNo == 1) {
                tvCountNum.setText("" + dataBean.getCount() + "笔");
                tvCountNumMoney.setText(AmountUtils.format(dataBean.getAmount())+"元");
            }
            List<MyProfitDetailsInfo.ListBean> list = dataBean.getList();

            if (list == null || list.isEmpty()) {
                pendingPage = pageNo;
                // An empty first page shows the empty status view; an empty later page keeps the
                // rows already shown and marks the adapter as having no more data.
                if (pageNo == 1) {
                    statusView.showEmptyLayout();
                } else {
                    EmptyViewUtils.setNoDataView(adapter);
                }
            } else {
                statusView.showSuccessLayout();
                pendingPage = -1;
                // Page 1 replaces the adapter contents, so a refresh or a new filter does not
                // append to old rows.
                if (pageNo == 1) {
                    adapter.replaceAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.addAll(list);
                }
            }
        }
    }

    @Override
    public void onProfitTypesLoaded(List<MyProfitTypeListInfo.Data> types, int total) {
        // An empty or null reply keeps any types loaded earlier.
        if (types == null || types.isEmpty())
            return;

        typeItems.clear();
        // Position 0 is this fixed entry; server types follow from position 1 in the order they
        // were received.
        typeItems.add(new AutoSelectItem("全部", ""));
        for (MyProfitTypeListInfo.Data data : types) {
            typeItems.add(new AutoSelectItem(data.getText(), data.getValue()));
        }
    }

    //显示筛选栏目
    private void showDateFilter() {
        DropDownPopups2.showProfitStatisPopup(mContext, dateType, filterParams, typeItems, dropDownView, new DropDownPopups2.OnFilterConfirmedListener() {
            @Override
            public void onFilterConfirmed(Map<String, Object> result) {
                filterParams = result;
                // trans_number_postion holds the selected position as a string; parsing it and
                // indexing typeItems throws if it is not a number inside the list.
                String time = result.get("query_time").toString();
                String selectType = typeItems.get(Integer.valueOf(result.get("trans_number_postion").toString())).getValue();

                searchDate = time;
                tvTime.setText(searchDate);
                profitType = selectType;
                // autoRefresh triggers the refresh listener, which requests page 1 with the new
                // searchDate and profitType.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }
}

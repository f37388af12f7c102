/*
 * Lists the current month's income entries and opens a detail screen for the tapped entry.
 * Pull-to-refresh and load-more both call presenter.getCurrentMonthIncome, which takes no page
 * argument, and the presenter answers through showIncome. pageNum starts at 1 and no code in this
 * class changes it, so every response replaces the adapter contents instead of appending.
 * updateEmptyState swaps the list and refresh layout for a no-data message when a response is
 * empty.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.MonthlyIncomeAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.contract.AccountProfitPresenter;
import com.albeza.albeza_v2.contract.AccountProfitView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = AccountProfitPresenter.class)
public class AccountProfitFragment extends BaseMvpFragment implements AccountProfitView, OnItemClickListener {

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @InjectPresenter
    AccountProfitPresenter presenter;

    protected boolean hasData = false;

    /**
     * pageNum stays 1, which is what sends every showIncome call down the replace branch.
     */
    private int totalCount,pageNum = 1;
    private String pageSize = "10";
    private int lastPage=-1;
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    private MonthlyIncomeAdapter adapter;
    private String teamId = "";
    /**
     * Read when the fragment is constructed; initView overwrites it from the arguments, defaulting
     * to the same stored user number.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    public static AccountProfitFragment newInstance(String teamId,String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        AccountProfitFragment fragment = new AccountProfitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_profit;
    }

    @Override
    protected void initView() {
        // Arguments are null unless the fragment came from newInstance, and getString would then
        // throw.
        Bundle args = getArguments();
        teamId = args.getString("team_id", "");
        agentNo = args.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        adapter = new MonthlyIncomeAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // No page is reset here, because the request carries no paging.
                requestData();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches the same current-month data; with pageNum at 1 the result
                // replaces the list rather than extending it.
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);

    }

    private void requestData() {
        presenter.getCurrentMonthIncome();
    }

    @Override
    public void showIncome(List<CurrentmonthincomeRsBean.DataBean> data, int totalCount) {
        // A null or empty list drops into the no-data branch, which hides the list and the refresh
        // layout.
        if (data != null && !data.isEmpty()) {
            hasData = true;
            updateEmptyState();
            if (pageNum == 1){
                adapter.replaceAll(data);
                adapter.notifyDataSetChanged();
            }else {
                adapter.addAll(data);
            }
        } else {
            hasData=false;
            updateEmptyState();
        }
    }


    /**
     * Shows the message only while nothing has been loaded, so an error after a successful load
     * leaves the visible rows alone; the empty state is then recomputed from hasData.
     */
    private void handleError(String msg) {
        if (!hasData) {
            ToastUtils.showShort(msg);
        }
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (pageNum == 1 && tvNoData != null && listView != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据~");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {
        // position indexes the adapter's current data, so the row is looked up in the same list
        // the adapter is drawing.
        List<CurrentmonthincomeRsBean.DataBean> list = adapter.getData();
        CurrentmonthincomeRsBean.DataBean dataBean = list.get(position);
        String transType = dataBean.getTransType();
        String serviceType = dataBean.getServiceType();
        String extraServiceType = dataBean.getExtraServiceType();
        Bundle data = new Bundle();
        data.putString("transType", transType);
        data.putString("serviceType", serviceType);
        data.putString("extraServiceType", extraServiceType);
        // The three type strings travel under the keys transType, serviceType and
        // extraServiceType, and the detail screen must read the same keys.
        goActivity("/me/AccountProfitDetilsActivity", data);
    }
}

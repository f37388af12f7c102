/*
 * Shows a paged list of withdrawal records, headed by a total count and an accumulated withdrawal
 * amount, using a presenter injected through PresenterBinding. initView reads the arguments,
 * installs the adapter and starts an automatic refresh. Pull-to-refresh resets to page 1.
 * Load-more either advances pageNum or retries the page held in lastPage. Each request goes to
 * presenter.loadWithdrawList, and its answer arrives in showWithdrawList. pageNum, lastPage and
 * hasData are shared between the listeners and that callback, so a response is read against
 * whichever page was requested last.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.adapter.WithdrawListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.contract.WithdrawListPresenter;
import com.albeza.albeza_v2.contract.WithdrawListView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = WithdrawListPresenter.class)
public class AccountTiXianFragment extends BaseMvpFragment implements WithdrawListView, OnItemClickListener {

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @InjectPresenter
    WithdrawListPresenter presenter;

    @BindView(R.id.tv_count_num)
    TextView tvCountNum; /*数量*/

    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney; /*累计提现*/

    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;

    /**
     * True after a response with rows and false after an empty one; updateEmptyState reads it to
     * choose what is visible.
     */
    protected boolean hasData = false;

    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusHelper;

    // lastPage holds the page to load again after an empty result, -1 when none
    private int totalCount,pageNum = 1, pageSize = 10,lastPage=-1;
    private WithdrawListAdapter adapter;
    private String teamId = "";
    /**
     * Set at construction and then replaced in initView from the arguments, with the same stored
     * user number as the fallback.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    /**
     * The values go into the arguments Bundle so they survive recreation; initView reads them back
     * under the same keys.
     */
    public static AccountTiXianFragment newInstance(String teamId,String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        AccountTiXianFragment fragment = new AccountTiXianFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_tixian;
    }

    @Override
    protected void initView() {
        // The status helper is built over listView with its own empty message.
        statusHelper = EmptyViewUtils.createEmptyService(listView, "查询数据不存在");
        // Arguments are null unless the fragment came from newInstance, and the getString calls
        // would then throw.
        Bundle arguments = getArguments();
        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        adapter = new WithdrawListAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes showWithdrawList replace the adapter contents and rewrite the
                // header.
                pageNum = 1;
                requestData();
                    // The spinner closes after a fixed second, independent of when the response
                    // arrives.
                    refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 2 comes back empty, lastPage is 2, so this load requests
                // page 2 again rather than page 3. The next non-empty page resets lastPage to -1.
                if (lastPage==-1){
                    pageNum++;
                }else {
                    pageNum=lastPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showWithdrawList(WithdrawllistRsBean.DataBean data, int totalCount) {
        // A null response returns before anything is touched, so lastPage and hasData keep their
        // earlier values.
        if (data==null){
            return;
        }
        String totalAmount = data.getTotalAmount();
        List<WithdrawllistRsBean.DataBean.ListBean> withdrawlList = data.getList();
        // Only page 1 rewrites the count and withdrawal total; later pages keep the header as it
        // is.
        if (1 == pageNum) {
            tvCountNum.setText("共计"+totalCount+"条");
            tvCountNumMoney.setText("累计提现"+ AmountFormatter.format(totalAmount) + "元");
        }
        if (withdrawlList != null && !withdrawlList.isEmpty()) {
            hasData = true;
            updateEmptyState();
            // Clearing lastPage here is what lets the next load-more move forward again.
            lastPage=-1;
            if (pageNum == 1) {
                adapter.replaceAll(withdrawlList);
                // The extra notify after replaceAll forces a full redraw of the first page.
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(withdrawlList);
            }
        } else {
            // Remembers the empty page so the next load-more retries it.
            lastPage=pageNum ;
            // On later pages this changes nothing on screen, because updateEmptyState acts only
            // when pageNum is 1, so earlier rows stay visible.
            hasData=false;
            updateEmptyState();
        }
    }

    private void requestData() {
         presenter.loadWithdrawList(pageNum, pageSize);
    }

    private void updateEmptyState() {
        // The null checks cover a response that arrives after the bound views have been cleared.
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

    }
}

/*
 * Shows a paged list of balance-out records, headed by a total count and an accumulated payment
 * amount, using a presenter injected through PresenterBinding. initView reads the arguments,
 * installs the adapter and starts an automatic refresh. Pull-to-refresh resets to page 1.
 * Load-more either moves to the next page or retries the page held in lastPage. Each request goes
 * to presenter.loadBalanceOutList, and its answer arrives in showBalance. pageNum, lastPage and
 * hasData are shared between the listeners and that callback, so a response is interpreted by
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
import com.albeza.albeza_v2.adapter.BalanceListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.contract.BalanceOutListPresenter;
import com.albeza.albeza_v2.contract.BalanceOutListView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = BalanceOutListPresenter.class)
public class AccountBalanceFragment extends BaseMvpFragment implements BalanceOutListView, OnItemClickListener {

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;



    @InjectPresenter
    BalanceOutListPresenter presenter;

    @BindView(R.id.tv_count_num)
    TextView tvCountNum; /*数量*/

    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney; /*累计支付*/

    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;

    /**
     * True after a response with rows, false after an empty one; updateEmptyState reads it to pick
     * between the list and the no-data message.
     */
    protected boolean hasData = false;

    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusHelper;

    // lastPage holds the page to load again after an empty result, -1 when none
    private int totalCount,pageNum = 1, pageSize = 10,lastPage=-1;
    private BalanceListAdapter adapter;
    private String teamId = "";
    /**
     * Read when the fragment object is constructed; initView overwrites it from the arguments and
     * falls back to the same stored user number.
     */
    private String agentNo = UserData.getUserDataInSP().getUserNo();


    /**
     * The values go into the arguments Bundle, so they survive fragment recreation; initView reads
     * them back under the same keys.
     */
    public static AccountBalanceFragment newInstance(String teamId,String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        AccountBalanceFragment fragment = new AccountBalanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_balance;
    }

    @Override
    protected void initView() {
        // getArguments is null for a fragment not built through newInstance, and the getString
        // calls below would then throw.
        Bundle args = getArguments();
        teamId = args.getString("team_id", "");
        agentNo = args.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        statusHelper = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        adapter = new BalanceListAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Page 1 makes showBalance replace the adapter contents and rewrite the header
                // instead of appending.
                pageNum = 1;
                requestList();
                // The spinner closes after a fixed second, whether or not the request has returned
                // by then.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: if page 3 came back empty, lastPage is 3 and pageNum stays 3, so this
                // load asks for page 3 again instead of page 4; a later non-empty page resets
                // lastPage to -1 and increments resume.
                if (lastPage==-1){
                    pageNum++;
                }else {
                    pageNum=lastPage;
                }
                requestList();
                refreshlayout.finishLoadMore(1000);
            }
        });
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void showBalance(BalanceOutListRsBean.DataBean data, int totalCount) {
        // A null response changes nothing, not even lastPage or hasData, so the next load-more
        // behaves as if this request never happened.
        if (data==null){
            return;
        }
        String totalAmount = data.getTotalAmount();
        List<BalanceOutListRsBean.DataBean.ListBean> balanceOutList = data.getList();
        // Only the first page rewrites the count and total header; appended pages leave it
        // unchanged.
        if (1 == pageNum) {
            tvCountNum.setText("共计"+totalCount+"条");
            tvCountNumMoney.setText("累计支付"+ AmountFormatter.format(totalAmount) + "元");
        }
        if (balanceOutList != null && !balanceOutList.isEmpty()) {
            hasData = true;
            // Runs on every non-empty page, but it only changes visibility when pageNum is 1.
            updateEmptyState();
            lastPage=-1;
            if (pageNum == 1) {
                adapter.replaceAll(balanceOutList);
                // The extra notify after replaceAll forces a full redraw of the first page.
                adapter.notifyDataSetChanged();
            } else {
                adapter.addAll(balanceOutList);
            }
        } else {
            // Remembers the empty page so the next load-more retries it instead of skipping ahead.
            lastPage=pageNum ;
            // On a page after the first this has no visible effect, because updateEmptyState skips
            // those pages and the rows already loaded stay on screen.
            hasData=false;
            updateEmptyState();
        }
    }

    private void requestList() {
        presenter.loadBalanceOutList(pageNum, pageSize);
    }

    private void updateEmptyState() {
        // The null checks cover a response that arrives after unbind has cleared the bound views.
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

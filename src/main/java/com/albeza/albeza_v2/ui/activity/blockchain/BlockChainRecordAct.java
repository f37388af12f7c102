/*
 * Pages the account's on-chain records into a list, ten rows per request, through
 * AccountChainPresenter, which answers through showAccountChains or showError. Pull-to-refresh
 * sets pageNo to 1 and load-more increments it; both then call request with the same beginTime and
 * endTime. The answer replaces the rows on page one and appends them on later pages. The right
 * title opens the screen page with the current range, and onActivityResult stores the range it
 * returns and reloads from page one.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AccountChainAdapter;
import com.albeza.albeza_v2.api2.accountchain.AccountChainPresenter;
import com.albeza.albeza_v2.api2.accountchain.AccountChainView;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户上链记录：分页显示账户的上链记录（reqAccountChainList），点一条看上链详情，右上角“筛选”按时间筛选。
 */
@Route(path = "/blockchain/BlockChainRecordAct")
@PresenterBinding(presenter = {AccountChainPresenter.class})
public class BlockChainRecordAct extends BaseMvpActivity<AccountChainPresenter> implements AccountChainView {

    // Rows asked for per page; the server total, not this size, decides when load-more is switched
    // off.
    private static final int PAGE_SIZE = 10;
    // Request code that ties onActivityResult to the screen page opened from the right title.
    private static final int REQ_SCREEN = 101;

    @InjectPresenter
    AccountChainPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private ListView lvRecord;
    private TextView tvEmpty;
    private AccountChainAdapter adapter;

    // 1-based page of the latest request; showError steps it back after a failed load-more so the
    // next pull asks for the same page again.
    private int pageNo = 1;
    // Sent on every request, paging included, until the screen page returns a new range.
    private String beginTime = "";
    private String endTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_blockchain_record;
    }

    @Override
    protected String setTitle() {
        return "账户上链";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        lvRecord = findViewById(R.id.lv_blockchain_record);
        tvEmpty = findViewById(R.id.tv_empty);
        rightTitleView.setText("筛选");
        adapter = new AccountChainAdapter(mContext);
        lvRecord.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle screen = new Bundle();
                screen.putString("beginTime", beginTime);
                screen.putString("endTime", endTime);
                // Opened for a result so the edited range comes back through onActivityResult
                // under the same two keys.
                goActivityForResult("/blockchain/BlockChainRecordScreenAct", screen, REQ_SCREEN);
            }
        });
        adapter.setOnItemClickListener(new AccountChainAdapter.AccountItemClickListener() {
            @Override
            public void onItemClick(int position, AccountChainListRsBean.DataBean bean) {
                Bundle detail = new Bundle();
                // The details page looks the record up by its chain transaction id.
                detail.putString("txId", bean.getChainTxId());
                detail.putString("baseKey", "");
                goActivity("/blockchain/BlockChainDetailsAct", detail);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Incremented before the request so showAccountChains sees pageNo above 1 and
                // appends instead of replacing.
                pageNo++;
                request();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Back to page one so the answer replaces the whole list.
                pageNo = 1;
                request();
            }
        });
    }

    @Override
    protected void initData() {
        request();
    }

    // pageNo is read when the call is made, so callers must set it before calling.
    private void request() {
        Map<String, Object> params = new HashMap<>();
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        presenter.reqAccountChainList(pageNo, PAGE_SIZE, params);
    }

    @Override
    public void showAccountChains(List<AccountChainListRsBean.DataBean> accountChains, int count) {
        // Both are stopped because either gesture may have started this load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page one replaces the list even when the result is null; later pages append only a
        // non-null list.
        if (pageNo == 1) {
            adapter.replaceAll(accountChains);
        } else if (accountChains != null) {
            adapter.addAll(accountChains);
        }
        // Example: total 23; after pages 1 and 2 the adapter holds 20, 20 < 23, so load-more stays
        // on; after page 3 it holds 23, so it turns off.
        refreshLayout.setEnableLoadMore(adapter.getCount() < count);
        // The empty text follows the rows actually held, not the server total.
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore; a failed page one stays at 1.
        if (pageNo > 1) pageNo--;
        super.showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press returns no RESULT_OK, so the current range and rows are kept.
        if (requestCode == REQ_SCREEN && resultCode == RESULT_OK && data != null) {
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            // A new range restarts paging so its rows replace the old ones.
            pageNo = 1;
            request();
        }
    }
}

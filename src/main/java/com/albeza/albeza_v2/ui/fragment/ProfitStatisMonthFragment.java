/*
 * Loads a paged list of profit totals for one date granularity and shows it with pull-to-refresh
 * and load-more. newInstance stores the granularity, and initView reads it, sets up the adapter
 * and the refresh listeners. Every request goes through the presenter with the current pageNo, and
 * the callbacks showProfitCount and showError finish the spinners and adjust pageNo. A refresh
 * restarts at page 1 and replaces the rows; load-more appends.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ProfitStatisDaysAdapter;
import com.albeza.albeza_v2.api2.profitcount.MyProfitCountPresenter;
import com.albeza.albeza_v2.api2.profitcount.MyProfitCountView;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益统计列表：按 "dateType"（DAY 日 / MONTH 月）分页列出收益（reqMyProfitCountList），
 * 点一行的金额进入该日/月的收益明细。
 */
@PresenterBinding(presenter = {MyProfitCountPresenter.class})
public class ProfitStatisMonthFragment extends BaseMvpFragment implements MyProfitCountView {

    private static final int PAGE_SIZE = 10;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;

    @InjectPresenter
    MyProfitCountPresenter presenter;

    private TextView tvEmpty;
    private ProfitStatisDaysAdapter adapter;
    private String dateType = "DAY";
    // Page index starting at 1; advanced before a load-more request and stepped back by showError
    // when that request fails.
    private int pageNo = 1;

    public static ProfitStatisMonthFragment newInstance(String dateType) {
        Bundle args = new Bundle();
        args.putString("dateType", dateType);
        ProfitStatisMonthFragment fragment = new ProfitStatisMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profit_statis_month;
    }

    @Override
    protected void initView() {
        // Falls back to DAY when no "dateType" value was passed in.
        dateType = bundle.getString("dateType", "DAY");
        tvEmpty = getView().findViewById(R.id.tv_empty);
        adapter = new ProfitStatisDaysAdapter(mContext);
        adapter.setDateType(dateType);
        lsitview.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                pageNo++;
                request();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNo = 1;
                request();
            }
        });
    }

    @Override
    protected void initData() {
        request();
    }

    private void request() {
        Map<String, Object> params = new HashMap<>();
        params.put("dateType", dateType);
        presenter.reqMyProfitCountList(pageNo, PAGE_SIZE, params);
    }

    @Override
    public void showProfitCount(List<MyProfitCountInfo.Data> data, int count) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNo == 1) {
            adapter.replaceAll(data);
        } else if (data != null) {
            adapter.addAll(data);
        }
        // Load-more stays on while fewer rows are shown than the server's total: with count 23,
        // pages 1 and 2 leave 10 and 20 rows and keep it on, and page 3 reaches 23 and turns it
        // off.
        refreshLayout.setEnableLoadMore(adapter.getCount() < count);
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // Stepping back lets the next load-more ask for the same page again: if page 3 fails,
        // pageNo returns to 2 and the next pull requests 3. A failed refresh stays at 1.
        if (pageNo > 1) pageNo--;
        super.showError(msg);
    }
}

/*
 * Lists point-transfer records page by page and filters them by direction, keyword and date range.
 * request() packs the current filter fields into a map and asks the presenter for page pageNo of
 * PAGE_SIZE rows. The answer comes back through showTransferRecords, or through showError on
 * failure. The radio group, pull-to-refresh, load-more and the filter screen's result each change
 * state and then call request(). All of them except load-more first reset pageNo to 1, so the
 * answer replaces the list instead of being appended to it. pageNo is read again when the answer
 * arrives, so it must still hold the page that was requested.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.IntegralTransferRecordAdapter;
import com.albeza.albeza_v2.api2.integral.IntegralListPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralListView;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分转让记录：全部 / 转入（transType "IN"）/ 转出（"OUT"）分页列出，右上角“筛选”打开
 * IntegralTransferRecordScreenAct 按关键字和起止日期查询。
 */
@Route(path = "/integral/IntegralTransferRecordAct")
@PresenterBinding(presenter = {IntegralListPresenter.class})
public class IntegralTransferRecordAct extends BaseMvpActivity<IntegralListPresenter> implements IntegralListView {

    // Rows asked for per request. Load-more is not turned off by comparing a page against this
    // size; it is turned off by comparing the adapter's row count with the total the server
    // reports.
    private static final int PAGE_SIZE = 10;
    // Request code that lets onActivityResult tell the filter screen's answer apart from any other
    // result, which it ignores.
    private static final int REQ_SCREEN = 101;

    @InjectPresenter
    IntegralListPresenter presenter;

    private SmartRefreshLayout refreshLayout;
    private ListView lvData;
    private TextView tvEmpty;
    private RadioGroup rgTransType;
    private IntegralTransferRecordAdapter adapter;

    // One-based index of the latest requested page. showTransferRecords uses it to choose between
    // replacing and appending, and showError steps it back after a failed load-more.
    private int pageNo = 1;
    // Sent unchanged in every request. It is empty while neither rb_trans_in nor rb_trans_out is
    // checked.
    private String transType = "";
    // These three start empty and change only through the filter screen's OK result. They are also
    // handed to that screen so it opens showing the current values.
    private String keyword = "";
    private String beginTime = "";
    private String endTime = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_transfer_record;
    }

    @Override
    protected String setTitle() {
        return "转让记录";
    }

    @Override
    protected void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        lvData = findViewById(R.id.lv_data);
        tvEmpty = findViewById(R.id.tv_empty);
        rgTransType = findViewById(R.id.rg_trans_type);
        rightTitleView.setText("筛选");
        adapter = new IntegralTransferRecordAdapter(mContext);
        lvData.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter travels with the launch so the screen can prefill its inputs.
                Bundle screen = new Bundle();
                screen.putString("keyword", keyword);
                screen.putString("beginTime", beginTime);
                screen.putString("endTime", endTime);
                // The screen's answer returns to onActivityResult under REQ_SCREEN.
                goActivityForResult("/integral/IntegralTransferRecordScreenAct", screen, REQ_SCREEN);
            }
        });
        rgTransType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two direction buttons clears the type.
                if (checkedId == R.id.rb_trans_in) {
                    transType = "IN";
                } else if (checkedId == R.id.rb_trans_out) {
                    transType = "OUT";
                } else {
                    transType = "";
                }
                // Back to the first page so the answer for the new type replaces the old type's
                // rows instead of being appended to them.
                pageNo = 1;
                request();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The page advances before the call. If the call fails, showError steps it back,
                // so the next load-more asks for the same page again: 2 becomes 3, the load fails,
                // pageNo returns to 2, and the next load-more asks for 3 again.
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
        // The first load runs with the field defaults: page 1, empty type, empty keyword and empty
        // dates.
        request();
    }

    private void request() {
        // A fresh map is built for each call, and all four keys are always present even when their
        // values are empty.
        Map<String, Object> params = new HashMap<>();
        params.put("transType", transType);
        params.put("keyword", keyword);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        presenter.reqTransferIntegralList(pageNo, PAGE_SIZE, params);
    }

    @Override
    public void showTransferRecords(List<ListTransferIntegralRsBean.DataBean> records, int count) {
        // Both indicators are stopped because the answer does not record whether a refresh or a
        // load-more started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On page 1 the rows are replaced by whatever came back, passed as-is. On later pages only
        // a non-null list is appended.
        if (pageNo == 1) {
            adapter.replaceAll(records);
        } else if (records != null) {
            adapter.addAll(records);
        }
        // Example: the server reports count 25. After two pages the adapter holds 20, and 20 < 25
        // keeps load-more on. After the third page it holds 25, which turns it off.
        refreshLayout.setEnableLoadMore(adapter.getCount() < count);
        // The empty label depends on the adapter's rows after this update, not on the size of this
        // page.
        tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore, so a failed page is requested again. Page 1 is
        // never lowered.
        if (pageNo > 1) pageNo--;
        super.showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data changes the filter. Any other return leaves the
        // current fields and list as they are.
        if (requestCode == REQ_SCREEN && resultCode == RESULT_OK && data != null) {
            // The returned values overwrite the old ones outright, so a field the screen sends
            // back empty clears that part of the filter.
            keyword = data.getStringExtra("keyword");
            beginTime = data.getStringExtra("beginTime");
            endTime = data.getStringExtra("endTime");
            pageNo = 1;
            request();
        }
    }
}

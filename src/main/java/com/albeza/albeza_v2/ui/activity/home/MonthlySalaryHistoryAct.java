/*
 * Lists the monthly salary reward history in pages and opens MonthlySalaryDetailsAct for a tapped
 * month. The total reward string arrives in the launching bundle and is shown unchanged. Loading
 * runs through the SmartRefreshLayout listener: refresh resets pageIndex to 1, load-more advances
 * it, and the presenter answers through showHistoryRewards. Paging follows the same nextPage
 * scheme as the details screen. It holds -1 after a page with rows; otherwise it holds the page
 * that came back empty, and the next load-more requests that page again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.HistoryRewardAdapter;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.contract.MonthlySalaryHistoryPresenter;
import com.albeza.albeza_v2.contract.MonthlySalaryHistoryView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = MonthlySalaryHistoryPresenter.class)
@Route(path = "/home/MonthlySalaryHistoryAct")
public class MonthlySalaryHistoryAct extends BaseMvpActivity implements MonthlySalaryHistoryView {

    @InjectPresenter
    MonthlySalaryHistoryPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.lv_data_monthly_history)
    ListView lvDataMonthlyHistory;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.refreshLayout_hisreward)
    SmartRefreshLayout refreshLayoutHisreward;
    @BindView(R.id.tv_totalreward)
    TextView tvTotalreward;

    private int pageIndex = 1;
    private int pageSize = 10;
    private int nextPage =  1;
    Map<String,Object> params = new HashMap<>();

    /**
     * Null until page 1 first returns rows. Each such page 1 creates a new adapter.
     */
    HistoryRewardAdapter adapter;
    private StatusLayoutManager statusView;
    private String totalReward = "";

    private void initRefreshLayout() {
        refreshLayoutHisreward.setEnableRefresh(true);
        refreshLayoutHisreward.setEnableLoadMore(true);
        //监听
        refreshLayoutHisreward.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 3 returns rows nextPage is -1, so this asks for page 4. If
                // page 4 is empty, nextPage becomes 4 and the next load-more asks for page 4
                // again.
                if(nextPage == -1){
                    pageIndex ++;
                }else {
                    pageIndex = nextPage;
                }
                loadData();
                // Ends the load-more animation after 1000 ms, regardless of when the presenter
                // answers.
                refreshLayoutHisreward.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void loadData() {
        presenter.getHistoryRewards(pageIndex,pageSize);
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
        // Rows can be tapped only once an adapter is set, so position indexes the data of the
        // current adapter.
        lvDataMonthlyHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Appending "" turns each value into a String for the bundle.
                // MonthlySalaryDetailsAct reads wageMonth from it.
                bundle.putString("wageMonth", adapter.getData().get(position).getWageMonth()+"");
                bundle.putString("wageMonthText", adapter.getData().get(position).getWageMonthText()+"");
                goActivity("/home/MonthlySalaryDetailsAct",bundle);
            }
        });
    }

    @Override
    protected void initData() {
        totalReward = bundle.getString("totalReward");
        tvTotalreward.setText(totalReward);
        // Starts a delayed refresh, which loads page 1 through the listener from
        // initRefreshLayout.
        refreshLayoutHisreward.autoRefresh(500);
    }

    @Override
    protected void initView() {
        // 页面空布局
        statusView = EmptyViewUtils.createEmptyService(lvDataMonthlyHistory,"查询数据不存在");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_history;
    }

    @Override
    protected String setTitle() {
        return "月度工资历史奖励情况";
    }

    @Override
    public void showHistoryRewards(List<HisRewardRsBean.DataBean> mDate, int count) {
        // An empty first page shows the empty layout in place of the list. An empty later page
        // keeps the rows already loaded.
        if(mDate == null || mDate.isEmpty()){
            nextPage = pageIndex ;
            if(nextPage !=1){
                EmptyViewUtils.setNoDataView(adapter);
            }else {
                statusView.showEmptyLayout();
            }
        }else{
            statusView.showSuccessLayout();
            nextPage = -1;
            // A fresh adapter on page 1 drops rows from earlier loads. Later pages append to it.
            if(pageIndex == 1){
                adapter = new HistoryRewardAdapter(mContext);
                adapter.replaceAll(mDate);
                lvDataMonthlyHistory.setAdapter(adapter);
            }else {
                adapter.addAll(mDate);
            }
        }
    }
}

/*
 * Shows a monthly reward screen whose data arrives page by page. The refresh and load-more
 * listeners set pageNum and call requestMonthlyData, which asks the injected WagerRewardPresenter
 * for that page. The presenter answers through showMonthlyData. For page 1 it fills the summary
 * header and the two progress bars, and for every page it replaces or extends the team list in the
 * adapter. pageNum and nextPage are shared between the listeners and that callback, and together
 * they decide which page load-more asks for next. stateView is created in initView and used in
 * showMonthlyData, so initView must run before the first response arrives.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.MonthlySalaryAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.contract.MonthlySalaryView;
import com.albeza.albeza_v2.contract.WagerRewardPresenter;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;

@Route(path = "/home/MonthlySalaryAct")
@PresenterBinding(presenter = WagerRewardPresenter.class)
public class MonthlySalaryAct extends BaseMvpActivity implements MonthlySalaryView, View.OnClickListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ms_ljjl)
    TextView tvMsLjjl;
    @BindView(R.id.tv_ms_ls)
    TextView tvMsLs;
    @BindView(R.id.tv_ms_tjnf_value)
    TextView tvMsTjnfValue;
    @BindView(R.id.tv_ms_dqdj_value)
    TextView tvMsDqdjValue;
    @BindView(R.id.tv_ms_dbjyl_value)
    TextView tvMsDbjylValue;
    @BindView(R.id.tv_tdyjyl_title)
    TextView tvTdyjylTitle;
    @BindView(R.id.tv_tdyjyl_value)
    TextView tvTdyjylValue;
    @BindView(R.id.tv_dbzsxj_title)
    TextView tvDbzsxjTitle;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.refreshLayout_monthly_salary)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_monthly)
    ListView lvDataMonthly;
    @BindView(R.id.hcp_dbzsxj)
    HopCustomizedProgressBar hcpDbzsxj;
    @BindView(R.id.hcp_tdyjyl)
    HopCustomizedProgressBar hcpTdyjyl;
    @InjectPresenter
    WagerRewardPresenter presenter;
    @BindView(R.id.tv_usercommon_name_title)
    TextView tvUsercommonNameTitle;
    @BindView(R.id.ll_progress_container)
    LinearLayout llProgressContainer;
    @BindView(R.id.ll_djjsjd_container)
    LinearLayout llDjjsjdContainer;
    @BindView(R.id.iv_top_leval)
    ImageView ivTopLeval;
    @BindView(R.id.tv_username_desc)
    TextView tvUsernameDesc;
    @BindView(R.id.tv_monthly_salary_footview_desc)
    TextView tvMonthlySalaryFootviewDesc;

    /**
     * The adapter is created once in eventOnClick and reused, so later pages can be appended to
     * the rows already shown.
     */
    private MonthlySalaryAdapter salaryAdapter;
    /**
     * Wraps the list; showMonthlyData switches it to the success layout when rows arrive, or to
     * the empty layout when page 1 has none.
     */
    private StatusLayoutManager stateView;

    /**
     * The page most recently requested; showMonthlyData reads it to decide whether to refill the
     * header and whether to replace or append rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * -1 after a page that had rows, so load-more advances by one page; otherwise it holds the
     * page that came back empty, so load-more asks for that page again, e.g. page 3 empty gives
     * nextPage 3 and the next load-more requests page 3.
     */
    private int nextPage = 1;
    /**
     * These hold the page-1 values from the latest response; totalReward stays empty until page 1
     * arrives, and that empty value is what a click on the history label would pass on.
     */
    private String directNum = "";
    private String monthTransAmount = "";
    private String standardNum = "";
    private String targetDirectTransAmount = "";
    private String targetMonthTransAmount = "";
    private String totalReward = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary;
    }

    @Override
    protected String setTitle() {
        return "月度工资";
    }

    @Override
    protected void eventOnClick() {
        tvMsLs.setOnClickListener(this);
        //设置适配器
        salaryAdapter = new MonthlySalaryAdapter(mContext);
        lvDataMonthly.setAdapter(salaryAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            lvDataMonthly.setNestedScrollingEnabled(false);
        }

        // autoRefresh starts the first load through the refresh listener set below, which requests
        // page 1.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response rebuild the header and replace the list
                // instead of appending to it.
                pageNum = 1;
                requestMonthlyData();
                // The indicator is closed after a fixed delay, whether or not the response has
                // arrived by then.
                refreshLayout.finishRefresh(1000);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 had rows, so nextPage is -1 and this requests page 3; had page 2
                // been empty, nextPage would be 2 and page 2 is requested again.
                if (nextPage == -1) {
                    pageNum += 1;
                } else {
                    pageNum = nextPage;
                }
                requestMonthlyData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // All three labels embed the user common name read from the stored user data.
        tvUsercommonNameTitle.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "排名 (达标80%)");
        tvUsernameDesc.setText("直属" + UserData.getUserDataInSP().getUserCommonName() + "姓名");
        tvMonthlySalaryFootviewDesc.setText("注：每日凌晨更新前一日统计数据。仅展示交易量超过80%的直属" + UserData.getUserDataInSP().getUserCommonName());
    }

    @Override
    protected void initView() {
        stateView = createEmptyView(lvDataMonthly, getResources().getString(R.string.status_empty_msg));
    }

    /**
     * 请求数据
     */
    private void requestMonthlyData() {
        // The map is empty, so only pageNum and pageSize shape the request.
        HashMap<String, Object> map = new HashMap<>();
        presenter.loadWageRewards(pageNum, pageSize, map);
    }

    /**
     * 数据返回
     */
    @Override
    public void showMonthlyData(WagerewardRsBean.DataBean mDataBean) {
        // The summary fields only come from page 1; later pages only feed the list.
        if (1 == pageNum) {
            String topLevel = mDataBean.getTopLevel();
            WagerewardRsBean.DataBean.UserRewardBean userReward = mDataBean.getUserReward(); //用户 奖励信息
            String wageMonthText = userReward.getWageMonthText();               //统计年份
            String rewardName = userReward.getRewardName();                     //当前等级

            tvMsTjnfValue.setText("" + wageMonthText);
            tvMsDqdjValue.setText("" + rewardName);
            monthTransAmount = mDataBean.getMonthTransAmount();  //本月已完成交易
            targetMonthTransAmount = mDataBean.getTargetMonthTransAmount(); //进入下一等级的本月交易量
            standardNum = mDataBean.getStandardNum();    //达标人数
            directNum = mDataBean.getDirectNum();   //直属下级数量
            targetDirectTransAmount = mDataBean.getTargetDirectTransAmount(); //到达下一等级的达标人数交易
            totalReward = mDataBean.getTotalReward();
            tvMsLjjl.setText("累计获得奖励" + totalReward + "元"); //累计奖励

            // AmountUtils.formatToTenThousand formats the amount, and the unit suffix is appended
            // here.
            tvMsDbjylValue.setText(AmountUtils.formatToTenThousand(targetDirectTransAmount) + "万");
            //进度条
            if ("1".equals(topLevel)) {
                llDjjsjdContainer.setVisibility(View.GONE);
                ivTopLeval.setVisibility(View.VISIBLE);
            } else {
                llDjjsjdContainer.setVisibility(View.VISIBLE);
                ivTopLeval.setVisibility(View.GONE);
                try {
                    // A missing amount counts as "0.00", so the bar shows zero instead of failing
                    // to parse.
                    if (monthTransAmount == null || TextUtils.isEmpty(monthTransAmount)) {
                        monthTransAmount = "0.00";
                    }
                    // Example: monthTransAmount "50" and targetMonthTransAmount "200" give (50 /
                    // 200) * 100 = 25.
                    float progress1 = (Float.parseFloat(monthTransAmount) / Float.parseFloat(targetMonthTransAmount)) * 100;
                    hcpTdyjyl.setCurrentCount(progress1);
                    hcpTdyjyl.setProgressText(AmountUtils.formatToTenThousand(monthTransAmount) + "万");
                    tvTdyjylValue.setText(AmountUtils.formatToTenThousand(targetMonthTransAmount) + "万");

                    if (standardNum == null || TextUtils.isEmpty(standardNum)) {
                        standardNum = "0";
                    }
                    // A directNum of zero yields 0 instead of dividing by zero; e.g. standardNum
                    // "3" and directNum "4" give 75.
                    float progress2 = Float.parseFloat(directNum) == 0 ? 0 : (Float.parseFloat(standardNum) / Float.parseFloat(directNum)) * 100;
                    hcpDbzsxj.setCurrentCount(progress2);
                    hcpDbzsxj.setProgressText(standardNum + "人");
                    tvDbzsxjValue.setText(directNum + "人");
                } catch (Exception e) {
                }
            }
        }

        List<WagerewardRsBean.DataBean.DirectTeamAmountsBean> directTeamAmounts = mDataBean.getDirectTeamAmounts();
        // A non-empty page marks that load-more may advance, shows the list and footer, and either
        // replaces or extends the rows.
        if (directTeamAmounts != null && !directTeamAmounts.isEmpty()) {
            tvMonthlySalaryFootviewDesc.setVisibility(View.VISIBLE);
            stateView.showSuccessLayout();
            nextPage = -1;
            if (pageNum == 1) {
                salaryAdapter.replaceAll(directTeamAmounts);
                lvDataMonthly.setAdapter(salaryAdapter);
            } else {
                salaryAdapter.addAll(directTeamAmounts);
            }
        } else {
            // An empty page keeps its own number for the next load-more; only an empty page 1
            // shows the empty layout and hides the footer.
            nextPage = pageNum;
            if (nextPage == 1) {
                tvMonthlySalaryFootviewDesc.setVisibility(View.INVISIBLE);
                stateView.showEmptyLayout();
            }
        }
    }

    /**
     * 自定义空布局
     */
    public static StatusLayoutManager createEmptyView(@NonNull View contentView, String emptyText) {

        // Static, and inflates through the application context with no parent, so it needs no
        // activity instance; the returned manager swaps contentView for the empty or error layout
        // on request.
        LayoutInflater inflater = LayoutInflater.from(SuperApplication.getContext());
        View mEmptyView = inflater.inflate(R.layout.layout_monthly_white, null);
        TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyText);
        // The empty text and the default layouts share the same white background.
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        StatusLayoutManager mStateView = new StatusLayoutManager.Builder(contentView)
                .setEmptyLayout(mEmptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
        return mStateView;
    }

    @Override
    public void onClick(View view) {
        // Only the history label is registered with this listener, and it forwards totalReward to
        // the history screen.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_ms_ls:
                bundle = new Bundle();
                bundle.putString("totalReward",totalReward);
                goActivity("/home/MonthlySalaryHistoryAct",bundle);
                break;
        }
    }
}

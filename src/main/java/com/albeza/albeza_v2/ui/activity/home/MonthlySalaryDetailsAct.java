/*
 * Shows one wage month's reward summary above a paged list of direct-team rows. The
 * SmartRefreshLayout drives every load: a pull-to-refresh resets pageIndex to 1, and a load-more
 * moves it on. loadData then passes the page and the wageMonth held in params to the presenter,
 * which answers through showWageReward. That callback fills the summary header only for page 1,
 * replaces the list on page 1 and appends on later pages. The listener and the callback share
 * pageIndex, nextPage and wageMonth, and nextPage records whether the last page came back with
 * rows.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.LayoutInflater;
import android.view.View;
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
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.WageRewardDetailAdapter;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.contract.MonthlySalaryDetailsPresenter;
import com.albeza.albeza_v2.contract.MonthlySalaryDetailsView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = MonthlySalaryDetailsPresenter.class)
@Route(path = "/home/MonthlySalaryDetailsAct")
public class MonthlySalaryDetailsAct extends BaseMvpActivity implements MonthlySalaryDetailsView {

    @InjectPresenter
    MonthlySalaryDetailsPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_tjnf_value)
    TextView tvTjnfValue;
    @BindView(R.id.tv_zzdj_value)
    TextView tvZzdjValue;
    @BindView(R.id.tv_sfgz_value)
    TextView tvSfgzValue;
    @BindView(R.id.tv_tdyjjl_value)
    TextView tvTdyjjlValue;
    @BindView(R.id.tv_dbzsxj_value)
    TextView tvDbzsxjValue;
    @BindView(R.id.tv_yq_dbjyl_value)
    TextView tvYqDbjylValue;
    @BindView(R.id.lv_data_monthly_details)
    ListView lvDataMonthlyDetails;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
   @BindView(R.id.tv_monthlysalary_buttom_desc)
   TextView tvMonthlysalaryButtomDesc;

    /**
     * Current page sent to the presenter. Page 1 also repaints the header and replaces the list.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * -1 after a page that returned rows. Otherwise it holds the number of the page that came back
     * empty, so the next load-more asks for that page again instead of skipping past it.
     */
    private int nextPage =  1;
    /**
     * Month key sent with each request. It is set from the launching bundle, then overwritten by
     * the month the server returns on page 1.
     */
    private String wageMonth = "";
    private String wageMonthText = "";
    /**
     * Request parameters reused across loads. loadData overwrites the same wageMonth key each
     * time.
     */
    Map<String,Object> params = new HashMap<>();

    WageRewardDetailAdapter adapter;
    private StatusLayoutManager statusView;
    private List<String> items = new ArrayList<>();


    /**
     * Wires pull-to-refresh and load-more to loadData. Example: page 1 returns rows, so nextPage
     * is -1 and the next load-more asks for page 2. If page 2 is empty, nextPage becomes 2 and a
     * further load-more requests page 2 again.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //监听
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if(nextPage == -1){
                    pageIndex ++;
                }else {
                    pageIndex = nextPage;
                }
                loadData();
                // Ends the load-more animation after 1000 ms, whether or not the presenter has
                // answered yet.
                refreshLayout.finishLoadMore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so showWageReward replaces the rows rather
                // than appending.
                pageIndex = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void loadData() {
        params.put("wageMonth",wageMonth);
        presenter.getWageRewardInfo(pageIndex,pageSize,params);
    }

    @Override
    protected void eventOnClick() {
        initRefreshLayout();
    }

    @Override
    protected void initData() {
        // The key matches the one MonthlySalaryHistoryAct puts in its bundle when a row is tapped.
        wageMonth = bundle.getString("wageMonth");

        // Created here, but attached to the list view only once page 1 returns rows.
        adapter = new WageRewardDetailAdapter(mContext);
        // Delayed refresh that reaches loadData through the listener set up in initRefreshLayout.
        refreshLayout.autoRefresh(500);

        tvDesc.setText("直属"+ UserData.getUserDataInSP().getUserCommonName()+"团队交易统计");
    }

    @Override
    protected void initView() {
        // 页面空布局
        statusView = createEmptyView(lvDataMonthlyDetails, getResources().getString(R.string.status_empty_msg));
    }

    /**
     * 页面空布局
     * @param contentLayout  页面内容布局
     * @param emptyText             文案
     */
    public StatusLayoutManager createEmptyView(@NonNull View contentLayout, String emptyText) {
        // Inflated with no parent, using the application context. This view becomes the empty
        // state, and layout_error the error state, of the StatusLayoutManager wrapped around
        // contentLayout.
        View view = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyText);
        tvEmpty.setBackgroundColor(getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentLayout).setEmptyLayout(view)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_details;
    }
    @Override
    protected String setTitle() {
        return "月度工资历史奖励详情";
    }

    @Override
    public void showWageReward(WageRewardInfoRsBean.DataBean mDataBean) {
        // The header is filled only on page 1, so load-more responses leave it unchanged.
        if(mDataBean != null && 1 == pageIndex){
            WageRewardInfoRsBean.DataBean.MonthWageBean mMonthWage = mDataBean.getMonthWage();

            if(mMonthWage != null){
                String  rechargeAmount = mMonthWage.getRechargeAmount();
                String rewardName = mMonthWage.getRewardName();
                String  standardNum= mMonthWage.getStandardNum();
                String  targetDirectTransAmount= mMonthWage.getTargetDirectTransAmount();
                String teamMonthTransAmount= mMonthWage.getTeamMonthTransAmount();
                String  wageMonth= mMonthWage.getWageMonth();
                String  wageMonthText= mMonthWage.getWageMonthText();
                // Stores the server's month, so later refresh and load-more requests send that
                // value instead of the one from the bundle.
                this.wageMonth = wageMonth;
                tvTjnfValue.setText(wageMonthText);
                tvZzdjValue.setText(rewardName);
                tvSfgzValue.setText(rechargeAmount+"元");
                // Amounts pass through AmountUtils.toTenThousandUnit and get the suffix 万. The
                // recharge amount is shown as received with 元, and the head count with 人.
                tvTdyjjlValue.setText(AmountUtils.toTenThousandUnit(teamMonthTransAmount)+"万");
                tvDbzsxjValue.setText((standardNum)+"人");
                tvYqDbjylValue.setText(AmountUtils.toTenThousandUnit(targetDirectTransAmount)+"万");
                tvMonthlysalaryButtomDesc.setText("注：统计数据截止至 "+mMonthWage.getLastUpdateTime());
            }
        }
        // A null response is handled the same as an empty list.
        List<WageRewardInfoRsBean.DataBean.DirectTeamDataListBean> directTeamDataList =
                mDataBean == null ? null : mDataBean.getDirectTeamDataList();
        if(directTeamDataList == null || directTeamDataList.isEmpty()){
            nextPage = pageIndex ;
            // An empty first page hides the footer note and swaps the list for the empty layout.
            // An empty later page keeps the loaded rows and passes the adapter to
            // EmptyViewUtils.setNoDataView.
            if(nextPage ==1){
                tvMonthlysalaryButtomDesc.setVisibility(View.GONE);
                statusView.showEmptyLayout();
            }else {
                EmptyViewUtils.setNoDataView(adapter);
            }
        }else{
            statusView.showSuccessLayout();
            // Restores the footer note that an earlier empty first page may have hidden.
            tvMonthlysalaryButtomDesc.setVisibility(View.VISIBLE);
            nextPage = -1;
            if(pageIndex == 1){
                // Page 1 replaces the rows and sets the adapter again. Later pages append to the
                // same adapter.
                adapter.replaceAll(directTeamDataList);
                lvDataMonthlyDetails.setAdapter(adapter);
            }else {
                adapter.addAll(directTeamDataList);
            }
        }
    }
}

/*
 * Shows a header of invite-performance figures and a paged, sortable list of reward rows for the
 * current user's direct referrals. initData asks performancePresenter once for the header figures
 * and starts the pull-to-refresh. The refresh listener resets to page 1 and calls loadInviteList,
 * which sends sort, page and size to invitePresenter. The presenters answer through
 * showInvitePerformance and showInviteList. pageNo, nextPageState and sortType are shared by the
 * refresh listener, the list callback and the column-header clicks, and a header click restarts
 * loading from the first page.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.ExtendRewardAdapter;
import com.albeza.albeza_v2.bean.ExtendRewardListRsBean;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.contract.InviteAlliesPresenter;
import com.albeza.albeza_v2.contract.InviteAlliesListView;
import com.albeza.albeza_v2.contract.InvitePerformancePresenter;
import com.albeza.albeza_v2.contract.InvitePerformanceView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月薪-邀请服务商奖励完成情况
 */
@Route(path = "/home/MonthlySalaryInvitealliesAct")
@PresenterBinding(presenter = {InvitePerformancePresenter.class, InviteAlliesPresenter.class})
public class MonthlySalaryInvitealliesAct extends BaseMvpActivity implements InvitePerformanceView, InviteAlliesListView,View.OnClickListener {

    // Each @BindView field is assigned by MonthlySalaryInvitealliesAct_ViewBinding, which looks
    // the id up in the window's views, and is set back to null when the bindings are unbound.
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
    @BindView(R.id.tv_yqrs_value)
    TextView tvYqrsValue;
    @BindView(R.id.rl_yqrs)
    LinearLayout rlYqrs;
    @BindView(R.id.tv_db_value)
    TextView tvDbValue;
    @BindView(R.id.rl_dbrs)
    LinearLayout rlDbrs;
    @BindView(R.id.lv_data_inviteallies)
    ListView lvDataInviteallies;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    @BindView(R.id.tv_total_jl)
    TextView tvTotalJl;
    @BindView(R.id.tv_time_start_end)
    TextView tvTimeStartEnd;
    @BindView(R.id.sr_invite_refreshLayout)
    SmartRefreshLayout srInviteRefreshLayout;
    @BindView(R.id.tv_purchasenum_title)
    TextView tvPurchasenumTitle;
    @BindView(R.id.tv_activenumtitle)
    TextView tvActivenumtitle;
    @BindView(R.id.iv_purchasenum_sort)
    ImageView ivPurchasenumSort;
    @BindView(R.id.ll_purchasenum)
    LinearLayout llPurchasenum;
    @BindView(R.id.iv_activenumtitle)
    ImageView ivActivenumtitle;
    @BindView(R.id.ll_activenum)
    LinearLayout llActivenum;
    @BindView(R.id.tv_usercommon_name)
    TextView tvUsercommonName;
    @BindView(R.id.tv_invite_username_desc)
    TextView tvInviteUsernameDesc;

    // Wraps the list so it can switch between empty, error and content layouts; it is built in
    // initView and must exist before showInviteList runs.
    private StatusLayoutManager statusLayout;

    ExtendRewardAdapter adapter;

    @InjectPresenter
    InvitePerformancePresenter performancePresenter;

    @InjectPresenter
    InviteAlliesPresenter invitePresenter;

    // Every refresh path sets this to 1 before it requests, so the first request sent to the
    // server is page 1.
    private int pageNo = 0 ;
    private int pageSize = 10;

    /**
     * 排序类型
     * //1->购机台数升序,2->购机台数降序,3->活跃台数升序，4->活跃台数降序
     */
    private String sortType = "";

    /**
     * 下一页页码
     */
    private int nextPageState = 0 ;

    /**
     * 购机台数排序状态：0：降序，1升序
     */
    private int purchaseSortState = 0;
    /**
     * 活跃台数排序状态:0 降序，1升序
     */
    private int activeSortState = 0;

    // finishRefresh(1000) and finishLoadMore(1000) close the spinner after a fixed delay, without
    // waiting for the asynchronous response.
    private void setupRefresh(){
        srInviteRefreshLayout.setEnableRefresh(true);
        srInviteRefreshLayout.setEnableLoadMore(true);

        srInviteRefreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the adapter before the request keeps rows from the previous sort or
                // page set from staying in the list.
                pageNo = 1;
                adapter.clear();
                loadInviteList();
                refreshLayout.finishRefresh(1000);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so nextPageState is -1 and pageNo becomes 3; if
                // page 3 comes back empty, nextPageState becomes 3 and the next load-more requests
                // page 3 again.
                if(nextPageState==-1){
                    pageNo++;
                }else{
                    pageNo = nextPageState;
                }
                loadInviteList();
                srInviteRefreshLayout.finishLoadMore(1000);
            }
        });
    }

    // Inflates the empty view with the application context and no parent, puts emptyText on a
    // white background, and builds a manager around contentLayout with that view and a fixed error
    // layout.
    public static StatusLayoutManager createEmptyView(@NonNull View contentLayout, String emptyText) {
        View view = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView emptyTextView = (TextView)view.findViewById(R.id.tv_empty);
        emptyTextView.setText(emptyText);
        emptyTextView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        StatusLayoutManager statusView = new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(view)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
        return statusView;
    }

    // The page number and size go both into the parameter map and as separate arguments, together
    // with the current sortType under "sort".
    private void loadInviteList(){
        Map<String, Object> map = new HashMap<>();
        map.put("sort", sortType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        invitePresenter.reqExtendRewardListData(pageNo, pageSize, map);
    }


    // The header request sends an empty parameter map.
    private void requestPerformanceData() {
        HashMap<String, Object> map = new HashMap<>();
        performancePresenter.reqInvitePerformanceData(map);
    }

    // autoRefresh calls onRefresh, which sets pageNo to 1 again and clears the adapter, so a new
    // sort order always starts from the first page.
    private void resetAndRefresh() {
        pageNo = 1;
        srInviteRefreshLayout.autoRefresh(500);
    }

    /**
     * 邀请服务商完成情况
     * @param dataBean
     */
    @Override
    public void showInvitePerformance(InvitePerformanceRsBean.DataBean dataBean) {
        // A null bean leaves the earlier header values on screen.
        if(dataBean==null)return;
        tvTotalJl.setText ( dataBean.getTotalExtendAmount());
        // The activity period is shown as the start and end values joined by a hyphen after a
        // fixed label.
        tvTimeStartEnd.setText ( "活动周期: " + dataBean.getStartTime () + "-" + dataBean.getEndTime ());
        tvYqrsValue.setText (dataBean.getInviteNum());
        tvDbValue.setText (dataBean.getStandardNum());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_monthly_salary_inviteallies;
    }

    @Override
    protected String setTitle() {
        return "邀请服务商奖励完成情况";
    }

    @Override
    public void showInviteList(List<ExtendRewardListRsBean.DataBean> mDataBeans,int count) {
        // A null list returns at once and leaves nextPageState and the layouts unchanged, while an
        // empty list is handled below.
        if (mDataBeans == null) return;
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            nextPageState = pageNo;
            // An empty first page shows the full empty layout; an empty later page keeps the rows
            // already loaded and hands the adapter to EmptyViewUtils.setNoDataView.
            if (pageNo == 1) {
                statusLayout.showEmptyLayout();
            } else {
                EmptyViewUtils.setNoDataView(adapter);
            }
            return;
        }
        statusLayout.showSuccessLayout();
        nextPageState = -1;
        // Page 1 replaces the adapter's contents and attaches the adapter to the list; later pages
        // append to it.
        if (pageNo == 1) {
            adapter.replaceAll(mDataBeans);
            lvDataInviteallies.setAdapter(adapter);
        } else {
            adapter.addAll(mDataBeans);
        }

    }

    @Override
    protected void eventOnClick() {
        // Installs the refresh and load-more listener and the two column-header click handlers.
        setupRefresh();
        llPurchasenum.setOnClickListener(this);
        llActivenum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Both labels put the user's common name, read from stored user data, after the same
        // prefix.
        tvUsercommonName.setText("直属"+ UserData.getUserDataInSP().getUserCommonName()+"完成情况");
        tvInviteUsernameDesc.setText("直属"+ UserData.getUserDataInSP().getUserCommonName()+"姓名");
        adapter = new ExtendRewardAdapter(mContext);
        // Stops row child views from taking focus, so the list itself gets the focus and clicks
        // for each row.
        lvDataInviteallies.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Header figures are requested once here. List loading follows from
        // srInviteRefreshLayout.autoRefresh(500).
        requestPerformanceData();
        srInviteRefreshLayout.autoRefresh(500);
    }

    @Override
    protected void initView() {
        statusLayout = createEmptyView(lvDataInviteallies, "暂无数据");
    }

    @Override
    public void onClick(View view) {
        // Each header toggles its own state between 0 and 1. For example, the first purchase click
        // sets state 1, the up icon and sortType "1", and the next click sets state 0, the down
        // icon and "2". The other column's state and icon stay as they were.
        switch (view.getId()){
            case R.id.ll_purchasenum:
                if(0 == purchaseSortState){
                    purchaseSortState = 1;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_up);
                    sortType = "1";
                }else if(1 == purchaseSortState){
                    purchaseSortState = 0;
                    ivPurchasenumSort.setBackgroundResource(R.mipmap.icon_px_down);
                    sortType = "2";
                }
                resetAndRefresh();
                break;
            case R.id.ll_activenum:
                if(0 == activeSortState){
                    activeSortState = 1;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_up);
                    sortType = "3";
                }else if(1 == activeSortState){
                    activeSortState = 0;
                    ivActivenumtitle.setBackgroundResource(R.mipmap.icon_px_down);
                    sortType = "4";
                }
                resetAndRefresh();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views once super.onCreate has run.
        ButterKnife.bind(this);
    }
}

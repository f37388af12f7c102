/*
 * Shows a paged list of devices that met the standard for one date, with a total count above it,
 * and lets the user filter the list by hardware type, assessment period, activity and date.
 * initData reads the date type and date from the launch bundle, seeds the filter state and the
 * fixed period list, requests hardware types and starts a refresh. The refresh and load-more
 * listeners set the page and call loadPersonStandardDetail, whose results come back through
 * showPersonStandardDetail. Hardware types arrive in showHardwareTypes and fill hardwareItems,
 * which the filter popup indexes into. The click handler therefore asks for hardware types again
 * instead of opening the popup while that list is empty.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.StandardStatisDetailAdapter;
import com.albeza.albeza_v2.api2.standard.PersonStandardPresenter;
import com.albeza.albeza_v2.api2.standard.PersonStandardView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.util.DropDownPopups2;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 统计的达标详情
 */
@PresenterBinding(presenter = {PersonStandardPresenter.class, HardwareTypePresenter.class})
@Route(path = "/datasanalysis/StandardStatisDetilsAct")
public class StandardStatisDetilsAct extends BaseMvpActivity implements PersonStandardView, HardwareTypeView {

    private int currentIndex;
    LinearLayout llSelect;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Reused for every detail request; each call to loadPersonStandardDetail overwrites the same
    // five keys from the current filter fields.
    private Map<String, Object> requestParams = new HashMap<>();
    protected boolean loaded = false;
    private StatusLayoutManager statusView;
    private int pageNum = 1, pageSize = 10;
    // -1 means the last page returned rows, so load-more moves to the next page. Any other value
    // is the page that came back empty, and load-more asks for that page again instead of skipping
    // past it.
    private int pageState = -1;
    private String activationType = "activation_zy";
    private String activationDateType = "activation_day";
    @BindView(R.id.listView)
    ListView listView;
    private StandardStatisDetailAdapter adapter;
    @InjectPresenter
    PersonStandardPresenter presenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    private String dataTime = "";
    private View emptyFooterView;//空白底部布局
    private boolean firstLoad = true;
    private String hardwareNo = "";
    private String examineCycle = "";
    private String activityNo = "";//活动编号
    private String dateType = "DAY";
    private String searchDate = "";
    // Selection state passed into the filter popup and replaced by the map it confirms. The
    // "_postion" entries are string indexes into hardwareItems and periodItems, and "0" picks the
    // "all" entry of each.
    private Map<String, Object> selectParams = new HashMap<>();
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    // Index 0 is the "all" entry with an empty value, so choosing it sends an empty examineCycle.
    private List<AutoSelectItem> periodItems = new ArrayList<>();//期数列表
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();//硬件类型列表
    // Built from hardwareTypes with an "all" entry first, so a server item at index i sits at
    // index i + 1 here.
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();//硬件类型列表


    // Sends an empty parameter map; the reply is delivered to showHardwareTypes.
    private void loadHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    // Reads the filter fields as they are at call time, so callers set pageNum and the filters
    // before calling; the page number and size are passed separately from the map.
    private void loadPersonStandardDetail() {
        requestParams.put("hardwareNo", hardwareNo);//硬件编号
        requestParams.put("examineCycle", examineCycle);//考核期数
        requestParams.put("activityNo", activityNo);//活动编号
        requestParams.put("dateType", dateType);//日期类型
        requestParams.put("searchDate", searchDate);//日期
        presenter.reqPersonStandardCountDetail(pageNum, pageSize, requestParams);
    }

    private void showFilterDialog() {
        DropDownPopups2.showStandardStatisPopup(mContext, selectParams, dateType, dropDownView, hardwareItems, hardwareTypes, periodItems, new DropDownPopups2.OnFilterConfirmedListener() {
            @Override
            public void onFilterConfirmed(Map<String, Object> params) {
                // Kept so the popup reopens with the same selections.
                selectParams = params;
                String searchTime = params.get("query_time").toString();
                // The popup returns list positions as strings. For example, "2" selects
                // hardwareItems[2], which is the second server hardware type because index 0 is
                // "all" with an empty number.
                int hardwareNoIndex = Integer.valueOf(params.get("trans_number_postion").toString());
                String hardwareNo = hardwareItems.get(hardwareNoIndex).getValue();
                String activityNo = params.get("activityNo").toString();
                int examinationIndex = Integer.valueOf(params.get("team_member_postion").toString());
                String examination = periodItems.get(examinationIndex).getValue();
                searchDate = searchTime;
                // Qualified with the activity because the locals above share the field names and
                // shadow them.
                StandardStatisDetilsAct.this.hardwareNo = hardwareNo;
                StandardStatisDetilsAct.this.activityNo = activityNo;
                StandardStatisDetilsAct.this.examineCycle = examination;
                // Restarting at page 1 makes the result replace the list and update the total;
                // autoRefresh triggers the refresh listener, which sends the request.
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void showPersonStandardDetail(List<PersonStandardCountDetailInfo.Data> beans, int sum) {
        // The total from the server is shown only for the first page, so later pages do not
        // overwrite it.
        if (pageNum == 1) {
            tvCountNum.setText(sum + "台");
        }
        if (beans != null && !beans.isEmpty()) {
            // Clears the no-more-data footer that an earlier empty page may have added.
            listView.removeFooterView(emptyFooterView);
            statusView.showSuccessLayout();
            pageState = -1;
            if (pageNum == 1) {
                // A first page replaces all rows, so a new filter or a refresh never keeps stale
                // items.
                adapter.replaceAll(beans);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(beans);
            }
        } else {
            // Remembers the page that came back empty so the next load-more asks for it again.
            pageState = pageNum;
            if (pageNum == 1) {
                statusView.showEmptyLayout();
            } else {
                // Removed before it is added so that repeated empty pages do not attach the footer
                // more than once.
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        // A null or empty reply leaves the lists unchanged, so hardwareItems can stay empty and
        // the next filter click requests the types again.
        if (data != null && data.size() != 0) {
            hardwareTypes = data;
            hardwareItems.clear();
            hardwareItems.add(new AutoSelectItem("全部", ""));
            for (ComHardwareTypeListRsBean.DataBean bean : data) {
                hardwareItems.add(new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo()));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_standard_statis_detils;
    }

    @Override
    protected String setTitle() {
        return "达标详情";
    }

    @Override
    protected void initData() {
        // The date from the bundle is both displayed and used as the first searchDate.
        dateType = bundle.getString("dateType");
        String tempDate = bundle.getString("dataTime");
        dataTime = tempDate;
        searchDate = tempDate;
        tvTime.setText(tempDate);
        // Default filter: position "0" in both lists, meaning all hardware and all periods, with
        // no activity.
        selectParams.clear();
        selectParams.put("searchDate", searchDate);
        selectParams.put("trans_number_postion", "0");
        selectParams.put("activityName", "");
        selectParams.put("activityNo", "");
        selectParams.put("team_member_postion", "0");
        loadHardwareTypes();
        periodItems.clear();
        periodItems.add(new AutoSelectItem("全部", ""));
        periodItems.add(new AutoSelectItem("第一期", "1"));
        periodItems.add(new AutoSelectItem("第二期", "2"));
        periodItems.add(new AutoSelectItem("第三期", "3"));
        periodItems.add(new AutoSelectItem("第四期", "4"));
        adapter = new StandardStatisDetailAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageState is set to 1 rather than -1, so a load-more that fires before this
                // result arrives asks for page 1 again instead of page 2.
                pageState = 1;
                pageNum = 1;
                loadPersonStandardDetail();
                // The refresh animation ends after a fixed delay, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 returned rows, pageState is -1 and this asks for page 3.
                // If page 3 came back empty, pageState is 3 and the next load-more sends page 3
                // again.
                if (pageState == -1) {
                    pageNum++;
                } else {
                    pageNum = pageState;
                }
                loadPersonStandardDetail();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        // Wraps the list with empty and success states, which showPersonStandardDetail switches
        // between for the first page.
        statusView = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
        // Inflated without a parent because it is only attached later as a list footer when a
        // later page is empty.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        tvDescTitle.setText("共达标机具");
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // The popup reads hardwareItems by position, so it is opened only after the
                // hardware types have loaded.
                if (hardwareItems == null || hardwareItems.isEmpty()) {
                    loadHardwareTypes();
                } else {
                    showFilterDialog();
                }
                break;
        }
    }
}

/*
 * An Android screen that lists account profit-detail records page by page and filters them by
 * service type, in/out direction and a time range. initData reads the starting filters from the
 * bundle, asks ProfitTypePresenter for the type options and hooks pull-to-refresh and load-more to
 * loadProfitDetails, which sends the current filter fields and page to ProfitDetailsPresenter.
 * showProfitDetails either replaces or appends rows depending on pageNum, and uses retryPage to
 * remember a page that came back empty. showProfitTypes rebuilds typeItems and pre-checks them
 * from the comma lists, and the filter popup writes new filter values back into the same fields
 * before forcing a page-1 refresh.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.adapter.ProfitDetailAdapter;
import com.albeza.albeza_v2.contract.ProfitDetailsPresenter;
import com.albeza.albeza_v2.contract.ProfitDetailsView;
import com.albeza.albeza_v2.contract.ProfitTypePresenter;
import com.albeza.albeza_v2.contract.ProfitTypeView;
import com.albeza.albeza_v2.util.DropDownPopups2;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.shop.config.log.LogUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

@PresenterBinding(presenter = {ProfitDetailsPresenter.class,ProfitTypePresenter.class})
@Route(path = "/me/AccountProfitDetilsActivity")
public class AccountProfitDetilsActivity extends BaseMvpActivity
        implements ProfitDetailsView, ProfitTypeView , OnItemClickListener {
    @InjectPresenter
    ProfitDetailsPresenter presenter;
    @InjectPresenter
    ProfitTypePresenter profitTypePresenter;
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
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_count_num_money)
    TextView tvCountNumMoney;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    private StatusLayoutManager statusLayout;
    // pageNum is the page last requested, starting at 1.
    private int pageNum = 1, pageCount;
    private int pageSize = 10;
    // -1 means the last page loaded with rows, so load-more moves on; any other value is a page
    // that came back empty and is requested again.
    private int retryPage = -1;
    private ProfitDetailAdapter profitAdapter;
    // serviceType and transType hold comma-separated codes, and beginTime and endTime are passed
    // to the request as they are.
    private List<ProfitInfo.DataBean> profitList = new ArrayList<>();
    private String extraServiceType="";
    private String serviceType = "";
    private String beginTime = "";
    private String endTime = "";
    private String transType = "";
    // One map is shared by every request; loadProfitDetails overwrites the same four keys before
    // each call.
    Map<String, Object> requestParams = new HashMap<>();
    List<AutoSelectItem> typeItems = new ArrayList<>();
    List<AutoSelectItem> directionItems = new ArrayList<>();
    private List<AutoSelectItem> checkedTypes;
    private List<AutoSelectItem> checkedDirections;

    private void loadProfitDetails() {
        requestParams.put("serviceType", "" + serviceType);
        requestParams.put("createTimeBegin", "" + beginTime);
        requestParams.put("createTimeEnd", "" + endTime);
        requestParams.put("transType", transType);

        presenter.getProfitDetails(pageNum, pageSize, requestParams);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_detils;
    }

    @Override
    protected String setTitle() {
        return "账户明细";
    }

    // Marks which type and direction options start checked, based on the comma lists held in
    // serviceType and transType.
    private void initTypeSelection() {
        directionItems.clear();
        directionItems.add(new AutoSelectItem("出账","OUT"));
        directionItems.add(new AutoSelectItem("入账","IN"));

        // 有值，设置分润类型
        if (!TextUtils.isEmpty(extraServiceType)){
            // Example: serviceType "A" and extraServiceType "B" give "A,B". Clearing the extra
            // afterwards stops it being appended a second time when the types are delivered again.
            serviceType = TextUtils.isEmpty(serviceType) ? extraServiceType : serviceType + "," + extraServiceType;
            extraServiceType = "";
        }

        // An empty serviceType splits into one empty string, so the length check passes but no
        // option matches unless its value is empty.
        String[] split = serviceType.split(",");
        if (split != null && split.length > 0) {
            for (AutoSelectItem selectItem : typeItems) {
                String selectItemValue = selectItem.getValue();
                if (Arrays.asList(split).contains(selectItemValue)) {
                    selectItem.setChecked(true);
                }
            }
        }
        // Direction options are checked by matching their OUT/IN values against the transType
        // list.
        String[] entryOutDirArray = transType.split(",");
        if (entryOutDirArray != null && entryOutDirArray.length > 0) {
            for (AutoSelectItem selectItem : directionItems) {
                String selectItemValue = selectItem.getValue();
                for (int i = 0; i < split.length; i++) {
                    if (Arrays.asList(entryOutDirArray).contains(selectItemValue)) {
                        selectItem.setChecked(true);
                    }
                }
            }
        }
        LogUtils.print("=======typeList" + new Gson().toJson(typeItems));
    }

    private void showFilterPopup() {
        // The popup is opened with the current options and dates so it can show the present filter
        // state.
        DropDownPopups2.showProfitDetailsPopup(mContext, dropDownView, typeItems, directionItems,beginTime,endTime, new DropDownPopups2.OnFilterConfirmedListener() {
            @Override
            public void onFilterConfirmed( Map<String, Object> dates) {
                // The listener reads the keys type, beginTime, endTime and transType from the
                // confirmed map.
                String type = dates.get("type").toString();
                String beginTime = dates.get("beginTime").toString();
                String endTime = dates.get("endTime").toString();
                String transType= dates.get("transType").toString();

                LogUtils.print("==onPopupWindowOnClick" + new Gson().toJson(dates));
                AccountProfitDetilsActivity.this.serviceType = type;
                AccountProfitDetilsActivity.this.transType = transType;
                AccountProfitDetilsActivity.this.beginTime = beginTime;
                AccountProfitDetilsActivity.this.endTime = endTime;
                // Resetting to page 1 before autoRefresh means the refresh reloads from the start
                // using the new filters.
                AccountProfitDetilsActivity.this.pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The filters passed in through the bundle replace the field defaults; extraServiceType is
        // merged into serviceType later, in initTypeSelection.
        Bundle bundle = this.bundle;
        this.transType = bundle.getString("transType");
        this.serviceType = bundle.getString("serviceType");
        this.extraServiceType = bundle.getString("extraServiceType");

        directionItems.clear();
        directionItems.add(new AutoSelectItem("出账","OUT"));
        directionItems.add(new AutoSelectItem("入账","IN"));

        // 调类型接口
        profitTypePresenter.getProfitTypes();

        profitAdapter = new ProfitDetailAdapter( mContext);
        profitAdapter.setOnItemClickListener(new ProfitDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ProfitDetailsDataRsBean.DataBean.ListBean bean) {
                // Tapping a row opens the blockchain details screen, passing the row's chain
                // transaction id as txId and its hisNo as baseKey.
                String chainTxId = bean.getChainTxId();
                String hisNo = bean.getHisNo();
                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", hisNo);
                goActivity("/blockchain/BlockChainDetailsAct",bundle);
            }
        });
        listView.setAdapter(profitAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // retryPage is set to 1 here; a refresh that returns rows puts it back to -1.
                retryPage = 1;
                pageNum = 1;
                loadProfitDetails();
                // The refresh animation ends after a fixed delay, whether or not the response has
                // arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 3 came back empty, so retryPage is 3 and the next load-more asks
                // for page 3 again instead of page 4.
                if (retryPage == -1) {
                    pageNum++;
                } else {
                    pageNum = retryPage;
                }
                loadProfitDetails();
                refreshlayout.finishLoadMore(1000);
            }
        });
        profitAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.GONE);
        // The status layout wraps the list so it can switch between the empty view and the list.
        statusLayout = EmptyViewUtils.createEmptyService(listView, getResources().getString(R.string.status_empty_msg));
    }


    // Handles one page of results, where count is the total record count shown in the header.
    @Override
    public void showProfitDetails(ProfitDetailsDataRsBean.DataBean details, int count) {
        String totalAmount;
        if (details == null) {
            // This assigns the current page to retryPage and then tests it, so an empty first page
            // shows the full empty layout and an empty later page adds a no-data footer.
            if ((retryPage = pageNum) == 1){
                statusLayout.showEmptyLayout();
            }else {
                EmptyViewUtils.setNoDataView(profitAdapter);
            }
        }else {
            // The count and total amount are only updated for page 1, so appending later pages
            // leaves the header as it is.
            if (pageNum == 1) {
                totalAmount = details.getTotalAmount();
                tvCountNum.setText("共计"+count+"条");
                tvCountNumMoney.setText("累计"+ AmountFormatter.format(totalAmount)+"元");
            }
            List<ProfitDetailsDataRsBean.DataBean.ListBean> list = details.getList();
            if (list == null || list.isEmpty()){
                if ((retryPage = pageNum) == 1){
                    statusLayout.showEmptyLayout();
                }else {
                    EmptyViewUtils.setNoDataView(profitAdapter);
                }
            }else {
                statusLayout.showSuccessLayout();
                // A page with rows clears the retry marker so the next load-more moves to pageNum
                // + 1.
                retryPage = -1;

                if (pageNum == 1){
                    // Page 1 replaces every earlier row, for example after the filter changes;
                    // later pages are appended.
                    profitAdapter.replaceAll(list);
                    profitAdapter.notifyDataSetChanged();
                }else {
                    profitAdapter.addAll(list);
                }
            }
        }
    }

    @Override
    public void showProfitTypes(List<ProfitTypeListRsBean.DataBean> types, int count) {
        // An empty type list shows a warning toast but still goes on, which clears typeItems; a
        // null list shows the toast and stops.
        if (types == null || types.isEmpty()){
            ToastUtils.show("分润明细类型数据异常！");
            if (types == null) {
                return;
            }
        }
        typeItems.clear();
        for (ProfitTypeListRsBean.DataBean bean :
                types) {
            typeItems.add(new AutoSelectItem(bean.getText(), bean.getValue()));
        }
        if (typeItems != null || !typeItems.isEmpty()) {
            initTypeSelection();
        }
    }

    @Override
    public void onItemClick(View itemView, int type, int postion) {

    }


    // If the type options have not arrived yet, a tap asks for them again instead of opening the
    // popup; once they are loaded, the next tap opens it.
    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                if (typeItems == null || typeItems.isEmpty()){
                    profitTypePresenter.getProfitTypes();
                }else {
                    showFilterPopup();
                }
                break;
        }
    }



}

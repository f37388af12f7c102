/*
 * Shows coupons filtered by status "3" and by the type and entryType given to newInstance, one
 * page at a time, in a pull-to-refresh ListView. Pulling down resets to page 1 and pulling up
 * picks the next page; both call requestCoupons, which sends a new parameter map to
 * CouponEnterListPresenter. Its reply arrives in showCouponEnterList, which records the total page
 * count and passes the rows to renderCoupons. That method replaces or appends the adapter rows,
 * copies them into coupons for item clicks, and shows a "no more" footer after the last page or
 * after an empty later page.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.adapter.ExpiredCouponAdapter;
import com.albeza.albeza_v2.presenter.coupon.CouponEnterListPresenter;
import com.albeza.albeza_v2.presenter.coupon.CouponEnterListView;
import com.albeza.albeza_v2.util.EmptyViewUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@PresenterBinding(presenter = CouponEnterListPresenter.class)
@Route(path = "/fragment/PreferExpireFragment")
public class PreferExpireFragment extends BaseMvpFragment implements CouponEnterListView, AdapterView.OnItemClickListener {
    @InjectPresenter
    CouponEnterListPresenter presenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows for onItemClick, looked up by position; replaced with the adapter's data whenever a
     * page with rows arrives.
     */
    private List<CouponEnterListInfo.Body.ListInfo> coupons = new ArrayList<>();
    protected boolean loading = false;
    private ExpiredCouponAdapter adapter;
    private StatusLayoutManager loadingHelper;
    private int pageNo = 1;
    /**
     * The total page count from the latest response, which renderCoupons compares with pageNo
     * before adding the footer.
     */
    private int totalPage = -1;
    private int pageSize = 10;
    // -1 after a page with data; otherwise the page to request again on load more
    private int nextPage = -1;
    private String type = "";
    private String entryType = "";
    /**
     * A "no more" footer inflated once in initView and then added to or removed from the ListView
     * as pages arrive.
     */
    private View emptyFooter;

    /**
     * type and entryType travel as fragment arguments and are read back in initView.
     */
    public static PreferExpireFragment newInstance(String type, String entryType) {
        PreferExpireFragment fragment = new PreferExpireFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("entryType", entryType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new map for each request: merNo from the stored user data, the two filters from the
     * arguments, and page and limit from pageNo and pageSize.
     */
    private void requestCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("merNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("type", type);
        params.put("entryType", entryType);
        params.put("status", "3");
        params.put("page", pageNo);
        params.put("limit", pageSize);
        app.shop.config.log.LogUtils.log("params= " + new Gson().toJson(params));
        presenter.reqCouponEnterList(params);
    }

    private void renderCoupons(List<CouponEnterListInfo.Body.ListInfo> list) {
        if (list == null || list.isEmpty()) {
            // The page just asked for is kept, so the next load more requests the same page again.
            nextPage = pageNo;
            if (nextPage == 1)
                loadingHelper.showEmptyLayout();
            else {
                // Removing the footer before the count check keeps a single footer however many
                // empty pages arrive.
                listView.removeFooterView(emptyFooter);
                if (listView.getFooterViewsCount() == 0)
                    listView.addFooterView(emptyFooter);
            }
        } else {
            listView.removeFooterView(emptyFooter);
            loadingHelper.showSuccessLayout();
            nextPage = -1;
            if (pageNo == 1) {
                adapter.replaceAll(list);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
            // coupons is pointed at the adapter's own list so that click positions match the rows
            // shown.
            coupons = adapter.getData();
            adapter.notifyDataSetHasChanged();
            // Example: a second page with rows when totalPage is 2 shows the footer right away.
            if (pageNo >= totalPage && listView.getFooterViewsCount() == 0) {
                listView.addFooterView(emptyFooter);
            }
        }
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Relies on the arguments set by newInstance.
        type = bundle.getString("type");
        entryType = bundle.getString("entryType");
        Drawable emptyDra = getResources().getDrawable(R.mipmap.icon_prefer_not);
        // Used only when the first page is empty; empty later pages use emptyFooter.
        loadingHelper = EmptyViewUtils.createCustomEmptyService(listView, emptyDra, "暂无优惠券哦～");
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        emptyFooter = layoutInflater.inflate(R.layout.layout_nodata_gravy, null);
        LinearLayout ll_nodata = (LinearLayout) emptyFooter.findViewById(R.id.ll_nodata);
        ll_nodata.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        TextView tv_norecord = (TextView) emptyFooter.findViewById(R.id.tv_nodata);
        tv_norecord.setText("没有更多了~");

        adapter = new ExpiredCouponAdapter(mContext);
        listView.setAdapter(adapter);

        // The first load starts here, and both listeners are registered right after it.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // While this refresh is pending, a load more also requests page 1.
                nextPage = 1;
                pageNo = 1;
                requestCoupons();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1 with rows, nextPage is -1 and this asks for page 2; if
                // page 2 is empty, nextPage is 2 and the next pull asks for page 2 again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestCoupons();
                // The footer closes after a fixed 1000 ms, independent of the response.
                refreshlayout.finishLoadMore(1000);
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the "no more" footer sits after the last coupon
        if (position >= coupons.size() || coupons.get(position) == null) {
            return;
        }
        mBundle = new Bundle();
        mBundle.putString("intent_flag", "prefer_expire");
        // The coupon is handed over as a Serializable under "text", with an intent_flag that
        // differs from the other two coupon lists.
        mBundle.putSerializable("text", coupons.get(position));
        goActivity("/home/PreferentialDetailActivity", mBundle);
    }

    @Override
    public void showCouponEnterList(CouponEnterListInfo response) {
        if (response != null) {
            // A null response keeps the old totalPage and renders as an empty page.
            totalPage = response.getBody().getTotalPage();
        }
        renderCoupons(response != null ? response.getBody().getList() : null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prefere_mploy;
    }
}

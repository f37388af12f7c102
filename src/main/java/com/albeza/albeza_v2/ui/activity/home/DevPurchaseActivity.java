/*
 * Runs the equipment purchase screen. On start it asks the injected presenter for the first page
 * of "pos" goods. The onGoodsLoaded and onGoodsLoadError callbacks then build the view pager and
 * sliding tab strip through setupTabs. Two pages, equipment and materials, appear only when both
 * posCount and matterCount parse above zero; otherwise the tab container is hidden and a single
 * page is shown. The right-hand title opens the purchase order list.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api2.purchase.DevPurchasePresenter;
import com.albeza.albeza_v2.api2.purchase.DevPurchaseView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 机具采购
 */
@Route(path = "/home/DevPurchaseActivity")
@PresenterBinding(presenter = DevPurchasePresenter.class)
public class DevPurchaseActivity extends BaseMvpActivity implements DevPurchaseView, OnTabSelectListener {

    /**
     * Replaced by a new adapter on every setupTabs call, because the pages and titles are rebuilt
     * each time.
     */
    private PurchasePagerAdapter pagerAdapter;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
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
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @InjectPresenter
    private DevPurchasePresenter presenter;
    //标题
    private String[] tabTitles = {"机具", "物料"};
    /**
     * Kept index-aligned with tabTitles: the adapter takes page i from this list and its title
     * from tabTitles[i], so both must have the same length.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Passed unchanged to each page fragment; this class never reassigns it.
     */
    private String filter = "";
    /**
     * Read from the stored user data when the activity object is constructed, before initView or
     * initData run.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String userName;
    /**
     * One map is reused for every request and cleared first, so keys from an earlier request are
     * never sent again.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Only the first page of 10 items is requested; nothing here advances pageNo.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageOffset = 0;

    @Override
    protected void initView() {
        tvRightTitle.setText("我的订单");
    }

    @Override
    protected void initData() {
        // The tabs are not built here; they are built when the load result or error comes back.
        loadGoods();
    }

    // 加载商品
    private void loadGoods() {
        // Only goodsType "pos" is sent, with page 1 and size 10.
        params.clear();
        params.put("goodsType", "pos");
        presenter.loadGoodsList(pageNo, pageSize, params);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "物料采购";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick(R.id.tv_rightTitle)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rightTitle:
                // A fresh Bundle replaces any earlier one, so only this flag goes along to the
                // order list route.
                bundle = new Bundle();
                bundle.putString("intent_flag", "dev_purchase_path");
                goActivity("/home/PurchaseOrderActs",bundle);
                break;
        }
    }

    @Override
    public void onGoodsLoaded(BaseGoodsInfo.DataBean dataBean) {
        // A null result is treated like a failed load: only the equipment page is built.
        if (dataBean != null) {
            String posCount = dataBean.getPosCount();
            String matterCount = dataBean.getMatterCount();
            boolean isPosCountShow = false;
            boolean isMassterCountShow = false;
            // A null or empty count, or one that parses to zero or less, hides that category. For
            // example posCount "3" and matterCount "0" give true and false, which produces a
            // single equipment page.
            if (!TextUtils.isEmpty(posCount)) {
                // 判断posCount商品是否大于0
                if (AmountUtils.parseAmount(posCount) > 0) {
                    isPosCountShow = true;
                }
            }
            if (!TextUtils.isEmpty(matterCount)) {
                // 判断matterCount商品是否大于0
                if (AmountUtils.parseAmount(matterCount) > 0) {
                    isMassterCountShow = true;
                }
            }
            setupTabs(isPosCountShow,isMassterCountShow);
        }else{
            setupTabs(false,false);
        }
    }

    /**
     * 显示/隐藏tablayout和fragment
     */
    private void setupTabs(boolean isPosCountShow, boolean isMassterCountShow) {
        // Two pages with the strip visible; this relies on tabTitles still holding its two initial
        // titles, because the other branches overwrite it.
        if (isPosCountShow && isMassterCountShow) {
            rlTablayoutContainer.setVisibility(View.VISIBLE);
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevDatesFragment.newInstance(filter, userNo));
            fragments.add(PurchaseDatesFragment.newInstance(filter, userNo));
        } else if (!isPosCountShow && !isMassterCountShow) {
            rlTablayoutContainer.setVisibility(View.GONE);
            tabTitles = new String[]{"机具"};
            fragments = new ArrayList<>(tabTitles.length);
            fragments.add(DevDatesFragment.newInstance(filter, userNo));
        } else {
            rlTablayoutContainer.setVisibility(View.GONE);
            if (isPosCountShow) {
                tabTitles = new String[]{"机具"};
                fragments = new ArrayList<>(tabTitles.length);
                fragments.add(DevDatesFragment.newInstance(filter, userNo));
            } else if (isMassterCountShow) {
                tabTitles = new String[]{"物料"};
                fragments = new ArrayList<>(tabTitles.length);
                fragments.add(PurchaseDatesFragment.newInstance(filter, userNo));
            }
        }
        pagerAdapter = new PurchasePagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        //是否标题均分
        if (tabTitles.length > 5) {
            slidingTablayout.setTabSpaceEqual(false);
        } else {
            slidingTablayout.setTabSpaceEqual(true);
        }
        // The adapter is set first so the strip has pages to bind to; the listener methods in this
        // class do nothing.
        slidingTablayout.setViewPager(viewpager);
        slidingTablayout.setOnTabSelectListener(this);
    }

    @Override
    public void onGoodsLoadError(String msg) {
        // A load error falls back to the single equipment page, so the screen is never left empty.
        setupTabs(false,false);
    }

    /**
     * Serves the shared fragments and tabTitles fields directly, so any change to one must be
     * matched in the other before a new adapter is created.
     */
    private class PurchasePagerAdapter extends FragmentPagerAdapter {

        public PurchasePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}

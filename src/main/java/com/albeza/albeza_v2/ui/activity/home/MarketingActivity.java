/*
 * Shows marketing campaigns as tabs above a pager of images, plus a button whose visibility and
 * destination depend on the selected campaign. initView attaches an empty ImagePagerAdapter and
 * requests the campaign list. The presenter's answer goes through showMarketShowList to
 * bindMarkets, which builds one tab name and one image view per campaign in list order and gives
 * the images to the adapter. Because of that order, the tab, page and marketList indices line up.
 * currentPosition is shared by the pager listener, the tab listener and the button handler, so the
 * button acts on the campaign selected last.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.ImagePagerAdapter;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.marketshow.MarketShowPresenter;
import com.albeza.albeza_v2.marketshow.MarketShowView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;
import com.tencent.smtt.sdk.WebViewClient;

import com.bumptech.glide.Glide;
import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = MarketShowPresenter.class)
@Route(path = "/home/MarketingActivity")
public class MarketingActivity extends BaseMvpActivity implements MarketShowView, OnTabSelectListener {
    @InjectPresenter
    MarketShowPresenter presenter;

    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_market)
    TextView tv_market;
    @BindView(R.id.market_webview)
    X5WebView webView;

    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;

    private String[] tabNames = null;
    private Map<String, Object> params = new HashMap<>();
    private ImagePagerAdapter imagePagerAdapter;
    private List<MarketShowListData.DataBean> marketList = new ArrayList<>();
    private List<CustomRoundAngleImageView> imageViews = new ArrayList<>();

    private int currentPosition = 0;

    @Override
    protected void initView() {
        tv_market.setText("完成情况");
        // Initial page gap; bindMarkets later changes it to 20 once campaigns are loaded.
        idViewpager.setPageMargin(40);
        imagePagerAdapter = new ImagePagerAdapter(mContext, imageViews);
        idViewpager.setAdapter(imagePagerAdapter);
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping only updates currentPosition; the button's visibility changes only
                // through onTabSelect.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        presenter.reqMarketShowList(params);
        slidingTabLayout.setViewPager(idViewpager);
    }

    /**
     * Loads each link inside the same web view and returns true, so links never leave the app's
     * view.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    };
    @Override
    public void onTabReselect(int position) {
        LogUtils.log("onTabReselect");
    }

    @Override
    public void onTabSelect(int position) {
        currentPosition = position;
        idViewpager.setCurrentItem(position);
        // Before the list arrives marketList is empty and get(position) would throw, so visibility
        // is only updated once campaigns exist; the button shows only when showButton is "1".
        if (marketList.size() > 0) {
            if("1".equals(marketList.get(position).getShowButton())){
                tv_market.setVisibility(View.VISIBLE);
            }else {
                tv_market.setVisibility(View.GONE);
            }
        }
    }

    private void bindMarkets(List<MarketShowListData.DataBean> dataBeanList) {
        // Null or empty input returns early, leaving the tabs, pager and marketList as they were.
        if (dataBeanList == null || dataBeanList.isEmpty()) {
            return;
        }
        // marketList points at the list passed in, so later lookups by currentPosition read the
        // same objects that built the tabs.
        marketList = dataBeanList;
        tabNames = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            tabNames[i] = dataBeanList.get(i).getMarketName();
            CustomRoundAngleImageView imageView = new CustomRoundAngleImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // An image is loaded only when a URL is present; the view is added either way, so page
            // positions still match tab positions.
            if (!TextUtils.isEmpty(dataBeanList.get(i).getShowImg())) {
                Glide.with(mContext).load(dataBeanList.get(i).getShowImg()).into(imageView);
            }
            imageViews.add(imageView);
        }
        // The button's first visibility follows campaign 0, because the first tab is the one shown
        // at the start.
        if ("1".equals(marketList.get(0).getShowButton())) {
            tv_market.setVisibility(View.VISIBLE);
        } else {
            tv_market.setVisibility(View.GONE);
        }
        // More than five tabs turns off equal spacing so tabs size to their text; for example, 6
        // campaigns gives false and 4 gives true.
        if (tabNames.length > 5) {
            slidingTabLayout.setTabSpaceEqual(false);
        } else {
            slidingTabLayout.setTabSpaceEqual(true);
        }
        slidingTabLayout.setNotViewPager(tabNames);
        slidingTabLayout.setOnTabSelectListener(this);
        idViewpager.setPageMargin(20);
        // The offscreen limit equals the campaign count, so every image page stays alive; for
        // example, 4 campaigns keep 4 pages.
        idViewpager.setOffscreenPageLimit(dataBeanList.size());
        imagePagerAdapter.setImages(imageViews);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_marketing;
    }

    @Override
    protected String setTitle() {
        return "营销活动";
    }

    @Override
    public void showMarketShowList(List<MarketShowListData.DataBean> dataBean) {
        bindMarkets(dataBean);
    }

    @OnClick({R.id.tv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_market:
                // Acts on the campaign at currentPosition: "wage" opens the monthly-salary screen,
                // "extend" opens the invite screen, and any other type does nothing.
                MarketShowListData.DataBean dataBean = marketList.get(currentPosition);
                if ("wage".equals(dataBean.getMarketType())) {
                    goActivity("/home/MonthlySalaryAct");//月薪计划
                } else if ("extend".equals(dataBean.getMarketType())) {
                    goActivity("/home/MonthlySalaryInvitealliesAct");//邀请联盟商
                }
                break;
        }
    }
}

/*
 * Banner pager for StoreQueryIndexInfo banner entries; it takes its scrolling from
 * AutoScrollViewPager and adds only setDatas, which hands the list to a BannerPagerAdapter already
 * installed with setAdapter.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;

import java.util.List;

/**
 * 轮播图：BannerPagerAdapter 的页面每 3 秒自动翻到下一页，到最后一页后回到第一页；只在显示时自动翻页
 */
public class CustomDisplayIndexView extends AutoScrollViewPager {

    public CustomDisplayIndexView(Context context) {
        this(context, null);
    }

    public CustomDisplayIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置轮播数据（交给 setAdapter 设置的 BannerPagerAdapter），回到第一页
     */
    public void setDatas(List<StoreQueryIndexInfo.Body.BannerList> datas) {
        // With no adapter, or another adapter type, the data is silently dropped, so setAdapter
        // must be called first.
        if (getAdapter() instanceof BannerPagerAdapter) {
            ((BannerPagerAdapter) getAdapter()).setBanners(datas);
            // false jumps to page 0 without a scroll animation.
            setCurrentItem(0, false);
        }
    }
}

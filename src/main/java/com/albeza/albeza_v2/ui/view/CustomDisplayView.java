package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.BannerPagerAdapter2;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.List;

/**
 * 轮播图：BannerPagerAdapter2 的页面每 3 秒自动翻到下一页，到最后一页后回到第一页；只在显示时自动翻页
 */
public class CustomDisplayView extends ViewPager {

    private static final long INTERVAL = 3000;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public CustomDisplayView(Context context) {
        this(context, null);
    }

    public CustomDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置轮播数据（交给 setAdapter 设置的 BannerPagerAdapter2），回到第一页
     */
    public void setDatas(List<BannerInfo.DataBean> datas) {
        if (getAdapter() instanceof BannerPagerAdapter2) {
            ((BannerPagerAdapter2) getAdapter()).setBanners(datas);
            setCurrentItem(0, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }
}

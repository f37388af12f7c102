/*
 * AutoScrollViewPager with only the two standard constructors; all paging comes from that base
 * class and whatever adapter is set.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 轮播图：GoodsImagePagerAdapter 的页面每 3 秒自动翻到下一页，到最后一页后回到第一页；只在显示时自动翻页
 */
public class GoodsDisplayView extends AutoScrollViewPager {

    public GoodsDisplayView(Context context) {
        this(context, null);
    }

    public GoodsDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

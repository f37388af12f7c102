/*
 * Builds a swipeable guide: a ViewPager filling the frame and a row of dots centred 30dp above the
 * bottom edge. setPages inflates one page and one dot per layout id, gives the pages to a fixed
 * adapter and marks the first dot; after that each page change restyles every dot, so only the
 * current page's dot uses selectDotRes. The two dot resources are kept in fields because
 * onPageSelected reads them on every change.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 引导页容器：左右滑动的多个页面 + 底部圆点指示器
 */
public class PageFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final LinearLayout dotLayout;
    private int selectDotRes;
    private int normalDotRes;

    public PageFrameLayout(Context context) {
        this(context, null);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Gives the pager a unique id, which Android uses to save and restore a view's state.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotLayout = new LinearLayout(context);
        dotLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converted with dp, so the gap scales with screen density.
        lp.bottomMargin = dp(30);
        addView(dotLayout, lp);
    }

    /**
     * @param layoutIds    每一页的布局
     * @param selectDotRes 当前页圆点
     * @param normalDotRes 其它页圆点
     */
    public void setPages(int[] layoutIds, int selectDotRes, int normalDotRes) {
        this.selectDotRes = selectDotRes;
        this.normalDotRes = normalDotRes;
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View[] pages = new View[layoutIds.length];
        // Old dots are removed so a new set of pages starts from an empty row.
        dotLayout.removeAllViews();
        for (int i = 0; i < layoutIds.length; i++) {
            // Inflated with the pager as parent only for layout params, not attached;
            // instantiateItem attaches it when the pager asks for that page.
            pages[i] = inflater.inflate(layoutIds[i], viewPager, false);
            ImageView dot = new ImageView(getContext());
            // Each dot is 8dp square with 4dp on either side, so dot centres sit 16dp apart; at
            // density 2.0, dp(8) is 16px.
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(8), dp(8));
            dlp.leftMargin = dlp.rightMargin = dp(4);
            dotLayout.addView(dot, dlp);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page view is its own key, as instantiateItem returns the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(this);
        // Marks the first dot at once, since the listener reports only later page changes; with no
        // layout ids the row is empty and nothing is styled.
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((ImageView) dotLayout.getChildAt(i)).setImageResource(i == position ? selectDotRes : normalDotRes);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: at density 2.75, dp(30) is (int)(82.5 + 0.5) = 83.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Turns a ViewPager into an endless carousel. The data is padded with a copy of the last item in
 * front and a copy of the first item behind, and one view is built per padded item up front
 * through createPageView. The constructor installs itself as both adapter and page listener, then
 * opens on position 1, the first real item. onPageScrolled works out the drag direction and
 * onPageSelected records the current page. When a drag passes halfway, updateIndicator uses both
 * to jump without animation from a padding page to its real twin.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 无限循环
 */
public abstract class LoopPagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private int currentPosition = 0;
    protected ArrayList<View> pageViews;
    protected Context context;
    protected ViewPager viewPager;
    /**
     * Pixel offset from the previous scroll callback. The new offset is compared against it to
     * infer which way the drag is going.
     */
    private int lastOffsetPixels = -1;

    private boolean scrollingLeft = true;
    /**
     * offsetReset and edgeHandled together allow one jump per crossing of the halfway mark.
     * edgeHandled is cleared only after the offset falls back to 0.5 or below.
     */
    private boolean offsetReset = true;
    private boolean edgeHandled = false;


    public LoopPagerAdapter(Context context, ArrayList<T> datas, ViewPager viewpager) {
        this.context = context;
        pageViews = new ArrayList<View>();

        // The caller's list is changed in place. [A, B, C] first becomes [C, A, B, C]; index 1 now
        // holds A, so it then becomes [C, A, B, C, A]. A single item gets no padding.
        if (datas.size() > 1) {
            datas.add(0, datas.get(datas.size() - 1));
            datas.add(datas.get(1));
        }

        for (int j = 0; j < datas.size(); j++) {
            pageViews.add(createPageView(datas.get(j), j));
        }

        this.viewPager = viewpager;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(1, false);


    }

    protected abstract View createPageView(T data, int position);

    protected abstract View createView(T t);

    private void updateIndicator(float offset, boolean left) {
        Logger.d("========setIndiactorView:currentPosition:" + currentPosition + "==isLeft:" + left);
        if (offset <= 0.5 && !offsetReset) {
            offsetReset = true;
            edgeHandled = false;
        } else if (offset > 0.5 && !edgeHandled) {
            // With the five pages [C, A, B, C, A], a drag from page 0 jumps to 3, the real C, and
            // a drag from page 4 jumps to 1, the real A.
            if (currentPosition == 0 && left) {
                viewPager.setCurrentItem(pageViews.size() - 2, false);

            } else if (currentPosition == pageViews.size() - 1 && !left) {
                viewPager.setCurrentItem(1, false);

            }
            edgeHandled = true;
            offsetReset = false;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.d("=====destroyItem::position" + position);
        // The view stays in pageViews, so instantiateItem can add the same instance back to the
        // container later.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.d("=====instantiateItem::position" + position);
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.d("=====onPageScrolled::position" + position);
        Logger.d("=====onPageScrolled::positionOffset" + positionOffset + "positionOffsetPixels:" + positionOffsetPixels);

        if (positionOffset != 0) {
            if (lastOffsetPixels >= positionOffsetPixels) {
                scrollingLeft = false;
            } else if (lastOffsetPixels < positionOffsetPixels) {
                scrollingLeft = true;
            }

            updateIndicator(positionOffset, scrollingLeft);
        }

        lastOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        Logger.d("=====onPageSelected::position" + position);

        if (scrollingLeft) {
            Logger.d("onPageScrolled--->左划");
        } else {
            Logger.d("onPageScrolled--->右划");
        }
    }
}

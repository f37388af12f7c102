package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * CommonTabLayout + ViewPager（每个标签一个 Fragment）的 MVP Activity 基类：
 * 点标签切换页面，滑动页面同步标签，两种切换都回调 onTabChanged(position)。
 */
public abstract class AbstractCommonTabLayout2<P extends BasePresenter> extends BaseMvpActivity<P> {

    protected CommonTabLayout mTabLayout;
    protected ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
    }

    private void initTab() {
        mTabLayout = findViewById(getCommonTabLayout());
        mViewPager = findViewById(getCommonViewPager());

        final ArrayList<Fragment> fragments = getFragmentList();
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectIds[i], unselectIds[i]));
        }

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
                onTabChanged(position);
            }
        });
    }

    /**
     * @return CommonTabLayout 的控件 id
     */
    protected abstract int getCommonTabLayout();

    /**
     * @return ViewPager 的控件 id
     */
    protected abstract int getCommonViewPager();

    protected abstract ArrayList<Fragment> getFragmentList();

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    /**
     * 切换到第 position 个标签
     */
    protected abstract void onTabChanged(int position);
}

/*
 * Shows a sliding tab strip built straight from nine fixed titles without a ViewPager, and
 * selecting or reselecting a tab only reports its position through showError. One fragment per
 * title is also created into a list, which TabPagerAdapter serves by index along with the matching
 * title.
 */
package com.albeza.albeza_v2.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.TabContentFragment;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;

@Route(path = "/home/Tab_TestActivity")
public class Tab_TestActivity extends BaseMvpActivity implements OnTabSelectListener {


    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private final String[] tabTitles = {"商品说明", "奖励说明", "视频教程", "常见问题","app下载","全部", "待发货", "已发货", "确认收货"};

    @Override
    protected int getContentView() {
        return R.layout.activity_a;
    }

    @Override
    protected String setTitle() {
        return "滑动的tablayout";
    }

    @Override
    protected void initView() {

        // Fragments are added in title order, so index i matches tabTitles[i], which the adapter
        // relies on.
        for (String title : tabTitles) {
            fragments.add(TabContentFragment.newInstance(title));
        }
        SlidingTabLayout tabLayout = (SlidingTabLayout) ViewFindUtils.find(getWindow().getDecorView(), R.id.tl_11);
        // With more than four titles each tab gets a fixed width of 80; otherwise the strip gets
        // side padding of 22. The nine titles here take the width branch.
        if (tabTitles.length>4){
            tabLayout.setTabWidth(80);
        }else {
            tabLayout.setPadding(22,0,22,0);

        }

        // Tabs are created from the titles array directly rather than from a pager.
        tabLayout.setNotViewPager(tabTitles);
        tabLayout.setOnTabSelectListener(this);

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabSelect(int position) {
        showError("onTabSelect position:" + position);
    }

    @Override
    public void onTabReselect(int position) {
        showError("onTabReselect position:" + position);
    }

    /**
     * getCount uses the fragments list while getPageTitle indexes tabTitles; both hold nine
     * entries once initView has run.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * 返回页卡的标题
         *
         * @param position 页面序号
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }
}

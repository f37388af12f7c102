/*
 * Shows the bill screen as two tabs, income and withdrawals, over a view pager. initView builds
 * one fragment for each title, in the same order as tabTitles. It then installs a pager adapter
 * that reads both lists and links the sliding tab layout to the pager. Selecting a tab only
 * records its index as text.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.RecordTixianFragment;
import com.albeza.albeza_v2.ui.fragment.RecordWalletFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;

//账单
@Route(path = "/wallet/RecordProfitActivity")
public class RecordProfitActivity extends BaseMvpActivity implements OnTabSelectListener {


    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private ArrayList<Fragment> fragments;
    /**
     * Titles are matched to fragments by index, so adding a tab means adding to both this array
     * and the fragment list in initTabs.
     */
    private String[] tabTitles = {"收入", "提现"};
    private RecordProfitActivity.TabPagerAdapter pagerAdapter;
    /**
     * Holds 0 or 1 as text; selecting any other position leaves it unchanged.
     */
    private String selectedTab = "0";

    @Override
    protected String setTitle() {
        return "账单";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_profit;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {
        initTabs();
    }

    private void initTabs() {
        // Sized from the titles because each title needs a fragment at the same index.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(RecordWalletFragment.newInstance());
        fragments.add(RecordTixianFragment.newInstance());
        pagerAdapter = new RecordProfitActivity.TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabSelect(int position) {

        switch (position){
            case 0:
                selectedTab = "0";
                break;
            case 1:
                selectedTab = "1";

                break;
            default:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves fragments straight from the activity's list. FragmentPagerAdapter keeps created
     * fragments in the fragment manager, so getItem is only asked for a position that has no
     * fragment yet.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles, so the array needs at least as many entries as the fragment list.
            return tabTitles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}

/*
 * Shows the user's machines split across four tabbed pages: all, awaiting activation, under
 * qualification review and finished review. initData builds one fragment per tab, puts them in a
 * pager, links the tab layout to it, gives each tab a custom text view and then selects the tab
 * passed in the launch bundle. Tab styling is redrawn on each selection or reselection, and
 * leaving a tab collapses that page's filter dropdown. The fragments list index matches the tab
 * position, which the listener relies on.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api2.dev.DevMinePresenter;
import com.albeza.albeza_v2.ui.fragment.dev.DevBeActivesFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevOverAssFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevUnderAssFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path is the key other screens use to open this activity through the router, and the
 * presenter annotation attaches DevMinePresenter to it.
 */
@Route(path = "/dev/DevMineAllAct")
@PresenterBinding(presenter = DevMinePresenter.class)
public class DevMineAllAct extends BaseMvpActivity {


    @BindView(R.id.auto_dev_mine)
    AutoTabLayout autoDevMine;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Text for the custom tab views; index i labels tab i, so it must keep four entries in the
     * same order as the fragments list.
     */
    private String[] titles = {"全部", "待激活", "达标考核中", "考核结束"};
    private List<RecDevBaseFragment> fragments;
    /**
     * Position of the tab to open first, read from the launch bundle; it must be 0 to 3 because
     * getTabAt returns null outside the tab range.
     */
    private int selectedTab = 0;

    @Override
    protected String setTitle() {
        return "我的机具";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_mine_all;
    }

    @Override
    protected void initView() {
        // Bundle.getInt yields 0 when "selectTab" is absent, so a missing key opens the first tab.
        selectedTab = bundle.getInt("selectTab");
    }

    @Override
    protected void initData() {
        // These labels go to the tab layout's own setTitle, while the custom tab views below show
        // the titles array instead.
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("待激活");
        strings.add("达标审核中");
        strings.add("考核结束");
        autoDevMine.setTitle(strings);

        // Each page is created once here and reused; the casts need every fragment class to extend
        // RecDevBaseFragment.
        RecDevBaseFragment devMineAllFragment = (RecDevBaseFragment) DevMineAllFragment.newInstance();
        RecDevBaseFragment devMineBeActivesFragment = (RecDevBaseFragment) DevBeActivesFragment.newInstance();
        RecDevBaseFragment devMineUnderAssFragment = (RecDevBaseFragment) DevUnderAssFragment.newInstance();
        RecDevBaseFragment devMineOverAssFragment = (RecDevBaseFragment) DevOverAssFragment.newInstance();

        fragments = new ArrayList<>(strings.size());
        fragments.add(devMineAllFragment);
        fragments.add(devMineBeActivesFragment);
        fragments.add(devMineUnderAssFragment);
        fragments.add(devMineOverAssFragment);

        // getItem returns the stored instances instead of new ones, so the fragments built above
        // are the ones the pager shows.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        viewpager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive on either side of any tab, so
        // switching tabs does not recreate fragments.
        viewpager.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab per adapter page, so tab i matches fragments.get(i).
        autoDevMine.setupWithViewPager(viewpager);
        // Runs after the tabs exist, because it replaces each tab's view and styles tab 0 as the
        // selected one.
        setupTabViews();

        // The listener is added before the initial select so that choice is styled too: for
        // selectTab 2, tab 2 fires onTabSelected; for 0, tab 0 is already selected and fires
        // onTabReselected; both paths call updateTabStyles.
        autoDevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Logger.d("==slidingTabLayout======onPageSelected:" + position);
                // The page being left closes its filter dropdown so it is not still open when the
                // user returns to it.
                fragments.get(position).collapseFilterDropDown();
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                updateTabStyles(tab);
            }
        });
        // 选中初始的Tab
        autoDevMine.getTabAt(selectedTab).select();
    }

    /**
     * Gives each tab an inflated layout whose tab_text shows titles[i], then marks tab 0 with the
     * selected text color and background as the default before any selection event.
     */
    private void setupTabViews() {
        for (int i = 0; i < autoDevMine.getTabCount(); i++) {
            // Inflating with a null parent is needed because setCustomView attaches the view to
            // the tab itself.
            View view = LayoutInflater.from(this).inflate(R.layout.item_auto_tablayout_layout, null);
            TextView tvTabLable = (TextView) view.findViewById(R.id.tab_text);
            tvTabLable.setText(titles[i]);
            autoDevMine.getTabAt(i).setCustomView(view);
        }
        ((TextView) autoDevMine.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
        autoDevMine.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
        autoDevMine.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
    }

    /**
     * Walks every tab on each selection, giving the chosen one white text on the selected
     * background and the rest grey text on the normal background, so exactly one tab looks
     * selected.
     */
    private void updateTabStyles(TabLayout.Tab tab) {
        for (int i = 0; i < autoDevMine.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                // 选中状态
                ((TextView) autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
            } else {
                // 未选中状态
                ((TextView) autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.color_9197A6));
                autoDevMine.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_normal);
            }
        }
    }

    @Override
    protected void eventOnClick() {

    }
}

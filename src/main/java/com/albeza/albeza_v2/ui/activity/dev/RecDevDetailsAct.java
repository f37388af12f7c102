/*
 * Shows two tabbed pages, "mine" and "team", each backed by its own fragment created once in
 * initView. The TabLayout takes its labels from the pager adapter's getPageTitle, which reads
 * titles at the same index as the fragment list.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailMineFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailTeamFragment;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 领取机具：我的 / 团队 两个列表（RecDevDetailMineFragment、RecDevDetailTeamFragment）
 */
@Route(path = "/dev/RecDevDetailsAct")
public class RecDevDetailsAct extends BaseMvpActivity {

    /**
     * The order must match the fragments list: index 0 is "mine" and index 1 is "team".
     */
    private final String[] titles = {"我的", "团队"};

    @Override
    protected int getContentView() {
        return R.layout.activity_rec_dev_details;
    }

    @Override
    protected String setTitle() {
        return "领取机具";
    }

    @Override
    protected void initView() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(RecDevDetailMineFragment.newInstance());
        fragments.add(RecDevDetailTeamFragment.newInstance());
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // page is kept only started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made above; FragmentPagerAdapter asks for them only when
                // no fragment for that position is attached yet.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager builds the tabs from getPageTitle and keeps tab selection and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

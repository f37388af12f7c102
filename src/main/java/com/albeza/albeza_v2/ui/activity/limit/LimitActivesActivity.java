/*
 * Shows a two-page swipeable screen with tabs. One target-reward fragment and one tool fragment
 * each receive the team id and agent number from the launch bundle. A ViewPager adapter serves
 * them with the titles in tabTitles, and the TabLayout builds its tabs from that adapter.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时活动：达标奖励 / 激活工具 两个 Tab；两个 Fragment 的筛选页用 getTabTitles() 作标签
 */
@Route(path = "/limit/LimitActivesActivity")
public class LimitActivesActivity extends BaseMvpActivity {

    /**
     * Order must match the fragment list in initView(), since getPageTitle(position) indexes this
     * array with the pager position.
     */
    private final String[] tabTitles = {"达标奖励", "激活工具"};

    public String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rec_dev_details;
    }

    @Override
    protected String setTitle() {
        return "限时活动";
    }

    @Override
    protected void initView() {
        // Missing keys fall back to empty strings, so both fragments receive non-null values.
        String teamId = bundle.getString("team_id", "");
        String agentNo = bundle.getString("agentNo", "");
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ActiveThTargetLimitFragment.newInstance(teamId, agentNo));
        fragments.add(ActiveToolLimitFragment.newInstance(teamId, agentNo));
        ViewPager viewPager = findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other page stays started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

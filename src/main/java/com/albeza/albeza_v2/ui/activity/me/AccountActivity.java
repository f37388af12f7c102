/*
 * Shows one of three account lists under a tab strip. initView() adds the tabs unselected, and
 * eventOnClick() makes each selection swap in a matching fragment. initData() then selects the
 * start tab from the bundle, which triggers the first swap. The listener must be registered before
 * initData() runs, or the start tab opens with an empty container.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.fragment.AccountBalanceFragment;
import com.albeza.albeza_v2.ui.fragment.AccountProfitFragment;
import com.albeza.albeza_v2.ui.fragment.AccountTiXianFragment;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 账户：收益、提现、余额三个列表页签。bundle 的 "title" 为标题，"selectTab" 为打开时选中的页签
 * （提现成功后传 "1"，显示提现记录）。
 */
@Route(path = "/me/AccountActivity")
public class AccountActivity extends BaseMvpActivity {

    private static final String[] TAB_TITLES = {"收益", "提现", "余额"};

    private TabLayout tabLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected String setTitle() {
        return bundle.getString("title", "账户");
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_account);
        for (String tabTitle : TAB_TITLES) {
            // Adding with false leaves every tab unselected. If the first tab were selected
            // automatically, selecting tab 0 later would count as a reselect, which does nothing
            // here, and no fragment would appear.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle), false);
        }
    }

    @Override
    protected void eventOnClick() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        int selectTab = 0;
        try {
            // Examples: "1" selects the second tab, "abc" falls back to 0 through the catch, and
            // "5" falls back to 0 through the range check.
            selectTab = Integer.parseInt(bundle.getString("selectTab", "0"));
        } catch (NumberFormatException e) {
            selectTab = 0;
        }
        if (selectTab < 0 || selectTab >= TAB_TITLES.length) {
            selectTab = 0;
        }
        tabLayout.selectTab(tabLayout.getTabAt(selectTab));
    }

    private void showTab(int position) {
        Fragment fragment;
        // Positions 1 and 2 map to their own fragments; 0 and any other value show the profit
        // fragment.
        if (position == 1) {
            fragment = new AccountTiXianFragment();
        } else if (position == 2) {
            fragment = new AccountBalanceFragment();
        } else {
            fragment = new AccountProfitFragment();
        }
        // 列表页读取 team_id / agentNo，缺省为本人
        fragment.setArguments(new Bundle());
        // Each selection builds a new fragment that replaces the current one.
        // commitAllowingStateLoss does not throw after state is saved, but then the change may be
        // lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_account_container, fragment)
                .commitAllowingStateLoss();
    }
}

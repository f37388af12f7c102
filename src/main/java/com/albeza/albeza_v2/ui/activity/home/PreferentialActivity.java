/*
 * Shows the user's available bonus amount and a three-tab pager of coupon lists, and opens an
 * explanation dialog from either tip view. initData reads the coupon type, entry type, description
 * and amount from the bundle, formats the amount into the header, then builds the pager. Every tab
 * fragment gets the same couponType and entryType. The fragments list and the tabTitles array are
 * read by the same page index in TabPagerAdapter, so entry 0, 1 and 2 of each must describe the
 * same page. Both tip views stay inert until gljDesc holds text.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PreferentialDialog;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;

/**
 * 我的鼓励金
 */
@Route(path = "/home/PreferentialActivity")
public class PreferentialActivity extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.tv_prefer_amount)
    TextView tv_prefer_amount;
    @BindView(R.id.iv_prefer_tip)
    ImageView iv_prefer_tip;
    @BindView(R.id.tv_prefer_tip)
    TextView tv_prefer_tip;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Filled once in setupTabs; TabPagerAdapter reads it for the page count and the pages, so it
     * must exist before the adapter is attached.
     */
    private ArrayList<Fragment> fragments;// tablayout对应的三个fragment
    /**
     * Indexed by page position in getPageTitle, so it needs at least as many entries as the
     * fragments list.
     */
    private String[] tabTitles = {"待使用","已使用","已过期"};// 三个tab的名字
    private TabPagerAdapter tabAdapter;
    /**
     * Written by onTabSelect as "0", "1" or "2".
     */
    private String selectedTab = "0";//菜单选项位置

    private String bonusMoney = "0.00";//可用鼓励金
    private String gljDesc = "";//鼓励金说明
    private String couponType = "";//传过来的type
    private String entryType = "";//传过来的入口类型

    @Override
    protected void initData() {
        // Each getString replaces the field's default; a missing key yields null, so bonusMoney
        // and gljDesc can end up null instead of "0.00" or "".
        couponType = bundle.getString("type");
        entryType = bundle.getString("entryType");
        gljDesc = bundle.getString("gljDesc");
        // The amount is read under the key "bonusMoneyt" exactly as spelled, so senders must use
        // the same key.
        bonusMoney = bundle.getString("bonusMoneyt");
        tv_prefer_amount.setText(AmountFormatter.format(bonusMoney));
        setupTabs();
    }

    /**
     *  利用TabLayout+ViewPager实现页卡切换
     */
    private void setupTabs() {
        // The capacity comes from tabTitles, and the add order fixes the page order, which must
        // match the title order.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(PreferEmployFragment.newInstance(couponType, entryType));
        fragments.add(PreferUsedFragment.newInstance(couponType, entryType));
        fragments.add(PreferExpireFragment.newInstance(couponType, entryType));
        // The adapter does not create fragments itself; it only hands out entries of the list
        // built above.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewpager);
        // Tab selection and reselection are reported to onTabSelect and onTabReselect.
        slidingTabLayout.setOnTabSelectListener(this);
    }
    /**
     * 显示鼓励金说明
     */
    private void showRightDialog(){
        String explain  = gljDesc;
        final PreferentialDialog dialog = new PreferentialDialog(mContext);
        // Both flags are off, so the dialog closes only through its single button, whose listener
        // dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("鼓励金说明")
                .setMessage(explain);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    protected void eventOnClick() {
        iv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so with no description the tap
                // does nothing.
                if (TextUtils.isEmpty(gljDesc)) {
                    return;
                }
                showRightDialog();
            }
        });
        // Same guard as the icon, so the text label and the icon behave identically.
        tv_prefer_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(gljDesc)) {
                    return;
                }
                showRightDialog();
            }
        });
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // Always 3, since setupTabs adds exactly three fragments and nothing else writes the
            // list.
            return fragments.size();
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupTabs.
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // A position past the end of tabTitles would throw ArrayIndexOutOfBoundsException.
            return tabTitles[position];
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_preferential;
    }
    @Override
    protected String setTitle() {
        return "我的鼓励金";
    }
    @Override
    protected void initView() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
    //标签被选择的回调
    @Override
    public void onTabSelect(final int position) {
        // Positions outside 0 to 2 leave selectedTab unchanged; for example, position 1 stores
        // "1".
        switch (position) {
            case 0://待使用
                selectedTab = "0";
                break;
            case 1://已使用
                selectedTab = "1";
                break;
            case 2://已过期
                selectedTab = "2";
                break;
        }
    }
    //标签被重复选择的回调
    @Override
    public void onTabReselect(int position) {}
}

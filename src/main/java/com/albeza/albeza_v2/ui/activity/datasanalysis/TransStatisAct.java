/*
 * Hosts the day and month transaction statistics fragments as two tabs over a NoScrollViewPager,
 * with a scope selector above them. The selector popup offers the two optionTypes entries that
 * initData adds. Picking one updates the label and arrow and posts a ReqEvent on AppBus naming
 * direct or team scope. The activity reaches the fragments only through that event and through
 * collapseFilterDropDown calls when the tab changes. Both fragments are created with the same
 * filterValue and userNo.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.TransStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.TransStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 交易统计界面
 */
@PresenterBinding(presenter = {})
@Route(path = "/datasanalysis/TransStatisAct")
public class TransStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {
    private TabPagerAdapter pagerAdapter;
    private ArrayList<RecDevBaseFragment> fragments;
    private String filterValue = "";
    // Read from the stored user data when the activity object is constructed.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String[] tabTitles = {"日维度", "月维度"};
    private String unusedValue = "0";

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private PopupAchievement achievementPopup;//列表弹窗
    // Index into optionTypes of the chosen scope, updated in onItemClick.
    private int selectedIndex = 0;//默认选择第一项
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();//选择类型数据集合，默认第一项
    private Drawable arrowDrawable = null;

    // Fragment order must match tabTitles, because the pager adapter takes titles from it by the
    // same position.
    private void initTabs() {
        fragments = new ArrayList<RecDevBaseFragment>(tabTitles.length);
        fragments.add(TransStatisDaysFragment.newInstance(filterValue, userNo));
        fragments.add(TransStatisMonthFragment.newInstance(filterValue, userNo));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // The tab layout is attached after the pager has its adapter, so it can read the page
        // count and titles from it.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    private void showStatePopup() {
        // Built once and reused; its two items are read from optionTypes only here, so later
        // changes to that list do not reach the popup.
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener passed to the popup dismisses it and puts back the down arrow.
                    achievementPopup.dismiss();
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    // setCompoundDrawables draws nothing for a drawable with no bounds, so the
                    // bounds are set to its intrinsic minimum size first.
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);//右边设置图片
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), TransStatisAct.this)
                    .addSheetItem(optionTypes.get(1).getValue(), TransStatisAct.this);
        }
        achievementPopup.show();
        // The up arrow shows that the popup is open.
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);//右边设置图片
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_statis;
    }

    @Override
    protected String setTitle() {
        return "交易统计";
    }

    @Override
    protected void initData() {
        optionTypes.add(new OptionTypeInfo("ALL", "直营", "直营", true));
        optionTypes.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
    }

    @Override
    protected void initView() {
        initTabs();
    }

    @Override
    public void onItemClick(int which) {
        // which is 1-based in the order the items were added: 1 is the first option (direct) and 2
        // is the second (team). Any other value leaves the label and selectedIndex unchanged.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionTypes.get(1).getValue());
                break;
        }
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);//右边设置图片
        ReqEvent event = new ReqEvent();
        // Every value other than 1 posts the team event, including values the switch above
        // ignores.
        if (which == 1) {
            event.setEvent("reqEventTransZy");
        } else {
            event.setEvent("reqEventTransTeam");
        }
        AppBus.getInstance().post(event);
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("===========onTabReselect:position:" + position);
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("===========onTabSelect:position:" + position);
        // Collapses both fragments' filter drop-downs and the activity's own drop-down on a tab
        // change, so no filter panel stays expanded across pages.
        fragments.get(0).collapseFilterDropDown();
        fragments.get(1).collapseFilterDropDown();
        dropDownView.collapseDropDown();
    }

    // Serves the fragments list to the pager. getCount uses the list size and titles come from
    // tabTitles by position, so both must keep the same length.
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
            Logger.d("==============getItem: position:" + position);
            // The list holds RecDevBaseFragment, so each entry is cast to the Fragment type the
            // pager requires.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_state:
                showStatePopup();
                break;
        }
    }
}

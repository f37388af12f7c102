/*
 * Hosts a two-tab screen of activation statistics, with a day fragment and a month fragment, plus
 * a text toggle that picks one of two data scopes. The scope choice is not passed to the fragments
 * directly. It is posted as a ReqEvent on AppBus, and any listener on the bus picks it up. The
 * popup and onItemClick read the options list at positions 0 and 1, so initData must have added
 * both entries before the scope text is tapped. Changing or reselecting a tab asks the fragments
 * to collapse their filter drop-downs.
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
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = {})
@Route(path = "/datasanalysis/ActivationStatisAct")
public class ActivationStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    // Scope options read by fixed position 0 and 1 in onItemClick and the popup, so the list must
    // hold at least two entries.
    private List<OptionTypeInfo> options = new ArrayList<>();
    // Built on the first tap and reused after that, so its sheet items keep the option values read
    // when it was built.
    private PopupAchievement achievementPopup;
    // Reloaded on every popup open and close, because the arrow alternates between the up and down
    // images.
    private Drawable arrowDrawable = null;

    private String searchKey = "";
    // Read from stored user data once, when the activity object is constructed, and handed to both
    // fragments.
    private String userNo = UserData.getUserDataInSP().getUserNo();

    // Holds the day fragment at index 0 and the month fragment at index 1; the pager adapter and
    // both tab callbacks index into it.
    private ArrayList<RecDevBaseFragment> fragments;//fragment集合
    private String[] tabTitles = {"日维度", "月维度"};
    // 0 means the first scope option and 1 the second; it decides which event name onItemClick
    // posts.
    private int selectedIndex = 0;

    private TabPagerAdapter tabAdapter;

    @Override
    protected String setTitle() {
        return "激活统计";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        options.add(new OptionTypeInfo("ALL", "直营", "直营", true));
        options.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    private void setupViewPager() {
        // The fragments must exist before the adapter is attached, because getCount and getItem
        // read this list directly.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(ActivationStatisDayFragment.newInstance(searchKey, userNo));
        fragments.add(ActivationStatisMonthFragment.newInstance(searchKey, userNo));

        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(tabAdapter);

        // The tab layout is bound only after the pager has its adapter.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onItemClick(int which) {
        // Value 1 selects option 0 and value 2 selects option 1; any other value keeps the current
        // selectedIndex, but the arrow is still reset and the current scope's event is posted
        // again.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(options.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(options.get(1).getValue());
                break;
            default:
                break;
        }
        // 重置文字右侧图标
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
        //发出数据范围切换事件
        ReqEvent event = new ReqEvent();
        // selectedIndex 0 posts the first event name and any other value the second, so the
        // fragments can tell which scope to reload.
        if (selectedIndex == 0) {
            event.setEvent("reqEventActivationZy");
        } else {
            event.setEvent("reqEventActivationTeam");
        }
        AppBus.getInstance().post(event);
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_trans_state) {
            showTransStatePopup();
        }
    }

    /**
     * 显示数据范围选择弹出框
     */
    private void showTransStatePopup() {
        // Created once; later taps only show the existing instance.
        if (achievementPopup == null) {
            // This listener dismisses the popup and restores the down arrow without changing the
            // scope or posting an event.
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    //重置文字右侧图标
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

                }
            })
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(options.get(0).getValue(), ActivationStatisAct.this)
                    .addSheetItem(options.get(1).getValue(), ActivationStatisAct.this);
        }
        achievementPopup.show();
        // The up arrow marks the popup as open; both closing paths swap it back to the down arrow.
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public void onTabSelect(int position) {
        // 切换tab时通知两个fragment刷新
        fragments.get(0).collapseFilterDropDown();
        fragments.get(1).collapseFilterDropDown();
        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {
        // Only the current tab's filter is collapsed; position must be 0 or 1 to match the
        // fragments list.
        fragments.get(position).collapseFilterDropDown();
    }

    // Pages come straight from the prebuilt fragments list rather than being created in getItem,
    // so the list must stay filled while the adapter is attached.
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same index as the fragments, so tabTitles must have as many entries
            // as the list.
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

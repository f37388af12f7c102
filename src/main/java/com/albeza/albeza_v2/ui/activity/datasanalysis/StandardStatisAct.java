/*
 * Hosts the target statistics screen as two tabs, a day-based fragment and a month-based fragment,
 * both created with the same keyword and user number. The tab strip and the pager share the
 * fragments list and tabTitles, and switching tabs closes any open filter drop-down. A popup on
 * tv_trans_state picks one of two data scopes from typeOptions. Picking one updates the label and
 * posts a ReqEvent on AppBus whose name says which scope was chosen. The arrow icon beside the
 * label points up while the popup is open and down after it closes or an item is picked.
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
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.StandardStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.StandardStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevBaseFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/datasanalysis/StandardStatisAct")
public class StandardStatisAct extends BaseMvpActivity implements OnTabSelectListener,
        PopupAchievement.OnSheetItemClickListener {
	@BindView(R.id.tv_trans_state)
	TextView tvTransState;
	@BindView(R.id.drop_down_view)
	DropDownView dropDownView;
	@BindView(R.id.details_tab_layout)
	SlidingTabLayout slidingTabLayout;
	@BindView(R.id.viewpager)
	NoScrollViewPager viewpager;

	private TabPagerAdapter pagerAdapter;
	private ArrayList<RecDevBaseFragment> fragments;

	private String keyword = "";
	/**
	 * Read once when the activity object is created, so both fragments receive the user number
	 * stored at that moment.
	 */
	private String userNo = UserData.getUserDataInSP().getUserNo();
	/**
	 * Titles are looked up by page position, so their order must match the order in which
	 * setupTabs adds the fragments.
	 */
	private String[] tabTitles = {"日维度", "月维度"};                                       //日/月统计
	private String defaultType = "0";
	/**
	 * 0 for the first scope option, 1 for the second; decides which event name onItemClick posts.
	 */
	private int selectedIndex = 0;
	private List<OptionTypeInfo> typeOptions = new ArrayList<>();
	private PopupAchievement achievementPopup;
	private Drawable arrowDrawable = null;

	@Override
	protected int getContentView() {
		return R.layout.activity_standard_statis;
	}

	@Override
	protected void initView() {
		setupTabs();
	}

	@Override
	protected void initData() {
		// The label of the first option becomes sheet item 1 and the second becomes sheet item 2.
		typeOptions.add(new OptionTypeInfo("ALL", "直营", "直营", true));
		typeOptions.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
	}

	@Override
	protected void eventOnClick() {

	}

	@Override
	protected String setTitle() {
		return "达标统计";
	}

	private void setupTabs() {
		fragments = new ArrayList<RecDevBaseFragment>(tabTitles.length);
		fragments.add(StandardStatisDayFragment.newInstance(keyword, userNo));      //日维度
		fragments.add(StandardStatisMonthFragment.newInstance(keyword, userNo));    //月维度

		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

		viewpager.setAdapter(pagerAdapter);
		// The tab strip reads the titles and page count from the pager's adapter, so the adapter
		// must be set first.
		slidingTabLayout.setViewPager(viewpager);
		slidingTabLayout.setOnTabSelectListener(this);
	}

	@OnClick({ R.id.tv_trans_state })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_trans_state:
				showSelectPopup();
				break;
			default:
				break;
		}
	}

	@Override
	public void onTabSelect(int position) {
		// Both fragments are collapsed, not only the one being left, so no drop-down stays open on
		// either page.
		fragments.get(0).collapseFilterDropDown();
		fragments.get(1).collapseFilterDropDown();
		dropDownView.collapseDropDown();
	}

	@Override
	public void onTabReselect(int position) {

	}

	private class TabPagerAdapter extends FragmentPagerAdapter {

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int pos) {
			return fragments.get(pos);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}
	}

	// 显示弹出选项框
	private void showSelectPopup() {
		// The popup is built once and reused; later calls only show it and flip the arrow.
		if (null == achievementPopup) {
			achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
				public void onClick(View v) {
					// This listener closes the popup without picking an item, so only the arrow is
					// reset and the scope stays as it was.
					achievementPopup.dismiss();

					arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
					// setCompoundDrawables draws with the drawable's own bounds, so they are set
					// to its minimum size first; without them the icon would not appear.
					arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
					tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
				}
			}).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("选择数据范围", true)
					.addSheetItem(typeOptions.get(0).getValue(), this)
					.addSheetItem(typeOptions.get(1).getValue(), this);
		}

		achievementPopup.show();

		arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
		arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
		tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
	}

	@Override
	public void onItemClick(int which) {
		// which is 1-based in the order items were added to the sheet: 1 is typeOptions[0] and 2
		// is typeOptions[1]. Any other value keeps selectedIndex, and the event below is still
		// posted for the current scope.
		switch (which) {
			case 1:
				//直营
				selectedIndex = 0;
				tvTransState.setText(typeOptions.get(0).getValue());
				break;
			case 2:
				//下级服务商
				selectedIndex = 1;
				tvTransState.setText(typeOptions.get(1).getValue());
				break;
		}

		arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
		arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
		tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

		//通知Adapter刷新
		ReqEvent event = new ReqEvent();
		if (selectedIndex == 0) {
			//直营
			event.setEvent("reqEventStandardZy");
		}else{
			//下级服务商
			event.setEvent("reqEventStandardTeam");
		}
		// The activity reloads nothing itself; only AppBus subscribers receive the event name.
		AppBus.getInstance().post(event);
	}
}

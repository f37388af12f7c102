/*
 * Shows two record lists, transactions and arrivals, as pages of a view pager linked to a sliding
 * tab strip, and lets the user filter the visible list through a drop-down popup. The tab strip's
 * selection callback keeps currentTab at "0" or "1". That string decides which option lists the
 * filter button builds, which stored filter map goes to PopupFilters, and which fragment gets
 * forwarded activity results. When a popup reports a choice, the map is stored and posted on
 * AppBus in a RecordEvent tagged with currentTab. setupViewPager fills the fragments list that
 * onActivityResult indexes.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.util.PopupFilters;
import com.albeza.albeza_v2.ui.fragment.ysb.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.ysb.TransactionFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易&到账记录列表
 */
@Route(path = "/resterpwd/RecordActivity")
public class RecordActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    //筛选条件的View
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    private String[] titles;
    private ArrayList<Fragment> fragments;
    private RecordPagerAdapter pagerAdapter;
    /**
     * Index of the selected page as a string, "0" for transactions and "1" for arrivals;
     * showFilterPopup compares it with equals and onActivityResult parses it back into a list
     * index.
     */
    private String currentTab = "0";

    //筛选条件
    private Map<Object, String> transactionFilters = new HashMap<>();
    /**
     * With transactionFilters above, holds the last selection for each page; each map is passed
     * into its popup and then replaced by the map that popup hands back.
     */
    private Map<Object, String> arrivalFilters = new HashMap<>();
    //筛选条件列表
    List<AutoSelectItem> settleTypes = new ArrayList<>();
    List<AutoSelectItem> sourceTypes = new ArrayList<>();
    List<AutoSelectItem> payTypes = new ArrayList<>();
    List<AutoSelectItem> settleStatuses = new ArrayList<>();

    /**
     * Option list for the arrival page's single filter; the four lists above belong to the
     * transaction page.
     */
    List<AutoSelectItem> arrivalTypes = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return "交易记录";
    }

    @Override
    protected void eventOnClick() {
        // The view argument of the click is received by showFilterPopup but not read there.
        iv_filter.setOnClickListener(this::showFilterPopup);
    }

    private void setupViewPager() {
        titles = new String[]{"交易记录", "到账记录"};
        // The two fragments are added in the same order as titles, so the adapter pairs fragment i
        // with titles[i].
        fragments = new ArrayList<>(titles.length);
        fragments.add(TransactionFragment.newInstance());
        fragments.add(ArrivalRecordFragment.newInstance());

        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);

        //关联子tab和Viewpager
        slidingTabLayout.setViewPager(viewpager);
        // Tab selection reports back to onTabSelect, the only place currentTab changes.
        slidingTabLayout.setOnTabSelectListener(this);
    }

    private void showFilterPopup(View view) {
        //整理筛选条件的列表
        if (currentTab.equals("0")) {
            //给筛选条件的列表赋值
            //结算方式 0 T0，1 T1
            settleTypes.clear();
            settleTypes.add(new AutoSelectItem("T0结算", "0"));
            settleTypes.add(new AutoSelectItem("T1结算", "1"));
            //类型? 1 营业执照进件, 2 其他
            sourceTypes.clear();
            sourceTypes.add(new AutoSelectItem("营业执照进件", "1"));
            sourceTypes.add(new AutoSelectItem("其他", "2"));
            //支付类型 1. POS 2. 支付宝 3. 微信 5. 二维码
            payTypes.clear();
            payTypes.add(new AutoSelectItem("POS", "1"));
            payTypes.add(new AutoSelectItem("支付宝", "2"));
            // Display order differs from code order here: 二维码 with code 5 comes before 微信 with
            // code 3.
            payTypes.add(new AutoSelectItem("二维码", "5"));
            payTypes.add(new AutoSelectItem("微信", "3"));
            //结算状态:0:未结算1:结算中2:结算成功3:结算失败4：T1 结算
            settleStatuses.clear();
            // Statuses are listed in the order 1, 0, 4, 2, 3 rather than by code.
            settleStatuses.add(new AutoSelectItem("结算中", "1"));
            settleStatuses.add(new AutoSelectItem("未结算", "0"));
            settleStatuses.add(new AutoSelectItem("T1结算", "4"));
            settleStatuses.add(new AutoSelectItem("结算成功", "2"));
            settleStatuses.add(new AutoSelectItem("结算失败", "3"));

            // The popup receives the stored transaction filters and reports the new selection
            // through postTransactionFilter.
            PopupFilters.showRecodeFilter(mContext, dropDownView, transactionFilters,
                    settleTypes, sourceTypes, payTypes, settleStatuses,
                    this::postTransactionFilter);

        } else {
            //给筛选条件的列表赋值
            //到账方式？	1T0到账 3 T1到账 2 提现结算	int
            arrivalTypes.clear();
            arrivalTypes.add(new AutoSelectItem("T0到账", "1"));
            arrivalTypes.add(new AutoSelectItem("T1到账", "3"));
            arrivalTypes.add(new AutoSelectItem("提现结算", "2"));
            PopupFilters.showRecodeFilterSimple(mContext, dropDownView, arrivalFilters, arrivalTypes, this::postArrivalFilter);
        }
    }

    /**
     * Replaces the stored transaction filters with the popup's map, logs it, and posts a
     * RecordEvent whose event is the current tab string and whose data map is the new selection.
     */
    private void postTransactionFilter(Map dates) {
        transactionFilters = dates;
        Logger.d(dates);
        RecordEvent recordEvent = new RecordEvent();
        recordEvent.setEvent(currentTab);
        recordEvent.setDataMap(transactionFilters);
        AppBus.getInstance().post(recordEvent);
    }

    /**
     * Same flow as postTransactionFilter, but the selection is stored in arrivalFilters.
     */
    private void postArrivalFilter(Map dates) {
        arrivalFilters = dates;
        Logger.d(dates);
        RecordEvent recordEvent = new RecordEvent();
        recordEvent.setEvent(currentTab);
        recordEvent.setDataMap(arrivalFilters);
        AppBus.getInstance().post(recordEvent);
    }


    @Override
    public void onTabSelect(int position) {
        // Positions other than 0 and 1 leave currentTab unchanged; the adapter has only two pages.
        switch (position) {
            case 0:
                currentTab = "0";
                break;
            case 1:
                currentTab = "1";
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment of the current page gets the result; parseInt turns "0" or "1" back
        // into its index in fragments.
        fragments.get(Integer.parseInt(currentTab)).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pages come from the prebuilt fragments list instead of being created in getItem, so getCount
     * is 2 and titles gives each tab its label by the same index.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

}

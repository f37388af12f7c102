/*
 * Shows a two-tab message centre whose pages are built by the tab base class. getTitles supplies
 * the tab labels and getFragmentList the pages, paired by index, so tab 0 shows NewsFragment and
 * tab 1 NoticeFragment. The other overrides hand the base class the layout, tab-layout and pager
 * ids. The presenter arrives through the presenter annotations, and the lifecycle hooks and
 * tab-change callback do nothing here.
 */
package com.albeza.albeza_v2.ui.activity.home;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.contract.NewsCenterPresenter;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2.ui.fragment.NoticeFragment;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;

@Route(path = "/home/NewsCenterActivity")
@PresenterBinding(presenter = NewsCenterPresenter.class)
public class NewsCenterActivity extends AbstractCommonTabLayout2 {

    /**
     * This order sets the tab order and must match the order in which getFragmentList adds
     * fragments.
     */
    private String[] titles = {"消息提醒","系统公告"};
    /**
     * Read once when the activity object is constructed, so this instance never sees a later
     * change of the stored user.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();//获取当前登录的用户的编号;
    private int pageNum = 1;
    private int pageSize = 10;
    private String state = "0";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @InjectPresenter
    private NewsCenterPresenter presenter;
    private ArrayList<Fragment> fragments;

    @Override
    protected String setTitle() {
        return "消息中心";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int[] getIconUnselectIds() {
        // A length of 2 matches the two titles; the entries stay at their default values.
        return new int[2];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[2];
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Rebuilt on each call, replacing any list held in the field from an earlier call.
        fragments = new ArrayList<>(titles.length);
        fragments.add(NewsFragment.newInstance());
        fragments.add(NoticeFragment.newInstance());


        return fragments;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected void onTabChanged(int position) {


    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }
}

/*
 * Shows a tabbed pager with one page per configuration entry; each page is a data fragment or an
 * image fragment. initView takes the list from the launching bundle under "ShowConfigTab" and
 * renders it at once. initData asks the injected presenter to load a list only when none was
 * passed. showMarketShowConfigTab is the view callback: it turns any list into parallel fragments
 * and titles and installs a fresh adapter on the layout's viewpager and tab_layout.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.contract.MarketShowConfigTabPresenter;
import com.albeza.albeza_v2.contract.MarketShowConfigTabView;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowDataFragment;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowImgFragment;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动进度：HomeFragment 带 ShowConfigTab（活动配置列表）进来，每个活动一个 Tab；
 * 配了展示图片的活动显示图片页，其余显示数据页；没带（HomeFragment.openActivesProgress）时自己用
 * reqMarketShowConfigTab 取
 */
@Route(path = "/home/ActivesProgressAct")
@PresenterBinding(presenter = MarketShowConfigTabPresenter.class)
public class ActivesProgressAct extends BaseMvpActivity implements MarketShowConfigTabView {

    @InjectPresenter
    MarketShowConfigTabPresenter tabPresenter;

    /**
     * Set only from the bundle in initView. The parameter of showMarketShowConfigTab shadows this
     * field, so a list loaded through the presenter leaves the field null.
     */
    private List<SelectMarketShowConfigTabRsBean.DataBean> tabs;

    @Override
    protected int getContentView() {
        return R.layout.activity_rec_dev_details;
    }

    @Override
    protected String setTitle() {
        return "活动进度";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // If the stored value is not a List, the cast throws here. Element types are not checked
        // until an element is read as DataBean.
        tabs = (List<SelectMarketShowConfigTabRsBean.DataBean>) bundle.getSerializable("ShowConfigTab");
        if (tabs != null) {
            // The list size is passed as flag; a three-entry list passes 3.
            showMarketShowConfigTab(tabs, tabs.size());
        }
    }

    @Override
    public void showMarketShowConfigTab(List<SelectMarketShowConfigTabRsBean.DataBean> tabs, int flag) {
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        if (tabs != null) {
            for (SelectMarketShowConfigTabRsBean.DataBean tab : tabs) {
                // A null or empty showImg selects the data fragment, and any other value the image
                // fragment. fragments and titles grow together, so index i of each belongs to the
                // same tab.
                fragments.add(TextUtils.isEmpty(tab.getShowImg())
                        ? MarketActivesShowDataFragment.newInstance(tab)
                        : MarketActivesShowImgFragment.newInstance(tab));
                titles.add(tab.getMarketName());
            }
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        // A new adapter replaces any earlier one on each call.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED. A null
        // or empty list gives a count of zero and no tabs.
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
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Null here means no list came with the launch, so the tab list is requested from the
        // presenter instead.
        if (tabs == null) {
            tabPresenter.loadConfigTabs();
        }
    }
}

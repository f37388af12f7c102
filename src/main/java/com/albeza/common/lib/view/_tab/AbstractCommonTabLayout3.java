package com.albeza.common.lib.view._tab;

import android.os.Bundle;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 顶部 CommonTabLayout 切换（不带 ViewPager）的 MVP Activity 基类：
 * 页面初始化完成后按 getTitles / 图标建立标签，选中 getInitialTab() 返回的标签，
 * 标签切换时回调 onTabChanged(position)。
 */
public abstract class AbstractCommonTabLayout3<P extends BasePresenter> extends BaseMvpActivity<P> {

    protected CommonTabLayout mTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTab();
    }

    /**
     * initView / initData 之后调用，子类此时已准备好标题
     */
    private void initTab() {
        mTabLayout = findViewById(getCommonTabLayout());
        String[] titles = getTitles();
        int[] selectIds = getIconSelectIds();
        int[] unselectIds = getIconUnselectIds();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], selectIds[i], unselectIds[i]));
        }
        mTabLayout.setTabData(tabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onTabChanged(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mTabLayout.setCurrentTab(getInitialTab());
    }

    /**
     * @return CommonTabLayout 的控件 id
     */
    protected abstract int getCommonTabLayout();

    protected abstract String[] getTitles();

    protected abstract int[] getIconSelectIds();

    protected abstract int[] getIconUnselectIds();

    /**
     * @return 初始选中的标签
     */
    protected abstract int getInitialTab();

    /**
     * 用户切换到第 position 个标签
     */
    protected abstract void onTabChanged(int position);
}

/*
 * Runs a full-screen, title-less guide screen. A PageFrameLayout pages through three tab layouts,
 * with one drawable marking the current page indicator and another marking the rest.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.guidepage.PageFrameLayout;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "/config/GuidePageActivity")
public class GuidePageActivity extends BaseMvpActivity {

    private PageFrameLayout contentLayout;

    @Override
    protected int getContentView() {
        // Window features must be requested before any content view is set, so this happens where
        // the layout id is supplied rather than in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide_page;
    }

    @Override
    protected String setTitle() {
        // A null title is returned for this screen.
        return null;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // This runs after the layout from getContentView is in place, so findViewById can resolve
        // contentFrameLayout.
        contentLayout = (PageFrameLayout) findViewById(R.id.contentFrameLayout);
        // Pages appear in array order, page_tab1 first.
        contentLayout.setPages(new int[]{R.layout.page_tab1, R.layout.page_tab2, R.layout.page_tab3},
                R.drawable.shape_guide_circle_select,
                R.drawable.shape_guide_circle_normal
        );
    }
}

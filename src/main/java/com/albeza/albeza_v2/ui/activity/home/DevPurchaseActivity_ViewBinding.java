/*
 * Binds the purchase screen's views. The constructor looks up each view by id under a root view,
 * stores it in the activity's fields, and routes clicks on the right-hand title to onViewClicked.
 * unbind reverses this exactly once, clearing the fields and the listener.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

public class DevPurchaseActivity_ViewBinding implements Unbinder {
    private DevPurchaseActivity target;

    /**
     * Held so unbind can detach the click listener, which keeps a reference to the activity.
     */
    private View viewRightTitle;

    @UiThread
    public DevPurchaseActivity_ViewBinding(DevPurchaseActivity target) {
        // Uses the window's decor view as the root, so the content view must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevPurchaseActivity_ViewBinding(final DevPurchaseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or has another type, and the field name appears
        // in the error message.
        target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
        target.rlTablayoutContainer = Utils.findRequiredViewAsType(source, R.id.rl_tablayout_container, "field 'rlTablayoutContainer'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_rightTitle, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        viewRightTitle = view;
        // Rapid repeated clicks are filtered before the call is forwarded to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevPurchaseActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first, so the binder no longer holds the activity even if a later
        // step fails.
        this.target = null;

        target.slidingTablayout = null;
        target.rlTablayoutContainer = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.viewpager = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewRightTitle.setOnClickListener(null);
        viewRightTitle = null;
    }
}

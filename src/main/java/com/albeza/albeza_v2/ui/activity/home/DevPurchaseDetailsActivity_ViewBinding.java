/*
 * Binds the goods detail screen's views. The constructor finds each view by id under a root view
 * and stores it in the activity's fields. Clicks on the share and receive buttons both go through
 * a debouncing listener to the single onViewClicked method, which tells them apart by id. unbind
 * must be called at most once: it clears every field and both listeners, and throws if called
 * again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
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

public class DevPurchaseDetailsActivity_ViewBinding implements Unbinder {
    private DevPurchaseDetailsActivity target;

    /**
     * The two clickable views are kept separately from the activity's fields so unbind can still
     * detach their listeners after clearing those fields.
     */
    private View viewShare;
    private View viewReceive;

    @UiThread
    public DevPurchaseDetailsActivity_ViewBinding(DevPurchaseDetailsActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevPurchaseDetailsActivity_ViewBinding(final DevPurchaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the field name in its message if the id is missing or
        // has another type, so a layout change that drops a view fails at bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // The share button is looked up once, then stored both as the typed field and as the raw
        // view for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        viewShare = view;
        // The listener forwards the clicked view itself, which is what lets onViewClicked switch
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The receive button follows the same pattern as share, with its own listener instance.
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        viewReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevPurchaseDetailsActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's reference is cleared before the fields, so it stops holding the activity
        // from this point on.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.rlBottomConfim = null;
        target.btnShare = null;
        target.btnReceive = null;

        // Clearing both listeners removes the anonymous listeners' references to the activity.
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewReceive.setOnClickListener(null);
        viewReceive = null;
    }
}

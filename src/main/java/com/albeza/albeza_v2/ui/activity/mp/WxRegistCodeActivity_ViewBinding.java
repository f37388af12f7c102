/*
 * Connects WxRegistCodeActivity's annotated fields and click handler to views in its layout, and
 * detaches them again on unbind. The constructor looks up each view by id under the given root,
 * assigns it to the matching field, and wires both clickable TextViews to onViewClicked through
 * debouncing listeners. unbind reverses this once: it nulls the target's fields and clears the two
 * listeners whose views it kept.
 */
package com.albeza.albeza_v2.ui.activity.mp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class WxRegistCodeActivity_ViewBinding implements Unbinder {
    private WxRegistCodeActivity target;
    private View copeMerNoView;
    private View saveView;

    /**
     * Uses the window's decor view as the lookup root, so it must run after the content view has
     * been set.
     */
    @UiThread
    public WxRegistCodeActivity_ViewBinding(WxRegistCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxRegistCodeActivity_ViewBinding(final WxRegistCodeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type; the
        // description string names the field in that error.
        target.imageCode = Utils.findRequiredViewAsType(source, R.id.image_code, "field 'imageCode'", ImageView.class);
        target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
        target.tv_title_mer = Utils.findRequiredViewAsType(source, R.id.tv_title_mer, "field 'tv_title_mer'", TextView.class);
        target.tv_title_merNo = Utils.findRequiredViewAsType(source, R.id.tv_title_merNo, "field 'tv_title_merNo'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_cope_merNo, "field 'tv_cope_merNo' and method 'onViewClicked'");
        target.tv_cope_merNo = Utils.castView(view, R.id.tv_cope_merNo, "field 'tv_cope_merNo'", TextView.class);
        // The raw view is kept so unbind can remove its listener after the target's field is
        // nulled.
        copeMerNoView = view;
        // The debouncing listener filters out repeated clicks arriving in quick succession before
        // forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nsv_root = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nsv_root'", NestedScrollView.class);
        View view1 = Utils.findRequiredView(source, R.id.tv_tosave, "field 'tv_tosave' and method 'onViewClicked'");
        target.tv_tosave = Utils.castView(view1, R.id.tv_tosave, "field 'tv_tosave'", TextView.class);
        saveView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        WxRegistCodeActivity target = this.target;
        // A second unbind throws instead of doing nothing, since target is cleared on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageCode = null;
        target.rlImageContainer = null;
        target.tv_title_mer = null;
        target.tv_title_merNo = null;
        target.tv_cope_merNo = null;
        target.nsv_root = null;
        target.tv_tosave = null;

        copeMerNoView.setOnClickListener(null);
        copeMerNoView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}

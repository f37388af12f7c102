/*
 * Binds ChooseMerchantTypeActivity's tvMerchantValue and routes clicks on bt_tochange and
 * btn_tonext to its onViewClicked. The button views are kept here only so that unbind can detach
 * their listeners.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ChooseMerchantTypeActivity_ViewBinding implements Unbinder {
    private ChooseMerchantTypeActivity target;

    private View btToChangeView;
    private View btnToNextView;

    /**
     * Searches from the window's decor view, so all three ids must be inside the activity's
     * window.
     */
    @UiThread
    public ChooseMerchantTypeActivity_ViewBinding(ChooseMerchantTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseMerchantTypeActivity_ViewBinding(final ChooseMerchantTypeActivity target, View source) {
        this.target = target;

        target.tvMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_value, "field 'tvMerchantValue'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_tochange, "method 'onViewClicked'");
        btToChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tonext, "method 'onViewClicked'");
        btnToNextView = view;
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
        // Throws on a second call. Otherwise it clears the text field and detaches both click
        // listeners.
        ChooseMerchantTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMerchantValue = null;

        btToChangeView.setOnClickListener(null);
        btToChangeView = null;
        btnToNextView.setOnClickListener(null);
        btnToNextView = null;
    }
}

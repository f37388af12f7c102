/*
 * Binds the toolbar views, the address ListView, the add button and the empty-state layout of
 * RecevingAddressAct into its fields, and nulls them again in unbind().
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

/**
 * 收货地址
 */
public class RecevingAddressAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null marks a released binding.
     */
    private RecevingAddressAct target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public RecevingAddressAct_ViewBinding(RecevingAddressAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecevingAddressAct_ViewBinding(RecevingAddressAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all eight views.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.addressListView = Utils.findRequiredViewAsType(source, R.id.address_listView, "field 'addressListView'", ListView.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'addBtn'", Button.class);
        target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
    }

    /**
     * Allowed once only: a second call throws IllegalStateException because target is already
     * null.
     */
    @CallSuper
    @Override
    public void unbind() {
        RecevingAddressAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeat call fails, while the local copy is used to null the
        // activity's fields below.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.addressListView = null;
        target.addBtn = null;
        target.llNotData = null;
    }
}

/*
 * Binds the four toolbar text views and the Toolbar of SetPayPwd1Activity from the decor view and
 * nulls them in unbind(); the password grid, hint and find-password views are looked up by the
 * activity itself in initView.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

/**
 *
 * 设置支付密码-第一步
 */
public class SetPayPwd1Activity_ViewBinding implements Unbinder {
    private SetPayPwd1Activity target;

    @UiThread
    public SetPayPwd1Activity_ViewBinding(SetPayPwd1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPayPwd1Activity_ViewBinding(SetPayPwd1Activity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not the stated type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Valid once per binding; a second call throws IllegalStateException.
     */
    @CallSuper
    @Override
    public void unbind() {
        SetPayPwd1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so the binding is marked released.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
    }
}

/*
 * Attaches ChangePass1Act's label and password field, routes clicks on the next button to
 * onViewClicked through a debouncing listener, and releases all of these once in unbind.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ChangePass1Act_ViewBinding implements Unbinder {
    private ChangePass1Act target;
    private View nextButtonView;

    @UiThread
    public ChangePass1Act_ViewBinding(ChangePass1Act target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePass1Act_ViewBinding(final ChangePass1Act target, View source) {
        this.target = target;

        target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // The button is bound only for its click handler, so the activity holds no field for it;
        // this binding keeps the view so its listener can be cleared later.
        View view = Utils.findRequiredView(source, R.id.btn_modify_next, "method 'onViewClicked'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChangePass1Act target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_left_name = null;
        target.etPwd = null;

        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}

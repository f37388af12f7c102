/*
 * Connects BindingMachineActivity's tv_dev_title field to the layout view with that id and clears
 * it again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class BindingMachineActivity_ViewBinding implements Unbinder {
    private BindingMachineActivity target;

    /**
     * Searches the activity's whole window decor view, so the content layout must already be set.
     */
    @UiThread
    public BindingMachineActivity_ViewBinding(BindingMachineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingMachineActivity_ViewBinding(BindingMachineActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, and names the field in the
        // message.
        target.tv_dev_title = Utils.findRequiredViewAsType(source, R.id.tv_dev_title, "field 'tv_dev_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingMachineActivity target = this.target;
        // A second unbind call fails here because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dev_title = null;
    }
}

/*
 * Binds the branch ListView of SelectBankActivity into its listView field, searching from the
 * window's decor view, and nulls it in unbind(), which throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

/**
 * 选择支行
 */
public class SelectBankActivity_ViewBinding implements Unbinder {
    private SelectBankActivity target;

    @UiThread
    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankActivity_ViewBinding(SelectBankActivity target, View source) {
        this.target = target;

        // Throws if lv_select_branch is absent or is not a ListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_select_branch, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field so any repeat unbind() call fails the already-cleared check.
        this.target = null;

        target.listView = null;
    }
}

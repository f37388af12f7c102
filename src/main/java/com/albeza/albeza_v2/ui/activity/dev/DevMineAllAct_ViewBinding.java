/*
 * Wires the autoDevMine tab strip and viewpager fields of a DevMineAllAct to views looked up by
 * id, then clears them on unbind. The one-argument constructor searches the activity's window
 * decor view, and unbind may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

public class DevMineAllAct_ViewBinding implements Unbinder {
    private DevMineAllAct target;

    @UiThread
    public DevMineAllAct_ViewBinding(DevMineAllAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        DevMineAllAct target = this.target;
        // target is nulled on the first call, so a second unbind lands here and throws rather than
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoDevMine = null;
        target.viewpager = null;
    }

    @UiThread
    public DevMineAllAct_ViewBinding(DevMineAllAct target, View source) {
        this.target = target;

        target.autoDevMine = Utils.findRequiredViewAsType(source, R.id.auto_dev_mine, "field 'autoDevMine'", AutoTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }
}

/*
 * Looks up the four views that RecordActivity marks with BindView by their ids and assigns them to
 * its fields, and unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

public class RecordActivity_ViewBinding implements Unbinder {
    private RecordActivity target;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent or the view has another type; the
        // quoted text names the field in that failure.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.slidingTabLayout = null;
        target.iv_filter = null;
        target.viewpager = null;
        target.dropDownView = null;
    }
}

/*
 * Connects PreferentialActivity's five view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view. unbind
 * nulls the fields and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

public class PreferentialActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PreferentialActivity target;

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target) {
    // The lookups run immediately, so the activity's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialActivity_ViewBinding(PreferentialActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the given class; the string
    // names the field in that error.
    target.tv_prefer_amount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tv_prefer_amount'", TextView.class);
    target.iv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.iv_prefer_tip, "field 'iv_prefer_tip'", ImageView.class);
    target.tv_prefer_tip = Utils.findRequiredViewAsType(source, R.id.tv_prefer_tip, "field 'tv_prefer_tip'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialActivity target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_prefer_amount = null;
    target.iv_prefer_tip = null;
    target.tv_prefer_tip = null;
    target.slidingTabLayout = null;
    target.viewpager = null;
  }
}

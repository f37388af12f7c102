/*
 * Connects ActivationStatisAct's annotated fields to the views in its layout and forwards taps on
 * the scope text to onViewClicked. unbind reverses this, and calling it a second time throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ysb.R;

public class ActivationStatisAct_ViewBinding implements Unbinder {
  private ActivationStatisAct target;

  private View viewTvTransState;

  @UiThread
  public ActivationStatisAct_ViewBinding(ActivationStatisAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationStatisAct_ViewBinding(final ActivationStatisAct target, View source) {
    this.target = target;

    View view;
    // The scope text is both a bound field and a click target, so it is looked up once and kept in
    // viewTvTransState for unbind.
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    viewTvTransState = view;
    // The debouncing listener ignores repeat taps in quick succession before forwarding the tap to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws, naming the field, if the id is missing or the view is of
    // another type.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivationStatisAct target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of writing to an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    viewTvTransState.setOnClickListener(null);
    viewTvTransState = null;
  }
}

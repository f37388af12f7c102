/*
 * Connects StandardStatisAct's annotated fields to the views in its layout and sends clicks on
 * tv_trans_state to onViewClicked. Each view is required, so a missing id or a wrong type throws
 * during construction. unbind clears the fields and detaches the click listener, and throws if
 * called a second time.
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

public class StandardStatisAct_ViewBinding implements Unbinder {
  private StandardStatisAct target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View tvTransStateView;

  @UiThread
  public StandardStatisAct_ViewBinding(StandardStatisAct target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardStatisAct_ViewBinding(final StandardStatisAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    tvTransStateView = view;
    // Rapid repeated taps are debounced, so one double tap does not show the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardStatisAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Clearing the listener lets the view drop the anonymous listener, which holds a reference to
    // target.
    tvTransStateView.setOnClickListener(null);
    tvTransStateView = null;
  }
}

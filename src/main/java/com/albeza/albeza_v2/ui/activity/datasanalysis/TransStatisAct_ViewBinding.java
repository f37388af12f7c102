/*
 * Binds TransStatisAct's annotated fields from the source view and fails if any required view is
 * missing. tv_trans_state is both a field and a click target, so it is found once, cast to
 * TextView, and given a debouncing listener that forwards to onViewClicked. unbind nulls every
 * bound field and removes that listener, and it can be called only once.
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

public class TransStatisAct_ViewBinding implements Unbinder {
  private TransStatisAct target;

  private View tvTransStateView;

  @UiThread
  public TransStatisAct_ViewBinding(TransStatisAct target) {
    // The decor view is used as the lookup root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransStatisAct_ViewBinding(final TransStatisAct target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so an error about a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_trans_state, "field 'tvTransState' and method 'onViewClicked'");
    target.tvTransState = Utils.castView(view, R.id.tv_trans_state, "field 'tvTransState'", TextView.class);
    tvTransStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only as fields and get no listeners.
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.details_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransStatisAct target = this.target;
    // Guards against unbinding twice; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransState = null;
    target.dropDownView = null;
    target.slidingTabLayout = null;
    target.viewpager = null;

    // Removing the listener stops the view from holding on to the cleared activity.
    tvTransStateView.setOnClickListener(null);
    tvTransStateView = null;
  }
}

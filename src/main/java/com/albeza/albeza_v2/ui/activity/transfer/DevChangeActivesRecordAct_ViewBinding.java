/*
 * Connects the record screen's filter text, list and refresh layout to the activity's fields and
 * routes taps on the filter text to onViewClicked. unbind clears these fields and removes the
 * listener, and it fails if called twice.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevChangeActivesRecordAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecordAct target;

  /**
   * The filter text view, kept so unbind can remove its click listener.
   */
  private View viewSource;

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(DevChangeActivesRecordAct target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecordAct_ViewBinding(final DevChangeActivesRecordAct target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewSource = view;
    // The debouncing listener ignores rapid repeated taps on the filter text, which would
    // otherwise open the filter screen more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvChangeDevQuery = Utils.findRequiredViewAsType(source, R.id.lv_change_dev_query, "field 'lvChangeDevQuery'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevChangeActivesRecordAct target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTofilter = null;
    target.lvChangeDevQuery = null;
    target.refreshLayout = null;

    // Removing the listener releases the listener's reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

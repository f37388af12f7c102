/*
 * Connects a HomeFragment to its layout by storing eight container, notice, title bar and grid
 * views in the fragment's fields. Two filter controls get click handlers that both call
 * onViewClicked. These controls have no field in the fragment, so their views are held here until
 * unbind detaches their listeners. unbind also nulls every bound field and can run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_ysb.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the today-filter view only so that unbind can detach its listener, since no fragment
   * field refers to it.
   */
  private View filterTodayView;

  private View filterView;

  @UiThread public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    target.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
    target.amtvNoticesContent = Utils.findRequiredViewAsType(source, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
    target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // The message names only the method because this id is looked up solely for a click handler. A
    // missing view still throws.
    View view = Utils.findRequiredView(source, R.id.tv_home_today_tofilter, "method 'onViewClicked'");
    filterTodayView = view;
    // Both handlers pass the clicked view to the same onViewClicked, so the view's id is what
    // tells the today filter apart from the filter icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_tofilter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.layoutHomeNoticesView = null;
    target.tvNoticesContent = null;
    target.amtvNoticesContent = null;
    target.llScrollNoticeContainer = null;
    target.titlebar = null;
    target.gvShop = null;
    target.llRoot = null;

    // Removing the listeners drops their captured reference to the fragment, so these views no
    // longer keep it reachable.
    filterTodayView.setOnClickListener(null);
    filterTodayView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

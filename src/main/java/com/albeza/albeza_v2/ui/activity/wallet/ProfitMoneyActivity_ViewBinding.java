/*
 * Connects the profit wallet activity to its layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it into the activity's fields. It also attaches
 * click listeners to the withdraw text and the bill row, and both listeners forward to the
 * activity's onClick. Those two views are kept in their own fields so that unbind can detach their
 * listeners after clearing the activity's references. unbind works once per binding.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

public class ProfitMoneyActivity_ViewBinding implements Unbinder {
  private ProfitMoneyActivity target;

  private View tvTxView;

  private View layoutZdView;

  @UiThread
  public ProfitMoneyActivity_ViewBinding(ProfitMoneyActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitMoneyActivity_ViewBinding(final ProfitMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the error names when the id is missing or the view has the
    // wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onClick'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // a quick double tap opens the withdrawal screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHivIconRight = Utils.findRequiredViewAsType(source, R.id.tv_hiv_iconRight, "field 'tvHivIconRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zd, "field 'layoutZd' and method 'onClick'");
    target.layoutZd = Utils.castView(view, R.id.layout_zd, "field 'layoutZd'", LinearLayout.class);
    layoutZdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitMoneyActivity target = this.target;
    // target is nulled on the first call, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPrice = null;
    target.tvTx = null;
    target.tvHivIconRight = null;
    target.layoutZd = null;
    target.listView = null;
    target.mSwipeLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    layoutZdView.setOnClickListener(null);
    layoutZdView = null;
  }
}

/*
 * Binds the views of the ServerSettleActivity layout to the activity's fields and wires four
 * clickable views to the activity's single onClick handler, then undoes all of it in unbind. The
 * one-argument constructor uses the window's decor view as the lookup root and hands off to the
 * two-argument constructor. That constructor looks up each id with Butterknife's Utils, which
 * throws if a view is missing or has the wrong type. The four clickable views are also kept in
 * this class's own fields, so unbind can still detach their listeners after it has nulled the
 * activity's fields.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class ServerSettleActivity_ViewBinding implements Unbinder {
  private ServerSettleActivity target;

  /**
   * Held apart from target.layoutBankhint because unbind nulls the target fields first and still
   * needs this reference to remove the click listener.
   */
  private View viewLayoutBankhint;

  private View viewTvZh;

  private View viewTvKhdq;

  private View viewBtnNext;

  @UiThread
  public ServerSettleActivity_ViewBinding(ServerSettleActivity target) {
    // With the decor view as the source, every id is searched across the whole window, the toolbar
    // included, not just the content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSettleActivity_ViewBinding(final ServerSettleActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    // The description names both the field and the onClick method, so a failed lookup reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.layout_bankhint, "field 'layoutBankhint' and method 'onClick'");
    target.layoutBankhint = Utils.castView(view, R.id.layout_bankhint, "field 'layoutBankhint'", LinearLayout.class);
    viewLayoutBankhint = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same target.onClick with the tapped view, so the
        // activity has to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvAccno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tvAccno'", EditText.class);
    target.layoutCertid = Utils.findRequiredViewAsType(source, R.id.layout_certid, "field 'layoutCertid'", LinearLayout.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZh' and method 'onClick'");
    target.tvZh = Utils.castView(view, R.id.tv_zh, "field 'tvZh'", TextView.class);
    viewTvZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutZh = Utils.findRequiredViewAsType(source, R.id.layout_zh, "field 'layoutZh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_khdq, "field 'tvKhdq' and method 'onClick'");
    target.tvKhdq = Utils.castView(view, R.id.tv_khdq, "field 'tvKhdq'", TextView.class);
    viewTvKhdq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutKhdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layoutKhdq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be nulled before the fields are cleared,
    // while the local keeps them reachable.
    ServerSettleActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.layoutName = null;
    target.layoutBankhint = null;
    target.tvAccno = null;
    target.layoutCertid = null;
    target.tvBankName = null;
    target.tvZh = null;
    target.layoutZh = null;
    target.tvKhdq = null;
    target.layoutKhdq = null;
    target.btnNext = null;

    // Listeners are removed through the saved views because target.layoutBankhint and the others
    // were nulled just above.
    viewLayoutBankhint.setOnClickListener(null);
    viewLayoutBankhint = null;
    viewTvZh.setOnClickListener(null);
    viewTvZh = null;
    viewTvKhdq.setOnClickListener(null);
    viewTvKhdq = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}

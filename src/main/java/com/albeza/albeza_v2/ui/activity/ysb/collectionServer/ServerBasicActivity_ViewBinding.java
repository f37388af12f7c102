/*
 * Connects ServerBasicActivity's annotated fields to views found under a root view and sends
 * clicks to its onClick. The constructor looks up each required view by ID and casts it. It then
 * attaches debouncing listeners to the serial-number row and the next button and keeps those two
 * views for later. unbind clears the target's fields and both listeners, and it may run only once.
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

/**
 * Holds the target between construction and unbind; a null value marks the bindings as already
 * cleared.
 */
public class ServerBasicActivity_ViewBinding implements Unbinder {
  private ServerBasicActivity target;

  private View layoutKsnView;

  private View btnNextView;

  @UiThread
  public ServerBasicActivity_ViewBinding(ServerBasicActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerBasicActivity_ViewBinding(final ServerBasicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type; the string names
    // the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShmc = Utils.findRequiredViewAsType(source, R.id.tv_shmc, "field 'tvShmc'", EditText.class);
    target.layoutShmc = Utils.findRequiredViewAsType(source, R.id.layout_shmc, "field 'layoutShmc'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tvCertid = Utils.findRequiredViewAsType(source, R.id.tv_certid, "field 'tvCertid'", EditText.class);
    target.layoutCertid = Utils.findRequiredViewAsType(source, R.id.layout_certid, "field 'layoutCertid'", LinearLayout.class);
    target.tvKsn = Utils.findRequiredViewAsType(source, R.id.tv_ksn, "field 'tvKsn'", EditText.class);
    // This view is bound to both a field and onClick. The listener passes the clicked view along,
    // so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.layout_ksn, "field 'layoutKsn' and method 'onClick'");
    target.layoutKsn = Utils.castView(view, R.id.layout_ksn, "field 'layoutKsn'", LinearLayout.class);
    layoutKsnView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    btnNextView = view;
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
    ServerBasicActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvShmc = null;
    target.layoutShmc = null;
    target.tvName = null;
    target.layoutName = null;
    target.tvCertid = null;
    target.layoutCertid = null;
    target.tvKsn = null;
    target.layoutKsn = null;
    target.btnNext = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    layoutKsnView.setOnClickListener(null);
    layoutKsnView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

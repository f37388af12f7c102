/*
 * Connects the fragment's annotated fields to views in the inflated layout and sends clicks on
 * both buttons to onViewClicked. The constructor looks up each id in source and fails when a view
 * is missing or has the wrong type. It keeps the two button views so unbind can detach their
 * listeners. unbind clears every field the constructor set, and it works only once; a second call
 * throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

public class DevDatesCommodityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private DevDatesCommodityFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own button field is nulled
   * separately.
   */
  private View viewBtnShare;

  private View viewBtnReceive;

  @UiThread
  public DevDatesCommodityFragment_ViewBinding(final DevDatesCommodityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the cast fails, and puts the quoted
    // field description in the message.
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.scrollview_layout = Utils.findRequiredViewAsType(source, R.id.scrollview_layout, "field 'scrollview_layout'", ScrollView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.shop_rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", OriginalWebView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // The button is looked up untyped first and then cast, so the same view object serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    viewBtnReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateDesc = Utils.findRequiredViewAsType(source, R.id.tv_date_desc, "field 'tvDateDesc'", TextView.class);
    target.tvSupportChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_support_change_rate, "field 'tvSupportChangeRate'", TextView.class);
    target.tvSupportChangeActivew = Utils.findRequiredViewAsType(source, R.id.tv_support_change_activew, "field 'tvSupportChangeActivew'", TextView.class);
    target.llSupportContainer = Utils.findRequiredViewAsType(source, R.id.ll_support_container, "field 'llSupportContainer'", RelativeLayout.class);
    target.tvGoodDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_title, "field 'tvGoodDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDatesCommodityFragment target = this.target;
    // Guards against a second unbind, since the fields below have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no_data = null;
    target.scrollview_layout = null;
    target.rl_banner = null;
    target.tvName = null;
    target.tvMoney = null;
    target.webView = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;
    target.tvDateDesc = null;
    target.tvSupportChangeRate = null;
    target.tvSupportChangeActivew = null;
    target.llSupportContainer = null;
    target.tvGoodDetailTitle = null;

    // Detaching the listeners removes the views' references to the fragment.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewBtnReceive.setOnClickListener(null);
    viewBtnReceive = null;
  }
}

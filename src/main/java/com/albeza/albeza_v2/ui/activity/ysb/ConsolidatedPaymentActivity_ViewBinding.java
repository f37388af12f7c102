/*
 * Connects a ConsolidatedPaymentActivity to its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's fields. It also makes taps on three of
 * those views call the activity's single onClick handler. The binding keeps its own references to
 * the target and to the three clickable views so that unbind can later clear the activity's fields
 * and detach those listeners. The constructor must run first, and unbind may run once: a second
 * call throws.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class ConsolidatedPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ConsolidatedPaymentActivity target;

  /**
   * Held apart from target.ivewHint so unbind can still reach this view to remove its listener
   * after the activity's fields have been nulled.
   */
  private View ivewHintView;

  private View txtChangeView;

  private View btnTxView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups fail.
   */
  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(ConsolidatedPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is searched. The findRequired calls throw when an id
   * is absent, so a layout mismatch fails here and no field is left null.
   */
  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(final ConsolidatedPaymentActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    // For clickable views the plain View is fetched first and then cast, because that same View
    // instance is needed to attach the listener. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.ivew_hint, "field 'ivewHint' and method 'onClick'");
    target.ivewHint = Utils.castView(view, R.id.ivew_hint, "field 'ivewHint'", ImageView.class);
    ivewHintView = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been processed,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, and the activity tells them apart by the view
        // passed in as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClick'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtQrcodeAmount = Utils.findRequiredViewAsType(source, R.id.txt_qrcode_amount, "field 'txtQrcodeAmount'", TextView.class);
    target.txtSwiperAmount = Utils.findRequiredViewAsType(source, R.id.txt_swiper_amount, "field 'txtSwiperAmount'", TextView.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onClick'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutHeadcontent = Utils.findRequiredViewAsType(source, R.id.layout_headcontent, "field 'layoutHeadcontent'", LinearLayout.class);
    target.layoutMiddlecontent = Utils.findRequiredViewAsType(source, R.id.layout_middlecontent, "field 'layoutMiddlecontent'", LinearLayout.class);
    target.txtListhint = Utils.findRequiredViewAsType(source, R.id.txt_listhint, "field 'txtListhint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // set to null.
    ConsolidatedPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view hierarchy.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.txtAmount = null;
    target.ivewHint = null;
    target.txtChange = null;
    target.txtQrcodeAmount = null;
    target.txtSwiperAmount = null;
    target.layoutWithdraw = null;
    target.listView = null;
    target.btnTx = null;
    target.layoutHeadcontent = null;
    target.layoutMiddlecontent = null;
    target.txtListhint = null;

    // Listeners are removed as well, because each anonymous listener holds the target activity.
    ivewHintView.setOnClickListener(null);
    ivewHintView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
  }
}

/*
 * Binds the view fields of ServerPhotoActivity to views found under a root view, and sends clicks
 * on two of those views to the activity's onClick. Each lookup is required: Butter Knife's Utils
 * throws if the id is missing or the view has the wrong type. The two clickable views are also
 * kept in fields of their own, so that unbind can detach their listeners. Create a binding once,
 * then call unbind at most once.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

public class ServerPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value marks the bindings as already cleared.
   */
  private ServerPhotoActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View cbScanFailedView;

  private View btnIntoNextView;

  @UiThread
  public ServerPhotoActivity_ViewBinding(ServerPhotoActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerPhotoActivity_ViewBinding(final ServerPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sgvIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos, "field 'sgvIntoPhotos'", ScrollGridView.class);
    target.sgvIntoPhotosBank = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_bank, "field 'sgvIntoPhotosBank'", ScrollGridView.class);
    target.tvZzzp = Utils.findRequiredViewAsType(source, R.id.tv_zzzp, "field 'tvZzzp'", TextView.class);
    target.sgvIntoPhotosMer = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_mer, "field 'sgvIntoPhotosMer'", ScrollGridView.class);
    // The lookup and the cast are separate steps because the raw view also needs a listener. The
    // description string names both the field and the method, so the failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.cb_scan_failed, "field 'cbScanFailed' and method 'onClick'");
    target.cbScanFailed = Utils.castView(view, R.id.cb_scan_failed, "field 'cbScanFailed'", CheckBox.class);
    cbScanFailedView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so onClick does not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutScanFailed = Utils.findRequiredViewAsType(source, R.id.layout_scan_failed, "field 'layoutScanFailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_into_next, "field 'btnIntoNext' and method 'onClick'");
    target.btnIntoNext = Utils.castView(view, R.id.btn_into_next, "field 'btnIntoNext'", CustomButton.class);
    btnIntoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcardTitle = Utils.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tvIdcardTitle'", TextView.class);
    target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerPhotoActivity target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.sgvIntoPhotos = null;
    target.sgvIntoPhotosBank = null;
    target.tvZzzp = null;
    target.sgvIntoPhotosMer = null;
    target.cbScanFailed = null;
    target.layoutScanFailed = null;
    target.btnIntoNext = null;
    target.tvIdcardTitle = null;
    target.tvBankTitle = null;

    // Removing the listener drops the reference that the anonymous listener holds on the activity.
    cbScanFailedView.setOnClickListener(null);
    cbScanFailedView = null;
    btnIntoNextView.setOnClickListener(null);
    btnIntoNextView = null;
  }
}

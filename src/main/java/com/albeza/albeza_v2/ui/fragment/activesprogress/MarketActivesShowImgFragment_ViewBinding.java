/*
 * Connects MarketActivesShowImgFragment's craivImg and ivShowImg fields to the inflated layout.
 * The constructor throws if either ID is missing or holds the wrong view type. unbind drops the
 * target and nulls both fields, and a second call throws, so each binding is released exactly
 * once.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

public class MarketActivesShowImgFragment_ViewBinding implements Unbinder {

  private MarketActivesShowImgFragment target;

  @UiThread
  public MarketActivesShowImgFragment_ViewBinding(MarketActivesShowImgFragment target, View source) {
    this.target = target;

    target.craivImg = Utils.findRequiredViewAsType(source, R.id.craiv_img, "field 'craivImg'", CustomRoundAngleImageView.class);
    target.ivShowImg = Utils.findRequiredViewAsType(source, R.id.iv_show_img, "field 'ivShowImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivesShowImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, which is what makes a second unbind fail.
    this.target = null;

    target.craivImg = null;
    target.ivShowImg = null;
  }
}

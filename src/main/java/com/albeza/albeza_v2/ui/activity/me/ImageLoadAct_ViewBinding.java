/*
 * Attaches ImageLoadAct's annotated fields to views in its layout and routes save-button clicks to
 * onViewClicked through a debounced listener. The one-argument constructor searches the activity's
 * decor view, and any missing or mistyped required view makes the lookup fail. unbind clears every
 * bound field and detaches the listener, and calling it a second time throws.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ImageLoadAct_ViewBinding implements Unbinder {
  private ImageLoadAct target;

  /**
   * Kept so unbind can remove the listener after the target's fields are cleared.
   */
  private View btnReceiveView;

  @UiThread
  public ImageLoadAct_ViewBinding(ImageLoadAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageLoadAct_ViewBinding(final ImageLoadAct target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    btnReceiveView = view;
    // Rapid repeated taps are debounced, so one quick double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLoadAct target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.imageView = null;
    target.btnReceive = null;
    target.rlBottomConfim = null;

    btnReceiveView.setOnClickListener(null);
    btnReceiveView = null;
  }
}

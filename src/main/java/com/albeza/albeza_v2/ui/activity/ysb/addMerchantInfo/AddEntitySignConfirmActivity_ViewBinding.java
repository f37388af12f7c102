/*
 * Looks up the image view and the confirm button in the activity's layout, assigns them to its
 * fields, and sends button clicks to onClick through a debouncing listener. unbind clears those
 * fields and the listener, and throws if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

public class AddEntitySignConfirmActivity_ViewBinding implements Unbinder {
  private AddEntitySignConfirmActivity target;

  private View cubSingComfirmView;

  @UiThread
  public AddEntitySignConfirmActivity_ViewBinding(AddEntitySignConfirmActivity target) {
    // Uses the window's decor view as the root, so both ids must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEntitySignConfirmActivity_ViewBinding(final AddEntitySignConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.iconIncomeSignContent = Utils.findRequiredViewAsType(source, R.id.icon_income_sign_content, "field 'iconIncomeSignContent'", CustomRoundAngleImageView.class);
    // The view is kept in cubSingComfirmView so that unbind can remove its listener after the
    // field has been cleared.
    view = Utils.findRequiredView(source, R.id.cub_sing_comfirm, "field 'cubSingComfirm' and method 'onClick'");
    target.cubSingComfirm = Utils.castView(view, R.id.cub_sing_comfirm, "field 'cubSingComfirm'", CustomButton.class);
    cubSingComfirmView = view;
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
    AddEntitySignConfirmActivity target = this.target;
    // A null target means unbind already ran, so a second call fails and does not clear the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIncomeSignContent = null;
    target.cubSingComfirm = null;

    // Removing the listener stops clicks after unbinding from reaching onClick on the activity.
    cubSingComfirmView.setOnClickListener(null);
    cubSingComfirmView = null;
  }
}

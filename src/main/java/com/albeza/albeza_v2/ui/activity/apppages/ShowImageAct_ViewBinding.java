/*
 * Binds the image page's back and title text views, toolbar and image view to the activity's
 * fields from its window, and unbind sets those six fields back to null.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ShowImageAct_ViewBinding implements Unbinder {
  private ShowImageAct target;

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct target) {
    // Searches the whole decor view, so it must run after the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct target, View source) {
    this.target = target;

    // A missing ID or a view of another class throws an exception that names the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAboutUs = Utils.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageAct target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw here
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.ivAboutUs = null;
  }
}

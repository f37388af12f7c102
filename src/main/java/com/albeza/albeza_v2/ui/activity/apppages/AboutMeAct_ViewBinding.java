/*
 * Connects the about-me activity to its layout. The constructors find fifteen views by resource ID
 * in a root view and store each one in a field of the activity, and unbind clears those same
 * fields again. The one-argument constructor uses the window's decor view as the root, so it must
 * run after the content view is set. A binder serves one activity and can be unbound only once.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class AboutMeAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and that null is how a second
   * unbind is detected.
   */
  private AboutMeAct target;

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target) {
    // Passes the whole window decor view to the two-argument constructor as the search root, so
    // every ID below must exist somewhere in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the ID is absent or the view is
    // not of the given class. A layout change that drops or retypes one of these views therefore
    // fails at binding time, not later.
    target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_call_no, "field 'tvCallNo'", TextView.class);
    target.tvUseragreement = Utils.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    target.tvCheckversionNo = Utils.findRequiredViewAsType(source, R.id.tv_checkversion_no, "field 'tvCheckversionNo'", TextView.class);
    target.rlAboutCheckversion = Utils.findRequiredViewAsType(source, R.id.rl_about_checkversion, "field 'rlAboutCheckversion'", RelativeLayout.class);
    target.tvToCheckversion = Utils.findRequiredViewAsType(source, R.id.tv_to_checkversion, "field 'tvToCheckversion'", TextView.class);
    // ivBack is bound as a TextView, so the activity's field and the layout element must both be
    // of that type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlAboutAboutme = Utils.findRequiredViewAsType(source, R.id.rl_about_aboutme, "field 'rlAboutAboutme'", RelativeLayout.class);
    target.rlAboutUseragrement = Utils.findRequiredViewAsType(source, R.id.rl_about_useragrement, "field 'rlAboutUseragrement'", RelativeLayout.class);
    target.rlAboutYsagreement = Utils.findRequiredViewAsType(source, R.id.rl_about_ysagreement, "field 'rlAboutYsagreement'", RelativeLayout.class);
    target.rlAboutCall = Utils.findRequiredViewAsType(source, R.id.rl_about_call, "field 'rlAboutCall'", RelativeLayout.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields are, so a repeated unbind hits the check above
    // and throws instead of doing nothing.
    this.target = null;

    target.tvCallNo = null;
    target.tvUseragreement = null;
    target.tvCheckversionNo = null;
    target.rlAboutCheckversion = null;
    target.tvToCheckversion = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlAboutAboutme = null;
    target.rlAboutUseragrement = null;
    target.rlAboutYsagreement = null;
    target.rlAboutCall = null;
    target.loginpage = null;
  }
}

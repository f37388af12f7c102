/*
 * Connects ModifyPwdSmsActivity's annotated fields to views found under a given root. Clicks on
 * the captcha image, the get-code text and the next button are routed to onViewClicked. Each
 * lookup throws, naming the field, if the id is missing or the view has the wrong type. The three
 * clickable views are kept so that unbind can drop their listeners; unbind then nulls every field,
 * and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ModifyPwdSmsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private ModifyPwdSmsActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the next two fields serve the same
   * purpose.
   */
  private View viewIvewCode;

  private View viewTvGetCaptcha;

  private View viewBtnModifyNext;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public ModifyPwdSmsActivity_ViewBinding(ModifyPwdSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdSmsActivity_ViewBinding(final ModifyPwdSmsActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'", RelativeLayout.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    // Looked up as a plain View first, so the same reference can receive the listener and also be
    // cast into the typed field.
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    viewIvewCode = view;
    // DebouncingOnClickListener filters out rapid repeat clicks. A quick double tap on next or
    // get-code therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    viewTvGetCaptcha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifySms = Utils.findRequiredViewAsType(source, R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_next, "field 'btnModifyNext' and method 'onViewClicked'");
    target.btnModifyNext = Utils.castView(view, R.id.btn_modify_next, "field 'btnModifyNext'", Button.class);
    viewBtnModifyNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it detaches the target first, then nulls every view field,
   * then removes the listeners, so the activity keeps no views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdSmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.etPhone = null;
    target.rlModifyLoginpwd = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.rlModifySms = null;
    target.btnModifyNext = null;

    viewIvewCode.setOnClickListener(null);
    viewIvewCode = null;
    viewTvGetCaptcha.setOnClickListener(null);
    viewTvGetCaptcha = null;
    viewBtnModifyNext.setOnClickListener(null);
    viewBtnModifyNext = null;
  }
}

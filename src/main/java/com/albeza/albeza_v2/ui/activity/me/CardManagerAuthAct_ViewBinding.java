/*
 * Connects CardManagerAuthAct's annotated fields to views in its layout and routes clicks on the
 * captcha image, the SMS button and the submit button to its onViewClicked. The one-argument
 * constructor uses the activity's decor view as the search root. The two-argument constructor
 * finds each view by id and fails if a required view is missing or has the wrong type. It keeps
 * the three clickable views so that unbind can detach their listeners, and unbind clears every
 * field, after which the binding cannot be used again.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

public class CardManagerAuthAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null turns a second unbind into an exception.
   */
  private CardManagerAuthAct target;

  /**
   * The clickable views are kept separately because unbind clears the target's fields before
   * removing listeners.
   */
  private View ivewCodeView;

  private View getCaptchaView;

  private View startTestingView;

  @UiThread
  public CardManagerAuthAct_ViewBinding(CardManagerAuthAct target) {
    // The decor view is the search root, so every id in the activity's window layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardManagerAuthAct_ViewBinding(final CardManagerAuthAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent or the view is
    // of another type.
    target.lrtCardNo = Utils.findRequiredViewAsType(source, R.id.lrt_card_no, "field 'lrtCardNo'", LabelEditText.class);
    target.lrtName = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrtName'", LabelEditText.class);
    target.lrtIdCardNo = Utils.findRequiredViewAsType(source, R.id.lrt_id_card_no, "field 'lrtIdCardNo'", LabelEditText.class);
    target.lrtPhone = Utils.findRequiredViewAsType(source, R.id.lrt_phone, "field 'lrtPhone'", LabelEditText.class);
    target.inputImagetxt = Utils.findRequiredViewAsType(source, R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
    target.etxtImagecode = Utils.findRequiredViewAsType(source, R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivew_code, "field 'ivewCode' and method 'onViewClicked'");
    target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'", ImageView.class);
    ivewCodeView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'", RelativeLayout.class);
    target.txtMsgcode = Utils.findRequiredViewAsType(source, R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'etCaptcha'", EditText.class);
    target.tvGetCaptcha = Utils.findRequiredViewAsType(source, R.id.tv_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha' and method 'onViewClicked'");
    target.cbtn_get_captcha = Utils.castView(view, R.id.cbtn_get_captcha, "field 'cbtn_get_captcha'", CustomButton.class);
    getCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.rl_login_msgcode, "field 'rlLoginMsgcode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_start_testing, "field 'btnStartTesting' and method 'onViewClicked'");
    target.btnStartTesting = Utils.castView(view, R.id.btn_start_testing, "field 'btnStartTesting'", Button.class);
    startTestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardManagerAuthAct target = this.target;
    // unbind may run only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrtCardNo = null;
    target.lrtName = null;
    target.lrtIdCardNo = null;
    target.lrtPhone = null;
    target.inputImagetxt = null;
    target.etxtImagecode = null;
    target.ivewCode = null;
    target.rlModifyPaypwd = null;
    target.txtMsgcode = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.cbtn_get_captcha = null;
    target.rlLoginMsgcode = null;
    target.btnStartTesting = null;

    // Detaching the listeners means the views no longer reference the activity once unbound.
    ivewCodeView.setOnClickListener(null);
    ivewCodeView = null;
    getCaptchaView.setOnClickListener(null);
    getCaptchaView = null;
    startTestingView.setOnClickListener(null);
    startTestingView = null;
  }
}

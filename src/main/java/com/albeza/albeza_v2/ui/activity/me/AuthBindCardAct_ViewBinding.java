/*
 * Assigns a form screen's views to fields of an AuthBindCardAct and clears them again in unbind().
 * For each view, the constructor looks up the id under a root view and casts it to the field's
 * declared type. No listeners are attached, so unbind() only checks its flag and nulls the
 * activity's fields. Construction must come after the activity's layout is set, and unbind() may
 * be called once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.shop_library.view.LabelEditText;

/**
 * Can be used once: the target reference also serves as the flag showing whether the bindings are
 * still in place.
 */
public class AuthBindCardAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); null means the fields were already cleared.
   */
  private AuthBindCardAct target;

  @UiThread
  public AuthBindCardAct_ViewBinding(AuthBindCardAct target) {
    // Searches from the window's decor view, so the content view must already be set, or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthBindCardAct_ViewBinding(final AuthBindCardAct target, View source) {
    // Only the activity is stored; unlike bindings with click handlers, no per-view references are
    // kept.
    this.target = target;

    // Each lookup throws at the first id that is missing from the layout or of a different type,
    // naming the field from the quoted text. Fields bound before the failing one stay assigned.
    target.cbtnToMain = Utils.findRequiredViewAsType(source, R.id.cbtn_to_main, "field 'cbtnToMain'", CustomButton.class);
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
    target.llBtContainer = Utils.findRequiredViewAsType(source, R.id.ll_bt_container, "field 'llBtContainer'", LinearLayout.class);
    // Underscore and camel-case names are bound the same way; each name only has to match a field
    // the activity declares.
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
    // HorizontalItemView and LabelEditText are the project's own view types, so the cast succeeds
    // only if the layout declares those types or subclasses for these ids.
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    target.hiv_open_bank = Utils.findRequiredViewAsType(source, R.id.hiv_open_bank, "field 'hiv_open_bank'", HorizontalItemView.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.llOpenZh = Utils.findRequiredViewAsType(source, R.id.ll_open_zh, "field 'llOpenZh'", LinearLayout.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    // let_open_zh is cast to EditText, unlike the LabelEditText fields around it, so its layout
    // view must be an EditText or a subclass.
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.ll_auth_before = Utils.findRequiredViewAsType(source, R.id.ll_auth_before, "field 'll_auth_before'", LinearLayout.class);
    // The last lookup; if the constructor returns, every field that unbind() clears has been
    // assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * With no listeners to detach, unbinding consists only of the flag check and the field clearing
   * below. An override must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthBindCardAct target = this.target;
    // A second call throws here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call is caught by the check above.
    this.target = null;

    // Nulling releases the activity's view references; the activity must not read these fields
    // after unbind().
    target.cbtnToMain = null;
    target.cbtnConfirm = null;
    target.llBtContainer = null;
    target.iv_imagecode = null;
    target.let_imagecode = null;
    target.tv_changeimagecode = null;
    target.cbtnGetGetsmscode = null;
    target.hiv_account_type = null;
    target.let_name = null;
    target.let_id_number = null;
    target.let_card_no = null;
    target.hiv_open_bank = null;
    target.let_interbank_number = null;
    target.llOpenZh = null;
    target.hiv_open_area = null;
    target.let_open_zh = null;
    target.iv_open_zh = null;
    target.hiv_login_mobile = null;
    target.let_open_phone = null;
    target.let_smsCode = null;
    target.ll_auth_before = null;
    target.tvTitle = null;
  }
}

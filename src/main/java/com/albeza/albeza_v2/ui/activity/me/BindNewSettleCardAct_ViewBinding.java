/*
 * Assigns a form screen's views to fields of a BindNewSettleCardAct and clears them in unbind().
 * For each view, the constructor looks up the id under a root view and casts it to the field's
 * declared type. It attaches no listeners, so nothing besides the activity's fields needs undoing.
 * Construction must come after the layout is set, and unbind() may run once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Can be used once: target holds the bound activity until unbind() replaces it with null.
 */
public class BindNewSettleCardAct_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() reads a null here as already cleared.
   */
  private BindNewSettleCardAct target;

  @UiThread
  public BindNewSettleCardAct_ViewBinding(BindNewSettleCardAct target) {
    // The decor view root means lookups cover the whole window; with no content set yet, the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewSettleCardAct_ViewBinding(final BindNewSettleCardAct target, View source) {
    // Only the activity is kept, because no view here gets a listener that would later need
    // removing.
    this.target = target;

    // Lookups run in order and throw at the first missing or mistyped id. The quoted field name
    // only appears in that exception's message.
    target.hiv_account_type = Utils.findRequiredViewAsType(source, R.id.hiv_account_type, "field 'hiv_account_type'", HorizontalItemView.class);
    target.rl_open_bank = Utils.findRequiredViewAsType(source, R.id.rl_open_bank, "field 'rl_open_bank'", RelativeLayout.class);
    target.let_name = Utils.findRequiredViewAsType(source, R.id.let_name, "field 'let_name'", LabelEditText.class);
    target.let_id_number = Utils.findRequiredViewAsType(source, R.id.let_id_number, "field 'let_id_number'", LabelEditText.class);
    target.let_card_no = Utils.findRequiredViewAsType(source, R.id.let_card_no, "field 'let_card_no'", LabelEditText.class);
    // Each LabelEditText field needs a LabelEditText, or a subclass, at its id in the layout.
    target.let_branch_bank_name = Utils.findRequiredViewAsType(source, R.id.let_branch_bank_name, "field 'let_branch_bank_name'", LabelEditText.class);
    target.tv_open_bank = Utils.findRequiredViewAsType(source, R.id.tv_open_bank, "field 'tv_open_bank'", TextView.class);
    // et_open_bank and let_open_zh are cast to plain EditText, so only an EditText or a subclass
    // fits at these ids.
    target.et_open_bank = Utils.findRequiredViewAsType(source, R.id.et_open_bank, "field 'et_open_bank'", EditText.class);
    target.iv_open_zh = Utils.findRequiredViewAsType(source, R.id.iv_open_zh, "field 'iv_open_zh'", ImageView.class);
    target.let_open_zh = Utils.findRequiredViewAsType(source, R.id.let_open_zh, "field 'let_open_zh'", EditText.class);
    target.let_open_phone = Utils.findRequiredViewAsType(source, R.id.let_open_phone, "field 'let_open_phone'", LabelEditText.class);
    target.hiv_login_mobile = Utils.findRequiredViewAsType(source, R.id.hiv_login_mobile, "field 'hiv_login_mobile'", HorizontalItemView.class);
    target.let_interbank_number = Utils.findRequiredViewAsType(source, R.id.let_interbank_number, "field 'let_interbank_number'", LabelEditText.class);
    target.hiv_open_area = Utils.findRequiredViewAsType(source, R.id.hiv_open_area, "field 'hiv_open_area'", HorizontalItemView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    // view_one and view_two are cast to View, so any kind of view at these ids passes the cast.
    target.view_one = Utils.findRequiredViewAsType(source, R.id.view_one, "field 'view_one'", View.class);
    target.view_two = Utils.findRequiredViewAsType(source, R.id.view_two, "field 'view_two'", View.class);
    target.let_imagecode = Utils.findRequiredViewAsType(source, R.id.let_imagecode, "field 'let_imagecode'", LabelEditText.class);
    target.iv_imagecode = Utils.findRequiredViewAsType(source, R.id.iv_imagecode, "field 'iv_imagecode'", ImageView.class);
    target.tv_changeimagecode = Utils.findRequiredViewAsType(source, R.id.tv_changeimagecode, "field 'tv_changeimagecode'", TextView.class);
    // The SMS-code button is bound as a CustomButton without a listener; any click handling
    // belongs to the activity.
    target.cbtnGetGetsmscode = Utils.findRequiredViewAsType(source, R.id.cbtn_get_getsmscode, "field 'cbtnGetGetsmscode'", CustomButton.class);
    target.let_smsCode = Utils.findRequiredViewAsType(source, R.id.let_smsCode, "field 'let_smsCode'", LabelEditText.class);
    target.tvBottomDesc = Utils.findRequiredViewAsType(source, R.id.tv_bottom_desc, "field 'tvBottomDesc'", TextView.class);
    // The last lookup; once it succeeds, every field that unbind() clears holds a view.
    target.cbtnConfirm = Utils.findRequiredViewAsType(source, R.id.cbtn_confirm, "field 'cbtnConfirm'", CustomButton.class);
  }

  /**
   * Has no listeners to detach, so unbinding consists of the flag check and the nulling below. An
   * override must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindNewSettleCardAct target = this.target;
    // A repeated call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is rejected by the check above.
    this.target = null;

    // Nulling these releases the activity's view references; the activity must not use these
    // fields after unbind().
    target.hiv_account_type = null;
    target.rl_open_bank = null;
    target.let_name = null;
    target.let_id_number = null;
    target.let_card_no = null;
    target.let_branch_bank_name = null;
    target.tv_open_bank = null;
    target.et_open_bank = null;
    target.iv_open_zh = null;
    target.let_open_zh = null;
    target.let_open_phone = null;
    target.hiv_login_mobile = null;
    target.let_interbank_number = null;
    target.hiv_open_area = null;
    target.iv_right_icon = null;
    target.view_one = null;
    target.view_two = null;
    target.let_imagecode = null;
    target.iv_imagecode = null;
    target.tv_changeimagecode = null;
    target.cbtnGetGetsmscode = null;
    target.let_smsCode = null;
    target.tvBottomDesc = null;
    target.cbtnConfirm = null;
  }
}

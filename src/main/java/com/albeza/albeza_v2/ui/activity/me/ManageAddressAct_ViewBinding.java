/*
 * Butter Knife view binding for ManageAddressAct. The constructor looks up each @BindView id under
 * a root view and stores the view in the matching activity field, and unbind clears those fields
 * again. The one-argument constructor uses the activity window's decor view as root, so the
 * content view must already be set when binding runs.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomCheckBox;
import com.albeza.albeza_v2_ysb.R;

public class ManageAddressAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  private ManageAddressAct target;

  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name in its message if the id is missing under source or the
   * view has another type, so the layout must contain all thirteen views.
   */
  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'button'", Button.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tvProAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvProAddress'", TextView.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.etDetAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_ysb.R.id.checkbox, "field 'cbDefault'", CustomCheckBox.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  /**
   * Drops the target first and then nulls every bound field; a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManageAddressAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.button = null;
    target.etReceiver = null;
    target.etContact = null;
    target.tvProAddress = null;
    target.rlProvince = null;
    target.etDetAddress = null;
    target.cbDefault = null;
    target.tv_delete = null;
  }
}

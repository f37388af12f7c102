/*
 * Connects TestUpdateIPAct's annotated view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the activity's decor view, so it must run after the
 * content view is set. The two-argument constructor does the lookups, and unbind clears every
 * field it filled.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class TestUpdateIPAct_ViewBinding implements Unbinder {
  private TestUpdateIPAct target;

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another type, so the layout and the field declarations must change together.
    target.tv_test_url = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tv_test_url'", TextView.class);
    target.tv_quasiproduction_url_test = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url_test, "field 'tv_quasiproduction_url_test'", TextView.class);
    target.tv_quasiproduction_url = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url, "field 'tv_quasiproduction_url'", TextView.class);
    target.te_official_url = Utils.findRequiredViewAsType(source, R.id.te_official_url, "field 'te_official_url'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_test = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rb_test'", RadioButton.class);
    target.rb_quasiproduction_test = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction_test, "field 'rb_quasiproduction_test'", RadioButton.class);
    target.rb_official = Utils.findRequiredViewAsType(source, R.id.rb_official, "field 'rb_official'", RadioButton.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditText.class);
    target.btn_custom_confirm = Utils.findRequiredViewAsType(source, R.id.btn_custom_confirm, "field 'btn_custom_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestUpdateIPAct target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so code that uses them after
    // unbind gets null.
    target.tv_test_url = null;
    target.tv_quasiproduction_url_test = null;
    target.tv_quasiproduction_url = null;
    target.te_official_url = null;
    target.radiogroup = null;
    target.rb_test = null;
    target.rb_quasiproduction_test = null;
    target.rb_official = null;
    target.msg = null;
    target.et_custom_address = null;
    target.btn_custom_confirm = null;
  }
}

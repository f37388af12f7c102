/*
 * Binds TokenErrorAct's six view fields to its layout and clears them on unbind. The one-argument
 * constructor looks them up in the activity's decor view.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albeza.albeza_v2_ysb.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TokenErrorAct_ViewBinding implements Unbinder {
  private TokenErrorAct target;

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // lineTView is declared as a plain View, so it is only looked up, with no cast or type check.
    target.lineTView = Utils.findRequiredView(source, com.albeza.albeza_v2_ysb.R.id.line_t_view, "field 'lineTView'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.messageGroup = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_ysb.R.id.messageGroup, "field 'messageGroup'", LinearLayout.class);
    target.tvOneOk = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_ysb.R.id.tv_one_ok, "field 'tvOneOk'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_ysb.R.id.btn_one, "field 'btnOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TokenErrorAct target = this.target;
    // A second unbind throws, because target is cleared first and checked here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, because no listeners are attached in this binding and so there is
    // nothing else to detach.
    target.title = null;
    target.lineTView = null;
    target.message = null;
    target.messageGroup = null;
    target.tvOneOk = null;
    target.btnOne = null;
  }
}

/*
 * Binds RecordDetailActivity's seven view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup fails if the id is missing or the view has a different type, and names
 * the field in its message. The instance keeps the activity until unbind, which nulls every bound
 * field and refuses a second call.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what the check in unbind relies on.
   */
  private RecordDetailActivity boundActivity;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    // The lookups search the decor view's tree, so the content view must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.boundActivity = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.btn_getTicket = Utils.findRequiredViewAsType(source, R.id.btn_get_ticket, "field 'btn_getTicket'", Button.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.record_detail_content, "field 'layout_content'", LinearLayout.class);
    target.layout_flow_msg = Utils.findRequiredViewAsType(source, R.id.layout_flow_msg, "field 'layout_flow_msg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.boundActivity;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.boundActivity = null;

    target.iv_head = null;
    target.tv_pay = null;
    target.tv_money = null;
    target.tv_fee = null;
    target.btn_getTicket = null;
    target.layout_content = null;
    target.layout_flow_msg = null;
  }
}

/*
 * Connects MyServerSettleActivity's annotated view fields to its layout by id, checking that each
 * view exists and has the field's type. Clicks on the cancel-review button are routed to
 * onViewClicked through a debouncing listener. Only that button gets a click listener here;
 * btn_next is bound as a plain field because its listener is set in eventOnClick. unbind clears
 * every field and detaches the one listener.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class MyServerSettleActivity_ViewBinding implements Unbinder {
  private MyServerSettleActivity target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View toopeaterView;

  @UiThread
  public MyServerSettleActivity_ViewBinding(MyServerSettleActivity target) {
    // Uses the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServerSettleActivity_ViewBinding(final MyServerSettleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field description, if the id is missing or the view has a
    // different type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_accno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tv_accno'", EditText.class);
    target.layout_khdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layout_khdq'", LinearLayout.class);
    target.tv_khdq = Utils.findRequiredViewAsType(source, R.id.tv_khdq, "field 'tv_khdq'", TextView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tvServerSettleMsg = Utils.findRequiredViewAsType(source, R.id.tv_server_settle_msg, "field 'tvServerSettleMsg'", TextView.class);
    target.tvSkStatus = Utils.findRequiredViewAsType(source, R.id.tv_sk_status, "field 'tvSkStatus'", TextView.class);
    // This view is both a field and a click source, so its description names the method too.
    view = Utils.findRequiredView(source, R.id.tv_toopeater, "field 'tvToopeater' and method 'onViewClicked'");
    target.tvToopeater = Utils.castView(view, R.id.tv_toopeater, "field 'tvToopeater'", Button.class);
    toopeaterView = view;
    // Rapid repeat taps are ignored before being forwarded to onViewClicked, which starts the
    // cancel request for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCancleSettleContainer = Utils.findRequiredViewAsType(source, R.id.rl_cancle_settle_container, "field 'rlCancleSettleContainer'", RelativeLayout.class);
    target.tvZhlx = Utils.findRequiredViewAsType(source, R.id.tv_zhlx, "field 'tvZhlx'", TextView.class);
    target.layoutZhlx = Utils.findRequiredViewAsType(source, R.id.layout_zhlx, "field 'layoutZhlx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServerSettleActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity stops referencing its views.
    target.tv_name = null;
    target.tv_accno = null;
    target.layout_khdq = null;
    target.tv_khdq = null;
    target.tv_zh = null;
    target.btn_next = null;
    target.tvServerSettleMsg = null;
    target.tvSkStatus = null;
    target.tvToopeater = null;
    target.rlCancleSettleContainer = null;
    target.tvZhlx = null;
    target.layoutZhlx = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    toopeaterView.setOnClickListener(null);
    toopeaterView = null;
  }
}

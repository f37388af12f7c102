/*
 * Connects PreferentialDetailActivity's seventeen view fields to views by id, and forwards clicks
 * on the order row to its onClick. The order row is first found as a plain View, so the same
 * object can take the listener, be cast into the typed field and be kept in rlUsedOrderDetailView.
 * unbind nulls all fields, then uses that kept reference to remove the listener. The bindings can
 * be cleared only once; a second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class PreferentialDetailActivity_ViewBinding implements Unbinder {
  private PreferentialDetailActivity target;

  /**
   * Kept apart from target.rlUsedOrderDetail so the listener can still be removed after the
   * activity's fields are nulled.
   */
  private View rlUsedOrderDetailView;

  @UiThread
  public PreferentialDetailActivity_ViewBinding(PreferentialDetailActivity target) {
    // The default source is the window decor view, so the layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferentialDetailActivity_ViewBinding(final PreferentialDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another class; the text names the
    // field for that message.
    target.llIamgeLayout = Utils.findRequiredViewAsType(source, R.id.ll_iamge_layout, "field 'llIamgeLayout'", RelativeLayout.class);
    target.tvPreferAmount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tvPreferAmount'", TextView.class);
    target.tvRightGlj = Utils.findRequiredViewAsType(source, R.id.tv_right_glj, "field 'tvRightGlj'", TextView.class);
    target.llEmployExpireLayout = Utils.findRequiredViewAsType(source, R.id.ll_employ_expire_layout, "field 'llEmployExpireLayout'", LinearLayout.class);
    target.tvEmployAmount = Utils.findRequiredViewAsType(source, R.id.tv_employ_amount, "field 'tvEmployAmount'", TextView.class);
    target.tvEmployYsy = Utils.findRequiredViewAsType(source, R.id.tv_employ_ysy, "field 'tvEmployYsy'", TextView.class);
    target.tvEmployJbh = Utils.findRequiredViewAsType(source, R.id.tv_employ_jbh, "field 'tvEmployJbh'", TextView.class);
    target.tvEmploySysm = Utils.findRequiredViewAsType(source, R.id.tv_employ_sysm, "field 'tvEmploySysm'", TextView.class);
    target.tvEmployGetTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_get_time, "field 'tvEmployGetTime'", TextView.class);
    target.tvEmployEndTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_end_time, "field 'tvEmployEndTime'", TextView.class);
    target.llUsedLayout = Utils.findRequiredViewAsType(source, R.id.ll_used_layout, "field 'llUsedLayout'", LinearLayout.class);
    target.tvUsedYsy = Utils.findRequiredViewAsType(source, R.id.tv_used_ysy, "field 'tvUsedYsy'", TextView.class);
    target.tvUsedJbh = Utils.findRequiredViewAsType(source, R.id.tv_used_jbh, "field 'tvUsedJbh'", TextView.class);
    target.tvUsedSysm = Utils.findRequiredViewAsType(source, R.id.tv_used_sysm, "field 'tvUsedSysm'", TextView.class);
    // The description names both the field and the method, because this one view serves both.
    View view = Utils.findRequiredView(source, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail' and method 'onClick'");
    // castView checks the class of the view already found rather than searching again.
    target.rlUsedOrderDetail = Utils.castView(view, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail'", RelativeLayout.class);
    rlUsedOrderDetailView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely and
    // passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvUsedOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_used_order_detail, "field 'tvUsedOrderDetail'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferentialDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the null check above.
    this.target = null;

    target.llIamgeLayout = null;
    target.tvPreferAmount = null;
    target.tvRightGlj = null;
    target.llEmployExpireLayout = null;
    target.tvEmployAmount = null;
    target.tvEmployYsy = null;
    target.tvEmployJbh = null;
    target.tvEmploySysm = null;
    target.tvEmployGetTime = null;
    target.tvEmployEndTime = null;
    target.llUsedLayout = null;
    target.tvUsedYsy = null;
    target.tvUsedJbh = null;
    target.tvUsedSysm = null;
    target.rlUsedOrderDetail = null;
    target.tvUsedOrderDetail = null;
    target.tvUsedTime = null;

    // Removes the listener, whose anonymous class holds target, so the row stops referring to the
    // activity.
    rlUsedOrderDetailView.setOnClickListener(null);
    rlUsedOrderDetailView = null;
  }
}

/*
 * Binds the views of the team order details screen to fields of TeamOrderDetailsAct and routes
 * four clickable views to its onViewClicked method, following the pattern of ButterKnife view
 * bindings. The constructor looks up every view by layout id, casts it to the field's type and
 * stores it on the activity. Four of those lookups also keep the view in this class and attach a
 * listener that forwards clicks. unbind reverses this: it nulls each activity field, removes the
 * four listeners and drops the target, and it can run only once per instance.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;

public class TeamOrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the binding as already
   * released, so a second unbind call throws.
   */
  private TeamOrderDetailsAct target;

  /**
   * The four view fields below keep the clickable views that received a listener, so unbind can
   * detach those listeners after the activity's own fields have been nulled.
   */
  private View viewCopyOrderNo;

  private View viewCopyWldh;

  private View viewFhjjXq;

  private View viewConfirm;

  @UiThread
  public TeamOrderDetailsAct_ViewBinding(TeamOrderDetailsAct target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found; the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamOrderDetailsAct_ViewBinding(final TeamOrderDetailsAct target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing from source, so a layout that drops one of these ids fails at bind time rather than
    // later with a null field.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    // findRequiredViewAsType also casts to the given class; a layout element of another type makes
    // the bind fail with a message built from the quoted field text.
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);
    target.ivDeviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'ivDeviceIcon'", CustomRoundAngleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvSizer = Utils.findRequiredViewAsType(source, R.id.tv_sizer, "field 'tvSizer'", TextView.class);
    target.tvLabelOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_label_orderNo, "field 'tvLabelOrderNo'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // Clickable views are first found untyped, so the same View can be cast into the activity
    // field, kept here for unbind and given the listener; the quoted text names both the field and
    // the click method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo' and method 'onViewClicked'");
    target.tvCopyOrderNo = Utils.castView(view, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
    viewCopyOrderNo = view;
    // Each debouncing listener hands the clicked view to the one shared onViewClicked, which
    // receives all four views and tells them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rl_orderNo, "field 'rlOrderNo'", RelativeLayout.class);
    target.tvZffs = Utils.findRequiredViewAsType(source, R.id.tv_zffs, "field 'tvZffs'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    target.tvLabelPayTime = Utils.findRequiredViewAsType(source, R.id.tv_label_pay_time, "field 'tvLabelPayTime'", TextView.class);
    target.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    target.tvSpdj = Utils.findRequiredViewAsType(source, R.id.tv_spdj, "field 'tvSpdj'", TextView.class);
    target.tvPsfs = Utils.findRequiredViewAsType(source, R.id.tv_psfs, "field 'tvPsfs'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvDdzj = Utils.findRequiredViewAsType(source, R.id.tv_ddzj, "field 'tvDdzj'", TextView.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.tvSjfk = Utils.findRequiredViewAsType(source, R.id.tv_sjfk, "field 'tvSjfk'", TextView.class);
    target.llKdgs = Utils.findRequiredViewAsType(source, R.id.ll_kdgs, "field 'llKdgs'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_wldh, "field 'tvCopyWldh' and method 'onViewClicked'");
    target.tvCopyWldh = Utils.castView(view, R.id.tv_copy_wldh, "field 'tvCopyWldh'", TextView.class);
    viewCopyWldh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFhsj = Utils.findRequiredViewAsType(source, R.id.tv_fhsj, "field 'tvFhsj'", TextView.class);
    target.tvFhjj = Utils.findRequiredViewAsType(source, R.id.tv_fhjj, "field 'tvFhjj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fhjj_xq, "field 'tvFhjjXq' and method 'onViewClicked'");
    target.tvFhjjXq = Utils.castView(view, R.id.tv_fhjj_xq, "field 'tvFhjjXq'", TextView.class);
    viewFhjjXq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvFhjs is filled from the id tv_fhrjs; the lookup follows the id in the layout,
    // not the field name.
    target.tvFhjs = Utils.findRequiredViewAsType(source, R.id.tv_fhrjs, "field 'tvFhjs'", TextView.class);
    target.tvCgzbh = Utils.findRequiredViewAsType(source, R.id.tv_cgzbh, "field 'tvCgzbh'", TextView.class);
    target.tvCgznc = Utils.findRequiredViewAsType(source, R.id.tv_cgznc, "field 'tvCgznc'", TextView.class);
    target.tvCgzdh = Utils.findRequiredViewAsType(source, R.id.tv_cgzdh, "field 'tvCgzdh'", TextView.class);
    target.rlConfirmBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn_confirm, "field 'rlConfirmBtn'", RelativeLayout.class);
    // The confirm button is wired like the two copy views and the tv_fhjj_xq view, so its clicks
    // also reach onViewClicked, and unbind later clears its listener through viewConfirm.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is cast to TextView, so the element with id iv_back must be a TextView or a subclass,
    // or the bind fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_left_fhjj, "field 'rlLeftFhjj'", RelativeLayout.class);
    target.tvTeamorderPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_teamorder_paytype2, "field 'tvTeamorderPaytype2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing this.target, so its fields can still be nulled
    // through it while the binding already counts as cleared.
    TeamOrderDetailsAct target = this.target;
    // A second call finds the target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object lives on;
    // activity code that touches these fields after unbind sees null.
    target.merScreenTopView = null;
    target.tvReceiver = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.llReplaceAdderss = null;
    target.tvLabelOrderStatus = null;
    target.tvOrderStatus = null;
    target.countDownView = null;
    target.ivDeviceIcon = null;
    target.tvContent = null;
    target.tvPriceIcon = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvColor = null;
    target.tvSizer = null;
    target.tvLabelOrderNo = null;
    target.tvOrderNo = null;
    target.tvCopyOrderNo = null;
    target.rlOrderNo = null;
    target.tvZffs = null;
    target.tvXdsj = null;
    target.tvLabelPayTime = null;
    target.tvZfsj = null;
    target.tvSpdj = null;
    target.tvPsfs = null;
    target.tvYf = null;
    target.tvDdzj = null;
    target.tvYhj = null;
    target.tvSjfk = null;
    target.llKdgs = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.tvCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvFhjjXq = null;
    target.tvFhjs = null;
    target.tvCgzbh = null;
    target.tvCgznc = null;
    target.tvCgzdh = null;
    target.rlConfirmBtn = null;
    target.confirmBtn = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlLeftFhjj = null;
    target.tvTeamorderPaytype2 = null;

    // Each listener captured the activity as target, so removing it from the view drops that
    // reference; these four fields are non-null here because the constructor either set them or
    // threw.
    viewCopyOrderNo.setOnClickListener(null);
    viewCopyOrderNo = null;
    viewCopyWldh.setOnClickListener(null);
    viewCopyWldh = null;
    viewFhjjXq.setOnClickListener(null);
    viewFhjjXq = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

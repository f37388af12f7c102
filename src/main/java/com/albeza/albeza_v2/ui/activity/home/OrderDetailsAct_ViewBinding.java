/*
 * Binds the order details screen's views to fields of OrderDetailsAct and routes clicks on
 * tvCopyOrderNo, tvCopyWldh and tvFhjjXq to its onViewClicked method. The constructor looks up
 * each view by layout id inside a root view and stores it on the activity. unbind reverses this by
 * nulling every field and removing the three click listeners. unbind may run only once after
 * construction, because the target field also records whether the bindings are still live.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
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

public class OrderDetailsAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and a second unbind uses that
   * null to detect the repeat call.
   */
  private OrderDetailsAct target;

  /**
   * This field and the next two keep the clickable views apart from the activity's fields, so
   * unbind can still remove their listeners after those fields have been nulled.
   */
  private View viewCopyOrderNo;

  private View viewCopyWldh;

  private View viewFhjjXq;

  @UiThread
  public OrderDetailsAct_ViewBinding(OrderDetailsAct target) {
    // Uses the window's decor view as the search root, so each id below is looked up across the
    // whole window content; the layout must already be inflated into the window, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsAct_ViewBinding(final OrderDetailsAct target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException quoting the description
    // string when the id is missing from source or the view is not of the given class; ivBack must
    // therefore be a TextView in the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // No type check here: merScreenTopView is kept as a plain View.
    target.merScreenTopView = Utils.findRequiredView(source, R.id.mer_screen_top_view, "field 'merScreenTopView'");
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'", TextView.class);
    target.llReplaceAdderss = Utils.findRequiredViewAsType(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    target.tvLabelOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_label_order_status, "field 'tvLabelOrderStatus'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // countDownView and ivDeviceIcon use the app's own view classes, so the layout must place
    // exactly these types or their subclasses at these ids.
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
    // The view is fetched once and then cast, so the same instance ends up in tvCopyOrderNo and in
    // viewCopyOrderNo for later listener removal; the description names the method as well, so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo' and method 'onViewClicked'");
    target.tvCopyOrderNo = Utils.castView(view, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
    viewCopyOrderNo = view;
    // The debouncing listener ignores a click that arrives before its reset has run on the main
    // thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to this same onViewClicked, which has to tell them
        // apart by view id.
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
    target.ll_Wldh = Utils.findRequiredViewAsType(source, R.id.ll_Wldh, "field 'll_Wldh'", LinearLayout.class);
    target.tvKdgs = Utils.findRequiredViewAsType(source, R.id.tv_kdgs, "field 'tvKdgs'", TextView.class);
    target.tvLeftWldh = Utils.findRequiredViewAsType(source, R.id.tv_left_wldh, "field 'tvLeftWldh'", TextView.class);
    target.tvWldh = Utils.findRequiredViewAsType(source, R.id.tv_wldh, "field 'tvWldh'", TextView.class);
    // Same find, cast, keep and listen sequence as for the order number view above.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    // The toolbar is bound as the androidx appcompat Toolbar, so a platform Toolbar at this id
    // would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.tv_left_fhjj, "field 'tvLeftFhjj'", TextView.class);
    target.rlTvLeftFhjj = Utils.findRequiredViewAsType(source, R.id.rl_tv_left_fhjj, "field 'rlTvLeftFhjj'", RelativeLayout.class);
    target.tvPaytype2 = Utils.findRequiredViewAsType(source, R.id.tv_paytype2, "field 'tvPaytype2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object stops referring to the activity while the local
    // copy finishes the work below.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once unbinding is
    // done.
    target.ivBack = null;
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
    target.ll_Wldh = null;
    target.tvKdgs = null;
    target.tvLeftWldh = null;
    target.tvWldh = null;
    target.tvCopyWldh = null;
    target.tvFhsj = null;
    target.tvFhjj = null;
    target.tvFhjjXq = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLeftFhjj = null;
    target.rlTvLeftFhjj = null;
    target.tvPaytype2 = null;

    // Listeners are removed through the kept views because the target's fields are already null;
    // this detaches the anonymous listeners, which hold a reference to the activity.
    viewCopyOrderNo.setOnClickListener(null);
    viewCopyOrderNo = null;
    viewCopyWldh.setOnClickListener(null);
    viewCopyWldh = null;
    viewFhjjXq.setOnClickListener(null);
    viewFhjjXq = null;
  }
}

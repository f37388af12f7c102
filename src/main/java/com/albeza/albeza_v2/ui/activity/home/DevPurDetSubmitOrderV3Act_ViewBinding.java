/*
 * Binds the forty-three view fields of DevPurDetSubmitOrderV3Act's order form and forwards taps on
 * six of them to the activity's onViewClicked: the dispatching-mode row, the replace-address and
 * add-address rows, the submit button, and the minus and plus images. The other views are only
 * looked up: the quantity and remark edit texts, three MyGridView grids, the two payment check
 * boxes, and many price and label texts. Each clickable view is kept in a private field so unbind
 * can detach its listener after nulling the activity's fields. Build the binding after the content
 * view is set, and unbind it at most once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;

public class DevPurDetSubmitOrderV3Act_ViewBinding implements Unbinder {
  /**
   * Owner of every field set below. unbind nulls it first, which makes a second unbind throw.
   */
  private DevPurDetSubmitOrderV3Act target;

  /**
   * Private references to the six clickable views. They stay set after the activity's fields are
   * nulled, until unbind detaches each listener.
   */
  private View viewRlDispatchingMode;
  private View viewLlReplaceAdderss;
  private View viewBtnSubmitPay;
  private View viewIvSubmitReduceGray;
  private View viewIvSubmitPlus;
  private View viewLlAddAddress;

  /**
   * The search root is the window's decor view, so every id must exist somewhere in the activity's
   * current window.
   */
  @UiThread
  public DevPurDetSubmitOrderV3Act_ViewBinding(DevPurDetSubmitOrderV3Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to call onViewClicked.
   */
  @UiThread
  public DevPurDetSubmitOrderV3Act_ViewBinding(final DevPurDetSubmitOrderV3Act target, View source) {
    this.target = target;

    // Temporary for the clickable ids: the view is found untyped, cast into the field, stored, and
    // then given a listener.
    View view;
    // castView throws IllegalStateException if rl_dispatching_mode is not a RelativeLayout, naming
    // the field from this description, and binding stops there.
    view = Utils.findRequiredView(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode' and method 'onViewClicked'");
    target.rlDispatchingMode = Utils.castView(view, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
    viewRlDispatchingMode = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, and
    // that flag is shared across all such listeners. A fast double tap on the submit button, for
    // example, yields only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners end here, so the activity must decide from the clicked view what to
        // do.
        target.onViewClicked(p0);
      }
    });
    target.rlExpressCost = Utils.findRequiredViewAsType(source, R.id.rl_express_cost, "field 'rlExpressCost'", RelativeLayout.class);
    // The field name keeps the underscore of the id scrollView_layout, unlike the other
    // camel-cased fields.
    target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
    target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    viewLlReplaceAdderss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_dev_buy_number, "field 'etDevBuyNumber'", EditText.class);
    // The field names differ from the ids: gv_dev_color fills devColorGridView and gv_dev_size
    // fills devSizeGridView, so search by id when renaming either side.
    target.devColorGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_color, "field 'devColorGridView'", MyGridView.class);
    target.devSizeGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_size, "field 'devSizeGridView'", MyGridView.class);
    target.gvDevPaytype = Utils.findRequiredViewAsType(source, R.id.gv_dev_paytype, "field 'gvDevPaytype'", MyGridView.class);
    // The submit button gets the same debounced listener, so one burst of taps produces one
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
    target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
    viewBtnSubmitPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStateNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_number, "field 'tvStateNumber'", TextView.class);
    // The minus and plus images each get their own listener, and both reach onViewClicked. This
    // class applies no limit to the quantity.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewIvSubmitReduceGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewIvSubmitPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_buy_number, "field 'tvDevBuyNumber'", TextView.class);
    target.tvCountPric = Utils.findRequiredViewAsType(source, R.id.tv_count_pric, "field 'tvCountPric'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.llDevColor = Utils.findRequiredViewAsType(source, R.id.ll_dev_color, "field 'llDevColor'", LinearLayout.class);
    target.llDevSize = Utils.findRequiredViewAsType(source, R.id.ll_dev_size, "field 'llDevSize'", LinearLayout.class);
    target.llDevPaytype = Utils.findRequiredViewAsType(source, R.id.ll_dev_paytype, "field 'llDevPaytype'", LinearLayout.class);
    // The add-address row is clickable separately from the replace-address row bound earlier. The
    // name, phone and content texts below are only looked up.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    viewLlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.tvSubmitDevPric = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric, "field 'tvSubmitDevPric'", TextView.class);
    target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
    target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
    target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
    target.tvSubmitDevName = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_name, "field 'tvSubmitDevName'", TextView.class);
    target.tvYouhuij = Utils.findRequiredViewAsType(source, R.id.tv_youhuij, "field 'tvYouhuij'", TextView.class);
    target.ivSubmitPos = Utils.findRequiredViewAsType(source, R.id.iv_submit_pos, "field 'ivSubmitPos'", ImageView.class);
    target.tvCountPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_pric_icon, "field 'tvCountPricIcon'", TextView.class);
    target.tvPayPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric_icon, "field 'tvPayPricIcon'", TextView.class);
    target.tvCountIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_integral_icon, "field 'tvCountIntegralIcon'", TextView.class);
    target.tvPriceIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_integral_icon, "field 'tvPriceIntegralIcon'", TextView.class);
    target.tvSubmitDevIntegral = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_integral, "field 'tvSubmitDevIntegral'", TextView.class);
    target.tvSubmitDevPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric_icon, "field 'tvSubmitDevPricIcon'", TextView.class);
    target.tvAboutPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_pay_desc, "field 'tvAboutPayDesc'", TextView.class);
    // Looked up as a plain View, so any view class in the layout satisfies this binding.
    target.merScreenTopView = Utils.findRequiredViewAsType(source, R.id.mer_screen_top_view, "field 'merScreenTopView'", View.class);
    target.tvPaytypeIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_nums, "field 'tvPaytypeIntegralNums'", TextView.class);
    // The cash and integral check boxes get no listener from this binding, so their taps do not
    // reach onViewClicked through it.
    target.cbCashPayment = Utils.findRequiredViewAsType(source, R.id.cb_cashPayment, "field 'cbCashPayment'", CheckBox.class);
    target.cbIntegralPayment = Utils.findRequiredViewAsType(source, R.id.cb_integralPayment, "field 'cbIntegralPayment'", CheckBox.class);
    target.rlCashPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_cashPayment_container, "field 'rlCashPaymentContainer'", RelativeLayout.class);
    target.rlIntegralPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_integralPayment_container, "field 'rlIntegralPaymentContainer'", RelativeLayout.class);
    target.llPaytypeCheckboxAllcontainer = Utils.findRequiredViewAsType(source, R.id.ll_paytype_checkbox_allcontainer, "field 'llPaytypeCheckboxAllcontainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevPurDetSubmitOrderV3Act target = this.target;
    // A repeated unbind is rejected with IllegalStateException, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in binding order. Afterwards the activity reads null for every one of
    // these views.
    target.rlDispatchingMode = null;
    target.rlExpressCost = null;
    target.scrollView_layout = null;
    target.llReplaceAdderss = null;
    target.etDevBuyNumber = null;
    target.devColorGridView = null;
    target.devSizeGridView = null;
    target.gvDevPaytype = null;
    target.btnSubmitPay = null;
    target.tvStateNumber = null;
    target.ivSubmitReduceGray = null;
    target.ivSubmitPlus = null;
    target.tvDevBuyNumber = null;
    target.tvCountPric = null;
    target.etRemark = null;
    target.llDevColor = null;
    target.llDevSize = null;
    target.llDevPaytype = null;
    target.llAddAddress = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressContent = null;
    target.tvSubmitDevPric = null;
    target.tvPayPric = null;
    target.tvDispatchingMode = null;
    target.tvExpressCost = null;
    target.tvSubmitDevName = null;
    target.tvYouhuij = null;
    target.ivSubmitPos = null;
    target.tvCountPricIcon = null;
    target.tvPayPricIcon = null;
    target.tvCountIntegralIcon = null;
    target.tvPriceIntegralIcon = null;
    target.tvSubmitDevIntegral = null;
    target.tvSubmitDevPricIcon = null;
    target.tvAboutPayDesc = null;
    target.merScreenTopView = null;
    target.tvPaytypeIntegralNums = null;
    target.cbCashPayment = null;
    target.cbIntegralPayment = null;
    target.rlCashPaymentContainer = null;
    target.rlIntegralPaymentContainer = null;
    target.llPaytypeCheckboxAllcontainer = null;

    // Detaching each listener removes the link from that view to the captured target, and then the
    // kept reference is nulled too.
    viewRlDispatchingMode.setOnClickListener(null);
    viewRlDispatchingMode = null;
    viewLlReplaceAdderss.setOnClickListener(null);
    viewLlReplaceAdderss = null;
    viewBtnSubmitPay.setOnClickListener(null);
    viewBtnSubmitPay = null;
    viewIvSubmitReduceGray.setOnClickListener(null);
    viewIvSubmitReduceGray = null;
    viewIvSubmitPlus.setOnClickListener(null);
    viewIvSubmitPlus = null;
    viewLlAddAddress.setOnClickListener(null);
    viewLlAddAddress = null;
  }
}

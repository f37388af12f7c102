/*
 * Binds the views of QueryProductActivity's layout to its package-visible fields and sends clicks
 * on six of them to the activity's single onClick method. The constructor looks up each id under
 * the source view and casts it to the declared widget type. For each clickable view it also stores
 * the view in a private field and attaches a debouncing listener. unbind may run once after
 * binding: it clears every field it set on the activity, then detaches the six listeners through
 * the stored views.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueryProductActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private QueryProductActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still remove the click listener after
   * it has nulled target.btnScanCode; the other five View fields below serve the same purpose for
   * their clickable views.
   */
  private View btnScanCodeView;

  private View cbXyView;

  private View tvXieyiUserView;

  private View btnBindtoolNextView;

  private View rlMerchantTypeView;

  private View rlIsbuslincesIncomeContentView;

  @UiThread
  public QueryProductActivity_ViewBinding(QueryProductActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryProductActivity_ViewBinding(final QueryProductActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class; the quoted text names the field in that
    // message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_content, "field 'relativeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lrtIntoCode = Utils.findRequiredViewAsType(source, R.id.lrt_into_code, "field 'lrtIntoCode'", EditText.class);
    // Reused for each clickable view: it is found untyped first, so the same instance can be cast
    // into the activity field, saved for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
    target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", ImageView.class);
    btnScanCodeView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread handles its
    // next message, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the clicked view to the same target.onClick, so the activity
        // has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.llCodeApply = Utils.findRequiredViewAsType(source, R.id.ll_code_apply, "field 'llCodeApply'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFailedTips = Utils.findRequiredViewAsType(source, R.id.tv_failed_tips, "field 'tvFailedTips'", TextView.class);
    target.rlNoConnect = Utils.findRequiredViewAsType(source, R.id.rl_no_connect, "field 'rlNoConnect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onClick'");
    // CheckedTextView does not toggle itself when clicked, so any change to its checked state has
    // to be made in onClick.
    target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
    cbXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi_user, "field 'tvXieyiUser' and method 'onClick'");
    target.tvXieyiUser = Utils.castView(view, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
    tvXieyiUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_bindtool_next, "field 'btnBindtoolNext' and method 'onClick'");
    target.btnBindtoolNext = Utils.castView(view, R.id.btn_bindtool_next, "field 'btnBindtoolNext'", CustomButton.class);
    btnBindtoolNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLvcontainer = Utils.findRequiredViewAsType(source, R.id.rl_lvcontainer, "field 'rlLvcontainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_merchant_type, "field 'rlMerchantType' and method 'onClick'");
    target.rlMerchantType = Utils.castView(view, R.id.rl_merchant_type, "field 'rlMerchantType'", RelativeLayout.class);
    rlMerchantTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMerchantTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_type_value, "field 'tvMerchantTypeValue'", TextView.class);
    // Bound without a click listener, unlike the row rlIsbuslincesIncomeContent that follows,
    // whose clicks do reach onClick.
    target.cbIsbuslincesIncoem = Utils.findRequiredViewAsType(source, R.id.cb_isbuslinces_incoem, "field 'cbIsbuslincesIncoem'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_isbuslinces_income_content, "field 'rlIsbuslincesIncomeContent' and method 'onClick'");
    target.rlIsbuslincesIncomeContent = Utils.castView(view, R.id.rl_isbuslinces_income_content, "field 'rlIsbuslincesIncomeContent'", RelativeLayout.class);
    rlIsbuslincesIncomeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIsbuslincesStatus = Utils.findRequiredViewAsType(source, R.id.tv_isbuslinces_status, "field 'tvIsbuslincesStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryProductActivity target = this.target;
    // A second unbind fails here instead of writing to an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the method runs, so any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree, so those views no
    // longer stay reachable through the activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.relativeLayout = null;
    target.toolbar = null;
    target.lrtIntoCode = null;
    target.btnScanCode = null;
    target.llCodeApply = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tvFailedTips = null;
    target.rlNoConnect = null;
    target.cbXy = null;
    target.tvXieyiUser = null;
    target.llUserAggrement = null;
    target.btnBindtoolNext = null;
    target.rlLvcontainer = null;
    target.rlMerchantType = null;
    target.tvMerchantTypeValue = null;
    target.cbIsbuslincesIncoem = null;
    target.rlIsbuslincesIncomeContent = null;
    target.tvIsbuslincesStatus = null;

    // Listeners are removed through the saved views because the activity fields were just nulled;
    // each anonymous listener captures the activity, so leaving it on a view would keep the
    // activity reachable.
    btnScanCodeView.setOnClickListener(null);
    btnScanCodeView = null;
    cbXyView.setOnClickListener(null);
    cbXyView = null;
    tvXieyiUserView.setOnClickListener(null);
    tvXieyiUserView = null;
    btnBindtoolNextView.setOnClickListener(null);
    btnBindtoolNextView = null;
    rlMerchantTypeView.setOnClickListener(null);
    rlMerchantTypeView = null;
    rlIsbuslincesIncomeContentView.setOnClickListener(null);
    rlIsbuslincesIncomeContentView = null;
  }
}

/*
 * Binds thirty-four views of the detail layout to ActivateQueryDetailsAct's fields and later
 * clears them. The constructor looks up each field's view by resource id inside a source view and
 * casts it to the field's declared type. unbind sets the same fields back to null. No click
 * listener is attached, so unbind only has to drop the field references. Build the binding after
 * the activity's layout is in place, and unbind it at most once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_ysb.R;

public class ActivateQueryDetailsAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private ActivateQueryDetailsAct target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity must already have set its content view, or the first required lookup
   * fails.
   */
  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any source view, for binding against a view tree other than the window decor.
   */
  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(final ActivateQueryDetailsAct target, View source) {
    this.target = target;

    // Every lookup is required. If an id is missing from source, or the view found is not of the
    // stated class, ButterKnife's Utils throws IllegalStateException naming the field from the
    // quoted description. Binding then stops at that line, and the fields after it stay unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvActiveOrderno = Utils.findRequiredViewAsType(source, R.id.tv_active_orderno, "field 'tvActiveOrderno'", TextView.class);
    target.tvSnnum = Utils.findRequiredViewAsType(source, R.id.tv_snnum, "field 'tvSnnum'", TextView.class);
    target.tvJjzlValue = Utils.findRequiredViewAsType(source, R.id.tv_jjzl_value, "field 'tvJjzlValue'", TextView.class);
    target.tvMerchantnameValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantname_value, "field 'tvMerchantnameValue'", TextView.class);
    target.tvMerchantphoneValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantphone_value, "field 'tvMerchantphoneValue'", TextView.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    target.tvIsfirstRegistValue = Utils.findRequiredViewAsType(source, R.id.tv_isfirst_regist_value, "field 'tvIsfirstRegistValue'", TextView.class);
    target.tvActiveUsetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_active_usetime_value, "field 'tvActiveUsetimeValue'", TextView.class);
    target.tvIncomeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_time_value, "field 'tvIncomeTimeValue'", TextView.class);
    target.tvActivetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_activetime_value, "field 'tvActivetimeValue'", TextView.class);
    target.tvActiveJlValue = Utils.findRequiredViewAsType(source, R.id.tv_active_jl_value, "field 'tvActiveJlValue'", TextView.class);
    target.tvActMachineActivitiesValue = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_value, "field 'tvActMachineActivitiesValue'", TextView.class);
    target.tvSszValue = Utils.findRequiredViewAsType(source, R.id.tv_ssz_value, "field 'tvSszValue'", TextView.class);
    // ColorTextView is the app's own view class. The found view is cast to it, so the layout must
    // use that class or a subclass for this id.
    target.ctvActivedetailStatus = Utils.findRequiredViewAsType(source, R.id.ctv_activedetail_status, "field 'ctvActivedetailStatus'", ColorTextView.class);
    // From here the code binds five groups, each one RelativeLayout followed by two TextViews: the
    // First, Seconed, Three and Four groups, then the NocheckKk group.
    target.rlFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_first_jl_ststus, "field 'rlFirstJlStstus'", RelativeLayout.class);
    target.tvFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_first_jl_ststus, "field 'tvFirstJlStstus'", TextView.class);
    target.tvFirstTolook = Utils.findRequiredViewAsType(source, R.id.tv_first_tolook, "field 'tvFirstTolook'", TextView.class);
    target.rlSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_seconed_jl_ststus, "field 'rlSeconedJlStstus'", RelativeLayout.class);
    target.tvSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_seconed_jl_ststus, "field 'tvSeconedJlStstus'", TextView.class);
    target.tvSeconesTolook = Utils.findRequiredViewAsType(source, R.id.tv_secones_tolook, "field 'tvSeconesTolook'", TextView.class);
    target.rlThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_three_jl_ststus, "field 'rlThreeJlStstus'", RelativeLayout.class);
    target.tvThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_three_jl_ststus, "field 'tvThreeJlStstus'", TextView.class);
    target.tvThreeTolook = Utils.findRequiredViewAsType(source, R.id.tv_three_tolook, "field 'tvThreeTolook'", TextView.class);
    target.rlFourJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_four_jl_ststus, "field 'rlFourJlStstus'", RelativeLayout.class);
    target.tvFourJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_four_jl_ststus, "field 'tvFourJlStstus'", TextView.class);
    target.tvFourTolook = Utils.findRequiredViewAsType(source, R.id.tv_four_tolook, "field 'tvFourTolook'", TextView.class);
    target.rlNocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.rl_nocheck_kk_ststus, "field 'rlNocheckKkStstus'", RelativeLayout.class);
    target.tvnocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.tvnocheck_kk_ststus, "field 'tvnocheckKkStstus'", TextView.class);
    target.tvNookTolook = Utils.findRequiredViewAsType(source, R.id.tv_nook_tolook, "field 'tvNookTolook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryDetailsAct target = this.target;
    // A second call finds target null and throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this binding's own reference lets the activity be collected even if the binding
    // object outlives it.
    this.target = null;

    // Fields are nulled in binding order. After this, the activity reads null from every one of
    // them, so code that runs after unbind must not use them.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.tvActiveOrderno = null;
    target.tvSnnum = null;
    target.tvJjzlValue = null;
    target.tvMerchantnameValue = null;
    target.tvMerchantphoneValue = null;
    target.tvMerchantNo = null;
    target.tvIsfirstRegistValue = null;
    target.tvActiveUsetimeValue = null;
    target.tvIncomeTimeValue = null;
    target.tvActivetimeValue = null;
    target.tvActiveJlValue = null;
    target.tvActMachineActivitiesValue = null;
    target.tvSszValue = null;
    target.ctvActivedetailStatus = null;
    target.rlFirstJlStstus = null;
    target.tvFirstJlStstus = null;
    target.tvFirstTolook = null;
    target.rlSeconedJlStstus = null;
    target.tvSeconedJlStstus = null;
    target.tvSeconesTolook = null;
    target.rlThreeJlStstus = null;
    target.tvThreeJlStstus = null;
    target.tvThreeTolook = null;
    target.rlFourJlStstus = null;
    target.tvFourJlStstus = null;
    target.tvFourTolook = null;
    target.rlNocheckKkStstus = null;
    target.tvnocheckKkStstus = null;
    target.tvNookTolook = null;
  }
}

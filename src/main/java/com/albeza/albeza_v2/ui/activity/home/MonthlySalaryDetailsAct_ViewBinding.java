/*
 * Binds and releases the views of MonthlySalaryDetailsAct for ButterKnife. Construction looks up
 * each view by its layout id in a source view and assigns it to the matching activity field.
 * unbind clears those fields and the stored activity reference. The two steps must run in that
 * order, and unbind can run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity from construction until unbind. A null target marks the bindings as already
 * released.
 */
public class MonthlySalaryDetailsAct_ViewBinding implements Unbinder {
  @CallSuper
  @Override
  public void unbind() {
    // Reading and then clearing target first makes a second unbind throw IllegalStateException
    // instead of touching the fields again.
    MonthlySalaryDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the activity from keeping references to its views
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTjnfValue = null;
    target.tvZzdjValue = null;
    target.tvSfgzValue = null;
    target.tvTdyjjlValue = null;
    target.tvDbzsxjValue = null;
    target.tvYqDbjylValue = null;
    target.lvDataMonthlyDetails = null;
    target.refreshLayout = null;
    target.tvDesc = null;
    target.tvMonthlysalaryButtomDesc = null;
  }
  private MonthlySalaryDetailsAct target;
  /**
   * Uses the window's decor view as the source, so the lookups search the whole window hierarchy.
   */
  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryDetailsAct_ViewBinding(MonthlySalaryDetailsAct target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // its view is not of the given class. ivBack is bound as a TextView.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTjnfValue = Utils.findRequiredViewAsType(source, R.id.tv_tjnf_value, "field 'tvTjnfValue'", TextView.class);
    target.tvZzdjValue = Utils.findRequiredViewAsType(source, R.id.tv_zzdj_value, "field 'tvZzdjValue'", TextView.class);
    target.tvSfgzValue = Utils.findRequiredViewAsType(source, R.id.tv_sfgz_value, "field 'tvSfgzValue'", TextView.class);
    target.tvTdyjjlValue = Utils.findRequiredViewAsType(source, R.id.tv_tdyjjl_value, "field 'tvTdyjjlValue'", TextView.class);
    target.tvDbzsxjValue = Utils.findRequiredViewAsType(source, R.id.tv_dbzsxj_value, "field 'tvDbzsxjValue'", TextView.class);
    target.tvYqDbjylValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_dbjyl_value, "field 'tvYqDbjylValue'", TextView.class);
    target.lvDataMonthlyDetails = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_details, "field 'lvDataMonthlyDetails'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvMonthlysalaryButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_monthlysalary_buttom_desc, "field 'tvMonthlysalaryButtomDesc'", TextView.class);
  }

}

/*
 * Binds and releases the views of MonthlySalaryHistoryAct for ButterKnife. Construction gives each
 * activity field the view with the matching id from a source view. unbind nulls those fields and
 * the stored activity, and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MonthlySalaryHistoryAct_ViewBinding implements Unbinder {
  @CallSuper
  @Override
  public void unbind() {
    MonthlySalaryHistoryAct target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvDataMonthlyHistory = null;
    target.loginpage = null;
    target.refreshLayoutHisreward = null;
    target.tvTotalreward = null;
  }
  private MonthlySalaryHistoryAct target;
  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlySalaryHistoryAct_ViewBinding(MonthlySalaryHistoryAct target, View source) {
    this.target = target;

    // A lookup raises an error naming the quoted field when an id is missing or its view has a
    // different class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvDataMonthlyHistory = Utils.findRequiredViewAsType(source, R.id.lv_data_monthly_history, "field 'lvDataMonthlyHistory'", ListView.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
    target.refreshLayoutHisreward = Utils.findRequiredViewAsType(source, R.id.refreshLayout_hisreward, "field 'refreshLayoutHisreward'", SmartRefreshLayout.class);
    target.tvTotalreward = Utils.findRequiredViewAsType(source, R.id.tv_totalreward, "field 'tvTotalreward'", TextView.class);
  }
}

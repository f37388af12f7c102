/*
 * Binds the views of ActivateQueryLimitRewardFilterAct into that activity's fields and connects
 * its clickable views to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id under a root view, casts it to the field's type and stores it in the
 * target. For the seven clickable views it also attaches a debounced listener and keeps the view
 * in a field of its own. unbind() reverses this by clearing the target's fields and detaching
 * those listeners. It may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_ysb.R;

/**
 * Holds the bound activity plus the seven clickable views, so that unbind can find them again
 * after the target's fields are nulled.
 */
public class ActivateQueryLimitRewardFilterAct_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind. unbind uses null here to tell that the bindings were
   * already cleared.
   */
  private ActivateQueryLimitRewardFilterAct target;

  /**
   * This field and the six below it keep only the views that got a click listener, so unbind can
   * remove each listener. Views bound without a listener are not kept.
   */
  private View viewTofilter;

  private View viewDevType;

  private View viewJzStstusType;

  private View viewBeginTime;

  private View viewEndTime;

  private View viewToreset;

  private View viewToquery;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated, or the required-view lookups below fail.
   */
  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(ActivateQueryLimitRewardFilterAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws, and the message
   * includes the quoted field description.
   */
  @UiThread
  public ActivateQueryLimitRewardFilterAct_ViewBinding(final ActivateQueryLimitRewardFilterAct target,
      View source) {
    this.target = target;

    // Looks up the view and casts it in one call. The cast fails if the layout's view is not a
    // TextView.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    View view;
    // Clickable views are first fetched as a plain View and then cast for the field, so the same
    // object is stored in the target and in viewTofilter.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTofilter = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method. The activity tells the clicks apart by the id
        // of the passed view.
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJzStatusType = Utils.findRequiredViewAsType(source, R.id.tv_jz_status_type, "field 'tvJzStatusType'", TextView.class);
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jz_ststus_type, "field 'rlJzStstusType' and method 'onViewClicked'");
    target.rlJzStstusType = Utils.castView(view, R.id.rl_jz_ststus_type, "field 'rlJzStstusType'", RelativeLayout.class);
    viewJzStstusType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom container and the tab layout are bound with no click handler, so no extra field
    // is kept for them.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitRewardFilterAct target = this.target;
    // Reads and clears target first, so a second call throws instead of touching views that have
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.tvDevType = null;
    target.ivActiveType = null;
    target.rlDevType = null;
    target.tvJzStatusType = null;
    target.ivActMachineActivitiesType = null;
    target.rlJzStstusType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.tabLayout = null;

    // Detaching each listener drops the anonymous class's reference to the activity along with the
    // view reference.
    viewTofilter.setOnClickListener(null);
    viewTofilter = null;
    viewDevType.setOnClickListener(null);
    viewDevType = null;
    viewJzStstusType.setOnClickListener(null);
    viewJzStstusType = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewToreset.setOnClickListener(null);
    viewToreset = null;
    viewToquery.setOnClickListener(null);
    viewToquery = null;
  }
}

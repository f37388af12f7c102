/*
 * Binds the filter screen's views from its layout into fields of an ActivateQueryNewlyFilterAct
 * and sends clicks on thirteen of them to the activity's onViewClicked(View). For each view, the
 * constructor looks up the id under a root view and casts it to the field's type. For each
 * clickable view it also keeps the raw view in one of this class's own fields and attaches a
 * debouncing listener. unbind() undoes this: it clears the activity's fields, then detaches every
 * saved listener. Binding happens once per layout on the UI thread, and unbind() may run only once
 * after it.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

/**
 * Links one activity instance to its views and can be used once, because unbind() clears target
 * and a second call then fails.
 */
public class ActivateQueryNewlyFilterAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value here as its sign that
   * the bindings were already cleared.
   */
  private ActivateQueryNewlyFilterAct target;

  /**
   * Each of these keeps the exact view that received a click listener. unbind() nulls the
   * activity's own fields for these views before it removes the listeners, so it needs its own
   * references to reach them.
   */
  private View viewTvTofilter;
  private View viewRlActiveType;
  private View viewRlActiveJhjlType;
  private View viewRlActiveFirstDbStstus;
  private View viewRlActiveSeconedDbStstus;
  private View viewRlActiveThirdDbStstus;
  private View viewRlActiveFourDbStstus;
  private View viewRlActiveKoukuanStstus;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnToreset;
  private View viewBtnToquery;
  private View viewRlActMachineactivitiesType;

  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(ActivateQueryNewlyFilterAct target) {
    // Uses the window's decor view as the search root, so the whole window is searched, toolbar
    // included. The activity's content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryNewlyFilterAct_ViewBinding(final ActivateQueryNewlyFilterAct target, View source) {
    this.target = target;

    // Reused for every clickable view: it carries the found view from the lookup to the cast, the
    // saved field and the listener.
    View view;
    // Finds the id under source and casts it to the given class in one step. The quoted text only
    // names the field in the exception message when the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // Clickable views are found and cast in two steps because the uncast View is needed again
    // below, for the saved field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    // ButterKnife's debouncing listener ignores further clicks, on this or any other debounced
    // view, until a re-enable task it posts to the main thread has run. A quick double tap
    // therefore calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards the clicked view to this one method, so the activity has
        // to tell the views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Plain fields such as the title and total are only assigned; they get no listener and no
    // saved view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Same find, cast, save and listen sequence as above. Each clickable view has its own saved
    // field, so no listener reference is overwritten.
    view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
    target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
    viewRlActiveType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
    // Both inputs are cast to EditText, so the layout must declare an EditText or a subclass for
    // these ids, or the cast throws.
    target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
    target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
    viewRlActiveJhjlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
    target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
    // The four numbered status rows and the row after them share one shape: a clickable
    // RelativeLayout, followed by its ImageView and TextView bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
    target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
    viewRlActiveFirstDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
    target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
    target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
    viewRlActiveSeconedDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
    target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
    target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
    viewRlActiveThirdDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
    target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
    target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
    viewRlActiveFourDbStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
    target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
    target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
    viewRlActiveKoukuanStstus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image view's field and id are used exactly as spelled here, so the layout and the
    // activity must declare iv_active_koukuanb_ststus and ivActiveKoukuanbStstus.
    target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
    target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
    // The begin and end time rows are clickable like the status rows, so their taps also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewRlBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // rlBottomConfim and the two right-hand titles get no listener, so taps on them never reach
    // onViewClicked.
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    // The reset and query buttons share the single click handler too; only their view ids separate
    // them from the filter rows.
    view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
    target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
    viewBtnToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
    target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
    viewBtnToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout is only assigned; any tab-selection handling is left to the activity.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // The last clickable row; its saved view is the last one unbind() detaches.
    view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
    target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
    viewRlActMachineactivitiesType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
    // The final required lookup. If the constructor returns, every field that unbind() clears has
    // been assigned.
    target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
  }

  /**
   * Clears what the constructor set in two phases: the activity's fields first, then the saved
   * views' listeners. An override must call this through super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryNewlyFilterAct target = this.target;
    // A second call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above.
    this.target = null;

    // Nulling these drops the activity's references to its views; after this the activity must not
    // read these fields.
    target.toolbar = null;
    target.ivBack = null;
    target.tvTofilter = null;
    target.tvTitle = null;
    target.tvTotalValue = null;
    target.rlActiveType = null;
    target.ivActiveType = null;
    target.tvActiveType = null;
    target.etMerchantNum = null;
    target.etPhoneNum = null;
    target.rlActiveJhjlType = null;
    target.ivActiveJhType = null;
    target.tvActiveJhType = null;
    target.rlActiveFirstDbStstus = null;
    target.ivActiveFirstDbStstus = null;
    target.tvActiveFirstDbStstus = null;
    target.rlActiveSeconedDbStstus = null;
    target.ivActiveSeconedDbStstus = null;
    target.tvActiveSeconedDbStstus = null;
    target.rlActiveThirdDbStstus = null;
    target.ivActiveThirdDbStstus = null;
    target.tvActiveThirdDbStstus = null;
    target.rlActiveFourDbStstus = null;
    target.ivActiveFourDbStstus = null;
    target.tvActiveFourDbStstus = null;
    target.rlActiveKoukuanStstus = null;
    target.ivActiveKoukuanbStstus = null;
    target.tvActiveKoukuanStstus = null;
    target.rlBeginTime = null;
    target.ivBeginTime = null;
    target.tvBeginTime = null;
    target.rlEndTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.rlBottomConfim = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.tabLayout = null;
    target.rlActMachineActivitiesType = null;
    target.ivActMachineActivitiesType = null;
    target.tvActMachineActivitiesType = null;

    // Each listener holds the activity through target, so a listener left on a view would keep a
    // path from that view back to the activity. Removing the listener and nulling the saved field
    // breaks that path.
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
    viewRlActiveType.setOnClickListener(null);
    viewRlActiveType = null;
    viewRlActiveJhjlType.setOnClickListener(null);
    viewRlActiveJhjlType = null;
    viewRlActiveFirstDbStstus.setOnClickListener(null);
    viewRlActiveFirstDbStstus = null;
    viewRlActiveSeconedDbStstus.setOnClickListener(null);
    viewRlActiveSeconedDbStstus = null;
    viewRlActiveThirdDbStstus.setOnClickListener(null);
    viewRlActiveThirdDbStstus = null;
    viewRlActiveFourDbStstus.setOnClickListener(null);
    viewRlActiveFourDbStstus = null;
    viewRlActiveKoukuanStstus.setOnClickListener(null);
    viewRlActiveKoukuanStstus = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnToreset.setOnClickListener(null);
    viewBtnToreset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
    // The saved fields are all non-null here, because this object only exists if the constructor
    // finished.
    viewRlActMachineactivitiesType.setOnClickListener(null);
    viewRlActMachineactivitiesType = null;
  }
}

/*
 * Connects ActivateQueryLimitToolFilterAct's view fields to the views in its layout and routes
 * clicks on nine of them to onViewClicked, which tells them apart by id. The constructor looks up
 * each id under source, checks or casts the view to the field's type and assigns the field.
 * Clickable views are also kept in the view fields of this class so that unbind can detach their
 * listeners. unbind clears every target field, then every listener, and refuses to run a second
 * time.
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
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

/**
 * Each activity instance gets one binder, and unbind must be called at most once on it.
 */
public class ActivateQueryLimitToolFilterAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. After that it is null, which is how a repeated unbind
   * is detected.
   */
  private ActivateQueryLimitToolFilterAct target;

  /**
   * These references exist only so that unbind can remove the click listeners later.
   */
  private View viewTvTofilter;
  private View viewRlDevType;
  private View viewIvScanSnSelect;
  private View viewRlToolDbrewardStatusType;
  private View viewRlRewardType;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnToreset;
  private View viewBtnToquery;

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(ActivateQueryLimitToolFilterAct target) {
    // Binds against the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryLimitToolFilterAct_ViewBinding(final ActivateQueryLimitToolFilterAct target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into its field, remembered and given a
    // listener.
    View view;
    // Throws if the id is absent or the view is not a TextView, with a message that names the
    // field.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    // Lookup and cast are two steps here because the uncast view is also needed to store it and
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
    target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
    viewTvTofilter = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The serial-number input is bound without a click handler. The scan icon next to it is
    // clickable.
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    viewIvScanSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The serial-number row is bound as a plain field and has no click handler.
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
    target.tvToolDbrewardStatusType = Utils.findRequiredViewAsType(source, R.id.tv_tool_dbreward_status_type, "field 'tvToolDbrewardStatusType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType' and method 'onViewClicked'");
    target.rlToolDbrewardStatusType = Utils.castView(view, R.id.rl_tool_dbreward_status_type, "field 'rlToolDbrewardStatusType'", RelativeLayout.class);
    viewRlToolDbrewardStatusType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRewardType = Utils.findRequiredViewAsType(source, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward_type, "field 'rlRewardType' and method 'onViewClicked'");
    target.rlRewardType = Utils.castView(view, R.id.rl_reward_type, "field 'rlRewardType'", RelativeLayout.class);
    viewRlRewardType = view;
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
    viewRlBeginTime = view;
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
    viewRlEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // ivBack is bound as a TextView, so the cast fails if the layout holds any other type under
    // iv_back.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    // The tab strip is only bound here. Its titles and tabs are set up elsewhere.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  /**
   * Subclasses that override this must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivateQueryLimitToolFilterAct target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call sees null even if clearing the fields fails.
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvTotalValue = null;
    target.tvTofilter = null;
    target.tvDevType = null;
    target.ivActiveType = null;
    target.rlDevType = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvToolDbrewardStatusType = null;
    target.rlToolDbrewardStatusType = null;
    target.tvRewardType = null;
    target.rlRewardType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.btnToreset = null;
    target.btnToquery = null;
    target.rlBottomConfim = null;
    target.ivBack = null;
    target.tabLayout = null;

    // Removing the listeners matters because each anonymous listener captures the target. A view
    // that outlived the binding would otherwise keep the activity reachable.
    viewTvTofilter.setOnClickListener(null);
    viewTvTofilter = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewIvScanSnSelect.setOnClickListener(null);
    viewIvScanSnSelect = null;
    viewRlToolDbrewardStatusType.setOnClickListener(null);
    viewRlToolDbrewardStatusType = null;
    viewRlRewardType.setOnClickListener(null);
    viewRlRewardType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnToreset.setOnClickListener(null);
    viewBtnToreset = null;
    viewBtnToquery.setOnClickListener(null);
    viewBtnToquery = null;
  }
}

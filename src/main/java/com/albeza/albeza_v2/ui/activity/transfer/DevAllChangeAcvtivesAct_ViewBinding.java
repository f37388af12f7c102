/*
 * Connects the change-activities screen's views to the activity's fields and routes taps on four
 * of them to the activity's single onViewClicked handler. The constructor looks each view up by
 * resource id under a root view and assigns it to the matching field, so every listed id must
 * exist in the layout with the expected widget type. Each clickable view is also kept in a
 * viewSource field so that unbind can later detach its listener. unbind clears the fields and
 * listeners and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DevAllChangeAcvtivesAct_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as cleared, which unbind
   * checks to reject a second call.
   */
  private DevAllChangeAcvtivesAct target;

  /**
   * The begin-SN scan icon, kept only so unbind can remove the listener installed on it.
   */
  private View viewSource;

  /**
   * The end-SN scan icon, kept for the same listener removal in unbind.
   */
  private View viewSource2;

  /**
   * The activity-type container, kept for listener removal in unbind.
   */
  private View viewSource3;

  /**
   * The change button, kept for listener removal in unbind.
   */
  private View viewSource4;

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(DevAllChangeAcvtivesAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(final DevAllChangeAcvtivesAct target, View source) {
    this.target = target;

    View view;
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
    // Clickable views are first found as a plain View and then cast, so one reference serves both
    // as the typed field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
    target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
    viewSource = view;
    // All four listeners call the same onViewClicked, which must tell the views apart by id; the
    // debouncing listener ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives' and method 'onViewClicked'");
    target.cbtnChangeDevActives = Utils.castView(view, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives'", CustomButton.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is only assigned to a field and gets no click listener, so unbind only nulls
    // it.
    target.llDevtypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_devtype_container, "field 'llDevtypeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevAllChangeAcvtivesAct target = this.target;
    // A second unbind call fails here instead of nulling fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightTitle = null;
    target.toolbar = null;
    target.etBeginSn = null;
    target.ivScanBegin = null;
    target.etEndSn = null;
    target.ivScanEnd = null;
    target.llLianhaoSend = null;
    target.tvDevTypeValue = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.cbtnChangeDevActives = null;
    target.llDevtypeContainer = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity, which
    // would otherwise stay reachable through these views.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}

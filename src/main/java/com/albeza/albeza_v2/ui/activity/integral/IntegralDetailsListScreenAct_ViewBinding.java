/*
 * Connects IntegralDetailsListScreenAct to its layout. The constructor looks up each view by id
 * under a root view, checks its class and stores it in the activity's fields. It gives eight of
 * those views a debouncing click listener that forwards to the activity's onViewClicked, and keeps
 * those eight here so unbind can detach their listeners. unbind nulls every bound field and
 * listener and may run only once; a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListPresenter;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds the views of IntegralDetailsListScreenAct by id (ButterKnife's generated form) and its click handlers.
 */
public class IntegralDetailsListScreenAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind uses its null
   * value to detect a repeated call.
   */
  private IntegralDetailsListScreenAct target;

  /**
   * This field and the seven below keep each clickable view only so unbind can remove its listener
   * without another lookup.
   */
  private View viewllselect;

  private View viewrlchangetype;

  private View viewrlchangereason;

  private View viewrlbegintime;

  private View viewrlendtime;

  private View viewbtnreset;

  private View viewbtnconfirm;

  private View viewivback;

  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(IntegralDetailsListScreenAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsListScreenAct_ViewBinding(final IntegralDetailsListScreenAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvChangeTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_type_value, "field 'tvChangeTypeValue'", TextView.class);
    target.ivChangeTypeType = Utils.findRequiredViewAsType(source, R.id.iv_change_type_type, "field 'ivChangeTypeType'", ImageView.class);
    target.tvChangeReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_change_reason_value, "field 'tvChangeReasonValue'", TextView.class);
    target.ivChangeReason = Utils.findRequiredViewAsType(source, R.id.iv_change_reason, "field 'ivChangeReason'", ImageView.class);
    target.etAssicOrdernoValue = Utils.findRequiredViewAsType(source, R.id.et_assic_orderno_value, "field 'etAssicOrdernoValue'", EditText.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // Clickable views are found first and cast in a second step because the same View is also
    // stored and given a listener. The 'onViewClicked' text appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewllselect = view;
    // The debouncing listener ignores clicks on any debounced view until a runnable it posts to
    // the main thread re-enables them, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so the activity must tell the sources
        // apart by the clicked view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_type, "method 'onViewClicked'");
    target.rlChangeType = Utils.castView(view, R.id.rl_change_type, "field 'rlChangeType'", RelativeLayout.class);
    viewrlchangetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_reason, "method 'onViewClicked'");
    target.rlChangeReason = Utils.castView(view, R.id.rl_change_reason, "field 'rlChangeReason'", RelativeLayout.class);
    viewrlchangereason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewrlbegintime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewrlendtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm use the same forwarding as the rows above; what each of them does is
    // decided entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewbtnreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewbtnconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // iv_back is cast to TextView, so the layout must declare it as a TextView or a subclass, or
    // castView throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewivback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsListScreenAct target = this.target;
    // A second unbind stops here rather than calling setOnClickListener on the already-cleared
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets so that the check above fails for any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.tabLayout = null;
    target.toolbar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.llSelect = null;
    target.rlChangeType = null;
    target.tvChangeTypeValue = null;
    target.ivChangeTypeType = null;
    target.rlChangeReason = null;
    target.tvChangeReasonValue = null;
    target.ivChangeReason = null;
    target.etAssicOrdernoValue = null;
    target.rlBeginTime = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlEndTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.ivSelectIcon = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlTopCountNum = null;
    target.rlBottomConfim = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // holding the activity.
    viewllselect.setOnClickListener(null);
    viewllselect = null;
    viewrlchangetype.setOnClickListener(null);
    viewrlchangetype = null;
    viewrlchangereason.setOnClickListener(null);
    viewrlchangereason = null;
    viewrlbegintime.setOnClickListener(null);
    viewrlbegintime = null;
    viewrlendtime.setOnClickListener(null);
    viewrlendtime = null;
    viewbtnreset.setOnClickListener(null);
    viewbtnreset = null;
    viewbtnconfirm.setOnClickListener(null);
    viewbtnconfirm = null;
    viewivback.setOnClickListener(null);
    viewivback = null;
  }
}

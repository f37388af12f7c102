/*
 * Connects IntegralTransferAct to its layout. The constructor finds each view by id under a root
 * view, checks its class and assigns it to the activity's fields. It gives five of those views a
 * debouncing click listener that forwards to the activity's onViewClicked. Those five views are
 * kept in private fields so unbind can detach the listeners, and unbind also nulls every bound
 * field and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api2.integral.IntegralTransferPresenter;
import com.albeza.albeza_v2.api2.integral.IntegralTransferView;
import com.albeza.albeza_v2.api2.integral.UserInfoPresenter;
import com.albeza.albeza_v2.api2.integral.UserInfoView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;
import com.orhanobut.logger.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the views of IntegralTransferAct by id (ButterKnife's generated form) and its click handlers.
 */
public class IntegralTransferAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind, which uses the null value to reject a
   * repeated call.
   */
  private IntegralTransferAct target;

  /**
   * This field and the four below hold the clickable views solely so unbind can clear their
   * listeners.
   */
  private View viewivsubmitreducegray;

  private View viewivsubmitplus;

  private View viewcbtncomfiredtotransfer;

  private View viewrlchoosename;

  private View viewetchoosename;

  @UiThread
  public IntegralTransferAct_ViewBinding(IntegralTransferAct target) {
    // Searches from the window's decor view, so the content view must be set before this runs, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTransferAct_ViewBinding(final IntegralTransferAct target, View source) {
    this.target = target;

    View view;
    // iv_back is only bound as a TextView field here and gets no click listener from this class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These are type-checked lookups: a missing id or a view of another class throws, naming the
    // field from the quoted text.
    target.tvAfterTransfer = Utils.findRequiredViewAsType(source, R.id.tv_after_transfer, "field 'tvAfterTransfer'", TextView.class);
    target.etPointTransferNumber = Utils.findRequiredViewAsType(source, R.id.et_point_transfer_number, "field 'etPointTransferNumber'", EditText.class);
    target.transferContainer = Utils.findRequiredViewAsType(source, R.id.transfer_container, "field 'transferContainer'", LinearLayout.class);
    target.tvTransferRemark = Utils.findRequiredViewAsType(source, R.id.tv_transfer_remark, "field 'tvTransferRemark'", TextView.class);
    target.tvTotransferValue = Utils.findRequiredViewAsType(source, R.id.tv_totransfer_value, "field 'tvTotransferValue'", TextView.class);
    target.llChooseUserinfoContainer = Utils.findRequiredViewAsType(source, R.id.ll_choose_userinfo_container, "field 'llChooseUserinfoContainer'", LinearLayout.class);
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", TextView.class);
    target.tvChooseInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_choose_invite_code, "field 'tvChooseInviteCode'", TextView.class);
    target.tvChoosePhone = Utils.findRequiredViewAsType(source, R.id.tv_choose_phone, "field 'tvChoosePhone'", TextView.class);
    // The minus and plus images both forward to onViewClicked, which has to tell them apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewivsubmitreducegray = view;
    // The debouncing listener ignores clicks on any debounced view until its posted re-enable
    // runnable runs, so a double tap on minus or plus counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewivsubmitplus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_comfired_totransfer, "method 'onViewClicked'");
    // castView requires this view to be a CustomButton; a plain button in the layout makes binding
    // throw.
    target.cbtnComfiredTotransfer = Utils.castView(view, R.id.cbtn_comfired_totransfer, "field 'cbtnComfiredTotransfer'", CustomButton.class);
    viewcbtncomfiredtotransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rl_choose_name and et_choose_name forward to onViewClicked, so a tap on either reaches
    // the same handler, and the handler tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_choose_name, "method 'onViewClicked'");
    target.rlChooseName = Utils.castView(view, R.id.rl_choose_name, "field 'rlChooseName'", RelativeLayout.class);
    viewrlchoosename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name EditText also gets a click listener, so a tap on the field reaches onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.et_choose_name, "method 'onViewClicked'");
    target.etChooseName = Utils.castView(view, R.id.et_choose_name, "field 'etChooseName'", EditText.class);
    viewetchoosename = view;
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
    IntegralTransferAct target = this.target;
    // A repeated unbind throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity without references to views from the released
    // layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tvRightCenterTitle = null;
    target.toolbar = null;
    target.tvAfterTransfer = null;
    target.etPointTransferNumber = null;
    target.ivSubmitReduceGray = null;
    target.ivSubmitPlus = null;
    target.transferContainer = null;
    target.tvTransferRemark = null;
    target.tvTotransferValue = null;
    target.cbtnComfiredTotransfer = null;
    target.etChooseName = null;
    target.rlChooseName = null;
    target.llChooseUserinfoContainer = null;
    target.tvChooseName = null;
    target.tvChooseInviteCode = null;
    target.tvChoosePhone = null;

    // Removing each listener releases the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    viewivsubmitreducegray.setOnClickListener(null);
    viewivsubmitreducegray = null;
    viewivsubmitplus.setOnClickListener(null);
    viewivsubmitplus = null;
    viewcbtncomfiredtotransfer.setOnClickListener(null);
    viewcbtncomfiredtotransfer = null;
    viewrlchoosename.setOnClickListener(null);
    viewrlchoosename = null;
    viewetchoosename.setOnClickListener(null);
    viewetchoosename = null;
  }
}

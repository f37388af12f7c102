/*
 * Connects TeamPurchaseScreenAct's view fields to the views in its layout by resource id and sends
 * clicks on eight of them to the activity's one onViewClicked handler. The constructor looks every
 * view up under a root view and checks its type, failing at once if an id is missing or
 * mismatched. unbind undoes this by nulling the activity's fields and detaching the listeners.
 * Each clickable view is also kept in a field of this class, because unbind clears the activity's
 * own references before it removes the listeners. The binding can be undone only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

public class TeamPurchaseScreenAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is caught.
   */
  private TeamPurchaseScreenAct target;

  /**
   * Clickable views are kept here so unbind can still reach them to remove their listeners.
   */
  private View viewIvBack;
  private View viewRlDevType;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewRlDevState;
  private View viewBtnReset;
  private View viewBtnConfirm;
  private View viewLlSelect;

  @UiThread
  public TeamPurchaseScreenAct_ViewBinding(TeamPurchaseScreenAct target) {
    // Uses the window's decor view as the root, so this form works only after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamPurchaseScreenAct_ViewBinding(final TeamPurchaseScreenAct target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, stored in its view
    // field, then given a listener.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    // findRequiredView throws if iv_back is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the class, so the view with id iv_back must be a TextView or a subclass of
    // it.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.etCommodityTitle = Utils.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    target.etPurchaseNumber = Utils.findRequiredViewAsType(source, R.id.et_purchase_number, "field 'etPurchaseNumber'", EditText.class);
    target.etPurchasePhone = Utils.findRequiredViewAsType(source, R.id.et_purchase_phone, "field 'etPurchasePhone'", EditText.class);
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
    // Plain lookups like this one bind a field without any listener; a missing or wrongly typed
    // view still fails here.
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvDevState = Utils.findRequiredViewAsType(source, R.id.tv_dev_state, "field 'tvDevState'", TextView.class);
    target.ivDevState = Utils.findRequiredViewAsType(source, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_state, "field 'rlDevState' and method 'onViewClicked'");
    target.rlDevState = Utils.castView(view, R.id.rl_dev_state, "field 'rlDevState'", RelativeLayout.class);
    viewRlDevState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDevState = Utils.findRequiredViewAsType(source, R.id.ll_dev_state, "field 'llDevState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_confirm and btn_reset both have listeners, so each is stored for unbind as well as in
    // the activity.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    viewLlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gv_dev_role must be a MyGridView; it is bound last, after all listeners are set.
    target.gvDevRole = Utils.findRequiredViewAsType(source, R.id.gv_dev_role, "field 'gvDevRole'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPurchaseScreenAct target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity is gone, even if
    // this binding object is still held.
    target.tabLayout = null;
    target.ivBack = null;
    target.etCommodityTitle = null;
    target.rlDevType = null;
    target.tvDevType = null;
    target.ivDevType = null;
    target.etPurchaseNumber = null;
    target.etPurchasePhone = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.rlTopCountNum = null;
    target.tvDevState = null;
    target.ivDevState = null;
    target.rlDevState = null;
    target.llDevState = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.llSelect = null;
    target.gvDevRole = null;

    // Removing each listener also drops the activity reference that the anonymous listener
    // captured as final target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewRlDevState.setOnClickListener(null);
    viewRlDevState = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewLlSelect.setOnClickListener(null);
    viewLlSelect = null;
  }
}

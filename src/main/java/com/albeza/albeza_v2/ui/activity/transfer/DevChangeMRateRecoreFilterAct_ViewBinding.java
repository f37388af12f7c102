/*
 * Binds DevChangeMRateRecoreFilterAct's view fields to its layout and wires six of those views to
 * its onViewClicked. The constructor looks up each id under the given root. For each of the six
 * clickable views it keeps the found view in a private field and attaches a listener that forwards
 * the tapped view, so onViewClicked must tell them apart by id. unbind reverses both steps: it
 * nulls the activity's fields, then detaches and drops each kept listener view.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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

/**
 * Keeps the activity only between construction and unbind; null means unbind has already run.
 */
public class DevChangeMRateRecoreFilterAct_ViewBinding implements Unbinder {
  private DevChangeMRateRecoreFilterAct target;

  /**
   * The six clickable views are held here, apart from the activity's fields, so unbind can still
   * remove their listeners after those fields are cleared.
   */
  private View viewRlDevType;
  private View viewIvScanSnSelect;
  private View viewRlBeginTime;
  private View viewRlEndTime;
  private View viewBtnReset;
  private View viewBtnConfirm;

  @UiThread
  public DevChangeMRateRecoreFilterAct_ViewBinding(DevChangeMRateRecoreFilterAct target) {
    // Searches the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeMRateRecoreFilterAct_ViewBinding(final DevChangeMRateRecoreFilterAct target, View source) {
    this.target = target;

    View view;
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    // findRequiredView followed by castView is used where the view is also needed for a listener;
    // the description names both the field and the method for the error thrown on a missing id or
    // wrong type.
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewRlDevType = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap runs onViewClicked only once; doClick passes the clicked view on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.iv_dev_type, "field 'ivDevType'", ImageView.class);
    target.etChangerateMerchantname = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantname, "field 'etChangerateMerchantname'", EditText.class);
    target.etChangerateMerchantid = Utils.findRequiredViewAsType(source, R.id.et_changerate_merchantid, "field 'etChangerateMerchantid'", EditText.class);
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    // The scan icon shares onViewClicked with the other five views, so that method must handle
    // R.id.iv_scan_sn_select.
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "field 'ivScanSnSelect' and method 'onViewClicked'");
    target.ivScanSnSelect = Utils.castView(view, R.id.iv_scan_sn_select, "field 'ivScanSnSelect'", ImageView.class);
    viewIvScanSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'rlSn'", RelativeLayout.class);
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
    // gvStatus is the app's MyGridView; only the field is bound here, and no listener is set for
    // it.
    target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    viewBtnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm take the same path as the rows above, so what they do depends wholly on
    // onViewClicked.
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
    target.tvDevchangerateTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_devchangerate_total_count, "field 'tvDevchangerateTotalCount'", TextView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Works from a local copy because this.target is nulled before the fields are cleared.
    DevChangeMRateRecoreFilterAct target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevType = null;
    target.rlDevType = null;
    target.ivDevType = null;
    target.etChangerateMerchantname = null;
    target.etChangerateMerchantid = null;
    target.etDevSn = null;
    target.ivScanSnSelect = null;
    target.rlSn = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.gvStatus = null;
    target.btnReset = null;
    target.btnConfirm = null;
    target.rlBottomConfim = null;
    target.tvDevchangerateTotalCount = null;
    target.rlTopCountNum = null;
    target.ivSelectIcon = null;
    target.llSelect = null;

    // Listeners are removed after the fields are nulled, using the views kept in this object;
    // without this, each view would keep a listener whose target still points at the activity.
    viewRlDevType.setOnClickListener(null);
    viewRlDevType = null;
    viewIvScanSnSelect.setOnClickListener(null);
    viewIvScanSnSelect = null;
    viewRlBeginTime.setOnClickListener(null);
    viewRlBeginTime = null;
    viewRlEndTime.setOnClickListener(null);
    viewRlEndTime = null;
    viewBtnReset.setOnClickListener(null);
    viewBtnReset = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}

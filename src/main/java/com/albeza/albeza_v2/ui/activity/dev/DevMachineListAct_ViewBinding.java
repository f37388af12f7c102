/*
 * Binds the machine-list activity's filter bar, list, refresh container and footer controls into
 * the activity's fields, and sends clicks on the confirm button and the select-all checkbox to
 * onViewClicked. Both clickable views are also kept here so unbind can remove their listeners
 * after clearing the activity's fields. The constructor throws on the first missing or mistyped
 * id, and unbind throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevMachineListAct_ViewBinding implements Unbinder {
  private DevMachineListAct target;

  /**
   * Keeps the confirm button and the select-all checkbox as raw views so their listeners can be
   * detached in unbind.
   */
  private View btnConfirmTonextView;

  private View cbAllDevactivesCheckView;

  @UiThread
  public DevMachineListAct_ViewBinding(DevMachineListAct target) {
    // Uses the decor view as the search root, so it needs the content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMachineListAct_ViewBinding(final DevMachineListAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the layout lacks the id
    // or holds a different view type.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    btnConfirmTonextView = view;
    // The confirm button and the select-all checkbox both call onViewClicked, so that method must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    cbAllDevactivesCheckView = view;
    // The checkbox toggles its own state before this listener runs, so onViewClicked sees the new
    // checked value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevMachineListAct target = this.target;
    // Guards against a second unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.dropDownView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.btnConfirmTonext = null;
    target.tvHasValue = null;
    target.cbAllDevactivesCheck = null;
    target.tvDevTeamTotalnum = null;
    target.tvHasTitle = null;

    // Listeners are removed because they capture the activity and would otherwise keep it
    // reachable.
    btnConfirmTonextView.setOnClickListener(null);
    btnConfirmTonextView = null;
    cbAllDevactivesCheckView.setOnClickListener(null);
    cbAllDevactivesCheckView = null;
  }
}

/*
 * Binds the views of MoreActiviesAct's layout into that activity's fields and later clears them.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument one takes any root view. Each lookup throws if the id is absent or the view has
 * another type. unbind may run only once after binding, because it drops the target reference and
 * nulls every field it set.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreActiviesAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private MoreActiviesAct target;

  @UiThread
  public MoreActiviesAct_ViewBinding(MoreActiviesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActiviesAct_ViewBinding(MoreActiviesAct target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when a view is missing or of the wrong
    // class.
    target.refreshLayoutModulelist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_modulelist, "field 'refreshLayoutModulelist'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvMoreActivesManager = Utils.findRequiredViewAsType(source, R.id.lv_more_actives_manager, "field 'lvMoreActivesManager'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActiviesAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayoutModulelist = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.lvMoreActivesManager = null;
  }
}

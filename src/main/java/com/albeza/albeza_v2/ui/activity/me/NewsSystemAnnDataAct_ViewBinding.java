/*
 * Binds the activity's ListView and SmartRefreshLayout fields from its view tree, and clears them
 * again on unbind.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsSystemAnnDataAct_ViewBinding implements Unbinder {
  private NewsSystemAnnDataAct target;

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target) {
    // Uses the window's decor view as the root to search for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSystemAnnDataAct_ViewBinding(NewsSystemAnnDataAct target, View source) {
    this.target = target;

    target.lvNewsSystemAnn = Utils.findRequiredViewAsType(source, R.id.lv_news_system_ann, "field 'lvNewsSystemAnn'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSystemAnnDataAct target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNewsSystemAnn = null;
    target.refreshLayout = null;
  }
}

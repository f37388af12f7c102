/*
 * Butter Knife view binding for MessageCenterDataAct. It finds the refresh layout, list and title
 * by id under a root view, by default the window's decor view, and stores them in the activity's
 * fields; unbind nulls them again and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCenterDataAct_ViewBinding implements Unbinder {
  private MessageCenterDataAct target;

  @UiThread
  public MessageCenterDataAct_ViewBinding(MessageCenterDataAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type.
   */
  @UiThread
  public MessageCenterDataAct_ViewBinding(MessageCenterDataAct target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lvNews = Utils.findRequiredViewAsType(source, R.id.lv_news, "field 'lvNews'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * Clears the target before the fields, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageCenterDataAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lvNews = null;
    target.tvTitle = null;
  }
}

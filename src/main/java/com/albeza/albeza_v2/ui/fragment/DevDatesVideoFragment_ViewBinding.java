/*
 * Wires DevDatesVideoFragment to its layout by looking up seven views and storing them in the
 * fragment's fields. The share and receive buttons also get click listeners that forward to
 * onViewClicked. unbind clears those fields and detaches both listeners, and a second unbind call
 * throws.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DevDatesVideoFragment_ViewBinding implements Unbinder {
  private DevDatesVideoFragment target;

  /**
   * Kept only so that unbind can remove the listener from the share button.
   */
  private View shareView;

  private View receiveView;

  @UiThread public DevDatesVideoFragment_ViewBinding(final DevDatesVideoFragment target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_device_explain, "field 'webView'", X5WebView.class);
    target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    // The button is fetched as a plain View first so that the same reference can hold the
    // listener. castView then checks that it is a Button and throws otherwise.
    View view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    shareView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view variable is reused for the receive button, and receiveView keeps its own reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
    target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
    receiveView = view;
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
    DevDatesVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.tvNoData = null;
    target.webView = null;
    target.rlBottomConfim = null;
    target.btnShare = null;
    target.btnReceive = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from the buttons.
    shareView.setOnClickListener(null);
    shareView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}

/*
 * Connects MarketActivesShowDataFragment's view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each ID in the source view and assigns it to the
 * matching package-visible field. findRequiredViewAsType throws if an ID is missing or the view
 * has the wrong type, so the layout must hold all fifteen IDs. unbind drops the target and sets
 * every field back to null. ButterKnife.bind in the fragment's onCreateView returns an instance of
 * this class, and the fragment keeps it as its unbinder.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketActivesShowDataFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private MarketActivesShowDataFragment target;

  /**
   * Writes straight into the fragment's fields, so those fields must not be private.
   */
  @UiThread
  public MarketActivesShowDataFragment_ViewBinding(MarketActivesShowDataFragment target, View source) {
    this.target = target;

    target.llTohis = Utils.findRequiredViewAsType(source, R.id.ll_tohis, "field 'llTohis'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
    target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
    target.llMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_middle_container, "field 'llMiddleContainer'", LinearLayout.class);
    target.tvBottomActivesMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_msg, "field 'tvBottomActivesMsg'", TextView.class);
    target.btTofollow = Utils.findRequiredViewAsType(source, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
    target.layoutActivesProgressOnlyone = Utils.findRequiredViewAsType(source, R.id.layout_actives_progress_onlyone, "field 'layoutActivesProgressOnlyone'", LinearLayout.class);
    target.llOnlyContainer = Utils.findRequiredViewAsType(source, R.id.ll_only_container, "field 'llOnlyContainer'", LinearLayout.class);
    target.llOndataContainer = Utils.findRequiredViewAsType(source, R.id.ll_ondata_container, "field 'llOndataContainer'", LinearLayout.class);
    target.llLvContainer = Utils.findRequiredViewAsType(source, R.id.ll_lv_container, "field 'llLvContainer'", LinearLayout.class);
    target.scrollViewLayoutOnlydata = Utils.findRequiredViewAsType(source, R.id.scrollView_layout_onlydata, "field 'scrollViewLayoutOnlydata'", ScrollView.class);
    target.ivActivesImg = Utils.findRequiredViewAsType(source, R.id.iv_actives_img, "field 'ivActivesImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivesShowDataFragment target = this.target;
    // A second unbind throws instead of passing silently, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding no longer refers to the
    // fragment.
    this.target = null;

    target.llTohis = null;
    target.rlTopCountNum = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tvTopMsg = null;
    target.llTopContainer = null;
    target.llMiddleContainer = null;
    target.tvBottomActivesMsg = null;
    target.btTofollow = null;
    target.layoutActivesProgressOnlyone = null;
    target.llOnlyContainer = null;
    target.llOndataContainer = null;
    target.llLvContainer = null;
    target.scrollViewLayoutOnlydata = null;
    target.ivActivesImg = null;
  }
}

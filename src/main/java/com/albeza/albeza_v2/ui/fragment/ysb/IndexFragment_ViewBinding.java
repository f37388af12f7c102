/*
 * Binds the home screen's views onto IndexFragment fields and routes clicks on six of them to the
 * fragment's single onClick. Each clickable view is looked up once with findRequiredView, cast
 * into the fragment field where one exists, and also kept in one of this binding's own view fields
 * so unbind can detach its listener. Clicks go through ButterKnife's DebouncingOnClickListener,
 * which suppresses repeated clicks delivered in quick succession. unbind clears the fragment
 * fields and then removes each listener; it works once and throws on a second call.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * These six fields each hold a clickable view only so that unbind can remove its listener; the
   * fragment never sees them.
   */
  private View viewTvAmountGlj;

  private View viewTvAmount;

  private View viewBtnZfbAuth;

  private View viewBtnWxAuth;

  private View viewSslMerPer;

  /**
   * sll_cardAuto has no matching fragment field, so this is the only reference kept for it.
   */
  private View viewSllCardAuto;

  /**
   * target is final so the anonymous listeners below can capture it; every listener passes the
   * clicked view to the same onClick.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.tv_MerName = Utils.findRequiredViewAsType(source, R.id.tv_MerName, "field 'tv_MerName'", TextView.class);
    target.tv_left_youxiang = Utils.findRequiredViewAsType(source, R.id.tv_left_youxiang, "field 'tv_left_youxiang'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into tv_amount and also
    // stored for unbind; the description names both the field and the method for the failure
    // message.
    View view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onClick'");
    target.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    viewTvAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_amount_glj = Utils.findRequiredViewAsType(source, R.id.rl_amount_glj, "field 'rl_amount_glj'", RelativeLayout.class);
    // The local view is reused for each clickable view in turn, so its value is copied into a
    // dedicated field before the next lookup reassigns it.
    view = Utils.findRequiredView(source, R.id.tv_amount_glj, "field 'tv_amount_glj' and method 'onClick'");
    target.tv_amount_glj = Utils.castView(view, R.id.tv_amount_glj, "field 'tv_amount_glj'", TextView.class);
    viewTvAmountGlj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_trans_num = Utils.findRequiredViewAsType(source, R.id.tv_trans_num, "field 'tv_trans_num'", TextView.class);
    target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    target.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
    target.atoNoticesContent = Utils.findRequiredViewAsType(source, R.id.ato_notices_content, "field 'atoNoticesContent'", AutoScrollTextView.class);
    target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    // ssl_merPer follows the same pattern: a typed fragment field plus a listener reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ssl_merPer, "field 'ssl_merPer' and method 'onClick'");
    target.ssl_merPer = Utils.castView(view, R.id.ssl_merPer, "field 'ssl_merPer'", ShapeLinearLayout.class);
    viewSslMerPer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
    target.item_sale_pager_container = Utils.findRequiredViewAsType(source, R.id.item_sale_pager_container, "field 'item_sale_pager_container'", RelativeLayout.class);
    target.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);
    target.rlToFollowContainer = Utils.findRequiredViewAsType(source, R.id.rl_toFollow_container, "field 'rlToFollowContainer'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btTofollow = Utils.findRequiredViewAsType(source, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.sll_wx_zfb_play_auth_root = Utils.findRequiredViewAsType(source, R.id.sll_wx_zfb_play_auth_root, "field 'sll_wx_zfb_play_auth_root'", ShapeRelativeLayout.class);
    // The two auth buttons are bound the same way, each as a ShapeButton field with its own stored
    // view.
    view = Utils.findRequiredView(source, R.id.btn_zfb_auth, "field 'btn_zfb_auth' and method 'onClick'");
    target.btn_zfb_auth = Utils.castView(view, R.id.btn_zfb_auth, "field 'btn_zfb_auth'", ShapeButton.class);
    viewBtnZfbAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_auth, "field 'btn_wx_auth' and method 'onClick'");
    target.btn_wx_auth = Utils.castView(view, R.id.btn_wx_auth, "field 'btn_wx_auth'", ShapeButton.class);
    viewBtnWxAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for clicks, with no cast and no fragment field, which is why its description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.sll_cardAuto, "method 'onClick'");
    viewSllCardAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call hits the guard above.
    this.target = null;

    // Fragment fields are cleared first; this binding still holds its own view references, so the
    // listener removal below can use them.
    target.iv_message = null;
    target.tv_MerName = null;
    target.tv_left_youxiang = null;
    target.tv_amount = null;
    target.rl_amount_glj = null;
    target.tv_amount_glj = null;
    target.tv_create_time = null;
    target.tv_trans_num = null;
    target.layoutHomeNoticesView = null;
    target.tvNoticesContent = null;
    target.atoNoticesContent = null;
    target.llScrollNoticeContainer = null;
    target.ssl_merPer = null;
    target.gvShop = null;
    target.item_sale_pager_container = null;
    target.llBannerContainer = null;
    target.rlToFollowContainer = null;
    target.tvMessage = null;
    target.btTofollow = null;
    target.ivClose = null;
    target.sll_wx_zfb_play_auth_root = null;
    target.btn_zfb_auth = null;
    target.btn_wx_auth = null;

    // Removing each listener drops the anonymous class that holds target, and then the view
    // reference is released.
    viewTvAmount.setOnClickListener(null);
    viewTvAmount = null;
    viewTvAmountGlj.setOnClickListener(null);
    viewTvAmountGlj = null;
    viewSslMerPer.setOnClickListener(null);
    viewSslMerPer = null;
    viewBtnZfbAuth.setOnClickListener(null);
    viewBtnZfbAuth = null;
    viewBtnWxAuth.setOnClickListener(null);
    viewBtnWxAuth = null;
    viewSllCardAuto.setOnClickListener(null);
    viewSllCardAuto = null;
  }
}

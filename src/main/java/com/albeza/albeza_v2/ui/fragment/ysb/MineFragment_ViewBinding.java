/*
 * Wires the MineFragment layout to the fragment's view fields and click handling for ButterKnife.
 * The constructor looks up each required view in source by id and casts it into the matching
 * fragment field. For fifteen of those views it also keeps the view in a field here and attaches a
 * debouncing listener that forwards to fragment.onClick. unbind reverses all of this once: it
 * nulls every fragment field, detaches each stored listener and drops the stored views, so the
 * constructor must run first and unbind at most once.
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

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MineFragment fragment;

  /**
   * Each View field below holds one clickable view. It is kept only so unbind can remove that
   * view's listener, because the fragment's own field for the view is nulled before the listeners
   * are detached.
   */
  private View hvTimeLimitedMoveView;

  private View ivHeaderView;

  private View tvMerNameView;

  private View profitWalletView;

  private View sslTradesView;

  private View sslMySettleCardView;

  private View stvCreditCardView;

  private View stvAddressView;

  private View messageCenterContainerView;

  private View stvInsureView;

  private View stvMyAgreementView;

  private View stvCallView;

  private View stvFeedBackView;

  private View stvSettingView;

  private View stvConsolidatedPaymentView;

  /**
   * Must run on the UI thread, with source already holding the inflated layout. A missing id makes
   * findRequiredView throw, and a view of the wrong class makes castView throw; both name the
   * field from the description string, so a layout change fails here rather than on first use.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // Clickable views are looked up and cast in two steps because the same untyped view is also
    // stored and given a listener. Plain fields use findRequiredViewAsType in a single step.
    view = Utils.findRequiredView(source, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove' and method 'onClick'");
    fragment.hvTimeLimitedMove = Utils.castView(view, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove'", HorizontalItemView.class);
    hvTimeLimitedMoveView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once. doClick passes the clicked view, which is
    // the only thing that tells the fifteen sources apart inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // ivMesageRight, rlTimeLimitedMoveContainer, llRoot, tvMerPhone and tv_message_right are bound
    // without listeners and are not stored here, so unbind only nulls them on the fragment.
    fragment.ivMesageRight = Utils.findRequiredViewAsType(source, R.id.iv_mesage_right, "field 'ivMesageRight'", ImageView.class);
    fragment.rlTimeLimitedMoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_time_limited_move_container, "field 'rlTimeLimitedMoveContainer'", RelativeLayout.class);
    fragment.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    fragment.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mer_name, "field 'tvMerName' and method 'onClick'");
    fragment.tvMerName = Utils.castView(view, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    tvMerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tvMerPhone = Utils.findRequiredViewAsType(source, R.id.tv_mer_phone, "field 'tvMerPhone'", TextView.class);
    // The stored view profitWalletView is named differently from the fragment field
    // ssl_profit_wallet. unbind pairs them by these names, so both must be renamed together.
    view = Utils.findRequiredView(source, R.id.ssl_profit_wallet, "field 'ssl_profit_wallet' and method 'onClick'");
    fragment.ssl_profit_wallet = Utils.castView(view, R.id.ssl_profit_wallet, "field 'ssl_profit_wallet'", ShapeLinearLayout.class);
    profitWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_trades, "field 'sslTrades' and method 'onClick'");
    fragment.sslTrades = Utils.castView(view, R.id.ssl_trades, "field 'sslTrades'", ShapeLinearLayout.class);
    sslTradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_mySettleCard, "field 'sslMySettleCard' and method 'onClick'");
    fragment.sslMySettleCard = Utils.castView(view, R.id.ssl_mySettleCard, "field 'sslMySettleCard'", ShapeLinearLayout.class);
    sslMySettleCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_credit_card, "field 'stv_credit_card' and method 'onClick'");
    fragment.stv_credit_card = Utils.castView(view, R.id.stv_credit_card, "field 'stv_credit_card'", SuperTextView.class);
    stvCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_address, "field 'stvAddress' and method 'onClick'");
    fragment.stvAddress = Utils.castView(view, R.id.stv_address, "field 'stvAddress'", SuperTextView.class);
    stvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The whole message-centre container gets the listener, so a tap anywhere inside it reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_message_center_container, "field 'rl_message_center_container' and method 'onClick'");
    fragment.rl_message_center_container = Utils.castView(view, R.id.rl_message_center_container, "field 'rl_message_center_container'", RelativeLayout.class);
    messageCenterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tv_message_right = Utils.findRequiredViewAsType(source, R.id.tv_message_right, "field 'tv_message_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_insure, "field 'stv_insure' and method 'onClick'");
    fragment.stv_insure = Utils.castView(view, R.id.stv_insure, "field 'stv_insure'", SuperTextView.class);
    stvInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_MyAgreement, "field 'stvMyAgreement' and method 'onClick'");
    fragment.stvMyAgreement = Utils.castView(view, R.id.stv_MyAgreement, "field 'stvMyAgreement'", SuperTextView.class);
    stvMyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_call, "field 'stvCall' and method 'onClick'");
    fragment.stvCall = Utils.castView(view, R.id.stv_call, "field 'stvCall'", SuperTextView.class);
    stvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_feed_back, "field 'stv_feed_back' and method 'onClick'");
    fragment.stv_feed_back = Utils.castView(view, R.id.stv_feed_back, "field 'stv_feed_back'", SuperTextView.class);
    stvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting, "field 'stvSetting' and method 'onClick'");
    fragment.stvSetting = Utils.castView(view, R.id.stv_setting, "field 'stvSetting'", SuperTextView.class);
    stvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The description string and the fragment field use stvConsolidatedpayment with a lowercase p,
    // while the stored view here is stvConsolidatedPaymentView. Only the fragment field name has
    // to match MineFragment.
    view = Utils.findRequiredView(source, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment' and method 'onClick'");
    fragment.stvConsolidatedpayment = Utils.castView(view, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment'", SuperTextView.class);
    stvConsolidatedPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment fragment = this.fragment;
    // A second call throws here rather than going on, because the stored views below would already
    // be null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared."); 
    // Cleared before the per-field work, so any later call hits the check above even if a step
    // below throws.
    this.fragment = null;
    fragment.hvTimeLimitedMove = null;
    fragment.ivMesageRight = null;
    fragment.rlTimeLimitedMoveContainer = null;
    fragment.llRoot = null;
    fragment.ivHeader = null;
    fragment.tvMerName = null;
    fragment.tvMerPhone = null;
    fragment.ssl_profit_wallet = null;
    fragment.sslTrades = null;
    fragment.sslMySettleCard = null;
    fragment.stv_credit_card = null;
    fragment.stvAddress = null;
    fragment.rl_message_center_container = null;
    fragment.tv_message_right = null;
    fragment.stv_insure = null;
    fragment.stvMyAgreement = null;
    fragment.stvCall = null;
    fragment.stv_feed_back = null;
    fragment.stvSetting = null;
    fragment.stvConsolidatedpayment = null;

    // Detaching the listeners matters because each anonymous listener captures fragment. Without
    // this, a view that outlives the binding would keep the fragment reachable.
    hvTimeLimitedMoveView.setOnClickListener(null);
    hvTimeLimitedMoveView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvMerNameView.setOnClickListener(null);
    tvMerNameView = null;
    profitWalletView.setOnClickListener(null);
    profitWalletView = null;
    sslTradesView.setOnClickListener(null);
    sslTradesView = null;
    sslMySettleCardView.setOnClickListener(null);
    sslMySettleCardView = null;
    stvCreditCardView.setOnClickListener(null);
    stvCreditCardView = null;
    stvAddressView.setOnClickListener(null);
    stvAddressView = null;
    messageCenterContainerView.setOnClickListener(null);
    messageCenterContainerView = null;
    stvInsureView.setOnClickListener(null);
    stvInsureView = null;
    stvMyAgreementView.setOnClickListener(null);
    stvMyAgreementView = null;
    stvCallView.setOnClickListener(null);
    stvCallView = null;
    stvFeedBackView.setOnClickListener(null);
    stvFeedBackView = null;
    stvSettingView.setOnClickListener(null);
    stvSettingView = null;
    stvConsolidatedPaymentView.setOnClickListener(null);
    // From here on the binding holds no views and no fragment, and any further unbind call only
    // throws IllegalStateException.
    stvConsolidatedPaymentView = null;
  }
}

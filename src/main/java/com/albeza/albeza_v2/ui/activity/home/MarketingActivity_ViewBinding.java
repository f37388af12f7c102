/*
 * Connects MarketingActivity to its layout. The constructor finds four required views by id and
 * stores them in the activity's fields, and routes tv_market clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields and detaches the listener, and can run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  private View tvMarketView;

  @UiThread
  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingActivity_ViewBinding(final MarketingActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // Looked up once as a plain View so one lookup serves both the field and the click listener;
    // castView then checks that it is a TextView.
    tvMarketView = Utils.findRequiredView(source, R.id.tv_market, "field 'tv_market' and method 'onViewClicked'");
    target.tv_market = Utils.castView(tvMarketView, R.id.tv_market, "field 'tv_market'", TextView.class);
    // Filters rapid repeat clicks before calling onViewClicked.
    tvMarketView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.market_webview, "field 'webView'", X5WebView.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) {
      // A second unbind throws, because the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.slidingTabLayout = null;
    target.tv_market = null;
    target.webView = null;
    target.idViewpager = null;

    // Detaching the listener releases the reference from the anonymous class to the activity.
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
  }
}

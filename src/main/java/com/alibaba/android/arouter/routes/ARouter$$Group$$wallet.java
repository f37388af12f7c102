/*
 * Puts the four activity routes of the "wallet" group into the provided map. Each RouteMeta
 * carries group "wallet", no parameter type map, priority -1 and extra Integer.MIN_VALUE. The
 * method keeps no state and only adds or replaces these four keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitMoneyActivity;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitWithdraWingActivity;
import com.albeza.albeza_v2.ui.activity.wallet.RecordProfitActivity;
import com.albeza.albeza_v2.ui.activity.wallet.RecordWalletDetailActivity;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/ProfitMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitMoneyActivity.class, "/wallet/profitmoneyactivity", "wallet", null, -1, -2147483648));
    // The key "/wallet/ProfitWithdraWingActivity" has an inner capital W that disappears in the
    // stored path "/wallet/profitwithdrawingactivity", so a lookup by key must keep that capital.
    atlas.put("/wallet/ProfitWithdraWingActivity", RouteMeta.build(RouteType.ACTIVITY, ProfitWithdraWingActivity.class, "/wallet/profitwithdrawingactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/RecordProfitActivity", RouteMeta.build(RouteType.ACTIVITY, RecordProfitActivity.class, "/wallet/recordprofitactivity", "wallet", null, -1, -2147483648));
    atlas.put("/wallet/RecordWalletDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordWalletDetailActivity.class, "/wallet/recordwalletdetailactivity", "wallet", null, -1, -2147483648));
  }
}

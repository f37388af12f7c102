/*
 * Registers two activity routes in the "ui" group. Their keys have four segments, e.g.
 * "/ui/activity/ysb/ConsolidatedPaymentActivity", while the group string is only the first
 * segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ysb.ConsolidatedPaymentActivity;
import com.albeza.albeza_v2.ui.activity.ysb.ConsolidatedPaymentDetailActivity;

import java.util.Map;

public class ARouter$$Group$$ui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in the other groups, the stored path is the key in lower case, while the map key keeps
    // its original capitals.
    atlas.put("/ui/activity/ysb/ConsolidatedPaymentActivity", RouteMeta.build(RouteType.ACTIVITY, ConsolidatedPaymentActivity.class, "/ui/activity/ysb/consolidatedpaymentactivity", "ui", null, -1, -2147483648));
    atlas.put("/ui/activity/ysb/ConsolidatedPaymentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ConsolidatedPaymentDetailActivity.class, "/ui/activity/ysb/consolidatedpaymentdetailactivity", "ui", null, -1, -2147483648));
  }
}

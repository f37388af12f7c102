/*
 * Adds the two activity routes of the "mp" group to the given map; the feedback route lives under
 * "/mp/" even though its class comes from the "ysb" activity package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.mp.WxRegistCodeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.FeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$mp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys differ, so the order of these two puts has no effect on the filled map.
    atlas.put("/mp/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/mp/feedbackactivity", "mp", null, -1, -2147483648));
    atlas.put("/mp/WxRegistCodeActivity", RouteMeta.build(RouteType.ACTIVITY, WxRegistCodeActivity.class, "/mp/wxregistcodeactivity", "mp", null, -1, -2147483648));
  }
}

/*
 * Registers four activity routes of the apppages group by writing one RouteMeta per path into the
 * map that the router passes to loadInto. Each entry pairs a mixed-case lookup key with a
 * lowercased path. Each also carries the group name "apppages", a null parameter-type map,
 * priority -1 and an extra of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.apppages.AboutMeAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutUsAct;
import com.albeza.albeza_v2.ui.activity.apppages.AboutVerActivity;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;

import java.util.Map;

public class ARouter$$Group$$apppages implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/apppages/AboutMeAct" and the stored path "/apppages/aboutmeact" differ only in
    // case, and the group argument matches the key's first segment.
    atlas.put("/apppages/AboutMeAct", RouteMeta.build(RouteType.ACTIVITY, AboutMeAct.class, "/apppages/aboutmeact", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/AboutUsAct", RouteMeta.build(RouteType.ACTIVITY, AboutUsAct.class, "/apppages/aboutusact", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/AboutVerActivity", RouteMeta.build(RouteType.ACTIVITY, AboutVerActivity.class, "/apppages/aboutveractivity", "apppages", null, -1, -2147483648));
    atlas.put("/apppages/ShowImageAct", RouteMeta.build(RouteType.ACTIVITY, ShowImageAct.class, "/apppages/showimageact", "apppages", null, -1, -2147483648));
  }
}

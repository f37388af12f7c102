/*
 * Adds the eight activity routes of the datasanalysis group to the router's map in one loadInto
 * call. Every RouteMeta is built with RouteType.ACTIVITY, the target class, a lowercased copy of
 * the key as its path and the group "datasanalysis". Each also gets a null parameter map, priority
 * -1 and extra -2147483648, which is Integer.MIN_VALUE. The class holds no state, so calling
 * loadInto again just rewrites the same eight keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ActivationStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.DataAnalysisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.ProfitStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.StandardStatisDetilsAct;
import com.albeza.albeza_v2.ui.activity.datasanalysis.TransStatisAct;

import java.util.Map;

public class ARouter$$Group$$datasanalysis implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a worked example, the key "/datasanalysis/ActivationStatisAct" becomes the path
    // "/datasanalysis/activationstatisact". The second argument is a class literal, so each
    // activity class must be present when this file compiles.
    atlas.put("/datasanalysis/ActivationStatisAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisAct.class, "/datasanalysis/activationstatisact", "datasanalysis", null, -1, -2147483648));
    // Keys and class names are used verbatim, including the "Detils" spelling, so a caller
    // building the key from the class name must match it character for character.
    atlas.put("/datasanalysis/ActivationStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ActivationStatisDetilsAct.class, "/datasanalysis/activationstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/DataAnalysisAct", RouteMeta.build(RouteType.ACTIVITY, DataAnalysisAct.class, "/datasanalysis/dataanalysisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/ProfitStatisAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisAct.class, "/datasanalysis/profitstatisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/ProfitStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, ProfitStatisDetilsAct.class, "/datasanalysis/profitstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/StandardStatisAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisAct.class, "/datasanalysis/standardstatisact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/StandardStatisDetilsAct", RouteMeta.build(RouteType.ACTIVITY, StandardStatisDetilsAct.class, "/datasanalysis/standardstatisdetilsact", "datasanalysis", null, -1, -2147483648));
    atlas.put("/datasanalysis/TransStatisAct", RouteMeta.build(RouteType.ACTIVITY, TransStatisAct.class, "/datasanalysis/transstatisact", "datasanalysis", null, -1, -2147483648));
  }
}

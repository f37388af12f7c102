/*
 * Registers six activity routes of the dev group, each keyed by "/dev/" plus the activity's simple
 * class name and carrying the lowercase form of that key as its path. Only the class and path vary
 * from call to call. The group "dev", null parameter map, priority -1 and extra Integer.MIN_VALUE
 * are the same in every call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.DevDetailAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMachineListAct;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamAllAct;
import com.albeza.albeza_v2.ui.activity.dev.DevTransferTerminalChooseRecipientAct;
import com.albeza.albeza_v2.ui.activity.dev.RecDevDetailsAct;

import java.util.Map;

public class ARouter$$Group$$dev implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dev/DevDetailAct", RouteMeta.build(RouteType.ACTIVITY, DevDetailAct.class, "/dev/devdetailact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevMachineListAct", RouteMeta.build(RouteType.ACTIVITY, DevMachineListAct.class, "/dev/devmachinelistact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevMineAllAct", RouteMeta.build(RouteType.ACTIVITY, DevMineAllAct.class, "/dev/devmineallact", "dev", null, -1, -2147483648));
    atlas.put("/dev/DevTeamAllAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamAllAct.class, "/dev/devteamallact", "dev", null, -1, -2147483648));
    // The longest key here lowercases to "/dev/devtransferterminalchooserecipientact". The first
    // argument to put stays mixed case, so the two strings are not interchangeable as map keys.
    atlas.put("/dev/DevTransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferTerminalChooseRecipientAct.class, "/dev/devtransferterminalchooserecipientact", "dev", null, -1, -2147483648));
    atlas.put("/dev/RecDevDetailsAct", RouteMeta.build(RouteType.ACTIVITY, RecDevDetailsAct.class, "/dev/recdevdetailsact", "dev", null, -1, -2147483648));
  }
}

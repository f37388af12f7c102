/*
 * Loads the ten activity routes of the "transfer" group into a caller-supplied map keyed by path.
 * Each RouteMeta carries the group "transfer", no parameter type map, priority -1 and extra
 * Integer.MIN_VALUE. One route points at a screen class from the "dev" package rather than
 * "transfer", so the class behind a path cannot be read off the path or the package alone.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevAllChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeMRateRecoreFilterAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevTransferSendOutAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferTerminalChooseRecipientAct;

import java.util.Map;

/**
 * No fields and one method, so this loader needs no setup before loadInto is called.
 */
public class ARouter$$Group$$transfer implements IRouteGroup {
  /**
   * Puts all ten keys and only those; other entries in atlas are kept, and a repeated call
   * overwrites these keys with equal values.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys that differ only slightly, such as DevChangeAcvtivesAct and DevChangeActivesRecordAct,
    // are separate literals, so a lookup must match each one exactly, case included.
    atlas.put("/transfer/DevAllChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevAllChangeAcvtivesAct.class, "/transfer/devallchangeacvtivesact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeActivesRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecordAct.class, "/transfer/devchangeactivesrecordact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeActivesRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeActivesRecoreFilterAct.class, "/transfer/devchangeactivesrecorefilteract", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeAcvtivesAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeAcvtivesAct.class, "/transfer/devchangeacvtivesact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeMRateRecordAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecordAct.class, "/transfer/devchangemraterecordact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevChangeMRateRecoreFilterAct", RouteMeta.build(RouteType.ACTIVITY, DevChangeMRateRecoreFilterAct.class, "/transfer/devchangemraterecorefilteract", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/DevTransferSendOutAct", RouteMeta.build(RouteType.ACTIVITY, DevTransferSendOutAct.class, "/transfer/devtransfersendoutact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/TransferRecordAct", RouteMeta.build(RouteType.ACTIVITY, TransferRecordAct.class, "/transfer/transferrecordact", "transfer", null, -1, -2147483648));
    // "/transfer/TransferRecordScreenAct" resolves to DevTeamScreenAct, whose name does not match
    // the key. The stored path is the lower-cased key, "/transfer/transferrecordscreenact", so
    // renaming that class leaves this route's key and path unchanged.
    atlas.put("/transfer/TransferRecordScreenAct", RouteMeta.build(RouteType.ACTIVITY, DevTeamScreenAct.class, "/transfer/transferrecordscreenact", "transfer", null, -1, -2147483648));
    atlas.put("/transfer/TransferTerminalChooseRecipientAct", RouteMeta.build(RouteType.ACTIVITY, TransferTerminalChooseRecipientAct.class, "/transfer/transferterminalchooserecipientact", "transfer", null, -1, -2147483648));
  }
}

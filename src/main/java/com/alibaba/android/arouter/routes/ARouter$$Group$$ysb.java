/*
 * Registers twenty-five screens of the "ysb" route group with ARouter, one map entry per screen,
 * each keyed by a mixed-case path string. Every entry is an activity route whose RouteMeta carries
 * the target class, an all-lowercase copy of the path, the group name "ysb", no parameter-type
 * map, priority -1 and Integer.MIN_VALUE as the extra value. Nothing here runs until the library
 * calls loadInto with its own map. The library finds this class through the root table in
 * ARouter$$Root$$app, which maps the name "ysb" to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.ysb.HappyReturnActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AccountChooseBankAct;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddBaseInfoActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddCommitmentLetterSignActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntityInfoAuthenActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntityLivenessActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntityMerAuthenActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntitySettleActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntitySignActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntitySignConfirmActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.BusLinceIncomeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.ChooseMerchantTypeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.EnjoymentActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.FaceVerifyResultActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.QueryProductActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.ShowCardImgActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerBasicActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerBusActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerFeeActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerLimitActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerPhotoActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.ServerSettleActivity;

import java.util.Map;

/**
 * Holds no fields, so every instance behaves the same and each call to loadInto writes the
 * identical set of entries.
 */
public class ARouter$$Group$$ysb implements IRouteGroup {
  /**
   * Fills the caller's map in place and returns nothing; entries already present under other keys
   * are left alone, while a key listed below replaces whatever was stored under it, because
   * Map.put overwrites on a duplicate key. A null atlas makes the first put throw
   * NullPointerException.
   */
  @Override
  public void loadInto(Map<String, com.alibaba.android.arouter.facade.model.RouteMeta> atlas) {
    atlas.put("/ysb/ChooseMerchantTypeActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseMerchantTypeActivity.class, "/ysb/choosemerchanttypeactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // Screens directly under "/ysb/" and those under "/ysb/addMerchantInfo/" or
    // "/ysb/collectionServer/" all get the single group "ysb", which matches the first path
    // segment, not the package of the target class.
    atlas.put("/ysb/HappyReturnActivity", RouteMeta.build(RouteType.ACTIVITY, HappyReturnActivity.class, "/ysb/happyreturnactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // The key uses AccountChooseBankAct without an "Activity" suffix, so callers must match this
    // spelling exactly.
    atlas.put("/ysb/addMerchantInfo/AccountChooseBankAct", RouteMeta.build(RouteType.ACTIVITY, AccountChooseBankAct.class, "/ysb/addmerchantinfo/accountchoosebankact", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddBaseInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddBaseInfoActivity.class, "/ysb/addmerchantinfo/addbaseinfoactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", RouteMeta.build(RouteType.ACTIVITY, AddCommitmentLetterSignActivity.class, "/ysb/addmerchantinfo/addcommitmentlettersignactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddEntityInfoAuthenActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntityInfoAuthenActivity.class, "/ysb/addmerchantinfo/addentityinfoauthenactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddEntityLivenessActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntityLivenessActivity.class, "/ysb/addmerchantinfo/addentitylivenessactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddEntityMerAuthenActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntityMerAuthenActivity.class, "/ysb/addmerchantinfo/addentitymerauthenactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // The null argument means no parameter-type map is attached to this route, and it is null for
    // every entry in this method.
    atlas.put("/ysb/addMerchantInfo/AddEntitySettleActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntitySettleActivity.class, "/ysb/addmerchantinfo/addentitysettleactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddEntitySignActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntitySignActivity.class, "/ysb/addmerchantinfo/addentitysignactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddEntitySignConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AddEntitySignConfirmActivity.class, "/ysb/addmerchantinfo/addentitysignconfirmactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/AddLivenessInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddLivenessInfoActivity.class, "/ysb/addmerchantinfo/addlivenessinfoactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // Key and lowercase path both keep the spelling BusLinceIncomeActivity as it stands, so a
    // route string written any other way will not match.
    atlas.put("/ysb/addMerchantInfo/BusLinceIncomeActivity", RouteMeta.build(RouteType.ACTIVITY, BusLinceIncomeActivity.class, "/ysb/addmerchantinfo/buslinceincomeactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/EnjoymentActivity", RouteMeta.build(RouteType.ACTIVITY, EnjoymentActivity.class, "/ysb/addmerchantinfo/enjoymentactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/FaceVerifyResultActivity", RouteMeta.build(RouteType.ACTIVITY, FaceVerifyResultActivity.class, "/ysb/addmerchantinfo/faceverifyresultactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/addMerchantInfo/QueryProductActivity", RouteMeta.build(RouteType.ACTIVITY, QueryProductActivity.class, "/ysb/addmerchantinfo/queryproductactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // Entries are listed in alphabetical key order; lookups by key do not depend on that order, so
    // a new route can go anywhere, though keeping the order makes duplicates easy to spot.
    atlas.put("/ysb/addMerchantInfo/ShowCardImgActivity", RouteMeta.build(RouteType.ACTIVITY, ShowCardImgActivity.class, "/ysb/addmerchantinfo/showcardimgactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // From here on the keys share the "/ysb/collectionServer/" prefix, with lowercased paths under
    // "/ysb/collectionserver/".
    atlas.put("/ysb/collectionServer/CollectionServeActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionServeActivity.class, "/ysb/collectionserver/collectionserveactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/collectionServer/ServeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ServeDetailActivity.class, "/ysb/collectionserver/servedetailactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // Every entry uses -1 for priority and Integer.MIN_VALUE for the extra value, so these fields
    // never set one route apart from another in this group.
    atlas.put("/ysb/collectionServer/ServerBasicActivity", RouteMeta.build(RouteType.ACTIVITY, ServerBasicActivity.class, "/ysb/collectionserver/serverbasicactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/collectionServer/ServerBusActivity", RouteMeta.build(RouteType.ACTIVITY, ServerBusActivity.class, "/ysb/collectionserver/serverbusactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/collectionServer/ServerFeeActivity", RouteMeta.build(RouteType.ACTIVITY, ServerFeeActivity.class, "/ysb/collectionserver/serverfeeactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/collectionServer/ServerLimitActivity", RouteMeta.build(RouteType.ACTIVITY, ServerLimitActivity.class, "/ysb/collectionserver/serverlimitactivity", "ysb", null, -1, Integer.MIN_VALUE));
    atlas.put("/ysb/collectionServer/ServerPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, ServerPhotoActivity.class, "/ysb/collectionserver/serverphotoactivity", "ysb", null, -1, Integer.MIN_VALUE));
    // A new screen in this group needs its import above and one more put following this same
    // seven-argument pattern, with group "ysb" and the lowercased path, or it stays unreachable by
    // route.
    atlas.put("/ysb/collectionServer/ServerSettleActivity", RouteMeta.build(RouteType.ACTIVITY, ServerSettleActivity.class, "/ysb/collectionserver/serversettleactivity", "ysb", null, -1, Integer.MIN_VALUE));
  }
}

/*
 * Fills the router's map with the twelve activity routes of the config group. loadInto only adds
 * entries and reads nothing from the map, so it can run against a map that already holds other
 * groups. Keys keep the class-name casing, while the path inside each RouteMeta is the lowercase
 * form. Every entry shares the group "config", a null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.albeza_v2.ui.activity.TestUpdateIPAct;
import com.albeza.albeza_v2.ui.activity.TokenErrorAct;
import com.albeza.albeza_v2.ui.activity.WebAgreementActivity;
import com.albeza.albeza_v2.ui.activity.WebSignViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewH5faceverifyAct;
import com.albeza.albeza_v2.ui.activity.WebViewX5H5faceverifyAct;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.webview.WebViewToJs2Activity;

import java.util.Map;

public class ARouter$$Group$$config implements IRouteGroup {
  /**
   * Map.put replaces any earlier value under the same key, so a second entry with one of these
   * keys would overwrite the first without any error.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the other keys here, this one sits directly under "/config/" with no "path" segment,
    // so it has two segments rather than three.
    atlas.put("/config/GuidePageActivity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/config/guidepageactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/config/path/splashactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/TokenErrorAct", RouteMeta.build(RouteType.ACTIVITY, TokenErrorAct.class, "/config/path/tokenerroract", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, WebAgreementActivity.class, "/config/path/webagreementactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebSignViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebSignViewActivity.class, "/config/path/websignviewactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/config/path/webviewactivity", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewH5faceverifyAct", RouteMeta.build(RouteType.ACTIVITY, WebViewH5faceverifyAct.class, "/config/path/webviewh5faceverifyact", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewX5H5faceverifyAct", RouteMeta.build(RouteType.ACTIVITY, WebViewX5H5faceverifyAct.class, "/config/path/webviewx5h5faceverifyact", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, WebViewRichTxtAct.class, "/config/path/webviewrichtxtact", "config", null, -1, -2147483648));
    atlas.put("/config/path/WebViewToJs2Activity", RouteMeta.build(RouteType.ACTIVITY, WebViewToJs2Activity.class, "/config/path/webviewtojs2activity", "config", null, -1, -2147483648));
    // This key ends in "main" rather than the class name, so MainAutoActivity is reached through
    // "/config/path/main". The key and the stored path are identical because the key is already
    // lowercase.
    atlas.put("/config/path/main", RouteMeta.build(RouteType.ACTIVITY, MainAutoActivity.class, "/config/path/main", "config", null, -1, -2147483648));
    // The same pattern applies here: TestUpdateIPAct is registered under the short lowercase key
    // "/config/path/updateip" instead of its class name.
    atlas.put("/config/path/updateip", RouteMeta.build(RouteType.ACTIVITY, TestUpdateIPAct.class, "/config/path/updateip", "config", null, -1, -2147483648));
  }
}

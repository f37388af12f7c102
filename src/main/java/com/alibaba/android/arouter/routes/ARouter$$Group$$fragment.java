/*
 * Registers seven fragment routes, the only group in this set built with RouteType.FRAGMENT
 * instead of RouteType.ACTIVITY. Each put maps "/fragment/" plus the class name to a RouteMeta
 * holding the fragment class and the lowercased path. Each RouteMeta also holds the group
 * "fragment", a null parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2.ui.fragment.RecordTixianFragment;
import com.albeza.albeza_v2.ui.fragment.RecordWalletFragment;

import java.util.Map;

public class ARouter$$Group$$fragment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route type sets these entries apart from the activity groups. RouteMeta stores it
    // alongside the class, so code resolving "/fragment/DevDatesFragment" can tell that the target
    // is a fragment.
    atlas.put("/fragment/DevDatesFragment", RouteMeta.build(RouteType.FRAGMENT, DevDatesFragment.class, "/fragment/devdatesfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferEmployFragment", RouteMeta.build(RouteType.FRAGMENT, PreferEmployFragment.class, "/fragment/preferemployfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferExpireFragment", RouteMeta.build(RouteType.FRAGMENT, PreferExpireFragment.class, "/fragment/preferexpirefragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PreferUsedFragment", RouteMeta.build(RouteType.FRAGMENT, PreferUsedFragment.class, "/fragment/preferusedfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/PurchaseDatesFragment", RouteMeta.build(RouteType.FRAGMENT, PurchaseDatesFragment.class, "/fragment/purchasedatesfragment", "fragment", null, -1, -2147483648));
    // Names such as RecordTixianFragment appear unchanged in the key and lowercased in the path,
    // as "/fragment/RecordTixianFragment" and "/fragment/recordtixianfragment".
    atlas.put("/fragment/RecordTixianFragment", RouteMeta.build(RouteType.FRAGMENT, RecordTixianFragment.class, "/fragment/recordtixianfragment", "fragment", null, -1, -2147483648));
    atlas.put("/fragment/RecordWalletFragment", RouteMeta.build(RouteType.FRAGMENT, RecordWalletFragment.class, "/fragment/recordwalletfragment", "fragment", null, -1, -2147483648));
  }
}

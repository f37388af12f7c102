/*
 * Maps each top-level route group name to the class that registers that group's routes, eighteen
 * groups in all, with "ysb" pointing at ARouter$$Group$$ysb. The library reads this table to
 * choose a group class by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("apppages", ARouter$$Group$$apppages.class);
    routes.put("blockchain", ARouter$$Group$$blockchain.class);
    routes.put("config", ARouter$$Group$$config.class);
    routes.put("datasanalysis", ARouter$$Group$$datasanalysis.class);
    routes.put("dev", ARouter$$Group$$dev.class);
    routes.put("fragment", ARouter$$Group$$fragment.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("integral", ARouter$$Group$$integral.class);
    routes.put("limit", ARouter$$Group$$limit.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("mp", ARouter$$Group$$mp.class);
    routes.put("resterpwd", ARouter$$Group$$resterpwd.class);
    routes.put("teammanager", ARouter$$Group$$teammanager.class);
    routes.put("transfer", ARouter$$Group$$transfer.class);
    routes.put("ui", ARouter$$Group$$ui.class);
    routes.put("wallet", ARouter$$Group$$wallet.class);
    routes.put("ysb", ARouter$$Group$$ysb.class);
  }
}

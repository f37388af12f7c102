/*
 * Fills the given route map with the 13 activity routes of the "resterpwd" group, each mapping a
 * path string to a RouteMeta with that group, no parameter type map, priority -1 and extra
 * Integer.MIN_VALUE. The group mixes password screens from one package with record, card, address,
 * machine and ticket screens from the "ysb" packages. Group membership comes from the path prefix,
 * not from the package where a class lives.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.resterpwd.ChangePass1Act;
import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ResterPwdActivity;
import com.albeza.albeza_v2.ui.activity.ysb.ChangeCardActivity;
import com.albeza.albeza_v2.ui.activity.ysb.MyBusinessNewAddressAct;
import com.albeza.albeza_v2.ui.activity.ysb.MyBusinessNewAddressStep2Act;
import com.albeza.albeza_v2.ui.activity.ysb.MyServerSettleActivity;
import com.albeza.albeza_v2.ui.activity.ysb.RecordActivity;
import com.albeza.albeza_v2.ui.activity.ysb.RecordDetailActivity;
import com.albeza.albeza_v2.ui.activity.ysb.RecordFlowDetailActivity;
import com.albeza.albeza_v2.ui.activity.ysb.TicketActivity;
import com.albeza.albeza_v2.ui.activity.ysb.collectionServer.BindingMachineActivity;

import java.util.Map;

/**
 * Stateless group loader whose only behaviour is loadInto, so its instances are interchangeable.
 */
public class ARouter$$Group$$resterpwd implements IRouteGroup {
  /**
   * Adds entries without clearing atlas first, so routes already put there by other groups stay,
   * and any of these 13 keys already present is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For mixed-case keys the stored path is the key in lower case: the key
    // "/resterpwd/BindingMachineActivity" is stored with the path
    // "/resterpwd/bindingmachineactivity".
    atlas.put("/resterpwd/BindingMachineActivity", RouteMeta.build(RouteType.ACTIVITY, BindingMachineActivity.class, "/resterpwd/bindingmachineactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/ChangeCardActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCardActivity.class, "/resterpwd/changecardactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/ChangePass1Act", RouteMeta.build(RouteType.ACTIVITY, ChangePass1Act.class, "/resterpwd/changepass1act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/MyBusinessNewAddressAct", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNewAddressAct.class, "/resterpwd/mybusinessnewaddressact", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/MyBusinessNewAddressStep2Act", RouteMeta.build(RouteType.ACTIVITY, MyBusinessNewAddressStep2Act.class, "/resterpwd/mybusinessnewaddressstep2act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/MyServerSettleActivity", RouteMeta.build(RouteType.ACTIVITY, MyServerSettleActivity.class, "/resterpwd/myserversettleactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/resterpwd/recordactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/RecordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordDetailActivity.class, "/resterpwd/recorddetailactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/RecordFlowDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RecordFlowDetailActivity.class, "/resterpwd/recordflowdetailactivity", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/TicketActivity", RouteMeta.build(RouteType.ACTIVITY, TicketActivity.class, "/resterpwd/ticketactivity", "resterpwd", null, -1, -2147483648));
    // The last three keys are already lower case with underscores, so key and stored path are
    // identical, e.g. "/resterpwd/forgetpwd_act" for both. They come after "TicketActivity"
    // because upper-case letters sort before lower-case ones in String order, which these entries
    // follow.
    atlas.put("/resterpwd/forgetpwd_act", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/resterpwd/forgetpwd_act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/modifypwd_sms_act", RouteMeta.build(RouteType.ACTIVITY, ModifyPwdSmsActivity.class, "/resterpwd/modifypwd_sms_act", "resterpwd", null, -1, -2147483648));
    atlas.put("/resterpwd/resterpwd_act", RouteMeta.build(RouteType.ACTIVITY, ResterPwdActivity.class, "/resterpwd/resterpwd_act", "resterpwd", null, -1, -2147483648));
  }
}

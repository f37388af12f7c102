/*
 * Registers the screens of the "me" route group by filling a caller-supplied map that goes from
 * path string to route metadata. All the work is in loadInto, which puts one entry per screen.
 * Every entry is an activity route with group "me", no parameter type map, priority -1 and extra
 * value Integer.MIN_VALUE. The class keeps no state between calls. Loading the same map twice just
 * replaces each of these keys with an equal new entry, and no call order is needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.albeza.albeza_v2.ui.activity.me.AccountActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitDetilsActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianActivity;
import com.albeza.albeza_v2.ui.activity.me.AccountProfitTixianConfirmActivity;
import com.albeza.albeza_v2.ui.activity.me.AgreementAct;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceActivity;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;
import com.albeza.albeza_v2.ui.activity.me.BindNewSettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.CaptureActivity;
import com.albeza.albeza_v2.ui.activity.me.CardManagerAuthAct;
import com.albeza.albeza_v2.ui.activity.me.ImageLoadAct;
import com.albeza.albeza_v2.ui.activity.me.ManageAddressAct;
import com.albeza.albeza_v2.ui.activity.me.MessageCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.ModifyLoginAccountAct;
import com.albeza.albeza_v2.ui.activity.me.MySettleCardAct;
import com.albeza.albeza_v2.ui.activity.me.NewsCenterDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsDetailsWebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.me.NewsFoundChangeDataAct;
import com.albeza.albeza_v2.ui.activity.me.NewsSystemAnnDataAct;
import com.albeza.albeza_v2.ui.activity.me.RecevingAddressAct;
import com.albeza.albeza_v2.ui.activity.me.SelectBankActivity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd1Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd2Activity;
import com.albeza.albeza_v2.ui.activity.me.SetPayPwd3Activity;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementAct;
import com.albeza.albeza_v2.ui.activity.me.TeamOrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseOrderAct;
import com.albeza.albeza_v2.ui.activity.me.TeamPurchaseScreenAct;
import com.albeza.albeza_v2.ui.activity.me.TeamSendOutAct;
import com.albeza.albeza_v2.ui.activity.me.UpdateNicknameAct;

import java.util.Map;

/**
 * Implements the library's IRouteGroup contract so this loader can be handed around like any other
 * group loader; it has no fields, so every instance behaves the same.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Writes 32 entries into atlas and returns nothing. The map must be non-null and modifiable,
   * since put is called on it directly. Entries under other keys are left alone, while anything
   * already stored under one of these keys is replaced, as Map.put does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, destination class, path, group, parameter
    // type map, priority and extra. The key keeps its mixed case, but the stored path is lower
    // case: "/me/AccountActivity" is the key, yet the meta reports "/me/accountactivity". String
    // keys compare by exact case, so looking up the lower-case form in this map would miss. The
    // literal -2147483648 is Integer.MIN_VALUE.
    atlas.put("/me/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/me/accountactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AccountProfitDetilsActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitDetilsActivity.class, "/me/accountprofitdetilsactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AccountProfitTixianActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianActivity.class, "/me/accountprofittixianactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AccountProfitTixianConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, AccountProfitTixianConfirmActivity.class, "/me/accountprofittixianconfirmactivity", "me", null, -1, -2147483648));
    atlas.put("/me/AgreementAct", RouteMeta.build(RouteType.ACTIVITY, AgreementAct.class, "/me/agreementact", "me", null, -1, -2147483648));
    atlas.put("/me/AuthBindCardAct", RouteMeta.build(RouteType.ACTIVITY, AuthBindCardAct.class, "/me/authbindcardact", "me", null, -1, -2147483648));
    atlas.put("/me/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/me/balanceactivity", "me", null, -1, -2147483648));
    atlas.put("/me/BalanceAllActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceAllActivity.class, "/me/balanceallactivity", "me", null, -1, -2147483648));
    atlas.put("/me/BindNewSettleCardAct", RouteMeta.build(RouteType.ACTIVITY, BindNewSettleCardAct.class, "/me/bindnewsettlecardact", "me", null, -1, -2147483648));
    atlas.put("/me/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/me/captureactivity", "me", null, -1, -2147483648));
    atlas.put("/me/CardManagerAuthAct", RouteMeta.build(RouteType.ACTIVITY, CardManagerAuthAct.class, "/me/cardmanagerauthact", "me", null, -1, -2147483648));
    atlas.put("/me/ImageLoadAct", RouteMeta.build(RouteType.ACTIVITY, ImageLoadAct.class, "/me/imageloadact", "me", null, -1, -2147483648));
    atlas.put("/me/ManageAddressAct", RouteMeta.build(RouteType.ACTIVITY, ManageAddressAct.class, "/me/manageaddressact", "me", null, -1, -2147483648));
    atlas.put("/me/MessageCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, MessageCenterDataAct.class, "/me/messagecenterdataact", "me", null, -1, -2147483648));
    atlas.put("/me/ModifyLoginAccountAct", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginAccountAct.class, "/me/modifyloginaccountact", "me", null, -1, -2147483648));
    atlas.put("/me/MySettleCardAct", RouteMeta.build(RouteType.ACTIVITY, MySettleCardAct.class, "/me/mysettlecardact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsCenterDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsCenterDataAct.class, "/me/newscenterdataact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsDetailsWebViewRichTxtAct", RouteMeta.build(RouteType.ACTIVITY, NewsDetailsWebViewRichTxtAct.class, "/me/newsdetailswebviewrichtxtact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsFoundChangeDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsFoundChangeDataAct.class, "/me/newsfoundchangedataact", "me", null, -1, -2147483648));
    atlas.put("/me/NewsSystemAnnDataAct", RouteMeta.build(RouteType.ACTIVITY, NewsSystemAnnDataAct.class, "/me/newssystemanndataact", "me", null, -1, -2147483648));
    atlas.put("/me/RecevingAddressAct", RouteMeta.build(RouteType.ACTIVITY, RecevingAddressAct.class, "/me/recevingaddressact", "me", null, -1, -2147483648));
    atlas.put("/me/SelectBankActivity", RouteMeta.build(RouteType.ACTIVITY, SelectBankActivity.class, "/me/selectbankactivity", "me", null, -1, -2147483648));
    // Keys are plain string literals, not derived from class names when the code runs, so renaming
    // a class such as SetPayPwd1Activity leaves its key exactly as written here. The entries
    // follow String order, which is why "SetPayPwd" (capital P) comes before "Setting".
    atlas.put("/me/SetPayPwd1Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd1Activity.class, "/me/setpaypwd1activity", "me", null, -1, -2147483648));
    atlas.put("/me/SetPayPwd2Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd2Activity.class, "/me/setpaypwd2activity", "me", null, -1, -2147483648));
    atlas.put("/me/SetPayPwd3Activity", RouteMeta.build(RouteType.ACTIVITY, SetPayPwd3Activity.class, "/me/setpaypwd3activity", "me", null, -1, -2147483648));
    // The key is "/me/Setting" rather than the class name SettingActivity, so path and class
    // differ here; the stored path is the lower-case "/me/setting".
    atlas.put("/me/Setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/me/setting", "me", null, -1, -2147483648));
    atlas.put("/me/SignAgeementAct", RouteMeta.build(RouteType.ACTIVITY, SignAgeementAct.class, "/me/signageementact", "me", null, -1, -2147483648));
    atlas.put("/me/TeamOrderDetailsAct", RouteMeta.build(RouteType.ACTIVITY, TeamOrderDetailsAct.class, "/me/teamorderdetailsact", "me", null, -1, -2147483648));
    atlas.put("/me/TeamPurchaseOrderAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseOrderAct.class, "/me/teampurchaseorderact", "me", null, -1, -2147483648));
    atlas.put("/me/TeamPurchaseScreenAct", RouteMeta.build(RouteType.ACTIVITY, TeamPurchaseScreenAct.class, "/me/teampurchasescreenact", "me", null, -1, -2147483648));
    atlas.put("/me/TeamSendOutAct", RouteMeta.build(RouteType.ACTIVITY, TeamSendOutAct.class, "/me/teamsendoutact", "me", null, -1, -2147483648));
    // Last of the 32 entries. A further screen in this group needs its own put with a key starting
    // "/me/" and group "me", keeping the group equal to the first path segment as every entry here
    // does.
    atlas.put("/me/UpdateNicknameAct", RouteMeta.build(RouteType.ACTIVITY, UpdateNicknameAct.class, "/me/updatenicknameact", "me", null, -1, -2147483648));
  }
}

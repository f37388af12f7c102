/*
 * Opens a WeChat official account through the WeChat Open SDK. It creates an IWXAPI for the given
 * appId and stops with a toast if WeChat is not installed. If pageUrl is set, it sends an
 * OpenWebview request for that page. Otherwise it copies the account name to the clipboard and
 * launches WeChat.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.albeza.common.lib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信公众号
 */
public class WeChatOpenUtils {

    /**
     * 有关注页地址时在微信中打开该页；没有时复制公众号名称并打开微信，由用户搜索关注
     *
     * @param appId     微信开放平台appid
     * @param wxAccount 公众号名称
     * @param pageUrl   公众号关注页地址
     */
    public static void openPublicAccount(Activity activity, String appId, String wxAccount, String pageUrl) {
        if (activity == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("请先安装微信");
            return;
        }
        // A non-empty pageUrl takes priority, and wxAccount is then ignored.
        if (!TextUtils.isEmpty(pageUrl)) {
            OpenWebview.Req req = new OpenWebview.Req();
            req.url = pageUrl;
            api.sendReq(req);
            return;
        }
        // When both values are empty, WeChat is still launched, just with nothing copied.
        if (!TextUtils.isEmpty(wxAccount)) {
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("wxAccount", wxAccount));
            ToastUtils.showToast("公众号已复制，请在微信中搜索关注");
        }
        api.openWXApp();
    }
}

/*
 * Lazily builds one shared WeChat SDK handle. The first getWXAPI call reads the app id from string
 * resources, creates the handle and registers that id, and later calls return the same handle.
 * isCheckWXAPPInstalled asks that handle whether WeChat is installed and shows a toast when it is
 * not.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_ysb.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 描述：    微信注册appid
 */

public class WeiXinAuthApi {
    private static IWXAPI mWXAPI;
    private static String mWXAPPID;

    public static IWXAPI getWXAPI() {
        if (mWXAPI == null){
            // The app id has to be set before registerToWeiXin, which uses it both to create and
            // to register the handle.
            mWXAPPID = SuperApplication.getContext().getResources().getString(R.string.str_appid);
            registerToWeiXin(SuperApplication.getContext());
        }
        return mWXAPI;
    }

    public static boolean isCheckWXAPPInstalled() {
        if (!getWXAPI().isWXAppInstalled()) {
            ToastUtils.showToast(SuperApplication.getContext().getString(R.string.threepartybase_weixin_register_fail));
            return false;
        }
        return true;
    }

    private static void registerToWeiXin(Context context) {
        mWXAPI = WXAPIFactory.createWXAPI(context, mWXAPPID, true);
        mWXAPI.registerApp(mWXAPPID);
    }
}

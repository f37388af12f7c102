/*
 * Builds the map of shared fields that API requests carry: fixed flags, app and team numbers read
 * from string resources, the app version name, the device model and OS release, plus the stored
 * token and authCode when they are set. A new HashMap is built on every call, so a caller can add
 * its own keys without affecting any other request.
 */
package com.albeza.albeza_v2.api;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * des: 存放一些api请求的公共数据
 */

public final class ApiUtils {
    /**
     * 获取设备id
     */
    @SuppressLint("HardwareIds")
    private static String getDeviceId() {
        return Settings.Secure.getString(
                AppContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获得公共参数
     */
    public static synchronized Map<String, Object> getPubParams() {
        // The method is synchronized on the class. Each call reads the resources and the stored
        // user data again, so a token saved after login appears in the very next map.
        Map<String, Object> params = new HashMap<>();
        params.put("superPushTag", "1");
        params.put("mbsc_phoneOS", "0");
        params.put("device_type", "1");
        // appType and appNo are both read from the same lib_app_no resource, so they always hold
        // the same value.
        params.put("appType", AppContextUtil.getContext().getResources().getString(R.string.lib_app_no));
        params.put("appNo", AppContextUtil.getContext().getResources().getString(R.string.lib_app_no));
        params.put("teamId", AppContextUtil.getContext().getResources().getString(R.string.lib_team_id));
        params.put("channel", "");
        params.put("mbsSeqNo", "");
        params.put("divNo", "");
        params.put("tradeId", "");
        params.put("merchantNo", "");
        params.put("posName", "");
        params.put("mbsc_phoneOS", "0");
        params.put("clientVersion", getVersionName());//APP版本号
        params.put("phone_model", Build.MODEL);//设备型号
        params.put("os_version", Build.VERSION.RELEASE);//系统版本号

        // token and authCode are added only when they are non-empty, so a logged-out user sends
        // neither key at all rather than empty values.
        if (!TextUtils.isEmpty(YsbUserData.getUserDataInSP().getToken())) {
            params.put("token", YsbUserData.getUserDataInSP().getToken());
        }

        if (!TextUtils.isEmpty(YsbUserData.getUserDataInSP().getAuthCode())) {
            params.put("authCode", YsbUserData.getUserDataInSP().getAuthCode());
        }

        return params;
    }

    /******
     * 获得app的版本名称
     */
    public static String getVersionName() {
        // If the package lookup throws NameNotFoundException, the method keeps and returns the
        // starting value "unknow".
        String versionName = "unknow";
        try {
            PackageInfo packInfo = AppContextUtil.getContext().getPackageManager().getPackageInfo(AppContextUtil.getContext().getPackageName(), 0);
            //获取包对象信息
            versionName = packInfo.versionName;//版本名
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }


}

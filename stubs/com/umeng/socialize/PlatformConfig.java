// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig (Umeng share SDK, not served by any registry).
// Holds the WeChat app id the shares are sent with.
package com.umeng.socialize;

public class PlatformConfig {

    static String weixinAppId;
    static String weixinAppSecret;

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}

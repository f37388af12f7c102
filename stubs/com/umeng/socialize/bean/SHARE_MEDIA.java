// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (Umeng share SDK, not served by any registry).
// Only the WeChat targets: the stand-in shares through the WeChat SDK.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat (WXSceneSession). */
    WEIXIN,
    /** WeChat moments (WXSceneTimeline). */
    WEIXIN_CIRCLE,
    /** WeChat favourites (WXSceneFavorite). */
    WEIXIN_FAVORITE
}

/*
 * Applies one fixed set of WebSettings to a WebView. The instance is a shared singleton that holds
 * no state.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 通用设置：JS、DOM 存储、缓存、无需手势即可播放媒体（H5 人脸核验需要）
 */
public class WebViewSetupHelper {

    private static final WebViewSetupHelper INSTANCE = new WebViewSetupHelper();

    public static WebViewSetupHelper getInstance() {
        return INSTANCE;
    }

    public void setup(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, which strict mode
        // would block.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Appends the package name, after a space, to the current user agent. Calling setup twice
        // on the same WebView appends it twice.
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getPackageName());
    }
}

/*
 * Opens WebViewToJs2Activity on a local URL and drives its YLJsBridge JavaScript interface
 * directly from Java. An "album" message starts an ACTION_PICK intent, and a "closeWindow" message
 * finishes the activity.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The page opened for "资料变更" talks to the app through YLJsBridge: "album" opens the
 * picture picker (storage granted), "closeWindow" closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewToJs2ActivityTest {

    @After
    public void tearDown() {
        // ARouter's destroy takes effect only in debug mode, so debug is switched on first; this
        // resets the router for the next test.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void bridgeOpensTheAlbumAndClosesThePage() throws Exception {
        // Storage permissions are granted up front so the album request can go straight to the
        // picker instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewToJs2Activity.class);
        intent.putExtra("title", "资料变更");
        intent.putExtra("canps_query", "http://127.0.0.1:1/merchant/change.html");
        WebViewToJs2Activity page = Robolectric.buildActivity(WebViewToJs2Activity.class, intent).setup().get();
        // Idling runs the posted page setup, so the URL has been loaded and the bridge registered
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:1/merchant/change.html", shadowOf(web).getLastLoadedUrl());
        // Fetches the object the activity registered under the name "YLJsBridge", the same one
        // page scripts would call.
        WebViewToJs2Activity.JsBridge bridge = (WebViewToJs2Activity.JsBridge) shadowOf(web).getJavascriptInterface("YLJsBridge");

        // Messages are JSON with a callbackId, a type choosing the action and a data payload,
        // empty here.
        bridge.YLJsFn("{\"callbackId\":\"cb1\",\"type\":\"album\",\"data\":\"\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        bridge.YLJsFn("{\"callbackId\":\"cb2\",\"type\":\"closeWindow\",\"data\":\"\"}");
        // No idle comes before this check, so closeWindow must finish the page within the bridge
        // call itself.
        assertTrue(page.isFinishing());
    }
}

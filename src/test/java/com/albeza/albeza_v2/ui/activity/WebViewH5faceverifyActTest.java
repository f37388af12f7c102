package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntityLivenessActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * C7: identity verification. The screen loads the verification page it was given and reads where
 * the page ends: a "repeat" page asks the server for a new verification (the stand-in runs no H5
 * verification and sends the user on to the liveness photo), a "success" page makes it query the
 * order's result (the stand-in knows no such order: the error is shown and the screen stays).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewH5faceverifyActTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private WebViewH5faceverifyAct open(String merchantType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewH5faceverifyAct.class);
        intent.putExtra("canps_query", backend.server.getBaseUrl() + "faceverify?orderNo=V1");
        intent.putExtra("voice_order_no", "V1");
        intent.putExtra("merchantType", merchantType);
        intent.putExtra("bpId", "101");
        intent.putExtra("title", "意愿核身");
        intent.putExtra("picAttachment", "1_a.jpg,");
        WebViewH5faceverifyAct act = Robolectric.buildActivity(WebViewH5faceverifyAct.class, intent).setup().get();
        WebView web = act.findViewById(R.id.main_webview);
        assertEquals(backend.server.getBaseUrl() + "faceverify?orderNo=V1", shadowOf(web).getLastLoadedUrl());
        return act;
    }

    /** The H5 page navigates to url and finishes loading it. */
    private void pageEndsAt(WebViewH5faceverifyAct act, String url) {
        WebView web = act.findViewById(R.id.main_webview);
        web.loadUrl(url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void repeatAsksAgainAndGoesToTheLivenessPhoto() {
        WebViewH5faceverifyAct micro = open("1");
        pageEndsAt(micro, backend.server.getBaseUrl() + "faceverify/repeat");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no next screen", next);
        assertEquals(AddLivenessInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("merchantType"));
        assertFalse(next.getBooleanExtra("is_voice_auth", true));

        WebViewH5faceverifyAct entity = open("2");
        pageEndsAt(entity, backend.server.getBaseUrl() + "faceverify/repeat");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no next screen", next);
        assertEquals(AddEntityLivenessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void successWithAnUnknownOrderShowsTheErrorAndStays() {
        WebViewH5faceverifyAct act = open("1");
        ShadowToast.reset();
        pageEndsAt(act, backend.server.getBaseUrl() + "faceverify/success");

        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(act.isFinishing());
    }
}

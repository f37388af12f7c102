/*
 * Drives the about screen against a MineBackend whose server state may hold an "aboutUs" content
 * entry. The first test seeds that entry, then checks the phone and agreement labels, the page the
 * about row opens, and the URL its web view loads. The second test leaves the entry unset and
 * expects no navigation and an error toast.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * "关于我们" shows the service phone and the user agreement the back office set, and opens
 * the about-us page the backend serves; while the back office has set nothing, the page is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh backend, so content put by one test never reaches the other;
        // tearDown stops it again.
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Every step that talks to the backend is followed by this call, before any assertion reads
     * the screen.
     */
    private static void idle() { AccountBackend.idle(2); }

    @Test
    public void showsTheBackOfficeContentAndOpensTheAboutPage() {
        // The JSON is stored as one raw string under "aboutUs". It must be in place before the
        // activity is built, so that the screen's first load finds it.
        backend.server.getState().content.put("aboutUs", "{\"allianceName\":\"阿尔贝扎\",\"customerPhone\":\"400-800-1234\","
                + "\"diyAgreementName\":\"服务协议\",\"diyAgreementContent\":\"<p>条款</p>\",\"aboutUsText\":\"我们做收款服务\"}");
        AboutMeAct about = Robolectric.buildActivity(AboutMeAct.class).setup().get();
        idle();
        assertEquals("400-800-1234", ((TextView) about.findViewById(R.id.tv_call_no)).getText().toString());
        assertEquals("服务协议", ((TextView) about.findViewById(R.id.tv_useragreement)).getText().toString());

        // Tapping this row is what asks for the page; the intent it starts is then built into a
        // real AboutUsAct.
        about.findViewById(R.id.rl_about_aboutme).performClick();
        idle();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertNotNull("the about-us page opens", next);
        assertEquals(AboutUsAct.class.getName(), next.getComponent().getClassName());
        AboutUsAct page = Robolectric.buildActivity(AboutUsAct.class, next).setup().get();
        idle();
        WebView web = page.findViewById(R.id.web_view);
        // The web view loads the server's base URL with "aboutUs" appended, not the about text
        // held in the content.
        assertEquals(backend.server.getBaseUrl() + "aboutUs", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nothingSetByTheBackOfficeRefusesTheAboutPage() {
        AboutMeAct about = Robolectric.buildActivity(AboutMeAct.class).setup().get();
        idle();
        about.findViewById(R.id.rl_about_aboutme).performClick();
        idle();
        // Both checks are needed: a screen that toasted but still navigated would pass the toast
        // assertion alone.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals("数据异常请重试", ShadowToast.getTextOfLatestToast());
    }
}

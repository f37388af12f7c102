/*
 * Checks the agreements screen after the Mine tab has asked MineBackend for the signing status.
 * Each test may seed agreement values, then shows the Mine tab once with visitMineTab. Only after
 * that does it build AgreementAct, whose rows it taps through tap, which returns the intent
 * started from the application. The tab visit must come first, since it is the step that fetches
 * the status the agreements screen then acts on.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.WebAgreementActivity;
import com.albeza.albeza_v2.ui.activity.WebSignViewActivity;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.fragment.ysb.MineFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * My agreements. The Mine tab fetches the signing status from the backend; the agreements
 * screen then opens the signed agreement (its image and date) or the one still to sign, and the
 * user agreement as a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        synchronized (backend.account) {
            backend.account.merchant.addProperty("status", "");
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The Mine tab is shown once, which asks the backend for the signing status. */
    private void visitMineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // This file drains the main looper directly instead of going through AccountBackend.idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent tap(AgreementAct screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records activities started from any screen on the application, so this
        // returns null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signedAgreementOpensWithItsImageAndDate() {
        // A signed agreement with an image URL and a date. The started intent carries the URL as
        // key_image and the date as text.
        backend.put("agreementSigned", "1");
        backend.put("agreementUrl", "http://127.0.0.1/agreement/M000019.png");
        backend.put("agreementDate", "2026-12-01");
        visitMineTab();
        AgreementAct screen = Robolectric.buildActivity(AgreementAct.class).setup().get();

        Intent next = tap(screen, R.id.hv_pay_agreement);

        assertEquals(WebSignViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/agreement/M000019.png", next.getStringExtra("key_image"));
        assertEquals("2026-12-01", next.getStringExtra("text"));
    }

    @Test
    public void unsignedAgreementAndUserAgreementOpenAsPages() {
        // Nothing is seeded here, so the agreement counts as unsigned and its row opens the
        // signing page instead.
        visitMineTab();
        AgreementAct screen = Robolectric.buildActivity(AgreementAct.class).setup().get();

        assertEquals(WebAgreementActivity.class.getName(), tap(screen, R.id.hv_pay_agreement).getComponent().getClassName());
        Intent user = tap(screen, R.id.hv_peopleagreement);
        assertEquals(WebViewRichTxtAct.class.getName(), user.getComponent().getClassName());
        // The user agreement row passes the URL from the string resource as canps_query.
        assertEquals(screen.getString(R.string.ServiceAgreementURL), user.getStringExtra("canps_query"));
    }
}

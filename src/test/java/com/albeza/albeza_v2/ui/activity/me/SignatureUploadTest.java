/*
 * Signs on SignAgeementAct's pad with synthetic touch strokes and submits the drawing. The screen
 * writes the image on its own thread and then uploads it, so submit alternates sleeps with looper
 * idles until the backend holds the expected key or the screen finishes. The agreement test then
 * reads the stored file name, size and signed flags. It follows the started intent to AgreementAct
 * and WebSignViewActivity and waits there for the image to load. The transaction tests check that
 * a known order's JSON gains the signature and that an unknown order shows a refusal toast.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.WebSignViewActivity;
import com.albeza.albeza_v2.ui.fragment.ysb.MineFragment;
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
 * A signature drawn on SignAgeementAct's pad is saved as a PNG and uploaded; the stand-in
 * keeps it with the merchant and records the agreement as signed, and the screen goes on to the
 * agreements, where the signed agreement shows the signature kept. The supplementary signature of a transaction is kept with that
 * transaction, and one for an order the merchant does not have is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureUploadTest {

    /**
     * A fresh backend per test; the tests read what the upload stored through its get and seed
     * data with put.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Storage permissions are granted before any screen is built, so the image write is not
        // stopped for a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static SignAgeementAct open(Intent intent) {
        SignAgeementAct screen = Robolectric.buildActivity(SignAgeementAct.class, intent).setup().get();
        // Idles once so work posted during setup has run before the test signs.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps the hint away (the pad takes strokes only then) and writes two strokes on the pad. */
    private static void sign(SignAgeementAct screen) {
        screen.findViewById(R.id.iv_hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The drawing view is the first child of writeLayout.
        View pad = ((LinearLayout) screen.findViewById(R.id.writeLayout)).getChildAt(0);
        // Two crossing strokes, from (20,40) to (200,120) and from (40,140) to (260,30), so the
        // pad holds a nonempty drawing.
        stroke(pad, 20, 40, 200, 120);
        stroke(pad, 40, 140, 260, 30);
    }

    /**
     * Sends DOWN, five MOVEs at evenly spaced points and UP, all with downTime t and event times
     * 10 ms apart. For the first stroke x goes 56, 92, 128, 164, 200 and y goes 56, 72, 88, 104,
     * 120.
     */
    private static void stroke(View pad, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        // UP lands on the end point at t+60, ten milliseconds after the last MOVE.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Submits, then lets the screen's file-writing thread finish and the upload run. */
    private void submit(SignAgeementAct screen, String storedKey) throws InterruptedException {
        screen.findViewById(R.id.btn_upload).performClick();
        // Polls up to 100 rounds of 50 ms, about five seconds. It stops once the backend holds
        // storedKey or the screen is finishing. Sleeping gives the writer thread time, and idling
        // delivers the callbacks it posts.
        for (int i = 0; i < 100 && backend.get(storedKey) == null && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle so work posted after the loop's last check, such as the next activity
        // start, runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawnAgreementSignatureIsUploadedAndTheAgreementsOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAgeementAct.class);
        intent.putExtra("intent_flag", "agreement");
        SignAgeementAct screen = open(intent);

        sign(screen);
        submit(screen, "agreementSignFile");

        // agreementSignFile holds the stored name; upload.<name> and upload.<name>.size hold the
        // file name the screen sent and its byte count.
        String file = backend.get("agreementSignFile");
        assertNotNull("the stand-in got no signature", file);
        assertTrue(file.endsWith(".png"));
        assertTrue(backend.get("upload." + file).matches("\\d+\\.png")); // the PNG the screen wrote
        assertTrue(Integer.parseInt(backend.get("upload." + file + ".size")) > 0);
        // The backend records the agreement as signed, with a date, only after a successful
        // upload.
        assertEquals("1", backend.get("agreementSigned"));
        assertNotNull(backend.get("agreementDate"));
        // signed and the status re-read: on to my agreements, this screen closed
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgreementAct.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // the Mine tab re-reads the status; the signed agreement then shows the signature kept
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Built from the very intent the signature screen started.
        AgreementAct agreements = Robolectric.buildActivity(AgreementAct.class, next).setup().get();
        agreements.findViewById(R.id.hv_pay_agreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebSignViewActivity.class.getName(), signed.getComponent().getClassName());
        // The image the viewer loads must be the file this test uploaded.
        assertTrue(signed.getStringExtra("key_image").endsWith("/" + file));
        WebSignViewActivity view = Robolectric.buildActivity(WebSignViewActivity.class, signed).setup().get();
        ImageView sign = view.findViewById(R.id.iv_sign);
        // Polls for the asynchronous image load with the same bound of 100 rounds of 50 ms.
        for (int i = 0; i < 100 && sign.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the signature shows", sign.getDrawable());
    }

    @Test
    public void supplementarySignatureIsKeptWithTheTransaction() throws Exception {
        // Seeds one transaction whose order number matches the extra below, so the backend finds
        // it.
        backend.put("transactions", "[{\"order_no\":\"20261216100000001\",\"trans_amt\":\"88.00\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAgeementAct.class);
        intent.putExtra("intent_flag", "UploadSmallSign");
        intent.putExtra("orderNo", "20261216100000001");
        SignAgeementAct screen = open(intent);

        sign(screen);
        // The stored key is built as smallSign_ plus the order number plus File.
        submit(screen, "smallSign_20261216100000001File");

        String file = backend.get("smallSign_20261216100000001File");
        assertNotNull(file);
        // The signature file name is written into that transaction's JSON as smallSign.
        assertTrue(backend.get("transactions").contains("\"smallSign\":\"" + file + "\""));
        // RESULT_OK tells the screen that opened the pad that the signature was kept.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void supplementarySignatureForAnUnknownOrderIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAgeementAct.class);
        intent.putExtra("intent_flag", "UploadSmallSign");
        intent.putExtra("orderNo", "NO-SUCH-ORDER");
        SignAgeementAct screen = open(intent);

        sign(screen);
        screen.findViewById(R.id.btn_upload).performClick();
        // Nothing is stored for an unknown order, so the loop waits for the refusal toast itself.
        for (int i = 0; i < 100 && !"未找到该笔交易".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("未找到该笔交易", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open, so the user can retry.
        assertFalse(screen.isFinishing());
    }
}

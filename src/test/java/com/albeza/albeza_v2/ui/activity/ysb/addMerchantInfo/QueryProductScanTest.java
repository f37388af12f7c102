/*
 * Covers reading the SN from a scanned QR code on the bind screen. scan clicks the scan button and
 * builds the CaptureActivity from the recorded intent. It then clicks the album button and answers
 * the pick request with a PNG written to the cache. The request that opened the scanner is left in
 * the caller's array. The first test feeds a generated QR code and hands the scanner's result back
 * to the bind screen; the second feeds a blank image and expects a toast, with the scanner left
 * open.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.me.CaptureActivity;
import com.albeza.albeza_v2_ysb.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The terminal's SN scanned instead of typed. The scan button opens the scanner
 * (/me/CaptureActivity); a picture of the terminal's QR code chosen from the album is decoded
 * (ZXing) and handed back, and the bind screen asks the stand-in for the SN's products. A picture
 * with no QR code is refused by the scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryProductScanTest {

    /**
     * Created in setUp and stopped in tearDown; only its login is needed here.
     */
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        backend.login("13800000082");
        // The camera permission is granted so the scan button can open the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The scanner, opened from the bind screen's scan button, with a picture chosen from the album. */
    private CaptureActivity scan(QueryProductActivity query, ShadowActivity.IntentForResult[] opened, BufferedImage picture) throws Exception {
        // opened is an out parameter: element 0 receives the request the bind screen started, so
        // the caller can route the scanner's result back to that request.
        query.findViewById(R.id.btn_scan_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        opened[0] = shadowOf(query).getNextStartedActivityForResult();
        assertNotNull("scanner not opened", opened[0]);
        assertEquals(CaptureActivity.class.getName(), opened[0].intent.getComponent().getClassName());
        // Robolectric records a started activity instead of launching it, so the scanner is built
        // here from the same intent.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, opened[0].intent).setup().get();

        capture.findViewById(R.id.btn_scan_album).performClick();
        // The album button must start an ACTION_PICK request, which is answered below instead of
        // by a real gallery.
        ShadowActivity.IntentForResult album = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        assertTrue(ImageIO.write(picture, "png", file));
        // The picked image comes back as a file URI with RESULT_OK, and idling lets the scanner
        // decode it.
        shadowOf(capture).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        return capture;
    }

    /** A QR code of text, drawn black on white with a quiet zone. */
    private static BufferedImage qrCode(String text) throws Exception {
        // QRCodeWriter scales the code into a 240 by 240 matrix, including a margin that serves as
        // the quiet zone.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set bits become black pixels and clear bits white ones.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return image;
    }

    @Test
    public void scannedQrCodeGivesTheSnAndItsProducts() throws Exception {
        QueryProductActivity query = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ShadowActivity.IntentForResult[] opened = new ShadowActivity.IntentForResult[1];
        // The encoded text is a URL whose last path segment is the SN that the bind field is
        // expected to show.
        CaptureActivity capture = scan(query, opened, qrCode("https://pos.example.com/terminal/SN20260701"));

        // Finishing means the scanner decoded a code and set its result; otherwise the latest
        // toast text is added to the failure message.
        assertTrue("no code handed back: " + ShadowToast.getTextOfLatestToast(), capture.isFinishing());
        // Robolectric does not pass results between activities, so the scanner's result code and
        // intent are handed to the bind screen's original request by hand.
        shadowOf(query).receiveResult(opened[0].intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("SN20260701", ((EditText) query.findViewById(R.id.lrt_into_code)).getText().toString());
        // The SN filled in by the scan leads to the same two products that typing it would give.
        assertEquals(2, ((ListView) query.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void pictureWithoutACodeIsRefused() throws Exception {
        QueryProductActivity query = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        // A new TYPE_INT_RGB image is all black, so it holds no code to find.
        BufferedImage blank = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        CaptureActivity capture = scan(query, new ShadowActivity.IntentForResult[1], blank);

        assertEquals("未识别到二维码", ShadowToast.getTextOfLatestToast());
        // The scanner stays open after the refusal, so the user can try another picture.
        assertFalse(capture.isFinishing());
    }
}

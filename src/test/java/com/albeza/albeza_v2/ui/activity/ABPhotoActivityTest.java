/*
 * Drives the settle screen into the card-change screen and taps the bank-card photo, which opens
 * the camera for a result. The test answers that request with a small JPEG it writes itself. It
 * then waits for the server to record an upload and checks the upload's name and byte size against
 * the original file. Finally it checks that the file is still on disk.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.ysb.ChangeCardActivity;
import com.albeza.albeza_v2.ui.activity.ysb.MyServerSettleActivity;
import com.albeza.albeza_v2_ysb.R;
import com.rmondjone.camera.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * ABPhotoActivity, the base of the photo screens: the card camera's picture is compressed and
 * handed to the screen, which uploads it. A picture under the 200 KB it compresses from comes back
 * from Luban as the same file; it must stay on disk (not be deleted as the camera's original) so
 * its upload can read it.
 */
@RunWith(RobolectricTestRunner.class)
public class ABPhotoActivityTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // These are settle details the server hands back to the settle screen, as a previous
        // request would have left them.
        backend.put("settleName", "张三");
        backend.put("settleAccountNo", "6222021234567890123");
        backend.put("settleBankName", "中国工商银行");
        backend.put("settleArea", "浙江省-杭州市-西湖区");
        // Camera and storage permissions are granted up front, as a user would have granted them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void smallCameraPictureIsUploadedAsTaken() throws Exception {
        MyServerSettleActivity settle = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();
        // The settle screen's next button starts ChangeCardActivity, and the intent it started is
        // replayed to build that screen.
        settle.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChangeCardActivity screen = Robolectric.buildActivity(ChangeCardActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.iv_income_merchant_name_settle_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bank_card_1.jpg");
        // A blank 320×200 image written as JPEG; ImageIO.write returns false if it found no JPEG
        // writer.
        assertTrue(ImageIO.write(new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB), "jpg", photo));
        long taken = photo.length();
        assertTrue("not a small picture", taken < 200 * 1024);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_IMAGE_PATH, photo.getAbsolutePath()));
        // The upload may finish off the test thread, so this waits at most 100 × 50 ms = 5 s,
        // running the looper each round so posted steps can proceed.
        for (int i = 0; i < 100 && backend.get("uploads") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the picture was not uploaded", "1", backend.get("uploads"));
        String stored = uploaded();
        assertEquals(photo.getName(), backend.get("upload." + stored));
        // A size equal to the taken file shows the picture was sent as taken, not recompressed.
        assertEquals(String.valueOf(taken), backend.get("upload." + stored + ".size"));
        assertTrue(photo.exists());
    }

    /** The server name of the one upload the stand-in keeps. */
    private String uploaded() {
        // The server's threads write these values, so they are read under the account's lock; null
        // means no upload was recorded.
        synchronized (backend.account) {
            for (String key : backend.account.values.keySet()) {
                if (key.startsWith("upload.") && !key.endsWith(".size")) {
                    return key.substring("upload.".length());
                }
            }
        }
        return null;
    }
}

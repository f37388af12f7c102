/*
 * Takes a head image through PersonalCenterAct's camera path and checks what reaches the backend.
 * The test opens the header's sheet, picks the camera entry and captures the image-capture intent.
 * It writes a JPEG where that intent's output points, then delivers RESULT_OK so the screen
 * uploads the file. Finally it polls the backend until a head image appears and checks the stored
 * name, size and user data.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.FileUtils;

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
 * PersonalCenterAct's head image: a photo taken with the camera is uploaded; the stand-in keeps it
 * with the account (name, size) and hands back its server name, which the screen keeps as the
 * user's head image.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadImageUploadTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Granted up front so the camera and file steps run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void cameraPhotoBecomesTheHeadImage() throws Exception {
        PersonalCenterAct screen = Robolectric.buildActivity(PersonalCenterAct.class).setup().get();
        screen.findViewById(R.id.ctl_header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onClick(1); // the sheet's "拍照"
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its picture where it was asked to
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file sits under FileUtils.ROOT_PATH/ysb and takes the output URI's last path segment
        // as its name, so the photo is where the screen told the camera to write it.
        File photo = new File(new File(FileUtils.ROOT_PATH, "ysb"), output.getLastPathSegment());
        BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                // Red grows with x and green with y, by 4 per pixel up to 252 at 63, while blue
                // stays at 0x80. This gives a gradient that encodes to a non-empty JPEG.
                picture.setRGB(x, y, (x * 4) << 16 | (y * 4) << 8 | 0x80);
            }
        }
        assertTrue(ImageIO.write(picture, "jpg", photo));
        // The result Intent carries no data, so the upload can only come from the file written
        // above.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // Polls because the upload completes asynchronously: up to 100 rounds of 50 ms (about 5
        // s), idling the main looper each round so reply callbacks run.
        for (int i = 0; i < 100 && backend.get("headImg") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        String stored = backend.get("headImg");
        assertNotNull("the stand-in got no head image", stored);
        // The backend records the upload under upload.<stored name> with the original file name,
        // and its byte count under the same key plus .size.
        assertEquals(photo.getName(), backend.get("upload." + stored));
        assertTrue(Integer.parseInt(backend.get("upload." + stored + ".size")) > 0);
        assertEquals(stored, UserData.getUserDataInSP().getHeadImg());
        assertTrue(stored.startsWith("headImg_"));
    }
}

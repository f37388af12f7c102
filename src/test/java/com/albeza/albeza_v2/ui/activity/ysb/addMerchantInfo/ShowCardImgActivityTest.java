/*
 * Checks the photo example screen for one ID-card item: it is opened with the item and a form
 * position, a camera picture is fed back into it, and the screen must then finish and return that
 * picture with the item's id. The test plays the camera itself by answering the screen's
 * started-for-result intent, so the order is: open the screen, grant permissions, click the camera
 * button, take the recorded request, then deliver the result.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rmondjone.camera.CameraActivity;

import org.junit.After;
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
 * The photo example screen. It shows the item's name and rules (an ID card must be taken with
 * the camera: no album), opens the card camera, and hands the picture the camera returns back to
 * the form with the item it belongs to.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowCardImgActivityTest {

    /**
     * Runs after each test so that tasks left on the main looper and the routing singleton's state
     * do not reach the next test.
     */
    @After
    public void tearDown() {
        // Drains whatever the screen posted before finishing, so it does not run during the next
        // test's setup.
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first;
        // otherwise the instance would stay initialised across tests.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * The whole round trip: the item's fields are rendered, the camera button starts the camera
     * for a result, and the returned picture goes back to the caller.
     */
    @Test
    public void cameraPictureGoesBackToTheForm() throws Exception {
        // The item carries id 9, which is the value the screen must echo back in its result at the
        // end.
        PhotoInfo.Body item = new PhotoInfo.Body();
        item.setItem_id(9);
        item.setItem_name("身份证正面");
        item.setPhoto("1");
        item.setRemark("四角完整、字迹清晰");
        // The screen reads the form position and the item from these two extras; the position here
        // is 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowCardImgActivity.class);
        intent.putExtra("key_choose_position", 2);
        intent.putExtra("income_choose_photoinfo", item);
        // setup() runs the lifecycle through resume, so the views are bound before the assertions
        // read them.
        ShowCardImgActivity act = Robolectric.buildActivity(ShowCardImgActivity.class, intent).setup().get();

        assertEquals("身份证正面", ((TextView) act.findViewById(R.id.tv_income_chooseimage_type)).getText().toString());
        assertEquals("四角完整、字迹清晰", ((TextView) act.findViewById(R.id.tv_item_remark)).getText().toString());
        // For this item only the camera button may be used, so the album button is expected to be
        // hidden.
        assertEquals(View.GONE, act.findViewById(R.id.btn_income_chooseimage_into_album).getVisibility());

        // The grant is made before the click; the assertion below expects the camera to be started
        // by this click alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        act.findViewById(R.id.btn_income_chooseimage_into_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent and request code of the last activity started for a result, or null
        // if nothing was started.
        ShadowActivity.IntentForResult camera = shadowOf(act).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());

        // what the camera took
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera_9.jpg");
        // The camera's output is written with desktop ImageIO, since the test runs on the JVM;
        // write returns false when no JPEG writer is found, so its result is asserted.
        assertTrue(ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "jpg", picture));
        // receiveResult matches the recorded intent to its request code and calls the screen's
        // onActivityResult with the file path under the camera's path key.
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_IMAGE_PATH, picture.getAbsolutePath()));
        // Handling the picture may finish off the main thread, so the loop alternates draining the
        // looper with 50 ms sleeps, up to 100 rounds (about 5 s), and stops as soon as the screen
        // is finishing.
        for (int i = 0; i < 100 && !act.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue("the picture was not handed back", act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        Intent result = shadowOf(act).getResultIntent();
        // 0 is the fallback here, so a missing item id fails rather than passing by chance.
        assertEquals(9, result.getIntExtra("income_choose_photo_itemid", 0));
        // a picture under the compression threshold is handed on as the camera took it
        assertEquals(picture.getAbsolutePath(), result.getStringExtra("income_chooseimage_filepath_key"));
    }
}

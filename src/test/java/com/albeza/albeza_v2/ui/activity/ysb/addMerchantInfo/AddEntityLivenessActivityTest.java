/*
 * Exercises the liveness-photo screen under Robolectric. Each test opens it with a bundle built by
 * AddLivenessInfoActivityTest.application, takes the photo with
 * AddLivenessInfoActivityTest.photograph, and presses the button. The account returned by login is
 * shared with the assertions, which look in its values map for "upload." keys to confirm that the
 * photo reached the server. One test expects the signature screen, with the licence picture
 * followed by the uploaded photo in picAttachment. The other stops the server before the photo and
 * expects a toast and no started activity.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * The individual / enterprise liveness photo (真人认证). The photo the camera takes is uploaded
 * and 下一步 goes on to the signature with the uploaded photo in the application's attachments; a
 * photo whose upload failed shows the error and 下一步 stays (it sends the photo again).
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntityLivenessActivityTest {

    private AccountBackend backend;
    /**
     * Kept so the tests can look up the uploads the backend recorded for this login.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000081");
        // Granted on the shadow application before any screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private AddEntityLivenessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntityLivenessActivity.class)
                .putExtras(AddLivenessInfoActivityTest.application("2", "SN20260601", "12_licence.jpg,"));
        AddEntityLivenessActivity activity = Robolectric.buildActivity(AddEntityLivenessActivity.class, intent).setup().get();
        // Confirms the screen came up in its liveness mode before anything is photographed.
        assertEquals("真人认证", ((TextView) activity.findViewById(R.id.tv_income_chooseimage_type)).getText().toString());
        return activity;
    }

    @Test
    public void livenessPhotoGoesOnToTheSignature() throws Exception {
        AddEntityLivenessActivity activity = open();
        AddLivenessInfoActivityTest.photograph(activity, account);
        TextView button = activity.findViewById(R.id.btn_income_chooseimage_into_camera);
        assertEquals("下一步", button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("signature not opened", next);
        assertEquals(AddEntitySignActivity.class.getName(), next.getComponent().getClassName());
        // With "12_licence.jpg," passed in, splitting on ',' gives exactly two names, the licence
        // picture and the photo's server name; a trailing comma adds nothing, because split drops
        // trailing empty strings.
        String[] pictures = next.getStringExtra("picAttachment").split(",");
        assertEquals(2, pictures.length);
        assertEquals("12_licence.jpg", pictures[0]);
        // The backend keys each upload as "upload." plus the server name, so this ties the listed
        // name to a photo that was actually sent.
        assertTrue(account.values.containsKey("upload." + pictures[1]));
    }

    @Test
    public void failedUploadShowsTheErrorAndStays() throws Exception {
        AddEntityLivenessActivity activity = open();
        // Stopped before the photo is taken, so the upload that follows it is what fails.
        backend.server.stop(); // the server can't be reached
        AddLivenessInfoActivityTest.photograph(activity, account);
        // This toast can only come from the failed upload, because the button has not been pressed
        // yet.
        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_income_chooseimage_into_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

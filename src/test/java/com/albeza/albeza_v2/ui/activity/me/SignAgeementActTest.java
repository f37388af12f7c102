/*
 * Builds the signature screen in agreement mode with storage permissions granted. It taps submit
 * before anything is drawn and checks the refusal toast, that the submit button is still enabled
 * and that the screen is not finishing. tearDown resets ARouter so its process-wide state does not
 * carry over to the next test.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The agreement signature pad refuses to submit before anything is signed, and keeps the
 * submit button usable.
 */
@RunWith(RobolectricTestRunner.class)
public class SignAgeementActTest {

    @After
    public void tearDown() {
        // ARouter's destroy only acts in debug mode, so debug is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void emptySignatureIsRefused() {
        // Granted before the activity is built, so the screen finds the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignAgeementAct.class);
        intent.putExtra("intent_flag", "agreement");
        SignAgeementAct screen = Robolectric.buildActivity(SignAgeementAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btn_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());
        // An enabled button lets the user sign and submit again after the refusal.
        assertTrue(screen.findViewById(R.id.btn_upload).isEnabled());
        assertFalse(screen.isFinishing());
    }
}

/*
 * Checks the two ways to log out, from SettingActivity's logout entry and from Back on
 * MainAutoActivity. setUp starts MineBackend and writes a user into shared preferences, so there
 * is stored data for the logout to remove. Each test opens the confirmation dialog in its own way
 * and hands it to confirm, which checks the question, taps OK and asserts that the stored user is
 * gone, that LoginAppAct was started and that the screen is finishing. tearDown stops the backend.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log out, from the settings screen and with Back on Main. Either way the dialog's OK clears
 * the stored user (agent_info) and opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        YsbUserData.getUserDataInSP().saveUserInfo();
        // Proves agent_info is non-empty before the test, so the later empty-string check shows
        // that logout cleared it rather than it never having been set.
        assertTrue(!SpUtils.getString("agent_info", "").isEmpty());
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp, so it does not carry over into the next test.
        backend.stop();
    }

    @Test
    public void logoutFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_tologinout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        confirm("亲爱的小主，您确定要退出登录吗？", settings);
    }

    @Test
    public void backOnMainAsksThenLogsOut() {
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Discards activities started while Main was being set up, so the intent read in confirm
        // is the one the logout itself launched.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Only an ACTION_DOWN Back event is dispatched; that alone must bring up the exit dialog.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        confirm("您确定要退出吗？", main);
    }

    /**
     * Shared by both tests; the question argument lets each test check the exact message its own
     * dialog shows.
     */
    private void confirm(String question, Activity screen) {
        CommonCustomDialog dialog = (CommonCustomDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(question, dialog.getMessageTextView().getText().toString());
        dialog.getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The default passed here is the empty string, so this also passes if the key was removed
        // entirely rather than overwritten.
        assertEquals("", SpUtils.getString("agent_info", ""));
        String token = YsbUserData.getUserDataInSP().getToken();
        // Reloads the user from preferences and accepts either a null or an empty token as logged
        // out.
        assertTrue("user still stored", token == null || token.isEmpty());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login not opened", login);
        assertEquals(LoginAppAct.class.getName(), login.getComponent().getClassName());
        // Logout must also finish the screen that asked, not just start login on top of it.
        assertTrue(screen.isFinishing());
    }
}

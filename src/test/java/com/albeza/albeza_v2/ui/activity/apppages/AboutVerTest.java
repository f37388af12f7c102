/*
 * Each test writes a release JSON into the server's shared content map under "appVersion", then
 * builds SplashActivity or AboutVerActivity and taps dialog buttons found by their label. setUp
 * stores in SpUtils a returning user, protocol version 1 and the version name the releases are
 * compared with. The throttle is checked by reading the same dialog back from ShadowDialog on a
 * second launch, then backdating the stored offer time so that a third launch offers again.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import static com.albeza.albeza_v2.ui.Screens.click;
import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static com.albeza.albeza_v2.ui.Screens.withText;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The update check against the release the back office set (the stand-in's content
 * "appVersion"); the installed app is 1.1.7. The splash offers a newer release at most once in
 * 48 hours and forces one when the lowest version is newer (cancelling exits); the about screen's
 * check offers a newer release, downloaded from the stand-in, or says the app is up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutVerTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // a returning user, who accepted this version's agreement before
        SpUtils.putBoolean("isfirst", false);
        SpUtils.putInt("PROTOCOLVER", 1);
        SpUtils.putString("app_version_name", "1.1.7");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void splashOffersNewerReleaseAtMostOnceIn48Hours() {
        // 1.2.0 is newer than the 1.1.7 stored in setUp, so the splash shows an optional offer
        // carrying the verDesc text.
        release("{\"version\":\"1.2.0\",\"verDesc\":\"修复已知问题\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(textsOf(offer.getWindow().getDecorView()).contains("修复已知问题"));
        // Cancelling the optional offer lets the splash continue to the login screen.
        tap(offer, "取消");
        assertEquals(LoginAppAct.class.getName(), nextScreen().getComponent().getClassName());

        // On the second launch no new dialog is created: the latest dialog is still the first
        // offer, while navigation to login still happens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginAppAct.class.getName(), nextScreen().getComponent().getClassName());
        assertSame(offer, ShadowDialog.getLatestDialog());

        // Moving the stored time of the last offer far back puts it outside the waiting period, so
        // this launch must create and show a new dialog.
        SpUtils.putString("update_app_time", "2000-01-01 00:00:00");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void splashForcesReleaseAboveLowestVersionAndCancelExits() {
        // lowestVersion 1.1.8 is above the installed 1.1.7, which makes the update forced; its
        // dialog offers 退出 where the optional one offered 取消.
        release("{\"version\":\"1.2.0\",\"lowestVersion\":\"1.1.8\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog(), "退出");
        idle(1);
        assertTrue(splash.isFinishing());
        // Exiting finishes the splash and starts nothing, so the user never reaches login.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aboutCheckSaysUpToDateElseOffersDownload() throws Exception {
        AboutVerActivity about = Robolectric.buildActivity(AboutVerActivity.class).setup().get();
        // No appVersion has been set yet, so the check finds nothing newer and only toasts.
        click(about, R.id.tv_checkUpdate);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        release("{\"version\":\"1.2.0\"}");
        click(about, R.id.tv_checkUpdate);
        // Accepting starts an ACTION_VIEW intent whose data is a download URL on the backend; the
        // test fetches it and expects status 200 with the APK MIME type.
        tap(ShadowDialog.getLatestDialog(), "立即更新");
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        HttpURLConnection file = (HttpURLConnection) new URL(download.getDataString()).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals("application/vnd.android.package-archive", file.getContentType());
    }

    /** The back office's release setting. */
    private void release(String json) {
        // The write holds the content map's monitor, since that map is part of the server's state
        // from which its requests are answered.
        synchronized (backend.server.getState().content) {
            backend.server.getState().content.put("appVersion", json);
        }
    }

    private static void tap(Dialog dialog, String button) {
        // The button is looked up by its visible label inside the dialog's decor view, not by id,
        // so a relabelled button breaks these tests.
        View view = withText(dialog.getWindow().getDecorView(), button);
        view.performClick();
    }

    /**
     * Idles once so that the splash's navigation has run, then takes the next started activity
     * from the application's queue; each call consumes one entry.
     */
    private static Intent nextScreen() {
        idle(1);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

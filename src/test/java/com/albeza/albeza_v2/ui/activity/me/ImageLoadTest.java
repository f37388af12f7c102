/*
 * Covers the authorization-certificate screen ImageLoadAct from the point the agent's my tab opens
 * it. setUp marks the user as real-name verified, hosts MyFragment in a bare activity and taps the
 * grid item named 授权证书. It then builds ImageLoadAct from the intent that tap started, keeping its
 * image_url. The tests check the URL and what it serves, then the save path with storage
 * permission granted on request, granted beforehand, or refused. Outcomes are read from the toast
 * the saver posts, the content resolver's inserts, or the settings intent.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 授权证书: the agent's "my" tab opens the certificate picture (the backend's address, with the
 * session's token, served as an image) in ImageLoadAct; saving it needs the storage permission: once granted the picture
 * is saved, refused a dialog leads to the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadTest {

    /**
     * These two permissions are passed back in onRequestPermissionsResult, in the same order as
     * the grant-result arrays the tests build.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MineBackend backend;
    private ImageLoadAct screen;
    private String imageUrl;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Real-name status is set both in the stored user data and in the backend's account, so
        // the screen and the server agree on it.
        UserData.getUserDataInSP().setBeRealAuth("1");
        backend.put("userName", "张三"); // as the real-name verification leaves the account
        backend.put("idCardNo", "110101199003071234");
        backend.put("beRealAuth", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment my = (MyFragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        // commitNow attaches the fragment synchronously, so its view exists for the lookup below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        idle();
        GridView menu = my.getView().findViewById(R.id.gv_new_menu);
        // Scans every grid entry for the one named 授权证书 and clicks it with its own rendered view.
        // If none matches, no activity starts and the assertion below fails.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("授权证书".equals(((ShopInfo) menu.getAdapter().getItem(i)).getName())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(ImageLoadAct.class.getName(), next.getComponent().getClassName());
        imageUrl = next.getStringExtra("image_url");
        // ImageLoadAct is built from the captured intent so it receives the same extras the menu
        // tap set.
        screen = Robolectric.buildActivity(ImageLoadAct.class, next).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void idle() { AccountBackend.idle(2); }

    /** The toast of the save, which the saver posts from its own thread. */
    private static String savedToast() throws InterruptedException {
        // Polls up to 50 rounds of 100 ms (about 5 s), idling the main looper each round so a
        // toast posted from the saver's thread gets shown. Returns null if none appears.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void certificateIsShownAndSavedOnceStorageIsGranted() throws Exception {
        // The URL is the API base URL plus user/getMyAuthorization, with the current token as the
        // LOGIN_TOKEN query parameter.
        assertEquals(RetrofitManager.getInstance().getBaseUrl() + "user/getMyAuthorization?LOGIN_TOKEN="
                + YsbUserData.getUserDataInSP().getToken(), imageUrl);
        // Makes a real HTTP request to the backend, checking that it answers 200 with a PNG
        // content type.
        HttpURLConnection certificate = (HttpURLConnection) new URL(imageUrl).openConnection(); // as the image loader asks it
        assertEquals(200, certificate.getResponseCode());
        assertEquals("image/png", certificate.getContentType());
        assertEquals("授权证书", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_bottom_confim).getVisibility());

        // Cleared so savedToast waits for the save's toast rather than returning an earlier one.
        ShadowToast.reset();
        screen.findViewById(R.id.btn_receive).performClick();
        idle();
        // The tap requests storage permission; index 1 of the requested array is the write
        // permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[1]);
        // Granting in the application shadow as well as reporting GRANTED keeps later permission
        // checks in line with the delivered result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        String saved = savedToast();
        assertNotNull("nothing saved", saved);
        assertTrue(saved, saved.startsWith("保存成功:"));
        // The toast text is 保存成功: followed by the saved file's path. The prefix is stripped and
        // the file must be non-empty.
        assertTrue(new File(saved.substring("保存成功:".length())).length() > 0);
    }

    @Test
    public void savedCertificateGoesToTheGallery() throws Exception {
        // Granted before the tap, so the save runs without a permission round trip.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShadowToast.reset();
        screen.findViewById(R.id.btn_receive).performClick();
        assertNotNull("nothing saved", savedToast());

        boolean inGallery = false;
        // Any insert under the external images content URI counts as the picture reaching the
        // gallery.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(screen.getContentResolver()).getInsertStatements()) {
            inGallery |= insert.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString());
        }
        assertTrue("not in the gallery", inGallery);
    }

    @Test
    public void refusedStorageLeadsToTheAppsSettings() {
        screen.findViewById(R.id.btn_receive).performClick();
        idle();
        // Both permissions are reported denied, which the screen answers with a dialog.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // Confirming the dialog should start the app-details settings screen.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertNotNull("settings not opened", settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}

/*
 * Exercises the liveness-photo step against a logged-in backend account. A test first asks the
 * backend for the application requirements to build the screen's bundle. It then opens the screen
 * and takes a photo through the camera-result path. After the photo, the same button reads 提交认证,
 * and clicking it submits. application and photograph are static and package-visible, so they can
 * be called without an instance of this class. The assertions read the account's merchant values
 * and terminal binding, the saved user data, the toast text and the activities started on the
 * application.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.StandInState;

/**
 * The micro merchant's liveness photo (真人认证), the last step of the application. The photo
 * the camera takes is uploaded, then 提交认证 sends the application: the stand-in keeps it as the
 * merchant record under review and binds the terminal, and the app goes back to the main screen
 * with the new merchant number. An application the server refuses shows its error and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class AddLivenessInfoActivityTest {

    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private AccountBackend backend;
    /**
     * The account whose merchant values, uploads and terminal binding the assertions check.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000080");
        // Granted before any screen opens, because photograph clicks the camera button and expects
        // the camera activity to be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The screen as the micro-merchant form opens it when no verification is needed. */
    static Bundle application(String type, String sn, String picAttachment) {
        // Starts from the common request parameters and adds product, SN and merchant type, the
        // type parsed to an int, so a non-numeric type throws NumberFormatException here.
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", "101");
        params.put("sn", sn);
        params.put("merchantType", Integer.parseInt(type));
        // blockingFirst waits for the requirements reply, so the list exists before the bundle is
        // built.
        RequireItemInfo require = RetrofitManager.getInstance().getApi().reqMerchantGetRequire(params).blockingFirst();
        assertTrue(require.getHeader().getSucceed());
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime type to be Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("ariList", (Serializable) require.getBody().getAriList());
        bundle.putString("bpId", "101");
        bundle.putString("sn", sn);
        bundle.putString("add_base_type", "0");
        bundle.putString("merchantType", type);
        // Type "1" gives xiao_wei, and every other type gives geti_qiye.
        bundle.putString("goEntityType", "1".equals(type) ? "xiao_wei" : "geti_qiye");
        bundle.putString("merchantName", "测试小店");
        bundle.putString("account_name", "张三");
        bundle.putString("account_no", "6222020200112233445");
        bundle.putString("bank_name", "中国工商银行");
        bundle.putString("picAttachment", picAttachment);
        // The voice order and activity fields are sent empty.
        bundle.putString("voice_order_no", "");
        bundle.putString("voice_activity_type_no", "");
        bundle.putString("act_amount", "");
        return bundle;
    }

    /** Takes the liveness photo with the camera and lets its upload answer. */
    static void photograph(ABPhotoActivity activity, StandInState.Account account) throws Exception {
        activity.findViewById(R.id.btn_income_chooseimage_into_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the camera request recorded by the click; a null here means the camera was never
        // started, and the assertion reports it.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("camera not opened", camera);
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera_16.jpg");
        // A 32 by 20 black JPEG is written to the cache, and its path is returned under
        // CameraActivity.KEY_IMAGE_PATH with RESULT_OK.
        assertTrue(ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "jpg", picture));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_IMAGE_PATH, picture.getAbsolutePath()));
        // Polls at most 100 times, 50 ms apart (about 5 seconds), until the account records
        // uploads or a toast appears, idling the main looper each round so work posted back from
        // the background runs.
        for (int i = 0; i < 100 && !account.values.containsKey("uploads") && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50); // the picture is compressed off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Drains every activity started on the application during the photo step, so a later
        // getNextStartedActivity sees only what the submission starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the camera opened on the way
        }
    }

    private AddLivenessInfoActivity open(Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLivenessInfoActivity.class).putExtras(bundle);
        AddLivenessInfoActivity activity = Robolectric.buildActivity(AddLivenessInfoActivity.class, intent).setup().get();
        // Checks that the screen opened in liveness mode, whose type label reads 真人认证.
        assertEquals("真人认证", ((TextView) activity.findViewById(R.id.tv_income_chooseimage_type)).getText().toString());
        return activity;
    }

    @Test
    public void livenessPhotoSubmitsTheApplication() throws Exception {
        AddLivenessInfoActivity activity = open(application("1", "SN20260501", ""));
        photograph(activity, account);
        TextView button = activity.findViewById(R.id.btn_income_chooseimage_into_camera);
        assertEquals("提交认证", button.getText().toString());

        // The second click on the same button now submits the application instead of opening the
        // camera.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", account.merchantValue("status"));
        assertEquals("测试小店", account.merchantValue("merchantName"));
        assertEquals("101", account.values.get("terminal.SN20260501"));
        assertEquals("M" + account.userId, YsbUserData.getUserDataInSP().getMerchantNo());
        // Read from the application's started-activity queue, the same queue photograph emptied,
        // so the first entry comes from the submission.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void applicationRefusedByTheServerShowsTheErrorAndStays() throws Exception {
        // The picAttachment value 9_other.jpg makes the server refuse the application, naming that
        // photo in the toast.
        AddLivenessInfoActivity activity = open(application("1", "SN20260502", "9_other.jpg,"));
        photograph(activity, account);

        activity.findViewById(R.id.btn_income_chooseimage_into_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("照片未上传: 9_other.jpg", ShadowToast.getTextOfLatestToast());
        assertEquals("", account.merchantValue("status"));
        // A null means the refused submission started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

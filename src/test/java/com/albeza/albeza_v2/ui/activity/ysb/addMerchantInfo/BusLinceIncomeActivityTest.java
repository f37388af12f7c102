/*
 * Runs the licence screen against an account set up as an approved merchant, with merchant number,
 * name and status 4 written into the account's merchant record and the number also into saved user
 * data. The single test opens the screen and checks the submit bar. It then tries a submission,
 * which is refused for a missing hand-held ID photo, supplies that photo through the
 * activity-result path, and submits again. Finally it checks the account's licenceReport value and
 * that the bar gives way to the review status.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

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

import standin.StandInState;

/**
 * An approved merchant with no licence on record submits the licence application; the page
 * then shows it under review, as the server now reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLinceIncomeActivityTest {

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000065");
        // The merchant number is "M" plus the userId, the same value given to the saved user
        // below, so the server record and the saved user agree.
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("merchantName", "测试小店");
        account.merchant.addProperty("status", "4");
        // The saved user's merchant number, entity id and mobile are set to match the account.
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
        user.setMobilephone(account.mobile);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void licenceApplicationIsSubmittedAndShownUnderReview() throws Exception {
        BusLinceIncomeActivity screen = Robolectric.buildActivity(BusLinceIncomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 待提交: the application form with its submit button
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_bottom_confim).getVisibility());

        // the merchant's record holds no hand-held ID photo: it is asked for before the submission
        screen.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传手持身份证人像面", ShadowToast.getTextOfLatestToast());
        // Still null, because the refused click sent no licence report.
        assertNull(account.values.get("licenceReport"));
        screen.findViewById(R.id.iv_income_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picture request recorded by the add click; it is answered below with the path of a
        // 32 by 20 JPEG under income_chooseimage_filepath_key.
        ShadowActivity.IntentForResult example = shadowOf(screen).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "8.jpg");
        assertTrue(ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "jpg", picture));
        shadowOf(screen).receiveResult(example.intent, Activity.RESULT_OK,
                new Intent().putExtra("income_chooseimage_filepath_key", picture.getAbsolutePath()));
        // Idling lets the result handling run before the second confirm click.
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A value of "1" under licenceReport shows that the second click reached the server.
        assertEquals("1", account.values.get("licenceReport"));
        // After the report is sent, the submit bar is hidden and the status view shows the
        // under-review text.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_bottom_confim).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ctv_report_status).getVisibility());
        assertEquals("营业执照资料审核中", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
    }
}

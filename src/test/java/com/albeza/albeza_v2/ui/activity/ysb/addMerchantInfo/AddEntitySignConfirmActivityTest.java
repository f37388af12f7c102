/*
 * Drives the signature-confirm screen under Robolectric against a freshly logged-in backend
 * account, covering one accepted and one refused submission. Each test builds the activity from
 * the intent that signedApplication returns, clicks the confirm button, then idles the main looper
 * so queued callbacks run before anything is asserted. Results are read from the account's stored
 * merchant values and terminal binding, the saved user data, the latest toast and the next started
 * activity.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInState;

/**
 * The signed application is submitted. Confirming the signature uploads it, then sends the
 * application with it attached; the stand-in keeps the merchant record (under review) and binds
 * the terminal, and the app goes back to the main screen with the new merchant number.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntitySignConfirmActivityTest {

    /**
     * Created in setUp and stopped in tearDown, so each test starts with its own login and server
     * state.
     */
    private AccountBackend backend;
    /**
     * The logged-in account whose stored values the assertions read; its userId also forms the
     * expected merchant number.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000076");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** What the earlier steps handed over: the form's fields and the drawn signature. */
    private Intent signedApplication(String picAttachment) throws Exception {
        // The signature file is written into the app cache dir, and its absolute path is passed as
        // signPicPath.
        File sign = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(sign)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Bundle bundle = new Bundle();
        bundle.putString("signPicPath", sign.getAbsolutePath());
        bundle.putString("add_base_type", "0");
        bundle.putString("merchantType", "2");
        bundle.putString("merchantName", "测试个体店");
        bundle.putString("account_name", "张三");
        bundle.putString("account_no", "6222020200112233445");
        bundle.putString("bank_name", "中国工商银行");
        bundle.putString("bpId", "101");
        bundle.putString("sn", "SN20260301");
        // picAttachment is the only field the two tests vary: empty in the accepted case, and a
        // photo name in the refused case.
        bundle.putString("picAttachment", picAttachment);
        bundle.putString("licenseName", "张三便利店");
        bundle.putString("licenseNo", "92330106MA2AXXXX1K");
        bundle.putString("licenseArea", "浙江省-杭州市-西湖区-文三路1号");
        return new Intent(RuntimeEnvironment.getApplication(), AddEntitySignConfirmActivity.class).putExtras(bundle);
    }

    @Test
    public void confirmedSignatureSubmitsTheApplication() throws Exception {
        AddEntitySignConfirmActivity activity = Robolectric.buildActivity(AddEntitySignConfirmActivity.class, signedApplication("")).setup().get();

        activity.findViewById(R.id.cub_sing_comfirm).performClick();
        // Without this idle, callbacks posted to the main looper by the click would not have run,
        // and the assertions would see the state from before the click.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", account.merchantValue("status"));
        assertEquals("测试个体店", account.merchantValue("merchantName"));
        assertEquals("张三", account.merchantValue("lawyer"));
        assertEquals("92330106MA2AXXXX1K", account.merchantValue("licenseNo"));
        assertEquals("张三便利店", account.merchantValue("licenseName"));
        assertEquals("浙江省-杭州市-西湖区-文三路1号", account.merchantValue("licenseArea"));
        assertEquals("101", account.values.get("terminal.SN20260301"));
        // The expected merchant number is "M" followed by the account's userId; a userId of 5, for
        // example, gives M5.
        assertEquals("M" + account.userId, YsbUserData.getUserDataInSP().getMerchantNo());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void photoNeverUploadedIsRefusedByTheBackend() throws Exception {
        // The attachment string ends with a comma, yet the expected toast names only 9_other.jpg,
        // without the comma.
        AddEntitySignConfirmActivity activity = Robolectric.buildActivity(AddEntitySignConfirmActivity.class, signedApplication("9_other.jpg,")).setup().get();

        activity.findViewById(R.id.cub_sing_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty status shows that no merchant record was kept for the refused application.
        assertEquals("", account.merchantValue("status"));
        assertEquals("照片未上传: 9_other.jpg", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Checks the settings screen's navigation. A MineBackend is started and SettingActivity is built
 * once per test. tap clicks a row, idles the main looper and returns the next started intent,
 * which the tests compare by class name and by the flags the following screens read. The second
 * test clears the stored merchant number and expects the change-phone row to start nothing.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.apppages.AboutVerActivity;
import com.albeza.albeza_v2.ui.activity.resterpwd.ChangePass1Act;
import com.albeza.albeza_v2.ui.activity.resterpwd.ModifyPwdSmsActivity;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings. Each row opens its flow by route with the flags the next screens read; changing
 * the login phone needs a merchant number.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started before the activity is built, so requests made during setup reach it.
     */
    private MineBackend backend;
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns null when the click started no activity. Each call consumes the started intent it
     * returns, so successive taps only see their own.
     */
    private Intent tap(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirFlows() {
        Intent pwd = tap(R.id.rl_modify_pwd);
        assertEquals(ChangePass1Act.class.getName(), pwd.getComponent().getClassName());
        // The login-password and login-phone rows both open ChangePass1Act and differ only in this
        // flag.
        assertEquals("UPDATE_LOGIN_PASSWORD", pwd.getStringExtra("intent_flag"));

        Intent phone = tap(R.id.rl_modify_phone);
        assertEquals(ChangePass1Act.class.getName(), phone.getComponent().getClassName());
        assertEquals("UPDATE_LOGIN_MOBILE_PHONE", phone.getStringExtra("intent_flag"));

        Intent payPwd = tap(R.id.rl_modify_paypwd);
        assertEquals(ModifyPwdSmsActivity.class.getName(), payPwd.getComponent().getClassName());
        assertEquals("type_set_pay_pwd", payPwd.getStringExtra("intent_flag"));
        // The pay-password flow needs both extras: the flag picks the set-pay-password mode and
        // intent_activity names the entry point.
        assertEquals("set_pay_pwd_my", payPwd.getStringExtra("intent_activity"));

        Intent about = tap(R.id.rl_about_aboutme);
        assertNotNull(about);
        assertEquals(AboutVerActivity.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void changingThePhoneNeedsAMerchantNumber() {
        // With an empty merchant number stored in the user data, tapping the phone row must start
        // nothing, so tap returns null.
        YsbUserData.getUserDataInSP().setMerchantNo("");

        assertNull(tap(R.id.rl_modify_phone));
    }
}

/*
 * Before each test, AccountBackend.forScreens sets up the backend and registerOnScreen creates
 * OLD_PHONE with PASSWORD. tearDown stops every server and resets the static
 * RegisterAct.agreementChecked flag. smsStep drives ChangePass1Act with the right password and
 * builds ModifyPwdSmsActivity from the Intent it started, so that screen receives the extras the
 * password step adds. The tests type through Screens helpers and take the image and SMS codes from
 * the backend. They then check the outcome three ways: the toast, the backend's accounts keyed by
 * phone, and fresh login replies for both numbers.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static com.albeza.albeza_v2.ui.Screens.click;
import static com.albeza.albeza_v2.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.RegisterAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the login phone. ChangePass1Act checks the password, ModifyPwdSmsActivity sends an
 * SMS code to the new phone and submits it; the stand-in moves the account to the new phone, so
 * afterwards the new phone logs in and the old one no longer does. A code that was not sent to
 * the new phone is refused and nothing moves.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPhoneTest {

    /**
     * Two distinct numbers let the backend's account lookup tell whether the account moved.
     */
    private static final String OLD_PHONE = "13900139031";
    private static final String NEW_PHONE = "13700137032";
    private static final String PASSWORD = "pass123";
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        backend.registerOnScreen(OLD_PHONE, PASSWORD);
    }

    @After
    public void tearDown() {
        backend.stopAll();
        // The flag is static, so it outlives the activity; it is reset here to keep one test's
        // registration from leaking into the next.
        RegisterAct.agreementChecked = false;
    }

    @Test
    public void newPhoneLogsInAndTheOldOneNoLonger() throws Exception {
        ModifyPwdSmsActivity sms = smsStep();
        type(sms, R.id.et_phone, NEW_PHONE);
        // The image code has to be filled before the SMS request; picCode fetches the code this
        // screen was given, under the "imageKey" key.
        type(sms, R.id.etxt_imagecode, backend.picCode(sms, "imageKey"));
        click(sms, R.id.tv_get_captcha);
        // smsCode is read only after the request click, because it asks the backend for the code
        // sent to NEW_PHONE.
        type(sms, R.id.et_captcha, backend.smsCode(NEW_PHONE));
        click(sms, R.id.btn_modify_next);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sms.isFinishing());
        // Either null or empty counts as a cleared stored user.
        assertTrue("the stored user is cleared", YsbUserData.getUserDataInSP().getMobilephone() == null
                || YsbUserData.getUserDataInSP().getMobilephone().isEmpty());
        // The account is looked up by phone, so a moved account is found under NEW_PHONE and no
        // longer under OLD_PHONE.
        assertNotNull(backend.server.getState().account(NEW_PHONE));
        assertNull(backend.server.getState().account(OLD_PHONE));

        // Both logins use the same PASSWORD, so the outcome depends only on which phone now owns
        // the account.
        assertTrue(login(NEW_PHONE).getHeader().isSucceed());
        assertFalse(login(OLD_PHONE).getHeader().isSucceed());
    }

    @Test
    public void codeNotSentToTheNewPhoneIsRefused() throws Exception {
        ModifyPwdSmsActivity sms = smsStep();
        click(sms, R.id.btn_modify_next);
        // With no phone typed, the screen refuses before any code is requested.
        assertEquals("请输入要修改的手机号！", ShadowToast.getTextOfLatestToast());

        // the code goes to one phone, the change is asked for another
        type(sms, R.id.et_phone, "13600136033");
        type(sms, R.id.etxt_imagecode, backend.picCode(sms, "imageKey"));
        click(sms, R.id.tv_get_captcha);
        String sent = backend.smsCode("13600136033");
        // The phone is changed after the code was sent. The submitted phone therefore differs from
        // the one the code went to, and the backend must tie each code to its phone to refuse it.
        type(sms, R.id.et_phone, NEW_PHONE);
        type(sms, R.id.et_captcha, sent);
        click(sms, R.id.btn_modify_next);

        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the account stays under OLD_PHONE, so a refused code moves
        // nothing.
        assertFalse(sms.isFinishing());
        assertNotNull(backend.server.getState().account(OLD_PHONE));
        assertTrue(login(OLD_PHONE).getHeader().isSucceed());
        assertFalse(login(NEW_PHONE).getHeader().isSucceed());
    }

    /** ChangePass1Act with the right password, then the SMS screen it opens. */
    private ModifyPwdSmsActivity smsStep() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChangePass1Act.class)
                .putExtra("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
        ChangePass1Act check = Robolectric.buildActivity(ChangePass1Act.class, start).setup().get();
        type(check, R.id.et_pwd, PASSWORD);
        click(check, R.id.btn_modify_next);
        // getNextStartedActivity takes the Intent off Robolectric's queue; it is null if the
        // password step opened nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no SMS screen opened", next);
        assertEquals(ModifyPwdSmsActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured Intent keeps the extras the password step added, such as the
        // captcha ticket.
        return Robolectric.buildActivity(ModifyPwdSmsActivity.class, next).setup().get();
    }

    private LoginInfo login(String phone) throws Exception {
        // PASSWORD is fixed, so these replies show only which phone the account sits under.
        return AccountBackend.loginReply(phone, PASSWORD);
    }
}

/*
 * Before each test, registerOnScreen creates an account for PHONE with password "old123". tearDown
 * stops the backend and resets the static agreement flag. The forgot flow runs ForgetPwdActivity,
 * then builds ResterPwdActivity from the Intent it starts. The change flow runs ChangePass1Act,
 * then ResterPwdActivity, then expects SettingActivity to be opened. Each success is confirmed by
 * login replies for the old and the new password rather than by screen state alone.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static com.albeza.albeza_v2.ui.Screens.click;
import static com.albeza.albeza_v2.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.RegisterAct;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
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
 * Forgotten login password. ForgetPwdActivity checks the SMS code, ResterPwdActivity sets the
 * new password; afterwards the new password logs in and the old one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    private static final String PHONE = "13900139002";
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // The known old password lets the tests prove it stops working once a new one is set.
        backend.registerOnScreen(PHONE, "old123");
    }

    @After
    public void tearDown() {
        backend.stopAll();
        RegisterAct.agreementChecked = false;
    }

    @Test
    public void resetBySmsThenNewPasswordLogsIn() throws Exception {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_phone, PHONE);
        // On this screen the view with id et_pwd takes the image code, not a password; picCode
        // reads it under the "captchaKey" key.
        type(forget, R.id.et_pwd, backend.picCode(forget, "captchaKey"));
        click(forget, R.id.cbtn_get_captcha);
        // smsCode is read after the request click, because it returns the code the backend sent to
        // PHONE.
        type(forget, R.id.et_captcha, backend.smsCode(PHONE));
        click(forget, R.id.btn_tonext);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no reset screen opened", next);
        assertEquals(ResterPwdActivity.class.getName(), next.getComponent().getClassName());
        // The forgot flow tags the reset screen with FORGOT_LOGIN_PASSWORD; the change flow below
        // uses UPDATE_LOGIN_PASSWORD on the same screen.
        assertEquals("FORGOT_LOGIN_PASSWORD", next.getStringExtra("intent_flag"));

        ResterPwdActivity reset = Robolectric.buildActivity(ResterPwdActivity.class, next).setup().get();
        type(reset, R.id.et_pwd, "new456");
        type(reset, R.id.et_comfire_pwd, "new457");
        click(reset, R.id.btn_tocomfire);
        // "new456" against "new457" is refused on the screen; only the confirmation field is then
        // retyped and the submit repeated.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_comfire_pwd, "new456");
        click(reset, R.id.btn_tocomfire);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(reset.isFinishing());
        // Either null or empty counts as the stored user having been cleared after the reset.
        assertTrue("the stored user is cleared", YsbUserData.getUserDataInSP().getMobilephone() == null
                || YsbUserData.getUserDataInSP().getMobilephone().isEmpty());

        // Both replies come from a fresh login request, so they reflect the password the server
        // now holds.
        assertFalse(login("old123").getHeader().isSucceed());
        assertTrue(login("new456").getHeader().isSucceed());
    }

    @Test
    public void wrongSmsCodeIsRefusedByTheServer() throws Exception {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        click(forget, R.id.btn_tonext);
        // A submit with no phone is refused before any request is made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(forget, R.id.et_phone, PHONE);
        type(forget, R.id.et_pwd, backend.picCode(forget, "captchaKey"));
        click(forget, R.id.cbtn_get_captcha);
        String sent = backend.smsCode(PHONE);
        // Picks a code that is surely wrong: "111111" if the sent code happens to be "000000",
        // otherwise "000000".
        type(forget, R.id.et_captcha, "000000".equals(sent) ? "111111" : "000000");
        click(forget, R.id.btn_tonext);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // No next screen may open after a refused code; getNextStartedActivity returns null when
        // nothing was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void changePasswordChecksTheOldOneFirst() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChangePass1Act.class)
                .putExtra("intent_flag", "UPDATE_LOGIN_PASSWORD");
        ChangePass1Act check = Robolectric.buildActivity(ChangePass1Act.class, start).setup().get();
        type(check, R.id.et_pwd, "bad123");
        click(check, R.id.btn_modify_next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong old password keeps the user on ChangePass1Act with nothing started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(check, R.id.et_pwd, "old123");
        click(check, R.id.btn_modify_next);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no new-password screen opened", next);
        assertEquals(ResterPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("UPDATE_LOGIN_PASSWORD", next.getStringExtra("intent_flag"));

        ResterPwdActivity reset = Robolectric.buildActivity(ResterPwdActivity.class, next).setup().get();
        type(reset, R.id.et_pwd, "abcdef");
        type(reset, R.id.et_comfire_pwd, "abcdef");
        click(reset, R.id.btn_tocomfire);
        // "abcdef" is refused with the pwd_check_hint text and "new789" then passes, so the
        // screen's password rule rejects this letters-only value.
        assertEquals(reset.getString(R.string.pwd_check_hint), ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_pwd, "new789");
        type(reset, R.id.et_comfire_pwd, "new789");
        click(reset, R.id.btn_tocomfire);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Unlike the forgot flow, which finishes the reset screen, the change flow goes on to
        // SettingActivity.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("settings not opened", settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        assertFalse(login("old123").getHeader().isSucceed());
        assertTrue(login("new789").getHeader().isSucceed());
    }

    private LoginInfo login(String password) throws Exception {
        // PHONE is fixed, so only the password decides each reply.
        return AccountBackend.loginReply(PHONE, password);
    }
}

/*
 * Exercises registration on RegisterAct against AccountBackend.forScreens, which exposes the
 * server's account state, the SMS code sent to a phone and the picture code behind a captcha key.
 * fillAndRequestSms fills the phone, password and the current picture code, then requests the SMS
 * code. The tests then type that code, tick the agreement and register, and check the server
 * account, the stored user and the started MainAutoActivity. The form test follows the screen's
 * checks in the order it applies them, so each toast names the first rule the current input fails.
 * tearDown stops the backend and resets the static agreementChecked flag, which would otherwise
 * leak into the next test.
 */
package com.albeza.albeza_v2.ui.activity;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.common.lib.utils.SpUtils;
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
 * Registering on RegisterAct (image code, SMS code, password, agreement) creates the account
 * on the stand-in and logs straight in; the rules the form rests on refuse bad input locally.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {

    /**
     * One phone number serves every test; the backend is asked for codes and accounts under this
     * same number.
     */
    private static final String PHONE = "13800138001";
    private AccountBackend backend;
    private RegisterAct act;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        act = Robolectric.buildActivity(RegisterAct.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stopAll();
        // agreementChecked is static, so it outlives the activity; without this reset, a tick in
        // one test would pre-agree the next test's screen.
        RegisterAct.agreementChecked = false;
    }

    @Test
    public void registerCreatesAccountAndLogsIn() throws Exception {
        fillAndRequestSms("abc123");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The SMS code is read from the backend only after fillAndRequestSms asked for it, so it
        // is the code sent for this phone.
        type(R.id.et_captcha, backend.smsCode(PHONE));
        click(R.id.cb_xy);
        click(R.id.btn_register);

        assertNotNull(backend.server.getState().account(PHONE));
        assertEquals(PHONE, YsbUserData.getInstance().getMobilephone());
        assertFalse(YsbUserData.getInstance().getToken().isEmpty());
        // After the automatic login, the phone is also stored under L_M.
        assertEquals(PHONE, SpUtils.getString("L_M"));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("main not opened", main);
        assertEquals(MainAutoActivity.class.getName(), main.getComponent().getClassName());
        assertTrue("the register screen closes after the login", act.isFinishing());
    }

    @Test
    public void formRulesRefuseBadInputBeforeAnyRequest() throws Exception {
        click(R.id.cbtn_get_captcha);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(R.id.et_phone, PHONE);
        // A password made of digits only fails the format rule, so the toast shows pwd_check_hint;
        // the mixed "abc123" below passes.
        type(R.id.et_pwd, "123456"); // digits only
        click(R.id.cbtn_get_captcha);
        assertEquals(act.getString(R.string.pwd_check_hint), ShadowToast.getTextOfLatestToast());

        type(R.id.et_pwd, "abc123");
        click(R.id.cbtn_get_captcha);
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());

        // With the picture code now filled, the SMS-code check is the next one, and it runs on the
        // register tap instead of the get-code tap.
        type(R.id.etxt_imagecode, "1234");
        click(R.id.btn_register);
        assertEquals("请输入短信验证码！", ShadowToast.getTextOfLatestToast());

        type(R.id.et_captcha, "000000");
        click(R.id.btn_register);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        // None of the refused taps created an account, so every refusal happened before
        // registration reached the server.
        assertNull(backend.server.getState().account(PHONE));
    }

    @Test
    public void serverErrorsAreShown() throws Exception {
        type(R.id.et_phone, PHONE);
        type(R.id.et_pwd, "abc123");
        String shown = backend.picCode(act, "captchaKey");
        // Picks a value that is surely wrong: if the backend's code is "0000" it types "1111",
        // otherwise "0000".
        type(R.id.etxt_imagecode, "0000".equals(shown) ? "1111" : "0000"); // not the code shown
        click(R.id.cbtn_get_captcha);
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());

        click(R.id.ivew_code); // a new picture, as the used one is void
        fillAndRequestSms("abc123");
        // The same trick for the SMS code: six zeros unless those are the real code, in which case
        // six ones.
        type(R.id.et_captcha, "000000".equals(backend.smsCode(PHONE)) ? "111111" : "000000");
        click(R.id.cb_xy);
        click(R.id.btn_register);
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.getState().account(PHONE));
        // A failed registration keeps the user on the form.
        assertFalse(act.isFinishing());
    }

    @Test
    public void aLaterRegisterScreenTakesTheAgreementOnTheFirstTap() throws Exception {
        // This first tap sets the static agreementChecked to true, and the first screen is then
        // replaced by a new one built below.
        click(R.id.cb_xy); // ticked on a first register screen, which the user then leaves
        act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        fillAndRequestSms("abc123");
        type(R.id.et_captcha, backend.smsCode(PHONE));
        // One tap on the new screen must leave it agreed, despite the flag already being true from
        // the earlier screen; the created account below proves registration went through.
        click(R.id.cb_xy);
        click(R.id.btn_register);

        assertNotNull(backend.server.getState().account(PHONE));
    }

    /**
     * The picture code is read from the backend for this activity under the "captchaKey" key, then
     * the SMS request is made with all three fields filled.
     */
    private void fillAndRequestSms(String password) throws Exception {
        type(R.id.et_phone, PHONE);
        type(R.id.et_pwd, password);
        type(R.id.etxt_imagecode, backend.picCode(act, "captchaKey"));
        click(R.id.cbtn_get_captcha);
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap in the same frame). */
    private void click(int id) {
        act.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly, without key events or a looper drain, so any listeners fire
     * synchronously here.
     */
    private void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }
}

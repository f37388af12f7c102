/*
 * Starts a fresh MineBackend with a known password before each test and stops it afterwards. Each
 * test opens ChangePass1Act with an intent_flag and types into et_pwd through submit. It then
 * checks the next started Intent or the latest toast, and whether the backend holds a pwdTicket.
 * That ticket links backend and screen: the tests expect it after a right password and expect it
 * absent after a wrong or blank one, and it must travel on as the "captcha" extra.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.ui.MineBackend;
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
 * The current login password is checked by the backend before a new password
 * or a new phone can be set; a wrong or empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPasswordTest {

    /**
     * Created anew in setUp, so a ticket issued in one test cannot be seen by the next.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // "abc12345" is the only password the backend accepts; the accepting tests type exactly
        // this value.
        backend.password("abc12345");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The flag picks the flow that follows. The tests expect UPDATE_LOGIN_PASSWORD to lead to
     * ResterPwdActivity and UPDATE_LOGIN_MOBILE_PHONE to lead to ModifyPwdSmsActivity.
     */
    private ChangePass1Act screen(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePass1Act.class).putExtra("intent_flag", flag);
        return Robolectric.buildActivity(ChangePass1Act.class, intent).setup().get();
    }

    private static void submit(ChangePass1Act activity, String password) {
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        View next = activity.findViewById(R.id.btn_modify_next);
        next.performClick();
        // Idling lets any work the click posted to the main looper run before the caller asserts
        // on toasts, tickets or started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rightCurrentPasswordIsAcceptedByTheBackend() {
        ChangePass1Act activity = screen("UPDATE_LOGIN_PASSWORD");

        submit(activity, "abc12345");

        // the backend's one-time ticket goes on to the new-password screen
        String ticket = backend.get("pwdTicket");
        assertNotNull(ticket);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResterPwdActivity.class.getName(), next.getComponent().getClassName());
        // Comparing against the backend's own value shows the screen forwards exactly what the
        // backend issued, not just any non-null text.
        assertEquals(ticket, next.getStringExtra("captcha"));
    }

    @Test
    public void phoneChangeGoesOnToTheSmsStepWithTheCheckedPassword() {
        ChangePass1Act activity = screen("UPDATE_LOGIN_MOBILE_PHONE");

        submit(activity, "abc12345");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModifyPwdSmsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("UPDATE_LOGIN_MOBILE_PHONE", next.getStringExtra("intent_flag"));
        assertEquals(backend.get("pwdTicket"), next.getStringExtra("captcha"));
        // Only its presence is checked; the form of the forwarded password is not pinned down
        // here.
        assertNotNull(next.getStringExtra("encpassword"));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        ChangePass1Act activity = screen("UPDATE_LOGIN_MOBILE_PHONE");

        submit(activity, "wrong-pass");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A null ticket shows the backend accepted nothing for the wrong password.
        assertNull(backend.get("pwdTicket"));
    }

    @Test
    public void emptyPasswordIsRefusedWithoutARequest() {
        ChangePass1Act activity = screen("UPDATE_LOGIN_PASSWORD");

        // Two spaces must count as empty, so the screen trims the input before its blank check.
        submit(activity, "  ");

        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.get("pwdTicket"));
    }
}

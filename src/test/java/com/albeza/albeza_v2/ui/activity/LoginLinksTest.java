/*
 * Checks which screen each link on LoginAppAct launches. One login activity is built per test and
 * reused for three taps, and opened reads back the intent each tap started. getNextStartedActivity
 * removes the intent it returns, so each call sees only starts made after the previous one. The
 * special text typed into the password field turns the login button into the entry to
 * TestUpdateIPAct instead of a sign-in.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.albeza.albeza_v2.ui.activity.resterpwd.ForgetPwdActivity;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account screens are reached from login: "注册" opens registration, "忘记密码" the SMS reset,
 * and the password #*apptype*# the server switch.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginLinksTest {

    private LoginAppAct login;

    @Before
    public void setUp() throws Exception {
        // Runs before LoginAppAct is built, so its setting applies to the listeners the screen
        // binds during setup.
        AccountBackend.clickDebouncerOn();
        login = Robolectric.buildActivity(LoginAppAct.class).setup().get();
    }

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void registerForgetAndServerSwitchOpenFromLogin() {
        assertEquals(RegisterAct.class.getName(), opened(R.id.tv_register));
        assertEquals(ForgetPwdActivity.class.getName(), opened(R.id.tv_forget_pwd));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("#*apptype*#");
        assertEquals(TestUpdateIPAct.class.getName(), opened(R.id.btn_login));
    }

    /**
     * Taps the view with the given id, drains the looper and returns the class name of the
     * activity that tap started. It fails with "nothing opened" when no activity was started.
     */
    private String opened(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }
}

/*
 * Drives the account rows of PersonalCenterAct for a stored user holding a token. The
 * change-login-account row is checked twice in one test. Without real-name status, a dialog sends
 * the user to AuthBindCardAct; with it set, the row opens ModifyLoginAccountAct directly. The
 * logout row is checked through its confirm dialog: login opens, the token and bank list are
 * cleared, and the screen finishes.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * 个人中心, its account rows: the login account is changed only by a real-name verified agent
 * (the others are sent to the verification, whose success the stored user data keeps), and
 * "退出登录" asks, then drops the stored user and opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterAccountTest {

    private PersonalCenterAct screen;

    @Before
    public void setUp() throws Exception {
        AccountBackend.clickDebouncerOn();
        // A saved token gives the screen a signed-in user; the logout test checks that this token
        // is gone afterwards.
        YsbUserData.getUserDataInSP().setToken("T0881");
        YsbUserData.getUserDataInSP().saveUserInfo();
        screen = Robolectric.buildActivity(PersonalCenterAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first.
        // Destroying resets the router between tests.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void loginAccountChangeNeedsTheRealNameFirst() {
        click(R.id.lrt_loginAccount);
        CustomShowDialog dialog = (CustomShowDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("实名认证后才可以使用该功能，请先进行实名认证！", dialog.getMessageTextView().getText().toString());
        dialog.getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthBindCardAct.class.getName(), next().getComponent().getClassName());

        // Setting real-name status is the only change, and it changes the outcome: the same tap
        // now opens ModifyLoginAccountAct.
        UserData.getUserDataInSP().setBeRealAuth("1"); // as the verification's success leaves it
        click(R.id.lrt_loginAccount);
        assertEquals(ModifyLoginAccountAct.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenDropsTheUserAndOpensLogin() {
        // Seeded so the test can prove logout clears it; afterwards the default empty string comes
        // back.
        SpUtils.putString("bankInfoList", "[]");
        click(R.id.LL_tologinout);
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要退出吗？", dialog.getMessageTextView().getText().toString());
        dialog.getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginAppAct.class.getName(), next().getComponent().getClassName());
        String token = YsbUserData.getUserDataInSP().getToken();
        assertTrue("user still stored", token == null || token.isEmpty());
        assertEquals("", SpUtils.getString("bankInfoList", ""));
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps a view and idles the main looper, so its handlers and any dialog run before the
     * assertions.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes the oldest started intent from the queue, so calls follow the order in
     * which activities were started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

/*
 * Follows a 401 from the server through to login. It stores a user with a session token the server
 * rejects, plus a bank list, then calls reqUserCenter with that token. It then checks that
 * TokenErrorAct was started, builds that screen from the captured intent, taps its OK and checks
 * status_code, the bank list, the stored token, the started LoginAppAct and that the screen is
 * finishing. AccountBackend.forScreens serves the call and is stopped in tearDown.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.TestObserver;

/**
 * A 401 from the server (a session it no longer knows) opens TokenErrorAct; its OK clears the
 * stored user and the saved bank list, keeps the reason in status_code and goes to login.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenErrorActTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void expiredSessionLeadsBackToLogin() {
        YsbUserData.getInstance().setMobilephone("13700137003");
        YsbUserData.getInstance().setToken("expired-session");
        // Persists the phone and token set just above, so the later read from preferences has a
        // real stored user to find cleared.
        YsbUserData.getInstance().saveUserInfo();
        // A non-empty bank list, so the later empty-string check shows that OK removed it.
        SpUtils.putString("bankInfoList", "[{\"bankName\":\"x\"}]");

        Map<String, Object> params = new HashMap<>();
        params.put("token", "expired-session");
        // test() subscribes and records the outcome, and awaitTerminalEvent blocks until the call
        // completes or fails. The result itself is never asserted; only the screen it started is.
        TestObserver<UserCenterRsBean> call = RetrofitManager.getInstance().getApi().reqUserCenter(params).test();
        call.awaitTerminalEvent();
        // Runs main-looper work queued while handling the response before looking for a started
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened on 401", shown);
        assertEquals(TokenErrorAct.class.getName(), shown.getComponent().getClassName());

        // Building the screen from the captured intent gives it the same extras the 401 handling
        // put there.
        TokenErrorAct act = Robolectric.buildActivity(TokenErrorAct.class, shown).setup().get();
        assertEquals("登录状态失效,请重新登录", ((TextView) act.findViewById(R.id.message)).getText().toString());
        act.findViewById(R.id.tv_one_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The default here is 0, so reading 401 proves the code was actually stored.
        assertEquals(401, SpUtils.getInt("status_code", 0));
        assertEquals("", SpUtils.getString("bankInfoList", ""));
        // The user is reloaded from preferences; either a null or an empty token counts as
        // cleared.
        assertTrue(YsbUserData.getUserDataInSP().getToken() == null
                || YsbUserData.getUserDataInSP().getToken().isEmpty());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("login not opened", login);
        assertEquals(LoginAppAct.class.getName(), login.getComponent().getClassName());
        assertTrue(act.isFinishing());
    }
}

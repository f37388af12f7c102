/*
 * Exercises the pay-password flow. A real SMS verification goes through RetrofitManager against
 * the test server to obtain a ticket. Either SetPayPwd2Activity is built to check that it forwards
 * the first entry, or SetPayPwd3Activity is built with the extras that screen would pass. After a
 * password is typed into the grid view, the main looper is idled and the outcome is read from the
 * account's values, the latest dialog or the next started activity. The server is expected to
 * store payPwd only when the ticket was issued and both entries match.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import standin.StandInState;

/**
 * Set the pay password. After the SMS code is verified (the ticket the stand-in hands out),
 * the confirmation screen takes the second entry and sends it; the stand-in stores it only with a
 * valid ticket and a matching entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPayPasswordTest {

    /**
     * The same number is used both to log in and to verify the SMS code, so the ticket belongs to
     * the logged-in account.
     */
    private static final String MOBILE = "13800000009";

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login(MOBILE);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The SMS step of ModifyPwdSmsActivity: verifySMSCode gives the ticket passed on as "captcha". */
    private String verifiedSmsTicket() {
        // Asks the server state to issue a code for MOBILE, then verifies it through the app's own
        // API with type SET_PAY_PASSWORD. blockingFirst waits on the test thread for the response.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", MOBILE);
        params.put("code", backend.server.getState().issueSmsCode(MOBILE));
        params.put("type", "SET_PAY_PASSWORD");
        VerifySMSCodeInfo info = RetrofitManager.getInstance().getApi().verifySMSCode(params).blockingFirst();
        assertTrue(info.getHeader().getSucceed());
        // The body's code is the ticket that confirmScreen later passes on as captcha.
        return info.getBody().getCode();
    }

    /**
     * Builds the confirmation screen: pwd is the first entry that the second is compared against,
     * captcha is the ticket, and mobileNo is the account's number.
     */
    private SetPayPwd3Activity confirmScreen(String firstEntry, String captcha) {
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "type_set_pay_pwd");
        extras.putString("intent_activity", "set_pay_pwd_my");
        extras.putString("pwd", firstEntry);
        extras.putString("mobileNo", MOBILE);
        extras.putString("captcha", captcha);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPayPwd3Activity.class).putExtras(extras);
        return Robolectric.buildActivity(SetPayPwd3Activity.class, intent).setup().get();
    }

    /**
     * Looks a view up by id inside the most recent dialog Robolectric recorded and returns its
     * text.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void firstEntryOpensTheConfirmationWithIt() {
        Bundle extras = new Bundle();
        extras.putString("intent_flag", "type_set_pay_pwd");
        extras.putString("intent_activity", "set_pay_pwd_my");
        // This screen only forwards the captcha, so any string works; the test checks that T1
        // comes through unchanged.
        extras.putString("captcha", "T1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetPayPwd2Activity.class).putExtras(extras);
        SetPayPwd2Activity first = Robolectric.buildActivity(SetPayPwd2Activity.class, intent).setup().get();

        ((GridPasswordView) first.findViewById(R.id.pswView)).setPassword("123456");
        // Filling all six digits fires the grid view's completion handling; idling runs what it
        // posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPayPwd3Activity.class.getName(), next.getComponent().getClassName());
        // The entry typed on the first screen travels on as pwd for the confirmation to compare
        // against.
        assertEquals("123456", next.getStringExtra("pwd"));
        assertEquals("T1", next.getStringExtra("captcha"));
    }

    @Test
    public void matchingSecondEntryIsStoredByTheBackend() {
        SetPayPwd3Activity activity = confirmScreen("123456", verifiedSmsTicket());

        ((GridPasswordView) activity.findViewById(R.id.pswView)).setPassword("123456");
        // Runs the posted request and its response on the main looper before the account is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // A payPwd value in the account means the server accepted both the ticket and the entry.
        assertNotNull(account.values.get("payPwd"));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void differentSecondEntryIsRefusedWithoutARequest() {
        SetPayPwd3Activity activity = confirmScreen("123456", verifiedSmsTicket());

        ((GridPasswordView) activity.findViewById(R.id.pswView)).setPassword("654321");
        shadowOf(Looper.getMainLooper()).idle();

        // 654321 differs from the first entry 123456, so nothing is stored and a dialog is
        // showing.
        assertNull(account.values.get("payPwd"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void staleSmsTicketIsRefusedByTheBackend() {
        // A ticket verifySMSCode never issued; the entries match, so only the server's ticket
        // check can keep payPwd unset.
        SetPayPwd3Activity activity = confirmScreen("123456", "not-a-ticket");

        ((GridPasswordView) activity.findViewById(R.id.pswView)).setPassword("123456");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(account.values.get("payPwd"));
    }
}

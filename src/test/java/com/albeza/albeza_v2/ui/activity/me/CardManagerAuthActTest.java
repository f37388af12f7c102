/*
 * Drives CardManagerAuthAct against a backend account to check the credit-card real-name flow from
 * start to finish. Each test logs in a fresh account in setUp. The smsRequested helper fills the
 * four card fields, types the picture code the backend issued and asks for the SMS code, so each
 * test only types an SMS code and submits. Results are read from the toast or dialog shown, from
 * whether the screen finishes, and from the account's stored creditCard value.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.fill;
import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static com.albeza.albeza_v2.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInState;

/**
 * The credit-card real-name check. The SMS code goes to the bank phone after the picture code;
 * the check passes with that code and closes the screen; a missing field is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CardManagerAuthActTest {

    /**
     * This differs from the login number used in setUp, so a code fetched for this number shows
     * the SMS went to the bank phone, not the account's own phone.
     */
    private static final String BANK_PHONE = "13900000063";
    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000063");
        // The account's merchant entry and the stored user's entity id both get M followed by the
        // user id, so the screen's user and the backend's merchant share one id.
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setEntity_id("M" + account.userId);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The card filled in with idCardNo, the picture's code typed and the SMS code asked for. */
    private CardManagerAuthAct smsRequested(String idCardNo) throws Exception {
        CardManagerAuthAct screen = Robolectric.buildActivity(CardManagerAuthAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fill(screen, R.id.lrt_card_no, "6225880112345674");
        fill(screen, R.id.lrt_name, "张三");
        fill(screen, R.id.lrt_id_card_no, idCardNo);
        fill(screen, R.id.lrt_phone, BANK_PHONE);
        // The picture code is read from the backend for this screen under captchaKey. It is typed
        // before the SMS request, since the SMS code follows the picture code.
        type(screen, R.id.etxt_imagecode, backend.picCode(screen, "captchaKey"));
        screen.findViewById(R.id.cbtn_get_captcha).performClick();
        // Idling lets the SMS request's reply reach the screen before the caller types the code.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void cardIsVerifiedWithTheSmsCodeSentToTheBankPhone() throws Exception {
        CardManagerAuthAct screen = smsRequested("11010519900307123x");
        type(screen, R.id.et_captcha, backend.smsCode(BANK_PHONE));

        screen.findViewById(R.id.btn_start_testing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Only the last four digits of the card number 6225880112345674 are kept, so the account
        // stores 5674.
        assertEquals("5674", account.values.get("creditCard"));
    }

    @Test
    public void wrongSmsCodeIsRefusedByTheServerAndShown() throws Exception {
        CardManagerAuthAct screen = smsRequested("110105199003071234");
        // Picks a code certain to be wrong: 111111 if the real code happens to be 000000,
        // otherwise 000000.
        type(screen, R.id.et_captcha, "000000".equals(backend.smsCode(BANK_PHONE)) ? "111111" : "000000");

        screen.findViewById(R.id.btn_start_testing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("短信验证码错误"));
        assertFalse(screen.isFinishing());
        // A refused code leaves the account without any creditCard entry.
        assertFalse(account.values.containsKey("creditCard"));
        dialog.dismiss();
    }

    @Test
    public void emptyCardNumberIsRefusedBeforeAnyRequest() {
        // No SMS is requested here and only the name is filled, so the card-number check is the
        // first to fail.
        CardManagerAuthAct screen = Robolectric.buildActivity(CardManagerAuthAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fill(screen, R.id.lrt_name, "张三");

        screen.findViewById(R.id.btn_start_testing).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(account.values.containsKey("creditCard"));
    }
}

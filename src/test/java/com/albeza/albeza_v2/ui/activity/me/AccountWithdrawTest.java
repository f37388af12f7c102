/*
 * Drives AccountProfitTixianConfirmActivity, started with the extras the withdrawal screen sends
 * and a BankCardInfo.DataBean card, against an account with a balance of 500.00. The test asks the
 * server state to issue an SMS code and types it into the code field; only a matching code lets
 * the withdrawal change the balance read back through AgentHandlers.balance. A missing code is
 * refused with a toast, and a wrong one leaves the balance untouched.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The agent confirms a withdrawal with the SMS code it received and the money leaves its
 * balance; a wrong code or no code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWithdrawTest {

    private static final String MOBILE = "13800000151";
    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login(MOBILE);
        synchronized (agent) {
            // The starting balance against which both tests check the result.
            agent.values.put("agentBalance", "500.00");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /**
     * Builds the intent the confirm screen reads; settleBankId and the card's id are both B1 so
     * the two describe the same card.
     */
    private AccountProfitTixianConfirmActivity openConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianConfirmActivity.class);
        intent.putExtra("balanceType", "1");
        intent.putExtra("money", "120.00");
        intent.putExtra("settleBankId", "B1");
        intent.putExtra("bankName", "招商银行");
        intent.putExtra("subAccountNo", "6214000000001234");
        intent.putExtra("actualFee", "2.00");
        BankCardInfo.DataBean card = new BankCardInfo.DataBean();
        card.setId("B1");
        card.setBankName("招商银行");
        card.setAccountNo("6214000000001234");
        card.setIconUrl("");
        intent.putExtra("selectCardInfo", card);
        AccountProfitTixianConfirmActivity screen =
                Robolectric.buildActivity(AccountProfitTixianConfirmActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void withdrawalLeavesTheBalance() {
        AccountProfitTixianConfirmActivity screen = openConfirm();
        // the code the SMS brought
        String code = backend.server.getState().issueSmsCode(MOBILE);
        ((LabelEditText) screen.findViewById(R.id.let_smsCode)).setEditContent(code);
        screen.findViewById(R.id.btn_tx).performClick();
        idle();

        // 500.00 - 120.00 = 380.00; the assertion shows the 2.00 fee is not taken from this
        // balance in addition.
        assertEquals("380.00", AgentHandlers.balance(agent));
    }

    @Test
    public void wrongOrMissingCodeIsRefused() {
        AccountProfitTixianConfirmActivity screen = openConfirm();
        // With the code field still empty the screen refuses before anything else happens.
        screen.findViewById(R.id.btn_tx).performClick();
        idle();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // A code is issued, but a different value is typed, so the withdrawal must fail and the
        // balance stays 500.00.
        backend.server.getState().issueSmsCode(MOBILE);
        ((LabelEditText) screen.findViewById(R.id.let_smsCode)).setEditContent("000000x");
        screen.findViewById(R.id.btn_tx).performClick();
        idle();

        assertEquals("500.00", AgentHandlers.balance(agent));
    }
}

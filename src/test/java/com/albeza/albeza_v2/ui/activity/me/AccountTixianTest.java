/*
 * Seeds a balance of 500.00, a fixed withdrawal fee of 2.00 and one or two settlement cards, then
 * drives AccountProfitTixianActivity. open() builds the screen with balanceType "1" and idles so
 * the balance and cards arrive, and withdraw() types an amount and presses the button. A valid
 * amount starts AccountProfitTixianConfirmActivity with the amount, card id, fee and balance type
 * as extras; a refused amount only shows a toast. The card test opens the picker popup twice to
 * show that a cancelled tap does not change the chosen card.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * The agent enters an amount against the balance and settlement card the stand-in holds, and
 * the confirm screen opens with the amount, card and fee; an empty amount, one above the balance
 * or one that the fee eats up is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTixianTest {

    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000181");
        // The values are put while holding the account's monitor, the same lock the card test
        // takes when it replaces the card list.
        synchronized (agent) {
            agent.values.put("agentBalance", "500.00");
            // The fee object's fixedIncome of 2.00 is what reaches the confirm screen as
            // actualFee, and why an amount of 1.50 is refused.
            agent.values.put("withdrawFee", "{\"type\":\"0\",\"fixedIncome\":\"2.00\"}");
            agent.values.put("settleCards", "[{\"id\":\"C7\",\"bankCode\":\"CMB\",\"bankName\":\"招商银行\","
                    + "\"accountName\":\"张三\",\"accountNo\":\"6214000000005678\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Every step in this class idles with the argument 2, so each click's backend reply is
     * delivered before anything is checked.
     */
    private static void idle() { AccountBackend.idle(2); }

    private AccountProfitTixianActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianActivity.class);
        // The balance type given here is passed through unchanged to the confirm screen.
        intent.putExtra("balanceType", "1");
        AccountProfitTixianActivity screen =
                Robolectric.buildActivity(AccountProfitTixianActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    private void withdraw(AccountProfitTixianActivity screen, String money) {
        ((EditText) screen.findViewById(R.id.et_money)).setText(money);
        screen.findViewById(R.id.btn_tx).performClick();
        idle();
    }

    @Test
    public void amountGoesToTheConfirmScreen() {
        AccountProfitTixianActivity screen = open();
        // The card line joins bank name and account name and ends with the last four digits of
        // accountNo, 5678.
        assertEquals("招商银行 张三(尾号:5678)", ((TextView) screen.findViewById(R.id.tv_bank_user_name)).getText().toString());

        withdraw(screen, "120.00");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the confirm screen opens", next);
        assertEquals(AccountProfitTixianConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The amount goes on as the typed text, with its two decimals kept.
        assertEquals("120.00", next.getStringExtra("money"));
        assertEquals("C7", next.getStringExtra("settleBankId"));
        assertEquals("2.00", next.getStringExtra("actualFee"));
        assertEquals("1", next.getStringExtra("balanceType"));
    }

    @Test
    public void badAmountsAreRefused() {
        AccountProfitTixianActivity screen = open();

        // The three refusals, in order: an empty amount, 600.00 above the 500.00 balance, and 1.50
        // below the 2.00 fee; none of them starts the confirm screen.
        withdraw(screen, "");
        assertEquals("输入提现金额不能为空!", ShadowToast.getTextOfLatestToast());

        withdraw(screen, "600.00");
        assertEquals("输入提现金额不能大于可提现金额！", ShadowToast.getTextOfLatestToast());

        withdraw(screen, "1.50");
        assertEquals(" 提现金额不足手续费，请修改提现金额", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Tapping rl_tixian_back opens the card picker as a popup, and the latest popup's content view
     * is returned so its list and buttons can be clicked.
     */
    private static View cardPicker(AccountProfitTixianActivity screen) {
        screen.findViewById(R.id.rl_tixian_back).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aCardTappedThenCancelledIsNotTheOneConfirmed() {
        synchronized (agent) {
            agent.values.put("settleCards", "[{\"id\":\"C7\",\"bankCode\":\"CMB\",\"bankName\":\"招商银行\","
                    + "\"accountName\":\"张三\",\"accountNo\":\"6214000000005678\"},"
                    + "{\"id\":\"C8\",\"bankCode\":\"ICBC\",\"bankName\":\"工商银行\","
                    + "\"accountName\":\"张三\",\"accountNo\":\"6212000000001234\"}]");
        }
        AccountProfitTixianActivity screen = open();

        View picker = cardPicker(screen);
        RecyclerView cards = picker.findViewById(R.id.listView);
        // Position 1 is the second card, C8; cancelling afterwards must drop that tap, so
        // reopening and confirming still keeps C7.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tv_cancle).performClick();
        idle();

        cardPicker(screen).findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("招商银行 张三(尾号:5678)", ((TextView) screen.findViewById(R.id.tv_bank_user_name)).getText().toString());

        withdraw(screen, "120.00");
        assertEquals("C7", shadowOf(screen).getNextStartedActivity().getStringExtra("settleBankId"));
    }
}

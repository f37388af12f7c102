/*
 * Walks a merchant's profit wallet end to end against the AccountBackend: payments recorded
 * through RecordHandlers decide whether the monthly activity reward is reached,
 * HappyReturnActivity credits it, and ProfitMoneyActivity shows the balance and leads to
 * ProfitWithdraWingActivity. The shared setup logs one account in, fills its merchant record and
 * copies the same merchant number into YsbUserData. That way the screens' requests and the backend
 * agree on the merchant. Withdrawal amounts are checked once on the screen and once by the
 * backend. RecordProfitActivity then lists income and withdrawals in two fragments, each row
 * opening RecordWalletDetailActivity.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import static com.albeza.albeza_v2.ui.Screens.open;
import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.ysb.HappyReturnActivity;
import com.albeza.albeza_v2.ui.fragment.RecordTixianFragment;
import com.albeza.albeza_v2.ui.fragment.RecordWalletFragment;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * The activity reward fills the profit wallet once the month's takings reach the target;
 * the balance shows, its withdrawal is checked on the screen (empty, zero, above the balance) and
 * by the stand-in, and the bills list income and withdrawals with their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitWalletTest {

    private AccountBackend backend;
    /**
     * Holds the logged-in account whose merchant record and values map the backend writes to.
     * Tests read its values map to see whether a withdrawal was recorded.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // the refresh header the app's refresh layouts pull down to (its layouts declare none)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // The login has to happen before the merchant fields are set, because it returns the
        // account object they are written into.
        account = backend.login("13800000082");
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("merchantName", "测试小店");
        account.merchant.addProperty("settleAccountNo", "6222020200005678");
        account.merchant.addProperty("bankName", "中国建设银行");
        account.merchant.addProperty("status", "4");
        // The stored user data gets the same "M" + userId merchant number as the backend record,
        // so screens send an identifier the backend recognises.
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
    }

    @After
    public void tearDown() {
        // Stops whatever the backend started, so no state or server outlives the test.
        backend.stopAll();
    }

    /**
     * Opens the withdrawal screen directly with a "balance" extra, skipping the wallet screen; the
     * screen checks amounts against this extra, not against the wallet.
     */
    private ProfitWithdraWingActivity withdrawScreen(String balance) {
        Bundle extras = new Bundle();
        extras.putString("balance", balance);
        return open(ProfitWithdraWingActivity.class, extras);
    }

    /**
     * Types the amount, taps submit, then idles the main looper so the validation toast or the
     * request callback has run before the caller asserts.
     */
    private static void submit(ProfitWithdraWingActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_money)).setText(amount);
        screen.findViewById(R.id.tv_tixian).performClick();
        idle();
    }

    @Test
    public void rewardReachedFillsTheWalletWhichIsWithdrawn() {
        // Two payments of 6000.00 and 4000.00 total 10000.00 this month, which the assertions
        // below treat as reaching the target (100%).
        RecordHandlers.takePayment(account, "SN0002", "1", "6000.00");
        RecordHandlers.takePayment(account, "SN0002", "3", "4000.00");

        // the month's takings reach the target, the reward is credited
        HappyReturnActivity happy = open(HappyReturnActivity.class, new Bundle());
        assertEquals("100.00", text(happy, R.id.tv_happy_money));
        assertEquals("100%", text(happy, R.id.tv_seekbar_size));
        assertEquals("奖励入账状态：已入账", text(happy, R.id.tv_reward_state));

        // the wallet holds the reward
        ProfitMoneyActivity wallet = open(ProfitMoneyActivity.class, new Bundle());
        assertEquals("100.00", text(wallet, R.id.tv_price));
        // Tapping withdraw only starts the next activity; the test reopens it from the recorded
        // intent so its extras, including the balance, are carried over.
        wallet.findViewById(R.id.tv_tx).performClick();
        idle();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ProfitWithdraWingActivity.class.getName(), next.getComponent().getClassName());

        // the bank card and the fee come from the stand-in; 40.00 is paid out
        ProfitWithdraWingActivity withdraw = open(ProfitWithdraWingActivity.class, next.getExtras());
        assertEquals("中国建设银行(5678)", text(withdraw, R.id.tv_bank_name));
        submit(withdraw, "40");
        // The fee is shown only after submit; 0.20 on 40.00 leaves 39.80 to arrive, as the detail
        // screen asserts later.
        assertEquals("0.20元", text(withdraw, R.id.tv_shouxufei_money));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());

        ProfitMoneyActivity after = open(ProfitMoneyActivity.class, new Bundle());
        // A freshly opened wallet reads the balance from the backend again: 100.00 minus the 40.00
        // withdrawn is 60.00.
        assertEquals("60.00", text(after, R.id.tv_price));

        // the bills: the income and the withdrawal, each opening its detail
        RecordProfitActivity bills = open(RecordProfitActivity.class, new Bundle());
        // Runs main-looper tasks scheduled up to three seconds ahead, so both fragment lists are
        // loaded before their adapters are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView income = fragment(bills, RecordWalletFragment.class).getView().findViewById(R.id.listView);
        assertEquals(1, income.getAdapter().getCount());
        ListView out = fragment(bills, RecordTixianFragment.class).getView().findViewById(R.id.listView);
        assertEquals(1, out.getAdapter().getCount());
        // Clicking the first withdrawal row should start the detail screen with that record's
        // extras.
        out.performItemClick(out.getChildAt(0), 0, 0);
        idle();
        Intent detail = shadowOf(bills).getNextStartedActivity();
        assertEquals(RecordWalletDetailActivity.class.getName(), detail.getComponent().getClassName());
        RecordWalletDetailActivity tixian = open(RecordWalletDetailActivity.class, detail.getExtras());
        assertEquals("39.80", text(tixian, R.id.tv_tixian_daozhang));
        assertEquals("提现成功", text(tixian, R.id.tv_tixian_status));
    }

    @Test
    public void withdrawAmountRulesRefuseEmptyZeroAndAboveTheBalance() {
        // The payment alone credits nothing here, since the reward screen is never opened; the
        // test only needs the screen's own checks.
        RecordHandlers.takePayment(account, "SN0002", "1", "10000.00");
        ProfitWithdraWingActivity withdraw = withdrawScreen("100.00");

        submit(withdraw, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        submit(withdraw, "0");
        assertEquals("提现金额必须大于0", ShadowToast.getTextOfLatestToast());
        submit(withdraw, "100.01");
        assertEquals("不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        // A null walletOut shows none of the three refused amounts reached the backend.
        assertNull(account.values.get("walletOut"));
    }

    @Test
    public void backendRefusesMoreThanTheWalletHolds() {
        // the screen was opened with a balance the wallet no longer holds
        ProfitWithdraWingActivity withdraw = withdrawScreen("100.00");
        // The wallet is empty because no payment was taken, so 50 passes the screen's check
        // against the 100.00 extra but the backend refuses it.
        submit(withdraw, "50");
        assertEquals("提现金额超过可提现余额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        assertNull(account.values.get("walletOut"));
    }

    @Test
    public void rewardBelowTargetShowsProgressOnly() {
        // 2500.00 gives 25% on both the label and the seek bar; together with 1000.00 giving 10%
        // elsewhere, this matches a 10000.00 target.
        RecordHandlers.takePayment(account, "SN0002", "1", "2500.00");
        HappyReturnActivity happy = open(HappyReturnActivity.class, new Bundle());
        assertEquals("25%", text(happy, R.id.tv_seekbar_size));
        assertEquals(25, ((SeekBar) happy.findViewById(R.id.seekbar_happy)).getProgress());
        assertEquals(View.GONE, happy.findViewById(R.id.tv_reward_state).getVisibility());
        ProfitMoneyActivity wallet = open(ProfitMoneyActivity.class, new Bundle());
        assertEquals("0.00", text(wallet, R.id.tv_price));
    }

    @Test
    public void rewardMonthIsPickedFromTheActivityMonths() {
        // One day in milliseconds, used to date a payment 40 days back so it falls in the
        // activity's first month.
        long day = 24L * 3600 * 1000;
        // month 1 of the activity (40 days ago) reached the target, month 2 (now) has not yet
        RecordHandlers.takePayment(account, "SN0002", "1", "10000.00", System.currentTimeMillis() - 40 * day);
        RecordHandlers.takePayment(account, "SN0002", "1", "1000.00");

        HappyReturnActivity happy = open(HappyReturnActivity.class, new Bundle());
        assertEquals("第2月", text(happy, R.id.tv_db_value));
        assertEquals("1000.00", text(happy, R.id.tv_get_money));
        assertEquals("10%", text(happy, R.id.tv_seekbar_size));

        // Opens the month picker as a popup; confirming without moving the wheel switches the
        // screen to month 1, as the next assertions show.
        happy.findViewById(R.id.rl_dbjd_container).performClick();
        idle();
        PopupWindow months = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(months);
        months.getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals("第1月", text(happy, R.id.tv_db_value));
        assertEquals("10000.00", text(happy, R.id.tv_get_money));
        assertEquals("奖励入账状态：已入账", text(happy, R.id.tv_reward_state));
    }

    /**
     * Finds the first fragment of the given type hosted by the bills screen. It throws an
     * AssertionError naming the type when none is attached, so a missing tab fails with a clear
     * message.
     */
    private static Fragment fragment(RecordProfitActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}

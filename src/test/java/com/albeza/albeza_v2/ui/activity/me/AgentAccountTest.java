/*
 * Exercises the agent's balance screen, the tabbed account screen and the income detail screen,
 * all fed by the account values seeded in setUp. The seed holds a balance of 181.00, two income
 * entries of different types, one settlement card, one withdrawal to that card and one purchase
 * paid from the balance. Every time uses today's date so that it falls within the current month
 * whenever the test runs. openAccountTab builds the account screen and selects a tab. Tests then
 * read list adapters, click rows, and inspect the intents the screens start, building the next
 * screen from such an intent when its content matters. Tests that need other data change the
 * values before building a screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.StandInState;

/**
 * The agent's account. The balance screen shows the profit account's balance and its movements
 * and leads to the withdrawal of that account; the account screen's tabs list this month's
 * income by type, leading to that type's detail, the withdrawals and the payments from the
 * balance.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentAccountTest {

    private AccountBackend backend;
    private StandInState.Account agent;
    /**
     * Formatted yyyy-MM-dd, like the date part of every seeded time, and computed once per test
     * instance.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000221");
        synchronized (agent) {
            agent.values.put("agentBalance", "181.00");
            // Two entries with distinct type names, which is why the income tab lists two rows.
            agent.values.put("profits", "[{\"typeName\":\"交易分润\",\"amount\":\"100.00\",\"time\":\"" + today + " 09:00:00\"},"
                    + "{\"typeName\":\"激活返现\",\"amount\":\"50.00\",\"time\":\"" + today + " 08:00:00\"}]");
            agent.values.put("settleCards", "[{\"id\":\"C1\",\"bankName\":\"招商银行\",\"accountName\":\"张三\","
                    + "\"accountNo\":\"6225880000005678\"}]");
            // settleBankId C1 points to the seeded card C1, whose number ends in 5678; the
            // withdrawals tab shows that tail.
            agent.values.put("withdrawals", "[{\"money\":\"120.00\",\"balanceType\":\"PA\",\"settleBankId\":\"C1\","
                    + "\"createTime\":\"" + today + " 10:00:00\"}]");
            // At 11:00 this purchase is the latest of today's movements, after the 10:00
            // withdrawal and the 09:00 and 08:00 incomes.
            agent.values.put("purchaseOrders", "[{\"orderNo\":\"PO1\",\"totalPrice\":\"99.00\",\"transStatus\":\"2\","
                    + "\"payType\":\"余额支付\",\"transTime\":\"" + today + " 11:00:00\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Passes 3 to AccountBackend.idle, one more than the other test classes use, before any screen
     * is read.
     */
    private static void idle() { AccountBackend.idle(3); }

    private AccountActivity openAccountTab(int tab) {
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class).setup().get();
        idle();
        TabLayout tabs = screen.findViewById(R.id.tab_account);
        // The tests use tab 0 for income types, tab 1 for withdrawals and tab 2 for payments.
        tabs.selectTab(tabs.getTabAt(tab));
        idle();
        return screen;
    }

    @Test
    public void balanceShowsTheMovementsAndLeadsToTheWithdrawal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceAllActivity.class);
        intent.putExtra("intent_flag", "jpush_balance");
        BalanceAllActivity screen = Robolectric.buildActivity(BalanceAllActivity.class, intent).setup().get();
        idle();

        assertEquals("181.00", text(screen, R.id.tv_balance_profit_value));
        android.widget.ListView list = screen.findViewById(R.id.lv_data_mxquery);
        // Four movements: 2 incomes + 1 withdrawal + 1 purchase = 4 rows.
        assertEquals(4, list.getAdapter().getCount());
        // Row 0 is the 11:00 purchase, the newest movement. It carries the current balance of
        // 181.00 in its balance text.
        android.view.View newest = list.getAdapter().getView(0, null, list);
        assertEquals("采购支付", ((TextView) newest.findViewById(R.id.tv_account_tx)).getText().toString());
        assertEquals("余额: 181.00元", ((TextView) newest.findViewById(R.id.tv_ye_value)).getText().toString());

        screen.findViewById(R.id.tv_profit_totx).performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountProfitTixianActivity.class.getName(), next.getComponent().getClassName());
        // The extra is "PA" followed by the account's user id, not the bare "PA" stored in the
        // withdrawal data.
        assertEquals("PA" + agent.userId, next.getStringExtra("balanceType"));
    }

    @Test
    public void incomeTypeLeadsToItsDetail() {
        AccountActivity screen = openAccountTab(0);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView has no view holders until it is measured and laid out. Without these two
        // calls findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountProfitDetilsActivity.class.getName(), next.getComponent().getClassName());
        AccountProfitDetilsActivity detail = Robolectric.buildActivity(AccountProfitDetilsActivity.class, next).setup().get();
        idle();
        // The clicked type has exactly one entry, so the detail's count text and its adapter both
        // report 1.
        assertEquals("共计1条", text(detail, R.id.tv_count_num));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void refreshAfterLoadingMoreShowsTheFirstPageAgain() {
        StringBuilder profits = new StringBuilder("[");
        // Hours 10 to 21 give 12 entries. Starting at 10 keeps every hour two digits long, so each
        // time reads "HH:00:00". Only the first entry is written without a leading comma.
        for (int hour = 10; hour < 22; hour++) {
            profits.append(hour == 10 ? "" : ",").append("{\"typeName\":\"交易分润\",\"amount\":\"1.00\",\"time\":\"")
                    .append(today).append(" ").append(hour).append(":00:00\"}");
        }
        synchronized (agent) {
            agent.values.put("profits", profits + "]");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitDetilsActivity.class);
        // These two extras select the income type and direction the detail screen loads.
        intent.putExtra("serviceType", "交易分润");
        intent.putExtra("transType", "IN");
        AccountProfitDetilsActivity detail = Robolectric.buildActivity(AccountProfitDetilsActivity.class, intent).setup().get();
        idle();
        RecyclerView list = detail.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = detail.findViewById(R.id.refreshLayout);
        // After setup the first page is shown. Loading more adds the rest, for 12 in all.
        refresh.autoLoadMore();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());

        refresh.autoRefresh();
        idle();
        // Refreshing replaces the list with the first page instead of appending to it. The drop
        // from 12 to 10 fixes that page at 10 entries.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawalsAndPaymentsAreListed() {
        AccountActivity screen = openAccountTab(1);
        assertEquals("共计1条", text(screen, R.id.tv_count_num));
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Only the tail of the linked card's number is shown.
        assertEquals("(尾号:5678)", ((TextView) row.findViewById(R.id.tv_bank_accno_tx)).getText().toString());

        // openAccountTab builds a fresh account screen; the earlier instance is no longer used.
        screen = openAccountTab(2);
        assertEquals("共计1条", text(screen, R.id.tv_count_num));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }

    @Test
    public void detailWithoutMovementsSaysSo() {
        synchronized (agent) {
            // With every movement removed, the screen has nothing to list and shows its error
            // toast instead.
            agent.values.remove("profits");
            agent.values.remove("withdrawals");
            agent.values.remove("purchaseOrders");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitDetilsActivity.class);
        intent.putExtra("serviceType", "交易分润");
        intent.putExtra("transType", "IN");
        Robolectric.buildActivity(AccountProfitDetilsActivity.class, intent).setup();
        idle();
        assertEquals("分润明细类型数据异常！", ShadowToast.getTextOfLatestToast());
    }
}

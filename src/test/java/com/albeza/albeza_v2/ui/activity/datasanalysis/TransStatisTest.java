/*
 * Checks the day tab of the transaction statistics screen for the agent's own terminals. setUp
 * gives the agent two terminals and three payments under two pay types. After the main looper has
 * run for two seconds, the test reads today's single row, its total, and the nested list of pay
 * methods inside that row.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * 交易统计: TransStatisAct's day tab shows the stored transactions of the agent's terminals,
 * today's total and, under it, the count and sum of each pay method.
 */
@RunWith(RobolectricTestRunner.class)
public class TransStatisTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000441");
        AgentHandlers.giveTerminals(agent, "P30", "SN4001", "SN4002");
        // Pay type "1" is used twice on SN4001 (500.00 + 300.00) and pay type "3" once on SN4002
        // (500.00). The day total is therefore 1300.00, and the method rows count 2 and 1.
        RecordHandlers.takePayment(agent, "SN4001", "1", "500.00");
        RecordHandlers.takePayment(agent, "SN4001", "1", "300.00");
        RecordHandlers.takePayment(agent, "SN4002", "3", "500.00");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void dayTabCountsTheStoredTransactions() {
        TransStatisAct screen = Robolectric.buildActivity(TransStatisAct.class).setup().get();
        // Advances the paused main looper by two seconds of simulated time, so that tasks posted
        // or delayed within that span run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ListView days = screen.findViewById(R.id.listView);
        // All three payments fall on today, so there is one day row.
        assertEquals(1, days.getAdapter().getCount());
        View today = days.getAdapter().getView(0, null, days);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                ((TextView) today.findViewById(R.id.tv_time)).getText().toString());
        // The expected total goes through AmountUtils.format, so the test follows whatever
        // grouping that method applies, and then appends "元 " with its trailing space.
        assertEquals(AmountUtils.format("1300.00") + "元 ", ((TextView) today.findViewById(R.id.tv_money)).getText().toString());

        // The row holds its own list of pay methods, and that list's adapter is read directly.
        ListAdapter methods = ((ListView) today.findViewById(R.id.exp_list_view)).getAdapter();
        assertEquals(2, methods.getCount());
        // The texts of both method rows are joined, because the test does not fix their order.
        String texts = textsOf(methods.getView(0, null, days)) + textsOf(methods.getView(1, null, days));
        // The joined text is passed as the failure message, so a mismatch shows what the rows
        // contained.
        assertTrue(texts, texts.contains("刷卡(2笔)") && texts.contains("微信(1笔)"));
    }
}

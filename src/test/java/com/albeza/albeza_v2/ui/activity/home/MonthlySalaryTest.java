package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * 月度工资: the month's figures on MonthlySalaryAct come from the transactions of the agent and
 * its direct members this month (salary 0.1% of the team amount, accumulated over the months).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlySalaryTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState state = backend.server.getState();
        StandInState.Account agent = backend.login("13800000711");
        StandInState.Account member = state.register("13800000712", "");
        member.values.put("userName", "李四");
        // The member counts toward the agent's team only because its registration number appears
        // in this JSON array.
        agent.values.put("members", "[\"13800000712\"]");
        RecordHandlers.takePayment(agent, "SN7001", "1", "20000.00");
        // Team amount 20000.00 + 9000.00 = 29000.00; at 0.1% that gives the 29.00 the assertion
        // expects.
        RecordHandlers.takePayment(member, "SN7002", "3", "9000.00");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void showsTheMonthsSalaryAndTheDirectMembers() {
        MonthlySalaryAct screen = Robolectric.buildActivity(MonthlySalaryAct.class).setup().get();
        // Two seconds of looper time lets queued backend replies be delivered before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("累计获得奖励29.00元", ((TextView) screen.findViewById(R.id.tv_ms_ljjl)).getText().toString());
        ListView members = screen.findViewById(R.id.lv_data_monthly);
        // The list holds one row, and that row carries the member's name set in setUp.
        assertEquals(1, members.getAdapter().getCount());
        View row = members.getAdapter().getView(0, null, members);
        assertEquals(true, textsOf(row).contains("李四"));
    }
}

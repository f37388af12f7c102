/*
 * Checks MonthlySalaryInvitealliesAct, opened by its ARouter path, with two registered members
 * added to the MineBackend agent's "members". The first member trades 12000.00 this month, above
 * 10000, so it alone is standard. The second's 300.00 + 200.00 = 500.00 is not, which gives 2
 * invited, 1 standard and 50.00 reward. row() flattens a list row into
 * name|purchases|activated|status, so one string comparison covers a whole row through each tap on
 * a sort column.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * 邀请服务商奖励: MonthlySalaryInvitealliesAct shows this month's invited members, those
 * standard (10000 traded this month) and the reward for them (50 each), and lists the members
 * with their purchases and activated terminals, sorted by the column the agent taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlySalaryInviteTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        StandInState.Account wang = backend.server.getState().register("13800000731", "");
        wang.values.put("userName", "王五");
        // Three empty orders give the first member a purchase count of 3.
        wang.values.put("purchaseOrders", "[{},{},{}]");
        wang.values.put("terminals", "[{\"sn\":\"SN7311\"}]");
        RecordHandlers.takePayment(wang, "SN7311", "1", "12000.00");
        StandInState.Account zhao = backend.server.getState().register("13800000732", "");
        zhao.values.put("userName", "赵六");
        zhao.values.put("purchaseOrders", "[{}]");
        // Two terminals, both with a payment below, give the second member 2 activated terminals
        // against the first member's 1.
        zhao.values.put("terminals", "[{\"sn\":\"SN7321\"},{\"sn\":\"SN7322\"}]");
        RecordHandlers.takePayment(zhao, "SN7321", "1", "300.00");
        RecordHandlers.takePayment(zhao, "SN7322", "3", "200.00");
        // Members are added only after both accounts exist on the server.
        backend.put("members", "[\"13800000731\",\"13800000732\"]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheInviteRewardAndSortsTheMembers() {
        // Routed with the application context; Robolectric only records the start, so the Intent
        // is read back and the activity built from it.
        ARouter.getInstance().build("/home/MonthlySalaryInvitealliesAct").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MonthlySalaryInvitealliesAct screen = Robolectric.buildActivity(MonthlySalaryInvitealliesAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two invited members, counted from the "members" list.
        assertEquals("2", text(screen.findViewById(R.id.tv_yqrs_value)));
        assertEquals("1", text(screen.findViewById(R.id.tv_db_value)));
        assertEquals("50.00", text(screen.findViewById(R.id.tv_total_jl)));
        ListView list = screen.findViewById(R.id.lv_data_inviteallies);
        assertEquals("王五|3|1|已达标", row(list, 0));
        assertEquals("赵六|1|2|未达标", row(list, 1));

        screen.findViewById(R.id.ll_purchasenum).performClick(); // fewest purchases first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Purchases ascending: the second member with 1 comes before the first with 3.
        assertEquals("赵六|1|2|未达标", row(list, 0));

        // Switching to another column starts ascending again: the first member with 1 activated
        // comes before the second with 2.
        screen.findViewById(R.id.ll_activenum).performClick(); // fewest activated first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("王五|3|1|已达标", row(list, 0));
        screen.findViewById(R.id.ll_activenum).performClick(); // then most activated first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("赵六|1|2|未达标", row(list, 0));
        // Re-sorting reorders the rows without adding or dropping any.
        assertEquals(2, list.getAdapter().getCount());
    }

    /**
     * Passing a null convertView inflates a fresh row on each call, so the texts reflect the
     * adapter's current order.
     */
    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return text(row.findViewById(R.id.tv_yhtc_value)) + "|" + text(row.findViewById(R.id.tv_gjs_value)) + "|"
                + text(row.findViewById(R.id.tv_jhsbs_value)) + "|" + text(row.findViewById(R.id.tv_overdetail_value));
    }

    /**
     * This local helper is used instead of Screens.text and throws ClassCastException if the id
     * belongs to a non-TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}

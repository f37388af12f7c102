/*
 * Walks MonthlySalaryAct, then MonthlySalaryHistoryAct, then MonthlySalaryDetailsAct, building
 * each screen from the Intent the previous one started. setUp gives the MineBackend's agent one
 * team member and payments in two months. pastMonth, the 15th of the month two months back, is
 * shared by setUp and the test, which formats it to build the expected month labels and the
 * "wageMonth" extra. The expected salaries are 0.1% of each month's team amount: 20000.00 this
 * month, and 150000.00 + 12000.00 = 162000.00 in the past month.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * 月度工资历史与详情: from MonthlySalaryAct the agent opens the past months (newest first,
 * each with its level and salary, 0.1% of the month's team amount) and one month's detail (the
 * team amount, the direct members standard that month, and the members by level).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlySalaryHistoryTest {

    private MineBackend backend;
    private long pastMonth;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The member is registered directly on the server state, then joined to the agent's team
        // through the "members" value below.
        StandInState.Account member = backend.server.getState().register("13800000722", "");
        member.values.put("userName", "李四");
        // The team is the JSON list of member phone numbers.
        backend.put("members", "[\"13800000722\"]");
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MONTH, -2);
        // Fixing the day at the 15th keeps the timestamp well inside that month, whatever day the
        // test runs.
        past.set(Calendar.DAY_OF_MONTH, 15);
        pastMonth = past.getTimeInMillis();
        // The four-argument call records the payment now, so it falls in the current month.
        RecordHandlers.takePayment(backend.account, "SN7201", "1", "20000.00");
        RecordHandlers.takePayment(backend.account, "SN7201", "1", "150000.00", pastMonth);
        // The member's payment is dated in the past month, so it adds to that month's team amount,
        // making 162000.00.
        RecordHandlers.takePayment(member, "SN7202", "3", "12000.00", pastMonth);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pastMonthsAndAMonthsDetail() {
        MonthlySalaryAct salary = Robolectric.buildActivity(MonthlySalaryAct.class).setup().get();
        // idleFor also runs tasks posted with a delay of up to two seconds, not only those already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        salary.findViewById(R.id.tv_ms_ls).performClick();
        Intent toHistory = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonthlySalaryHistoryAct.class.getName(), toHistory.getComponent().getClassName());

        MonthlySalaryHistoryAct history = Robolectric.buildActivity(MonthlySalaryHistoryAct.class, toHistory).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 20000 this month, 162000 two months ago: 20.00 + 162.00
        assertEquals("182.00", text(history, R.id.tv_totalreward));
        ListView months = history.findViewById(R.id.lv_data_monthly_history);
        // Two rows, one for each month with payments.
        assertEquals(2, months.getAdapter().getCount());
        // Row 1 is the older month, because the list is newest first.
        View row = months.getAdapter().getView(1, null, months);
        String monthText = new SimpleDateFormat("yyyy年MM月").format(pastMonth);
        assertEquals(monthText, text(row, R.id.tv_history_time));
        assertEquals("一级", text(row, R.id.tv_leval));
        // 162000.00 × 0.1% = 162.00, shown with the yuan suffix.
        assertEquals("162.00元", text(row, R.id.tv_money));

        months.performItemClick(row, 1, 1);
        Intent toDetail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extra uses the "yyyy-MM" form, while the screens display the month with Chinese year
        // and month characters.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(pastMonth), toDetail.getStringExtra("wageMonth"));
        MonthlySalaryDetailsAct detail = Robolectric.buildActivity(MonthlySalaryDetailsAct.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(monthText, text(detail, R.id.tv_tjnf_value));
        assertEquals("162.00元", text(detail, R.id.tv_sfgz_value));
        // 162000 is shown in units of ten thousand with one decimal: 16.2.
        assertEquals("16.2万", text(detail, R.id.tv_tdyjjl_value));
        // One direct member counts as standard that month.
        assertEquals("1人", text(detail, R.id.tv_dbzsxj_value));
        ListView levels = detail.findViewById(R.id.lv_data_monthly_details);
        assertEquals(1, levels.getAdapter().getCount());
        View level = levels.getAdapter().getView(0, null, levels);
        assertEquals("见习", text(level, R.id.tv_djmc_value));
        // The single level row counts the one team member.
        assertEquals("1", text(level, R.id.tv_rs_valus));
    }
}

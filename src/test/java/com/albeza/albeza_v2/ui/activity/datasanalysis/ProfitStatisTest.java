/*
 * Checks that the profit statistics screen groups one account's profit entries first by day and
 * then, after the month button is clicked, by month. setUp stores four profit entries as a JSON
 * array in the logged-in account's values. The test opens ProfitStatisAct with selectTab "0" and
 * reads each row straight from the list adapter, first for the day grouping and then for the month
 * grouping.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInState;

/**
 * Profit statistics: the agent's profits summed by day, then by month, on ProfitStatisAct
 * (opened from the agent home with selectTab "0").
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitStatisTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000241");
        // Four entries fall on three distinct days and in two distinct months. The two entries of
        // the latest day sum to 10.00 + 5.50 = 15.50, and the two entries of the earlier month sum
        // to 2.00 + 1.00 = 3.00. Entries of different typeName land in one row, so the sums do not
        // split by type.
        agent.values.put("profits", "["
                + "{\"time\":\"2026-12-01 18:00:00\",\"amount\":\"10.00\",\"typeName\":\"交易分润\"},"
                + "{\"time\":\"2026-12-01 09:00:00\",\"amount\":\"5.50\",\"typeName\":\"激活返现\"},"
                + "{\"time\":\"2026-11-30 12:00:00\",\"amount\":\"2.00\",\"typeName\":\"交易分润\"},"
                + "{\"time\":\"2026-11-02 12:00:00\",\"amount\":\"1.00\",\"typeName\":\"交易分润\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void profitsAreSummedByDayAndByMonth() {
        // The screen is built from an explicit intent so that its selectTab extra, given as the
        // string "0", is present when the activity starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitStatisAct.class).putExtra("selectTab", "0");
        ProfitStatisAct screen = Robolectric.buildActivity(ProfitStatisAct.class, intent).setup().get();
        idle();
        ListView days = screen.findViewById(R.id.lsitview);
        // Three rows, one for each distinct day among the four entries.
        assertEquals(3, days.getAdapter().getCount());
        // Row 0 is the latest day, so the days are listed newest first.
        View first = days.getAdapter().getView(0, null, days);
        assertEquals("2026-12-01", text(first, R.id.tv_time));
        // The amount carries two decimals and the 元 suffix with no space, unlike the
        // trailing-space form on the other statistics screens.
        assertEquals("15.50元", text(first, R.id.tv_money));

        // Clicking rb_month switches the grouping. The list is then fetched again by the same id
        // rather than reusing the days reference.
        screen.findViewById(R.id.rb_month).performClick();
        idle();
        ListView months = screen.findViewById(R.id.lsitview);
        assertEquals(2, months.getAdapter().getCount());
        // Position 1 holds the earlier of the two months, since position 0 is the latest month.
        View november = months.getAdapter().getView(1, null, months);
        assertEquals("2026-11", text(november, R.id.tv_time));
        assertEquals("3.00元", text(november, R.id.tv_money));
    }
}

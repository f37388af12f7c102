/*
 * Logs in an agent with three profits, two on one day and one on the day before, then opens
 * ProfitStatisAct on its first tab and taps the first day's amount. The details screen built from
 * the started intent shows that day's count and sum, and the type filter asks again for one type.
 * Its rows live in a RecyclerView whose adapter is also read as a ListAdapter to build a row.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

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

import standin.StandInState;

/**
 * 收益明细: a day of ProfitStatisAct opens ProfitStatisDetilsAct with that day's profits and
 * their sum; the filter's profit type asks again for that type only.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfitStatisDetilsTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000491");
        // The first two share a day: 10.00 + 5.50 = 15.50 in 2 entries. The third is of the same
        // type as the first but on another day.
        agent.values.put("profits", "["
                + "{\"time\":\"2026-12-01 18:00:00\",\"amount\":\"10.00\",\"typeName\":\"交易分润\"},"
                + "{\"time\":\"2026-12-01 09:00:00\",\"amount\":\"5.50\",\"typeName\":\"激活返现\"},"
                + "{\"time\":\"2026-11-30 12:00:00\",\"amount\":\"2.00\",\"typeName\":\"交易分润\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void daysProfitsAreListedAndTheTypeFilterAsksAgain() {
        // The tab is passed as the string "0"; row 0 of its list must be the day holding the two
        // profits, as the 2笔 count below requires.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfitStatisAct.class).putExtra("selectTab", "0");
        ProfitStatisAct statis = Robolectric.buildActivity(ProfitStatisAct.class, intent).setup().get();
        idle(2);
        ListView days = statis.findViewById(R.id.lsitview);
        // The amount view of the day row carries the click that opens the details.
        days.getAdapter().getView(0, null, days).findViewById(R.id.tv_money).performClick();
        idle(2);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ProfitStatisDetilsAct.class.getName(), opened.getComponent().getClassName());

        ProfitStatisDetilsAct screen = Robolectric.buildActivity(ProfitStatisDetilsAct.class, opened).setup().get();
        idle(2);
        assertEquals("2笔", text(screen, R.id.tv_count_num));
        // The sum is formatted with two decimals and the 元 suffix.
        assertEquals("15.50元", text(screen, R.id.tv_count_num_money));
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Unlike the activation details screen, one tap shows the type grid here, with no wait for
        // a reply.
        screen.findViewById(R.id.ll_select).performClick();
        GridView types = screen.findViewById(R.id.gv_type);
        assertEquals(3, types.getAdapter().getCount()); // 全部, 交易分润, 激活返现
        // Position 1 is 交易分润, just after 全部.
        types.performItemClick(null, 1, 1);
        screen.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        assertEquals("1笔", text(screen, R.id.tv_count_num));
        // Only the 10.00 profit of that day is of that type; the 2.00 one of the same type falls
        // on the other day.
        assertEquals("10.00元", text(screen, R.id.tv_count_num_money));
        assertEquals(1, rows.getAdapter().getItemCount());
        // The RecyclerView's adapter is also a ListAdapter here, so a row can be built with
        // getView as in the ListView tests.
        View row = ((ListAdapter) rows.getAdapter()).getView(0, null, rows);
        assertEquals("交易分润", text(row, R.id.tv_order));
        // Profit rows show a plus sign in its own view beside the amount.
        assertEquals("+", text(row, R.id.tv_money_jia));
    }
}

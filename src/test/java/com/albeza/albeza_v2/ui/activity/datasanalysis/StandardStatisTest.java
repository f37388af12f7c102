/*
 * Checks the month tab of the standard statistics screen and the detail screen it opens. setUp
 * gives the agent two terminals and payments on both. The test clicks the month tab found by its
 * text and reads the one month row from the month fragment's list. It then clicks that row's
 * amount, captures the started intent and builds StandardStatisDetilsAct from it, because
 * Robolectric records started activities without launching them. On the detail screen it checks
 * that only the terminal that reached the standard is listed.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * 达标统计: on the month tab, this month's terminals whose transactions reached the standard
 * amount, and those terminals on StandardStatisDetilsAct.
 */
@RunWith(RobolectricTestRunner.class)
public class StandardStatisTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000461");
        // Both terminals are of model P30, and both start with no payments.
        AgentHandlers.giveTerminals(agent, "P30", "SN6001", "SN6002");
        // SN6001 takes 6000.00 + 5000.00, while SN6002 takes only 3000.00. The assertions expect a
        // count of 1 and list only SN6001, so the 3000.00 on SN6002 does not reach the standard.
        RecordHandlers.takePayment(agent, "SN6001", "1", "6000.00");
        RecordHandlers.takePayment(agent, "SN6001", "1", "5000.00");
        RecordHandlers.takePayment(agent, "SN6002", "1", "3000.00");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void monthTabCountsTheStandardTerminalsAndOpensThem() {
        StandardStatisAct screen = Robolectric.buildActivity(StandardStatisAct.class).setup().get();
        idle(2);
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText gathers every view under the tab layout whose text matches the month
        // label, and the first match is clicked.
        screen.findViewById(R.id.details_tab_layout).findViewsWithText(tabs, "月维度", View.FIND_VIEWS_WITH_TEXT);
        tabs.get(0).performClick();
        idle(2);

        // The month page is taken as the second fragment in the support fragment manager's list.
        View month = screen.getSupportFragmentManager().getFragments().get(1).getView();
        ListView months = month.findViewById(R.id.listView);
        assertEquals(1, months.getAdapter().getCount());
        View row = months.getAdapter().getView(0, null, months);
        // The expected label is the current month, formatted yyyy-MM at run time, so the payments
        // taken in setUp count in the month the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(row, R.id.tv_time));
        // The expected text keeps the trailing space that the row's count text carries.
        assertEquals("1台 ", text(row, R.id.tv_money));

        // The tap goes to the tv_money view itself rather than the whole row, and that is what
        // starts the detail activity.
        row.findViewById(R.id.tv_money).performClick();
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        // The started intent must name the detail class, or building from it would open the wrong
        // screen.
        assertEquals(StandardStatisDetilsAct.class.getName(), detail.getComponent().getClassName());
        StandardStatisDetilsAct details = Robolectric.buildActivity(StandardStatisDetilsAct.class, detail).setup().get();
        idle(2);
        // The detail header repeats the count, this time without the trailing space.
        assertEquals("1台", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());
        ListView terminals = details.findViewById(R.id.listView);
        assertEquals(1, terminals.getAdapter().getCount());
        // The terminal row prefixes the serial with "SN号 ".
        assertEquals("SN号 SN6001", text(terminals.getAdapter().getView(0, null, terminals), R.id.tv_dev_no));
    }
}

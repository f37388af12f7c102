/*
 * Logs in an agent holding three P30 terminals, two of which have taken payments, and registers a
 * member with one active terminal, linked through the agent's "members" value. The activation
 * screen counts terminals rather than payments, so SN5001's two payments count once and SN5003,
 * which never took one, not at all. Tests then check today's row and its details, the team scope
 * chosen in the popup, paging with load-more followed by refresh, and the details screen's model
 * filter.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * 激活统计: the agent's terminals activated (first transaction) today on the day tab, the
 * day's terminals on ActivationStatisDetilsAct, and the team scope chosen in the popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationStatisTest {

    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState state = backend.server.getState();
        agent = backend.login("13800000451");
        AgentHandlers.giveTerminals(agent, "P30", "SN5001", "SN5002", "SN5003");
        // Two payments on SN5001, one on SN5002 and none on SN5003, giving two activated terminals
        // today.
        RecordHandlers.takePayment(agent, "SN5001", "1", "100.00");
        RecordHandlers.takePayment(agent, "SN5001", "1", "200.00");
        RecordHandlers.takePayment(agent, "SN5002", "3", "50.00");
        // The member becomes part of the agent's team only through the "members" value set below.
        StandInState.Account member = state.register("13800000452", "");
        member.values.put("userName", "王五");
        AgentHandlers.giveTerminals(member, "P30", "SN5101");
        RecordHandlers.takePayment(member, "SN5101", "1", "80.00");
        // A JSON array of the member's login, read when the team scope is chosen.
        agent.values.put("members", "[\"13800000452\"]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void todaysActivationsListAndOpenTheirTerminals() {
        ActivationStatisAct screen = Robolectric.buildActivity(ActivationStatisAct.class).setup().get();
        idle(2);
        // The day tab lists one row per day; all the payments are taken today, so there is one
        // row.
        ListView days = screen.findViewById(R.id.listView);
        assertEquals(1, days.getAdapter().getCount());
        View today = days.getAdapter().getView(0, null, days);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(date, text(today, R.id.tv_time));
        // The day row's count keeps a trailing space, unlike the details header below.
        assertEquals("2台 ", text(today, R.id.tv_money));

        // Tapping the count opens that day's details.
        today.findViewById(R.id.tv_money).performClick();
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(ActivationStatisDetilsAct.class.getName(), detail.getComponent().getClassName());
        ActivationStatisDetilsAct details = Robolectric.buildActivity(ActivationStatisDetilsAct.class, detail).setup().get();
        idle(2);
        // The details header repeats the count, here without the trailing space.
        assertEquals("2台", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());
        ListView terminals = details.findViewById(R.id.listView);
        assertEquals(2, terminals.getAdapter().getCount());
        // The row order is not asserted, so the two serial numbers are joined and checked by
        // containment.
        String sns = text(terminals.getAdapter().getView(0, null, terminals), R.id.tv_sn)
                + text(terminals.getAdapter().getView(1, null, terminals), R.id.tv_sn);
        assertTrue(sns, sns.contains("SN号 SN5001") && sns.contains("SN号 SN5002"));
    }

    @Test
    public void teamScopeListsTheMembersActivations() {
        ActivationStatisAct screen = Robolectric.buildActivity(ActivationStatisAct.class).setup().get();
        idle(2);
        screen.findViewById(R.id.tv_trans_state).performClick();
        // The scope chooser is a dialog; its option is found by text and its first match is
        // clicked.
        Dialog popup = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        popup.getWindow().getDecorView().findViewsWithText(found, "下级服务商", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(2);

        assertEquals("下级服务商", ((TextView) screen.findViewById(R.id.tv_trans_state)).getText().toString());
        // The team list is looked up inside the view pager, so the listView of the shown page is
        // read.
        View day = screen.findViewById(R.id.viewpager);
        ListView members = day.findViewById(R.id.listView);
        assertEquals(1, members.getAdapter().getCount());
        View row = members.getAdapter().getView(0, null, members);
        assertEquals("王五", text(row, R.id.tv_team_name));
        // The member has one activated terminal, SN5101.
        assertEquals("1台 ", text(row, R.id.tv_money));
        assertEquals("共1个成员，激活1台", ((TextView) day.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void pullingToRefreshAfterAMorePageReloadsTheFirstPage() {
        // i runs from 10 to 18, adding SN5310 to SN5318: nine terminals, which with SN5001 and
        // SN5002 make eleven, so page 1 holds 10 and page 2 holds 1.
        for (int i = 10; i < 19; i++) { // with SN5001 and SN5002, 11 terminals activated today: two pages of 10
            AgentHandlers.giveTerminals(agent, "P30", "SN53" + i);
            RecordHandlers.takePayment(agent, "SN53" + i, "1", "10.00");
        }
        // The details screen is opened directly with the same extras the day row passes: DAY and
        // today's date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationStatisDetilsAct.class)
                .putExtra("dateType", "DAY").putExtra("dataTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        ActivationStatisDetilsAct details = Robolectric.buildActivity(ActivationStatisDetilsAct.class, intent).setup().get();
        idle(2);
        ListView terminals = details.findViewById(R.id.listView);
        SmartRefreshLayout refresh = details.findViewById(R.id.refreshLayout);
        assertEquals(10, terminals.getAdapter().getCount());
        refresh.autoLoadMore();
        idle(4); // the reply, then the footer's closing
        // Load-more appends page 2 to page 1: 10 + 1 = 11.
        assertEquals(11, terminals.getAdapter().getCount());

        // Refresh asks for page 1 again and replaces the rows rather than appending, giving 10,
        // not 21.
        refresh.autoRefresh();
        idle(2);
        assertEquals(10, terminals.getAdapter().getCount()); // page 1 again, in place of both
    }

    @Test
    public void theDetailsModelFilterAsksAgainForThatModel() {
        // A terminal of a second model, activated today, brings the count to three.
        AgentHandlers.giveTerminals(agent, "Q50", "SN5201");
        RecordHandlers.takePayment(agent, "SN5201", "1", "60.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationStatisDetilsAct.class)
                .putExtra("dateType", "DAY").putExtra("dataTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        ActivationStatisDetilsAct details = Robolectric.buildActivity(ActivationStatisDetilsAct.class, intent).setup().get();
        idle(2);
        assertEquals("3台", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());

        details.findViewById(R.id.ll_select).performClick(); // the first tap fetches the models
        idle(2);
        // The second tap opens the panel with the fetched models.
        details.findViewById(R.id.ll_select).performClick();
        idle(2);
        GridView models = details.findViewById(R.id.gv_type);
        assertEquals(3, models.getAdapter().getCount()); // 全部, P30, Q50
        // Position 2 is Q50, after 全部 and P30; no view is passed.
        models.performItemClick(null, 2, 2);
        details.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        // Only SN5201 is a Q50, so the count and the list both drop to one.
        assertEquals("1台", ((TextView) details.findViewById(R.id.tv_count_num)).getText().toString());
        ListView terminals = details.findViewById(R.id.listView);
        assertEquals(1, terminals.getAdapter().getCount());
        assertEquals("SN号 SN5201", text(terminals.getAdapter().getView(0, null, terminals), R.id.tv_sn));
    }
}

/*
 * Checks the team scope of the transaction statistics day tab. setUp registers two members with
 * payments and links them to the logged-in agent through its "members" value. The test picks the
 * subordinate option in the scope dialog and checks that the day list holds one row per member,
 * with the larger total first. It then opens the filter, picks the ascending order item, confirms,
 * and reads the list again.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * 交易统计, team scope: after choosing 下级服务商 the day tab lists each member's transactions
 * of today, largest first; the filter's ascending order asks again in that order.
 */
@RunWith(RobolectricTestRunner.class)
public class TransStatisTeamTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState state = backend.server.getState();
        StandInState.Account agent = backend.login("13800000521");
        // Both members are registered from the server state directly, and each gets a userName
        // that the team rows show.
        StandInState.Account wang = state.register("13800000522", "");
        wang.values.put("userName", "王五");
        AgentHandlers.giveTerminals(wang, "P30", "SN9001");
        // The first member's terminal takes 500.00 with pay type "1" and 300.00 with pay type "3",
        // so the member's day total is 800.00 across both types.
        RecordHandlers.takePayment(wang, "SN9001", "1", "500.00");
        RecordHandlers.takePayment(wang, "SN9001", "3", "300.00");
        StandInState.Account li = state.register("13800000523", "");
        li.values.put("userName", "李四");
        AgentHandlers.giveTerminals(li, "P30", "SN9002");
        // The second member has a single 200.00 payment.
        RecordHandlers.takePayment(li, "SN9002", "1", "200.00");
        // The JSON list of mobile numbers makes both accounts the agent's members.
        agent.values.put("members", "[\"13800000522\",\"13800000523\"]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Renders a new row view for the position, passing null as convertView, and returns the text
     * of the child with the given id.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void membersTransactionsAreListedAndTheOrderFilterAsksAgain() {
        TransStatisAct screen = Robolectric.buildActivity(TransStatisAct.class).setup().get();
        idle(2);
        screen.findViewById(R.id.tv_trans_state).performClick();
        // The scope picker is the latest dialog shown, so the option is searched for inside its
        // decor view.
        Dialog popup = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        popup.getWindow().getDecorView().findViewsWithText(found, "下级服务商", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(2);

        // The day tab is the first fragment in the manager's list.
        View day = screen.getSupportFragmentManager().getFragments().get(0).getView();
        ListView members = day.findViewById(R.id.listView);
        assertEquals(2, members.getAdapter().getCount());
        // The default order is descending: 800.00 comes before 200.00.
        assertEquals("王五", row(members, 0, R.id.tv_team_name));
        // The expected money text ends with "元 ", including a trailing space.
        assertEquals("800.00元 ", row(members, 0, R.id.tv_money));
        assertEquals("李四", row(members, 1, R.id.tv_team_name));

        // Opens the filter panel inside the day fragment. The order choices sit in the gv_dev_type
        // grid.
        day.findViewById(R.id.tv_tofilter).performClick();
        idle(2);
        GridView order = day.findViewById(R.id.gv_dev_type);
        order.performItemClick(null, 1, 1); // 交易量由低到高
        // Confirming sends a new query with the chosen order, so the list is looked up again
        // afterwards.
        day.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        members = day.findViewById(R.id.listView);
        // In ascending order the 200.00 member moves to position 0.
        assertEquals("李四", row(members, 0, R.id.tv_team_name));
        assertEquals("200.00元 ", row(members, 0, R.id.tv_money));
    }
}

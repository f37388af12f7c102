/*
 * Tests the terminal-transfer recipient screen under Robolectric against an account backend. In
 * setUp the agent logs in, one team member is registered, and the agent gets three terminals. Each
 * test opens the screen with some SNs in the snList extra. One test picks the member, confirms,
 * and checks both accounts' terminals and the transfer record screen. The other confirms with
 * nothing picked and checks that nothing moved.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The agent hands two terminals to a team member (choose the recipient, confirm), and the
 * transfer shows in the transfer records.
 */
@RunWith(RobolectricTestRunner.class)
public class DevTransferTest {

    /**
     * Built fresh in setUp for each test and stopped in tearDown; the accounts and their values
     * are reached through its server state.
     */
    private AccountBackend backend;
    private StandInState.Account agent;
    private StandInState.Account member;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000101");
        // The member is registered straight into server state rather than logged in, so the
        // logged-in account stays the agent; its userName is what both the recipient row and the
        // record must show.
        member = backend.server.getState().register("13800000102", "");
        // Account values are written while holding the account's lock, the same way every test
        // here writes them.
        synchronized (member) {
            member.values.put("userName", "张三");
        }
        synchronized (agent) {
            // The members value is a JSON array of phone numbers; this entry is what makes the
            // member the single candidate row.
            agent.values.put("members", "[\"13800000102\"]");
        }
        // Three terminals go to the agent, so moving two leaves exactly one behind.
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void terminalsGoToTheChosenMemberAndShowInTheRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class);
        // Only two of the three SNs are passed, so SN0003 must still belong to the agent
        // afterwards.
        intent.putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001", "SN0002")));
        DevTransferTerminalChooseRecipientAct screen =
                Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, intent).setup().get();
        idle(2);

        ListView list = screen.findViewById(R.id.lv_data);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built by calling the adapter's getView with no convertView, so it can be read
        // without the ListView laying out its children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Clicking the row container picks this member before confirm is pressed; the second test
        // shows that confirm without a pick does nothing.
        row.findViewById(R.id.ll_item_container).performClick();
        screen.findViewById(R.id.ctb_ok).performClick();
        idle(2);

        // A finishing screen with RESULT_OK, together with the SN split below (one left, two
        // moved), proves the transfer happened and not just that the screen closed.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList("SN0003"), AgentHandlers.terminalSns(agent));
        assertEquals(Arrays.asList("SN0001", "SN0002"), AgentHandlers.terminalSns(member));

        // The records screen is opened without extras while the agent is logged in; its single row
        // counts 2, one for each SN sent.
        TransferRecordAct records = Robolectric.buildActivity(TransferRecordAct.class).setup().get();
        idle(2);
        ListView recordList = records.findViewById(R.id.lv_data);
        assertEquals(1, recordList.getAdapter().getCount());
        View record = recordList.getAdapter().getView(0, null, recordList);
        assertEquals("2", ((TextView) record.findViewById(R.id.tv_number_value)).getText().toString());
        assertEquals("张三", ((TextView) record.findViewById(R.id.tv_receiver_nickname_value)).getText().toString());
    }

    @Test
    public void confirmingWithoutARecipientIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class);
        intent.putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001")));
        DevTransferTerminalChooseRecipientAct screen =
                Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, intent).setup().get();
        idle(2);

        screen.findViewById(R.id.ctb_ok).performClick();
        idle(2);

        // The refusal shows in two ways: the screen stays open and the agent still holds all three
        // terminals.
        assertTrue(!screen.isFinishing());
        assertEquals(3, AgentHandlers.terminalSns(agent).size());
    }
}

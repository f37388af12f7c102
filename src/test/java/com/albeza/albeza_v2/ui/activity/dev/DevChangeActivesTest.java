/*
 * Checks the range-based activity change screen. setUp gives the agent three terminals on the same
 * starting activity. openWithRange opens DevAllChangeAcvtivesAct and fills the begin and end
 * serial fields. One test picks an activity from the dialog, submits, checks which terminals
 * changed and how many change-log entries exist, then opens the change records list. The other
 * test submits without picking an activity and expects a refusal toast with the terminals left as
 * they were.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.transfer.DevAllChangeAcvtivesAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeActivesRecordAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The agent moves a range of terminals to another activity and finds the changes in
 * the activity-change records; a change without a chosen activity is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DevChangeActivesTest {

    private AccountBackend backend;
    /**
     * Kept as a field so that each test can read terminal activities and the change log after its
     * actions.
     */
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000121");
        // The assertions show all three terminals start on "标准活动".
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Only fills the serial range. Choosing the activity and submitting are left to each test.
     */
    private DevAllChangeAcvtivesAct openWithRange(String begin, String end) {
        DevAllChangeAcvtivesAct screen = Robolectric.buildActivity(DevAllChangeAcvtivesAct.class).setup().get();
        idle(2);
        ((EditText) screen.findViewById(R.id.et_begin_sn)).setText(begin);
        ((EditText) screen.findViewById(R.id.et_end_sn)).setText(end);
        return screen;
    }

    @Test
    public void rangeTakesTheChosenActivityAndIsLogged() {
        // The range SN0001 to SN0002 covers two of the three terminals, and SN0003 stays outside
        // it.
        DevAllChangeAcvtivesAct screen = openWithRange("SN0001", "SN0002");
        screen.findViewById(R.id.rl_dev_active_container).performClick();
        idle(2);
        // The activity options appear as the list of an AlertDialog, and item 0 is "激活返现活动".
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        assertEquals("激活返现活动", options.getAdapter().getItem(0).toString());
        // The click passes the rendered row view with position 0 and id 0, as a real tap on the
        // first option would.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        idle(2);
        // The picked activity is echoed on the form before submitting.
        assertEquals("激活返现活动", ((TextView) screen.findViewById(R.id.tv_dev_actives_value)).getText().toString());

        screen.findViewById(R.id.cbtn_change_dev_actives).performClick();
        idle(2);

        assertEquals("机具活动已更改", ShadowToast.getTextOfLatestToast());
        assertEquals("激活返现活动", AgentHandlers.terminalActivity(agent, "SN0001"));
        assertEquals("激活返现活动", AgentHandlers.terminalActivity(agent, "SN0002"));
        // The terminal outside the range keeps its starting activity.
        assertEquals("标准活动", AgentHandlers.terminalActivity(agent, "SN0003"));

        // The log holds one entry for each changed terminal, which gives 2 for this range.
        assertEquals(2, AgentHandlers.changeLogSize(agent));

        // the activity-change records list both changes
        DevChangeActivesRecordAct records = Robolectric.buildActivity(DevChangeActivesRecordAct.class).setup().get();
        idle(2);
        ListView list = records.findViewById(R.id.lv_change_dev_query);
        // The ListView's adapter includes header and footer views, so both counts are subtracted
        // to get the number of data rows.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount());
        // The first data row sits right after the headers.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // Each record shows the activity the terminal had before the change.
        assertEquals("标准活动", ((TextView) row.findViewById(R.id.tv_beforechange_value)).getText().toString());
        assertEquals("修改成功", ((TextView) row.findViewById(R.id.tv_status_value)).getText().toString());
    }

    @Test
    public void changingWithoutAnActivityIsRefused() {
        // The range covers all three terminals, but no activity is chosen before submitting.
        DevAllChangeAcvtivesAct screen = openWithRange("SN0001", "SN0003");
        screen.findViewById(R.id.cbtn_change_dev_actives).performClick();
        idle(2);

        assertEquals("请选择对应机具活动", ShadowToast.getTextOfLatestToast());
        // Nothing changes after the refusal.
        assertEquals("标准活动", AgentHandlers.terminalActivity(agent, "SN0001"));
    }
}

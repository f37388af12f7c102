/*
 * Checks the "my terminals" screen and the terminal detail it opens. setUp gives the agent three
 * terminals. The first test finds the DevMineAllFragment among the screen's fragments and counts
 * its data rows. The second test binds SN0001 to a merchant and takes a payment on it, then clicks
 * the first row and builds DevDetailAct from the started intent. It checks the detail fields and
 * the rate change dialog, and finally that tapping the total opens the transaction query for that
 * serial.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.home.TransactionQueryAct;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * "My terminals" lists every terminal the agent holds; a row opens its detail, with the
 * payments taken on it, the rate change of the merchant it is bound to and its trades.
 */
@RunWith(RobolectricTestRunner.class)
public class DevMineAllTest {

    private AccountBackend backend;
    /**
     * Kept as a field so that the detail test can add values and payments to the same account.
     */
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000171");
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void allTerminalsAreListed() {
        DevMineAllAct screen = Robolectric.buildActivity(DevMineAllAct.class).setup().get();
        // Advances the paused main looper by three seconds of simulated time, so that the list's
        // loading tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The fragment is found by type rather than by index in the manager's list.
        DevMineAllFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevMineAllFragment) {
                all = (DevMineAllFragment) f;
            }
        }
        ListView list = all.getView().findViewById(R.id.rv_list);
        // The header and footer views are subtracted, leaving the three terminals.
        assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount());
    }

    @Test
    public void aRowOpensTheTerminalsDetail() {
        synchronized (agent) {
            agent.values.put("terminal.SN0001", "101"); // bound to the agent's merchant record, as onboarding binds it
        }
        // A single 100.00 payment, which becomes the total shown on the detail.
        RecordHandlers.takePayment(agent, "SN0001", "1", "100.00");
        DevMineAllAct screen = Robolectric.buildActivity(DevMineAllAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView list = screen.findViewById(R.id.rv_list);
        // The click passes a null view and the position of the first data row, just after the
        // headers.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // idle() runs only the tasks already due, which is enough for the click to start the
        // detail activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DevDetailAct detail = Robolectric.buildActivity(DevDetailAct.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The detail shows the model given in setUp, the status text, and the serial.
        assertEquals("MP70", ((TextView) detail.findViewById(R.id.tv_detail_name)).getText().toString());
        assertEquals("已激活", ((TextView) detail.findViewById(R.id.tv_detail_status)).getText().toString());
        assertEquals("SN0001", ((HorizontalItemView) detail.findViewById(R.id.auto_dev_sn_nums)).getRightText());
        // The total equals the single payment of 100.00.
        assertEquals("100.00", ((HorizontalItemView) detail.findViewById(R.id.hiv_total_jyl)).getRightText());

        detail.findViewById(R.id.ctb_tochange_rate).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog change = ShadowDialog.getLatestDialog();
        // The dialog shows the current rate service of the merchant the terminal is bound to.
        assertEquals("收款服务(标准版)", ((TextView) change.findViewById(R.id.tv_current_mrate)).getText().toString());
        // The dialog is dismissed before the next click on the detail screen.
        change.dismiss();

        detail.findViewById(R.id.hiv_total_jyl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent trades = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionQueryAct.class.getName(), trades.getComponent().getClassName());
        // The transaction query is opened with the terminal's serial in the "SN" extra.
        assertEquals("SN0001", trades.getStringExtra("SN"));
    }
}

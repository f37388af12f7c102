/*
 * Logs in an agent and seeds two per-terminal chain lists under keys "transChain:" plus a serial
 * number, then opens the records screen through ARouter with an "sn" extra. One test walks the
 * list, opens an entry's detail screen, then opens the filter for result and hands its result back
 * to the records activity by hand. The assertions check that only the chosen terminal's entries
 * appear and that a date range narrows them.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInState;

/**
 * 交易上链: BlockChainDevRecordAct, opened for one terminal as its detail page opens it, lists
 * the chain entries of that terminal's transactions; one opens BlockChainDetailsAct, and the
 * filter's dates ask again for that period.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockChainDevRecordTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000511");
        // Three entries for SN8001, newest first; the filter below keeps only t2, the only one
        // whose time falls between the begin and end dates typed there.
        agent.values.put("transChain:SN8001", "["
                + "{\"chainTxId\":\"t3\",\"createTime\":\"2026-12-05 10:00:00\",\"baseKey\":\"SN8001\"},"
                + "{\"chainTxId\":\"t2\",\"createTime\":\"2026-11-20 10:00:00\",\"baseKey\":\"SN8001\"},"
                + "{\"chainTxId\":\"t1\",\"createTime\":\"2026-11-02 10:00:00\",\"baseKey\":\"SN8001\"}]");
        // A second terminal's entry; since the SN8001 list counts 3 and not 4, the sn extra is
        // what selects the key read.
        agent.values.put("transChain:SN8002", "[{\"chainTxId\":\"u1\",\"createTime\":\"2026-12-01 10:00:00\",\"baseKey\":\"SN8002\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void terminalsChainEntriesAreListedOpenedAndFilteredByDate() {
        // Navigating by route path, not by explicit intent, also checks that the path resolves to
        // BlockChainDevRecordAct.
        ARouter.getInstance().build("/blockchain/BlockChainDevRecordAct").withString("sn", "SN8001").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BlockChainDevRecordAct.class.getName(), opened.getComponent().getClassName());
        BlockChainDevRecordAct records = Robolectric.buildActivity(BlockChainDevRecordAct.class, opened).setup().get();
        idle();
        ListView list = records.findViewById(R.id.lv_blockchain_record);
        assertEquals(3, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so its text can be read without
        // laying out the list.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("t3", text(first, R.id.tv_blockchain_trade_id_value));
        assertEquals("2026-12-05 10:00:00", text(first, R.id.tv_blockchain_trade_time_value));

        // The click goes on the row's id container; the detail intent carries the entry's baseKey,
        // the terminal's serial number.
        first.findViewById(R.id.rl_blockchain_record_id_container).performClick();
        idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals("SN8001", detail.getStringExtra("baseKey"));
        BlockChainDetailsAct details = Robolectric.buildActivity(BlockChainDetailsAct.class, detail).setup().get();
        idle();
        assertEquals("t3", text(details.getWindow().getDecorView(), R.id.tv_tx_id));
        // The detail shows the entry found by the intent together with its chain state label.
        assertEquals("已上链", text(details.getWindow().getDecorView(), R.id.tv_chain_state));

        records.findViewById(R.id.tv_rightTitle).performClick();
        idle();
        // The filter is started for result, so its chosen dates come back through the records
        // activity's result handling.
        ShadowActivity.IntentForResult asked = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(BlockChainDevRecordScreenAct.class.getName(), asked.intent.getComponent().getClassName());
        BlockChainDevRecordScreenAct filter = Robolectric.buildActivity(BlockChainDevRecordScreenAct.class, asked.intent)
                .setup().get();
        ((EditText) filter.findViewById(R.id.et_begin_time)).setText("2026-11-10");
        ((EditText) filter.findViewById(R.id.et_end_time)).setText("2026-11-30");
        filter.findViewById(R.id.btn_confirm).performClick();
        // The two activities are built separately, so the filter's result code and intent are
        // passed back explicitly; receiveResult delivers them to onActivityResult of the records
        // screen.
        shadowOf(records).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        // The same list view is read again: its adapter now holds the filtered reply in place of
        // the earlier three rows.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("t2", text(list.getAdapter().getView(0, null, list), R.id.tv_blockchain_trade_id_value));
    }
}

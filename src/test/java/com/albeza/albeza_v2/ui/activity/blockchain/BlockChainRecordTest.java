/*
 * Logs in an agent whose account holds two chain entries under "accountChain", then drives
 * BlockChainRecordAct with no extras. The first test checks the list order and that a row opens
 * BlockChainDetailsAct with the entry's txId, which the detail screen then shows. The second
 * narrows the list through the filter screen, whose result is delivered back by hand, and builds
 * the detail screen directly with an unknown txId.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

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
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * Chain records: the account's chain entries listed on BlockChainRecordAct (the "账户上链" entry
 * of the agent's mine tab), one opened on BlockChainDetailsAct, and an unknown entry refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockChainRecordTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // Logging in makes this account the one every request of the screens below is answered
        // for.
        StandInState.Account agent = backend.login("13800000221");
        // two entries the server has put on the agent's account chain (newest first)
        agent.values.put("accountChain", "[{\"chainTxId\":\"c2\",\"createTime\":\"2026-12-02 10:00:00\",\"baseKey\":\"JF2\"},"
                + "{\"chainTxId\":\"c1\",\"createTime\":\"2026-11-20 09:00:00\",\"baseKey\":\"JF1\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void recordsAreListedAndOneOpensItsDetail() {
        // Built with no intent extras: the account entries are read from the logged-in account
        // alone.
        BlockChainRecordAct records = Robolectric.buildActivity(BlockChainRecordAct.class).setup().get();
        idle();
        ListView list = records.findViewById(R.id.lv_blockchain_record);
        // Both seeded entries appear, in the stored order, so c2 is row 0.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("c2", ((TextView) first.findViewById(R.id.tv_blockchain_trade_id_value)).getText().toString());

        // Rows are opened through the id container, not by a list item click.
        first.findViewById(R.id.rl_blockchain_record_id_container).performClick();
        idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(BlockChainDetailsAct.class.getName(), detail.getComponent().getClassName());
        // The account list passes the entry's txId to the detail screen, while the per-terminal
        // list passes baseKey.
        assertEquals("c2", detail.getStringExtra("txId"));

        BlockChainDetailsAct details = Robolectric.buildActivity(BlockChainDetailsAct.class, detail).setup().get();
        idle();
        // The detail screen looks the entry up again by the txId it was given, and labels it as on
        // chain.
        assertEquals("c2", ((TextView) details.findViewById(R.id.tv_tx_id)).getText().toString());
        assertEquals("已上链", ((TextView) details.findViewById(R.id.tv_chain_state)).getText().toString());
    }

    @Test
    public void dateFilterNarrowsTheListAndAnUnknownEntryIsRefused() {
        BlockChainRecordAct records = Robolectric.buildActivity(BlockChainRecordAct.class).setup().get();
        idle();
        // The right title opens the filter screen for result.
        records.findViewById(R.id.tv_rightTitle).performClick();
        idle();
        Intent screen = shadowOf(records).getNextStartedActivityForResult().intent;
        assertEquals(BlockChainRecordScreenAct.class.getName(), screen.getComponent().getClassName());
        BlockChainRecordScreenAct filter = Robolectric.buildActivity(BlockChainRecordScreenAct.class, screen).setup().get();
        ((android.widget.EditText) filter.findViewById(R.id.et_begin_time)).setText("2026-12-01");
        ((android.widget.EditText) filter.findViewById(R.id.et_end_time)).setText("2026-12-31");
        // Confirming sets the filter's result; receiveResult then hands it to the records screen,
        // which asks again for that range.
        filter.findViewById(R.id.btn_confirm).performClick();
        shadowOf(records).receiveResult(screen, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        ListView list = records.findViewById(R.id.lv_blockchain_record);
        // Only c2 lies within the range typed; c1 is older.
        assertEquals(1, list.getAdapter().getCount());

        // A txId matching no entry, with an empty baseKey, exercises the lookup's not-found
        // branch.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), BlockChainDetailsAct.class)
                .putExtra("txId", "nope").putExtra("baseKey", "");
        BlockChainDetailsAct details = Robolectric.buildActivity(BlockChainDetailsAct.class, unknown).setup().get();
        idle();
        // A failed lookup both toasts and writes the same message into the state label.
        assertEquals("未查到上链信息", ShadowToast.getTextOfLatestToast());
        assertEquals("未查到上链信息", ((TextView) details.findViewById(R.id.tv_chain_state)).getText().toString());
    }
}

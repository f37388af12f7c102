/*
 * Checks TransactionQueryAct opened for one terminal, as DevDetailAct opens it through ARouter.
 * setUp gives the agent two terminals and three payments, two of them on the terminal under test.
 * The test checks the list, total amount and count, then narrows by pay method in the filter
 * panel, which makes the screen query again. Finally it taps the remaining row and reads
 * TransactionQueryDetailAct's content.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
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

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * 交易查询: TransactionQueryAct opened for one terminal (as DevDetailAct opens it) shows that
 * terminal's transactions of today with their total; the filter's pay method asks again with it,
 * and a row opens TransactionQueryDetailAct.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionQueryTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000471");
        // Two terminals of one model; only SN7001 is queried, so SN7002's payment must be left
        // out.
        AgentHandlers.giveTerminals(agent, "P30", "SN7001", "SN7002");
        RecordHandlers.takePayment(agent, "SN7001", "1", "100.00");
        RecordHandlers.takePayment(agent, "SN7001", "3", "40.00");
        // SN7001 takes 100.00 and 40.00, so its total is 140.00 over 2 payments; SN7002's 500.00
        // must not be counted.
        RecordHandlers.takePayment(agent, "SN7002", "1", "500.00");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void terminalsTransactionsAreTotalledAndThePayMethodFilterAsksAgain() {
        // intent_flag names the calling screen and SN selects the terminal; navigation() without a
        // context starts the activity through the application.
        ARouter.getInstance().build("/home/TransactionQueryAct")
                .withString("intent_flag", "/dev/DevDetailAct").withString("SN", "SN7001").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionQueryAct.class.getName(), opened.getComponent().getClassName());
        TransactionQueryAct screen = Robolectric.buildActivity(TransactionQueryAct.class, opened).setup().get();
        // Lets the screen's transaction request return before the list and totals are read.
        idle(2);
        ListView list = screen.findViewById(R.id.lv_data_trade_query);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("140.00元", text(screen, R.id.tv_total_amount));
        assertEquals("2笔", text(screen, R.id.tv_total_numbers));

        screen.findViewById(R.id.tv_trade_tofilter).performClick();
        GridView payTypes = screen.findViewById(R.id.gv_transaction_type);
        assertEquals(3, payTypes.getAdapter().getCount()); // 全部, 刷卡, 微信
        // Position 2 is 微信; the view argument is null because only the position is used here.
        payTypes.performItemClick(null, 2, 2);
        screen.findViewById(R.id.ctb_ok).performClick();
        idle(2);
        // The query is repeated with that pay method and leaves only the 40.00 payment, which is
        // shown as 微信.
        assertEquals("40.00元", text(screen, R.id.tv_total_amount));
        assertEquals("1笔", text(screen, R.id.tv_total_numbers));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("微信", text(list.getAdapter().getView(0, null, list), R.id.tv_tans_type));

        // Tapping the only row starts the detail, whose content text must show that payment's
        // amount and terminal SN.
        list.performItemClick(null, 0, 0);
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        TransactionQueryDetailAct details = Robolectric.buildActivity(TransactionQueryDetailAct.class, detail).setup().get();
        String content = text(details, R.id.tv_content);
        assertTrue(content, content.contains("交易金额：40.00") && content.contains("机具SN：SN7001"));
    }
}

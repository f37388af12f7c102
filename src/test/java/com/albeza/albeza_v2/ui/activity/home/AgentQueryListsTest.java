/*
 * Covers three of the agent's query screens, each opened by openRoute through its ARouter path and
 * filled from terminals and payments seeded on the backend. Filter screens started for a result
 * are built from the recorded request intent, and their result intent is handed back with
 * receiveResult. The trade-volume sort filter is instead operated on the list screen itself. setUp
 * logs in a fresh agent, and tearDown stops the backend.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.Screens.type;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import standin.AgentHandlers;
import standin.RecordHandlers;
import standin.StandInState;

/**
 * The agent's query lists: 三方数据 (the team's trade data, sorted by the filter, a row
 * opening its last three months), 激活查询 (the activated terminals, the filter screen's first
 * assessment status asked again, a row opening the activation detail) and 交易查询 (the
 * transactions, the filter screen's SN asked again, a row's fee note).
 */
@RunWith(RobolectricTestRunner.class)
public class AgentQueryListsTest {

    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000481");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Navigates to path, checks that the recorded start targets type, and returns the built screen
     * after idle; a path that opens a different activity fails the assertion.
     */
    private <T extends Activity> T openRoute(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, opened).setup().get();
        idle(2);
        return screen;
    }

    @Test
    public void thirdDataListsTheTeamSortedAndARowOpensItsMonths() {
        // Two members are registered and listed under the agent, with different terminal counts
        // and volumes so that the sort order shows.
        StandInState.Account small = backend.server.getState().register("13800000482", "");
        StandInState.Account big = backend.server.getState().register("13800000483", "");
        synchronized (agent) {
            agent.values.put("members", "[\"13800000482\",\"13800000483\"]");
        }
        AgentHandlers.giveTerminals(small, "P30", "SN8101");
        AgentHandlers.giveTerminals(big, "P30", "SN8201", "SN8202");
        // This month the small member takes 100.00 on one terminal and the big member takes
        // 900.00. The big member's extra 300.00 is dated a month back, so it is not in this
        // month's volume.
        RecordHandlers.takePayment(small, "SN8101", "1", "100.00");
        RecordHandlers.takePayment(big, "SN8201", "1", "900.00");
        // Calendar.add with -1 months gives the same instant one month earlier, rolling the year
        // back when needed.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        RecordHandlers.takePayment(big, "SN8202", "1", "300.00", lastMonth.getTimeInMillis());

        ThirdDateQueryAct screen = openRoute("/home/ThirdDateQueryAct", ThirdDateQueryAct.class);
        ListView list = screen.findViewById(R.id.lv_data_trade_query);
        assertEquals(2, rows(list));
        View first = list.getAdapter().getView(0, null, list);
        // In the default order the big member comes first. Its row shows the phone number with its
        // userId in brackets, 2 terminals, and only this month's 900.00.
        assertEquals("13800000483 (" + big.userId + ")", text(first, R.id.tv_query));
        assertEquals("2台", ((AutoHorizontalItemView) first.findViewById(R.id.atv_total_dev_nums)).getRightText());
        assertEquals("900.00元", ((AutoHorizontalItemView) first.findViewById(R.id.atv_thismoth_total_jyl)).getRightText());

        first.findViewById(R.id.rl_three_total_container).performClick();
        // Passing the shown row as convertView makes the expanded state set by the click appear in
        // that same view.
        first = list.getAdapter().getView(0, first, list); // the list binds its shown row again
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_three_other_container).getVisibility());
        // atv_1 holds the 300.00 taken a month earlier.
        assertEquals("300.00元", ((AutoHorizontalItemView) first.findViewById(R.id.atv_1)).getRightText());

        screen.findViewById(R.id.tv_trade_tofilter).performClick();
        ((GridView) screen.findViewById(R.id.gv_trading_volume)).performItemClick(null, 1, 1); // 由低到高
        // With grid item 1 chosen, ok applies low-to-high order, so the small member with 100.00
        // moves to the top.
        screen.findViewById(R.id.ctb_ok).performClick();
        idle(2);
        assertEquals("13800000482 (" + small.userId + ")", text(list.getAdapter().getView(0, null, list), R.id.tv_query));
    }

    @Test
    public void activationQueryFiltersByAssessmentAndARowOpensItsDetail() {
        // There are three terminals but payments on only two, and two rows are expected, so the
        // terminal without a payment is not listed.
        AgentHandlers.giveTerminals(agent, "MP70", "SN8301", "SN8302", "SN8303");
        RecordHandlers.takePayment(agent, "SN8301", "1", "100.00");
        // Of the two paid terminals, only SN8302, the one with the far larger amount, is expected
        // under 已达标.
        RecordHandlers.takePayment(agent, "SN8302", "1", "12000.00");

        ActivateQueryAct screen = openRoute("/home/ActivateQueryAct", ActivateQueryAct.class);
        ListView list = screen.findViewById(R.id.lv_data_trade_query);
        assertEquals(2, rows(list));
        assertEquals("总数: 2台", text(screen, R.id.tv_total_numbers));

        screen.findViewById(R.id.tv_trade_tofilter).performClick();
        idle(2);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivateQueryFilterAct.class.getName(), opened.intent.getComponent().getClassName());
        ActivateQueryFilterAct filter = Robolectric.buildActivity(ActivateQueryFilterAct.class, opened.intent).setup().get();
        idle(2);
        filter.findViewById(R.id.rl_active_first_db_ststus).performClick();
        idle(2);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ScrollerDataPicker) picker.findViewById(R.id.picker)).setDefault(3); // 已达标
        // Confirming after setDefault(3) makes picker entry 3 the chosen first assessment status.
        picker.findViewById(R.id.tv_confirm).performClick();
        idle(2);
        filter.findViewById(R.id.btn_toquery).performClick();
        idle(2);
        // The filter's result intent goes back to the list screen with RESULT_OK, matched by the
        // same request intent.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle(2);
        assertEquals(1, rows(list));
        // The item is read at the header count because the adapter counts header views first.
        ActiveListNewlyRsBean.DataBean.SnActiveListBean row =
                (ActiveListNewlyRsBean.DataBean.SnActiveListBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("SN8302", row.getActiveSn());

        list.performItemClick(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), list.getHeaderViewsCount(), 0);
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail is built from the intent the row click recorded and must show the clicked SN.
        ActivateQueryDetailsAct details = Robolectric.buildActivity(ActivateQueryDetailsAct.class, detail).setup().get();
        idle(2);
        assertEquals("SN8302", text(details, R.id.tv_snnum));
    }

    @Test
    public void tradeQueryFiltersBySnAndARowExplainsItsFee() {
        AgentHandlers.giveTerminals(agent, "P30", "SN8401", "SN8402");
        // Two payments, one per terminal, make the 2笔 total; SN8402's 40.00 is what the filtered
        // row must show.
        RecordHandlers.takePayment(agent, "SN8401", "1", "100.00");
        RecordHandlers.takePayment(agent, "SN8402", "3", "40.00");

        TradeQueryAct screen = openRoute("/home/TradeQueryAct", TradeQueryAct.class);
        ListView list = screen.findViewById(R.id.lv_data_trade_query);
        assertEquals(2, rows(list));
        assertEquals("2笔", text(screen, R.id.tv_total_numbers));

        screen.findViewById(R.id.tv_trade_tofilter).performClick();
        idle(2);
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(TradeQueryFilterAct.class.getName(), opened.intent.getComponent().getClassName());
        TradeQueryFilterAct filter = Robolectric.buildActivity(TradeQueryFilterAct.class, opened.intent).setup().get();
        idle(2);
        // type, from the Screens helper, enters the SN into the filter's field before the query is
        // run.
        type(filter, R.id.et_trade_sn, "SN8402");
        filter.findViewById(R.id.btn_toquery).performClick();
        idle(2);
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle(2);
        // Only the SN8402 payment remains after the SN filter.
        assertEquals(1, rows(list));
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("机具SN号: SN8402", text(row, R.id.tv_query));
        assertEquals("40.00元", text(row, R.id.tv_trade_amount_value));

        // The fee-deduction label answers with a fixed toast, compared exactly, including its
        // inner space.
        row.findViewById(R.id.tv_trade_frkcx).performClick();
        assertEquals("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Checks the device hub screens on MineBackend. setUp links one member, gives terminals to the
 * agent and the member, and stores one purchase order on the member. The tests check the hub's own
 * and team counters and its last menu label. They also check that the all-terminals list reloads
 * with the serial returned from its filter screen, that select-all followed by an activity change
 * moves the terminals, and that a change with nothing checked is refused.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllAct;
import com.albeza.albeza_v2.ui.activity.home.DevManageAllScreenAct;
import com.albeza.albeza_v2.ui.activity.transfer.DevChangeAcvtivesAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The device hub counts the agent's own and its team's terminals and the team's orders
 * waiting for delivery; the all-terminals list takes the values chosen on its filter screen and is
 * requested again with them, and the terminals checked there move to the activity chosen next.
 */
@RunWith(RobolectricTestRunner.class)
public class DevManageTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        StandInState.Account member = backend.server.getState().register("13800000192", "");
        // Links the registered member to the logged-in account.
        backend.put("members", "[\"13800000192\"]");
        // The agent holds three terminals and the member holds two, which gives the 3 and 2 totals
        // checked on the hub.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002", "SN0003");
        AgentHandlers.giveTerminals(member, "MP70", "SN0101", "SN0102");
        // The single order stored here is what makes the hub's last menu item read "(1)".
        synchronized (member) {
            // a team member's paid order, waiting for the agent to deliver
            member.values.put("purchaseOrders", "[{\"orderNo\":\"PO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\","
                    + "\"totalPrice\":\"398.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"2026-12-01 10:00:00\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void hubCountsOwnAndTeamTerminals() {
        DevManageAct hub = Robolectric.buildActivity(DevManageAct.class).setup().get();
        idle(2);
        // The first tab shows the agent's own three terminals, and a second counter also reads 3.
        assertEquals("3", text(hub, R.id.tv_devall_total_value));
        assertEquals("3", text(hub, R.id.dev_djh_value));
        GridView menu = hub.findViewById(R.id.gv_dev_menu);
        // The pending-order entry is the last item of the hub's menu grid.
        ShopInfo last = (ShopInfo) menu.getAdapter().getItem(menu.getAdapter().getCount() - 1);
        assertEquals("下级领取待收(1)", last.getName());

        ((ViewGroup) hub.findViewById(R.id.tab_layout)).getChildAt(1).performClick(); // 团队机具
        idle(2);
        assertEquals("2", text(hub, R.id.tv_devall_total_value));
    }

    @Test
    public void filterHandsBackItsValuesAndTheListIsRequestedWithThem() {
        DevManageAllAct all = Robolectric.buildActivity(DevManageAllAct.class).setup().get();
        idle(2);
        ListView list = all.findViewById(R.id.lv_data_dev_query);
        assertEquals(3, rows(list));

        all.findViewById(R.id.ll_select).performClick();
        idle(2);
        // The filter is started for a result, so it is read with getNextStartedActivityForResult
        // rather than getNextStartedActivity.
        ShadowActivity.IntentForResult opened = shadowOf(all).getNextStartedActivityForResult();
        assertEquals(DevManageAllScreenAct.class.getName(), opened.intent.getComponent().getClassName());

        // The filter screen is built from the captured intent so that it receives whatever the
        // list screen put on it.
        DevManageAllScreenAct filter = Robolectric.buildActivity(DevManageAllScreenAct.class, opened.intent).setup().get();
        idle(2);
        ((EditText) filter.findViewById(R.id.et_dev_sn)).setText("SN0002");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        // Confirming the filter sets RESULT_OK, with the entered serial in the devSn extra.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        assertEquals("SN0002", chosen.getStringExtra("devSn"));

        // Robolectric does not carry a result between activities built separately, so the test
        // hands the filter's result to the list screen with receiveResult.
        shadowOf(all).receiveResult(opened.intent, Activity.RESULT_OK, chosen);
        idle(2);
        // The list reloads with the serial filter and keeps only SN0002.
        assertEquals(1, rows(list));
        assertEquals("SN0002", ((TerminalListRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount())).getSn());
    }

    @Test
    public void checkedTerminalsTakeTheChosenActivity() {
        DevManageAllAct all = Robolectric.buildActivity(DevManageAllAct.class).setup().get();
        idle(2);
        // The select-all checkbox checks all three terminals.
        all.findViewById(R.id.cb_all_devactives_check).performClick();
        idle(2);
        assertEquals("已选择: 3台", text(all, R.id.tv_has_value));
        all.findViewById(R.id.btn_confirm_tochange).performClick();
        idle(2);
        // The change screen is started as a plain activity, not for a result.
        Intent change = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevChangeAcvtivesAct.class.getName(), change.getComponent().getClassName());

        DevChangeAcvtivesAct screen = Robolectric.buildActivity(DevChangeAcvtivesAct.class, change).setup().get();
        idle(2);
        screen.findViewById(R.id.rl_dev_active_container).performClick();
        idle(2);
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 1 of the activity dialog is clicked, with its rendered view and position 1.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1); // 达标奖励活动
        idle(2);
        screen.findViewById(R.id.cbtn_change_dev_actives).performClick();
        idle(2);

        assertEquals("机具活动已更改", ShadowToast.getTextOfLatestToast());
        // All three checked terminals moved. Two of them are sampled here.
        assertEquals("达标奖励活动", AgentHandlers.terminalActivity(backend.account, "SN0001"));
        assertEquals("达标奖励活动", AgentHandlers.terminalActivity(backend.account, "SN0003"));
    }

    @Test
    public void changingWithNothingCheckedIsRefused() {
        DevManageAllAct all = Robolectric.buildActivity(DevManageAllAct.class).setup().get();
        idle(2);
        all.findViewById(R.id.btn_confirm_tochange).performClick();
        idle(2);

        // The refusal starts no activity.
        assertEquals("请勾选需要更改的机具", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

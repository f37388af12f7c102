/*
 * Checks the lists that open from the device hub. setUp links one member to the logged-in agent
 * and gives terminals to both. openFromHub taps the hub's first menu item, checks the started
 * intent and builds DevMachineListAct from it. The tests then cover checking terminals for
 * transfer, refusing an empty transfer, changing the activity of checked terminals, and the team
 * list's counts per model. The last test checks that an expanded team row keeps its state through
 * a load-more.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The hub's "机具划拨" lists the agent's terminals, the checked ones go on to the
 * recipient choice; in the change mode the checked terminals take the activity picked next; the
 * team list counts each member's terminals per model.
 */
@RunWith(RobolectricTestRunner.class)
public class DevHubListsTest {

    /**
     * Unlike AccountBackend, this backend exposes the logged-in account and a put for its values,
     * and it is stopped with stop().
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        StandInState.Account member = backend.server.getState().register("13800000193", "");
        // The write to the member's values is made while holding the account's monitor, so it is
        // ordered with any code that uses the same lock.
        synchronized (member) {
            member.values.put("userName", "李四");
        }
        // Links the registered member to the logged-in account.
        backend.put("members", "[\"13800000193\"]");
        // The agent holds three MP70 terminals. The member holds two MP70 terminals and one K9,
        // which is three terminals of two models.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002", "SN0003");
        AgentHandlers.giveTerminals(member, "MP70", "SN0101", "SN0102");
        AgentHandlers.giveTerminals(member, "K9", "SN0201");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Adds the header count, so that i counts data rows only.
     */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /**
     * Builds the opened screen from the captured intent so that any extras the hub put on it reach
     * the activity.
     */
    private DevMachineListAct openFromHub() {
        DevManageAct hub = Robolectric.buildActivity(DevManageAct.class).setup().get();
        idle(2);
        GridView menu = hub.findViewById(R.id.gv_dev_menu);
        // Menu item 0 is the transfer entry.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0); // 机具划拨
        idle(2);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevMachineListAct.class.getName(), opened.getComponent().getClassName());
        DevMachineListAct screen = Robolectric.buildActivity(DevMachineListAct.class, opened).setup().get();
        idle(2);
        return screen;
    }

    @Test
    public void checkedTerminalsGoOnToTheRecipientChoice() {
        DevMachineListAct screen = openFromHub();
        ListView list = screen.findViewById(R.id.rv_list);
        // The transfer list shows only the agent's own three terminals, not the member's.
        assertEquals(3, rows(list));
        assertEquals("可划拨: 3台", ((TextView) screen.findViewById(R.id.tv_dev_team_totalnum)).getText().toString());

        // Tapping the name container checks a row. Rows 0 and 2 are checked, which makes 2
        // selected.
        row(list, 0).findViewById(R.id.ll_dev_name_container).performClick();
        row(list, 2).findViewById(R.id.ll_dev_name_container).performClick();
        assertEquals("2台", ((TextView) screen.findViewById(R.id.tv_has_value)).getText().toString());
        screen.findViewById(R.id.btn_confirm_tonext).performClick();
        idle(2);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevTransferTerminalChooseRecipientAct.class.getName(), next.getComponent().getClassName());
        // The snList extra carries the checked serials in list order and skips SN0002.
        assertEquals(Arrays.asList("SN0001", "SN0003"), next.getStringArrayListExtra("snList"));
    }

    @Test
    public void transferWithNothingCheckedIsRefused() {
        DevMachineListAct screen = openFromHub();
        screen.findViewById(R.id.btn_confirm_tonext).performClick();
        idle(2);

        assertEquals("请选择划拨的机具", ShadowToast.getTextOfLatestToast());
        // The refusal starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void changeModeMovesTheCheckedTerminalsToThePickedActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevMachineListAct.class);
        // With TYPE "2" the list's items are TerminalListByChangeDataRsBean.DataBean, so each row
        // carries its current activity name.
        intent.putExtra("TYPE", "2"); // as the hub's "更改活动" opens it
        DevMachineListAct screen = Robolectric.buildActivity(DevMachineListAct.class, intent).setup().get();
        idle(2);
        ListView list = screen.findViewById(R.id.rv_list);
        TerminalListByChangeDataRsBean.DataBean first =
                (TerminalListByChangeDataRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("标准活动", first.getActivityName());

        // Only row 1, SN0002, is checked before confirming.
        row(list, 1).findViewById(R.id.ll_dev_name_container).performClick();
        screen.findViewById(R.id.btn_confirm_tonext).performClick(); // 更改活动
        idle(2);
        // The activity picker is shown as a popup window. Its confirm button accepts the first
        // activity offered without any other choice.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.tv_confirm).performClick(); // the first activity offered
        idle(2);

        assertEquals("机具活动已更改", ShadowToast.getTextOfLatestToast());
        assertEquals("激活返现活动", AgentHandlers.terminalActivity(backend.account, "SN0002"));
        // The unchecked SN0001 keeps its starting activity.
        assertEquals("标准活动", AgentHandlers.terminalActivity(backend.account, "SN0001"));
    }

    @Test
    public void teamListCountsEachMembersTerminalsPerModel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTeamAllAct.class);
        // Here selectTab is passed as an int.
        intent.putExtra("selectTab", 0); // as the hub's team tab opens it
        DevTeamAllAct screen = Robolectric.buildActivity(DevTeamAllAct.class, intent).setup().get();
        idle(2);
        ListView list = screen.findViewById(R.id.rv_list);
        // One row, for the single linked member.
        assertEquals(1, rows(list));
        TerminalListPersonTeamAllRsBean.DataBean member =
                (TerminalListPersonTeamAllRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("李四", member.getUserName());
        // The count is 2 MP70 + 1 K9 = 3, and the hardware list holds one entry per model, which
        // gives 2.
        assertEquals("3", member.getCount());
        assertEquals(2, member.getHardwareList().size());
        assertEquals("3台", ((TextView) row(list, 0).findViewById(R.id.tv_number_value)).getText().toString());

        ((AutoTabLayout) screen.findViewById(R.id.atb_dev_team)).getTabAt(2).select(); // 达标考核中
        idle(2);
        member = (TerminalListPersonTeamAllRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("0", member.getCount());
    }

    @Test
    public void expandedMemberStaysOpenWhenMoreMembersLoad() {
        StringBuilder members = new StringBuilder("[\"13800000193\"");
        // Registers ten more members with suffixes 10 to 19, for 11 members in all.
        for (int i = 0; i < 10; i++) {
            String mobile = "138000002" + (10 + i);
            backend.server.getState().register(mobile, "");
            members.append(",\"").append(mobile).append("\"");
        }
        backend.put("members", members.append("]").toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTeamAllAct.class);
        intent.putExtra("selectTab", 0);
        DevTeamAllAct screen = Robolectric.buildActivity(DevTeamAllAct.class, intent).setup().get();
        idle(2);
        ListView list = screen.findViewById(R.id.rv_list);
        assertEquals(10, rows(list));

        // getChildAt returns the laid-out row the user sees, not a newly rendered one, so the
        // click and the visibility check act on the displayed view. The first data row is the
        // member set up in setUp.
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.rl_check_container).performClick(); // 李四
        idle(2);
        View first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_team_bottom_container).getVisibility());

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        idle(2);
        assertEquals(11, rows(list));
        // The child is fetched again, because the list may have re-bound its rows after the load.
        first = list.getChildAt(list.getHeaderViewsCount());
        // The expanded state of the first member survives the added page.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_team_bottom_container).getVisibility());

        first.findViewById(R.id.rl_check_container).performClick(); // a second tap closes it
        idle(2);
        first = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(View.GONE, first.findViewById(R.id.ll_team_bottom_container).getVisibility());
    }
}

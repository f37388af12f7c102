/*
 * setUp logs the agent in and registers a member with a name and vipLevel "3". It lists the member
 * in the agent's "members" JSON array, gives the member three terminals and records two payments
 * on one of them. The test then navigates through ARouter, builds MemberInfoAct from the recorded
 * Intent and advances the looper clock two seconds. Finally it compares the header and each
 * HorizontalItemView's right text, and opens the level dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.alibaba.android.arouter.launcher.ARouter;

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
 * 成员详情: MemberInfoAct shows the team member's data - name and invite code, level, this
 * month's and the total transaction amount, activated and idle terminals - counted from what the
 * member's account holds; its level-change button offers the levels with the member's own.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoTest {

    private AccountBackend backend;
    /**
     * The member's account is kept so the test can use its generated userId, which the screen
     * shows and receives as the route's "singleString".
     */
    private StandInState.Account member;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState state = backend.server.getState();
        StandInState.Account agent = backend.login("13800000661");
        member = state.register("13800000662", "");
        member.values.put("userName", "赵六");
        member.values.put("vipLevel", "3");
        // The agent sees this account as a team member only because its phone is in this JSON
        // array.
        agent.values.put("members", "[\"13800000662\"]");
        // Three terminals but payments on SN6001 only. The test expects that one as activated
        // ("1台") and the other two as idle ("2台").
        AgentHandlers.giveTerminals(member, "P30", "SN6001", "SN6002", "SN6003");
        // Payments of 1200.00 and 300.00 with types "1" and "3" both count, so the month and total
        // amounts are 1200 + 300 = 1500.00.
        RecordHandlers.takePayment(member, "SN6001", "1", "1200.00");
        RecordHandlers.takePayment(member, "SN6001", "3", "300.00");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void showsTheMembersDataAndItsLevelsToChangeTo() {
        // as TeamManagerAct opens a member's row
        ARouter.getInstance().build("/teammanager/MemberInfoAct").withString("singleString", member.userId)
                .navigation(RuntimeEnvironment.getApplication());
        // With an Application context, Robolectric records the navigation Intent instead of
        // launching the screen, so the next lines read it back and build the activity from it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MemberInfoAct screen = Robolectric.buildActivity(MemberInfoAct.class, intent).setup().get();
        // idleFor advances the looper clock by two seconds, so delayed tasks also run before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("赵六(" + member.userId + ")", ((TextView) screen.findViewById(R.id.tv_invite_name)).getText().toString());
        // The level text pairs the member's vipLevel 3 with a rate in brackets.
        assertEquals("V3(0.60%)", right(screen, R.id.hiv_fr));
        // Expected amounts go through AmountUtils.formatAmount, so the test follows the app's own
        // number formatting instead of a hard-coded string.
        assertEquals(AmountUtils.formatAmount("1500.00") + "元", right(screen, R.id.hiv_month_jyl));
        assertEquals(AmountUtils.formatAmount("1500.00") + "元", right(screen, R.id.hiv_total_jyl));
        assertEquals("1台", right(screen, R.id.hiv_lj_xscgjj_nums));
        assertEquals("2台", right(screen, R.id.hiv_lj_hbxfjj_nums));

        TextView change = screen.findViewById(R.id.bt_tochange_userleavel);
        assertEquals("变更等级", change.getText().toString());
        change.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog levels = ShadowDialog.getLatestDialog();
        assertTrue(levels.isShowing());
        // The dialog's current-level field must show the member's own level, V3.
        assertEquals("V3", ((TextView) levels.findViewById(R.id.tv_current_leval)).getText().toString());
    }

    private static String right(MemberInfoAct screen, int id) {
        // Reads the right-hand text of a HorizontalItemView row; the view is cast, so the id must
        // belong to one.
        return ((HorizontalItemView) screen.findViewById(id)).getRightText();
    }
}

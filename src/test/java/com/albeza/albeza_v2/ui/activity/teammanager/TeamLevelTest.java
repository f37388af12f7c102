/*
 * setUp logs the agent in and registers an inviter whose "members" array holds the agent. It also
 * registers two direct members named in the agent's "members" array, and a stranger listed
 * nowhere. The team tests open TeamManagerAct through ARouter via openTeam, read rows by calling
 * the adapter's getView, and drive the sort drop-down and filter popup. The level tests build
 * MemberLevalManagerAct directly with a two-entry level list via openLevels. They check the toast,
 * the result code and the member's stored vipLevel.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * Team management: the agent's inviter and direct team listed on TeamManagerAct with each
 * member's team size and amounts, sorted as chosen and filtered by real-name state; and a
 * member's level changed on MemberLevalManagerAct (opened from MemberInfoAct), refused with no
 * level picked or for someone outside the agent's team.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamLevelTest {

    private AccountBackend backend;
    private StandInState.Account member;
    /**
     * Registered but listed in no "members" array, so it stands outside the agent's team.
     */
    private StandInState.Account stranger;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000231");
        StandInState.Account inviter = backend.server.getState().register("13800000230", "");
        inviter.values.put("userName", "王五");
        // Listing the agent under the inviter is what makes this account appear as the inviter at
        // the top of TeamManagerAct.
        inviter.values.put("members", "[\"13800000231\"]");
        member = backend.server.getState().register("13800000232", "");
        member.values.put("userName", "张三");
        StandInState.Account second = backend.server.getState().register("13800000233", "");
        second.values.put("userName", "李四");
        stranger = backend.server.getState().register("13800000234", "");
        // Only these two phones are direct members; the account added under a member in a test is
        // one level further down.
        agent.values.put("members", "[\"13800000232\",\"13800000233\"]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void teamMembersAreListedWithTheirFiguresAndSorted() {
        backend.server.getState().register("13800000235", "");
        member.values.put("members", "[\"13800000235\"]"); // below the team: not a direct member
        // 800.00 for the second member against 300.00 for the first makes the month-amount sort
        // order observable.
        RecordHandlers.takePayment(backend.server.getState().account("13800000233"), "SN2331", "1", "800.00");
        RecordHandlers.takePayment(member, "SN2321", "1", "300.00");
        TeamManagerAct team = openTeam();
        assertEquals("王五", text(team, R.id.tv_invite_name));
        ListView list = team.findViewById(R.id.lv_data_team_manager);
        // Two rows: the account one level down is counted in its parent's team size, not listed as
        // a row.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("张三", text(first, R.id.tv_invite_name));
        // The member's team size is 1, from the single phone in its own "members" array.
        assertEquals("1人", text(first, R.id.tv_tdjyl_value));
        assertEquals(AmountUtils.formatAmount("300.00") + "元", text(first, R.id.tv_thismonth_jyl_value));

        team.findViewById(R.id.tv_team_new_sort).performClick();
        ListView sorts = ((View) team.findViewById(R.id.drop_down_view)).findViewById(R.id.lv_data);
        sorts.performItemClick(null, 2, 2); // 本月交易量降序
        idle(3);
        // Sorted by month amount descending, 800.00 beats 300.00, so the second member moves to
        // the top.
        assertEquals("李四", text(list.getAdapter().getView(0, null, list), R.id.tv_invite_name));
    }

    @Test
    public void teamListIsFilteredByRealNameState() {
        StandInState.Account guanYu = backend.server.getState().register("13800000236", "");
        guanYu.values.put("userName", "关羽");
        // Only this account has beRealAuth "1"; the other is left without it and must land in the
        // not-verified group.
        guanYu.values.put("beRealAuth", "1");
        backend.server.getState().register("13800000237", "").values.put("userName", "张飞");
        backend.server.getState().account("13800000231").values.put("members", "[\"13800000236\",\"13800000237\"]");
        TeamManagerAct team = openTeam();
        // Each call reopens the popup and applies a new choice, so the three checks run in order
        // on the same screen.
        assertEquals(Arrays.asList("关羽"), listedAfterPicking(team, 2)); // 已实名认证
        assertEquals(Arrays.asList("张飞"), listedAfterPicking(team, 1)); // 未实名认证
        assertEquals(Arrays.asList("关羽", "张飞"), listedAfterPicking(team, 0)); // 全部
    }

    private TeamManagerAct openTeam() {
        // Navigation is only recorded by Robolectric; the Intent is read back and the activity
        // built from it, as in the app's route.
        ARouter.getInstance().build("/teammanager/TeamManagerAct").navigation(RuntimeEnvironment.getApplication());
        idle();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TeamManagerAct team = Robolectric.buildActivity(TeamManagerAct.class, route).setup().get();
        idle(3);
        return team;
    }

    /** The names listed once the filter popup's real-name choice at position is confirmed. */
    private List<String> listedAfterPicking(TeamManagerAct team, int position) {
        team.findViewById(R.id.tv_tofilter).performClick();
        ((GridView) team.findViewById(R.id.gv_isauth_type)).performItemClick(null, position, position);
        team.findViewById(R.id.ctb_ok).performClick();
        idle(3);
        ListView list = team.findViewById(R.id.lv_data_team_manager);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh row for each index, so
            // the names are read from independent views.
            names.add(text(list.getAdapter().getView(i, null, list), R.id.tv_invite_name));
        }
        return names;
    }

    private MemberLevalManagerAct openLevels(String memberNo) {
        // Two levels parsed into the bean list; position 0 is V1 with value "1", position 1 is V2
        // with value "2".
        ArrayList<LevelManagementRsBean.DataBean> levels = new Gson().fromJson(
                "[{\"value\":\"1\",\"text\":\"V1\"},{\"value\":\"2\",\"text\":\"V2\"}]",
                new TypeToken<ArrayList<LevelManagementRsBean.DataBean>>() { }.getType());
        // VipLevelText "V1" gives the screen a current level, and levelManagerData carries the
        // parsed list as an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberLevalManagerAct.class)
                .putExtra("singleString", memberNo)
                .putExtra("RateShowName", "")
                .putExtra("VipLevelText", "V1")
                .putExtra("levelManagerData", levels);
        return Robolectric.buildActivity(MemberLevalManagerAct.class, intent).setup().get();
    }

    @Test
    public void memberLevelIsChanged() {
        MemberLevalManagerAct levels = openLevels(member.userId);
        levels.findViewById(R.id.btn_confirm).performClick();
        idle();
        // With no level picked, the confirm is refused and the screen stays open.
        assertEquals("更新等级不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(levels.isFinishing());

        ListView list = levels.findViewById(R.id.lv_levels);
        // Position 1 picks V2, whose value "2" is what the backend must store for the member.
        list.performItemClick(null, 1, 1);
        levels.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("等级已变更为V2", ShadowToast.getTextOfLatestToast());
        // RESULT_OK tells the opener that the level changed.
        assertEquals(Activity.RESULT_OK, shadowOf(levels).getResultCode());
        assertTrue(levels.isFinishing());
        assertEquals("2", member.values.get("vipLevel"));
    }

    @Test
    public void levelOfSomeoneOutsideTheTeamIsRefused() {
        MemberLevalManagerAct levels = openLevels(stranger.userId);
        ((ListView) levels.findViewById(R.id.lv_levels)).performItemClick(null, 1, 1);
        levels.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("该用户不是您的团队成员", ShadowToast.getTextOfLatestToast());
        assertFalse(levels.isFinishing());
        // The refusal leaves the stranger's vipLevel unset, so the backend checked team membership
        // before writing.
        assertEquals(null, stranger.values.get("vipLevel"));
    }
}

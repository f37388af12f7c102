/*
 * Exercises the agent home fragment against MineBackend, which is seeded with an agent, one team
 * member, terminals for both and three notices. setUp builds the fragment through its route. Each
 * test then drives it by clicks, hide/show transactions or preference writes, and reads the
 * resulting text views, dialogs and started intents. A hide followed by a show is how the tests
 * trigger a refresh. A fresh fragment in a new host is used where only a new start is expected to
 * pick up a change.
 */
package com.albeza.albeza_v2.ui.fragment;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.me.NewsSystemAnnDataAct;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The agent's home tab (as its route gives it) shows today's received terminals of the
 * chosen scope, refreshes the totals when shown again and scrolls the announcements; its menu opens
 * device management once the agent is real-name verified.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MineBackend backend;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The member is registered on the server and also listed under members, which is why the
        // team count checked later is 1.
        StandInState.Account member = backend.server.getState().register("13800000191", "");
        backend.put("members", "[\"13800000191\"]");
        // The agent gets three terminals and the member two. The default scope counts 3 + 2 = 5,
        // while the 直营 scope counts only the agent's own 3.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002", "SN0003");
        // Two notices have noticeType "1" and one has "0". Only the two of type "1" are expected
        // on the scrolling bar.
        backend.put("news", "[{\"noticeType\":\"1\",\"title\":\"系统升级通知\",\"content\":\"今晚升级\",\"createTime\":\"2026-12-02 10:00:00\"},"
                + "{\"noticeType\":\"0\",\"title\":\"收益到账\",\"content\":\"10.00\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"noticeType\":\"1\",\"title\":\"新机具上线\",\"content\":\"MP70\",\"createTime\":\"2026-12-01 09:00:00\"}]");
        AgentHandlers.giveTerminals(member, "MP70", "SN0101", "SN0102");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = (HomeFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle(2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String todayTerminals() {
        // Returns today's received-terminal count exactly as the screen displays it, as a string,
        // so the tests compare against the exact text.
        return ((TextView) home.getView().findViewById(R.id.tv_home_today_ljj_value)).getText().toString();
    }

    @Test
    public void todayShowsTheTerminalsReceivedInTheChosenScope() {
        assertEquals("5", todayTerminals());

        // Tapping the scope label opens a dialog. The latest shown dialog is the one searched for
        // the 直营 option.
        home.getView().findViewById(R.id.tv_home_today_tofilter).performClick();
        idle(2);
        Dialog scope = ShadowDialog.getLatestDialog();
        withText(scope.getWindow().getDecorView(), "直营").performClick();
        idle(2);

        // The label takes the chosen scope's name, and the count is reloaded for that scope: 3
        // instead of 5.
        assertEquals("直营", ((TextView) home.getView().findViewById(R.id.tv_home_today_tofilter)).getText().toString());
        assertEquals("3", todayTerminals());
    }

    @Test
    public void showingTheTabAgainRefreshesTheTotals() {
        // Hide and show run as two separate commitNow calls, as a tab switch would do them. The
        // fragment thus passes through a hidden-to-shown change before idle(2).
        home.getParentFragmentManager().beginTransaction().hide(home).commitNow();
        home.getParentFragmentManager().beginTransaction().show(home).commitNow();
        idle(2);

        // One member was listed, so the team figure reads 1 and the totals container becomes
        // visible.
        assertEquals("1", ((TextView) home.getView().findViewById(R.id.tv_team_num)).getText().toString());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_home_total_bottom_container).getVisibility());
    }

    @Test
    public void noticeBarScrollsTheAnnouncementsAndOpensThem() {
        // The titles of the two type "1" notices are joined by a run of spaces, in the order the
        // backend holds them. The type "0" notice is left out.
        assertEquals("系统升级通知       新机具上线",
                ((TextView) home.getView().findViewById(R.id.tv_notices_content)).getText().toString());

        home.getView().findViewById(R.id.ll_scroll_notice_container).performClick();
        idle(2);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsSystemAnnDataAct.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Clicks every menu item whose name matches, so duplicate names are each clicked once. With no
     * match nothing is clicked, and the caller's later assertion fails instead.
     */
    private void tapMenu(String name) {
        GridView menu = home.getView().findViewById(R.id.gv_shop);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (name.equals(((ShopInfo) menu.getAdapter().getItem(i)).getName())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        idle(2);
    }

    @Test
    public void deviceManagementOpensForAVerifiedAgent() {
        // The flag is set on the stored user before the tap, so the click sees it.
        UserData.getUserDataInSP().setBeRealAuth("1");
        tapMenu("机具管理");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevManageAct.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deviceManagementAsksAnUnverifiedAgentToVerify() {
        UserData.getUserDataInSP().setBeRealAuth("0");
        tapMenu("机具管理");

        // With the flag at "0", no screen starts and the real-name prompt dialog shows instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(withText(prompt.getWindow().getDecorView(), "实名认证后才可以使用该功能，请先进行实名认证！") != null);
    }

    @Test
    public void aRelaunchStillHasTheMerchantLoginAndTheAgentsData() throws Exception {
        // The merchant token is read before the refresh so it can be compared after the in-memory
        // objects are dropped.
        String token = YsbUserData.getUserDataInSP().getToken();
        home.getParentFragmentManager().beginTransaction().hide(home).commitNow();
        home.getParentFragmentManager().beginTransaction().show(home).commitNow();
        idle(2);
        // Nulling the private static instance fields drops the in-memory copies, so the next
        // getUserDataInSP call must rebuild them from what was stored. The assertions pass only if
        // the token and the public data were persisted.
        for (Class<?> stored : new Class<?>[]{YsbUserData.class, UserData.class}) { // the process ends
            Field instance = stored.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }

        assertEquals(token, YsbUserData.getUserDataInSP().getToken());
        assertNotNull(UserData.getUserDataInSP().getPubDataBean());
    }

    /**
     * Joins every menu name with a trailing space. The result serves both for the contains checks
     * and as the assertion's failure message.
     */
    private static String menuNames(HomeFragment home) {
        GridView menu = home.getView().findViewById(R.id.gv_shop);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            names.append(((ShopInfo) menu.getAdapter().getItem(i)).getName()).append(' ');
        }
        return names.toString();
    }

    @Test
    public void theBackOfficesSwitchesShowTheirEntries() {
        // The server's content map is shared with the thread that serves requests, so it is
        // written under the map's own lock.
        synchronized (backend.server.getState().content) {
            backend.server.getState().content.put("showMarketJoin", "true");
            backend.server.getState().content.put("showThreeDate", "true");
        }
        // A hide followed by a show on the current fragment is enough for the 活动进度 entry to
        // appear.
        home.getParentFragmentManager().beginTransaction().hide(home).commitNow();
        home.getParentFragmentManager().beginTransaction().show(home).commitNow();
        idle(2);
        assertTrue(menuNames(home), menuNames(home).contains("活动进度"));

        // A new host and a new fragment from the route act as the next app start. 三方数据 is checked
        // only on this fresh instance.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get(); // the next start
        HomeFragment next = (HomeFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, next).commitNow();
        idle(2);
        assertTrue(menuNames(next), menuNames(next).contains("三方数据"));
    }
}

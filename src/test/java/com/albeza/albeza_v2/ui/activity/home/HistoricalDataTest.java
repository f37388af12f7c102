/*
 * Checks that HistoricalDataActs, opened through its ARouter path with "singleString" set to
 * "ACTIVE", lists only the agent's past campaigns of that type. setUp seeds marketHistory with two
 * ACTIVE entries and one TRANS entry. Unlike the screen tests that use AccountBackend.forScreens,
 * it builds a plain AccountBackend and routes the io scheduler to trampoline, so one main-looper
 * idle is enough to deliver the reply. The test asserts row count, order and fields against the
 * seeded JSON.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInState;

/**
 * 历史数据: HistoricalDataActs, opened with a campaign type as the activity-progress page
 * opens it, lists the agent's past campaigns of that type only.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoricalDataTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs io-scheduled work on the calling thread instead of a pool, so the
        // request does not race the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // the reply comes through the main looper, after the screen has made its list adapter (initData)
        backend = new AccountBackend();
        StandInState.Account agent = backend.login("13800000481");
        // Three entries, two of them ACTIVE; the ACTIVE ones are listed newest first, and the list
        // should keep that order.
        agent.values.put("marketHistory", "["
                + "{\"marketType\":\"ACTIVE\",\"marketName\":\"十一月激活冲刺\",\"starText\":\"2026-11-01至2026-11-30\",\"rewardAmount\":\"300.00\"},"
                + "{\"marketType\":\"TRANS\",\"marketName\":\"交易月赛\",\"starText\":\"2026-10-01至2026-10-31\",\"rewardAmount\":\"88.00\"},"
                + "{\"marketType\":\"ACTIVE\",\"marketName\":\"十月激活冲刺\",\"starText\":\"2026-10-01至2026-10-31\",\"rewardAmount\":\"120.00\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void pastCampaignsOfTheTypeAreListed() {
        // navigation() without a context starts the screen from the application, so the Intent is
        // read from the application's shadow, not an activity's.
        ARouter.getInstance().build("/home/HistoricalDataActs").withString("singleString", "ACTIVE").navigation();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoricalDataActs.class.getName(), opened.getComponent().getClassName());
        HistoricalDataActs screen = Robolectric.buildActivity(HistoricalDataActs.class, opened).setup().get();
        // A single idle delivers the queued reply and fills the list.
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.findViewById(R.id.rv_list);
        // Two rows: the TRANS entry is dropped by the type filter.
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("十一月激活冲刺", text(first, R.id.tv_top_title));
        // The screen shows starText unchanged as the date line, and rewardAmount as the total
        // reward.
        assertEquals("2026-11-01至2026-11-30", text(first, R.id.tv_top_datatime));
        assertEquals("300.00", text(first, R.id.tv_total_reward));
        assertEquals("十月激活冲刺", text(list.getAdapter().getView(1, null, list), R.id.tv_top_title));
    }
}

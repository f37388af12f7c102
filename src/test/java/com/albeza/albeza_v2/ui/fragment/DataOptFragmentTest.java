package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.dev.DevMineAllAct;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * H0: the agent's data dashboard (as the route gives it) counts the agent's terminals, all of them
 * not yet activated; H0 -> H1.2: its "waiting for activation" count opens the agent's terminals
 * on that tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DataOptFragmentTest {

    private AccountBackend backend;
    private DataOptFragment dashboard;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000141");
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dashboard = (DataOptFragment) ARouter.getInstance().build("/home/DataOptFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void dashboardCountsTheAgentsTerminals() {
        assertEquals("3(台)", ((TextView) dashboard.getView().findViewById(R.id.tv_dev_count_number)).getText().toString());
    }

    @Test
    public void waitingForActivationOpensThatTab() {
        dashboard.getView().findViewById(R.id.rl_mydev_beactives_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevMineAllAct.class.getName(), next.getComponent().getClassName());

        DevMineAllAct terminals = Robolectric.buildActivity(DevMineAllAct.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ((ViewPager) terminals.findViewById(R.id.viewpager)).getCurrentItem());
    }
}

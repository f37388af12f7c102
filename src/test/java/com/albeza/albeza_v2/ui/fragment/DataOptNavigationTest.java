package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.ui.MineBackend;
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

/**
 * H0 -> H1.2: the data dashboard's "waiting for activation" count (as the route gives the
 * dashboard) opens the agent's terminals on that tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DataOptNavigationTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void waitingForActivationOpensThatTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataOptFragment dashboard = (DataOptFragment) ARouter.getInstance().build("/home/DataOptFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        dashboard.getView().findViewById(R.id.rl_mydev_beactives_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevMineAllAct.class.getName(), next.getComponent().getClassName());

        DevMineAllAct terminals = Robolectric.buildActivity(DevMineAllAct.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ((ViewPager) terminals.findViewById(R.id.viewpager)).getCurrentItem());
    }
}

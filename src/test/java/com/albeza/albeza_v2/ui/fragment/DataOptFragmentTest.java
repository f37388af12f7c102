package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * H0: the agent's data dashboard counts the agent's terminals, all of them not yet activated.
 */
@RunWith(RobolectricTestRunner.class)
public class DataOptFragmentTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000141");
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void dashboardCountsTheAgentsTerminals() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataOptFragment dashboard = new DataOptFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("3(台)", ((TextView) dashboard.getView().findViewById(R.id.tv_dev_count_number)).getText().toString());
    }
}

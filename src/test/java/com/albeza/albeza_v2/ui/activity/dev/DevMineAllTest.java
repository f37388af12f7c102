package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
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
 * H1.2: "my terminals" lists every terminal the agent holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DevMineAllTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000171");
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void allTerminalsAreListed() {
        DevMineAllAct screen = Robolectric.buildActivity(DevMineAllAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        DevMineAllFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevMineAllFragment) {
                all = (DevMineAllFragment) f;
            }
        }
        ListView list = all.getView().findViewById(R.id.rv_list);
        assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount());
    }
}

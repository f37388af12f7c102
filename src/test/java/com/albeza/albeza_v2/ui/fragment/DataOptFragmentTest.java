/*
 * Checks the agent data dashboard, which is obtained by its route and attached to a bare host
 * activity. setUp logs in an agent with three terminals and lets the dashboard load for two
 * seconds of looper time; each test then reads the terminal count, follows the
 * waiting-for-activation entry, or adds a terminal and pulls the screen down to reload. The pull
 * is replayed as a stream of touch events spread over looper time.
 */
package com.albeza.albeza_v2.ui.fragment;

import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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
 * The agent's data dashboard (as the route gives it) counts the agent's terminals, all of them
 * not yet activated; its "waiting for activation" count opens the agent's terminals
 * on that tab; pulling the dashboard down reloads its figures.
 */
@RunWith(RobolectricTestRunner.class)
public class DataOptFragmentTest {

    private AccountBackend backend;
    private StandInState.Account agent;
    /**
     * Created by the router in setUp and attached with commitNow, so its view exists before any
     * test reads it.
     */
    private DataOptFragment dashboard;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000141");
        // Gives the agent three terminals of one model; the dashboard's count should read 3.
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The route returns a plain object, so it is cast; the dashboard is reached the way the
        // app reaches it.
        dashboard = (DataOptFragment) ARouter.getInstance().build("/home/DataOptFragment").navigation();
        // commitNow attaches the fragment synchronously, so its view is created before the looper
        // is advanced.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dashboard).commitNow();
        // Advancing the clock by two seconds lets delayed loads and their callbacks finish.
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
        // The dashboard starts the activity from a context that is not a shown activity, so the
        // started intent is read from the application's shadow.
        dashboard.getView().findViewById(R.id.rl_mydev_beactives_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DevMineAllAct.class.getName(), next.getComponent().getClassName());

        DevMineAllAct terminals = Robolectric.buildActivity(DevMineAllAct.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Tab index 1 is the waiting-for-activation tab.
        assertEquals(1, ((ViewPager) terminals.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void pullingDownReloadsTheFigures() {
        // The count is loaded once in setUp; the terminal added below only shows after a reload.
        View screen = dashboard.getView();
        TextView count = screen.findViewById(R.id.tv_dev_count_number);
        assertEquals("3(台)", count.getText().toString());
        // The refresh layout's empty-content message must not be on screen, or the pull would have
        // nothing to drag.
        assertFalse(textsOf(screen).contains("The content view in SmartRefreshLayout is empty"));

        // The server now has four terminals; nothing on screen changes until the refresh runs.
        AgentHandlers.giveTerminals(agent, "MP70", "SN0004");
        pullDown(screen, count);
        // Three seconds of looper time let the refresh animation, the request and the redraw
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("4(台)", count.getText().toString());
    }

    /** A finger put on the shown figure and drawn down the screen, then lifted. */
    private static void pullDown(View screen, View figure) {
        // The touch starts on the centre of the figure, in coordinates relative to the dragged
        // screen view.
        int[] at = new int[2];
        int[] origin = new int[2];
        figure.getLocationInWindow(at);
        screen.getLocationInWindow(origin);
        // For example, a figure at window x 40 and 200 wide inside a screen at x 0 gives x = 40 +
        // 100 = 140.
        float x = at[0] - origin[0] + figure.getWidth() / 2f;
        float y = at[1] - origin[1] + figure.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 40 moves, 20 px apart and 10 ms of looper time between them, drag the finger 800 px
        // down; the spacing in time lets the refresh layout track the drag instead of seeing one
        // jump.
        for (int dy = 20; dy <= 800; dy += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy, 0));
        }
        // Lifting at the furthest point releases the pull, which starts the refresh.
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 800, 0));
    }
}

/*
 * Opens NewsCenterDataAct from MyFragment's message bar and checks that it lists the backend's
 * messages for the account. setUp seeds two notices. The test hosts MyFragment in a bare activity,
 * taps the bar, builds the screen from the captured intent and reads titles from the list adapter.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.MyFragment;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 消息中心: the agent's "my" tab opens NewsCenterDataAct from its message bar; the screen
 * lists the messages the backend holds for the account, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterDataTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The second entry has the larger issued_time, so newest-first ordering puts it at
        // position 0 and the first entry at position 1.
        backend.put("notices", "["
                + "{\"title\":\"分润已到账\",\"content\":\"11月分润 35.00 元\",\"issued_time\":1764547200000,\"message_img\":\"\"},"
                + "{\"title\":\"机具已划拨\",\"content\":\"SN0001 已划拨给您\",\"issued_time\":1764633600000,\"message_img\":\"\"}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void idle() { AccountBackend.idle(2); }

    @Test
    public void messageBarOpensTheAccountsMessages() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyFragment my = (MyFragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        // commitNow attaches the fragment at once, so getView returns its view below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        idle();
        my.getView().findViewById(R.id.rl_news_container).performClick();
        idle();
        // The tap only records an intent here. The screen is built from that intent by hand next,
        // so it gets the tap's extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        assertEquals(NewsCenterDataAct.class.getName(), next.getComponent().getClassName());

        NewsCenterDataAct screen = Robolectric.buildActivity(NewsCenterDataAct.class, next).setup().get();
        idle();
        ListView list = screen.findViewById(R.id.lv_news);
        // Exactly the two seeded messages appear, in reverse of their seeded order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("机具已划拨", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("分润已到账", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_title)).getText().toString());
    }
}

/*
 * Checks that the news centre's message tab shows only the agent's messages and not its system
 * notices. setUp stores three notices on the logged-in agent. The test builds NewsCenterActivity,
 * idles until the fragment's request returns, finds the NewsFragment among the activity's
 * fragments, and reads its RecyclerView.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInState;

/**
 * News centre: the "消息提醒" tab lists the agent's messages (not its system announcements).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000261");
        // Two notices have noticeType "0" and one has "1"; the tab must show exactly the two "0"
        // entries, with the first seeded one first.
        agent.values.put("news", "["
                + "{\"noticeType\":\"0\",\"title\":\"分润到账\",\"content\":\"12月分润已到账\",\"createTime\":\"2026-12-02 10:00:00\"},"
                + "{\"noticeType\":\"1\",\"title\":\"系统维护\",\"content\":\"今晚维护\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"noticeType\":\"0\",\"title\":\"机具划拨\",\"content\":\"收到3台机具\",\"createTime\":\"2026-11-30 10:00:00\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void messagesTabListsTheAgentsMessages() {
        NewsCenterActivity screen = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        // Three seconds lets the fragment's request and its adapter update finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View newsView = null;
        // Fragments are matched by type; if several NewsFragment instances were present, the last
        // one's view would be used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                newsView = f.getView();
            }
        }
        assertNotNull(newsView);
        RecyclerView list = newsView.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The RecyclerView is never laid out in this test, so a holder is created and bound by
        // hand to read row 0.
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("分润到账", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}

/*
 * Checks the announcements tab of the news centre against MineBackend. Each test seeds the news
 * list first and only then builds NewsCenterActivity through noticePage. noticePage runs two
 * seconds of main-looper time and returns the NoticeFragment's view for the test to inspect.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.NewsCenterActivity;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * News centre, "系统公告" tab: NoticeFragment lists the agent's system announcements (not
 * its messages), newest first; with none it shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private View noticePage() {
        NewsCenterActivity screen = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Only the first NoticeFragment found is used. A screen without one fails with an
        // AssertionError rather than a NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no announcements tab");
    }

    @Test
    public void announcementsTabListsTheAnnouncements() {
        // Two of the three items have noticeType "1". The type "0" item is a message and must not
        // be listed, so the expected count is 2.
        backend.put("news", "["
                + "{\"noticeType\":\"1\",\"title\":\"系统升级\",\"content\":\"12月20日凌晨升级\",\"createTime\":\"2026-12-10 09:00:00\"},"
                + "{\"noticeType\":\"0\",\"title\":\"分润到账\",\"content\":\"12月分润已到账\",\"createTime\":\"2026-12-02 10:00:00\"},"
                + "{\"noticeType\":\"1\",\"title\":\"费率调整\",\"content\":\"1月起费率调整\",\"createTime\":\"2026-12-01 10:00:00\"}]");
        RecyclerView list = noticePage().findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row is created and bound by hand through the adapter, instead of being read
        // from laid-out children. The check therefore does not depend on the list having been
        // measured.
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("系统升级", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
        // Row 0 holds the notice with the later createTime of the two announcements, which shows
        // the newest-first order.
        assertEquals("2026-12-10 09:00:00", ((TextView) first.itemView.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void noAnnouncementShowsTheEmptyPage() {
        // The only item is of type "0". That leaves no announcements, so the empty page with its
        // message is expected.
        backend.put("news", "[{\"noticeType\":\"0\",\"title\":\"分润到账\",\"content\":\"\",\"createTime\":\"2026-12-02 10:00:00\"}]");
        TextView empty = noticePage().findViewById(R.id.tv_empty);
        assertNotNull("no empty page", empty);
        assertEquals("查询数据不存在", empty.getText().toString());
    }
}

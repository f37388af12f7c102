/*
 * Checks the system-announcement list of NewsSystemAnnDataAct and what tapping an entry does.
 * setUp seeds three entries, of which only the two with noticeType 1 are announcements, and marks
 * A2 as already read. The first test opens the screen through its ARouter path and checks which
 * rows show the red point. It then taps each row and reads the started intent and the backend's
 * read list. The second test empties the backend after the list has loaded, to check how a tap
 * handles an announcement that has vanished.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 系统公告: NewsSystemAnnDataAct lists the agent's system announcements (not its messages),
 * the unread ones with a red point. Tapping one without a link opens its detail, tapping one with
 * a link opens the link; either way the backend keeps it as read.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsSystemAnnDataTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Only noticeType 1 entries are listed, so the noticeType 0 entry in the middle is left
        // out and the list has two rows: A1, then A2.
        backend.put("news", "["
                + "{\"noticeType\":\"1\",\"noticeNo\":\"A1\",\"title\":\"费率调整\",\"content\":\"<p>1月起费率调整</p>\",\"createTime\":\"2026-12-02 10:00:00\",\"allianceName\":\"平台运营部\"},"
                + "{\"noticeType\":\"0\",\"title\":\"分润到账\",\"content\":\"12月分润已到账\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"noticeType\":\"1\",\"noticeNo\":\"A2\",\"title\":\"年终活动\",\"content\":\"活动说明\",\"createTime\":\"2026-11-30 10:00:00\",\"jumpUrl\":\"https://example.com/a2\"}]");
        // A comma-separated list of read notice numbers: A2 starts read and A1 unread.
        backend.put("readNotices", "A2");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void announcementsAreListedOpenedAndKeptAsRead() {
        // ARouter's navigation only records the intent here; the activity is built from it below.
        ARouter.getInstance().build("/me/NewsSystemAnnDataAct").navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsSystemAnnDataAct screen = Robolectric.buildActivity(NewsSystemAnnDataAct.class, intent).setup().get();
        // Advancing the main looper clock by two seconds lets work posted with a delay run before
        // the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView list = screen.findViewById(R.id.lv_news_system_ann);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("费率调整", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.view_news_red_point).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.view_news_red_point).getVisibility());

        // A1 has no jumpUrl, so tapping it opens the rich-text detail with the title, HTML content
        // and allianceName as extras.
        list.performItemClick(first, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no detail opened", detail);
        assertEquals(NewsDetailsWebViewRichTxtAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("费率调整", detail.getStringExtra("title"));
        assertEquals("<p>1月起费率调整</p>", detail.getStringExtra("canps_query"));
        assertEquals("平台运营部", detail.getStringExtra("desc"));
        // Opening A1 appends it to the read list after A2.
        assertEquals("A2,A1", backend.get("readNotices"));

        // A2 carries a jumpUrl, so tapping it passes that URL as canps_query instead of the
        // content.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.com/a2", link.getStringExtra("canps_query"));
    }

    @Test
    public void anAnnouncementWithdrawnMeanwhileIsReported() {
        // Built directly rather than through ARouter; the list still loads from the backend.
        NewsSystemAnnDataAct screen = Robolectric.buildActivity(NewsSystemAnnDataAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ListView list = screen.findViewById(R.id.lv_news_system_ann);
        // The backend is emptied after the list has loaded, so the row on screen no longer has a
        // backend entry.
        backend.put("news", "[]");

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("公告不存在", ShadowToast.getTextOfLatestToast());
        // Nothing is started when the announcement is gone; the toast alone reports it.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

/*
 * Checks the course videos reached from the purchase screen. playCourse opens the second goods
 * (G002), finds DevDatesVideoFragment in the goods detail, and lays its list out by hand so that
 * rows exist. It then taps the named course's video area and builds VideoPlayAct from the started
 * intent. The tests check that a course with a video address plays it under its title, and that
 * one with an empty address gets a toast and no video URI.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * 视频教程: the goods detail lists the course videos the backend holds for the goods; a course
 * tapped opens the player, which plays the course's video under its title (a course without a
 * video address is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // G002 has two courses, one with a video address and one with an empty one; the G001
        // course must not appear in G002's list.
        backend.put("courses", "["
                + "{\"goodsNo\":\"G002\",\"id\":\"1\",\"title\":\"电签POS开机激活\",\"videoUrl\":\"http://127.0.0.1/v/activate.mp4\",\"coverImg\":\"\"},"
                + "{\"goodsNo\":\"G001\",\"id\":\"2\",\"title\":\"MP70 换纸\",\"videoUrl\":\"http://127.0.0.1/v/paper.mp4\",\"coverImg\":\"\"},"
                + "{\"goodsNo\":\"G002\",\"id\":\"3\",\"title\":\"电签POS绑定\",\"videoUrl\":\"\",\"coverImg\":\"\"}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The purchase screen's second goods (G002) opened, its course list shown, the course tapped. */
    private VideoPlayAct playCourse(String course) {
        DevPurchaseActivity goods = Robolectric.buildActivity(DevPurchaseActivity.class).setup().get();
        idle(2);
        GridView grid = goods.findViewById(R.id.gridView);
        // Grid position 1 is the second goods, G002.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idle(2);
        Intent toDetail = shadowOf(goods).getNextStartedActivity();
        DevPurchaseDetailsActivity detail = Robolectric.buildActivity(DevPurchaseDetailsActivity.class, toDetail).setup().visible().get();
        idle(2);
        View courses = null;
        // If several DevDatesVideoFragment instances exist, the last one's view is used.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevDatesVideoFragment) {
                courses = f.getView();
            }
        }
        assertNotNull("no course list", courses);
        // the list lies on the pager's "视频教程" page; laid out as when that page is shown
        View list = courses.findViewById(R.id.rv_list);
        // A RecyclerView creates no child rows until it is measured and laid out, so without this
        // pass withText would find no course.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertNull("another goods' course listed", withText(courses, "MP70 换纸"));
        View row = withText(courses, course);
        assertNotNull(course + " not listed", row);
        ((View) row.getParent()).findViewById(R.id.rl_video_view).performClick();
        idle(2);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no player opened", next);
        assertEquals(VideoPlayAct.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so the course's title and video address reach the player.
        VideoPlayAct player = Robolectric.buildActivity(VideoPlayAct.class, next).setup().get();
        idle(2);
        return player;
    }

    @Test
    public void courseTappedIsPlayedUnderItsTitle() {
        VideoPlayAct player = playCourse("电签POS开机激活");

        assertEquals("电签POS开机激活", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        VideoView video = player.findViewById(R.id.video_view);
        // The video URI is the course's videoUrl, and the START state shows the player also called
        // start().
        assertEquals("http://127.0.0.1/v/activate.mp4", shadowOf(video).getVideoURIString());
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void courseWithoutAVideoIsRefused() {
        VideoPlayAct player = playCourse("电签POS绑定");

        // An empty videoUrl brings up this toast, and no URI is ever set on the VideoView.
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }
}

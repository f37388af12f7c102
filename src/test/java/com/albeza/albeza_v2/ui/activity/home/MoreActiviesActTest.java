/*
 * Checks that MoreActiviesAct, reached through the same ARouter route the home page uses, shows
 * only the activities of the module it was given and dispatches a tap by the activity's jumpType.
 * setUp gives MineBackend three activities across two modules. The open helper navigates, captures
 * the started intent from the application shadow and builds the activity from it, so the route's
 * extras reach the screen. Each test then either taps rows and reads the next started intent, or
 * checks the empty page for a module with no activities.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;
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

/**
 * 更多精彩活动: MoreActiviesAct, opened by the home page for one module, lists that module's
 * activities; an image activity opens the picture, any other the rich-text page.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreActiviesActTest {

    /**
     * Serves the "activities" JSON to the screen; stopped after each test.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Two entries belong to MOD002 (one "img", one "txt") and one to MOD001, so filtering by
        // module changes the count from three to two.
        backend.put("activities", "["
                + "{\"moduleNo\":\"MOD002\",\"title\":\"激活送流量\",\"contentImg\":\"\",\"jumpType\":\"img\",\"jumpContent\":\"https://example.com/a.png\"},"
                + "{\"moduleNo\":\"MOD001\",\"title\":\"别的模块\",\"contentImg\":\"\",\"jumpType\":\"img\",\"jumpContent\":\"\"},"
                + "{\"moduleNo\":\"MOD002\",\"title\":\"交易返现\",\"contentImg\":\"\",\"jumpType\":\"txt\",\"jumpContent\":\"<p>规则</p>\"}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds from the routed intent rather than a bare one, which is what carries moduleNo and
     * title into the screen.
     */
    private MoreActiviesAct open(String moduleNo) {
        // as the home page opens it: by its route, with the module
        ARouter.getInstance().build("/home/MoreActiviesAct").withString("moduleNo", moduleNo).withString("title", "精彩活动")
                .navigation(RuntimeEnvironment.getApplication());
        // ARouter's navigation posts the start to the main looper, so it must be idled before the
        // started intent can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MoreActiviesAct screen = Robolectric.buildActivity(MoreActiviesAct.class, intent).setup().get();
        // Lets the screen's activity request complete before callers inspect the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    @Test
    public void listsTheModulesActivitiesAndOpensEachByItsType() {
        MoreActiviesAct screen = open("MOD002");
        ListView list = screen.findViewById(R.id.lv_more_actives_manager);
        // Only the two MOD002 entries are listed, in their seeded order, so row 1 is the "txt"
        // activity.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("交易返现", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_desc)).getText().toString());

        // Row 0 is the "img" activity; tapping it must start ShowImageAct with its jumpContent
        // passed as the "canps_query" extra.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent image = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(image);
        assertEquals(ShowImageAct.class.getName(), image.getComponent().getClassName());
        assertEquals("https://example.com/a.png", image.getStringExtra("canps_query"));

        // Row 1 is the "txt" activity; it opens the rich-text page with the activity's title
        // passed as the "title" extra.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent text = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewRichTxtAct.class.getName(), text.getComponent().getClassName());
        assertEquals("交易返现", text.getStringExtra("title"));
    }

    @Test
    public void aModuleWithoutActivitiesShowsTheEmptyPage() {
        // No seeded activity has MOD003, so the list comes back empty.
        MoreActiviesAct screen = open("MOD003");
        // Searched from the window's decor view rather than the activity's content lookup.
        TextView empty = screen.getWindow().getDecorView().findViewById(R.id.tv_empty);
        assertNotNull("no empty page", empty);
        assertEquals("查询数据不存在", empty.getText().toString());
    }
}

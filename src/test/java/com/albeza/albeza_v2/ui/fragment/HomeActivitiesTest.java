/*
 * Checks that the home fragment sorts the backend's activities into two grids by moduleNo and
 * opens each activity by its jumpType. setUp seeds the backend and the domain preferences before
 * the fragment is created, so its first load can read them. The test then reads the grids'
 * adapters, clicks items and takes the started intents one at a time through next().
 */
package com.albeza.albeza_v2.ui.fragment;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.activity.apppages.ShowImageAct;
import com.albeza.albeza_v2.ui.activity.home.MoreActiviesAct;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agent's home tab shows the "精选" and "活动" modules with the activities the backend
 * holds of each; an activity opens by its type (picture or rich text), and "更多" opens the
 * module's full list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivitiesTest {

    private MineBackend backend;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The current domain key "A" and a JSON map from "A" to the server's base URL are written
        // before the fragment is created, so the domain the screen uses maps to this test's
        // server.
        SpUtils.putString("key_currentuse_domain", "A");
        SpUtils.putString("key_refreshuse_domain", "{\"A\":\"" + backend.server.getBaseUrl() + "\"}");
        // Two of the three entries carry moduleNo MOD002 and one carries MOD001. The order of the
        // two MOD002 entries here, 激活送流量 then 交易返现, is the order their grid is expected to keep.
        backend.put("activities", "["
                + "{\"moduleNo\":\"MOD002\",\"title\":\"激活送流量\",\"subTitle\":\"12月\",\"contentImg\":\"\",\"jumpType\":\"img\",\"jumpContent\":\"https://example.com/a.png\"},"
                + "{\"moduleNo\":\"MOD001\",\"title\":\"新机上市\",\"contentImg\":\"\",\"jumpType\":\"txt\",\"jumpContent\":\"<p>MP70</p>\"},"
                + "{\"moduleNo\":\"MOD002\",\"title\":\"交易返现\",\"contentImg\":\"\",\"jumpType\":\"txt\",\"jumpContent\":\"<p>规则</p>\"}]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment comes from its ARouter route rather than a constructor. commitNow attaches
        // it synchronously, so getView is ready once idle(2) returns.
        home = (HomeFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle(2);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads a grid item's title by casting the adapter's item to DataBean. A grid that holds
     * another item type throws ClassCastException here.
     */
    private static String title(GridView grid, int position) {
        return ((AppCustomConfigDescRsBean.DataBean) grid.getAdapter().getItem(position)).getTitle();
    }

    private Intent next() {
        idle(2);
        // getNextStartedActivity takes the oldest recorded start off the queue. Each call
        // therefore consumes one intent, and the three clicks below must be checked in the order
        // they were made.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next;
    }

    @Test
    public void modulesShowTheirActivitiesAndOpenThem() {
        GridView featured = home.getView().findViewById(R.id.sgv_vertical_version);
        // MOD001 has a single entry, so the featured grid holds exactly that one.
        assertEquals(1, featured.getAdapter().getCount());
        assertEquals("新机上市", title(featured, 0));

        GridView activities = home.getView().findViewById(R.id.sgv_activies);
        assertEquals(2, activities.getAdapter().getCount());
        assertEquals("激活送流量", title(activities, 0));
        assertEquals("交易返现", title(activities, 1));

        // Item 0 of MOD002 has jumpType img, so its jumpContent goes to the picture screen as
        // canps_query. The featured item is txt, so its HTML goes to the rich-text screen instead.
        activities.performItemClick(activities.getAdapter().getView(0, null, activities), 0, 0);
        Intent picture = next();
        assertEquals(ShowImageAct.class.getName(), picture.getComponent().getClassName());
        assertEquals("https://example.com/a.png", picture.getStringExtra("canps_query"));

        featured.performItemClick(featured.getAdapter().getView(0, null, featured), 0, 0);
        Intent text = next();
        assertEquals(WebViewRichTxtAct.class.getName(), text.getComponent().getClassName());
        assertEquals("<p>MP70</p>", text.getStringExtra("canps_query"));

        // The more button carries the module number of the activities grid, MOD002.
        home.getView().findViewById(R.id.tv_home_active_more).performClick();
        Intent more = next();
        assertEquals(MoreActiviesAct.class.getName(), more.getComponent().getClassName());
        assertEquals("MOD002", more.getStringExtra("moduleNo"));
    }
}

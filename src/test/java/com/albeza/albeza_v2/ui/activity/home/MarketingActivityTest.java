/*
 * Checks two campaign screens against three campaigns seeded for the agent: one ACTIVE with
 * showButton "1", and two TRANS with "0". MarketingActivity should build one tab per campaign and
 * show tv_market only while a campaign with showButton "1" is selected. ActivesProgressAct, given
 * a single TRANS tab as a Serializable extra, should list both TRANS campaigns. Because the
 * request runs on the io scheduler on another thread, each test polls: it sleeps 50 ms and idles
 * the main looper, for at most 100 rounds (about 5 s), until the views fill.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInState;

/**
 * Marketing campaigns: one tab per campaign the agent takes part in; the join button shows
 * only for a campaign that offers it. Activity progress: a campaign type's page lists that
 * type's campaigns.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        // the reply comes back on the main looper after the screen has set up its pager, as on a
        // device (the request runs on the io scheduler)
        backend = new AccountBackend();
        StandInState.Account agent = backend.login("13800000251");
        agent.values.put("markets", "["
                + "{\"marketName\":\"激活返现\",\"marketType\":\"ACTIVE\",\"showImg\":\"\",\"showButton\":\"1\",\"jumpUrl\":\"\"},"
                + "{\"marketName\":\"交易达标\",\"marketType\":\"TRANS\",\"showImg\":\"\",\"showButton\":\"0\",\"jumpUrl\":\"\"},"
                + "{\"marketName\":\"交易达标二期\",\"marketType\":\"TRANS\",\"showImg\":\"\",\"showButton\":\"0\",\"jumpUrl\":\"\"}]");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void campaignsBecomeTabsAndTheJoinButtonFollowsTheCampaign() throws InterruptedException {
        MarketingActivity screen = Robolectric.buildActivity(MarketingActivity.class).setup().get();
        SlidingTabLayout tabs = screen.findViewById(R.id.sliding_tablayout);
        // Child 0 of the SlidingTabLayout is the strip that holds one view per tab.
        android.view.ViewGroup tabViews = (android.view.ViewGroup) tabs.getChildAt(0);
        // Stops as soon as the first tab view appears; after 100 × 50 ms without one, the count
        // assertion below fails.
        for (int i = 0; i < 100 && tabViews.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Three tabs, one per campaign, even though two of them share the TRANS type.
        assertEquals(3, tabViews.getChildCount());
        assertEquals("激活返现", ((android.widget.TextView) tabViews.getChildAt(0)).getText().toString());
        // The first tab is selected on load and is the ACTIVE campaign with showButton "1".
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_market).getVisibility());

        // Selecting the second tab, a TRANS campaign with showButton "0", must hide the join
        // button.
        tabViews.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_market).getVisibility());
    }

    @Test
    public void activityProgressListsTheCampaignsOfItsType() throws InterruptedException {
        // Built through a Gson TypeToken, so the extra is an ArrayList of the exact bean type the
        // screen reads; showButton and jumpUrl are left out.
        java.util.ArrayList<com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean.DataBean> tabs = new com.google.gson.Gson().fromJson(
                "[{\"marketName\":\"交易达标\",\"marketType\":\"TRANS\",\"showImg\":\"\"}]",
                new com.google.gson.reflect.TypeToken<java.util.ArrayList<com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean.DataBean>>() { }.getType());
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ActivesProgressAct.class)
                .putExtra("ShowConfigTab", tabs);
        ActivesProgressAct screen = Robolectric.buildActivity(ActivesProgressAct.class, intent).setup().get();
        android.widget.ListView list = screen.findViewById(R.id.rv_list);
        // The adapter may still be null before the reply arrives, so both null and empty keep the
        // loop going.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Both seeded TRANS campaigns are listed; the ACTIVE one is excluded.
        assertEquals(2, list.getAdapter().getCount());
    }
}

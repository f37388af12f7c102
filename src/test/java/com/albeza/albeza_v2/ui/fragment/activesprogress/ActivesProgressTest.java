/*
 * Drives the campaign progress screen through MineBackend, seeded with an ACTIVE market that has
 * texts, a POSTER market with a picture, and three history records. open() starts the screen
 * through its ARouter route with an empty bundle and builds the activity from the captured intent.
 * It returns the data page after checking that a picture page exists too. Tests then read the page
 * and click through to the history and poster screens. One test replaces the markets before
 * opening, to get a list of campaigns instead of a single one.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.ActivesProgressAct;
import com.albeza.albeza_v2.ui.activity.home.HistoricalDataActs;
import com.albeza.albeza_v2.ui.activity.home.ShowBillAct;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 活动进度: ActivesProgressAct, opened with no tabs, asks for them and has one page per
 * campaign type; a type with a picture shows the
 * picture, the others the progress of the agent's campaign of that type (one campaign: its texts,
 * progress bars and values). The page leads to that type's past campaigns, and its "拓展团队"
 * button to the poster, for a real-name verified agent only.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivesProgressTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The ACTIVE market has an empty showImg and the POSTER market a non-empty one. The ACTIVE
        // market's two texts become two rows: a progress row (30 of 120 台) and a value row marked
        // widthHigh "1".
        backend.put("markets", "[{\"marketName\":\"激活返现\",\"marketType\":\"ACTIVE\",\"showImg\":\"\",\"showExpand\":\"1\","
                + "\"starText\":\"活动期间激活有礼\",\"endText\":\"月底结算\",\"texts\":["
                + "{\"text\":\"激活台数\",\"currentValue\":\"30\",\"totalValue\":\"120\",\"valueTypeName\":\"台\"},"
                + "{\"text\":\"已得奖励\",\"currentValue\":\"300\",\"widthHigh\":\"1\",\"valueTypeName\":\"元\"}]},"
                + "{\"marketName\":\"海报活动\",\"marketType\":\"POSTER\",\"showImg\":\"https://example.com/p.png\"}]");
        // Two records are ACTIVE and one is TRANS. The history opened from the ACTIVE page is
        // expected to list only the two ACTIVE ones, in this order.
        backend.put("marketHistory", "["
                + "{\"marketName\":\"激活返现\",\"marketType\":\"ACTIVE\",\"standardStatus\":\"1\",\"countMonth\":\"2026-10\",\"rewardAmount\":\"300\"},"
                + "{\"marketName\":\"交易达标\",\"marketType\":\"TRANS\",\"standardStatus\":\"0\",\"countMonth\":\"2026-10\",\"rewardAmount\":\"0\"},"
                + "{\"marketName\":\"激活返现\",\"marketType\":\"ACTIVE\",\"standardStatus\":\"0\",\"countMonth\":\"2026-09\",\"rewardAmount\":\"0\"}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** As HomeFragment's 活动进度 opens it: with no tabs, which the screen asks for itself. */
    private MarketActivesShowDataFragment open() {
        // Robolectric records this start. The recorded intent is then used to build the activity,
        // so the screen gets exactly the extras the route gives it.
        ARouter.getInstance().build("/home/ActivesProgressAct").with(new Bundle())
                .navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivesProgressAct screen = Robolectric.buildActivity(ActivesProgressAct.class, intent).setup().get();
        // idleFor advances the main looper by one second of simulated time and runs the delayed
        // work due by then, before the fragments are listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MarketActivesShowDataFragment data = null;
        boolean image = false;
        // If several data pages exist, the last one found is returned. image becomes true as soon
        // as any picture page is seen.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketActivesShowDataFragment) {
                data = (MarketActivesShowDataFragment) f;
            }
            image |= f instanceof MarketActivesShowImgFragment;
        }
        assertNotNull(data);
        assertTrue("the picture campaign has no picture page", image);
        return data;
    }

    @Test
    public void aCampaignShowsItsProgressAndLeadsToItsPastCampaigns() throws InterruptedException {
        View page = open().getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.scrollView_layout_onlydata).getVisibility());
        assertEquals("活动期间激活有礼", ((TextView) page.findViewById(R.id.tv_top_msg)).getText().toString());
        assertEquals("月底结算", ((TextView) page.findViewById(R.id.tv_bottom_actives_msg)).getText().toString());
        ViewGroup rows = page.findViewById(R.id.ll_middle_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("激活台数", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The second row joins currentValue 300 with valueTypeName 元 to give 300元.
        assertEquals("300元", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_values)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bt_tofollow).getVisibility());
        // textsOf gathers the page's texts. Finding the SmartRefreshLayout warning among them
        // would mean the layout's content view was empty.
        assertFalse("the refresh layout has no content", textsOf(page).contains("The content view in SmartRefreshLayout is empty"));

        page.findViewById(R.id.ll_tohis).performClick();
        Intent toHistory = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoricalDataActs.class.getName(), toHistory.getComponent().getClassName());
        // the history screen asks while it is being built and sets up its list after that: its
        // reply comes on the main looper later, as on a device
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // With the RxJava and RxAndroid plugins reset just above, any scheduler overrides
        // installed earlier are gone and the history request runs on the default schedulers.
        HistoricalDataActs history = Robolectric.buildActivity(HistoricalDataActs.class, toHistory).setup().get();
        ListView past = history.findViewById(R.id.rv_list);
        // Polls at most 100 times with 50 ms sleeps, about five seconds in all, until the list has
        // an adapter. A slower reply leaves the adapter null, and the count check below then
        // fails.
        for (int i = 0; i < 100 && past.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The TRANS record is left out, leaving two rows. Row 1 is the later ACTIVE record in the
        // seeded list, so its countMonth is the one shown.
        assertEquals(2, past.getAdapter().getCount());
        assertEquals("2026-09", ((TextView) past.getAdapter().getView(1, null, past).findViewById(R.id.tv_top_time2)).getText().toString());
    }

    @Test
    public void theTeamButtonAsksForRealNameFirst() {
        View page = open().getView();
        // The stored user is not verified yet, so the button brings up the real-name dialog rather
        // than the poster.
        page.findViewById(R.id.bt_tofollow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomShowDialog dialog = (CustomShowDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("实名认证后才可以使用该功能，请先进行实名认证！", dialog.getMessageTextView().getText().toString());
        // Confirming the dialog leads to the card-binding verification screen.
        dialog.getCtbOkTextView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AuthBindCardAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // The flag is changed on the user object and then saved, so both the in-memory copy and
        // the stored copy are verified before the second tap.
        UserData user = UserData.getUserDataInSP();
        user.setBeRealAuth("1");
        user.saveUserInfo();
        page.findViewById(R.id.bt_tofollow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShowBillAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCampaignWithNoProgressYetIsListed() {
        // Two ACTIVE markets now share the type. The second has a null currentValue on its first
        // text and 0 on its value row.
        backend.put("markets", "[{\"marketName\":\"激活返现\",\"marketType\":\"ACTIVE\",\"showImg\":\"\",\"texts\":["
                + "{\"text\":\"激活台数\",\"currentValue\":\"30\",\"totalValue\":\"120\",\"valueTypeName\":\"台\"}]},"
                + "{\"marketName\":\"激活返现二期\",\"marketType\":\"ACTIVE\",\"showImg\":\"\",\"texts\":["
                + "{\"text\":\"激活台数\",\"currentValue\":null,\"totalValue\":\"120\",\"valueTypeName\":\"台\"},"
                + "{\"text\":\"已得奖励\",\"currentValue\":\"0\",\"widthHigh\":\"1\",\"valueTypeName\":\"元\"}]},"
                + "{\"marketName\":\"海报活动\",\"marketType\":\"POSTER\",\"showImg\":\"https://example.com/p.png\"}]");
        View page = open().getView();
        // With two campaigns of the type, the list container is visible and holds one row per
        // ACTIVE market.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_lv_container).getVisibility());
        ListView campaigns = page.findViewById(R.id.rv_list);
        assertEquals(2, campaigns.getAdapter().getCount());

        View second = campaigns.getAdapter().getView(1, null, campaigns);
        assertEquals("激活返现二期", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup rows = second.findViewById(R.id.ll_middle_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("激活台数", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The value row shows currentValue 0 with its unit, 0元. The null currentValue on the
        // progress row does not stop that row from being built.
        assertEquals("0元", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_values)).getText().toString());
    }
}

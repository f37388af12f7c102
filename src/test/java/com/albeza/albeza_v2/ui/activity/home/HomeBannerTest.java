/*
 * Checks the home tab's banner area by hosting HomeFragment in a bare AppCompatActivity against a
 * MineBackend. The banner pager, a CustomDisplayView, is found by walking the fragment's view
 * tree. One test seeds two banners listed out of order (orderSeq 2, then 1) and checks that both
 * are shown, and that the first page opens WebViewRichTxtAct with the orderSeq-1 jumpUrl. The
 * other seeds none and checks that the area is GONE. The area is taken as the pager's grandparent,
 * so both tests depend on that layout nesting.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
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
 * The agent's home tab shows the banners the back office set, in their order, and a banner
 * opens its page; with no banner set, the banner area is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first and pre-order: it returns the first CustomDisplayView met, and null for a null
     * view or a tree without one.
     */
    private static CustomDisplayView banner(View v) {
        if (v instanceof CustomDisplayView) {
            return (CustomDisplayView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CustomDisplayView found = banner(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private CustomDisplayView openHome() {
        // A plain host activity is enough, because the fragment is added into android.R.id.content
        // by hand.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // commitNow attached the fragment synchronously; idle(2) then runs its banner request and
        // the pager update.
        idle(2);
        CustomDisplayView pager = banner(home.getView());
        assertNotNull("the home tab has its banner area", pager);
        return pager;
    }

    @Test
    public void showsTheBannersSetAndOpensTheFirstOnesPage() {
        // The jumpUrl is built on the server's base URL, and the same string is compared with the
        // opened page's extra below.
        String first = backend.server.getBaseUrl() + "activity/1";
        // Seeded before openHome, so the first load sees it; the AD2 entry is listed first on
        // purpose, to show that orderSeq, not list order, decides the display.
        backend.server.getState().content.put("banners", "["
                + "{\"adverNo\":\"AD2\",\"adverShowImg\":\"\",\"jumpUrl\":\"" + backend.server.getBaseUrl() + "activity/2\",\"orderSeq\":\"2\"},"
                + "{\"adverNo\":\"AD1\",\"adverShowImg\":\"\",\"jumpUrl\":\"" + first + "\",\"orderSeq\":\"1\"}]");
        CustomDisplayView pager = openHome();

        // The grandparent is the banner area whose visibility the home toggles.
        assertEquals(View.VISIBLE, ((View) pager.getParent().getParent()).getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        // An explicit 1080×400 measure and layout make the pager lay out its page views, so
        // getChildAt(0) has an image to click.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        // If the pages were not sorted by orderSeq, this child would hold AD2, and the extra check
        // below would fail.
        pager.getChildAt(0).findViewById(R.id.iv_sale_adv).performClick();
        idle(2);
        // The page is started from the application context, so it is read from the application's
        // shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the banner's page opens", next);
        assertEquals(WebViewRichTxtAct.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("canps_query"));
    }

    @Test
    public void noBannerSetHidesTheBannerArea() {
        CustomDisplayView pager = openHome();
        // No "banners" content is put, so the empty result must hide the whole area rather than
        // show an empty pager.
        assertEquals(View.GONE, ((View) pager.getParent().getParent()).getVisibility());
    }
}

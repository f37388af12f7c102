/*
 * Drives the goods-purchase screens under Robolectric as a logged-in agent: the goods grid is
 * opened, its second goods tapped, and the detail screen's order button is pressed. Each test
 * starts with the real-name flag in the shared-preference user data set to "0". Only
 * goodsIsOrderedOnceAuthenticated switches it to "1", before the detail activity is built. Both
 * tests go through openSecondGoods, which asserts that the grid started the detail screen and
 * returns that Intent, so the detail activity can be built from exactly what the grid sent.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInState;

/**
 * The agent browses the goods on sale, opens one, and may order it only once real-name
 * authenticated: before, the order button leads to the auth screen; after, to the order form.
 */
@RunWith(RobolectricTestRunner.class)
public class DevPurchaseBrowseTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000231");
        // The flag is a string, not a boolean; "0" here is the value the auth-prompt test relies
        // on, since it never changes it.
        UserData.getUserDataInSP().setBeRealAuth("0");
    }

    @After
    public void tearDown() {
        // Idles once more before stopping the backend, so work queued by the last click still runs
        // while the backend is up.
        idle(2);
        backend.stopAll();
    }

    /** The goods list as the purchase screen shows it; the second goods opened. */
    private Intent openSecondGoods() {
        DevPurchaseActivity screen = Robolectric.buildActivity(DevPurchaseActivity.class).setup().get();
        idle(2);
        GridView grid = screen.findViewById(R.id.gridView);
        // The test depends on the backend's default goods list holding exactly two entries; index
        // 1 is the goods checked later as G002.
        assertEquals(2, grid.getAdapter().getCount());
        // Clicking with position 1 and id 1 on a freshly inflated row goes through the grid's
        // item-click listener, as a tap would.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idle(2);
        // getNextStartedActivity removes the Intent it returns, so each started screen can be read
        // only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the goods detail opens", next);
        assertEquals(DevPurchaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void goodsIsOrderedOnceAuthenticated() {
        Intent toDetail = openSecondGoods();
        // The grid passes the whole detail bean as a Serializable extra under
        // "goods_details_info"; its goods number shows which row was tapped.
        GoodsDetailsInfo.DataBean details = (GoodsDetailsInfo.DataBean) toDetail.getSerializableExtra("goods_details_info");
        assertEquals("G002", details.getGoodsInfo().getGoodsNo());

        // Set before the detail activity is built, so the screen runs with the authenticated value
        // from its creation onward.
        UserData.getUserDataInSP().setBeRealAuth("1");
        DevPurchaseDetailsActivity detail = Robolectric.buildActivity(DevPurchaseDetailsActivity.class, toDetail).setup().get();
        idle(2);
        detail.findViewById(R.id.btn_receive).performClick();
        idle(2);

        // When authenticated, the order button starts the order form directly, with no dialog in
        // between.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the order form opens", order);
        assertEquals(DevPurDetSubmitOrderV3Act.class.getName(), order.getComponent().getClassName());
        // The order form receives only the goods-info part of the bean, under "goodsInfo".
        assertEquals("G002", ((GoodsDetailsInfo.DataBean.GoodsInfoBean) order.getSerializableExtra("goodsInfo")).getGoodsNo());
    }

    @Test
    public void orderBeforeTheAuthLeadsToTheAuthScreen() {
        // The flag is still "0" from setUp here.
        DevPurchaseDetailsActivity detail = Robolectric.buildActivity(DevPurchaseDetailsActivity.class, openSecondGoods())
                .setup().get();
        idle(2);
        detail.findViewById(R.id.btn_receive).performClick();
        idle(2);

        // Without auth the order button shows a dialog instead of starting a screen, so the latest
        // dialog is the one to inspect.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // withText searches the dialog's decor view for a view with exactly this text; if the
        // label changes, this returns null and the next assert fails.
        View go = withText(dialog.getWindow().getDecorView(), "去认证");
        assertNotNull(go);
        go.performClick();
        idle(2);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the auth screen opens", next);
        assertEquals(AuthBindCardAct.class.getName(), next.getComponent().getClassName());
    }
}

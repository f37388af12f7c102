/*
 * Checks that the purchase screen splits goods by their goodsType when material is on sale as well
 * as devices. setUp replaces the backend's "goods" content with one "pos" item and two "matter"
 * items before logging in. The test opens DevPurchaseActivity and finds the material tab's
 * PurchaseDatesFragment by type among the activity's fragments rather than by tab position. It
 * then asserts that the fragment's grid holds only the two material items, and that tapping the
 * second opens the detail screen for M002.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInState;

/**
 * When the back office sells material as well as devices, the purchase screen shows both
 * tabs; the material tab lists only the material, and a material goods opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class DevPurchaseMatterTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // Put before the screen opens, so the first goods load already sees it; of the three
        // entries only M001 and M002 carry goodsType "matter".
        backend.server.getState().content.put("goods", "["
                + "{\"goodsNo\":\"G001\",\"goodsName\":\"智能POS MP70\",\"sellPrice\":\"199.00\",\"packageUnit\":\"1\",\"goodsType\":\"pos\"},"
                + "{\"goodsNo\":\"M001\",\"goodsName\":\"打印纸\",\"sellPrice\":\"20.00\",\"packageUnit\":\"10\",\"goodsType\":\"matter\"},"
                + "{\"goodsNo\":\"M002\",\"goodsName\":\"流量卡\",\"sellPrice\":\"30.00\",\"packageUnit\":\"1\",\"goodsType\":\"matter\"}]");
        StandInState.Account agent = backend.login("13800000232");
    }

    @After
    public void tearDown() {
        idle(2);
        backend.stopAll();
    }

    @Test
    public void materialTabListsTheMaterialAndOpensOne() {
        DevPurchaseActivity screen = Robolectric.buildActivity(DevPurchaseActivity.class).setup().get();
        idle(2);
        // The tab container is visible only when both kinds of goods are on sale, so this
        // assertion depends on the "pos" entry being seeded too.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_tablayout_container).getVisibility());
        PurchaseDatesFragment material = null;
        // The loop keeps the last match, so with several PurchaseDatesFragment instances the last
        // one added is used.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PurchaseDatesFragment) {
                material = (PurchaseDatesFragment) f;
            }
        }
        assertNotNull("the material tab is there", material);
        // A second idle lets the material fragment's own load finish after it has been found.
        idle(2);
        GridView grid = material.getView().findViewById(R.id.gridView);
        // Two rows: M001 and M002, with G001 left out because its goodsType is "pos".
        assertEquals(2, grid.getAdapter().getCount());

        // Index 1 follows the seeded order, so the tapped row is M002, as the detail's goods
        // number confirms.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        idle(2);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the goods detail opens", next);
        assertEquals(DevPurchaseDetailsActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailsInfo.DataBean details = (GoodsDetailsInfo.DataBean) next.getSerializableExtra("goods_details_info");
        assertEquals("M002", details.getGoodsInfo().getGoodsNo());
    }
}

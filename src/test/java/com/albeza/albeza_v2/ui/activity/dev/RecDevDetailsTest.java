/*
 * Opens the 领取机具 screen with a backend holding two purchase orders and finds the mine-orders
 * fragment by type. It checks the total before and after selecting the 待付款 tab. Then it lays out
 * the RecyclerView so a row exists, clicks it, and checks that the detail intent carries that
 * order's number.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.RecDevDetailAdapter;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailMineFragment;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "领取机具" lists the agent's purchase orders; a state tab asks for that state's orders
 * again, and an order opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RecDevDetailsTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // PO1 has orderStatus 1 and PO2 has orderStatus 0; only PO2 is expected under the 待付款 tab,
        // which takes the total from 2 to 1.
        backend.put("purchaseOrders", "["
                + "{\"orderNo\":\"PO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\",\"totalPrice\":\"398.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"orderNo\":\"PO2\",\"goodsName\":\"电签POS\",\"buyCount\":\"1\",\"totalPrice\":\"99.00\",\"orderStatus\":\"0\",\"transStatus\":\"0\",\"createTime\":\"2026-12-02 10:00:00\"}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void stateTabAsksForThoseOrdersAndAnOrderOpensItsDetail() {
        RecDevDetailsAct screen = Robolectric.buildActivity(RecDevDetailsAct.class).setup().get();
        idle(3);
        View mine = null;
        // The orders view lives in a fragment, so it is found by type; mine stays null if no such
        // fragment is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecDevDetailMineFragment) {
                mine = f.getView();
            }
        }
        assertEquals("总计: 2笔", ((TextView) mine.findViewById(R.id.tv_total_value)).getText().toString());

        ((AutoTabLayout) mine.findViewById(R.id.atb_recdev_mine)).getTabAt(1).select(); // 待付款
        idle(3);
        assertEquals("总计: 1笔", ((TextView) mine.findViewById(R.id.tv_total_value)).getText().toString());
        RecyclerView list = mine.findViewById(R.id.rv_list);
        RecDevDetailAdapter orders = (RecDevDetailAdapter) list.getAdapter();
        // The adapter is grouped: group 0 has one child, and getList() holds only the remaining
        // order.
        assertEquals(1, orders.getChildrenCount(0));
        assertEquals("PO2", orders.getList().get(0).getOrderNo());

        // A RecyclerView creates view holders only during layout; without this fixed 1080 by 1920
        // measure and layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(3);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsAct.class.getName(), next.getComponent().getClassName());
        // The detail is keyed by the order_id extra, which must be PO2, the only order left after
        // the tab change.
        assertEquals("PO2", next.getStringExtra("order_id"));
    }
}

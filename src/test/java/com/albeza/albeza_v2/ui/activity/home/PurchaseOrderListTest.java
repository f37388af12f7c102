/*
 * Checks that the agent's purchase orders come back listed newest first. setUp stores two orders
 * with different creation times on the logged-in agent. The test builds the list activity, idles
 * until its request returns, and reads the PurchaseOrderAdapter2 on the RecyclerView.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.adapter.PurchaseOrderAdapter2;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInState;

/**
 * The agent's purchase orders are listed, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderListTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000161");
        synchronized (agent) {
            // PO1 was created before PO2, so newest-first ordering puts PO2 at index 0.
            agent.values.put("purchaseOrders", "["
                    + "{\"orderNo\":\"PO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\",\"totalPrice\":\"398.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"2026-12-01 10:00:00\"},"
                    + "{\"orderNo\":\"PO2\",\"goodsName\":\"电签POS\",\"buyCount\":\"1\",\"totalPrice\":\"99.00\",\"orderStatus\":\"0\",\"transStatus\":\"0\",\"createTime\":\"2026-12-02 10:00:00\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void ordersAreListedNewestFirst() {
        PurchaseOrderActs screen = Robolectric.buildActivity(PurchaseOrderActs.class).setup().get();
        // Three seconds lets the list request and the adapter refresh finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        RecyclerView list = screen.findViewById(R.id.rv_list);
        PurchaseOrderAdapter2 adapter = (PurchaseOrderAdapter2) list.getAdapter();
        // The adapter reports the orders as children of group 0; both seeded orders are there.
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("PO2", adapter.getList().get(0).getOrderNo());
        // The first entry's orderStatus "0" is PO2's, which confirms the row is the whole PO2
        // record and not just its number.
        assertEquals("0", adapter.getList().get(0).getOrderStatus());
    }
}

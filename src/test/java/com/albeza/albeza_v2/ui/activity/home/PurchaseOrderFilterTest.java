/*
 * Checks the purchase-order filter round trip. The list screen opens with two orders. The first
 * filter tap only fetches the terminal models the agent holds and starts nothing; the second tap
 * opens PurchaseOrderScreenAct. The order number typed there is returned with RESULT_OK, handed
 * back to the list by hand, and the list queries the backend again and narrows to that order.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

import standin.AgentHandlers;
import standin.StandInState;

/**
 * The order filter. It opens once the terminal models and the buying types are known (the
 * first tap fetches the models the agent received since the list opened); the order number typed
 * there comes back to the list, which asks the backend again with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderFilterTest {

    private AccountBackend backend;
    /**
     * Kept so the test can give the agent terminals after the list has opened.
     */
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000162");
        synchronized (agent) {
            // Two orders, PO1 and PO2, so a filter by number visibly drops one.
            agent.values.put("purchaseOrders", "["
                    + "{\"orderNo\":\"PO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\",\"totalPrice\":\"398.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"2026-12-01 10:00:00\"},"
                    + "{\"orderNo\":\"PO2\",\"goodsName\":\"电签POS\",\"buyCount\":\"1\",\"totalPrice\":\"99.00\",\"orderStatus\":\"0\",\"transStatus\":\"0\",\"createTime\":\"2026-12-02 10:00:00\"}]");
        }
    }

    @After
    public void tearDown() {
        // Idles first so any replies still in flight are delivered before the backend stops.
        idle(3);
        backend.stopAll();
    }

    @Test
    public void orderNumberFromTheFilterNarrowsTheList() {
        PurchaseOrderActs orders = Robolectric.buildActivity(PurchaseOrderActs.class).setup().get();
        idle(3);
        PurchaseOrderAdapter2 adapter = (PurchaseOrderAdapter2) ((RecyclerView) orders.findViewById(R.id.rv_list)).getAdapter();
        assertEquals(2, adapter.getList().size());

        // The terminal is given after the list opened, so the models were not known when the
        // screen loaded and the next tap has to fetch them.
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001");
        orders.findViewById(R.id.ll_select).performClick();
        idle(3);
        // The first tap only starts the model request; nothing is launched yet.
        assertNull("no terminal model was known yet: the tap fetches them", shadowOf(orders).getNextStartedActivity());
        // With the models now known, the second tap launches the filter.
        orders.findViewById(R.id.ll_select).performClick();
        idle(3);
        Intent toFilter = shadowOf(orders).getNextStartedActivity();
        assertNotNull("the filter opens", toFilter);
        assertEquals(PurchaseOrderScreenAct.class.getName(), toFilter.getComponent().getClassName());

        PurchaseOrderScreenAct filter = Robolectric.buildActivity(PurchaseOrderScreenAct.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.et_purchaseorder_no)).setText("PO1");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle(3);
        // Confirming finishes the filter with RESULT_OK and the typed number in its result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // receiveResult delivers the filter's result to the list as onActivityResult would, using
        // the same intent that launched the filter.
        shadowOf(orders).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle(3);
        adapter = (PurchaseOrderAdapter2) ((RecyclerView) orders.findViewById(R.id.rv_list)).getAdapter();
        // The list asked again with the order number, so only PO1 remains.
        assertEquals(1, adapter.getList().size());
        assertEquals("PO1", adapter.getList().get(0).getOrderNo());
    }
}

/*
 * Checks that the team order filter narrows the team purchase list. setUp registers two buyers
 * with one order each and makes both members of the logged-in agent, so the list first shows two
 * orders. The test opens the filter from the list, types one buyer's phone, confirms, and then
 * passes the filter's result back to the list by hand. After the list queries the backend again,
 * it should hold only that buyer's order.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInState;

/**
 * The team order filter hands the buyer's phone back to the team order list, which asks the
 * backend again and then lists only that member's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPurchaseFilterTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // One order per buyer, so each phone maps to exactly one row.
        order("13800000252", "TF1", "2026-12-01 10:00:00");
        order("13800000253", "TF2", "2026-12-02 10:00:00");
        StandInState.Account agent = backend.login("13800000251");
        synchronized (agent) {
            // Both buyers are listed as the agent's members; this membership is what puts their
            // orders in the team list.
            agent.values.put("members", "[\"13800000252\",\"13800000253\"]");
        }
    }

    private void order(String mobile, String orderNo, String time) {
        // Registers the buyer in the server state without logging in, so the session stays with
        // the agent.
        StandInState.Account buyer = backend.server.getState().register(mobile, "");
        synchronized (buyer) {
            buyer.values.put("purchaseOrders", "[{\"orderNo\":\"" + orderNo + "\",\"goodsName\":\"智能POS MP70\",\"goodsType\":\"pos\","
                    + "\"buyCount\":\"1\",\"totalPrice\":\"199.00\",\"orderStatus\":\"1\",\"transStatus\":\"2\",\"createTime\":\"" + time + "\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /**
     * RecyclerView creates view holders only during layout. The list is measured with unspecified
     * specs and laid out at 1080x1920 before findViewHolderForAdapterPosition is used.
     */
    private static RecyclerView laidOut(TeamPurchaseOrderAct screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void buyersPhoneFromTheFilterNarrowsTheList() {
        TeamPurchaseOrderAct orders = Robolectric.buildActivity(TeamPurchaseOrderAct.class).setup().get();
        idle();
        // Before filtering, both members' orders are listed.
        assertEquals(2, laidOut(orders).getAdapter().getItemCount());

        orders.findViewById(R.id.ll_select).performClick();
        idle();
        // Read from the list activity's shadow, since the list started the filter itself.
        Intent toFilter = shadowOf(orders).getNextStartedActivity();
        assertNotNull("the filter opens", toFilter);
        assertEquals(TeamPurchaseScreenAct.class.getName(), toFilter.getComponent().getClassName());
        TeamPurchaseScreenAct filter = Robolectric.buildActivity(TeamPurchaseScreenAct.class, toFilter).setup().get();
        ((EditText) filter.findViewById(R.id.et_purchase_phone)).setText("13800000253");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        // The filter must report RESULT_OK for the list to apply the phone.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // Robolectric does not route results between separately built activities, so the filter's
        // result is handed to the list together with the intent that started it.
        shadowOf(orders).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        RecyclerView list = laidOut(orders);
        // Only the second buyer's order TF2 remains after the list asks the backend again.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("订单编号：TF2", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.stv_order_no)).getText().toString());
    }
}

/*
 * Tests the purchase order list, the order detail and the downline order screen. The account
 * backend has a logged-in agent with one address and one order. The ORDER template builds each
 * order's JSON, and the detail is checked against values derived from it, such as the unit price.
 * tearDown idles before stopping the backend, so tasks queued by the last step run first.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * An order of the agent's list opens its detail (state, unit price, address, total);
 * an order the server does not know is reported; the downline's paid orders waiting to be shipped
 * are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentOrderDetailTest {

    /**
     * The placeholders fill, in order, orderNo, orderStatus, transStatus and the day digit of
     * createTime. buyCount 2 and totalPrice 398.00 are fixed, which gives a unit price of 198.00
     * divided over 2, that is 199.00.
     */
    private static final String ORDER = "{\"orderNo\":\"%s\",\"goodsName\":\"智能POS MP70\",\"goodsType\":\"pos\",\"buyCount\":\"2\","
            + "\"totalPrice\":\"398.00\",\"orderStatus\":\"%s\",\"transStatus\":\"%s\",\"payType\":\"余额支付\","
            + "\"receiveAddressId\":\"1\",\"createTime\":\"2026-12-0%s 10:00:00\",\"transTime\":\"2026-12-01 10:05:00\"}";
    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000251");
        synchronized (agent) {
            // receiveAddressId in ORDER is 1, matching this address's id, so the detail can show
            // this receiver.
            agent.values.put("addresses", "[{\"id\":\"1\",\"receiver\":\"王五\",\"receiverPhone\":\"13900002222\","
                    + "\"address\":\"科技园2号\",\"beDefault\":\"1\"}]");
            // PO1 has orderStatus 1 and transStatus 2, which the detail must show as 待发货.
            agent.values.put("purchaseOrders", "[" + String.format(ORDER, "PO1", "1", "2", "1") + "]");
        }
    }

    @After
    public void tearDown() {
        idle(3);
        backend.stopAll();
    }

    @Test
    public void orderOfTheListOpensItsDetail() {
        PurchaseOrderActs orders = Robolectric.buildActivity(PurchaseOrderActs.class).setup().get();
        idle(3);
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // Measuring and laying out makes the RecyclerView create its first view holder; without
        // this, findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(3);

        // The start is read from the list activity's shadow, since the row click starts the detail
        // from that activity.
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertNotNull("the order detail opens", next);
        assertEquals(OrderDetailsAct.class.getName(), next.getComponent().getClassName());
        OrderDetailsAct detail = Robolectric.buildActivity(OrderDetailsAct.class, next).setup().get();
        idle(3);
        assertEquals("待发货", text(detail, R.id.tv_order_status));
        // 398.00 over buyCount 2 gives the 199.00 unit price; the order total and the paid amount
        // both show the whole 398.00 with a ¥ prefix.
        assertEquals("199.00", text(detail, R.id.tv_price));
        assertEquals("王五", text(detail, R.id.tv_receiver));
        assertEquals("¥ 398.00", text(detail, R.id.tv_ddzj));
        assertEquals("¥ 398.00", text(detail, R.id.tv_sjfk));
    }

    @Test
    public void unknownOrderIsReported() {
        // The detail is opened directly with the order_info flag and an order_id that is not in
        // the agent's purchaseOrders; the server's refusal comes back as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsAct.class);
        intent.putExtra("intent_flag", "order_info");
        intent.putExtra("order_id", "PO9");
        Robolectric.buildActivity(OrderDetailsAct.class, intent).setup();
        idle(3);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downlinePaidOrdersAreListed() {
        // DO1 (orderStatus 1, transStatus 2) is paid and waiting to ship; DO2 (0 and 0) is not, so
        // only DO1 should be listed.
        StandInState.Account member = backend.server.getState().register("13800000252", "");
        synchronized (member) {
            member.values.put("userName", "赵六");
            member.values.put("purchaseOrders", "[" + String.format(ORDER, "DO1", "1", "2", "2") + ","
                    + String.format(ORDER, "DO2", "0", "0", "3") + "]");
        }
        synchronized (agent) {
            agent.values.put("members", "[\"13800000252\"]");
        }
        DirectProcurementOrderAct screen = Robolectric.buildActivity(DirectProcurementOrderAct.class).setup().get();
        idle(3);
        ListView list = screen.findViewById(R.id.rv_list);
        // Footer views are subtracted because the adapter of a ListView that has footers counts
        // them too.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("赵六", ((TextView) row.findViewById(R.id.stv_name)).getText().toString());
        assertEquals("订单编号：DO1", ((TextView) row.findViewById(R.id.stv_order_no)).getText().toString());
    }
}

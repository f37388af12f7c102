/*
 * Covers the team purchase order list and its detail. setUp gives one buyer an address and two
 * orders, one paid and one unpaid, and makes that buyer a member of the logged-in agent. The first
 * test opens the first row's detail, checks its receiver and status, and follows the confirm
 * button to TeamSendOutAct, checking the logistics parameters passed along. The second test
 * switches tabs and expects only the paid order.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInState;

/**
 * The team's purchase orders. A member's order opens its detail, from which the agent goes
 * on to ship it with the logistics companies the server offers; the "to ship" tab lists only the
 * paid orders.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamPurchaseOrderTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account buyer = backend.server.getState().register("13800000242", "");
        synchronized (buyer) {
            // The address id 1 matches both orders' receiveAddressId, so the detail can show this
            // receiver.
            buyer.values.put("addresses", "[{\"id\":\"1\",\"receiver\":\"王五\",\"receiverPhone\":\"13900002222\","
                    + "\"address\":\"科技园2号\",\"beDefault\":\"1\"}]");
            // TO1 has orderStatus 1 and TO2 has orderStatus 0; the to-ship tab must keep only TO1.
            buyer.values.put("purchaseOrders", "["
                    + "{\"orderNo\":\"TO1\",\"goodsName\":\"智能POS MP70\",\"goodsType\":\"pos\",\"buyCount\":\"1\",\"totalPrice\":\"199.00\","
                    + "\"orderStatus\":\"1\",\"transStatus\":\"2\",\"receiveAddressId\":\"1\",\"createTime\":\"2026-12-01 10:00:00\"},"
                    + "{\"orderNo\":\"TO2\",\"goodsName\":\"电签POS\",\"goodsType\":\"pos\",\"buyCount\":\"1\",\"totalPrice\":\"99.00\","
                    + "\"orderStatus\":\"0\",\"transStatus\":\"0\",\"receiveAddressId\":\"1\",\"createTime\":\"2026-12-02 10:00:00\"}]");
        }
        StandInState.Account agent = backend.login("13800000241");
        synchronized (agent) {
            // Membership links the buyer's orders to the agent's team list.
            agent.values.put("members", "[\"13800000242\"]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /**
     * Binding happens only during layout, so the list is measured and laid out before its view
     * holders are read.
     */
    private static RecyclerView laidOut(TeamPurchaseOrderAct screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void orderDetailLeadsToShipping() {
        TeamPurchaseOrderAct screen = Robolectric.buildActivity(TeamPurchaseOrderAct.class).setup().get();
        idle();
        RecyclerView list = laidOut(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first row's holder exists only after the layout pass in laidOut.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the order detail opens", toDetail);
        assertEquals(TeamOrderDetailsAct.class.getName(), toDetail.getComponent().getClassName());
        TeamOrderDetailsAct detail = Robolectric.buildActivity(TeamOrderDetailsAct.class, toDetail).setup().get();
        idle();
        assertEquals("王五", ((TextView) detail.findViewById(R.id.tv_receiver)).getText().toString());
        assertEquals("待发货", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString());

        // The confirm button on the detail leads to the shipping screen.
        detail.findViewById(R.id.btn_confirm).performClick();
        idle();
        Intent toSendOut = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the send-out screen opens", toSendOut);
        assertEquals(TeamSendOutAct.class.getName(), toSendOut.getComponent().getClassName());
        // The logistics companies the server returned are passed to the send-out screen as a
        // serializable extra; the first company's value is checked.
        GetTranslateParamInfo.DataBean param = (GetTranslateParamInfo.DataBean) toSendOut.getSerializableExtra("getTranslateParamInfo");
        assertEquals("顺丰速运", param.getLogisticsCompany().get(0).getValue());
    }

    @Test
    public void toShipTabListsOnlyPaidOrders() {
        TeamPurchaseOrderAct screen = Robolectric.buildActivity(TeamPurchaseOrderAct.class).setup().get();
        idle();
        ((CommonTabLayout) screen.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        idle();
        RecyclerView list = laidOut(screen);
        // TO1 is the only order left after the tab switch.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("订单编号：TO1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.stv_order_no)).getText().toString());
    }
}

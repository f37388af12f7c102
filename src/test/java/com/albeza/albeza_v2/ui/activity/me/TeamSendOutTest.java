/*
 * Ships a member's purchase order from TeamSendOutAct. setUp gives the buyer a two-unit order and
 * the agent two terminals, and open builds the screen with the order and one logistics company, as
 * the team order list would. Each SN is checked when its field loses focus. After a logistics
 * company and number are picked and confirm is tapped, the stored order and the buyer's terminals
 * are read back from the buyer's account. The refusal test taps confirm after each missing piece
 * and expects the order untouched and no terminals moved to the buyer.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInState;

/**
 * A team member's paid purchase order of two units is sent out with the agent's terminal SNs, added one by one, and a
 * logistics number, and the stand-in then holds it shipped; a missing logistics number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamSendOutTest {

    private AccountBackend backend;
    private StandInState.Account agent;
    /**
     * The buyer account is kept so its order and terminals can be read back after shipping.
     */
    private StandInState.Account buyer;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        buyer = backend.server.getState().register("13800000172", "");
        synchronized (buyer) {
            // A buyCount of 2 matches the two SNs added in the shipping test.
            buyer.values.put("purchaseOrders", "[{\"orderNo\":\"TO1\",\"goodsName\":\"智能POS MP70\",\"buyCount\":\"2\","
                    + "\"totalPrice\":\"199.00\",\"orderStatus\":\"1\",\"createTime\":\"2026-12-01 10:00:00\"}]");
        }
        agent = backend.login("13800000171");
        synchronized (agent) {
            agent.values.put("members", "[\"13800000172\"]");
            // The agent's own terminals; shipping should leave T001 and T002 in the buyer's
            // terminals.
            agent.values.put("terminals", "[{\"sn\":\"T001\",\"hardwareModel\":\"MP70\"},{\"sn\":\"T002\",\"hardwareModel\":\"MP70\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private static void idle() { AccountBackend.idle(2); }

    /** The send-out screen as the team order list opens it for order TO1. */
    private TeamSendOutAct open() {
        TeamPurchaseOrdeInfo.DataBean order = new TeamPurchaseOrdeInfo.DataBean();
        order.setOrderNo("TO1");
        order.setGoodsName("智能POS MP70");
        // Num 2 is the unit count the screen works with for this order.
        order.setNum("2");
        order.setGoodsType("pos");
        GetTranslateParamInfo.DataBean param = new GetTranslateParamInfo.DataBean();
        // A single company, so the picker's submit selects it without choosing among several.
        List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> companies = new ArrayList<>();
        GetTranslateParamInfo.DataBean.LogisticsCompanyBean sf = new GetTranslateParamInfo.DataBean.LogisticsCompanyBean();
        sf.setText("SF");
        sf.setValue("顺丰速运");
        companies.add(sf);
        param.setLogisticsCompany(companies);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSendOutAct.class);
        intent.putExtra("intent_flag", "team_order_info");
        intent.putExtra("teampurchaseOrdeInfo", order);
        intent.putExtra("getTranslateParamInfo", param);
        TeamSendOutAct screen = Robolectric.buildActivity(TeamSendOutAct.class, intent).setup().get();
        idle();
        return screen;
    }

    /** Types the SN and leaves the field, which checks it with the stand-in. */
    private void addSn(TeamSendOutAct screen, String sn) {
        EditText field = screen.findViewById(R.id.et_select_sn);
        field.setText(sn);
        // setText does not move focus, so the focus listener is called directly with false, as if
        // the field had lost focus; that starts the SN check.
        field.getOnFocusChangeListener().onFocusChange(field, false);
        idle();
    }

    private void pickLogistics(TeamSendOutAct screen) {
        screen.findViewById(R.id.rl_kuaidi_company).performClick();
        idle();
        // The picker's confirm view is found by its submit tag on the window's decor view.
        screen.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    private JsonObject storedOrder() {
        synchronized (buyer) {
            // Parsed under the buyer's lock; TO1 is the only stored order, at index 0.
            JsonArray orders = JsonParser.parseString(buyer.values.get("purchaseOrders")).getAsJsonArray();
            return orders.get(0).getAsJsonObject();
        }
    }

    /**
     * Concatenates the buyer's terminal SNs in stored order with no separator, and returns an
     * empty string when the buyer has no terminals entry.
     */
    private String buyerSns() {
        StringBuilder sns = new StringBuilder();
        synchronized (buyer) {
            String terminals = buyer.values.get("terminals");
            if (terminals != null) {
                for (JsonElement e : JsonParser.parseString(terminals).getAsJsonArray()) {
                    sns.append(e.getAsJsonObject().get("sn").getAsString());
                }
            }
        }
        return sns.toString();
    }

    @Test
    public void orderIsSentOutWithItsSns() {
        TeamSendOutAct screen = open();
        addSn(screen, "T001");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        addSn(screen, "T002");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        pickLogistics(screen);
        ((EditText) screen.findViewById(R.id.et_commodity_title)).setText("SF1234567890");
        screen.findViewById(R.id.btn_confirm).performClick();
        idle();

        JsonObject order = storedOrder();
        assertEquals("2", order.get("orderStatus").getAsString());
        // Either joined order is accepted, since the assertion does not rely on the order the SNs
        // were added in.
        assertTrue(order.get("sn").getAsString().matches("T001,T002|T002,T001"));
        assertEquals("SF1234567890", order.get("logisticsOrderNo").getAsString());
        // T001 before T002 in the buyer's terminals.
        assertEquals("T001T002", buyerSns());
    }

    @Test
    public void missingLogisticsOrSnIsRefused() {
        TeamSendOutAct screen = open();
        // Refusals are checked in the order the screen applies them: logistics company, then
        // logistics number, then SN.
        screen.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请选择物流", ShadowToast.getTextOfLatestToast());

        pickLogistics(screen);
        screen.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_commodity_title)).setText("SF1234567890");
        screen.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("请选择发货机具SN", ShadowToast.getTextOfLatestToast());

        // After all three refusals the order keeps status 1 and the buyer has received no
        // terminals.
        assertEquals("1", storedOrder().get("orderStatus").getAsString());
        assertEquals("", buyerSns());
    }
}

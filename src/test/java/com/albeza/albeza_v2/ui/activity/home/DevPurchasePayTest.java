/*
 * Runs the device order and balance-payment flow end to end. setUp logs in, gives the agent a
 * 500.00 balance, an encrypted pay password and one default address, then hosts HomeFragment so
 * the home's data loads before any order. submitOrder fills the order form for two of G001 and
 * returns the PayModeAct Intent. openCashier confirms the default balance choice and builds
 * PayAccountPwdAct from the Intent it starts. The tests type a password into the GridPasswordView
 * and read the order status and balance back through AgentHandlers, comparing them with the values
 * before payment.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.fragment.HomeFragment;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gridpasswordview.GridPasswordView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.AgentHandlers;
import standin.StandInState;

/**
 * After the agent's home has loaded the public data, the agent orders a device to its
 * default address, goes on to choose how to pay (PayModeAct), and pays from its balance with the
 * pay password; a wrong pay password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DevPurchasePayTest {

    private AccountBackend backend;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000131");
        // Groups the three writes under the account's monitor, so code that locks the same account
        // sees them all together.
        synchronized (agent) {
            agent.values.put("agentBalance", "500.00");
            // as the pay-password screens set it
            agent.values.put("payPwd", EncryptUtils.encrypt("123456"));
            // beDefault "1" makes this the address the order form uses, so the test never has to
            // pick one.
            agent.values.put("addresses", "[{\"id\":\"1\",\"receiver\":\"王五\",\"receiverPhone\":\"13900002222\","
                    + "\"address\":\"科技园2号\",\"addressDetail\":\"科技园2号\",\"beDefault\":\"1\"}]");
        }
        // the agent's home
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is obtained through its ARouter path, the same route the app uses to build
        // it.
        HomeFragment home = (HomeFragment) ARouter.getInstance().build("/home/HomeFragment").navigation();
        // commitNow attaches the fragment synchronously, so idle(2) below runs its loading rather
        // than a pending transaction.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle(2);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private Intent submitOrder() {
        GoodsDetailsInfo.DataBean.GoodsInfoBean goods = new GoodsDetailsInfo.DataBean.GoodsInfoBean();
        goods.setGoodsNo("G001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevPurDetSubmitOrderV3Act.class);
        intent.putExtra("goodsInfo", goods);
        DevPurDetSubmitOrderV3Act screen = Robolectric.buildActivity(DevPurDetSubmitOrderV3Act.class, intent).setup().get();
        idle(2);
        ((EditText) screen.findViewById(R.id.et_dev_buy_number)).setText("2");
        screen.findViewById(R.id.btn_submit_pay).performClick();
        idle(2);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the pay screen opens", next);
        // Submitting the order starts the pay-mode screen rather than paying at once.
        assertEquals(PayModeAct.class.getName(), next.getComponent().getClassName());
        // The amount travels as a string with two decimals, so it is compared as text, not as a
        // number.
        assertEquals("398.00", next.getStringExtra("price"));
        return next;
    }

    /** The pay screen with the balance (checked by default) confirmed, then the cashier it opens. */
    private PayAccountPwdAct openCashier(Intent payModeIntent) {
        PayModeAct payMode = Robolectric.buildActivity(PayModeAct.class, payModeIntent).setup().get();
        idle(2);
        // The pay-mode screen's confirm button reuses the order form's id btn_submit_pay.
        payMode.findViewById(R.id.btn_submit_pay).performClick();
        idle(2);
        Intent intent = shadowOf(payMode).getNextStartedActivity();
        assertNotNull("the cashier opens", intent);
        assertEquals(PayAccountPwdAct.class.getName(), intent.getComponent().getClassName());
        PayAccountPwdAct cashier = Robolectric.buildActivity(PayAccountPwdAct.class, intent).setup().get();
        idle(2);
        return cashier;
    }

    @Test
    public void orderIsPaidFromTheBalance() {
        Intent payMode = submitOrder();
        // The key is "orderNO", with this exact casing.
        String orderNo = payMode.getStringExtra("orderNO");
        // Status "0" is the unpaid state this test expects right after submitting.
        assertEquals("0", AgentHandlers.orderStatus(agent, orderNo));

        PayAccountPwdAct cashier = openCashier(payMode);
        ((GridPasswordView) cashier.findViewById(R.id.pswView)).setPassword("123456");
        idle(2);

        assertEquals("2", AgentHandlers.orderStatus(agent, orderNo));
        // 500.00 − 398.00 = 102.00 taken from the balance; status "2" is the state a successful
        // payment leaves.
        assertEquals("102.00", AgentHandlers.balance(agent));
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertNotNull("the result screen opens", result);
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("trans_status"));
        // The result screen gets the paid amount under "money" and the status text under
        // "trans_status".
        assertEquals("398.00", result.getStringExtra("money"));
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        Intent payMode = submitOrder();
        String orderNo = payMode.getStringExtra("orderNO");
        PayAccountPwdAct cashier = openCashier(payMode);
        ((GridPasswordView) cashier.findViewById(R.id.pswView)).setPassword("654321");
        idle(2);

        // The refusal is shown only as a toast, whose text is compared exactly.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AgentHandlers.orderStatus(agent, orderNo));
        // Status stays "0" and the balance stays 500.00, so a wrong password changes nothing on
        // the backend.
        assertEquals("500.00", AgentHandlers.balance(agent));
    }
}

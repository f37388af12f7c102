package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.utils.SpUtils;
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

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.AgentHandlers;
import standin.StandInServer;
import standin.StandInState;

/**
 * H2.3/H2.4: the agent orders a device to its default address, goes on to choose how to pay, and
 * pays from its balance with the pay password; a wrong pay password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DevPurchasePayTest {

    private StandInServer standIn;
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate();
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        agent = standIn.getState().register("13800000131", "");
        synchronized (agent) {
            agent.values.put("agentBalance", "500.00");
            // as the pay-password screens set it
            agent.values.put("payPwd", EncryptUtils.encrypt("123456"));
            agent.values.put("addresses", "[{\"id\":\"1\",\"receiver\":\"王五\",\"receiverPhone\":\"13900002222\","
                    + "\"address\":\"科技园2号\",\"addressDetail\":\"科技园2号\",\"beDefault\":\"1\"}]");
        }
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setToken(standIn.getState().login(agent));
        // the double-click guard keeps its last click across tests, while the clock starts over
        java.lang.reflect.Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void tearDown() {
        standIn.stop();
        LoginKeyHolder.setLoginPubkey(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private String submitOrder() {
        GoodsDetailsInfo.DataBean.GoodsInfoBean goods = new GoodsDetailsInfo.DataBean.GoodsInfoBean();
        goods.setGoodsNo("G001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevPurDetSubmitOrderV3Act.class);
        intent.putExtra("goodsInfo", goods);
        DevPurDetSubmitOrderV3Act screen = Robolectric.buildActivity(DevPurDetSubmitOrderV3Act.class, intent).setup().get();
        idle();
        ((EditText) screen.findViewById(R.id.et_dev_buy_number)).setText("2");
        screen.findViewById(R.id.btn_submit_pay).performClick();
        idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the pay screen opens", next);
        assertEquals(PayModeAct.class.getName(), next.getComponent().getClassName());
        assertEquals("398.00", next.getStringExtra("price"));
        return next.getStringExtra("orderNO");
    }

    private PayAccountPwdAct openCashier(String orderNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAccountPwdAct.class);
        intent.putExtra("intent_flag", "submit_pay");
        intent.putExtra("intent_activity", "set_pay_pwd_order");
        intent.putExtra("payType", "balance");
        intent.putExtra("orderNo", orderNo);
        PayAccountPwdAct cashier = Robolectric.buildActivity(PayAccountPwdAct.class, intent).setup().get();
        idle();
        return cashier;
    }

    @Test
    public void orderIsPaidFromTheBalance() {
        String orderNo = submitOrder();
        assertEquals("0", AgentHandlers.orderStatus(agent, orderNo));

        PayAccountPwdAct cashier = openCashier(orderNo);
        ((GridPasswordView) cashier.findViewById(R.id.pswView)).setPassword("123456");
        idle();

        assertEquals("2", AgentHandlers.orderStatus(agent, orderNo));
        assertEquals("102.00", AgentHandlers.balance(agent));
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertNotNull("the result screen opens", result);
        assertEquals(PayResultAct.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("trans_status"));
        assertEquals("398.00", result.getStringExtra("money"));
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        String orderNo = submitOrder();
        PayAccountPwdAct cashier = openCashier(orderNo);
        ((GridPasswordView) cashier.findViewById(R.id.pswView)).setPassword("654321");
        idle();

        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("0", AgentHandlers.orderStatus(agent, orderNo));
        assertEquals("500.00", AgentHandlers.balance(agent));
    }
}

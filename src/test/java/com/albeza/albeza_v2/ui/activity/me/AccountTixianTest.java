package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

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
import standin.StandInServer;
import standin.StandInState;

/**
 * H3.2: the agent enters an amount against the balance and settlement card the stand-in holds, and
 * the confirm screen opens with the amount, card and fee; an empty amount, one above the balance
 * or one that the fee eats up is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTixianTest {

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
        agent = standIn.getState().register("13800000181", "");
        synchronized (agent) {
            agent.values.put("agentBalance", "500.00");
            agent.values.put("withdrawFee", "{\"type\":\"0\",\"fixedIncome\":\"2.00\"}");
            agent.values.put("settleCards", "[{\"id\":\"C7\",\"bankCode\":\"CMB\",\"bankName\":\"招商银行\","
                    + "\"accountName\":\"张三\",\"accountNo\":\"6214000000005678\"}]");
        }
        YsbUserData.getUserDataInSP().setToken(standIn.getState().login(agent));
    }

    @After
    public void tearDown() {
        idle();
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

    private AccountProfitTixianActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianActivity.class);
        intent.putExtra("balanceType", "1");
        AccountProfitTixianActivity screen =
                Robolectric.buildActivity(AccountProfitTixianActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    private void withdraw(AccountProfitTixianActivity screen, String money) {
        ((EditText) screen.findViewById(R.id.et_money)).setText(money);
        screen.findViewById(R.id.btn_tx).performClick();
        idle();
    }

    @Test
    public void amountGoesToTheConfirmScreen() {
        AccountProfitTixianActivity screen = open();
        assertEquals("招商银行 张三(尾号:5678)", ((TextView) screen.findViewById(R.id.tv_bank_user_name)).getText().toString());

        withdraw(screen, "120.00");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the confirm screen opens", next);
        assertEquals(AccountProfitTixianConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("120.00", next.getStringExtra("money"));
        assertEquals("C7", next.getStringExtra("settleBankId"));
        assertEquals("2.00", next.getStringExtra("actualFee"));
        assertEquals("1", next.getStringExtra("balanceType"));
    }

    @Test
    public void badAmountsAreRefused() {
        AccountProfitTixianActivity screen = open();

        withdraw(screen, "");
        assertEquals("输入提现金额不能为空!", ShadowToast.getTextOfLatestToast());

        withdraw(screen, "600.00");
        assertEquals("输入提现金额不能大于可提现金额！", ShadowToast.getTextOfLatestToast());

        withdraw(screen, "1.50");
        assertEquals(" 提现金额不足手续费，请修改提现金额", ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.shop_library.view.LabelEditText;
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
import standin.AgentHandlers;
import standin.StandInServer;
import standin.StandInState;

/**
 * H3.3: the agent confirms a withdrawal with the SMS code it received and the money leaves its
 * balance; a wrong code or no code is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWithdrawTest {

    private static final String MOBILE = "13800000151";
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
        agent = standIn.getState().register(MOBILE, "");
        synchronized (agent) {
            agent.values.put("agentBalance", "500.00");
        }
        YsbUserData.getUserDataInSP().setToken(standIn.getState().login(agent));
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

    private AccountProfitTixianConfirmActivity openConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountProfitTixianConfirmActivity.class);
        intent.putExtra("balanceType", "1");
        intent.putExtra("money", "120.00");
        intent.putExtra("settleBankId", "B1");
        intent.putExtra("bankName", "招商银行");
        intent.putExtra("subAccountNo", "6214000000001234");
        intent.putExtra("actualFee", "2.00");
        BankCardInfo.DataBean card = new BankCardInfo.DataBean();
        card.setId("B1");
        card.setBankName("招商银行");
        card.setAccountNo("6214000000001234");
        card.setIconUrl("");
        intent.putExtra("selectCardInfo", card);
        AccountProfitTixianConfirmActivity screen =
                Robolectric.buildActivity(AccountProfitTixianConfirmActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void withdrawalLeavesTheBalance() {
        AccountProfitTixianConfirmActivity screen = openConfirm();
        // the code the SMS brought
        String code = standIn.getState().issueSmsCode(MOBILE);
        ((LabelEditText) screen.findViewById(R.id.let_smsCode)).setEditContent(code);
        screen.findViewById(R.id.btn_tx).performClick();
        idle();

        assertEquals("380.00", AgentHandlers.balance(agent));
    }

    @Test
    public void wrongOrMissingCodeIsRefused() {
        AccountProfitTixianConfirmActivity screen = openConfirm();
        screen.findViewById(R.id.btn_tx).performClick();
        idle();
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        standIn.getState().issueSmsCode(MOBILE);
        ((LabelEditText) screen.findViewById(R.id.let_smsCode)).setEditContent("000000x");
        screen.findViewById(R.id.btn_tx).performClick();
        idle();

        assertEquals("500.00", AgentHandlers.balance(agent));
    }
}

package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;
import standin.StandInState;

/**
 * B9: an approved merchant with no licence on record submits the licence application; the page
 * then shows it under review, as the server now reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class BusLinceIncomeActivityTest {

    private StandInServer standIn;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate();
        account = standIn.getState().register("13800000065", "");
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("merchantName", "测试小店");
        account.merchant.addProperty("status", "4");
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setToken(standIn.getState().login(account));
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
        user.setMobilephone(account.mobile);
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

    @Test
    public void licenceApplicationIsSubmittedAndShownUnderReview() {
        BusLinceIncomeActivity screen = Robolectric.buildActivity(BusLinceIncomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 待提交: the application form with its submit button
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_bottom_confim).getVisibility());

        screen.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", account.values.get("licenceReport"));
        assertEquals(View.GONE, screen.findViewById(R.id.rl_bottom_confim).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ctv_report_status).getVisibility());
        assertEquals("营业执照资料审核中", ((TextView) screen.findViewById(R.id.tv_status)).getText().toString());
    }
}

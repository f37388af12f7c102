package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.api.YsbUserData;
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

import java.util.ArrayList;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;
import standin.StandInState;

/**
 * C6: the business-licence step offers the stand-in's industry (MCC) tree; the industry picked is
 * shown as "parent-child".
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntityInfoAuthenActivityTest {

    private StandInServer standIn;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate();
        StandInState.Account account = standIn.getState().register("13800000077", "");
        YsbUserData.getUserDataInSP().setToken(standIn.getState().login(account));
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        standIn.stop();
        LoginKeyHolder.setLoginPubkey(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void industryIsPickedFromTheServedTree() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantType", "2");
        bundle.putString("bpId", "101");
        bundle.putSerializable("ariList", new ArrayList<>());
        bundle.putSerializable("prayerList", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntityInfoAuthenActivity.class).putExtras(bundle);
        AddEntityInfoAuthenActivity activity = Robolectric.buildActivity(AddEntityInfoAuthenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LabelEditText industry = activity.findViewById(R.id.let_step3_industry);
        industry.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = activity.getWindow().getDecorView().findViewWithTag("submit");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("餐饮-快餐", industry.getEditContent());
    }
}

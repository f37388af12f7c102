package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.fragment.dev.DevMineAllFragment;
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

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.AgentHandlers;
import standin.StandInServer;
import standin.StandInState;

/**
 * H1.2: "my terminals" lists every terminal the agent holds.
 */
@RunWith(RobolectricTestRunner.class)
public class DevMineAllTest {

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
        StandInState.Account agent = standIn.getState().register("13800000171", "");
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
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

    @Test
    public void allTerminalsAreListed() {
        DevMineAllAct screen = Robolectric.buildActivity(DevMineAllAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        DevMineAllFragment all = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevMineAllFragment) {
                all = (DevMineAllFragment) f;
            }
        }
        ListView list = all.getView().findViewById(R.id.rv_list);
        assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount());
    }
}

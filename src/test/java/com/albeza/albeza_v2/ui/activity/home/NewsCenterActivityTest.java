package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.fragment.NewsFragment;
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
import standin.StandInServer;
import standin.StandInState;

/**
 * H8.1 news centre: the "消息提醒" tab lists the agent's messages (not its system announcements).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {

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
        StandInState.Account agent = standIn.getState().register("13800000261", "");
        agent.values.put("news", "["
                + "{\"noticeType\":\"0\",\"title\":\"分润到账\",\"content\":\"12月分润已到账\",\"createTime\":\"2026-12-02 10:00:00\"},"
                + "{\"noticeType\":\"1\",\"title\":\"系统维护\",\"content\":\"今晚维护\",\"createTime\":\"2026-12-01 10:00:00\"},"
                + "{\"noticeType\":\"0\",\"title\":\"机具划拨\",\"content\":\"收到3台机具\",\"createTime\":\"2026-11-30 10:00:00\"}]");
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
    public void messagesTabListsTheAgentsMessages() {
        NewsCenterActivity screen = Robolectric.buildActivity(NewsCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View newsView = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                newsView = f.getView();
            }
        }
        assertNotNull(newsView);
        RecyclerView list = newsView.findViewById(R.id.rv_list);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("分润到账", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}

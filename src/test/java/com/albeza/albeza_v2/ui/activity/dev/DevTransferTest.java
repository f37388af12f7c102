package com.albeza.albeza_v2.ui.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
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
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.AgentHandlers;
import standin.StandInServer;
import standin.StandInState;

/**
 * H1.5: the agent hands two terminals to a team member (choose the recipient, confirm), and the
 * transfer shows in the transfer records.
 */
@RunWith(RobolectricTestRunner.class)
public class DevTransferTest {

    private StandInServer standIn;
    private StandInState.Account agent;
    private StandInState.Account member;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        standIn = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate();
        agent = standIn.getState().register("13800000101", "");
        member = standIn.getState().register("13800000102", "");
        synchronized (member) {
            member.values.put("userName", "张三");
        }
        synchronized (agent) {
            agent.values.put("members", "[\"13800000102\"]");
        }
        AgentHandlers.giveTerminals(agent, "MP70", "SN0001", "SN0002", "SN0003");
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setToken(standIn.getState().login(agent));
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

    @Test
    public void terminalsGoToTheChosenMemberAndShowInTheRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class);
        intent.putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001", "SN0002")));
        DevTransferTerminalChooseRecipientAct screen =
                Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, intent).setup().get();
        idle();

        ListView list = screen.findViewById(R.id.lv_data);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_item_container).performClick();
        screen.findViewById(R.id.ctb_ok).performClick();
        idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Arrays.asList("SN0003"), AgentHandlers.terminalSns(agent));
        assertEquals(Arrays.asList("SN0001", "SN0002"), AgentHandlers.terminalSns(member));

        TransferRecordAct records = Robolectric.buildActivity(TransferRecordAct.class).setup().get();
        idle();
        ListView recordList = records.findViewById(R.id.lv_data);
        assertEquals(1, recordList.getAdapter().getCount());
        View record = recordList.getAdapter().getView(0, null, recordList);
        assertEquals("2", ((TextView) record.findViewById(R.id.tv_number_value)).getText().toString());
        assertEquals("张三", ((TextView) record.findViewById(R.id.tv_receiver_nickname_value)).getText().toString());
    }

    @Test
    public void confirmingWithoutARecipientIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevTransferTerminalChooseRecipientAct.class);
        intent.putStringArrayListExtra("snList", new ArrayList<>(Arrays.asList("SN0001")));
        DevTransferTerminalChooseRecipientAct screen =
                Robolectric.buildActivity(DevTransferTerminalChooseRecipientAct.class, intent).setup().get();
        idle();

        screen.findViewById(R.id.ctb_ok).performClick();
        idle();

        assertTrue(!screen.isFinishing());
        assertEquals(3, AgentHandlers.terminalSns(agent).size());
    }
}

/*
 * Opens the activation detail screen through its ARouter path, passing an SN and the merchant
 * number, and builds the activity from the recorded intent. The backend's account holds two MP70
 * terminals, so one test reads a stored SN back and the other asks for an SN the account does not
 * have.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;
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

import standin.AgentHandlers;

/**
 * The activation detail of a terminal (opened by its route with the SN) shows the
 * terminal the backend holds; an SN that is not the agent's shows the backend's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateQueryDetailsTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The terminals go to the backend's own account; SN9999 is left out of them on purpose.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ActivateQueryDetailsAct open(String sn) {
        // Under Robolectric navigation() only records the start, so the intent, with these extras,
        // is taken from the application shadow and the activity is built from it.
        ARouter.getInstance().build("/home/ActivateQueryDetailsAct")
                .withString("sn", sn).withString("merchantNo", MineBackend.MERCHANT_NO).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivateQueryDetailsAct screen = Robolectric.buildActivity(ActivateQueryDetailsAct.class, intent).setup().get();
        // idleFor runs main-looper tasks that fall due within the next two seconds, so the screen
        // has handled its reply before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    @Test
    public void showsTheStoredTerminal() {
        ActivateQueryDetailsAct screen = open("SN0002");

        assertEquals("SN0002", text(screen, R.id.tv_snnum));
        assertEquals("MP70", text(screen, R.id.tv_jjzl_value));
        assertEquals("标准活动", text(screen, R.id.tv_act_machineActivities_value));
        assertEquals(MineBackend.MERCHANT_NO, text(screen, R.id.tv_merchant_no));
    }

    @Test
    public void aTerminalNotTheAgentsIsRefused() {
        ActivateQueryDetailsAct screen = open("SN9999");

        assertEquals("机具不存在", ShadowToast.getTextOfLatestToast());
        // On refusal the SN view stays empty rather than showing a value.
        assertEquals("", text(screen, R.id.tv_snnum));
    }
}

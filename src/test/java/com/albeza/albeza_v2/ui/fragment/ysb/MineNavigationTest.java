package com.albeza.albeza_v2.ui.fragment.ysb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.me.AgreementAct;
import com.albeza.albeza_v2.ui.activity.me.SettingActivity;
import com.albeza.albeza_v2.ui.activity.ysb.FeedbackActivity;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Mine tab (as the route table gives it to the main screen) opens its screens by route:
 * settings, feedback, my agreements.
 */
@RunWith(RobolectricTestRunner.class)
public class MineNavigationTest {

    private MineBackend backend;
    private MineFragment mine;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        synchronized (backend.account) {
            // no onboarding status on record: the tab asks for the signed products instead
            backend.account.merchant.addProperty("status", "");
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // the tab as the main screen's route table gives it
        mine = (MineFragment) ARouter.getInstance().build("/home/MineFragment").navigation();
        assertNotNull(mine);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // drop whatever the start of the main screen opened
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // skip
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String opens(int id) {
        View row = mine.getView().findViewById(id);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        assertEquals(SettingActivity.class.getName(), opens(R.id.stv_setting));
        assertEquals(FeedbackActivity.class.getName(), opens(R.id.stv_feed_back));
        assertEquals(AgreementAct.class.getName(), opens(R.id.stv_MyAgreement));
    }
}

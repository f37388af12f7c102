/*
 * Checks the agent's "my" tab fragment against MineBackend seeded with a balance. setUp builds the
 * fragment from its route and attaches it with commitNow. It then advances the main looper by two
 * seconds of simulated time, so the balance reply is shown before any test reads the view. Each
 * test then reads a text view, or clicks and inspects the next started intent.
 */
package com.albeza.albeza_v2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.home.PurchaseOrderActs;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The agent's "my" tab (as its route gives it) shows the account balance the backend holds,
 * and its "我的订单" entry opens the purchase orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private MineBackend backend;
    private MyFragment my;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The balance is seeded as a string, and the view is expected to show the same text,
        // 128.50, unchanged.
        backend.put("agentBalance", "128.50");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        my = (MyFragment) ARouter.getInstance().build("/home/MyFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheAccountBalance() {
        TextView balance = my.getView().findViewById(R.id.tv_my_accountoverview_balance_value);
        assertEquals("128.50", balance.getText().toString());
    }

    @Test
    public void theFirstTapOnTheBalanceEyeHidesTheBalance() {
        TextView balance = my.getView().findViewById(R.id.tv_my_accountoverview_balance_value);
        // The balance starts out shown, as the test above checks, so one tap on the eye icon masks
        // it as four asterisks.
        my.getView().findViewById(R.id.iv_my_accountoverview_eye).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("****", balance.getText().toString());
    }

    @Test
    public void myOrdersOpensThePurchaseOrders() {
        GridView menu = my.getView().findViewById(R.id.gv_new_menu);
        // Every grid item named 我的订单 is clicked. The item is found by name, so its position in the
        // menu does not matter.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("我的订单".equals(((ShopInfo) menu.getAdapter().getItem(i)).getName())) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        // idle runs the main looper's pending tasks, including the click's posted work, before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchaseOrderActs.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Checks the merchant-exclusive switch against an account set up with merchant status 4 and its
 * merchant number in both the account and saved user data. The test turns the switch off on one
 * screen, then opens a second screen with the same intent to read the stored state back and turns
 * it on. It then opens the message centre and expects two notices, the turn-on notice first. The
 * button text shows the action on offer: 取消 while the switch is on, 确定 while it is off.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.me.MessageCenterDataAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * The merchant-exclusive switch shows the state the server keeps and turns it off and on
 * again; the message centre then lists the notices those changes produced, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class EnjoymentActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account account = backend.login("13800000062");
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("status", "4");
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void switchIsTurnedOffAndOnAndEachChangeIsANotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnjoymentActivity.class);
        // The title label shows this extra, as asserted below.
        intent.putExtra("ushareName", "悠享专属");
        EnjoymentActivity screen = Robolectric.buildActivity(EnjoymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Button toggle = screen.findViewById(R.id.bt_isopen);
        assertEquals("悠享专属", ((TextView) screen.findViewById(R.id.tv_left_youxiang)).getText().toString());
        assertEquals("取消", toggle.getText().toString()); // on until the merchant turns it off

        // The first click turns the switch off; the toast confirms it and the button then offers
        // 确定.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("确定", toggle.getText().toString());

        // a fresh screen reads the stored state back
        EnjoymentActivity again = Robolectric.buildActivity(EnjoymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button toggleAgain = again.findViewById(R.id.bt_isopen);
        assertEquals("确定", toggleAgain.getText().toString());
        toggleAgain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second screen's button returns to 取消, so the switch is on again.
        assertEquals("取消", toggleAgain.getText().toString());

        MessageCenterDataAct messages = Robolectric.buildActivity(MessageCenterDataAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView list = messages.findViewById(R.id.lv_news);
        // Two entries, one for each change made above.
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 holds the newest notice, the turn-on; position 1 holds the earlier turn-off.
        android.view.View newest = list.getAdapter().getView(0, null, list);
        assertEquals("商户专属已开通", ((TextView) newest.findViewById(R.id.tv_title)).getText().toString());
        android.view.View older = list.getAdapter().getView(1, null, list);
        assertEquals("商户专属已取消", ((TextView) older.findViewById(R.id.tv_title)).getText().toString());
    }
}

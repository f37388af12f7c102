/*
 * Builds WxRegistCodeActivity from an Intent that carries a QR URL, an auth flag and a merchant
 * number. It drains the main looper, reads the two title views, then clicks the copy view and
 * reads the system clipboard. tearDown resets ARouter after each test, so the next test gets a
 * fresh router instance.
 */
package com.albeza.albeza_v2.ui.activity.mp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Alipay real-name QR card shows the merchant number it was opened with, and the copy
 * button puts that number on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class WxRegistCodeActivityTest {

    @After
    public void tearDown() {
        // openDebug comes before destroy because ARouter only tears its instance down in debug
        // mode.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void alipayCardShowsAndCopiesTheMerchantNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxRegistCodeActivity.class);
        intent.putExtra("qrCodeUrl", "http://127.0.0.1:1/qrcode/zfb/M10001");
        // The test expects authFlag "1" together with this merchant number to produce the Alipay
        // title asserted below.
        intent.putExtra("authFlag", "1");
        intent.putExtra("authMerNo", "ZFBM10001");
        WxRegistCodeActivity screen = Robolectric.buildActivity(WxRegistCodeActivity.class, intent).setup().get();
        // Idling runs whatever setup posted to the main looper, so both title views hold their
        // final text before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("支付宝认证收款账号", ((TextView) screen.findViewById(R.id.tv_title_mer)).getText().toString());
        assertEquals("ZFBM10001", ((TextView) screen.findViewById(R.id.tv_title_merNo)).getText().toString());

        screen.findViewById(R.id.tv_cope_merNo).performClick();
        // The copy may be posted rather than done inline; idling first makes sure the clip is on
        // the clipboard before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // If nothing was copied, getPrimaryClip returns null and the test fails with an exception
        // rather than an assertion message.
        assertEquals("ZFBM10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The legal person signs the individual / enterprise application. The signature drawn on the
 * pad is saved as a picture and the application goes on to the confirmation with it; a pad with
 * fewer strokes than a signature is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntitySignActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** The sign screen as the verification (or the liveness photo) opens it for an individual merchant. */
    private AddEntitySignActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle bundle = new Bundle();
        bundle.putString("goEntityType", "geti_qiye");
        bundle.putString("merchantType", "2");
        bundle.putString("merchantName", "测试个体店");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntitySignActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(AddEntitySignActivity.class, intent).setup().get();
    }

    /** Draws strokes on the signature pad, as a finger would. */
    static void sign(LinearLayout writeLayout, int strokes) {
        View pad = writeLayout.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < strokes; i++) {
            float y = 40 + 30 * i;
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, y + 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, y, 0));
        }
    }

    @Test
    public void signatureGoesOnToTheConfirmation() throws Exception {
        AddEntitySignActivity activity = open();
        sign(activity.findViewById(R.id.writeLayout), 2);

        activity.findViewById(R.id.ctb_next).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) { // the picture is written off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        assertNotNull("confirmation not opened", next);
        assertEquals(AddEntitySignConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("测试个体店", next.getStringExtra("merchantName"));
        assertTrue(new File(next.getStringExtra("signPicPath")).isFile());
    }

    @Test
    public void padWithoutASignatureIsRefused() {
        AddEntitySignActivity activity = open();
        sign(activity.findViewById(R.id.writeLayout), 1);

        activity.findViewById(R.id.ctb_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请正确签名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

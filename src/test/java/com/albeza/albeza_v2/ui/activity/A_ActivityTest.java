/*
 * Builds the bare A_Activity through Robolectric and checks two things: its SlidingTabLayout holds
 * no tabs, and no tv_title view exists.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The bare test screen A_Activity ("a_activity"): it shows activity_a, an empty tab strip, with
 * no title bar set up.
 */
@RunWith(RobolectricTestRunner.class)
public class A_ActivityTest {

    /**
     * Posted work is run before ARouter is destroyed, and debug is switched on first, because
     * destroy needs debug mode.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void showsAnEmptyTabStripWithoutATitle() {
        A_Activity screen = Robolectric.buildActivity(A_Activity.class).setup().get();
        SlidingTabLayout strip = screen.findViewById(R.id.tl_11);
        // The strip's first child is the container that holds its tabs, and it has none.
        assertEquals(0, ((ViewGroup) strip.getChildAt(0)).getChildCount());
        assertNull(screen.findViewById(R.id.tv_title));
    }
}

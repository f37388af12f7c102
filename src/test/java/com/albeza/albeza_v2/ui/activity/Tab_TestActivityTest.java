/*
 * Checks the tab strip on Tab_TestActivity. It reaches the strip's inner container, checks the tab
 * count, one tab's title and its fixed width, then taps the same tab twice and reads the toast
 * after each tap. tearDown drains the looper and destroys the ARouter instance.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The tab-strip test screen (/home/Tab_TestActivity): nine fixed tabs with no pager; a tap
 * reports the tab chosen, a second tap on it reports it reselected.
 */
@RunWith(RobolectricTestRunner.class)
public class Tab_TestActivityTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void tapsReportTheTabSelectedThenReselected() {
        Tab_TestActivity screen = Robolectric.buildActivity(Tab_TestActivity.class).setup().get();
        // The tab views are not direct children of tl_11; they sit inside its first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tl_11)).getChildAt(0);
        assertEquals(9, tabs.getChildCount());
        assertEquals("视频教程", ((TextView) tabs.getChildAt(2)).getText().toString());
        // Each tab is a fixed 80dp wide, converted to pixels by screen density and truncated to
        // int; for example, density 1.5 gives 120 pixels.
        assertEquals((int) (80 * screen.getResources().getDisplayMetrics().density), tabs.getChildAt(2).getLayoutParams().width);

        tabs.getChildAt(3).performClick();
        // The looper is drained so the selection listener's toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onTabSelect position:3", ShadowToast.getTextOfLatestToast());
        // The second tap on the same tab must report a reselect, not a second selection.
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onTabReselect position:3", ShadowToast.getTextOfLatestToast());
    }
}

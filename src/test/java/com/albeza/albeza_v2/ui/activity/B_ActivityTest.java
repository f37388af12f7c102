/*
 * Drives B_Activity under Robolectric through one test that taps each stroke button in turn,
 * checks the text colours after each tap, then opens the two-button dialog. It shows that calling
 * Back on the dialog leaves it showing and that its OK view dismisses it. Every tap goes through
 * click, which drains the main looper afterwards so posted work has run before the next assertion.
 * setUp runs the debouncer switch before any activity is built, and tearDown drains the looper and
 * destroys the ARouter instance so the next test starts with a fresh router.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The button test screen B_Activity ("b_activity"): the two stroke buttons act as a pair (the
 * one tapped takes the accent colour, the other goes grey), and the two-button dialog, which a
 * tap outside or back does not close, closes from its own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class B_ActivityTest {

    @Before
    public void setUp() throws Exception {
        // Called before the activity is built, so whatever it sets is already in force when the
        // screen binds its click listeners.
        AccountBackend.clickDebouncerOn();
    }

    @After
    public void tearDown() {
        // Runs any main-looper work still queued by the test before the router is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter only honours destroy in debug mode, so debug is switched on immediately before
        // it.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void strokePairSwapsAndTheDialogClosesFromItsButton() {
        B_Activity screen = Robolectric.buildActivity(B_Activity.class).setup().get();
        Button one = screen.findViewById(R.id.stroke_test);
        Button two = screen.findViewById(R.id.stroke_test2);
        click(one);
        // After the first tap, the tapped button carries the unify_bg_bt colour and its partner is
        // greyed to color_48526A.
        assertEquals(ContextCompat.getColor(screen, R.color.unify_bg_bt), one.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.color_48526A), two.getCurrentTextColor());
        click(two);
        // Tapping the partner swaps the roles: the partner now carries colorPrimary and the first
        // button returns to color_48526A.
        assertEquals(ContextCompat.getColor(screen, R.color.colorPrimary), two.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(screen, R.color.color_48526A), one.getCurrentTextColor());

        click(screen.findViewById(R.id.btn_normal_two));
        // The latest dialog Robolectric recorded is the one this tap opened; the cast fails the
        // test if a different dialog type appeared.
        CommonNormalDialog dialog = (CommonNormalDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("取消", dialog.getCtbCancleTextView().getText().toString());
        // onBackPressed is called on the dialog itself, not on the activity, so only the dialog's
        // own handling of Back is exercised.
        dialog.onBackPressed();
        assertTrue("back closed it", dialog.isShowing());
        click(dialog.getCtbOkTextView());
        assertFalse(dialog.isShowing());
    }

    /**
     * Every tap is followed by a main-looper drain, so listeners that post their work have
     * finished before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

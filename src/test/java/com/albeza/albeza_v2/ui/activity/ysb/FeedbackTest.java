/*
 * Drives the feedback screen against a fresh MineBackend for each test and checks what that
 * backend stores. Each test builds FeedbackActivity, picks a problem type through the dialog that
 * pickType opens, types a description and presses send. It then idles the main looper so the
 * click's work and any reply are handled before the asserts. The backend's "feedbacks" entry is
 * the evidence: it is filled after a valid send and still null after refused ones.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Feedback. The problem types come from the backend; a type and a description are required;
 * a sent feedback is kept by the backend and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // Rebuilt before every test so feedback stored by one test cannot show up in the next;
        // stop in tearDown releases it.
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Position counts from 0 in the dialog's list. The dialog read is the latest one shown, so no
     * other dialog may open between the click and the read.
     */
    private static void pickType(FeedbackActivity activity, int position) {
        activity.findViewById(R.id.rl_feedback_type).performClick();
        // Lets the click's posted work run so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_data);
        // Without this the list has no child views, and getChildAt would return null.
        shadowOf(list).populateItems();
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentFeedbackIsKeptAndTheScreenCloses() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Position 1, the second entry, is expected to be sent below as problemType "2".
        pickType(activity, 1);
        assertEquals("结算问题", ((TextView) activity.findViewById(R.id.tv_feedback_type)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_content_input)).setText("到账时间比平时晚");

        // The description typed just above is non-blank, so the send goes through.
        activity.findViewById(R.id.btn_toupdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String kept = backend.get("feedbacks");
        // Passing kept as the message prints the stored JSON when either part is missing.
        assertTrue(kept, kept.contains("\"problemType\":\"2\"") && kept.contains("到账时间比平时晚"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingTypeOrDescriptionIsRefusedWithoutARequest() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_content_input)).setText("到账时间比平时晚");

        // No type has been picked yet, so the type check fires first even though a description is
        // present.
        activity.findViewById(R.id.btn_toupdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择问题反馈类型", ShadowToast.getTextOfLatestToast());

        pickType(activity, 0);
        ((EditText) activity.findViewById(R.id.et_content_input)).setText("  ");
        // A description of spaces only counts as empty, so now that a type is chosen the
        // description check fires.
        activity.findViewById(R.id.btn_toupdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请描述您具体遇到的问题及意见", ShadowToast.getTextOfLatestToast());
        // Null proves that neither refused attempt reached the backend.
        assertNull(backend.get("feedbacks"));
    }
}

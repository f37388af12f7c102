package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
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
 * The commitment letter (承诺函). The letter the server asked for is shown with the legal
 * person's name; the signature drawn under it is uploaded (the stand-in keeps it under a server
 * file name) and the application goes on to the liveness photo with that signature. If the upload
 * fails, the error is shown and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCommitmentLetterSignActivityTest {

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000079");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The letter as the verification answer (code 0001 with a commitment) hands it over. */
    private AddCommitmentLetterSignActivity signedLetter() {
        GetVoiceAuthRsBean.CommitmentBean commitment = new GetVoiceAuthRsBean.CommitmentBean();
        commitment.setTitle("商户承诺函");
        commitment.setContent("本人{1}承诺所提交资料真实有效。");
        commitment.setActAmount("99");
        commitment.setRequireSignature("1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("commitment", commitment);
        bundle.putString("account_name", "张三");
        bundle.putString("goEntityType", "geti_qiye");
        bundle.putString("merchantType", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommitmentLetterSignActivity.class).putExtras(bundle);
        AddCommitmentLetterSignActivity activity = Robolectric.buildActivity(AddCommitmentLetterSignActivity.class, intent).setup().get();
        assertEquals("　　本人张三承诺所提交资料真实有效。", ((TextView) activity.findViewById(R.id.txt_content)).getText().toString());
        AddEntitySignActivityTest.sign(activity.findViewById(R.id.writeLayout), 2);
        return activity;
    }

    /** Next, then the main looper run until the saved picture's upload has answered. */
    private void next(AddCommitmentLetterSignActivity activity) throws Exception {
        ShadowToast.reset();
        activity.findViewById(R.id.ctb_next).performClick();
        for (int i = 0; i < 100 && !answered(activity); i++) { // the picture is written off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean answered(AddCommitmentLetterSignActivity activity) {
        return ShadowToast.getTextOfLatestToast() != null || account.values.containsKey("uploads");
    }

    @Test
    public void signedLetterGoesOnToTheLivenessPhoto() throws Exception {
        AddCommitmentLetterSignActivity activity = signedLetter();

        next(activity);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("liveness photo not opened", next);
        assertEquals(AddEntityLivenessActivity.class.getName(), next.getComponent().getClassName());
        String signature = next.getStringExtra("CommitmentLetterSignature");
        assertNotNull(account.values.get("upload." + signature));
    }

    @Test
    public void failedUploadShowsTheErrorAndStays() throws Exception {
        AddCommitmentLetterSignActivity activity = signedLetter();
        backend.server.stop(); // the server can't be reached

        next(activity);

        assertNotNull("no error shown", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

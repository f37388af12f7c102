/*
 * Repairs a refused application end to end: setUp applies, then marks the merchant record as
 * refused with a cause and the refused item, as the review would leave it. The test opens the
 * list, the refused row's detail and the basic-info step, replaces the ID number, hands the step's
 * result back, and resubmits. Intents between activities pass through the parcel helper, and the
 * backend's account record is read and changed only while holding its lock. The expected end state
 * is the new number stored and the status back to review.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import static com.albeza.albeza_v2.ui.Screens.parceled;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A refused application is repaired. The review (on the server) refused the legal person's ID
 * number; the service list's detail opens it with the reason, the basic-info step takes the new
 * number, and the resubmitted application goes back to review with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServeDetailRepairTest {

    /**
     * Backs the API and keeps the merchant record that the assertions read at the end.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // Applies with a known ID number first, so that there is something to refuse and later
        // correct.
        backend = new MineBackend();
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", "101");
        params.put("sn", "SN20260301");
        params.put("merchantType", "1");
        params.put("merchantName", "测试小店");
        params.put("account_name", "张三");
        params.put("id_card_no", "110105198505123452");
        params.put("account_no", "6222020000000007");
        params.put("bank_name", "中国工商银行");
        MerchantMerInfoAddInfo info = RetrofitManager.getInstance().getApi().reqMerchantMerInfoAdd(params).blockingFirst();
        assertTrue(info.getHeader().getSucceed());
        YsbUserData.getUserDataInSP().setMerchantNo(info.getBody().getMerchantNo());
        // Both the merchant number and the entity id are set to the merchant number the
        // application returned; the screens read both from user data.
        YsbUserData.getUserDataInSP().setEntity_id(info.getBody().getMerchantNo());
        // what the review left: refused, the ID number to be corrected
        synchronized (backend.account) {
            // "3" is the refused status; the list opens such a row through its detail entry with
            // the "fail" tag.
            backend.account.merchant.addProperty("status", "3");
        }
        backend.put("failCause", "身份证号与姓名不符");
        // Item "6" marks the ID number as the field to correct (the same code opens the basic-info
        // step in the steps test); the cause is shown on the detail.
        backend.put("failItems", "6");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The intent as another activity receives it on a device: marshalled, so extras are copies. */
    @Test
    public void refusedIdNumberIsCorrectedAndResubmitted() {
        // Refused row, detail with the cause, a blocked submit, the corrected number, then a
        // successful resubmit.
        CollectionServeActivity list = Robolectric.buildActivity(CollectionServeActivity.class).setup().get();
        idle();
        ListView rows = list.findViewById(R.id.listView);
        View row = rows.getAdapter().getView(0, null, rows);
        // A refused row is opened through its detail entry, which sends the "fail" tag checked
        // below.
        row.findViewById(R.id.collect_serve_item_detail).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ServeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("fail", detailIntent.getStringExtra("TAG"));

        ServeDetailActivity detail = Robolectric.buildActivity(ServeDetailActivity.class, detailIntent).setup().get();
        idle();
        // The review's cause is shown unchanged as the detail's description.
        assertEquals("身份证号与姓名不符",
                ((TextView) detail.findViewById(R.id.serve_detail_serve_describe)).getText().toString());

        // submitting before the refused number is changed is refused
        ShadowToast.reset();
        // The refused item has not been changed yet, so submitting shows the ID-number prompt and
        // nothing is sent.
        detail.findViewById(R.id.btn_step1_income_next_step).performClick();
        idle();
        assertEquals("请修改身份证号", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.serve_detail_basic_info).performClick();
        idle();
        // The basic-info step is started for a result; its answer is what the detail resubmits.
        ShadowActivity.IntentForResult basicIntent = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(ServerBasicActivity.class.getName(), basicIntent.intent.getComponent().getClassName());
        // The step is built from a parcelled copy of the start intent, as a second activity would
        // receive it.
        ServerBasicActivity basic = Robolectric.buildActivity(ServerBasicActivity.class, parceled(basicIntent.intent)).setup().get();
        // The step starts filled with the number from the application.
        assertEquals("110105198505123452", ((TextView) basic.findViewById(R.id.tv_certid)).getText().toString());
        ((TextView) basic.findViewById(R.id.tv_certid)).setText("110105199003071239");
        // A valid number makes the step finish with RESULT_OK; the assertion message carries the
        // latest toast, so a validation failure shows its reason.
        basic.findViewById(R.id.btn_next).performClick();
        idle();
        assertTrue("basic info not confirmed: " + ShadowToast.getTextOfLatestToast(), basic.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(basic).getResultCode());
        // The step's result is parcelled too before the detail receives it under the step's
        // request code.
        shadowOf(detail).receiveResult(basicIntent.intent, Activity.RESULT_OK, parceled(shadowOf(basic).getResultIntent()));
        idle();

        detail.findViewById(R.id.btn_step1_income_next_step).performClick();
        idle();
        // With the refused item changed, the resubmit succeeds; the record now holds the new
        // number and status "1", meaning under review.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend.account) {
            assertEquals("110105199003071239", backend.account.merchantValue("idCardNo"));
            assertEquals("1", backend.account.merchantValue("status"));
        }
        // After a successful resubmit the detail moves on to the main screen.
        Intent main = shadowOf(detail).getNextStartedActivity();
        assertNotNull("main not opened", main);
        assertEquals(MainAutoActivity.class.getName(), main.getComponent().getClassName());
    }
}

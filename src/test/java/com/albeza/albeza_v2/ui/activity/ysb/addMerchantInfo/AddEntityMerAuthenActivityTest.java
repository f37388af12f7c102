/*
 * Walks step one of the individual merchant application under Robolectric, against a backend
 * logged in afresh for each test. form asks the server for the required items through the app's
 * Retrofit API and builds the screen from them. filledForm photographs the two ID-card grid slots
 * and fills the legal person, ID number, merchant name, picked area and detail address, then
 * drains the intents the photo screens started. The tests press next: one ID number must open the
 * settlement step with the entered fields and server file names, and an under-age one must be
 * refused with the age toast.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static com.albeza.albeza_v2.ui.Screens.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.StandInState;

/**
 * Step one of the individual / enterprise application. With the ID card photographed (the
 * stand-in keeps the uploads), the legal person, the merchant name and the business area (from the
 * stand-in's area list) filled, Next runs the server checks in turn (age, ID not on another
 * merchant, merchant name, the legal person's ID check) and opens the settlement step.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntityMerAuthenActivityTest {

    private AccountBackend backend;
    /**
     * This account's userId is part of the server file names the first test expects.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000078");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The form as ChooseMerchantTypeActivity opens it for an individual merchant (type 2). */
    private AddEntityMerAuthenActivity form() {
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", "101");
        params.put("sn", "SN20260401");
        params.put("merchantType", 2);
        // blockingFirst waits for the reply on the test thread, so the lists are ready before the
        // screen is built.
        RequireItemInfo require = RetrofitManager.getInstance().getApi().reqMerchantGetRequire(params).blockingFirst();
        assertTrue(require.getHeader().getSucceed());
        Bundle bundle = new Bundle();
        // The cast throws at runtime if the list type the API returns is not Serializable.
        bundle.putSerializable("ariList", (Serializable) require.getBody().getAriList());
        bundle.putSerializable("prayerList", (Serializable) require.getBody().getPrayerList());
        bundle.putString("agentNo", "A1");
        bundle.putString("bpId", "101");
        bundle.putString("sn", "SN20260401");
        bundle.putString("add_base_type", "0");
        bundle.putString("merchantType", "2");
        bundle.putString("goEntityType", "geti_qiye");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntityMerAuthenActivity.class).putExtras(bundle);
        AddEntityMerAuthenActivity activity = Robolectric.buildActivity(AddEntityMerAuthenActivity.class, intent).setup().get();
        // Idled so that work the screen posts while starting has run before the grid is used.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Photographs grid item position (through the photo example screen) and returns. */
    private void photograph(AddEntityMerAuthenActivity activity, int position, String fileName) throws Exception {
        GridView grid = activity.findViewById(R.id.sgv_income_merchca_into_photos);
        // The slot's view is taken from the adapter without a recycled view, and a click on its
        // add image starts the example screen.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.iv_income_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The example screen is only recorded and never run, so its result is fed back by hand
        // below.
        ShadowActivity.IntentForResult example = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("photo example not opened", example);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        // A real 32 by 20 JPEG is written to the cache directory so the screen gets a readable
        // file; ImageIO.write returns false when no JPEG writer is found, and the assertion
        // catches that.
        assertTrue(ImageIO.write(new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB), "jpg", picture));
        // Delivers RESULT_OK, with the file path under income_chooseimage_filepath_key, to the
        // request that opened the example screen.
        shadowOf(activity).receiveResult(example.intent, Activity.RESULT_OK,
                new Intent().putExtra("income_chooseimage_filepath_key", picture.getAbsolutePath()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AddEntityMerAuthenActivity filledForm(String idCardNo) throws Exception {
        AddEntityMerAuthenActivity activity = form();
        // The local names give the server names their prefixes: 9.jpg in slot 0 comes back as
        // 9_<userId>_1.jpg, as the first test expects.
        photograph(activity, 0, "9.jpg");
        photograph(activity, 1, "10.jpg");
        fill(activity, R.id.let_step2_companypersonal_name, "张三");
        fill(activity, R.id.let_step1_idcard_no, idCardNo);
        fill(activity, R.id.let_step1_merchantname, "张三便利店");
        // the business area, from the picker: the first province, city and district it offers
        LabelEditText area = activity.findViewById(R.id.let_step1_income_merchant_area);
        // Same picker pattern as the other screens: click the field, idle, confirm with the view
        // tagged submit, idle.
        area.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("浙江省-杭州市-西湖区", area.getEditContent());
        fill(activity, R.id.let_step1_detail, "文三路1号");
        // Each call removes one intent, so looping until null empties the queue and the test's
        // later call sees only the screen that next opens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the photo example screens opened on the way
        }
        return activity;
    }

    @Test
    public void checkedLegalPersonGoesOnToTheSettlementStep() throws Exception {
        AddEntityMerAuthenActivity activity = filledForm("110105198505123452");

        activity.findViewById(R.id.btn_step1_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("settlement step not opened: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(AddEntitySettleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三便利店", next.getStringExtra("merchantName"));
        assertEquals("110105198505123452", next.getStringExtra("id_card_no"));
        assertEquals("浙江省-杭州市-西湖区-文三路1号", next.getStringExtra("address"));
        String id = account.userId;
        // Each name ends with a comma: 9.jpg becomes 9_<id>_1.jpg, and 10.jpg becomes
        // 10_<id>_2.jpg.
        assertEquals("9_" + id + "_1.jpg,10_" + id + "_2.jpg,", next.getStringExtra("picAttachment"));
        // idCardImg is the first slot's name alone, with no comma.
        assertEquals("9_" + id + "_1.jpg", next.getStringExtra("idCardImg"));
    }

    @Test
    public void legalPersonUnderAgeIsRefusedByTheServer() throws Exception {
        // The form is the same as in the first test with only the ID number changed, so the age
        // check is what refuses it.
        AddEntityMerAuthenActivity activity = filledForm("110105201601010014");

        activity.findViewById(R.id.btn_step1_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("法人年龄须在18至70周岁之间", ShadowToast.getTextOfLatestToast());
        // Nothing is started: the refusal ends the chain of checks before the settlement step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

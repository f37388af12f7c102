/*
 * Drives the business-licence screen of the merchant application under Robolectric, against a
 * backend that setUp starts and logs into and tearDown stops. The single test builds the screen
 * from a Bundle of earlier-step extras and picks the industry and the licence area through the
 * pick helper. It fills the licence fields, then presses next twice. First a short licence number
 * must be refused with a toast and no started activity. Then an 18-character number must open the
 * face-verification screen, with the name, number and joined area in its intent.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static com.albeza.albeza_v2.ui.Screens.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.activity.WebViewH5faceverifyAct;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The business-licence step offers the stand-in's industry (MCC) tree (the industry picked is
 * shown as "parent-child"); the licence is checked by the server before the identity verification
 * opens with the licence's name, number and area.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntityInfoAuthenActivityTest {

    /**
     * Created fresh in setUp and stopped in tearDown, so no server or login carries over from one
     * test to the next.
     */
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // The returned account is not kept, because this test reads nothing back from it.
        backend.login("13800000077");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Opens a picker by clicking the field's inner EditText, then confirms what the picker
     * preselects by clicking the view tagged "submit" in the window. The looper is idled after
     * each click: the first idle shows the dialog before its button is searched for, and the
     * second writes the choice into the field before the caller reads it.
     */
    private static void pick(AddEntityInfoAuthenActivity activity, LabelEditText field) {
        field.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getWindow().getDecorView().findViewWithTag("submit").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void licenceIsCheckedBeforeTheIdentityVerification() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantType", "3");
        bundle.putString("bpId", "101");
        bundle.putString("sn", "SN20260701");
        bundle.putString("lawyer", "张三");
        bundle.putString("idCardNo", "110105198505123452");
        bundle.putString("picAttachment", "");
        bundle.putSerializable("ariList", new ArrayList<>());
        bundle.putSerializable("prayerList", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntityInfoAuthenActivity.class).putExtras(bundle);
        AddEntityInfoAuthenActivity activity = Robolectric.buildActivity(AddEntityInfoAuthenActivity.class, intent).setup().get();
        // Runs the work the screen posted while starting, so it has finished before any picker is
        // opened.
        shadowOf(Looper.getMainLooper()).idle();

        // the industry from the served tree, shown as "parent-child"; the licence area from the picker
        LabelEditText industry = activity.findViewById(R.id.let_step3_industry);
        pick(activity, industry);
        assertEquals("餐饮-快餐", industry.getEditContent());
        pick(activity, activity.findViewById(R.id.let_step3_business_license_area));
        fill(activity, R.id.let_step3_business_license_name, "深圳某某科技有限公司");
        fill(activity, R.id.let_step3_business_license_detail, "文三路1号");

        // a number that is no unified social credit code is refused by the check
        fill(activity, R.id.let_step3_business_license_no, "91330106MA2");
        activity.findViewById(R.id.btn_step3_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的营业执照编号", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also removes the intent it returns, so the later call sees only
        // what the second click starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        fill(activity, R.id.let_step3_business_license_no, "91330106MA2AXXXX1K");
        activity.findViewById(R.id.btn_step3_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The latest toast goes into the failure message, so a server refusal shows why the
        // verification did not open.
        assertNotNull("verification not opened: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(WebViewH5faceverifyAct.class.getName(), next.getComponent().getClassName());
        assertEquals("91330106MA2AXXXX1K", next.getStringExtra("licenseNo"));
        assertEquals("深圳某某科技有限公司", next.getStringExtra("licenseName"));
        // The area is the picker's province, city and district followed by the detail address, all
        // joined with '-'.
        assertEquals("浙江省-杭州市-西湖区-文三路1号", next.getStringExtra("licenseArea"));
    }
}

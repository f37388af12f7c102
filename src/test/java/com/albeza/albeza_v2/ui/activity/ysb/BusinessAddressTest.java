/*
 * Covers the two-step change of a business address against MineBackend, which is seeded with a
 * province, city, district and detail on record. The first step shows that record and moves to the
 * second step. The second step submits a changed detail, joining region and detail into
 * merAddress, and refuses an unchanged address without any request.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the business address. Both steps show the address on record; the second sends the
 * region picked and the detail typed, and an address left as it was is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessAddressTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // Every test gets a new backend whose address fields are set before any screen is built,
        // because the screens load them in setup.
        backend = new MineBackend();
        backend.put("merProvince", "浙江省");
        backend.put("merCity", "杭州市");
        backend.put("merDistrict", "西湖区");
        backend.put("merDetailAddress", "文三路1号");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstStepShowsTheAddressOnRecord() {
        MyBusinessNewAddressAct activity = Robolectric.buildActivity(MyBusinessNewAddressAct.class).setup().get();

        // The region is shown as province, city and district joined by hyphens, with the detail
        // kept in its own view.
        assertEquals("浙江省-杭州市-西湖区", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("文三路1号", ((TextView) activity.findViewById(R.id.tv_address_detail)).getText().toString());

        activity.findViewById(R.id.btn_confirm_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Step two is started through the application, so the started intent is read from the
        // application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyBusinessNewAddressStep2Act.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void secondStepSendsTheNewAddress() {
        MyBusinessNewAddressStep2Act activity = Robolectric.buildActivity(MyBusinessNewAddressStep2Act.class).setup().get();
        ((EditText) activity.findViewById(R.id.tv_address_detail)).setText("文一路88号");

        activity.findViewById(R.id.btn_confirm_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("文一路88号", backend.get("merDetailAddress"));
        // The backend stores the full address as region plus new detail, hyphen-joined, alongside
        // the detail field itself.
        assertEquals("浙江省-杭州市-西湖区-文一路88号", backend.get("merAddress"));
        assertEquals("经营地址修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unchangedAddressIsRefusedWithoutARequest() {
        MyBusinessNewAddressStep2Act activity = Robolectric.buildActivity(MyBusinessNewAddressStep2Act.class).setup().get();

        activity.findViewById(R.id.btn_confirm_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先修改地址再提交", ShadowToast.getTextOfLatestToast());
        // merAddress is written only by a successful update, so its absence proves no request
        // reached the backend.
        assertNull(backend.get("merAddress"));
    }
}

/*
 * Opens the merchant application screens with the extras QueryProductActivity would pass, built by
 * formFor from a real requirement request to the backend. formFor calls the requirement API
 * synchronously, asserts success, and packs the reply's two lists into the intent with the agent,
 * product, terminal and type fields. Two tests press Next with no photos taken and expect the
 * first required-photo message. The third seeds a place in the server state, simulates a device
 * location near it and waits for the address fields to fill.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Map;

/**
 * The micro-merchant form (and the first step of the individual / enterprise form) shows the photos the stand-in requires for the product, and Next
 * with a required photo not yet taken is refused before any check is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBaseInfoActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        // backend.server is used later to add places, so the same session must serve the whole
        // test.
        backend = AccountBackend.forScreens();
        // Logged in so the requirement request in formFor is accepted.
        backend.login("13800000075");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /** The extras QueryProductActivity hands over after the requirement request (type 1). */
    private Intent formFor(String bpId, String sn) {
        return formFor(AddBaseInfoActivity.class, "1", bpId, sn);
    }

    private Intent formFor(Class<?> screen, String type, String bpId, String sn) {
        // The common request fields, to which the product, terminal and numeric merchant type are
        // added.
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", bpId);
        params.put("sn", sn);
        // type must be numeric; a non-numeric value fails here with NumberFormatException.
        params.put("merchantType", Integer.parseInt(type));
        // blockingFirst waits for the reply on the test thread, so the extras are complete before
        // the activity is built.
        RequireItemInfo require = RetrofitManager.getInstance().getApi().reqMerchantGetRequire(params).blockingFirst();
        assertTrue(require.getHeader().getSucceed());
        Bundle bundle = new Bundle();
        bundle.putSerializable("ariList", (Serializable) require.getBody().getAriList());
        bundle.putSerializable("prayerList", (Serializable) require.getBody().getPrayerList());
        bundle.putString("agentNo", "A1");
        bundle.putString("bpId", bpId);
        bundle.putString("sn", sn);
        bundle.putString("add_base_type", "0");
        bundle.putString("merchantType", type);
        bundle.putString("intent_flag", type);
        // Type "1" goes with "xiao_wei", and every other type with "geti_qiye".
        bundle.putString("goEntityType", "1".equals(type) ? "xiao_wei" : "geti_qiye");
        bundle.putBoolean("predictRegister", require.getBody().isPredictRegister());
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    @Test
    public void nextWithARequiredPhotoMissingIsRefused() {
        AddBaseInfoActivity activity = Robolectric.buildActivity(AddBaseInfoActivity.class, formFor("101", "SN20260201")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_step1_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The required-photo check runs before any request is sent, and the ID portrait side is
        // the first missing photo.
        assertEquals("请拍照身份证人像面", ShadowToast.getTextOfLatestToast());
    }

    /** The individual / enterprise first step keeps the same rule. */
    @Test
    public void entityStepWithARequiredPhotoMissingIsRefused() {
        // Type "2" selects the entity flow in formFor.
        AddEntityMerAuthenActivity activity = Robolectric.buildActivity(AddEntityMerAuthenActivity.class,
                formFor(AddEntityMerAuthenActivity.class, "2", "101", "SN20260202")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_step1_income_next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请拍照身份证人像面", ShadowToast.getTextOfLatestToast());
    }

    /** The device's location reaches the business-address fields through the location stand-in and the server's lookup. */
    @Test
    public void locationFillsTheBusinessAddress() throws Exception {
        JsonObject place = new JsonObject();
        place.addProperty("lat", 31.23);
        place.addProperty("lng", 121.47);
        place.addProperty("province", "上海市");
        place.addProperty("city", "上海市");
        place.addProperty("district", "黄浦区");
        place.addProperty("address", "南京东路1号");
        // Gives the backend's lookup a place to return for a nearby position.
        backend.server.getState().places.add(place);
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted so the screen can request a position without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2301);
        here.setLongitude(121.4702);
        here.setTime(System.currentTimeMillis());
        // The simulated fix lies about 0.0001 degrees from the seeded place in latitude and in
        // longitude.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        AddBaseInfoActivity activity = Robolectric.buildActivity(AddBaseInfoActivity.class, formFor("101", "SN20260203")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the location icon starts the locate-then-look-up sequence.
        activity.findViewById(R.id.iv_step2_income_merchant_area).performClick();
        LabelEditText area = activity.findViewById(R.id.let_step1_income_merchant_area);
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each time
        // so a reply arriving off the test thread can be applied; it stops as soon as the field is
        // filled.
        for (int i = 0; i < 100 && area.getEditContent().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Province, city and district are joined with hyphens.
        assertEquals("上海市-上海市-黄浦区", area.getEditContent());
        assertEquals("南京东路1号", ((LabelEditText) activity.findViewById(R.id.let_step1_detail)).getEditContent());
    }
}

package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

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

import java.util.ArrayList;

/**
 * C6: the business-licence step offers the stand-in's industry (MCC) tree; the industry picked is
 * shown as "parent-child".
 */
@RunWith(RobolectricTestRunner.class)
public class AddEntityInfoAuthenActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        backend.login("13800000077");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void industryIsPickedFromTheServedTree() {
        Bundle bundle = new Bundle();
        bundle.putString("merchantType", "2");
        bundle.putString("bpId", "101");
        bundle.putSerializable("ariList", new ArrayList<>());
        bundle.putSerializable("prayerList", new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddEntityInfoAuthenActivity.class).putExtras(bundle);
        AddEntityInfoAuthenActivity activity = Robolectric.buildActivity(AddEntityInfoAuthenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LabelEditText industry = activity.findViewById(R.id.let_step3_industry);
        industry.getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View confirm = activity.getWindow().getDecorView().findViewWithTag("submit");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("餐饮-快餐", industry.getEditContent());
    }
}

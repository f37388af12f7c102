package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * Bind a terminal and start onboarding. The SN typed in gives the products the stand-in offers
 * for it; with one chosen and the agreement accepted, Next asks for the application requirements,
 * which the stand-in answers for the chosen product and merchant type.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryProductActivityTest {

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000071");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private QueryProductActivity screenWithSn(String sn) {
        QueryProductActivity activity = Robolectric.buildActivity(QueryProductActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.lrt_into_code)).setText(sn);
        activity.findViewById(R.id.btn_bindtool_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void snGivesProductsAndNextAsksForTheApplication() {
        QueryProductActivity activity = screenWithSn("SN20260001");

        ListView products = activity.findViewById(R.id.listView);
        assertEquals(2, products.getAdapter().getCount());

        activity.findViewById(R.id.cb_xy).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through once the looper ran
        activity.findViewById(R.id.btn_bindtool_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the first product is chosen by default; the stand-in keeps what the application is for
        assertEquals("101", account.values.get("applyBpId"));
        assertEquals("SN20260001", account.values.get("applySn"));
        assertEquals("1", account.values.get("applyMerchantType"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBaseInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("bpId"));
        assertEquals("SN20260001", next.getStringExtra("sn"));
    }

    @Test
    public void nextWithoutTheAgreementIsRefused() {
        QueryProductActivity activity = screenWithSn("SN20260002");

        activity.findViewById(R.id.btn_bindtool_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(account.values.get("applyBpId"));
    }

    @Test
    public void emptySnIsRefusedWithoutARequest() {
        screenWithSn("");

        assertEquals("请扫描设备背后SN条形码绑定机具", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Submits a merchant application straight through the API client and then walks the
 * collection-service screens built on it: the list row, the service detail and its fee list, and
 * the row's bound-terminal page. Each test first logs in against the account backend, applies with
 * its own terminal serial, and stores the returned merchant number in user data, which the screens
 * then load from. The backend is stopped after every test.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInState;

/**
 * After onboarding (the application sent the way the submit screens send it), the
 * collection-service list shows the product the merchant applied for, and its bound-terminal page
 * shows the terminal bound with the application.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionServeActivityTest {

    /**
     * Serves the API calls made by the test and by the screens; it is started in setUp and stopped
     * in tearDown.
     */
    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // The logged-in account that the application and the screens' requests belong to.
        account = backend.login("13800000072");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Sends the onboarding application with the given terminal serial and makes its merchant
     * number current, so the list screen shows this application.
     */
    private void applyWithTerminal(String sn) {
        Map<String, Object> params = ApiUtils.getPubParams(); // token and device fields, as every presenter sends
        params.put("bpId", "101");
        params.put("sn", sn);
        params.put("merchantType", "1");
        params.put("merchantName", "测试小店");
        // blockingFirst waits for the first response, so the application exists before any screen
        // is built.
        MerchantMerInfoAddInfo info = RetrofitManager.getInstance().getApi().reqMerchantMerInfoAdd(params).blockingFirst();
        assertTrue(info.getHeader().getSucceed());
        // The screens load by the merchant number kept in user data; without this line the list
        // would not point at the new application.
        YsbUserData.getUserDataInSP().setMerchantNo(info.getBody().getMerchantNo());
    }

    /**
     * Goes from the list row, through the service detail, to the fee list of the applied product.
     */
    @Test
    public void serviceDetailShowsTheFeesOfTheApplication() {
        applyWithTerminal("SN20260102");

        CollectionServeActivity list = Robolectric.buildActivity(CollectionServeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.listView);
        // A plain item click on row 0 opens the detail; the row view is inflated freshly from the
        // adapter for the call.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ServeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        assertEquals("checking", detailIntent.getStringExtra("TAG")); // the application is being reviewed

        // The detail is built from the intent that the list started, so it sees the same extras,
        // including the tag.
        ServeDetailActivity detail = Robolectric.buildActivity(ServeDetailActivity.class, detailIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.serve_detail_serve_rate).performClick();
        Intent feeIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServerFeeActivity.class.getName(), feeIntent.getComponent().getClassName());

        ServerFeeActivity fees = Robolectric.buildActivity(ServerFeeActivity.class, feeIntent).setup().get();
        ListView feeRows = fees.findViewById(R.id.listView);
        // The fee list holds three rates, and the first is the standard collection service at
        // 0.50%.
        assertEquals(3, feeRows.getAdapter().getCount());
        FialMerComboInfo.BodyBean.RateListBean first = (FialMerComboInfo.BodyBean.RateListBean) feeRows.getAdapter().getItem(0);
        assertEquals("收款服务(标准版)", first.getService_name());
        assertEquals("0.50%", first.getRate());
    }

    /**
     * The list shows one row for the one application, and that row's binding entry opens the
     * terminal page.
     */
    @Test
    public void appliedServiceIsListedAndShowsItsTerminal() {
        applyWithTerminal("SN20260101");

        CollectionServeActivity list = Robolectric.buildActivity(CollectionServeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.listView);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);

        // This is a view inside the row, not the row's item click, which opens the detail instead.
        row.findViewById(R.id.collect_serve_item_binding).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BindingMachineActivity.class.getName(), next.getComponent().getClassName());

        BindingMachineActivity terminals = Robolectric.buildActivity(BindingMachineActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title joins the service name and the serial given at application time with a hyphen.
        assertEquals("设备编号：收款服务(标准版)-SN20260101",
                ((TextView) terminals.findViewById(R.id.tv_dev_title)).getText().toString());
    }
}

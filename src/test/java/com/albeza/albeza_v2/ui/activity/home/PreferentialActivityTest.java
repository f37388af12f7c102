package com.albeza.albeza_v2.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.StandInState;

/**
 * The incentive-coupon screen lists the merchant's unused coupons under its first tab, with
 * the balance it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferentialActivityTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account account = backend.login("13800000064");
        // Built from the user id; the identical string is written into YsbUserData below so the
        // app's request and the server's merchant agree.
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("status", "4");
        // coupons the merchant holds: two unused, one used
        synchronized (account) {
            // Two coupons have status "1" (20.00 and 15.50) and one has status "2"; the unused tab
            // must list exactly the two.
            account.values.put("coupons", "["
                    + coupon("C1", "1", "20.00") + ","
                    + coupon("C2", "1", "15.50") + ","
                    + coupon("C3", "2", "0.00") + "]");
        }
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
    }

    /**
     * Builds one coupon JSON object; only number, status and balance vary, and every other field
     * is fixed.
     */
    private static String coupon(String no, String status, String balance) {
        return "{\"couponNo\":\"" + no + "\",\"status\":\"" + status + "\",\"balance\":\"" + balance
                + "\",\"faceValue\":\"20.00\",\"couponName\":\"鼓励金\",\"startTime\":\"2026-01-01\",\"endTime\":\"2026-12-31\"}";
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void unusedCouponsAreListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferentialActivity.class);
        intent.putExtra("type", "6");
        intent.putExtra("entryType", "1");
        intent.putExtra("gljDesc", "鼓励金可在交易时抵扣手续费");
        // The header shows this extra as given; 35.50 is also the sum of the two unused balances,
        // 20.00 + 15.50.
        intent.putExtra("bonusMoneyt", "35.50");
        PreferentialActivity screen = Robolectric.buildActivity(PreferentialActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("35.50", ((TextView) screen.findViewById(R.id.tv_prefer_amount)).getText().toString());
        // The first fragment in the manager is taken as the first tab's page.
        ListView unused = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listView);
        // A ListView with footers reports its footers in the adapter count, so they are subtracted
        // to count coupon rows only.
        assertEquals(2, unused.getAdapter().getCount() - unused.getFooterViewsCount());
    }
}

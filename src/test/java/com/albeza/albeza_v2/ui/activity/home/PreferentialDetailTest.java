/*
 * Checks the coupon detail screen for each of the three tabs of PreferentialActivity. setUp seeds
 * MineBackend with one coupon per tab and builds the coupon activity once; every test then goes
 * through openFirst. openFirst finds the tab's fragment by class, taps its first row, asserts that
 * PreferentialDetailActivity was started, and builds it from that intent. The tests compare the
 * detail's fields with the seeded JSON, and the used-coupon test also follows the order row on to
 * the settlement screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import static com.albeza.albeza_v2.ui.Screens.text;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.ysb.RecordDetailActivity;
import com.albeza.albeza_v2.ui.fragment.PreferEmployFragment;
import com.albeza.albeza_v2.ui.fragment.PreferExpireFragment;
import com.albeza.albeza_v2.ui.fragment.PreferUsedFragment;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 鼓励金: a coupon tapped in the "待使用", "已使用" or "已过期" tab of the coupon screen opens its detail with
 * what the backend holds for it; a used coupon's order row leads to the settlement it was used in.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferentialDetailTest {

    /**
     * Serves the "coupons" JSON read by both the list and the detail screens.
     */
    private MineBackend backend;
    /**
     * The coupon list activity built in setUp, shared by openFirst and the expired-tab test.
     */
    private PreferentialActivity coupons;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // C1 (status "1") is the one shown under 待使用, C2 (status "2", with orderNo and sid) under
        // 已使用, and C3 (status "3") under 已过期, so each tab's first row is a known coupon.
        backend.put("coupons", "["
                + "{\"couponNo\":\"C1\",\"status\":\"1\",\"balance\":\"12.50\",\"usedCount\":\"7.50\",\"faceValue\":\"20\","
                + "\"cancelVerificationName\":\"交易手续费抵扣\",\"createTime\":\"2026-11-01 09:00:00\",\"endTime\":\"2026-12-31 23:59:59\"},"
                + "{\"couponNo\":\"C2\",\"status\":\"2\",\"balance\":\"0.00\",\"usedCount\":\"20.00\",\"faceValue\":\"20\","
                + "\"cancelVerificationName\":\"交易手续费抵扣\",\"orderNo\":\"T20261105001\",\"sid\":\"S88\",\"createTime\":\"2026-11-05 10:00:00\"},"
                + "{\"couponNo\":\"C3\",\"status\":\"3\",\"balance\":\"5.00\",\"usedCount\":\"15.00\",\"faceValue\":\"20\","
                + "\"endTime\":\"2026-10-31 23:59:59\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferentialActivity.class);
        intent.putExtra("type", "6");
        intent.putExtra("entryType", "1");
        intent.putExtra("bonusMoneyt", "12.50");
        // Built with the extras the screen reads on entry; bonusMoneyt 12.50 equals C1's balance.
        coupons = Robolectric.buildActivity(PreferentialActivity.class, intent).setup().get();
        idle(3);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the first coupon of the tab holding the given fragment and opens the detail it leads to. */
    private PreferentialDetailActivity openFirst(Class<? extends Fragment> tab) {
        ListView list = null;
        // Fragments are matched by class; if no fragment of that class exists, list stays null and
        // the tap below throws.
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                list = f.getView().findViewById(R.id.listView);
            }
        }
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle(3);
        // The detail is started through the application, so its intent is read from the
        // application shadow and its class is checked before it is built.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no detail opened", next);
        assertEquals(PreferentialDetailActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent carries the tapped coupon's extras into the detail.
        PreferentialDetailActivity detail = Robolectric.buildActivity(PreferentialDetailActivity.class, next).setup().get();
        idle(3);
        return detail;
    }

    @Test
    public void unusedCouponShowsItsBalanceAndValidity() {
        PreferentialDetailActivity detail = openFirst(PreferEmployFragment.class);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_employ_expire_layout).getVisibility());
        assertEquals("12.50", text(detail, R.id.tv_prefer_amount));
        // faceValue "20" is shown formatted as ¥20.00 and usedCount 7.50 as ¥7.50; together with
        // the 12.50 balance they add up to the face value.
        assertEquals("¥20.00", text(detail, R.id.tv_employ_amount));
        assertEquals("¥7.50", text(detail, R.id.tv_employ_ysy));
        assertEquals("C1", text(detail, R.id.tv_employ_jbh));
        assertEquals("2026-12-31 23:59:59", text(detail, R.id.tv_employ_end_time));
    }

    @Test
    public void expiredTabListsTheExpiredCoupons() {
        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle(3);
        PreferentialDetailActivity detail = openFirst(PreferExpireFragment.class);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_employ_expire_layout).getVisibility());
        // An expired coupon uses the same layout as an unused one and shows its remaining balance,
        // 5.00.
        assertEquals("5.00", text(detail, R.id.tv_prefer_amount));
        assertEquals("C3", text(detail, R.id.tv_employ_jbh));
        assertEquals("2026-10-31 23:59:59", text(detail, R.id.tv_employ_end_time));
    }

    @Test
    public void usedCouponLeadsToItsSettlement() {
        PreferentialDetailActivity detail = openFirst(PreferUsedFragment.class);

        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_used_layout).getVisibility());
        // For a used coupon the amount shown is usedCount (20.00), not its 0.00 balance.
        assertEquals("20.00", text(detail, R.id.tv_prefer_amount));
        assertEquals("C2", text(detail, R.id.tv_used_jbh));
        assertEquals("T20261105001", text(detail, R.id.tv_used_order_detail));

        // The order row opens RecordDetailActivity with the coupon's sid as settleId and
        // selectType 1.
        detail.findViewById(R.id.rl_used_order_detail).performClick();
        idle(3);
        Intent settlement = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no settlement opened", settlement);
        assertEquals(RecordDetailActivity.class.getName(), settlement.getComponent().getClassName());
        assertEquals("S88", settlement.getStringExtra("settleId"));
        // The -1 default makes a missing extra fail the assertion instead of passing as 0.
        assertEquals(1, settlement.getIntExtra("selectType", -1));
    }
}

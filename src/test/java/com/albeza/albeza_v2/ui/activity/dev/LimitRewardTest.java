/*
 * Tests the limited-time activity's target-reward tab against a backend seeded with two rewards.
 * It counts the list, then opens the filter screen for a result and picks an 入账 state in its
 * picker popup. It hands the filter's result intent back to the first screen and checks the
 * narrowed list. Finally it opens a reward's detail to read the terminals that reached its target.
 * Under Robolectric, starting an activity only records its intent, so each next screen is built by
 * hand from the recorded intent.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.ui.activity.limit.LimitedTimeActivationRewardDetailAct;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveThTargetLimitFragment;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The limited-time activity's target rewards list the rewards the stand-in holds for the
 * agent; the 入账 state chosen on the filter screen comes back and the list is asked for again with
 * it; a reward opens the terminals that reached the target.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitRewardTest {

    /**
     * Fresh per test; put seeds the limitedTimeRewards value the reward list is read from, and
     * stop ends it in tearDown.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // R1 has rechargeStatus 1 and one terminal in its list, while R2 has rechargeStatus 0 and
        // an empty list. A filter on status 1 therefore keeps only R1, and its detail has exactly
        // one row.
        backend.put("limitedTimeRewards", "["
                + "{\"id\":\"R1\",\"orderNo\":\"LR001\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"companyNo\":\"C001\",\"rechargeStatus\":\"1\","
                + "\"rechargeTime\":\"2026-12-01 10:00:00\",\"serialNo\":\"S001\",\"standardNum\":\"1\",\"firstRegistOwnselfAmount\":\"50.00\","
                + "\"list\":[{\"sn\":\"SN0001\",\"outMerchantName\":\"张记小吃\",\"outMobileNo\":\"13900000001\",\"standardTime\":\"2026-11-30 09:00:00\"}]},"
                + "{\"id\":\"R2\",\"orderNo\":\"LR002\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"companyNo\":\"C001\",\"rechargeStatus\":\"0\","
                + "\"rechargeTime\":\"2026-12-02 10:00:00\",\"serialNo\":\"S002\",\"standardNum\":\"2\",\"firstRegistOwnselfAmount\":\"100.00\",\"list\":[]}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rewardsFilteredByStateAndARewardOpensItsTerminals() {
        LimitActivesActivity screen = Robolectric.buildActivity(LimitActivesActivity.class).setup().get();
        idle(2);
        View rewards = null;
        // The rewards tab is a fragment of the activity, so its view is found by type among the
        // attached fragments; if none matched, rewards stays null and the next line throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActiveThTargetLimitFragment) {
                rewards = f.getView();
            }
        }
        ListView list = rewards.findViewById(R.id.lv_data_active_thetarget_limit_query);
        // Both seeded rewards show before any filter is applied, and the total label counts them
        // as 2.
        assertEquals(2, rows(list));
        assertEquals("总数: 2单", ((TextView) rewards.findViewById(R.id.tv_total_value)).getText().toString());

        rewards.findViewById(R.id.tv_tofilter).performClick();
        idle(2);
        // The filter is started for a result, so its request intent is taken from the activity's
        // shadow and reused when the result is delivered.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivateQueryLimitRewardFilterAct.class.getName(), opened.intent.getComponent().getClassName());
        ActivateQueryLimitRewardFilterAct filter =
                Robolectric.buildActivity(ActivateQueryLimitRewardFilterAct.class, opened.intent).setup().get();
        idle(2);
        filter.findViewById(R.id.rl_jz_ststus_type).performClick();
        idle(2);
        // The state choice opens in a popup window, which is reached through the application's
        // shadow, not through the filter activity's views.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ScrollerDataPicker) picker.findViewById(R.id.picker)).setDefault(2); // 已入账
        // Confirming after setDefault(2) makes the picker report that entry instead of its initial
        // one.
        picker.findViewById(R.id.tv_confirm).performClick();
        idle(2);
        filter.findViewById(R.id.btn_toquery).performClick();
        idle(2);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        // Picker entry 2 comes back as jZStatusValue "1", equal to R1's rechargeStatus, which is
        // why exactly one row survives below.
        assertEquals("1", chosen.getStringExtra("jZStatusValue"));

        // receiveResult delivers the filter's result to the first screen as if the filter had
        // returned; passing opened.intent matches it to the original request.
        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, chosen);
        idle(2);
        assertEquals(1, rows(list));
        // Items are read at getHeaderViewsCount() because the ListView's adapter counts header
        // views first.
        LimitedTimeRewardListRsBean.DataBean row =
                (LimitedTimeRewardListRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("LR001", row.getOrderNo());

        // performItemClick at the header-adjusted position acts as a tap on R1's row; the detail
        // start it causes is read from the application shadow.
        list.performItemClick(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), list.getHeaderViewsCount(), 0);
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LimitedTimeActivationRewardDetailAct.class.getName(), detail.getComponent().getClassName());
        LimitedTimeActivationRewardDetailAct terminals =
                Robolectric.buildActivity(LimitedTimeActivationRewardDetailAct.class, detail).setup().get();
        // R1's list holds only SN0001, so one row with that SN shows the detail lists the chosen
        // reward's terminals.
        ListView reached = terminals.findViewById(R.id.lv_data);
        assertEquals(1, rows(reached));
        View first = reached.getAdapter().getView(0, null, reached);
        assertEquals("SN0001", ((TextView) first.findViewById(R.id.tv_devsn_value)).getText().toString());
    }
}

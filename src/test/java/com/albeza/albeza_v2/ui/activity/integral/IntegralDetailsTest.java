/*
 * Seeds one logged-in account with a balance of 70 and three points records held as a JSON string,
 * then drives the real screens through Robolectric. Each test builds an activity, calls idle() so
 * the backend reply is delivered, and only then reads views. Each next screen is built from the
 * Intent the previous one started, so the paths from list to detail and from list to filter and
 * back run as on a device. The filter result reaches the list through receiveResult, which makes
 * the list ask for records again. tearDown calls stopAll on the backend after every test.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.view.ScrollerDataPicker;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * 积分明细: the stored points records listed on IntegralDetailListAct, one opened on
 * IntegralDetailsAct, the change type chosen on IntegralDetailsListScreenAct asked for again, and
 * an unknown record refused.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailsTest {

    /**
     * Created anew in setUp for each test, so records written to one test's account never reach
     * another.
     */
    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // The account returned by login holds the values map the backend answers from, so the keys
        // put here are what the list and detail screens receive.
        StandInState.Account agent = backend.login("13800000501");
        agent.values.put("integral", "70");
        // Records run newest first and chain their balances: JF1 takes 50 to 40, JF2 adds 50 to
        // reach 90, JF3 takes 20 to leave 70, which matches the "integral" value above.
        agent.values.put("integralRecords", "["
                + record("JF3", "2026-12-03 10:00:00", "OUT", "转出", "20", "90", "70", "JFZR3")
                + "," + record("JF2", "2026-12-02 10:00:00", "IN", "转入", "50", "40", "90", "JFZR2")
                + "," + record("JF1", "2026-12-01 10:00:00", "OUT", "转出", "10", "50", "40", "JFZR1") + "]");
    }

    /**
     * Builds one record object by plain concatenation with no escaping, so no argument may contain
     * a double quote; every record shares the same serviceType and serviceTypeName.
     */
    private static String record(String no, String time, String type, String typeName, String num, String front,
                                 String behind, String orderNo) {
        return "{\"recordNo\":\"" + no + "\",\"createTime\":\"" + time + "\",\"type\":\"" + type
                + "\",\"typeName\":\"" + typeName + "\",\"num\":\"" + num + "\",\"numFront\":\"" + front
                + "\",\"numBehind\":\"" + behind + "\",\"serviceOrderNo\":\"" + orderNo
                + "\",\"serviceType\":\"TRANSFER\",\"serviceTypeName\":\"积分转让\"}";
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Casts the found view to HorizontalItemView, so an id that points at another view type throws
     * ClassCastException instead of failing an assertion.
     */
    private static String right(android.app.Activity screen, int id) {
        return ((HorizontalItemView) screen.findViewById(id)).getRightText();
    }

    @Test
    public void aRecordOpensItsDetail() {
        IntegralDetailListAct list = Robolectric.buildActivity(IntegralDetailListAct.class).setup().get();
        idle();
        ListView rows = list.findViewById(R.id.lv_data);
        assertEquals(3, rows.getAdapter().getCount());
        // Position 1 is the second seeded record, JF2, because the list keeps the order it was
        // given; the detail assertions below depend on that.
        rows.performItemClick(null, 1, 1);
        idle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(IntegralDetailsAct.class.getName(), detail.getComponent().getClassName());

        IntegralDetailsAct screen = Robolectric.buildActivity(IntegralDetailsAct.class, detail).setup().get();
        idle();
        assertEquals("JF2", right(screen, R.id.hiv_integral_recordNo));
        assertEquals("JFZR2", right(screen, R.id.hiv_integral_associate_orderno));
        assertEquals("转入", right(screen, R.id.hiv_integral_change_type));
        // An IN record shows its num with a plus sign, and the before and after amounts come from
        // numFront and numBehind with the 积分 unit added.
        assertEquals("+50", right(screen, R.id.hiv_integral_change_num));
        assertEquals("40积分", right(screen, R.id.hiv_integral_before_book_money));
        assertEquals("90积分", right(screen, R.id.hiv_integral_after_book_money));
    }

    @Test
    public void theChosenChangeTypeIsAskedForAgain() {
        IntegralDetailListAct list = Robolectric.buildActivity(IntegralDetailListAct.class).setup().get();
        idle();
        // The right title starts the filter screen for a result, so it is read from the list's own
        // shadow and not from the application's.
        list.findViewById(R.id.tv_rightTitle).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(IntegralDetailsListScreenAct.class.getName(), asked.intent.getComponent().getClassName());

        IntegralDetailsListScreenAct filter = Robolectric.buildActivity(IntegralDetailsListScreenAct.class, asked.intent)
                .setup().get();
        idle();
        filter.findViewById(R.id.rl_change_type).performClick();
        idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ScrollerDataPicker) picker.getContentView().findViewById(R.id.picker)).setDefault(2); // 全部, 转入, 转出
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("转出", ((TextView) filter.findViewById(R.id.tv_change_type_value)).getText().toString());
        filter.findViewById(R.id.btn_confirm).performClick();
        idle();
        // -1 is Activity.RESULT_OK, which the filter returns on confirm.
        assertEquals(-1, shadowOf(filter).getResultCode());

        // Replays the filter's result into the list's onActivityResult, using the original request
        // intent so the request code matches.
        shadowOf(list).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        ListView rows = list.findViewById(R.id.lv_data);
        // Only the two OUT records remain, JF3 then JF1, so position 1 is JF1 and its num of 10 is
        // shown with a minus sign.
        assertEquals(2, rows.getAdapter().getCount());
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("JF1", ((TextView) second.findViewById(R.id.tv_tv_mxbh_value)).getText().toString());
        assertEquals("-10", ((TextView) second.findViewById(R.id.tv_list_intagral_value)).getText().toString());
    }

    @Test
    public void anUnknownRecordIsRefused() {
        // JF9 is not among the seeded records, so the backend has nothing to return for it.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), IntegralDetailsAct.class).putExtra("recordNo", "JF9");
        IntegralDetailsAct screen = Robolectric.buildActivity(IntegralDetailsAct.class, unknown).setup().get();
        idle();
        assertEquals("积分记录不存在", ShadowToast.getTextOfLatestToast());
        // The record number field stays empty because no values were bound after the refusal.
        assertEquals("", right(screen, R.id.hiv_integral_recordNo));
    }
}

/*
 * Seeds three transfers for one agent and follows the path a user takes: MyIntegralAct's button
 * starts IntegralTransferRecordAct, the 转出 tab narrows the list, and
 * IntegralTransferRecordScreenAct returns a keyword that is fed back through receiveResult. After
 * each step idle() delivers the backend reply before the list is read. The final count shows that
 * the tab and the keyword are applied together.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInState;

/**
 * 积分转让记录: opened from MyIntegralAct, the stored transfers of the agent; the 转出 tab and
 * then the keyword chosen on IntegralTransferRecordScreenAct ask again with those values.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTransferRecordTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        StandInState.Account agent = backend.login("13800000531");
        // Two OUT transfers and one IN transfer; the IN transfer and the 30-point OUT transfer
        // share one counterpart, so that counterpart's name matches both type groups until the tab
        // narrows them.
        agent.values.put("integralTransfers", "["
                + transfer("OUT", "2026-12-03 10:00:00", "30", "李四", "13800000533")
                + "," + transfer("IN", "2026-12-02 10:00:00", "50", "李四", "13800000533")
                + "," + transfer("OUT", "2026-12-01 10:00:00", "10", "王五", "13800000532") + "]");
    }

    /**
     * Builds one transfer object by concatenation with no escaping; inviteCode is always "U"
     * followed by the mobile number.
     */
    private static String transfer(String type, String time, String num, String name, String mobile) {
        return "{\"transType\":\"" + type + "\",\"transferTime\":\"" + time + "\",\"integralNum\":\"" + num
                + "\",\"userName\":\"" + name + "\",\"mobilePhone\":\"" + mobile + "\",\"inviteCode\":\"U" + mobile + "\"}";
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Asks the adapter for a new row with a null convertView, so it reads the values bound to that
     * position without the list having laid out its rows.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void transfersAreListedByTypeAndKeyword() {
        MyIntegralAct mine = Robolectric.buildActivity(MyIntegralAct.class).setup().get();
        idle();
        mine.findViewById(R.id.btn_integral_transfer_record).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntegralTransferRecordAct.class.getName(), opened.getComponent().getClassName());
        IntegralTransferRecordAct records = Robolectric.buildActivity(IntegralTransferRecordAct.class, opened).setup().get();
        idle();
        ListView list = records.findViewById(R.id.lv_data);
        assertEquals(3, list.getAdapter().getCount());

        // With the 转出 tab selected only the two OUT transfers remain, and position 1 is the older
        // one for 10 points.
        records.findViewById(R.id.rb_trans_out).performClick();
        idle();
        assertEquals(2, list.getAdapter().getCount());
        // OUT rows label the counterpart as the receiver, which is why the title is checked here
        // and not just the name.
        assertEquals("接收人姓名", row(list, 1, R.id.tv_inte_nickname_title));
        assertEquals("王五", row(list, 1, R.id.tv_inte_nickname_value));

        records.findViewById(R.id.tv_rightTitle).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(IntegralTransferRecordScreenAct.class.getName(), asked.intent.getComponent().getClassName());
        IntegralTransferRecordScreenAct filter = Robolectric.buildActivity(IntegralTransferRecordScreenAct.class, asked.intent)
                .setup().get();
        ((EditText) filter.findViewById(R.id.et_keyword)).setText("李四");
        filter.findViewById(R.id.btn_confirm).performClick();
        shadowOf(records).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
        // The tab is still on 转出, so the keyword removes the other OUT transfer and the tab keeps
        // out the IN transfer with the same counterpart, leaving only the 30-point row.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("30积分", row(list, 0, R.id.tv_snnum_value));
        assertEquals("13800000533", row(list, 0, R.id.tv_inte_phone_value));
    }
}

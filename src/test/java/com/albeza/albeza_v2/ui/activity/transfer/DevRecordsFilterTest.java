/*
 * Each test stores a JSON array of two records in MineBackend under a list key. It then builds the
 * record screen, checks both rows are shown, clicks the filter control and takes the Intent
 * started for result. From that Intent it builds the filter screen, fills one field and confirms.
 * The filter's result Intent is handed back with receiveResult, and the list must then hold only
 * the matching row. idle(2) follows each step so the backend's replies are handled before
 * asserting.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.dev.DevTeamScreenAct;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Each record list of the device hub shows the stand-in's stored records; the
 * values chosen on its filter screen come back and the list is asked for again with them.
 */
@RunWith(RobolectricTestRunner.class)
public class DevRecordsFilterTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test means records put by one test are not seen by another.
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Object first(ListView list) {
        // The adapter's positions include header views, so indexing at the header count returns
        // the first data row.
        return list.getAdapter().getItem(list.getHeaderViewsCount());
    }

    /** Fills the filter the list opened, confirms it and hands its result back to the list. */
    private <T extends Activity> T filter(Activity list, Class<T> type) {
        // Takes the pending startActivityForResult record off Robolectric's queue; a second call
        // sees only a later start.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(type.getName(), opened.intent.getComponent().getClassName());
        // Building the filter from the captured Intent passes it whatever extras the list screen
        // attached, such as the current choices.
        return Robolectric.buildActivity(type, opened.intent).setup().get();
    }

    @Test
    public void activityChangeRecordsFilteredBySn() {
        backend.put("changeActivesLog", "["
                + "{\"sn\":\"SN0001\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"oldActivityName\":\"标准活动\",\"newActivityName\":\"激活返现活动\",\"createTime\":\"2026-12-01 10:00:00\",\"status\":\"1\"},"
                + "{\"sn\":\"SN0002\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"oldActivityName\":\"标准活动\",\"newActivityName\":\"达标奖励活动\",\"createTime\":\"2026-12-02 10:00:00\",\"status\":\"1\"}]");
        DevChangeActivesRecordAct records = Robolectric.buildActivity(DevChangeActivesRecordAct.class).setup().get();
        idle(2);
        ListView list = records.findViewById(R.id.lv_change_dev_query);
        // Both stored records are listed before any filter is applied.
        assertEquals(2, rows(list));

        records.findViewById(R.id.tv_tofilter).performClick();
        idle(2);
        DevChangeActivesRecoreFilterAct filter = filter(records, DevChangeActivesRecoreFilterAct.class);
        ((EditText) filter.findViewById(R.id.et_dev_sn)).setText("SN0001");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        // The typed SN travels back under "devSnNo", the key the list screen reads on return.
        assertEquals("SN0001", chosen.getStringExtra("devSnNo"));
        // receiveResult finds the request code by matching filter.getIntent() against the intents
        // started for result, then delivers the result as if the filter had returned.
        shadowOf(records).receiveResult(filter.getIntent(), Activity.RESULT_OK, chosen);
        idle(2);

        assertEquals(1, rows(list));
        // The remaining row is the record for SN0001.
        assertEquals("SN0001", ((ListTerminalChangeActivesLogRsBean.DataBean) first(list)).getSn());
    }

    @Test
    public void rateChangeRecordsFilteredByMerchant() {
        backend.put("changeRateLog", "["
                + "{\"sn\":\"SN0001\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"merchantNo\":\"M001\",\"outMerchantName\":\"张记小吃\",\"oldBpName\":\"0.60%\",\"newBpName\":\"0.55%\",\"status\":\"1\",\"createTime\":\"2026-12-01 10:00:00\",\"lastUpdateTime\":\"2026-12-01 10:05:00\"},"
                + "{\"sn\":\"SN0002\",\"hardwareNo\":\"H1\",\"hardwareModel\":\"MP70\",\"merchantNo\":\"M002\",\"outMerchantName\":\"李家便利店\",\"oldBpName\":\"0.60%\",\"newBpName\":\"0.58%\",\"status\":\"2\",\"createTime\":\"2026-12-02 10:00:00\",\"lastUpdateTime\":\"2026-12-02 10:05:00\"}]");
        DevChangeMRateRecordAct records = Robolectric.buildActivity(DevChangeMRateRecordAct.class).setup().get();
        idle(2);
        ListView list = records.findViewById(R.id.lv_change_dev_query);
        assertEquals(2, rows(list));
        // The total-count text reflects the two stored records.
        assertEquals("共计2条", ((TextView) records.findViewById(R.id.tv_devchangerate_total_count)).getText().toString());

        records.findViewById(R.id.ll_select).performClick();
        idle(2);
        DevChangeMRateRecoreFilterAct filter = filter(records, DevChangeMRateRecoreFilterAct.class);
        // The filter screen shows the same count, so the list screen must pass it along when
        // opening the filter.
        assertEquals("共计2条", ((TextView) filter.findViewById(R.id.tv_devchangerate_total_count)).getText().toString());
        ((EditText) filter.findViewById(R.id.et_changerate_merchantid)).setText("M002");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        Intent chosen = shadowOf(filter).getResultIntent();
        // The merchant number comes back under "merchantID".
        assertEquals("M002", chosen.getStringExtra("merchantID"));
        shadowOf(records).receiveResult(filter.getIntent(), Activity.RESULT_OK, chosen);
        idle(2);

        assertEquals(1, rows(list));
        ListTerminalChangeRateLogRsBean.DataBean row = (ListTerminalChangeRateLogRsBean.DataBean) first(list);
        assertEquals("李家便利店", row.getOutMerchantName());
        // The count follows the filtered list, dropping from 2 to 1.
        assertEquals("共计1条", ((TextView) records.findViewById(R.id.tv_devchangerate_total_count)).getText().toString());
    }

    @Test
    public void transferRecordsFilteredByPhone() {
        backend.put("transferRecords", "["
                + "{\"type\":\"OUT\",\"createTime\":\"2026-12-01 10:00:00\",\"userName\":\"张三\",\"inviteCode\":\"U2\",\"mobileNo\":\"13800000102\",\"num\":\"2\",\"orderStatus\":\"1\",\"hardwareModel\":\"MP70\",\"sn\":\"SN0001\",\"hasMoreSn\":true},"
                + "{\"type\":\"OUT\",\"createTime\":\"2026-12-02 10:00:00\",\"userName\":\"李四\",\"inviteCode\":\"U3\",\"mobileNo\":\"13800000103\",\"num\":\"1\",\"orderStatus\":\"1\",\"hardwareModel\":\"MP70\",\"sn\":\"SN0003\",\"hasMoreSn\":false}]");
        TransferRecordAct records = Robolectric.buildActivity(TransferRecordAct.class).setup().get();
        idle(2);
        ListView list = records.findViewById(R.id.lv_data);
        assertEquals(2, rows(list));

        records.findViewById(R.id.tv_rightTitle).performClick();
        idle(2);
        // the route /transfer/TransferRecordScreenAct is DevTeamScreenAct in the route table
        DevTeamScreenAct filter = filter(records, DevTeamScreenAct.class);
        ((EditText) filter.findViewById(R.id.let_nickname_value)).setText("张三");
        ((EditText) filter.findViewById(R.id.et_phone_num_value)).setText("13800000102");
        filter.findViewById(R.id.btn_confirm).performClick();
        idle(2);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        assertEquals("13800000102", chosen.getStringExtra("purchasePhone"));
        shadowOf(records).receiveResult(filter.getIntent(), Activity.RESULT_OK, chosen);
        idle(2);

        assertEquals(1, rows(list));
        // Only the row whose phone matches remains.
        assertEquals("张三", ((TransferRecordRsBean.DataBean) first(list)).getUserName());

        // opened again, the filter shows what was chosen
        records.findViewById(R.id.tv_rightTitle).performClick();
        idle(2);
        DevTeamScreenAct again = filter(records, DevTeamScreenAct.class);
        // Opened again, the filter's fields carry the earlier choices, so the list screen must
        // send them in the new Intent.
        assertEquals("张三", ((EditText) again.findViewById(R.id.let_nickname_value)).getText().toString());
        assertEquals("13800000102", ((EditText) again.findViewById(R.id.et_phone_num_value)).getText().toString());
    }
}

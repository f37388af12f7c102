/*
 * Builds a MineBackend whose account holds MP70 terminals and payments, then drives
 * LimitActivesActivity, whose ActiveToolLimitFragment lists the terminals under assessment.
 * toolsView finds that fragment's view, and the list and refresh layout are read from it. One test
 * pages through twelve terminals and refreshes back to the first page; the other returns an SN
 * from ActivateQueryLimitToolFilterAct through receiveResult, then opens the single remaining row
 * on LimitedTimeActivationDevDetailAct. idle() is called after each step so the backend replies
 * arrive before any view is read.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import static com.albeza.albeza_v2.ui.Screens.rows;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.fragment.limit.ActiveToolLimitFragment;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.AgentHandlers;
import standin.RecordHandlers;

/**
 * The limited-time activity's tool list shows the agent's terminals under assessment; the
 * SN chosen on its filter screen comes back and the list is asked for again with it; a row opens
 * its reward detail: the terminal's payments against the standard amount and the reward paid for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitActivesTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // Three terminals of one model; only SN0003 later reaches the amount shown as 已达标 in the
        // detail.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0001", "SN0002", "SN0003");
        // SN0003 takes two payments, 6000.00 + 4500.00 = 10500.00, which is the 交易量 in the detail
        // text; SN0001's 200.00 does not affect the tested row.
        RecordHandlers.takePayment(backend.account, "SN0003", "1", "6000.00");
        RecordHandlers.takePayment(backend.account, "SN0003", "1", "4500.00");
        RecordHandlers.takePayment(backend.account, "SN0001", "1", "200.00");
        // Only SN0003 appears in the reward list, which is why its detail reads 已奖励.
        backend.put("limitedTimeRewards", "[{\"id\":\"R1\",\"list\":[{\"sn\":\"SN0003\"}]}]");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pullingDownAfterTheSecondPageShowsTheFirstPageAgain() {
        // Nine more terminals make twelve: the first page shows 10, loading more adds the other 2,
        // and a refresh shows the first 10 again.
        AgentHandlers.giveTerminals(backend.account, "MP70", "SN0004", "SN0005", "SN0006", "SN0007", "SN0008",
                "SN0009", "SN0010", "SN0011", "SN0012");
        LimitActivesActivity screen = Robolectric.buildActivity(LimitActivesActivity.class).setup().get();
        idle(2);
        View tools = toolsView(screen);
        ListView list = tools.findViewById(R.id.lv_data_active_query);
        SmartRefreshLayout refresh = tools.findViewById(R.id.refreshLayout);
        assertEquals(10, rows(list));
        // Loading more appends the second page to the rows already shown, so the count rises from
        // 10 to 12.
        refresh.autoLoadMore();
        idle(4); // the footer closes a second after the page, then the layout takes a pull again
        assertEquals(12, rows(list));

        // A refresh replaces the list with the first page, so the count falls back to 10 and not
        // to 12 plus 10.
        refresh.autoRefresh();
        idle(2);
        assertEquals(10, rows(list));
    }

    @Test
    public void filterByTheChosenSnAndOpenTheRowsDetail() {
        LimitActivesActivity screen = Robolectric.buildActivity(LimitActivesActivity.class).setup().get();
        idle(2);
        View tools = toolsView(screen);
        ListView list = tools.findViewById(R.id.lv_data_active_query);
        assertEquals(3, rows(list));
        // The total counts the terminals listed, three before any filter.
        assertEquals("总数: 3台", ((TextView) tools.findViewById(R.id.tv_total_value)).getText().toString());

        tools.findViewById(R.id.tv_tofilter).performClick();
        idle(2);
        // The fragment starts the filter for a result through its host, so the request is read
        // from the activity's shadow.
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ActivateQueryLimitToolFilterAct.class.getName(), opened.intent.getComponent().getClassName());
        ActivateQueryLimitToolFilterAct filter =
                Robolectric.buildActivity(ActivateQueryLimitToolFilterAct.class, opened.intent).setup().get();
        idle(2);
        ((EditText) filter.findViewById(R.id.et_dev_sn)).setText("SN0003");
        filter.findViewById(R.id.btn_toquery).performClick();
        idle(2);
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        // The filter returns the entered SN under the "sn" extra, which the list then asks for.
        assertEquals("SN0003", chosen.getStringExtra("sn"));

        shadowOf(screen).receiveResult(opened.intent, Activity.RESULT_OK, chosen);
        idle(2);
        assertEquals(1, rows(list));
        // Positions are offset by getHeaderViewsCount, because a ListView with headers counts them
        // in its adapter positions.
        LimtimerewardlistRsBean.DataBean row = (LimtimerewardlistRsBean.DataBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("SN0003", row.getSn());

        // Clicks the first row after any headers, with a real row view so the item click handler
        // gets a view to read from.
        list.performItemClick(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), list.getHeaderViewsCount(), 0);
        idle(2);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LimitedTimeActivationDevDetailAct.class.getName(), detail.getComponent().getClassName());
        LimitedTimeActivationDevDetailAct shown = Robolectric.buildActivity(LimitedTimeActivationDevDetailAct.class, detail).setup().get();
        // The detail lists SN, model, whether the standard is met, reward status and the summed
        // payment amount, each on its own line.
        assertEquals("机具SN号：SN0003\n机具型号：MP70\n达标状态：已达标\n奖励状态：已奖励\n交易量：10500.00元\n",
                ((TextView) shown.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Returns the view of the last ActiveToolLimitFragment in the manager, or null if none is
     * attached, which the tests would then hit as a NullPointerException.
     */
    private static View toolsView(LimitActivesActivity screen) {
        View tools = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActiveToolLimitFragment) {
                tools = f.getView();
            }
        }
        return tools;
    }
}

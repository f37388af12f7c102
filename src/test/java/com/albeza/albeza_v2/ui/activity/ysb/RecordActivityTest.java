/*
 * Exercises the business-record screens with payments made through RecordHandlers.takePayment on
 * an account logged in through AccountBackend. It then reads back the resulting adapters, views,
 * toasts and started intents. setUp gives the account merchant properties and writes the same
 * merchant number into YsbUserData, so the app and the backend agree on whose records to load.
 * Tests open RecordActivity and find its tabs by fragment type with tab, or open detail screens
 * directly with the extras a list would pass. The date helpers drive the filter's date-time picker
 * by wheel index, and after a filter is confirmed the looper is advanced three seconds so the list
 * reloads.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import static com.albeza.albeza_v2.ui.Screens.open;
import static com.albeza.albeza_v2.ui.Screens.textsOf;
import static com.albeza.albeza_v2.ui.Screens.withText;
import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.adapter2.RecordAdapter;
import com.albeza.albeza_v2.adapter2.SettleRecordAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2.ui.fragment.ysb.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.ysb.TransactionFragment;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.allen.library.SuperTextView;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.RecordHandlers;
import standin.StandInState;

/**
 * The business records against the stand-in. Payments taken on the merchant's terminal
 * (RecordHandlers.takePayment, the acquiring side) show in the transaction and arrival lists, open
 * their details, the sales slip and the flow-fee detail; merged settlement is withdrawn and its
 * detail lists the transactions it settled.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /**
     * Used by every test; it is stopped with stopAll after each one.
     */
    private AccountBackend backend;
    /**
     * The logged-in account; its merchant object and values map hold the records the screens read
     * back.
     */
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // the refresh header the app's refresh layouts pull down to (its layouts declare none)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // Must come first, because login returns the account the merchant properties are added to.
        account = backend.login("13800000081");
        account.merchant.addProperty("merchantNo", "M" + account.userId);
        account.merchant.addProperty("merchantName", "测试小店");
        account.merchant.addProperty("bpName", "收款服务(标准版)");
        account.merchant.addProperty("settleAccountNo", "6222020200001234");
        account.merchant.addProperty("bankName", "中国工商银行");
        account.merchant.addProperty("status", "4");
        // The app's stored user data gets the same "M" plus user id as the backend's merchant, for
        // both merchant number and entity id.
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setMerchantNo("M" + account.userId);
        user.setEntity_id("M" + account.userId);
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Returns the first attached fragment of the given type. It fails the test with an
     * AssertionError naming the type when none is attached, for example before a tab has been
     * opened.
     */
    private static Fragment tab(RecordActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void transactionsShowGroupedByDayAndOpenTheirDetail() {
        // Kept so its "id" can be matched against the orderNo the list passes to the detail
        // screen.
        JsonObject card = RecordHandlers.takePayment(account, "SN0001", "1", "200.00");
        // Taken on the same day with another pay method, so both rows fall into a single day
        // group.
        RecordHandlers.takePayment(account, "SN0001", "3", "50.00");

        RecordActivity records = open(RecordActivity.class, new Bundle());
        TransactionFragment transactions = (TransactionFragment) tab(records, TransactionFragment.class);
        CommonLinerRecyclerView list = transactions.getView().findViewById(R.id.rv_list);
        RecordAdapter adapter = (RecordAdapter) list.getAdapter();
        // One group for the single day, holding both payments.
        assertEquals(1, adapter.getItems().size());
        assertEquals(2, adapter.getItems().get(0).getListCount().size());

        // the filter: pay type POS, confirmed; the list reloads with it
        records.findViewById(R.id.iv_filter).performClick();
        idle();
        // The pay-type grid exists only once the filter panel has been opened, hence the null
        // check.
        GridView payTypes = records.findViewById(R.id.gv_transtype);
        assertNotNull(payTypes);
        // Child 0 of the grid is the first pay type; afterwards only the method "1" payment is
        // expected.
        payTypes.performItemClick(payTypes.getChildAt(0), 0, 0);
        records.findViewById(R.id.btn_confirm).performClick();
        // the list reloads through the refresh layout's pull-down animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The adapter is the same object read before, refreshed in place by the reload.
        assertEquals(1, adapter.getItems().get(0).getListCount().size());
        assertEquals("1", adapter.getItems().get(0).getListCount().get(0).getPay_method());

        // the row (below its day header) opens the detail of the card payment
        list.getChildAt(1).performClick();
        idle();
        // The click only starts an intent; the detail screen is then built separately from its
        // extras.
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(RecordDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(card.get("id").getAsString(), open.getExtras().getString("orderNo"));
        RecordDetailActivity detail = open(RecordDetailActivity.class, open.getExtras());
        assertEquals("200.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        String rows = textsOf(detail.findViewById(R.id.record_detail_content));
        assertTrue(rows, rows.contains("测试小店"));
        assertTrue(rows, rows.contains("SN0001"));
        // The slip button is shown for this card payment; the flow-fee row is checked the same way
        // below.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_get_ticket).getVisibility());

        // the sales slip and the flow-fee detail, opened by their route paths
        detail.findViewById(R.id.btn_get_ticket).performClick();
        idle();
        Intent slipIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TicketActivity.class.getName(), slipIntent.getComponent().getClassName());
        TicketActivity slip = open(TicketActivity.class, slipIntent.getExtras());
        assertEquals("200.00", ((SuperTextView) slip.findViewById(R.id.stv_amount)).getRightString());
        assertEquals("SN0001", ((SuperTextView) slip.findViewById(R.id.stv_deviceNo)).getRightString());

        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_flow_msg).getVisibility());
        detail.findViewById(R.id.layout_flow_msg).performClick();
        idle();
        Intent flowIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(RecordFlowDetailActivity.class.getName(), flowIntent.getComponent().getClassName());
        RecordFlowDetailActivity flowDetail = open(RecordFlowDetailActivity.class, flowIntent.getExtras());
        // 36.00 is the flow-service fee carried by the terminal's first payment, the same amount
        // that appears in the fee line of transactionDetailShowsItsFee.
        assertEquals("36.00元", ((TextView) flowDetail.findViewById(R.id.tv_flow_money)).getText().toString());
        assertEquals("365天", ((TextView) flowDetail.findViewById(R.id.tv_charging_cycle)).getText().toString());
    }

    @Test
    public void transactionDetailShowsItsFee() {
        JsonObject card = RecordHandlers.takePayment(account, "SN0001", "1", "200.00");

        Bundle extras = new Bundle();
        // selectType 0 picks the transaction detail, keyed by orderNo; selectType 1 picks the
        // settlement detail, keyed by settleId.
        extras.putInt("selectType", 0);
        extras.putString("orderNo", card.get("id").getAsString());
        RecordDetailActivity detail = open(RecordDetailActivity.class, extras);
        // 0.6% of 200.00, with the flow-service fee the terminal's first payment carries
        assertEquals("交易手续费：1.20元（含流量费:36.00元）", ((TextView) detail.findViewById(R.id.tv_fee)).getText().toString());
    }

    @Test
    public void settlementsShowInTheArrivalTabWithTheirDetail() {
        RecordHandlers.takePayment(account, "SN0001", "2", "100.00");

        RecordActivity records = open(RecordActivity.class, new Bundle());
        ArrivalRecordFragment arrivals = (ArrivalRecordFragment) tab(records, ArrivalRecordFragment.class);
        // The arrival tab lists the settlement made for the payment; the first row's id is the
        // settleId the detail needs.
        SettleRecordAdapter adapter = (SettleRecordAdapter) ((CommonLinerRecyclerView) arrivals.getView().findViewById(R.id.rv_list)).getAdapter();
        assertEquals(1, adapter.getItems().size());
        String settleId = adapter.getItems().get(0).getListCount().get(0).getId();

        Bundle extras = new Bundle();
        extras.putInt("selectType", 1);
        extras.putString("settleId", settleId);
        RecordDetailActivity detail = open(RecordDetailActivity.class, extras);
        // 100.00 less the 0.6% fee
        assertEquals("99.40", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        String rows = textsOf(detail.findViewById(R.id.record_detail_content));
        assertTrue(rows, rows.contains("中国工商银行"));
        // Label and value come out as consecutive texts, so this checks that the success value
        // belongs to the status label.
        assertTrue(rows, rows.contains("结算状态\n结算成功\n"));
    }

    /** Picks time on the date-time picker the view opens (year, month, day, hour, minute wheels). */
    private static void pickTime(RecordActivity records, int view, Calendar time) {
        records.findViewById(view).performClick();
        idle();
        // Collected from the whole window so the picker's wheels are found wherever the dialog
        // places them. Their depth-first order is taken to be year, month, day, hour, minute.
        List<WheelView> wheels = new ArrayList<>();
        wheels(records.getWindow().getDecorView(), wheels);
        // These are wheel indices, not values. The year wheel is assumed to start at 2010, so year
        // Y is index Y−2010. Months are already 0-based, day 15 is index 14, and hour and minute
        // map directly.
        int[] values = {time.get(Calendar.YEAR) - 2010, time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH) - 1,
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setCurrentItem(values[i]);
            // Called after setCurrentItem so the picker's selection listener sees the choice as if
            // the wheel had been scrolled.
            wheels.get(i).onItemSelected();
        }
        // The confirm button is found by its "submit" tag among the window's views.
        records.getWindow().getDecorView().findViewWithTag("submit").performClick();
        idle();
    }

    /**
     * Pre-order walk: a WheelView is collected and not searched further, other ViewGroups are
     * searched child by child, and any other view is ignored.
     */
    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Opens the filter of the tab shown, picks from..to and confirms; the list reloads. */
    private static void filterTimes(RecordActivity records, Calendar from, Calendar to) {
        records.findViewById(R.id.iv_filter).performClick();
        idle();
        pickTime(records, R.id.tv_start_time, from);
        // The end is picked after the start, and each pick opens and closes its own picker.
        pickTime(records, R.id.tv_end_time, to);
        records.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Returns now minus daysBack days at hour:minute, with seconds and milliseconds cleared, in
     * the default time zone; day(1, 23, 59) is yesterday at 23:59:00.000.
     */
    private static Calendar day(int daysBack, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysBack);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void dateFilterKeepsThePaymentsOfThoseDaysAndDaysTotalAllTheirPayments() {
        // 13 payments over three days: 5 today, 4 yesterday, 4 three days back
        Set<String> earlier = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            RecordHandlers.takePayment(account, "SN0001", "1", "10.00");
        }
        for (int i = 0; i < 4; i++) {
            // The overload taking a time in millis backdates the payment, and hours 10 to 13 keep
            // each day's four payments apart.
            earlier.add(RecordHandlers.takePayment(account, "SN0001", "1", "20.00", day(1, 10 + i, 0).getTimeInMillis()).get("order_no").getAsString());
            earlier.add(RecordHandlers.takePayment(account, "SN0001", "3", "30.00", day(3, 10 + i, 0).getTimeInMillis()).get("order_no").getAsString());
        }

        RecordActivity records = open(RecordActivity.class, new Bundle());
        TransactionFragment transactions = (TransactionFragment) tab(records, TransactionFragment.class);
        RecordAdapter adapter = (RecordAdapter) ((CommonLinerRecyclerView) transactions.getView().findViewById(R.id.rv_list)).getAdapter();
        // the first page of 10 holds one payment of three days back; its day total is all four
        assertEquals(3, adapter.getItems().size());
        assertEquals(1, adapter.getItems().get(2).getListCount().size());
        // The day total is 4 × 30.00 = 120.00, counted over the whole day although only one of its
        // rows is loaded; compareTo ignores scale.
        assertEquals(0, new BigDecimal("120.00").compareTo(adapter.getItems().get(2).getT0Money()));

        // 7 days back to yesterday
        filterTimes(records, day(7, 0, 0), day(1, 23, 59));
        // The range from 7 days back at 00:00 to yesterday at 23:59 covers yesterday and three
        // days back, but not today.
        Set<String> shown = new HashSet<>();
        for (RecordInfo.BodyBean group : adapter.getItems()) {
            for (RecordInfo.BodyBean.ListCountBean row : group.getListCount()) {
                shown.add(row.getOrder_no());
            }
        }
        // Set equality means all 8 backdated payments are shown and none of today's.
        assertEquals(earlier, shown);

        // the arrival tab, the same days
        withText(records.getWindow().getDecorView(), "到账记录").performClick();
        // The tab is switched by its label text.
        idle();
        ArrivalRecordFragment arrivals = (ArrivalRecordFragment) tab(records, ArrivalRecordFragment.class);
        SettleRecordAdapter settled = (SettleRecordAdapter) ((CommonLinerRecyclerView) arrivals.getView().findViewById(R.id.rv_list)).getAdapter();
        // The arrival tab is filtered separately, so the same range is picked again.
        filterTimes(records, day(7, 0, 0), day(1, 23, 59));
        shown.clear();
        for (QuerySettleInfo.BodyBean group : settled.getItems()) {
            for (QuerySettleInfo.BodyBean.ListCountBean row : group.getListCount()) {
                // Settlement rows carry the paying transaction's order number as trans_id, so they
                // compare against the same set.
                shown.add(row.getTrans_id());
            }
        }
        assertEquals(earlier, shown);
    }

    @Test
    public void arrivalModeIsSwitchedThroughThePicker() {
        // The account's values are written while holding the account's lock.
        synchronized (account) {
            account.values.put("mergeSwitch", "1");
        }
        ConsolidatedPaymentActivity merge = open(ConsolidatedPaymentActivity.class, new Bundle());
        merge.findViewById(R.id.txt_change).performClick();
        idle();
        // The picker is a PopupWindow, read back from the application's shadow as the latest one
        // shown.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(picker);
        ListView periods = picker.getContentView().findViewById(R.id.listView);
        periods.performItemClick(periods.getChildAt(1), 1, 1); // 立即到账
        // The choice is applied on confirm, after which the label, the stored switch and the toast
        // are checked.
        picker.getContentView().findViewById(R.id.tv_confirm).performClick();
        idle();

        assertEquals("立即到账", ((TextView) merge.findViewById(R.id.txt_change)).getText().toString());
        assertEquals("0", account.values.get("mergeSwitch"));
        assertEquals("已切换为立即到账", ShadowToast.getTextOfLatestToast());
        // a payment now settles at once
        RecordHandlers.takePayment(account, "SN0001", "1", "10.00");
        // The settlement record is written by takePayment itself, so it can be read straight after
        // the payment.
        assertTrue(account.values.get("settlements").contains("T0到账"));
    }

    @Test
    public void unknownRecordShowsTheServerError() {
        Bundle extras = new Bundle();
        extras.putInt("selectType", 0);
        // No payment was taken, so the backend has no record for this order number.
        extras.putString("orderNo", "999999");
        RecordDetailActivity detail = open(RecordDetailActivity.class, extras);
        // No rows are built when the lookup fails; the server's message is shown as a toast
        // instead.
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.record_detail_content)).getChildCount());
        assertEquals("交易记录不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mergedSettlementIsWithdrawnAndListsItsTransactions() {
        synchronized (account) {
            account.values.put("mergeSwitch", "1");
        }
        // Pay method "1" counts toward the card amount and "5" toward the QR amount, as the two
        // amounts checked next show.
        RecordHandlers.takePayment(account, "SN0001", "1", "100.00");
        RecordHandlers.takePayment(account, "SN0001", "5", "20.00");

        ConsolidatedPaymentActivity merge = open(ConsolidatedPaymentActivity.class, new Bundle());
        // Each amount is net of the 0.6% fee: 100.00 − 0.60 = 99.40 and 20.00 − 0.12 = 19.88.
        assertEquals("99.40", ((TextView) merge.findViewById(R.id.txt_swiper_amount)).getText().toString());
        assertEquals("19.88", ((TextView) merge.findViewById(R.id.txt_qrcode_amount)).getText().toString());
        assertEquals("合并到账", ((TextView) merge.findViewById(R.id.txt_change)).getText().toString());

        merge.findViewById(R.id.btn_tx).performClick();
        idle();
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The screen reloads after the withdrawal and shows nothing left to settle.
        assertEquals("0.00", ((TextView) merge.findViewById(R.id.txt_swiper_amount)).getText().toString());

        // nothing left: a second withdraw is refused before any request
        merge.findViewById(R.id.btn_tx).performClick();
        idle();
        assertEquals("暂无待结算金额", ShadowToast.getTextOfLatestToast());

        // the merged settlement in the arrival list opens its detail
        RecordActivity records = open(RecordActivity.class, new Bundle());
        ArrivalRecordFragment arrivals = (ArrivalRecordFragment) tab(records, ArrivalRecordFragment.class);
        SettleRecordAdapter adapter = (SettleRecordAdapter) ((CommonLinerRecyclerView) arrivals.getView().findViewById(R.id.rv_list)).getAdapter();
        // The merged withdrawal is listed first, with settle_type "8".
        assertEquals("8", adapter.getItems().get(0).getListCount().get(0).getSettle_type());
        ((ViewGroup) arrivals.getView().findViewById(R.id.rv_list)).getChildAt(1).performClick();
        // Child 0 of the list is the day header, so the first settlement row is child 1.
        idle();
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(ConsolidatedPaymentDetailActivity.class.getName(), open.getComponent().getClassName());
        ConsolidatedPaymentDetailActivity detail = open(ConsolidatedPaymentDetailActivity.class, open.getExtras());
        assertEquals("共2笔", ((TextView) detail.findViewById(R.id.txt_num)).getText().toString());
        // The total is the two merged transactions' net amounts: 99.40 + 19.88 = 119.28.
        assertEquals("到账金额：￥119.28", ((TextView) detail.findViewById(R.id.txt_amount)).getText().toString());
    }
}

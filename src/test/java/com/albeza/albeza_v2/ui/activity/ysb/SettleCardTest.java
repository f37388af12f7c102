/*
 * Checks the settlement-card screen against a MineBackend that setUp fills with a card's holder,
 * account number, bank and area. While a "settleReviewBatchNo" is stored, MyServerSettleActivity
 * shows a withdraw container instead of the change button. The withdraw click clears that entry
 * and the screen reloads. The change button hands the card to ChangeCardActivity as a serializable
 * extra, where an empty card number is refused before any review batch is created. Each test idles
 * the main looper after a click so the request and its reply are handled before the asserts.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import static com.albeza.albeza_v2.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * My settlement card. The screen shows the card the backend has on record (account masked,
 * bank, area), and a change under review can be withdrawn; a withdrawal with no change pending is
 * refused with the backend's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleCardTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, so review state set in one test cannot reach the next.
        backend = new MineBackend();
        backend.put("settleName", "张三");
        backend.put("settleAccountNo", "6222021234567890123");
        backend.put("settleBankName", "中国工商银行");
        backend.put("settleArea", "浙江省-杭州市-西湖区");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheCardOnRecordAndWithdrawsThePendingChange() {
        // Set before the screen is built, so its first load already sees a change under review.
        backend.put("settleReviewBatchNo", "B20260001");
        MyServerSettleActivity activity = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();

        assertEquals("张三", text(activity, R.id.tv_name));
        // The 19-digit number shows its first six and last four digits with six asterisks between
        // them, so the mask length does not match the nine hidden digits.
        assertEquals("622202******0123", text(activity, R.id.tv_accno));
        assertEquals("中国工商银行", text(activity, R.id.tv_zh));
        // Only the first two parts of the stored three-part area are shown.
        assertEquals("浙江省-杭州市", text(activity, R.id.tv_khdq));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cancle_settle_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_next).getVisibility());

        activity.findViewById(R.id.tv_toopeater).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The withdrawal removed the pending batch number from the backend.
        assertNull(backend.get("settleReviewBatchNo"));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // reloaded: nothing under review any more, so the card can be changed again
        assertEquals(View.GONE, activity.findViewById(R.id.rl_cancle_settle_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void changeCardOpensWithTheCardOnRecord() {
        MyServerSettleActivity activity = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();

        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Read from the application's shadow, where the started intent is recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChangeCardActivity.class.getName(), next.getComponent().getClassName());
        // The card is passed as a serialized bean under "key_MerAccInfo".
        MerAccInfo.BodyBean card = (MerAccInfo.BodyBean) next.getSerializableExtra("key_MerAccInfo");
        assertEquals("中国工商银行", card.getBankName());

        // the new card's number is required before anything is sent
        ChangeCardActivity change = Robolectric.buildActivity(ChangeCardActivity.class, next).setup().get();
        // Lets the new screen's startup work finish before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        change.findViewById(R.id.btn_tx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入合法结算卡号", ShadowToast.getTextOfLatestToast());
        // Null shows that no change request reached the backend.
        assertNull(backend.get("settleReviewBatchNo"));
    }

    @Test
    public void withdrawingWithNothingUnderReviewShowsTheBackendsRefusal() {
        MyServerSettleActivity activity = Robolectric.buildActivity(MyServerSettleActivity.class).setup().get();

        activity.findViewById(R.id.tv_toopeater).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no batch number stored the backend refuses, and its message is shown unchanged.
        assertEquals("没有可撤销的结算卡变更", ShadowToast.getTextOfLatestToast());
    }
}

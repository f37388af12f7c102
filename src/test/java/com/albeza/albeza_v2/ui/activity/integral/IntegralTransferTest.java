/*
 * Moves points between two accounts held in StandInState by driving MyIntegralAct,
 * IntegralTransferAct and ChooseRecipientAct as a user would. openTransfer checks the balance and
 * starts the transfer screen; chooseRecipient searches for the recipient, taps the single match
 * and replays the chooser's result into the transfer screen. The tests then confirm amounts and
 * read the outcome from both accounts' values maps and from IntegralDetailListAct. A transfer
 * needs a chosen recipient and an amount within the balance, and a refused one changes neither
 * account.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import static com.albeza.albeza_v2.ui.activity.AccountBackend.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * Points: the balance on MyIntegralAct, the transfer to another agent picked on
 * ChooseRecipientAct, and the records it leaves; the stand-in keeps every user's points.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralTransferTest {

    /**
     * RECIPIENT is both the keyword searched on ChooseRecipientAct and the text the transfer
     * screen must show once the choice comes back.
     */
    private static final String SENDER = "13800000211";
    private static final String RECIPIENT = "13800000212";

    private AccountBackend backend;
    private StandInState.Account sender;
    private StandInState.Account recipient;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        sender = backend.login(SENDER);
        // The recipient is registered straight in the server state without logging in, so the
        // screens keep acting for the sender; it starts with no "integral" value at all.
        recipient = backend.server.getState().register(RECIPIENT, "");
        // The 100 here is the balance openTransfer expects MyIntegralAct to show, and the limit
        // that the 200-point transfer exceeds.
        sender.values.put("integral", "100");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    private Intent nextStarted() {
        // Runs pending work first, so the start caused by the preceding click has been recorded
        // before it is read.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the transfer screen from MyIntegralAct, as the user does. */
    private IntegralTransferAct openTransfer() {
        MyIntegralAct mine = Robolectric.buildActivity(MyIntegralAct.class).setup().get();
        idle();
        assertEquals("100", ((TextView) mine.findViewById(R.id.tv_integral_num)).getText().toString());
        mine.findViewById(R.id.btn_integral_transfer).performClick();
        Intent transfer = nextStarted();
        assertNotNull(transfer);
        assertEquals(IntegralTransferAct.class.getName(), transfer.getComponent().getClassName());
        return Robolectric.buildActivity(IntegralTransferAct.class, transfer).setup().get();
    }

    /** Picks the recipient by mobile number on ChooseRecipientAct and hands it back. */
    private void chooseRecipient(IntegralTransferAct transferAct) {
        transferAct.findViewById(R.id.rl_choose_name).performClick();
        Intent choose = nextStarted();
        assertEquals(ChooseRecipientAct.class.getName(), choose.getComponent().getClassName());
        ChooseRecipientAct chooser = Robolectric.buildActivity(ChooseRecipientAct.class, choose).setup().get();
        ((EditText) chooser.findViewById(R.id.et_keyword)).setText(RECIPIENT);
        chooser.findViewById(R.id.btn_search).performClick();
        idle();
        ListView list = chooser.findViewById(R.id.lv_data);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the only row sets RESULT_OK and a result intent on the chooser; the chooser's
        // starting intent is then passed back as the request.
        list.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(transferAct).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        assertEquals(RECIPIENT, ((TextView) transferAct.findViewById(R.id.tv_choose_phone)).getText().toString());
    }

    @Test
    public void transferMovesPointsToTheRecipientAndLeavesRecords() {
        IntegralTransferAct transferAct = openTransfer();
        chooseRecipient(transferAct);
        ((EditText) transferAct.findViewById(R.id.et_point_transfer_number)).setText("30");
        // After idle the backend has applied the transfer: 100 - 30 leaves the sender 70, and the
        // recipient goes from no value to 30.
        transferAct.findViewById(R.id.cbtn_comfired_totransfer).performClick();
        idle();

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The transfer screen finishes itself after the success toast.
        assertTrue(transferAct.isFinishing());
        assertEquals("70", sender.values.get("integral"));
        assertEquals("30", recipient.values.get("integral"));

        // the sender's points detail shows the outgoing record
        IntegralDetailListAct details = Robolectric.buildActivity(IntegralDetailListAct.class).setup().get();
        idle();
        ListView rows = details.findViewById(R.id.lv_data);
        // A single row, because the sender had no points records before this transfer; the
        // outgoing amount is shown with a minus sign.
        assertEquals(1, rows.getAdapter().getCount());
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("-30", ((TextView) row.findViewById(R.id.tv_list_intagral_value)).getText().toString());
    }

    @Test
    public void transferIsRefusedWithoutRecipientOrAboveTheBalance() {
        IntegralTransferAct transferAct = openTransfer();
        ((EditText) transferAct.findViewById(R.id.et_point_transfer_number)).setText("30");
        // The first refusal happens because no recipient has been chosen yet, even though 30 is
        // within the balance.
        transferAct.findViewById(R.id.cbtn_comfired_totransfer).performClick();
        idle();
        assertEquals("请选择接收人名称", ShadowToast.getTextOfLatestToast());

        chooseRecipient(transferAct);
        ((EditText) transferAct.findViewById(R.id.et_point_transfer_number)).setText("200");
        transferAct.findViewById(R.id.cbtn_comfired_totransfer).performClick();
        idle();
        assertEquals("积分不足,不允许操作", ShadowToast.getTextOfLatestToast());
        assertEquals("100", sender.values.get("integral"));
        assertEquals(null, recipient.values.get("integral"));
    }
}

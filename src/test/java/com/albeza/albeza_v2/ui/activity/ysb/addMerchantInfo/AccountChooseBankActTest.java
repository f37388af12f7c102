/*
 * Drives the bank picker against a logged-in AccountBackend session. The activity loads the bank
 * directory into a ListView, a search narrows it, and a picked row plus the confirm button return
 * the bank name as the activity result. The tests idle the main looper after each step so loads
 * and searches finish first. They then check the directory size, the result intent or the refusal
 * toast.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.Screens;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Choose the account bank. The name typed narrows the stand-in's bank directory; the bank
 * picked goes back to the application form as "bank_name".
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChooseBankActTest {

    private AccountBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        // The screen's requests need a logged-in session.
        backend.login("13800000073");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    @Test
    public void searchedBankIsChosenAndReturned() {
        AccountChooseBankAct activity = Robolectric.buildActivity(AccountChooseBankAct.class).setup().get();
        // Lets the first page load before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView banks = activity.findViewById(R.id.lv_data);

        EditText input = activity.findViewById(R.id.et_input);
        input.requestFocus();
        input.setText("招商");
        input.clearFocus(); // leaving the field searches
        shadowOf(Looper.getMainLooper()).idle();
        // The search is expected to leave a single bank.
        assertEquals(1, banks.getAdapter().getCount());

        // The row is built straight from the adapter, because the ListView has no laid-out
        // children to click.
        View row = banks.getAdapter().getView(0, null, banks);
        row.findViewById(R.id.ll_item_container).performClick();
        // Confirm finishes only once a row has been picked, as confirmWithoutABankIsRefused shows.
        activity.findViewById(R.id.ctb_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("招商银行", shadowOf(activity).getResultIntent().getStringExtra("bank_name"));
    }

    @Test
    public void loadingMoreAsksForTheNextPageNotTheFirstAgain() {
        AccountChooseBankAct activity = Robolectric.buildActivity(AccountChooseBankAct.class).setup().get();
        AccountBackend.idle(2);
        ListView banks = activity.findViewById(R.id.lv_data);
        // All ten banks arrive on the first page, so any further page should add nothing.
        assertEquals(10, Screens.rows(banks)); // the whole directory is one page

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        AccountBackend.idle(3);
        // Still 10: had the first page been requested again and appended, the count would have
        // grown.
        assertEquals(10, Screens.rows(banks));
    }

    @Test
    public void confirmWithoutABankIsRefused() {
        AccountChooseBankAct activity = Robolectric.buildActivity(AccountChooseBankAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicked with no row picked.
        activity.findViewById(R.id.ctb_ok).performClick();

        assertFalse(activity.isFinishing());
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
    }
}

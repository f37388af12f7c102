/*
 * Robolectric tests that put MineFragment into a bare AppCompatActivity next to a MineBackend.
 * setUp seeds the merchant record, and each test sets the backend values it needs before showTab.
 * The tests then tap views, let the main looper run, and check labels, toasts, the latest dialog
 * and the started intent. tearDown stops the backend after every test.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab. It shows the merchant's name and phone from the backend; the name can be
 * changed in place while the backend allows it; the customer-service entry dials the numbers the
 * backend gives and is hidden when there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
        // The merchant record is edited while holding the account's monitor, so any code that
        // locks the same object sees both properties written together.
        synchronized (backend.account) {
            backend.account.merchant.addProperty("merchantName", "老王小店");
            // no onboarding status on record: the tab asks for the signed products instead
            backend.account.merchant.addProperty("status", "");
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MineFragment showTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Work the fragment posted to the main looper runs here, before any assertion reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling after the click lets dialogs, toasts and posted replies appear before the test
        // looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheMerchantAndRenamesIt() {
        // Set before the tab is shown, so renaming is already allowed when the tab starts.
        backend.put("updateMerchantNameSwitch", "1");
        MineFragment tab = showTab();
        TextView name = tab.getView().findViewById(R.id.tv_mer_name);
        assertEquals("老王小店", name.getText().toString());
        // The phone is expected masked, with the first three and last four digits kept and the
        // middle four shown as asterisks.
        assertEquals("138****0019", ((TextView) tab.getView().findViewById(R.id.tv_mer_phone)).getText().toString());

        tap(name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mer_name)).setText(" 老王便利店 ");
        tap(dialog.findViewById(R.id.ctb_confirm));

        assertEquals("老王便利店", backend.account.merchantValue("merchantName"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("老王便利店", name.getText().toString());
    }

    @Test
    public void emptyNewNameIsRefusedWithoutARequest() {
        backend.put("updateMerchantNameSwitch", "1");
        MineFragment tab = showTab();

        tap(tab.getView().findViewById(R.id.tv_mer_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_mer_name)).setText("   ");
        tap(dialog.findViewById(R.id.ctb_confirm));

        assertEquals("请输入要修改的名称", ShadowToast.getTextOfLatestToast());
        assertEquals("老王小店", backend.account.merchantValue("merchantName"));
    }

    @Test
    public void customerServiceDialsTheBackendsNumber() {
        // Only one number is given, so the dialog's second number row is expected to be gone.
        backend.put("ysServicePhone", "4008001234");
        MineFragment tab = showTab();
        View call = tab.getView().findViewById(R.id.stv_call);
        assertEquals(View.VISIBLE, call.getVisibility());

        tap(call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_callphone2).getVisibility());
        tap(dialog.findViewById(R.id.tv_callphone1));

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        Intent dial = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void customerServiceIsHiddenWithoutNumbers() {
        // No ysServicePhone is put, which leaves the backend with no numbers.
        MineFragment tab = showTab();

        assertEquals(View.GONE, tab.getView().findViewById(R.id.stv_call).getVisibility());
    }
}

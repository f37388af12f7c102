/*
 * Opens the merchant-type screen with reqMerchantType "1" for an account whose saved bpId is 101.
 * One test changes the type through the popup picker and the warning dialog, and the other presses
 * next without changing it. The changed path is checked on the account's applyMerchantType and
 * applyBpId, on the screen finishing, and on the started AddEntityMerAuthenActivity carrying the
 * new type. The unchanged path only checks that no type was sent.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.StandInState;

/**
 * Change the merchant type after a refused application. Picking another type and confirming
 * the warning asks the stand-in for the requirements of the new type.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseMerchantTypeActivityTest {

    private AccountBackend backend;
    private StandInState.Account account;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        account = backend.login("13800000074");
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setBpId("101"); // the product of the refused application, as the login reply gives it
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * reqMerchantType "1" is the type the screen starts on; the first test sees it shown as 小微商户.
     */
    private ChooseMerchantTypeActivity screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseMerchantTypeActivity.class)
                .putExtra("reqMerchantType", "1");
        return Robolectric.buildActivity(ChooseMerchantTypeActivity.class, intent).setup().get();
    }

    @Test
    public void anotherTypeAsksForItsRequirements() {
        ChooseMerchantTypeActivity activity = screen();
        assertEquals("小微商户", ((TextView) activity.findViewById(R.id.tv_merchant_value)).getText().toString());

        activity.findViewById(R.id.bt_tochange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = picker.getContentView().findViewById(R.id.listView);
        // Clicks position 2 using the adapter's own view for that row; in this picker that row
        // shows 企业商户, which is later sent as type 3.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
        // Idles a full second of looper time rather than only the tasks already due, so tasks
        // posted with a delay after the pick also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("企业商户", ((TextView) activity.findViewById(R.id.tv_merchant_value)).getText().toString());

        activity.findViewById(R.id.btn_tonext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning);
        // withText finds the view labelled 确认修改 inside the dialog's decor view, and clicking it
        // confirms the change.
        withText(warning.getWindow().getDecorView(), "确认修改").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("3", account.values.get("applyMerchantType"));
        // The bpId sent is the 101 placed in saved user data in setUp.
        assertEquals("101", account.values.get("applyBpId"));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddEntityMerAuthenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("merchantType"));
    }

    @Test
    public void unchangedTypeSendsNothing() {
        ChooseMerchantTypeActivity activity = screen();

        activity.findViewById(R.id.btn_tonext).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null shows that no request was sent while the type stayed at 1.
        assertNull(account.values.get("applyMerchantType"));
    }
}

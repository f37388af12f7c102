/*
 * Drives the add-address screen under Robolectric against an AccountBackend session. setUp logs an
 * agent in, and openAddScreen builds ManageAddressAct in add mode. Each test fills the fields,
 * taps the add button and idles so the request and its callback complete. The listed case then
 * builds the address list screen and counts its data rows. The refusal case checks that the screen
 * stays open and that the account's values never gained an addresses entry; tearDown stops every
 * backend so each test starts fresh.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * The agent adds a receiving address and finds it in the address list; an address without a
 * receiver is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivingAddressTest {

    private AccountBackend backend;
    /**
     * Account returned by login; the refusal test reads its values map directly to prove nothing
     * was saved.
     */
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000111");
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Every step that starts a request is followed by this call, so responses and their posted
     * callbacks are delivered before the next assertion.
     */
    private static void idle() { AccountBackend.idle(2); }

    private ManageAddressAct openAddScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageAddressAct.class);
        // The intent_flag extra selects ManageAddressAct's add mode rather than editing an
        // existing address.
        intent.putExtra("intent_flag", "add_address");
        ManageAddressAct screen = Robolectric.buildActivity(ManageAddressAct.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void addedAddressIsListed() {
        ManageAddressAct screen = openAddScreen();
        ((EditText) screen.findViewById(R.id.et_receiver)).setText("李四");
        ((EditText) screen.findViewById(R.id.et_contact)).setText("13900001111");
        // what the region picker puts there
        ((TextView) screen.findViewById(R.id.tv_receiving_address)).setText("广东省 深圳市 南山区");
        ((EditText) screen.findViewById(R.id.et_details_address)).setText("科技园1号");
        screen.findViewById(R.id.btn_add).performClick();
        idle();

        assertTrue(screen.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        RecevingAddressAct list = Robolectric.buildActivity(RecevingAddressAct.class).setup().get();
        idle();
        ListView addresses = list.findViewById(R.id.address_listView);
        // A ListView adapter's count includes header and footer views, so both are subtracted to
        // leave only address rows; one saved address gives 1.
        assertEquals(1, addresses.getAdapter().getCount() - addresses.getFooterViewsCount() - addresses.getHeaderViewsCount());
        // The first position after the headers is the first address row; passing a null
        // convertView makes the adapter inflate a fresh row.
        View row = addresses.getAdapter().getView(addresses.getHeaderViewsCount(), null, addresses);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_address_name)).getText().toString());
    }

    @Test
    public void addressWithoutReceiverIsRefused() {
        ManageAddressAct screen = openAddScreen();
        ((EditText) screen.findViewById(R.id.et_contact)).setText("13900001111");
        ((EditText) screen.findViewById(R.id.et_details_address)).setText("科技园1号");
        screen.findViewById(R.id.btn_add).performClick();
        idle();

        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.receiver_hint), ShadowToast.getTextOfLatestToast());
        // Reads the account's values under its lock, as the other code that touches this map does,
        // so the check sees a consistent map.
        synchronized (agent) {
            assertFalse(agent.values.containsKey("addresses"));
        }
    }
}

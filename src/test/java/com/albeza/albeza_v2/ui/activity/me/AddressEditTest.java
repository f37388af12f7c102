/*
 * Drives the address list and address edit screens under Robolectric against AccountBackend, and
 * checks the JSON the account keeps under "addresses". setUp logs in an account and seeds two
 * addresses: id 1 is the default and id 2 is not. editFirst opens the list, clicks the edit link
 * of its first data row, and builds the edit screen from the intent the list started. Each test
 * then acts on that screen, calls idle, and reads the latest toast and the stored addresses.
 * tearDown calls stopAll on the backend after every test.
 */
package com.albeza.albeza_v2.ui.activity.me;

import static com.albeza.albeza_v2.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.albeza.albeza_v2.ui.activity.AccountBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInState;

/**
 * An address of the list is edited in place, and the default one is deleted after the
 * confirmation, the default passing to the address left.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditTest {

    private AccountBackend backend;
    /**
     * The logged-in account; its values map holds what the screens save, and the assertions read
     * it directly.
     */
    private StandInState.Account agent;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.forScreens();
        agent = backend.login("13800000261");
        // The seed is written while holding the account's lock, as every write to values in these
        // tests is.
        synchronized (agent) {
            // Only address 1 has beDefault "1", so the list's first row is the default one, and
            // the delete test can watch the flag move to id 2.
            agent.values.put("addresses", "[{\"id\":\"1\",\"receiver\":\"王五\",\"receiverPhone\":\"13900002222\","
                    + "\"address\":\"科技园2号\",\"addressDetail\":\"科技园2号\",\"beDefault\":\"1\"},"
                    + "{\"id\":\"2\",\"receiver\":\"李四\",\"receiverPhone\":\"13900001111\","
                    + "\"address\":\"科技园1号\",\"addressDetail\":\"科技园1号\",\"beDefault\":\"0\"}]");
        }
    }

    @After
    public void tearDown() {
        backend.stopAll();
    }

    /**
     * Called after every click or screen start so that pending results are applied before the next
     * step reads the screen.
     */
    private static void idle() { AccountBackend.idle(2); }

    /** The edit screen of the first (default) address, as its edit link in the list opens it. */
    private ManageAddressAct editFirst() {
        RecevingAddressAct list = Robolectric.buildActivity(RecevingAddressAct.class).setup().get();
        idle();
        ListView addresses = list.findViewById(R.id.address_listView);
        // The position is offset by the header count, so it names the first data row and not a
        // header. With no headers it is position 0.
        View row = addresses.getAdapter().getView(addresses.getHeaderViewsCount(), null, addresses);
        row.findViewById(R.id.tv_address_edit).performClick();
        idle();
        // Robolectric only records a started activity, so the edit screen is built by hand from
        // this intent with whatever extras the list put in it.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the edit screen opens", next);
        ManageAddressAct edit = Robolectric.buildActivity(ManageAddressAct.class, next).setup().get();
        idle();
        return edit;
    }

    @Test
    public void addressIsEditedInPlace() {
        ManageAddressAct edit = editFirst();
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_receiver)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_receiver)).setText("王五一");
        // Saves the edited form.
        edit.findViewById(R.id.btn_add).performClick();
        idle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        String stored = agent.values.get("addresses");
        // Because id 1 is still followed by the new receiver, the edit replaced that entry rather
        // than adding one. This check depends on the id key coming just before receiver, as in the
        // seed.
        assertTrue(stored, stored.contains("\"id\":\"1\",\"receiver\":\"王五一\""));
        // The new name extends the old one. The closing quote in this pattern is what stops the
        // new receiver from matching.
        assertFalse(stored.contains("\"receiver\":\"王五\""));
    }

    @Test
    public void deletedDefaultPassesTheDefaultOn() {
        ManageAddressAct edit = editFirst();
        // The delete link only opens a confirmation dialog; nothing is removed until its confirm
        // button is clicked.
        edit.findViewById(R.id.tv_delete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // withText looks inside the dialog's own view tree for the button with this label.
        withText(dialog.getWindow().getDecorView(), "确定删除").performClick();
        idle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        String stored = agent.values.get("addresses");
        assertFalse(stored.contains("王五"));
        // Id 1 was the only address with beDefault "1" and is now gone. A remaining "1" therefore
        // means id 2, the only entry left, became the default.
        assertTrue(stored, stored.contains("\"id\":\"2\"") && stored.contains("\"beDefault\":\"1\""));
    }
}

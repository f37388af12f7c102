/*
 * Checks the two ways TestUpdateIPAct picks a server. A typed custom address is confirmed with a
 * button, while a preset is chosen with a radio button; each writes test_key and test_key_url
 * through SpUtils. The custom path also clears key_currentuse_domain and finishes the screen,
 * while the preset path stores its choice and leaves the screen open.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2_ysb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The hidden server switch. A custom address is stored as test_key 3 / test_key_url, the
 * current domain choice is cleared and the app closes, so the next start uses that address.
 */
@RunWith(RobolectricTestRunner.class)
public class TestUpdateIPActTest {

    @Test
    public void customAddressIsStoredAndAppCloses() {
        // Seeds a domain choice, so the later empty-string check proves that confirming cleared
        // it.
        SpUtils.putString("key_currentuse_domain", "B");
        ActivityController<TestUpdateIPAct> controller = Robolectric.buildActivity(TestUpdateIPAct.class).setup();
        TestUpdateIPAct act = controller.get();
        // Before any choice, the msg text already shows the URL currently in use.
        assertTrue(((TextView) act.findViewById(R.id.msg)).getText().toString()
                .contains("url=https://api.prod-server.example/front/"));

        ((EditText) act.findViewById(R.id.et_custom_address)).setText("http://127.0.0.1:8089");
        act.findViewById(R.id.btn_custom_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, SpUtils.getInt("test_key", 0));
        // The stored URL is the typed address with "/front/" appended to it.
        assertEquals("http://127.0.0.1:8089/front/", SpUtils.getString("test_key_url"));
        assertEquals("", SpUtils.getString("key_currentuse_domain"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void presetChoiceIsStoredWithoutClosing() {
        TestUpdateIPAct act = Robolectric.buildActivity(TestUpdateIPAct.class).setup().get();
        // No looper drain follows this tap, so the values below are written synchronously during
        // performClick.
        act.findViewById(R.id.rb_test).performClick();
        // The preset test server is stored as test_key 1, where a custom address is stored as 3.
        assertEquals(1, SpUtils.getInt("test_key", 0));
        assertEquals("https://api.test-server.example/core2/front/", SpUtils.getString("test_key_url"));
        assertTrue(((TextView) act.findViewById(R.id.msg)).getText().toString()
                .contains("url=https://api.test-server.example/core2/front/"));
        // Choosing a preset must not close the screen.
        assertTrue(!act.isFinishing());
    }
}

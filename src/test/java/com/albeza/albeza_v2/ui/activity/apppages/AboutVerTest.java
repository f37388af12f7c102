package com.albeza.albeza_v2.ui.activity.apppages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2_ysb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * G12: about / version. The screen shows the installed version; a manual check asks the backend,
 * which offers nothing newer than what is installed, so the user is told the app is up to date.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutVerTest {

    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void manualCheckReportsTheAppUpToDate() {
        AboutVerActivity activity = Robolectric.buildActivity(AboutVerActivity.class).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.tv_version_code)).getText().toString().endsWith("1.1.7"));

        activity.findViewById(R.id.tv_checkUpdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests that drive the app's start-up screens against a StandInServer: the launcher
 * with its agreement dialog and version check, a successful login into Main and its two tabs, and
 * a failed login. Setup points the app at the server through SpUtils and reruns
 * Application.onCreate; teardown stops the server and clears static login and router state. Server
 * replies arrive on other threads, so the tests alternate idling the main looper with short sleeps
 * while polling for a started activity or a toast.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.fragment.ysb.IndexFragment;
import com.albeza.albeza_v2.ui.fragment.ysb.MineFragment;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;
import standin.StartHandlers;

/**
 * The program's start, as a user sees it: the launcher from the manifest (SplashActivity), the
 * agreement, the version check against the stand-in backend, the login screen, and Main with its
 * two tabs. Each screen's visible texts are printed; the README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A new server is created for each test, started in setup and stopped in teardown.
     */
    private StandInServer standIn;
    private Application app;

    @Before
    public void pointAppAtStandIn() throws Exception {
        // Port 0 is passed to the server, and the actual address is read back from getBaseUrl.
        standIn = new StandInServer(0).start();
        System.out.println("stand-in backend on " + standIn.getBaseUrl());
        // what TestUpdateIPAct stores for a custom server, plus the stand-in's key for the reply check
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        app = RuntimeEnvironment.getApplication();
        app.onCreate(); // the next launch reads the setting
    }

    @After
    public void tearDown() {
        idle(); // lets ButterKnife's click guard reset
        standIn.stop();
        // LoginKeyHolder is static, so the key set by one test is cleared to keep the next test
        // from inheriting it.
        LoginKeyHolder.setLoginPubkey(null);
        ARouter.openDebug();
        // ARouter is a static singleton; destroying it keeps router state from carrying over into
        // the next test.
        ARouter.getInstance().destroy();
    }

    @Test
    public void launcherShowsAgreementThenChecksVersionThenOpensLogin() throws Exception {
        // Starts whichever activity the manifest marks as the launcher, not a class named in the
        // test.
        Activity splash = launch();
        print("Splash", splash.getWindow().getDecorView());
        // The agreement dialog is expected to have been shown during splash setup.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("no agreement dialog", agreement);
        print("Agreement dialog", agreement.getWindow().getDecorView());
        // Clicks the view whose text exactly equals the button label.
        click(agreement.getWindow().getDecorView(), "同意");

        // the version reply carries the agreement's protocol version: the one just agreed to is
        // stored, not asked again
        Intent next = waitForStartedActivity();
        // The same instance means no newer dialog was shown after the click.
        assertTrue("the agreement was asked again", ShadowDialog.getLatestDialog() == agreement);
        assertEquals(1, SpUtils.getInt("PROTOCOLVER", 0));
        assertEquals(LoginAppAct.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds the next screen from the captured Intent, so its extras reach the login activity.
        Activity login = Robolectric.buildActivity(LoginAppAct.class, next).setup().get();
        print("Login", login.getWindow().getDecorView());
        assertNotNull(login.findViewById(R.id.btn_login));
    }

    @Test
    public void loginWithStoredPasswordOpensMainWithItsTwoTabs() throws Exception {
        // The account stores the hashed password, computed as StartHandlers.hash computes it.
        standIn.getState().register("13800000001", StartHandlers.hash("secret12"));
        LoginKeyHolder.setLoginPubkey(standIn.getPublicKey()); // what the splash's version check hands over
        // Login is built directly rather than reached through the splash.
        LoginAppAct login = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        login(login, "13800000001", "secret12");

        Intent next = waitForStartedActivity();
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        MainAutoActivity main = Robolectric.buildActivity(MainAutoActivity.class, next).setup().get();
        // Idling lets the activity's posted work, such as fragment commits, run before the
        // fragments are inspected.
        idle();
        print("Main", main.getWindow().getDecorView());
        assertTrue(shownFragment(main) instanceof IndexFragment);
        // A click on the second tab's menu view must switch the shown fragment to MineFragment.
        main.findViewById(R.id.menu_my).performClick();
        idle();
        assertTrue(shownFragment(main) instanceof MineFragment);
    }

    @Test
    public void loginWithWrongPasswordStaysOnLoginWithServerMessage() throws Exception {
        standIn.getState().register("13800000002", StartHandlers.hash("secret12"));
        LoginKeyHolder.setLoginPubkey(standIn.getPublicKey());
        LoginAppAct login = Robolectric.buildActivity(LoginAppAct.class).setup().get();
        login(login, "13800000002", "wrong999");
        // Polls up to 100 rounds of idling plus a 50 ms sleep, stopping at the first toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login must not start any activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher in the manifest", launcher);
        // asSubclass fails immediately if the launcher class is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launcher).setup().get();
    }

    private void login(LoginAppAct login, String phone, String password) {
        System.out.println("login as " + phone + " / " + password);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        // the box keeps its state in a static field, so a tap may have to be repeated, as by a user
        Checkable agreement = login.findViewById(R.id.cb_xy);
        // At most two taps; the loop checks the box's state itself, so a tap that did not take is
        // retried.
        for (int i = 0; i < 2 && !agreement.isChecked(); i++) {
            login.findViewById(R.id.cb_xy).performClick();
            idle(); // ButterKnife lets the next click through once the main looper has run
        }
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Lets the main looper and the stand-in's replies run until an activity is started. */
    private Intent waitForStartedActivity() throws InterruptedException {
        // 200 rounds of a 600 ms looper idle and a 50 ms sleep give at least 10 s of real waiting
        // before the test fails.
        for (int i = 0; i < 200; i++) {
            idle();
            // getNextStartedActivity removes the Intent it returns, so each started activity is
            // seen only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen was started");
    }

    private static void idle() {
        // Runs the main-looper tasks due within 600 ms of simulated time, including delayed posts
        // such as a click guard's reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static Fragment shownFragment(FragmentActivity activity) {
        // Returns the first visible fragment, or null when none is visible, which makes the
        // instanceof checks fail.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares characters, so styled CharSequence texts still match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth-first, returning the first match in child order.
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the texts of the visible views, as a person reads the screen. */
    static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen + " ==\n");
        collect(root, out);
        System.out.print(out);
    }

    private static void collect(View v, StringBuilder out) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text takes precedence over hint; an empty field shows its hint in brackets.
            if (t.getText().length() > 0) {
                out.append("  ").append(t.getText()).append('\n');
            } else if (t.getHint() != null && t.getHint().length() > 0) {
                out.append("  [").append(t.getHint()).append("]\n");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}

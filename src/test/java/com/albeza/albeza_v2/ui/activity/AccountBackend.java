package com.albeza.albeza_v2.ui.activity;

import static com.albeza.albeza_v2.ui.Screens.click;
import static com.albeza.albeza_v2.ui.Screens.type;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;
import standin.StandInState;

/**
 * The stand-in backend for the account-screen tests, with the app pointed at it the way
 * TestUpdateIPAct does (test_key 3, test_key_url, test_key_pubkey) and the login key the version
 * check would hand over. The stand-in prints the image and SMS codes it issues (no screen, no
 * phone here); the tests read them from that output, as a user reads the picture and the SMS.
 */
public final class AccountBackend {

    public final StandInServer server;
    private final PrintStream originalOut = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public AccountBackend() throws Exception {
        clickDebouncerOn();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                synchronized (printed) {
                    printed.write(b);
                }
                originalOut.write(b);
            }
        }, true));
        server = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", server.getBaseUrl());
        SpUtils.putString("test_key_pubkey", server.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate(); // App.initRetrofit reads the setting
        LoginKeyHolder.setLoginPubkey(server.getPublicKey());
        // the public-data domain, as the version check stores it
        SpUtils.putString("key_currentuse_domain", "A");
        SpUtils.putString("key_refreshuse_domain", "{\"A\":\"" + server.getBaseUrl() + "\"}");
    }

    /**
     * The setup of the screen tests: requests answered at once (trampoline schedulers), the
     * stand-in started with the app pointed at it, ARouter started as App does, and the app's own
     * double-click guard cleared (it keeps its last click across tests while the clock starts over).
     * End with {@link #stopAll()}.
     */
    public static AccountBackend forScreens() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AccountBackend backend = new AccountBackend();
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        Field last = ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        return backend;
    }

    /** Registers an account with the stand-in and logs the app in as it, as login does. */
    public StandInState.Account login(String mobile) {
        StandInState.Account account = server.getState().register(mobile, "");
        YsbUserData.getUserDataInSP().setToken(server.getState().login(account));
        YsbUserData.getUserDataInSP().saveUserInfo(); // stored, as the login screen stores it
        return account;
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the main looper has due within the given seconds (replies, posted clicks). */
    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Ends a {@link #forScreens()} test: the main looper idled, the stand-in stopped, the rest reset. */
    public void stopAll() {
        idle();
        stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** An account made through the register screen, as a user makes it (which also logs the app in as it). */
    public void registerOnScreen(String mobile, String password) throws Exception {
        RegisterAct act = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(act, R.id.et_phone, mobile);
        type(act, R.id.et_pwd, password);
        type(act, R.id.etxt_imagecode, picCode(act, "captchaKey"));
        click(act, R.id.cbtn_get_captcha);
        type(act, R.id.et_captcha, smsCode(mobile));
        click(act, R.id.cb_xy);
        click(act, R.id.btn_register);
        assertNotNull(server.getState().account(mobile));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The server's answer to a login with mobile and password, sent as the login screen sends it. */
    public static LoginInfo loginReply(String mobile, String password) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", CryptoUtils.encrypt(password));
        return RetrofitManager.getInstance().getApi().reqLonin(params).blockingFirst();
    }

    /**
     * ButterKnife's click debouncer is static and is switched back on by a runnable it posts to
     * the main looper; a test that ends between a tap and the looper's next run leaves it off, and
     * every later ButterKnife tap in the same JVM is then dropped. It is switched on again here.
     */
    public static void clickDebouncerOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Reads the code on the picture the screen loaded for key (the screen fetches it itself; if it
     * has not within a few seconds, the picture is fetched here, as the screen would).
     */
    public String picCode(String key) throws Exception {
        String regex = "image code for key " + Pattern.quote(key) + ": (\\w+)";
        for (int i = 0; i < 50 && find(regex) == null; i++) {
            Thread.sleep(100);
        }
        if (find(regex) == null) {
            URL url = new URL(server.getBaseUrl().replace("front/", "") + "card/createPicCode?key=" + key);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                while (in.read() != -1) {
                    // the picture itself
                }
            }
        }
        return last(regex);
    }

    /**
     * Reads the code on the picture the screen loaded, its key read from the screen's field
     * keyField (the image URL's key= parameter, which the screen keeps to itself).
     */
    public String picCode(Activity screen, String keyField) throws Exception {
        Field f = screen.getClass().getDeclaredField(keyField);
        f.setAccessible(true);
        return picCode((String) f.get(screen));
    }

    /** The last SMS code sent to mobile. */
    public String smsCode(String mobile) {
        return last("SMS code to " + Pattern.quote(mobile) + ": (\\d+)");
    }

    private String last(String regex) {
        String found = find(regex);
        if (found == null) {
            throw new AssertionError("the stand-in issued no code matching " + regex);
        }
        return found;
    }

    private String find(String regex) {
        String text;
        synchronized (printed) {
            text = printed.toString();
        }
        Matcher m = Pattern.compile(regex).matcher(text);
        String found = null;
        while (m.find()) {
            found = m.group(1);
        }
        return found;
    }

    public void stop() {
        server.stop();
        System.setOut(originalOut);
        LoginKeyHolder.setLoginPubkey(null);
    }
}

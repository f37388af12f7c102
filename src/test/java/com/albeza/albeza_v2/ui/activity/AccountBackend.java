package com.albeza.albeza_v2.ui.activity;

import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * The stand-in backend for the account-job tests, with the app pointed at it the way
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

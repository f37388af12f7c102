package com.albeza.albeza_v2.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;
import standin.StandInState;

/**
 * The stand-in backend for the Mine-tab tests: the app pointed at it the way TestUpdateIPAct does
 * (test_key 3, test_key_url, test_key_pubkey), a merchant registered there and logged in on the
 * app (token, merchant number), and the RxJava schedulers run in place so a request has its
 * answer when the click returns.
 */
public final class MineBackend {

    public static final String MOBILE = "13800000019";
    public static final String MERCHANT_NO = "M000019";

    public final StandInServer server;
    public final StandInState.Account account;

    public MineBackend() throws Exception {
        // ButterKnife's click guard is a static flag re-armed by a post to the main looper; a test
        // that ended with that post pending leaves it off for the next one.
        Field clickGuard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clickGuard.setAccessible(true);
        clickGuard.setBoolean(null, true);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new StandInServer(0).start();
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", server.getBaseUrl());
        SpUtils.putString("test_key_pubkey", server.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate(); // App.initRetrofit reads the setting
        LoginKeyHolder.setLoginPubkey(server.getPublicKey()); // as the version check hands it over
        account = server.getState().register(MOBILE, "");
        synchronized (account) {
            account.merchant.addProperty("merchantNo", MERCHANT_NO);
            account.merchant.addProperty("status", "4");
        }
        YsbUserData user = YsbUserData.getUserDataInSP();
        user.setToken(server.getState().login(account));
        user.setMobilephone(MOBILE);
        user.setMerchantNo(MERCHANT_NO);
        user.setEntity_id(MERCHANT_NO);
        user.setUser_id(account.userId);
    }

    /** The merchant's login password, kept by the stand-in in its own hashed form. */
    public void password(String password) throws Exception {
        java.lang.reflect.Method hash = Class.forName("standin.StartHandlers").getDeclaredMethod("hash", String.class);
        hash.setAccessible(true);
        String stored = (String) hash.invoke(null, password);
        synchronized (account) {
            account.passwordHash = stored;
        }
    }

    /** A value the stand-in keeps for the merchant (as a previous request would have left it). */
    public void put(String name, String value) {
        synchronized (account) {
            account.values.put(name, value);
        }
    }

    public String get(String name) {
        synchronized (account) {
            return account.values.get(name);
        }
    }

    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        LoginKeyHolder.setLoginPubkey(null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}

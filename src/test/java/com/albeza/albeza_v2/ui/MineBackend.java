package com.albeza.albeza_v2.ui;

import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.ui.activity.AccountBackend;

import standin.StandInServer;
import standin.StandInState;

/**
 * The stand-in backend for the Mine-tab tests: the app pointed at it the way TestUpdateIPAct does
 * (test_key 3, test_key_url, test_key_pubkey), a merchant registered there and logged in on the
 * app (token, merchant number), and the RxJava schedulers run in place so a request has its
 * answer when the click returns: {@link AccountBackend#forScreens()} with a merchant.
 */
public final class MineBackend {

    public static final String MOBILE = "13800000019";
    public static final String MERCHANT_NO = "M000019";

    public final AccountBackend backend;
    public final StandInServer server;
    public final StandInState.Account account;

    public MineBackend() throws Exception {
        backend = AccountBackend.forScreens();
        server = backend.server;
        account = backend.login(MOBILE);
        synchronized (account) {
            account.merchant.addProperty("merchantNo", MERCHANT_NO);
            account.merchant.addProperty("status", "4");
        }
        YsbUserData user = YsbUserData.getUserDataInSP();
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
        backend.stopAll();
    }
}

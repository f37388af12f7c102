/*
 * Runs the app's Retrofit API, with its interceptors, against a StandInServer that is started
 * fresh for each test. Setup stores the server's address and public key in SpUtils and then reruns
 * the application's onCreate, so the client is rebuilt from those values. Teardown stops the
 * server, clears the static login key and destroys ARouter, so no test inherits another's state.
 * Each test sends one request and checks its value, its absence or its error, either blocking or
 * through a TestObserver.
 */
package com.albeza.albeza_v2.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.TestObserver;
import standin.StandInServer;

/**
 * The app's RetrofitManager and interceptors against the stand-in backend, pointed at it the way
 * TestUpdateIPAct does (test_key 3, test_key_url) plus the stand-in's key in test_key_pubkey.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiProtocolTest {

    private StandInServer standIn;

    @Before
    public void pointAppAtStandIn() throws Exception {
        standIn = new StandInServer(0).start();
        // All three values must be stored before onCreate runs below, because the client reads
        // them only when it is built.
        SpUtils.putInt("test_key", 3);
        SpUtils.putString("test_key_url", standIn.getBaseUrl());
        SpUtils.putString("test_key_pubkey", standIn.getPublicKey());
        RuntimeEnvironment.getApplication().onCreate(); // App.initRetrofit reads the setting
    }

    @After
    public void tearDown() {
        standIn.stop();
        // The login key is held through a static holder, so it is cleared here or the next test
        // would start with this test's key.
        LoginKeyHolder.setLoginPubkey(null);
        // ARouter's destroy only takes effect in debug mode, so debug is switched on first; the
        // next test's onCreate can then initialise it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void customServerSettingMovesBaseUrl() {
        // An equal base URL shows that the stored custom address replaced the default one.
        assertEquals(standIn.getBaseUrl(), RetrofitManager.getInstance().getBaseUrl());
    }

    @Test
    public void requestKeyIsSealedWithStoredKeyElseWithBuiltInOne() throws Exception {
        // the stand-in's key stored beside the address: it opens the request and its reply verifies
        GetAppInfoRsBean info = RetrofitManager.getInstance().getApi().reqGetAppInfo(new HashMap<>()).blockingFirst();
        // The header only reports success if the server opened the request and its signed reply
        // verified against the stored key.
        assertTrue(info.getHeader().getSucceed());
        assertEquals(standIn.getPublicKey(), info.getLoginPubkey());

        // the switch screen's custom address alone: the built-in key, which only the real server opens
        LoginKeyHolder.setLoginPubkey(null);
        // With both keys gone, the request falls back to the interceptor's built-in key, which
        // this server cannot open, so no value arrives.
        SpUtils.remove("test_key_pubkey");
        TestObserver<GetAppInfoRsBean> result =
                RetrofitManager.getInstance().getApi().reqGetAppInfo(new HashMap<>()).test();
        result.awaitTerminalEvent();
        result.assertNoValues();
        // The private static PUBLIC_KEY is read by reflection and must equal the key the holder
        // ends up with after the failed request.
        Field builtIn = DataEncryptInterceptor.class.getDeclaredField("PUBLIC_KEY");
        builtIn.setAccessible(true);
        assertEquals(builtIn.get(null), LoginKeyHolder.getLoginPubkey());
    }

    @Test
    public void replyWhoseSignatureDoesNotVerifyGivesNoData() throws Exception {
        // A freshly generated RSA key that the server never signs with. The server can still open
        // the request through the login key, but its reply fails verification against this key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        LoginKeyHolder.setLoginPubkey(standIn.getPublicKey());
        SpUtils.putString("test_key_pubkey",
                Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP));
        TestObserver<GetAppInfoRsBean> result =
                RetrofitManager.getInstance().getApi().reqGetAppInfo(new HashMap<>()).test();
        result.awaitTerminalEvent();
        result.assertNoValues();
        // Exactly one error, and no value, reaches the subscriber.
        assertEquals(1, result.errorCount());
    }

    @Test
    public void unreachableBackendFailsAsANetworkError() {
        // The server is stopped before the request, so the connection fails and surfaces as an
        // IOException rather than as an empty reply.
        standIn.stop();
        TestObserver<GetAppInfoRsBean> result =
                RetrofitManager.getInstance().getApi().reqGetAppInfo(new HashMap<>()).test();
        result.awaitTerminalEvent();
        result.assertError(IOException.class);
    }

    @Test
    public void unauthorizedLeadsToTokenErrorAct() {
        // A saved session plus a token the server never issued: the server answers 401, which must
        // clear the session and start TokenErrorAct.
        SpUtils.putString("agent_info", "saved session");
        Map<String, Object> params = new HashMap<>();
        params.put("token", "not-issued");
        TestObserver<UserCenterRsBean> result =
                RetrofitManager.getInstance().getApi().reqUserCenter(params).test();
        result.awaitTerminalEvent();
        result.assertNoValues();
        assertEquals("", SpUtils.getString("agent_info")); // the session is cleared
        // The start of the screen is posted to the main looper, so the looper is run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started on 401", next);
        assertEquals("com.albeza.albeza_v2.ui.activity.TokenErrorAct", next.getComponent().getClassName());
        // The status code is handed to the screen in its mType extra.
        assertEquals(401, next.getExtras().getInt("mType"));
    }
}

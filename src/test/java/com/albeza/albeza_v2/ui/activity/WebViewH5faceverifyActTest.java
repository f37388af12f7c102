/*
 * Exercises the identity check screens against MineBackend, which answers the API and serves the
 * faceverify end pages. order requests a verification order through reqGetVoiceAuth, and
 * application turns that order into the extras the screen reads. open and loaded build the screen
 * and confirm it loaded the order's URL. faceCheckEndsOn fetches an end page over plain HTTP, so
 * the backend records that result just as a browser visit would. pageEndsAt then loads the same
 * URL into the WebView and fires onPageFinished by hand, and each test reads the next started
 * intent to see where the screen went.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.ui.MineBackend;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntityLivenessActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddEntitySignActivity;
import com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Identity verification. The stand-in issues a verification order for the account and the
 * legal person, whose H5 page the screen loads; where the page ends decides what follows. On
 * "success" the screen queries the order's result (the face picture the check took) and goes on:
 * a micro merchant's application is submitted, an individual / enterprise goes to the signature.
 * On "repeat" it asks the server again: a new order reopens the verification, and a legal person
 * already verified on the account goes on to the liveness photo.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewH5faceverifyActTest {

    /**
     * The first applicant's ID number; the entity case in the first test uses a second number, so
     * it gets its own order.
     */
    private static final String ID_CARD_NO = "110105198505123452";

    /**
     * Created fresh in setUp and stopped in tearDown, so orders and merchant state never cross
     * tests.
     */
    private MineBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MineBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The order the application form asks for (reqGetVoiceAuth), as AddBaseInfoActivity sends it. */
    private GetVoiceAuthRsBean.Body order(String idCardNo) {
        // Starts from the shared public parameters, then adds the four fields the order request
        // needs.
        Map<String, Object> params = ApiUtils.getPubParams();
        params.put("bpId", "101");
        params.put("lawyer", "张三");
        params.put("idCardNo", idCardNo);
        params.put("isCardAuth", false);
        GetVoiceAuthRsBean reply = RetrofitManager.getInstance().getApi().reqGetVoiceAuth(params).blockingFirst();
        // Fails the test at once if the backend refuses to issue the order.
        assertTrue(reply.getHeader().getSucceed());
        return reply.getBody();
    }

    private Bundle application(String merchantType, String idCardNo, GetVoiceAuthRsBean.Body order) {
        Bundle bundle = new Bundle();
        bundle.putString("canps_query", order.getUrl());
        bundle.putString("voice_order_no", order.getOrderNo());
        bundle.putString("merchantType", merchantType);
        // goEntityType follows merchantType: "1" gives "xiao_wei", and any other value, such as
        // "2", gives "geti_qiye".
        bundle.putString("goEntityType", "1".equals(merchantType) ? "xiao_wei" : "geti_qiye");
        bundle.putString("add_base_type", "0");
        bundle.putString("bpId", "101");
        bundle.putString("merchantName", "测试小店");
        bundle.putString("account_name", "张三");
        bundle.putString("lawyer", "张三");
        bundle.putString("idCardNo", idCardNo);
        bundle.putString("title", "意愿核身");
        // The attachment list starts empty, so the list the signature screen receives holds only
        // the face picture entry.
        bundle.putString("picAttachment", "");
        return bundle;
    }

    private WebViewH5faceverifyAct open(Bundle bundle) {
        // The bundle becomes the intent's extras, so the screen reads the same keys application
        // wrote.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewH5faceverifyAct.class).putExtras(bundle);
        return loaded(Robolectric.buildActivity(WebViewH5faceverifyAct.class, intent).setup().get(), bundle);
    }

    private <T extends WebViewH5faceverifyAct> T loaded(T act, Bundle bundle) {
        WebView web = act.findViewById(R.id.main_webview);
        // Every opened screen must have loaded exactly the canps_query URL; this guards the later
        // steps against a screen that loaded something else.
        assertEquals(bundle.getString("canps_query"), shadowOf(web).getLastLoadedUrl());
        return act;
    }

    /** The user goes through the H5 page to url (Robolectric's WebView loads nothing: fetched here as it would). */
    private String faceCheckEndsOn(String url) throws Exception {
        // Reads the whole response body as UTF-8 and returns it; the connection is opened with
        // default settings, and the stream is closed by try-with-resources.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The H5 page navigates to url and finishes loading it. */
    private void pageEndsAt(WebViewH5faceverifyAct act, String url) {
        WebView web = act.findViewById(R.id.main_webview);
        // loadUrl is only recorded by the shadow, so the activity's own WebViewClient is fetched
        // and its onPageFinished is called with the same URL. The looper drain then lets the
        // screen's follow-up requests and navigation finish.
        web.loadUrl(url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String pageOf(GetVoiceAuthRsBean.Body order, String end) {
        // Builds the end page for an order; for example, end "success" and order "V1" give the
        // base URL followed by "faceverify/success?orderNo=V1".
        return backend.server.getBaseUrl() + "faceverify/" + end + "?orderNo=" + order.getOrderNo();
    }

    @Test
    public void passedVerificationGoesOnWithTheApplication() throws Exception {
        // micro merchant, through the X5 route AddBaseInfoActivity opens: the application is submitted
        GetVoiceAuthRsBean.Body order = order(ID_CARD_NO);
        // A newly issued order comes back with code "0000".
        assertEquals("0000", order.getCode());
        Bundle micro = application("1", ID_CARD_NO, order);
        // Navigates without a context; the started intent is then read back to build the X5
        // screen.
        ARouter.getInstance().build("/config/path/WebViewX5H5faceverifyAct").with(micro).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewX5H5faceverifyAct.class.getName(), route.getComponent().getClassName());
        WebViewX5H5faceverifyAct act = loaded(Robolectric.buildActivity(WebViewX5H5faceverifyAct.class, route).setup().get(), micro);

        // The fetch must come before pageEndsAt: the screen queries the order's result when the
        // page finishes, and only this visit makes the backend record that result.
        assertTrue(faceCheckEndsOn(pageOf(order, "success")).contains("核验成功"));
        pageEndsAt(act, pageOf(order, "success"));

        // The micro merchant's application was submitted: the merchant status is "1" and the
        // stored merchant number is "M" followed by the account's user id.
        assertEquals("1", backend.account.merchantValue("status"));
        assertEquals("M" + backend.account.userId, YsbUserData.getUserDataInSP().getMerchantNo());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());

        // individual / enterprise: on to the signature, the face picture in the attachments
        GetVoiceAuthRsBean.Body second = order("320102198003150020");
        WebViewH5faceverifyAct entity = open(application("2", "320102198003150020", second));
        faceCheckEndsOn(pageOf(second, "success"));
        pageEndsAt(entity, pageOf(second, "success"));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddEntitySignActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_voice_auth", false));
        assertEquals(second.getOrderNo(), next.getStringExtra("voice_order_no"));
        // The face picture is appended as "16_<userId>_2.jpg," with a trailing comma; for user id
        // 7 this is "16_7_2.jpg,".
        assertEquals("16_" + backend.account.userId + "_2.jpg,", next.getStringExtra("picAttachment"));
    }

    @Test
    public void repeatIssuesANewOrderAndReopensTheVerification() throws Exception {
        GetVoiceAuthRsBean.Body order = order(ID_CARD_NO);
        WebViewH5faceverifyAct act = open(application("1", ID_CARD_NO, order));
        // The order is marked as a repeat on the backend before the screen sees the repeat page.
        faceCheckEndsOn(pageOf(order, "repeat"));
        pageEndsAt(act, pageOf(order, "repeat"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no next screen", next);
        assertEquals(WebViewH5faceverifyAct.class.getName(), next.getComponent().getClassName());
        String newOrder = next.getStringExtra("voice_order_no");
        assertNotEquals(order.getOrderNo(), newOrder);
        // The new screen's canps_query is the base URL plus "faceverify?orderNo=" and the new
        // order number.
        assertEquals(backend.server.getBaseUrl() + "faceverify?orderNo=" + newOrder, next.getStringExtra("canps_query"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void repeatForALegalPersonVerifiedBeforeGoesToTheLivenessPhoto() throws Exception {
        GetVoiceAuthRsBean.Body passed = order(ID_CARD_NO);
        // Passing this order marks the legal person as verified on the account; the screens below
        // then end on the bare repeat page without an order number.
        faceCheckEndsOn(pageOf(passed, "success"));

        WebViewH5faceverifyAct micro = open(application("1", ID_CARD_NO, passed));
        pageEndsAt(micro, backend.server.getBaseUrl() + "faceverify/repeat");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no next screen", next);
        assertEquals(AddLivenessInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("merchantType"));
        // The default is true, so reading false proves the extra was set and set to false.
        assertFalse(next.getBooleanExtra("is_voice_auth", true));

        // The same passed order is reused with merchantType "2", which leads to the entity
        // liveness screen instead.
        WebViewH5faceverifyAct entity = open(application("2", ID_CARD_NO, passed));
        pageEndsAt(entity, backend.server.getBaseUrl() + "faceverify/repeat");
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no next screen", next);
        assertEquals(AddEntityLivenessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void successWithAnUnknownOrderShowsTheErrorAndStays() {
        // The order is built locally and never issued, so the backend holds no order numbered
        // "V1".
        GetVoiceAuthRsBean.Body unknown = new GetVoiceAuthRsBean.Body();
        unknown.setUrl(backend.server.getBaseUrl() + "faceverify?orderNo=V1");
        unknown.setOrderNo("V1");
        WebViewH5faceverifyAct act = open(application("1", ID_CARD_NO, unknown));
        // Clears toasts raised while opening, so the toast read below comes from the page end.
        ShadowToast.reset();
        pageEndsAt(act, backend.server.getBaseUrl() + "faceverify/success");

        assertEquals("未找到核验订单", ShadowToast.getTextOfLatestToast());
        // Building the screen directly starts nothing, so a null here means the failed result
        // started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(act.isFinishing());
    }
}

/*
 * Checks the web pages behind the agreement and notice links: WebViewRichTxtAct,
 * WebAgreementActivity, and the ARouter routes to WebViewActivity and WebSignViewActivity. Each
 * screen is built from an intent or bundle carrying title and canps_query, and the Robolectric
 * WebView shadow reports what was loaded: the last URL, or the last data passed to
 * loadDataWithBaseURL. With intent_flag set to a flag value, canps_query is loaded as an address;
 * with contentType 0 and no flag, it is rendered as rich text. tearDown switches on debug and
 * destroys the router.
 */
package com.albeza.albeza_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The agreement and rich-text pages the splash, login and register screens link to: the page
 * opens the address passed in canps_query under the given title, or renders rich text.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @After
    public void tearDown() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Test
    public void agreementLinkOpensItsAddress() {
        // The address comes from the ServiceAgreementURL string resource, so the check follows
        // whatever that resource holds.
        String url = RuntimeEnvironment.getApplication().getString(R.string.ServiceAgreementURL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewRichTxtAct.class)
                .putExtra("title", "用户协议")
                .putExtra("canps_query", url)
                .putExtra("intent_flag", "canps_query");
        WebViewRichTxtAct act = Robolectric.buildActivity(WebViewRichTxtAct.class, intent).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());

        // No looper drain is needed: the back view finishes the activity synchronously.
        act.findViewById(R.id.iv_back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void richTextIsRenderedInPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewRichTxtAct.class)
                .putExtra("title", "公告")
                .putExtra("contentType", 0)
                .putExtra("canps_query", "<p>维护通知</p>");
        WebViewRichTxtAct act = Robolectric.buildActivity(WebViewRichTxtAct.class, intent).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        // The data field of the shadow's record holds exactly the markup that was passed in.
        assertEquals("<p>维护通知</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void signButtonWaitsUntilTheAgreementIsScrolled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAgreementActivity.class)
                .putExtra("title", "服务协议")
                .putExtra("canps_query", "https://agreement.example/product.html")
                .putExtra("intent_flag", "agreement");
        WebAgreementActivity act = Robolectric.buildActivity(WebAgreementActivity.class, intent).setup().get();
        WebView web = act.findViewById(R.id.web_view);
        Button sign = act.findViewById(R.id.btn_next);
        assertEquals("https://agreement.example/product.html", shadowOf(web).getLastLoadedUrl());
        // Right after the page loads, the sign button starts disabled.
        assertFalse(sign.isEnabled());

        // Scrolls the page down 400 pixels, then advances the main looper's clock by six seconds,
        // so delayed work due by then runs; the button must be enabled within that window.
        web.scrollTo(0, 400);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertTrue(sign.isEnabled());
        // Once enabled, the button also switches to the signnature_agreement text.
        assertEquals(act.getString(R.string.signnature_agreement), sign.getText().toString());
    }

    @Test
    public void noticeAndSignedAgreementRoutesOpenTheirPages() {
        // An activity host is passed to navigation, so ARouter starts the page from an activity
        // context.
        GuidePageActivity host = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        android.os.Bundle notice = new android.os.Bundle();
        notice.putString("title", "公告详情");
        notice.putString("canps_query", "https://notice.example/1.html");
        notice.putString("intent_flag", "canps_query");
        // with attaches the bundle as extras, so the page reads title and canps_query just as from
        // a direct intent.
        ARouter.getInstance().build("/config/path/WebViewActivity").with(notice).navigation(host);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        assertEquals("https://notice.example/1.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("公告详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        android.os.Bundle signed = new android.os.Bundle();
        signed.putString("title", "服务协议");
        signed.putString("canps_query", "https://agreement.example/product.html");
        signed.putString("key_image", "https://agreement.example/sign.png");
        // The "text" extra is shown as-is in tv_sign_date, as the assertion below checks.
        signed.putString("text", "2024-05-06 10:00:00");
        ARouter.getInstance().build("/config/path/WebSignViewActivity").with(signed).navigation(host);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity already consumed the first route's intent, so this one is the
        // signed-page start.
        assertEquals(WebSignViewActivity.class.getName(), next.getComponent().getClassName());
        WebSignViewActivity signedPage = Robolectric.buildActivity(WebSignViewActivity.class, next).setup().get();
        assertEquals("https://agreement.example/product.html",
                shadowOf((WebView) signedPage.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("2024-05-06 10:00:00", ((TextView) signedPage.findViewById(R.id.tv_sign_date)).getText().toString());
    }
}

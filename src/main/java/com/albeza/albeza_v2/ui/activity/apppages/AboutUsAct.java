/*
 * Shows a web page in an activity whose toolbar title and URL both come from the launch bundle.
 * initView sets up the web view and installs a client that intercepts every navigation. It then
 * loads the URL only when the scheme is http or https. Inside the page, telephone links open the
 * dialer, web links stay in the same view, and links with any other scheme are ignored.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.util.SoftKeyboardFixer;
import com.albeza.albeza_v2.i.login.AboutUsPresenter;
import com.albeza.albeza_v2.i.login.AboutUsView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@PresenterBinding(presenter = {AboutUsPresenter.class})
@Route(path = "/apppages/AboutUsAct")
public class AboutUsAct extends BaseMvpActivity implements AboutUsView {// 关于我们

    @InjectPresenter
    private AboutUsPresenter presenter;
    private String subtitle = "";

    private String footerText = "";
    private String title = "";
    private String contentUrl = "";
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // Every branch returns true, so the web view never navigates on its own. A tel URL starts a
    // dial intent and leaves the page as it is. An http or https URL is loaded into the same view.
    // Any other scheme, such as a custom app link, is dropped.
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else if (isWebUrl(url)) {
                view.loadUrl(url);
            }
            return true;
        }
    };

    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    /**
     * 富文本修改所有图片的宽度为屏幕宽度
     */
    private String fitImagesToWidth(String htmltext) {
        Document document = Jsoup.parse(htmltext);
        for (Element img : document.getElementsByTag("img")) {
            // Only images whose className() value is non-empty get the width and height overrides.
            if (img.className() != null && img.className().length() > 0) {
                img.attr("width", "100%").attr("height", "auto");
            }
        }
        return document.toString();
    }


    @Override
    protected void initView() {
        SoftKeyboardFixer.attach(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed content mode exists only from API 21. Compatibility mode lets an https page load
        // some http resources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The client must be installed before the loadUrl below, or links followed from the first
        // page would bypass it.
        webView.setWebViewClient(webViewClient);
        // Without a bundle, the title and URL keep their empty defaults, so the title is blank and
        // nothing loads. A missing key gives null, which isWebUrl also rejects.
        if (bundle != null) {
            title =bundle.getString("title");
            contentUrl = bundle.getString("content");
        }
        tvTitle.setText(title);
        if (isWebUrl(contentUrl)) {
            webView.loadUrl(contentUrl);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean response) {
    }
}

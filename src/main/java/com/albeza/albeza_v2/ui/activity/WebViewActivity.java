/*
 * Generic in-app browser. setTitle records the bundle title, initView builds a WebView with
 * JavaScript and DOM storage that keeps navigation inside itself, and initData loads the bundle
 * address. When no title was given, each finished page writes its own title into the title bar,
 * and the back key walks the WebView history before leaving.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;

/**
 * 网页：bundle 里 canps_query 为地址，title 为标题（为空时取网页标题）
 */
@Route(path = "/config/path/WebViewActivity")
public class WebViewActivity extends BaseMvpActivity {

    private WebView webView;
    /**
     * Set in setTitle and read in onPageFinished, where an empty value means the page's own title
     * should be used.
     */
    private String title = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected String setTitle() {
        title = bundle.getString("title", "");
        return TextUtils.isEmpty(title) ? " " : title;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the URL here keeps every followed link in this
                // WebView.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.isEmpty(title) && titleView != null && view.getTitle() != null) {
                    titleView.setText(view.getTitle());
                }
            }
        });
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        String url = bundle.getString("canps_query");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only leaves the activity once the WebView has no earlier page; for example, after
        // three pages, two presses go back and the third closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

/*
 * Displays a signed agreement in three parts, filled from the bundle in initData: a WebView page,
 * a signature image loaded with Glide, and a date text. initView only finds the views and sets up
 * the WebView, and onDestroy releases it.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2_ysb.R;
import com.bumptech.glide.Glide;

/**
 * 已签约的协议：canps_query 为协议地址，key_image 为我的签名图片地址，text 为签约日期时间
 */
@Route(path = "/config/path/WebSignViewActivity")
public class WebSignViewActivity extends BaseMvpActivity {

    private WebView webView;
    private ImageView ivSign;
    private TextView tvSignDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_sign_view;
    }

    @Override
    protected String setTitle() {
        String title = bundle.getString("title", "");
        // An empty or missing title is returned as a single space, not an empty string.
        return TextUtils.isEmpty(title) ? " " : title;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_view);
        ivSign = findViewById(R.id.iv_sign);
        tvSignDate = findViewById(R.id.tv_sign_date);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links open inside this WebView instead of being passed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        String url = bundle.getString("canps_query");
        // Empty or absent values are skipped, leaving the page blank or the image unset; the date
        // text falls back to an empty string.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        String signImage = bundle.getString("key_image");
        if (!TextUtils.isEmpty(signImage)) {
            Glide.with(this).load(signImage).into(ivSign);
        }
        tvSignDate.setText(bundle.getString("text", ""));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

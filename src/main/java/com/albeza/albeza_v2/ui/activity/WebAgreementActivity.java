/*
 * Shows an agreement page in a WebView and lets the user continue to the signing screen only after
 * scrolling and waiting out a five-second countdown. eventOnClick reads "title" and "intent_flag"
 * from the bundle, configures and loads the page, and wires a scroll listener that starts the
 * countdown. The timer's onFinish enables btnNext, whose click opens "/me/SignAgeementAct" with
 * the saved flag. The back key, the back view and the close text each either step back through web
 * history or close the screen, and onDestroy tears the WebView down.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;
import com.orhanobut.logger.Logger;

@Route(path = "/config/path/WebAgreementActivity")
public class WebAgreementActivity extends BaseWebViewAct {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.btn_next)
    Button btnNext;
    private String intentFlag = "";
    private CountDownTimer countDownTimer;
    private String title = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_agreement;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {

    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    /**
     * Consumes a back press only when the WebView has history. Otherwise the event goes on to
     * normal handling, including onKeyDown.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void eventOnClick() {
        super.eventOnClick();
        title = bundle.getString("title");
        intentFlag = bundle.getString("intent_flag");
        tvRightTitle.setText("关闭");
        // Runs five seconds in one-second steps. onTick turns the remaining milliseconds into
        // whole seconds, so 3999 ms shows as "(3S)" after the label.
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
                //界面关闭后btnNext可能已被回收
                if (btnNext == null) {
                    return;
                }

                btnNext.setText(getString(R.string.signnature_agreement) + " (" + secondsRemaining + "S)");
            }

            public void onFinish() {
                if (btnNext == null) {
                    return;
                }
                //设置可以点击
                btnNext.setText(getString(R.string.signnature_agreement));

                btnNext.setTextColor(mContext.getResources().getColor(R.color.white));
                btnNext.setEnabled(true);
            }
        };
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl(currentUrl);
        // Every link is claimed by returning true. Links accepted by handleApkDownload or
        // handleWxShare are left to those methods, and any other URL is loaded in this same
        // WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadurl) {
                // Reads the bundle field, not the saved title. Once btn_next has replaced bundle
                // with one holding no title, later pages take their title from the page itself.
                if (TextUtils.isEmpty(bundle.getString("title"))) {
                    setTitle(view.getTitle());
                } else {
                    setTitle(title);
                }
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("此时响应的url=" + url);
                boolean apkDownload = handleApkDownload(url);
                if (!apkDownload) {
                    boolean wxShare = handleWxShare(url);
                    if (!wxShare) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }
        });

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {


            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动后开始倒计时
                if (scrollY >= 10 && !btnNext.isEnabled() && btnNext.getText().toString().equals(getString(R.string.signnature_agreement_start))) {
                    btnNext.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    countDownTimer.start();
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Skipped when webView is already null. destroy comes last because the WebView cannot be
        // used after it.
        if (webView != null) {
            //移除所有view和资源
            webView.freeMemory();
            webView.clearSslPreferences();
            webView.clearView();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearMatches();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /*拦截网页返回上一层*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back events repeated from a held key pass to the superclass. A first press never reaches
        // it; it either goes back in history or finishes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected String setTitle() {
        return " ";
    }


    @OnClick({R.id.iv_back, R.id.btn_next, R.id.tv_rightTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_next:
                // Replaces the shared bundle field, which onPageFinished also reads.
                bundle = new Bundle();
                bundle.putString("intent_flag", intentFlag);
                goActivity("/me/SignAgeementAct", bundle);
                break;

            case R.id.tv_rightTitle://关闭
                finish();
                break;
            default:
                break;
        }
    }
}

/*
 * Shows either a web page or an HTML string in an OriginalWebView, chosen by the contentType
 * extra: 1 loads currentUrl as a URL and 0 renders the same field as rich text. eventOnClick wires
 * up several things: back navigation through WebView history, URL interception, page callbacks
 * that toggle the loading indicator, and a download listener that hands files to another app. A
 * file input on the page goes through onShowFileChooser, which stores the WebView callback and
 * opens an image picker. onActivityResult then delivers the picked URIs and clears the stored
 * callback. onDestroy clears the WebView state and destroys it before the superclass teardown.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

@Route(path = "/config/path/WebViewRichTxtAct")
public class WebViewRichTxtAct extends BaseWebViewAct {
    /**
     * Shared by openFileChooser and onActivityResult to recognise the picker's result; results
     * under any other code are ignored by the upload path.
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;  //请求码
    @BindView(R.id.web_view)
    OriginalWebView webView;

     @BindView(R.id.tv_title)
     TextView tvTitle;

    /**
     * Defaults to 1 when the extra is absent; any value other than 0 or 1 makes initData load
     * nothing.
     */
    private int contentType = 1;   //0  富文本   1  URL
    /**
     * When non-empty, titles reported by the page do not replace the heading (see onTitle).
     */
    private String titleOverride = "";   //标题
    private String intentFlag = "";   //intent标记

    /**
     * Consulted in onActivityResult only when no multi-URI callback is pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Holds the pending callback from onShowFileChooser until onFileChooseResult answers it; it is
     * reset to null afterwards so a later result cannot answer it twice.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_rich;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of Back is consumed, and only while history exists; otherwise the
        // event goes to the superclass unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        // The toolbar back button mirrors the hardware key: step back in WebView history first,
        // and finish only when there is none.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    //返回上一页面
                } else {
                    finish();
                }

            }
        });

        //如果不做任何处理，浏览网页，点击系统“Back”键，整个Browser会调用finish()而结束自身
        //如果希望浏览的网页回退而不是返回Browser主界面，那么可以在Activity中捕获按下的返回键，
        // 并执行按下返回键的操作时，不退出Activity，而只执行WebView的goBack()
        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                /**
                 * 处理文件H5下载功能
                 */
                if (handleApkDownload(url)){
                    return true;
                }
                /**
                 * 处理微信分享功能
                 */
                if (handleWxShare(url)){
                    return true;
                }
                if ( URLUtil.isNetworkUrl(url)) {
                }
                // False lets the WebView load the URL itself.
                return false;
            }
        });

        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
            @Override
            public void onPageStarted(WebView webView) {
                showLoading();
            }

            @Override
            public void onPageFinish(WebView webView) {
                hideLoading();
            }

            @Override
            public void onProgressChange(WebView webView, int newProgress) {


            }

            @Override
            public void onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Kept in the field until the picker result comes back, because the WebView waits
                // for this callback to be answered.
                uploadMessageAboveL = filePathCallback;
                openFileChooser();
            }

            @Override
            public void onTitle(String title) {
                if (TextUtils.isEmpty(titleOverride)) {//如果有重写title，则取重写的值
                    setTitle(title);
                }
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
            }
        });
        /**
         * 处理文件H5下载功能
         */
        webView.setDownloadListener(new DownloadStartListener());
    }



    @Override
    protected void initData() {
        // A missing contentType falls back to 1, so a caller that passes only a title and content
        // gets URL loading.
        contentType = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        titleOverride = bundle.getString("title");
        tvTitle.setText(titleOverride);

        webView.getSettings().setSupportZoom(true);

        // When currentUrl is empty nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(currentUrl)) {
            if (contentType == 1) {//网页类型
                webView.loadUrl(currentUrl);
            } else if (contentType == 0) {//富文本类型
                // Rich text turns zoom back off, overriding the setting enabled just above.
                webView.getSettings().setSupportZoom(false);
                // The string is the markup itself; with a null base URL it loads as about:blank,
                // so relative links have no base.
                webView.loadDataWithBaseURL(null, currentUrl, "text/html", "utf-8", null);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==FILE_CHOOSER_REQUEST_CODE){
            // Returns early when no callback is pending, for example when a result arrives after
            // one was already answered.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled or empty result becomes null, which still answers the single-URI
            // callback.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onFileChooseResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    //选择文件回调
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooseResult(int requestCode, int resultCode, Intent intent) {
        // Stays null on cancel; answering with null still completes the request so the page's file
        // input can be used again.
        Uri[] results = null;
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && null != uploadMessageAboveL) {
            if (resultCode == Activity.RESULT_OK && null != intent) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (null != clipData) {
                    // Multiple selection arrives as ClipData, for example three picked images give
                    // a three-element array.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        results[i] = uri;
                    }
                }
                // When a data string is present, it replaces any clip array with a single URI.
                if (null != dataString)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }

    }

    //打开选择文件界面
    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Wrapped in a system chooser so the user picks the app; the result returns under
        // FILE_CHOOSER_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onDestroy() {
        // Each clearing call runs before destroy(), because a destroyed WebView must not be used,
        // and super.onDestroy runs last.
        hideLoading();
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Hands the download URL to another app through ACTION_VIEW; the user agent, MIME type and
     * size are not used.
     */
    private class DownloadStartListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            //url就是要下载的路径,直接调用系统浏览器来下载
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // When no app can handle the URL, ActivityNotFoundException is caught and the download
            // is only logged.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.d("no activity to open download url=" + url);
            }
        }
    }

}

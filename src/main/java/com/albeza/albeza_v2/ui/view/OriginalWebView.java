/*
 * WebView set up in its constructor and wired to two private clients. The WebViewClient forwards
 * page start, finish and errors to onAutoWebViewListener, cancels every SSL error, and routes
 * links: tel: goes to the dialer, a fixed set of app scheme prefixes go to ACTION_VIEW, and the
 * rest are offered to onOverrideUrlListener before default loading. The WebChromeClient forwards
 * progress, title and file choosing, and asks the user before answering location requests. Both
 * listeners may be null; each callback checks before using them.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;

/**
 * 应用内网页：开启 JavaScript/DOM storage，电话和支付类链接交给系统打开，
 * 其它链接先问 onOverrideUrlListener；页面开始/结束、进度、标题、选择文件和出错都回调 onAutoWebViewListener。
 * （与 NoScrollOriginalWebView 相同，但可以自己滚动）
 */
public class OriginalWebView extends WebView {

    /**
     * When null, every link not caught by the scheme checks loads in this view.
     */
    private onOverrideUrlListener onOverrideUrlListener;
    private onAutoWebViewListener onWebViewListener;

    public OriginalWebView(Context context) {
        this(context, null);
    }

    public OriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        // Compatibility mode lets some insecure subresources load on a secure page, following the
        // system's own rules.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptEnabled(true);
        // Lets scripts open windows without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        // Together with the wide viewport, pages are laid out at their viewport width and first
        // shown zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // client and chromeClient are field initializers, which run before this constructor body,
        // so they are already set here.
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
    }

    public void setOnOverrideUrlListener(onOverrideUrlListener listener) {
        this.onOverrideUrlListener = listener;
    }

    public void setOnWebViewListener(onAutoWebViewListener listener) {
        this.onWebViewListener = listener;
    }

    /**
     * Kept as a field that reads the listener fields on each callback, so listeners set later take
     * effect without installing the client again.
     */
    private final WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (onWebViewListener != null) {
                onWebViewListener.onPageStarted(view);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (onWebViewListener != null) {
                onWebViewListener.onPageFinish(view);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading the resource with the bad certificate instead of
            // proceeding; no listener is told.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Newer systems call the WebResourceRequest overload, whose default implementation
            // passes the URL string on to this one.
            Logger.d("点击的url:" + url);
            // Returning true after handing off keeps the WebView from trying to load the scheme
            // itself.
            if (url.startsWith("tel:")) {
                startSystemActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            }
            // Prefix match, so any URL that begins with one of these letter sequences is handed to
            // the system, while http and https URLs never match.
            if (url.startsWith("baiduboxapp") || url.startsWith("weixin") || url.startsWith("wechat")
                    || url.startsWith("mqqapi") || url.startsWith("mqqwpa") || url.startsWith("alipay")) {
                startSystemActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            // Reached only for links not handled above; true from the listener means the app has
            // taken the link and the WebView will not load it.
            if (onOverrideUrlListener != null && onOverrideUrlListener.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            // The base WebViewClient returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (onWebViewListener != null) {
                onWebViewListener.onReceivedError(view, request, error);
            }
            super.onReceivedError(view, request, error);
        }
    };

    /**
     * There may be no app for the intent; the exception is caught and only logged, and the link
     * still counts as handled.
     */
    private void startSystemActivity(Intent intent) {
        try {
            getContext().startActivity(intent);
        } catch (Exception e) {
            Logger.d("操作失败");
        }
    }

    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The dialog is shown and this returns at once; the page gets its answer later through
            // callback.
            askForLocation(getContext(), origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (onWebViewListener != null) {
                onWebViewListener.onProgressChange(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (onWebViewListener != null) {
                onWebViewListener.onTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true promises the WebView that filePathCallback will be invoked, so the
            // listener must call it, with null on cancel.
            if (onWebViewListener != null) {
                onWebViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                return true;
            }
            // False tells the WebView the app is not handling the file request.
            return false;
        }
    };

    /** Asks the user before a page gets the location; both answers reach the page. */
    static void askForLocation(Context context, final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third argument false means the choice is not retained, so the next
                        // request from this origin asks again.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    /**
     * Any non-null listener makes onShowFileChooser return true, so every implementation takes on
     * the file callback contract.
     */
    public interface onAutoWebViewListener {
        void onTitle(String title);

        void onPageFinish(WebView view);

        void onPageStarted(WebView view);

        void onProgressChange(WebView view, int newProgress);

        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
    }

    public interface onOverrideUrlListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }
}

/*
 * WebView that grows to the full height of its page instead of scrolling itself, with its own
 * client callbacks that forward page events to optional listeners. Only the two-argument XML
 * constructor installs the WebViewClient and WebChromeClient and runs initWebViewSeting; the other
 * constructors only store the context. The client sends tel: links to the dialer and a set of app
 * schemes to external activities, and passes other URLs to onOverrideUrlListener. Page start,
 * finish, progress, title, error and file-chooser events go to onAutoWebViewListener; every use
 * checks it for null, so it can be set or left unset at any time.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albeza.albeza_v2_ysb.R;

import app.shop.config.log.LogUtils;

public class NoScrollOriginalWebView extends WebView {
   private static final String TAG = "OriginalWebView";
   /**
    * Height in pixels given to the progress bar's layout params.
    */
   private int progressHeight = 3;
   private ProgressBar progressbar;
   private TextView title;
   private Context mContext;
    private com.tencent.smtt.sdk.ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Starts as an empty string and is only stored and returned by the accessors below.
     */
    private String referer="";
    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getReferer() {
        return referer;
    }

    public NoScrollOriginalWebView(Context context){
        super(context);
        this.mContext = context;
    }
    public NoScrollOriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setBackgroundColor(0x14E75);
        // The client fields are initialized before this constructor body runs, so they are already
        // non-null here.
        this.setWebViewClient(client);
        this.setWebChromeClient(chromeClient);
        initWebViewSeting(context);

    }

    public NoScrollOriginalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Applies settings in order, and where one is set twice the last call wins. The effective
     * result is LOAD_DEFAULT cache mode, wide viewport off, built-in zoom controls on while zoom
     * support is off, and JavaScript on. It also builds the horizontal progress bar used by the
     * chrome client.
     */
    private void initWebViewSeting(Context context ) {


        WebSettings webSetting = this.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 启动javascript支持
        webSetting.setJavaScriptEnabled(true);
        // 尽可能地适应屏幕大小
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 以概览模式加载页面
        webSetting.setLoadWithOverviewMode(true);
        //启用DOM storage API
        webSetting.setDomStorageEnabled(true);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //是否允许在JavaScript中打开窗口，默认false
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否允许文件访问
        webSetting.setAllowFileAccess(true);
        //webview加载得到的内容大小如果大于webview,那么缩放.进行显示
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //禁止自动缩放
        webSetting.setSupportZoom(false);
        //允许在WebView中控制放大与缩小
        webSetting.setBuiltInZoomControls(true);
        //将图片调整到适合于屏幕的大小。
        webSetting.setUseWideViewPort(true);

        //开启应用程序缓存空间
        webSetting.setAppCacheEnabled(true);
        //启用DOM storage API
        webSetting.setDomStorageEnabled(true);
        //启用定位
        webSetting.setGeolocationEnabled(true);
        // Long.MAX_VALUE leaves the app cache with no practical size limit.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        //启用插件 on_demand 插件按需加载
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）按照设置的cache-control进行加载
        //LOAD_CACHE_ELSE_NETWORK，缓存可用就使用，不可用就加加载网络
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置数据库缓存路径
        webSetting.setDatabaseEnabled(true);
        webSetting.setDatabasePath("/data/data");

        webSetting.setJavaScriptEnabled(true);

        //支持多窗口的\javascript弹窗
        webSetting.supportMultipleWindows();
        //使用缓存做加载动作
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setNeedInitialFocus(true);
        //允许自动加载图片
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSetting.setSaveFormData(true);//保存表单数据
        // Overrides the earlier setUseWideViewPort(true), so pages lay out at the view's own
        // width.
        webSetting.setUseWideViewPort(false);
        webSetting.setAllowFileAccess(true);

        webSetting.setDefaultTextEncodingName("utf-8");
        //浏览器缓存目录
        webSetting.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        // Uses the platform horizontal style so progress values from 0 to 100 fill it
        // proportionally, drawn with dialog_progress_bg.
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressHeight, 0));
        Drawable horizontalDrawable =context.getResources().getDrawable( R.mipmap.dialog_progress_bg );
        progressbar.setProgressDrawable(horizontalDrawable);
    }

    // 设置不滚动
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the height spec with AT_MOST and a huge size, so the view measures to its whole
        // content height and a scrolling parent does the scrolling. The size is Integer.MAX_VALUE
        // >> 2 (536870911) because MeasureSpec keeps the mode in the top two bits, leaving 30 bits
        // for the size. The width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
    }
    private onOverrideUrlListener onOverrideUrlListener;
    private onAutoWebViewListener onWebViewListener;
    public void setOnOverrideUrlListener(NoScrollOriginalWebView.onOverrideUrlListener onOverrideUrlListener) {
        this.onOverrideUrlListener = onOverrideUrlListener;
    }

    public void setOnWebViewListener(NoScrollOriginalWebView.onAutoWebViewListener onWebViewListener) {
        this.onWebViewListener = onWebViewListener;
    }

    private WebViewClient client = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {

            if (onWebViewListener != null) {

                onWebViewListener.onPageFinish(view);
            }
            super.onPageFinished(view, url);
            // Re-measures with unspecified width and height after loading, so the view picks up
            // the finished page's content size.
            view.measure(MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED));

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {


            if (onWebViewListener != null) {
                onWebViewListener.onPageStarted(view);
            }
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Cancels the load on any certificate error, so a page with an SSL error is never
            // shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.log("点击的url:" + url);

            // tel: is tested first; the next branch compares the parsed scheme to baiduboxapp and
            // the raw URL to prefixes such as weixin, mqqapi and alipay.
            Uri uri = Uri.parse(url);
            // 如果是拨打电话协议，特殊处理一下
            if (url.startsWith("tel:")) {
                // Opens the dialer with the number filled in rather than placing the call. A
                // failure is only logged, and true is still returned, so the WebView never tries
                // to load the tel: URL.
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log("tel 操作失败");
                }
                return true;
            } else if (uri.getScheme().equals("baiduboxapp")
                    || url.startsWith("weixin://wap/pay?")
                    || url.startsWith("weixin")
                    || url.startsWith("wechat")
                    || url.startsWith("mqqapi")
                    || url.startsWith("mqqwpa")
                    || url.startsWith("alipays:")
                    || url.startsWith("alipay")){
                // Hands the URL to whichever app handles it. If none does, startActivity throws,
                // the error is logged and the URL still counts as handled.
                try {
                    getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log("操作失败");
                }
                return true;
            } else {

                // For any other URL, a listener that returns true consumes it; otherwise the
                // default WebViewClient decision applies.
                if (onOverrideUrlListener != null) {
                    if (onOverrideUrlListener.shouldOverrideUrlLoading(
                            view, url))
                        return true;
                    else
                        return super.shouldOverrideUrlLoading(view, url);

                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

        }

        ;

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            if (onWebViewListener != null) {
                onWebViewListener.onReceivedError(view, request, error);
            }
            super.onReceivedError(view, request, error);
        }

    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Delegates the permission prompt to OriginalWebView.askForLocation, then runs the
            // default handling.
            OriginalWebView.askForLocation(getContext(), origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);

        }

        @Override
        public void onProgressChanged(final WebView view, int newProgress) {
            // At 100 the bar is filled, then 300 ms later it is hidden, reset to 0 and
            // onPageFinish is sent. A listener can therefore receive onPageFinish both from here
            // and from onPageFinished for the same load.
            if (newProgress == 100) {
                progressbar.setProgress(100);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressbar.setVisibility(GONE);
                        progressbar.setProgress(0);
                        if (onWebViewListener != null) {

                            onWebViewListener.onPageFinish(view);
                        }
                    }

                }, 300);

            } else {
                // Below 100 the bar is shown again if a finished load hid it, then set to the new
                // value.
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            // onProgressChange receives every value, including 100, apart from the bar handling
            // above.
            if (onWebViewListener != null) {
                onWebViewListener.onProgressChange(view, newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String titleStr) {
            super.onReceivedTitle(view, titleStr);

            if (onWebViewListener != null) {
                onWebViewListener.onTitle(titleStr);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the listener will answer filePathCallback;
            // returning false falls back to the WebView's default handling.
            if (onWebViewListener != null) {
                onWebViewListener.onShowFileChooser(webView,filePathCallback,fileChooserParams);
                return true;
            }
            return false;
        }
    };

    /**
     * Implementations are called from both clients above. onShowFileChooser must eventually invoke
     * filePathCallback, because the chrome client reports the chooser as handled whenever a
     * listener is set.
     */
    public interface onAutoWebViewListener {
        void onTitle(String title);
        void onPageFinish(WebView view);
        void onPageStarted(WebView view);
        void onProgressChange(WebView view, int newProgress);
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
    }

    /**
     * Returning true claims the URL so the WebView does not load it. The listener is consulted
     * only for URLs that are neither tel: nor one of the listed app schemes.
     */
    public interface onOverrideUrlListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }
}

/*
 * Shows a reward page in a WebView. newInstance stores the reward bean in the fragment arguments,
 * and initView reads it back, configures the WebView and loads the bean's reward URL. Navigation
 * inside the page goes through a client that sends tel links to the phone dialer and keeps every
 * other URL in the same view.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DevDatesRewardFragment extends BaseMvpFragment {

    /**
     * Null until initView reads it from the arguments, and still null there if the "rewardInfo"
     * entry was absent.
     */
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null;

    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;

    /**
     * Supplies the "rewardInfo" argument that initView reads. A fragment created with the plain
     * constructor has null arguments, and initView would throw when it reads them.
     */
    public static DevDatesRewardFragment  newInstance(GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfoBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rewardInfo",rewardInfoBean);
        DevDatesRewardFragment fragment = new DevDatesRewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Sets width 100% and height auto on the img tags of the given HTML
    private String resizeImages(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return doc.toString();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_reward_webview;
    }

    @Override
    protected void initView() {
        rewardInfo  = (GoodsDetailsInfo.DataBean.RewardInfoBean) getArguments().getSerializable("rewardInfo");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Single-column layout together with overview mode fits the page content to the view's
        // width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 在5.0上正常显示http与https混合的页面, 解决WebView不能加载https里面的http图片
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The client is set before loadUrl so that redirects and link clicks from the first page
        // already go through it.
        webView.setWebViewClient(webViewClient);
        // When the bean or its URL is missing or empty, nothing is loaded and the WebView stays
        // blank.
        if(rewardInfo !=null && !TextUtils.isEmpty(rewardInfo.getRewardUrl())){
            String rewardUrl = rewardInfo.getRewardUrl();
            app.shop.config.log.LogUtils.log("=====rewardUrl:"+rewardUrl);
            webView.loadUrl(rewardUrl);
        }
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A URL starting with "tel", for example tel:123, opens the dialer with that number
            // instead of loading. Returning true in both branches tells the WebView that the app
            // handled the navigation itself.
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
    };
}

/*
 * Shows one goods item passed in through the fragment arguments: its name, price and subtitle,
 * badges for the exchange options it supports, an image banner, and a description page loaded into
 * a WebView from the item's URL. newInstance packs the item, a share link and a display type into
 * a Bundle, and initView reads them back once ButterKnife has filled the view fields in
 * onCreateView. Both the receive button and the share button first pass through checkRealAuth.
 * That check reads the stored user record and shows a dialog instead of going on when the status
 * is not "1". onDestroyView releases the bindings made in onCreateView.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.GoodsImagePagerAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2.ui.view.GoodsDisplayView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DevDatesCommodityFragment extends BaseMvpFragment {

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.shop_rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.tv_date_desc)
    TextView tvDateDesc;
    @BindView(R.id.tv_support_change_rate)
    TextView tvSupportChangeRate;
    @BindView(R.id.tv_support_change_activew)
    TextView tvSupportChangeActivew;
    @BindView(R.id.ll_support_container)
    RelativeLayout llSupportContainer;
    @BindView(R.id.tv_good_detail_title)
    TextView tvGoodDetailTitle;
    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind
     * on it, which nulls every bound view field.
     */
    Unbinder binding;

    private Map<String, Object> params = new HashMap<>();


    private GoodsImagePagerAdapter adapter;
    /**
     * Read from the arguments in initView; it stays null when no item was passed, and the receive
     * button then does nothing past the auth check.
     */
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    /**
     * Stays empty until initView reads it, and the share button skips sharing while it is empty.
     */
    private String shareLink = "";
    private String realAuthStatus = "";

    /**
     * Display type from the arguments. The value 1 selects the adapter built with the extra
     * argument and full-width banner params, and any other value selects the default adapter.
     */
    private int showType = 0;
    /**
     * The keys "goodsInfo", "shareLink" and "showType" must match the keys initView reads, and the
     * item must be Serializable for putSerializable.
     */
    public static DevDatesCommodityFragment newInstance(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink,int showType) {
        Bundle args = new Bundle();
        args.putSerializable("goodsInfo",goodsInfo);
        args.putString("shareLink",shareLink);
        args.putInt("showType",showType);
        DevDatesCommodityFragment fragment = new DevDatesCommodityFragment();
        fragment.setArguments(args);
        return  fragment;
    }
    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on each img element whose
     * class attribute is non-empty; imgs without a class stay as they are. It returns the whole
     * serialized document, so a bare fragment comes back wrapped in html, head and body tags.
     */
    private String formatHtmlImages(String htmltext) {
        Document document = Jsoup.parse(htmltext);

        for (Element element : document.getElementsByTag("img")) {
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return document.toString();
    }

    private GoodsDisplayView displayView;
    /**
     * Rebuilds the banner from scratch: it clears rl_banner, builds an adapter chosen by showType,
     * fills it with the image URLs and adds a new GoodsDisplayView holding it. Because the old
     * views are removed first, a second call replaces the banner instead of stacking a new one.
     * Both listener methods are empty, so taps and long taps on images do nothing.
     */
    private void initBanner(List<String> bannerDatas) {
        rl_banner.removeAllViews();
        adapter = new GoodsImagePagerAdapter(getContext(),1);
        if (showType==1){
             adapter = new GoodsImagePagerAdapter(getContext(),1);
        }else {
            adapter = new GoodsImagePagerAdapter(getContext());
        }
        adapter.replaceItems(bannerDatas);

        displayView = new GoodsDisplayView(getContext());
        displayView.setAdapter(adapter);
        rl_banner.addView(displayView);
        adapter.setOnPageActionListener(new GoodsImagePagerAdapter.PageActionListener() {
            @Override
            public void onImageClick(String image_url, String jump_url) {

            }

            @Override
            public void onImageLongClick(String image_url, String jump_url) {

            }

        });


    }

    /**
     * URLs starting with "tel" open the dialer through ACTION_DIAL, and every other URL loads in
     * the same WebView. Returning true tells the WebView that the URL has been handled.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

    };
    @Override
    protected void initView() {
        tvName.getPaint().setFakeBoldText(true);
        tvMoney.getPaint().setFakeBoldText(true);
        tvGoodDetailTitle.getPaint().setFakeBoldText(true);
        Bundle bundle = getArguments();
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) bundle.getSerializable("goodsInfo");
        // With no item, only the no-data text is shown and the method returns before touching
        // anything else, so shareLink and showType keep their defaults.
        if (goodsInfo == null) {
            tv_no_data.setVisibility(View.VISIBLE);
            scrollview_layout.setVisibility(View.GONE);
            return;
        }
        // Puts the scroll position back at the top before the content is filled in.
        scrollview_layout.scrollTo(0,0);
        shareLink = bundle.getString("shareLink");
        showType =bundle.getInt("showType",0);
        tvName.setText(goodsInfo.getGoodsName());
        tvMoney.setText(goodsInfo.getSellPrice());
        tvDateDesc.setText(goodsInfo.getGoodsSubtitle());

        // The container is only ever made visible here and never hidden, so when neither flag is
        // set it keeps the visibility given in the layout.
        if (goodsInfo.isChangeRate()||goodsInfo.isChangeActivity()){
            llSupportContainer.setVisibility(View.VISIBLE);
        }
        if (goodsInfo.isChangeRate()){
            tvSupportChangeRate.setVisibility(View.VISIBLE);
        }else {
            tvSupportChangeRate.setVisibility(View.GONE);
        }
        if (goodsInfo.isChangeActivity()){
            tvSupportChangeActivew.setVisibility(View.VISIBLE);
        }else {
            tvSupportChangeActivew.setVisibility(View.GONE);
        }
        List<String> list = goodsInfo.getImgList();
        // The image list must not be null; with zero images, no banner is built.
        if (list.size() > 0) {
            if (1==showType){
                // For type 1, the banner gets match-parent width, wrap-content height and zero
                // margins before initBanner runs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                rl_banner.setLayoutParams(layoutParams);
            }
            initBanner(list);
        }
        // 设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        webView.setHorizontalScrollBarEnabled(false); //水平不显示滚动条
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed-content mode exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置Web视图
        webView.setWebViewClient(webViewClient);
        // When the description URL is null or empty, no page is loaded and the WebView stays
        // blank.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsDescH5Url())) {
            webView.loadUrl(goodsInfo.getGoodsDescH5Url());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field stays null until this bind returns.
        binding = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_commodity;
    }
    /**
     * The null check covers calls made before binding or after onDestroyView has cleared the
     * fields.
     */
    public void scrollToTop(){
        if (scrollview_layout!=null){
            scrollview_layout.scrollTo(0,0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls all bound view fields, so nothing that runs after this may touch them.
        binding.unbind();
    }

    /**
     * Receive opens the order screen with the item in the Bundle, and share hands the link to
     * ShareUtils only when one was passed.
     */
    @OnClick({R.id.btn_receive, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:

                // The auth check runs before the item null check, so the dialog can appear even
                // when no item was passed.
                if (!checkRealAuth()) return;

                if (goodsInfo == null) return;
                mBundle = new Bundle();
                mBundle.putSerializable("goodsInfo",goodsInfo);
                goActivity("/home/DevPurDetSubmitOrderV3Act", mBundle);

                break;
            case R.id.btn_share:

                if (!checkRealAuth()) return;

                if (!TextUtils.isEmpty(shareLink)){
                    ShareUtils.handleShareUrl(mContext,btnShare,shareLink);
                }
                break;
        }
    }


    /**
     * 判断是否实名
     *
     */
    private boolean checkRealAuth() {
        // The status is read fresh from stored user data on every click; the field only keeps the
        // last value read. Any value other than "1", null included, shows a one-button dialog
        // whose button opens the auth screen, and the method returns false.
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(realAuthStatus)) {
            Dialog mDialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // The dialog is shown only when the factory returned one that is not already on
            // screen.
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
            return false;
        }
        return true;
    }


}

/*
 * Shows help content for a goods item in one of two forms, chosen by the source value in the help
 * info passed in. "0" loads a URL in an X5 WebView, "1" fills an expandable list with help
 * entries, and any other value, or missing info, shows the no-data text. In the info-null, "0" and
 * fallback branches, exactly one of the three views ends up visible. Links tapped in the page load
 * in the same view through webViewClient.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.HelpCenterAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ysb.R;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class DevDatesQuestionsFragment extends BaseMvpFragment {
    @BindView(R.id.tv_device_explain)
    X5WebView webView;
    @BindView(R.id.rv_list)
    ExpandableListView listView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo ;
    private String helpCenterSource = "";
    private String pendingSource = "";
    /**
     * Starts as an empty list, so a null list from the info leaves this field non-null.
     */
    private List<GoodsDetailsInfo.DataBean.HelpInfoBean.HelpCentersBean> helpCenters = new ArrayList<>();
    private HelpCenterAdapter adapter;


    public static DevDatesQuestionsFragment newInstance(GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("helpInfo", helpInfo);
        DevDatesQuestionsFragment fragment = new DevDatesQuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        helpInfo = (GoodsDetailsInfo.DataBean.HelpInfoBean) bundle.getSerializable("helpInfo");
        if (helpInfo == null) {
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return;
        }
        helpCenterSource = helpInfo.getHelpCenterSource();
        // Comparing with "0".equals sends a null source to the fallback branch.
        if ("0".equals(helpCenterSource)) {
            webView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.GONE);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            // Scroll-bar fading is turned off on the extension only when getX5WebViewExtension
            // returns one, in addition to the standard scroll-bar flags.
            IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                x5WebViewExtension.setScrollBarFadingEnabled(false);
            }
            webView.setWebViewClient(webViewClient);
            webView.loadUrl(helpInfo.getHelpCenterUrl());
        } else if ("1".equals(helpCenterSource)) {
            listView.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            adapter = new HelpCenterAdapter(mContext);
            if (helpInfo.getHelpCenters() != null) {
                helpCenters = helpInfo.getHelpCenters();
            }
            // With no entries, the list view stays visible but has no adapter, so it shows nothing
            // and the no-data text stays hidden.
            if (helpCenters == null || helpCenters.isEmpty()) {
                return;
            }
            if (helpCenters.size() > 0) {
                adapter.setItems(helpCenters);
            }
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_questions;
    }

    /**
     * Keeps every navigation inside this WebView by loading the URL itself and returning true.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    };
}

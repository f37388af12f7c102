/*
 * Shows the user's agreement list screen and opens the chosen agreement in a routed web page. On
 * every onStart it reloads the trade-agreement status, image URL and date from YsbUserData. It
 * shows the pay-agreement row only when the stored merchant number is non-empty. Clicks on the
 * four rows reach onViewClicked, which maps each row to a type number for openAgreement. That
 * method fills a Bundle with a URL string resource and routes to a page path with goActivity; type
 * 3 does nothing.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;

/**
 * 我的 - 协议 页面
 */
@Route(path = "/me/AgreementAct")
public class AgreementAct extends BaseMvpActivity {

    /**
     * Kept as a field, unlike the other three rows, because onStart changes its visibility.
     */
    @BindView(R.id.hv_pay_agreement)
    HorizontalItemView hv_pay_agreement;

    /**
     * Defaults stay in place only until onStart; any status other than "1" sends the trade
     * agreement to the plain agreement page.
     */
    private String agreementStatus = "0";
    private String agreementUrl = "";
    private String agreementDate = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "我的协议";
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Reading here rather than in initData refreshes the values each time the screen comes back to
     * the foreground, so a signature made on another page takes effect.
     */
    @Override
    protected void onStart() {
        super.onStart();
        agreementStatus = YsbUserData.getInstance().getAgreementStatus();
        agreementUrl = YsbUserData.getInstance().getAgreementUrl();
        agreementDate = YsbUserData.getInstance().getAgreementDate();
        // With no merchant number the pay-agreement row is hidden, so its click and
        // openAgreement(2) cannot be reached.
        if(TextUtils.isEmpty(YsbUserData.getUserDataInSP().getMerchantNo())){
            hv_pay_agreement.setVisibility(View.GONE);
        }else{
            hv_pay_agreement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row ids map to types: people agreement 1, pay agreement 2, hv_zhijin_xieyi 3, privacy policy
     * 4.
     */
    @OnClick({R.id.hv_privacypolicy, R.id.hv_peopleagreement,
            R.id.hv_pay_agreement, R.id.hv_zhijin_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hv_peopleagreement:
                openAgreement(1);
                break;
            case R.id.hv_pay_agreement:
                openAgreement(2);
                break;
            case R.id.hv_zhijin_xieyi:
                openAgreement(3);
                break;
            case R.id.hv_privacypolicy:
                openAgreement(4);
                break;
        }
    }

    /**
     * 打开协议网页  1：用户服务协议 ，
     * 2：交易协议    ，
     * 3:制金协议 ，
     * 4：隐私政策
     *
     * @param type 协议类型
     */
    private void openAgreement(int type) {
        // Types 1, 2 and 4 share the same Bundle keys and differ in the URL resource and, for type
        // 2, the target route.
        switch (type) {
            case 1:// 1：用户服务协议
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("contentType", "1");
                bundle.putString("canps_query", mContext.getString(R.string.ServiceAgreementURL));
                bundle.putString("intent_flag", "agreement");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            case 2://交易协议
                Bundle bundleTrade = new Bundle();
                bundleTrade.putString("title", "");
                bundleTrade.putString("contentType", "1");
                bundleTrade.putString("canps_query", mContext.getString(R.string.productURL));
                bundleTrade.putString("intent_flag", "agreement");
                // Example: a status of "1" adds the stored image URL and date and opens
                // WebSignViewActivity; a status of "0" opens WebAgreementActivity with only the
                // common keys.
                if (TextUtils.equals(agreementStatus, "1")) {
                    bundleTrade.putString("key_image", agreementUrl);
                    bundleTrade.putString("text", agreementDate);
                    goActivity("/config/path/WebSignViewActivity", bundleTrade);
                } else {
                    goActivity("/config/path/WebAgreementActivity", bundleTrade);
                }
                break;
            case 3://制金协议
                // Type 3 opens no page, so a tap on that row has no visible effect.
                break;

            case 4://隐私政策
                Bundle bundleP = new Bundle();
                bundleP.putString("title", "");
                bundleP.putString("contentType", "1");
                bundleP.putString("canps_query", mContext.getString(R.string.PrivacyPolicyURL));
                bundleP.putString("intent_flag", "agreement");
                goActivity("/config/path/WebViewRichTxtAct", bundleP);
                break;
        }
    }
}

/*
 * Runs one identity-and-intent verification step of merchant onboarding: it loads a verification
 * page URL taken from the launching bundle into a WebView, and watches each finished page's URL
 * for the substrings "repeat" and "success". A "repeat" URL asks the voice-auth presenter for
 * fresh content. A "success" URL queries the verification result; a returned image link is merged
 * into the bundle's picAttachment, and the activity then either broadcasts the result and closes,
 * submits merchant data (add or update, chosen by add_base_type), or moves to a signing page.
 * Presenter callbacks that carry code "0000" relaunch this same route with a new URL and order
 * number, while "0001" leads to commitment-signing or liveness pages. The inherited `bundle` is
 * the shared state across all of these steps and is mutated in place, so keys written earlier are
 * read by later submissions.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStarter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.QueryVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.address.MerInfoAddPresenter;
import com.albeza.albeza_v2.address.MerInfoAddView;
import com.albeza.albeza_v2.address.MerchantUpdatePresenter;
import com.albeza.albeza_v2.address.MerchantUpdateView;
import com.albeza.albeza_v2.mvp.auth.AddMerchantView;
import com.albeza.albeza_v2.mvp.auth.VoiceAuthPresenter;
import com.albeza.albeza_v2.mvp.voiceauth.VoiceQueryPresenter;
import com.albeza.albeza_v2.mvp.voiceauth.VoiceQueryView;
import com.albeza.albeza_v2.util.CameraWebChromeClient;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.WebViewSetupHelper;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述: 意愿核身
 */
@PresenterBinding(presenter = {VoiceQueryPresenter.class, VoiceAuthPresenter.class, MerInfoAddPresenter.class, MerchantUpdatePresenter.class})
@Route(path = "/config/path/WebViewH5faceverifyAct")
public class WebViewH5faceverifyAct extends BaseMvpActivity implements AddMerchantView, VoiceQueryView, MerInfoAddView, MerchantUpdateView, EasyPermissions.PermissionCallbacks {
    // Declared as a TextView but acts as the back button; eventOnClick gives it
    // WebView-history-first back behaviour.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.main_webview)
    WebView mainWebview;

    // Overwritten in initWebView from the bundle's "contentType" key, defaulting to 1.
    private int contentType = 1;
    private String title = ""; // 标题
    // Filled from the bundle's "intent_flag" key in initWebView; it stays null when the key is
    // missing.
    private String intentFlag = "";

    @InjectPresenter
    VoiceAuthPresenter voiceAuthPresenter;
    @InjectPresenter
    VoiceQueryPresenter voiceQueryPresenter;
    @InjectPresenter
    MerInfoAddPresenter addMerchantPresenter;
    @InjectPresenter
    MerchantUpdatePresenter updateMerchantPresenter;

    // Created in initWebView; the permission callbacks call onCameraPermissionGranted on it, so
    // they rely on initWebView having already run.
    private CameraWebChromeClient webChromeClient;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private CameraWebChromeClient fileChooserChromeClient;

    // Replaced in initView by "add_base_type" with no default, so a missing key leaves null;
    // "0".equals(null) is false, so submitMerchantInfo then takes the update branch rather than
    // the add branch.
    private String addBaseType = "0"; // 0 简易入网进件提交 1 基础信息修改提交
    private String merchantType = "1"; //  1 小微商户
    // The value "shoukuan_fuwu" switches onVoiceAuthSuccess to its broadcast-and-close path, and
    // adds the ariList entry in showUpdateMerchant.
    private String goEntityType = "xiao_wei"; // 针对小微跳转到补全资料从哪来

    // Set from the query response's htImage and appended to the attachment string in the submit
    // and relaunch paths.
    private String tempLivePic = ""; // 活体头像链接

    // Read from the bundle's "voice_order_no" key; it is written back into the bundle and sent as
    // the orderNo of the result query.
    private String voiceOrderNo = ""; // 认证订单号
    private String voiceActivityTypeNo = "";
    private String actAmount = "";

    // Filled from the bundle's "canps_query" key; initWebView loads it as the verification page.
    private String canpsQueryUrl = "";
    // Held in a field so the dialog's own buttons and onDestroy can dismiss it and clear the
    // reference.
    AlertDialog permissionDialog;


    private static final int CAMERA_PERMISSION_REQUEST_CODE = 10000;
    private static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    // Passed with request code 41 in requestCameraAndSomePermissions; onPermissionsGranted expects
    // both of these entries to be granted.
    private static final String[] CAMERA_AND_AUDIO_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * 用于拍照和视频
     */
    private boolean cameraBelowApi21;
    private boolean cameraWithAudio;

    // When a result with this code comes back, onActivityResult requests camera and audio again,
    // for example after returning from the settings page opened by openAppSettings(11).
    private static final int CAMERA_AND_SOME_REQUEST_CODE = 11;

    // Shows a short toast and closes the screen; the isFinishing check keeps finish from being
    // called a second time.
    private void showPermissionDeniedAndExit() {
        Toast.makeText(this, "用户拒绝了权限,退出刷脸", Toast.LENGTH_SHORT).show();
        if (!isFinishing()) {
            finish();
        }
    }

    // Chooses the liveness route from the merchantType stored in the given bundle: "1" goes to
    // AddLivenessInfoActivity, and any other value, null included, goes to
    // AddEntityLivenessActivity.
    private void goToLivenessActivity(Bundle extras) {
        if (TextUtils.equals("1", extras.getString("merchantType"))) {
            goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", extras);
        } else {
            goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", extras);
        }
    }

    // Below API 23 it asks the package manager about this package; from API 23 on it uses
    // ContextCompat. Either way the result is PackageManager.PERMISSION_GRANTED or
    // PERMISSION_DENIED.
    private int checkSdkPermission(String sdkPermission) {
        int result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result = getPackageManager().checkPermission(sdkPermission, getPackageName());
            Log.d(TAG, "checkSdkPermission <23 =" + result + " permission=" + sdkPermission);
        } else {
            result = ContextCompat.checkSelfPermission(this, sdkPermission);
            Log.d(TAG, "checkSdkPermission >=23 " + result + " permission=" + sdkPermission);
        }
        return result;
    }


    // 缺少权限时, 进入权限配置页面
    private void openAppSettings(int requestCode) {
        // Builds a "package:<name>" URI so the system opens this app's details page.
        Uri packageUri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        // The resolveActivity check skips the launch on devices without a settings screen for this
        // intent; in that case nothing happens and no result comes back.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    private void initWebView() {
        mainWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Tests the WebView's current URL rather than the url argument, so the check
                // follows the page that is actually displayed.
                String viewUrl = view.getUrl();
                Logger.d("============onPageFinished:viewUrl::" + viewUrl);
                Logger.d("============onPageFinished:url::" + url);
                // "repeat" is checked first, so a URL containing both "repeat" and "success" only
                // requests new voice content. Both checks start network requests as side effects,
                // so every page finish that matches fires one again.
                if (!checkRepeatVerify(viewUrl)) {
                    if (checkVerifySuccess(viewUrl)) {
                        Logger.d("============核验成功");
                    }
                } else {
                    Logger.d("============重新核验");

                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.e(TAG, "webview访问网址ssl证书无效！询问客户");
                // Cancelling the handler stops loading any page whose certificate fails; the page
                // is not shown and no retry is made.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Logger.d("============shouldOverrideUrlLoading:url::" + view.getUrl());
                // The base WebViewClient returns false, so the WebView keeps handling every
                // navigation itself; these lines only log.
                Logger.d("============super.shouldOverrideUrlLoading(view, request)" + super.shouldOverrideUrlLoading(view, request));
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // The chrome client gets this activity so it can call back into
        // requestCameraAndSomePermissions when a page asks for the camera.
        webChromeClient = new CameraWebChromeClient(WebViewH5faceverifyAct.this);
        mainWebview.setWebChromeClient(webChromeClient);
        WebViewSetupHelper.getInstance().setup(mainWebview, getApplicationContext());

        Logger.d("===================content::" + canpsQueryUrl);
        Logger.d("===================orderNo::" + voiceOrderNo);

        // These reads use the same bundle as initView, so they must come after the base class has
        // filled it.
        contentType = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        title = bundle.getString("title");
        tvTitle.setText(title);

        // Loads the URL from "canps_query"; when that key is missing, null is passed to loadUrl.
        mainWebview.loadUrl(canpsQueryUrl);

    }

    /**
     * 判断是否 重新核验
     */
    private boolean checkRepeatVerify(String url) {
        try {
            if (StringUtils.isNotEmpty(url)) {
                if (url.indexOf("repeat") != -1) {
                    // 重新核验
                    requestCardVoiceAuth();
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * 判断是否 核验成功
     */
    private boolean checkVerifySuccess(String url) {
        try {
            if (StringUtils.isNotEmpty(url)) {
                if (url.indexOf("success") != -1) {
                    // 直接请求 意愿核验信息  reqQueryVoiceAuth
                    requestQueryVoiceAuth();
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    private void showSettingsDialogForRequest(int requestCode) {
        showSettingsDialog(requestCode);
    }

    // Builds the request for a new merchant registration from bundle values plus stored user data.
    // The response arrives in showMerInfoAdd.
    private void buildAddMerchantParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());
        params.put("merchantType", bundle.getString("merchantType"));
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("parentNode", bundle.getString("parentNode"));
        // Attachment entries matched by the "16_" filter are removed, then tempLivePic and a comma
        // are appended. For example, a filtered "A," with tempLivePic "B" gives "A,B,".
        params.put("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) + tempLivePic + ",");
        params.put("sn", bundle.getString("sn"));
        // pasmNo is sent with the same value as sn.
        params.put("pasmNo", bundle.getString("sn"));
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        // The request key is account_type, but it reads the bundle key "accountType".
        params.put("account_type", bundle.getString("accountType"));

        // isCommitment is "true" only when a commitment object is present and its title, content
        // and actAmount are all non-empty; otherwise it is "false".
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");

            if (!TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "true");
            } else {
                params.put("isCommitment", "false");
            }
        } else {
            params.put("isCommitment", "false");
        }

        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        // When the bundle marks voice auth as done, signature is reset to "" after it was set
        // above, so a stored commitment signature is not sent together with an auth order number.
        boolean isVoiceAuth = bundle.getBoolean("is_voice_auth", false);
        if (isVoiceAuth) {
            String orderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);
            params.put("signature", "");
        }
        params.put("businessEndTime", bundle.getString("businessEndTime", ""));
        params.put("timelimit", bundle.getString("timelimit", ""));
        // Only the add request carries checkSpecialBpId, defaulting to "0".
        params.put("checkSpecialBpId", bundle.getString("checkSpecialBpId", "0"));
        params.put("isNoChangeLawyer", true);

        // activityTypeNo and actAmount come from the fields loaded in initView, not from the
        // commitment object.
        params.put("activityTypeNo", voiceActivityTypeNo);
        params.put("actAmount", actAmount);
        Logger.d("picAttachment4_1-->" + bundle.getString("picAttachment"));
        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        addMerchantPresenter.submitRegister(params);
    }

    // Builds the update request. It differs from the add request: merchantNo comes from the stored
    // entity id, the image list goes under "attachment", and parentNode, sn and pasmNo are sent
    // empty. The response arrives in showUpdateMerchant.
    private void buildUpdateMerchantParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());
        params.put("merchantType", bundle.getString("merchantType"));
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("attachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) + tempLivePic + ",");
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        params.put("account_type", bundle.getString("accountType"));
        params.put("parentNode", "");
        params.put("sn", "");
        params.put("pasmNo", "");

        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "true");
                // This actAmount is overwritten further down by the field value, so the field
                // always wins. For example, a commitment amount "5" and a field "8" send "8".
                params.put("actAmount", commitment.getActAmount());
            } else {
                params.put("isCommitment", "false");
            }
        } else {
            params.put("isCommitment", "false");

        }

        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        boolean isVoiceAuth = bundle.getBoolean("is_voice_auth", false);
        if (isVoiceAuth) {
            String orderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);
            params.put("signature", "");
        }

        params.put("businessEndTime", bundle.getString("businessEndTime", ""));
        params.put("timelimit", bundle.getString("timelimit", ""));
        params.put("isNoChangeLawyer", true);
        params.put("activityTypeNo", voiceActivityTypeNo);
        params.put("actAmount", actAmount);
        Logger.d("picAttachment4_2-->" + bundle.getString("picAttachment"));
        Logger.d("params=" + new Gson().toJson(params));
        updateMerchantPresenter.reqUpdateMerchant(params);
    }

    // The dialog cannot be cancelled, so the user must pick a button: confirm opens app settings
    // with the given request code, and cancel closes the screen.
    private void showSettingsDialog(final int requestCode) {
        permissionDialog = new AlertDialog.Builder(WebViewH5faceverifyAct.this).setTitle("权限申请提示").setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != permissionDialog && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                // Clearing the field after dismissal keeps onDestroy from touching a dialog that
                // is already gone.
                permissionDialog = null;
                openAppSettings(requestCode);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (null != permissionDialog && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                permissionDialog = null;
                if (!isFinishing()) {
                    finish();
                }
            }
        }).setCancelable(false).show();
    }


    // Marks voice auth as done in the shared bundle, then picks the next step. The order of checks
    // matters: "shoukuan_fuwu" wins over ISAddMerchantInfoAgain, which in turn wins over
    // merchantType "1". Any other case moves to the signing page with the mutated bundle.
    private void onVoiceAuthSuccess() { // 核验成功
        // 保存认证状态和认证流水号
        bundle.putString("voice_auth_status", "SUCCESS");
        bundle.putBoolean("is_voice_auth", true);
        bundle.putString("voice_order_no", voiceOrderNo);

        if ("shoukuan_fuwu".equals(goEntityType)) {
            //通知其他界面刷新
            Intent intent = new Intent();
            intent.setAction("serve_detail_receiver");
            // setPackage limits delivery to receivers inside this app, which listen for
            // "serve_detail_receiver" and read receiver_type "voiceauth".
            intent.setPackage(getPackageName());
            intent.putExtra("receiver_type", "voiceauth");
            intent.putExtra("tempLivPic", tempLivePic);
            intent.putExtra("voice_order_no", voiceOrderNo);
            intent.putExtra("voice_activity_type_no", voiceActivityTypeNo);
            intent.putExtra("act_amount", actAmount);
            sendBroadcast(intent);
            finish();
        } else if (bundle.getBoolean("ISAddMerchantInfoAgain", false)) { // 单独修改基础信息
            submitMerchantInfo();
        } else if ("1".equals(merchantType)) { // 小微时直接提交资料
            submitMerchantInfo();
        } else {
            goActivity("/ysb/addMerchantInfo/AddEntitySignActivity", bundle);
        }
    }

    // Only an addBaseType of exactly "0" registers a new merchant; any other value, null included,
    // sends an update.
    private void submitMerchantInfo() {
        if ("0".equals(addBaseType)) {
            buildAddMerchantParams();
        } else {
            buildUpdateMerchantParams();
        }
    }

    // Stores status "SUCCESS" but sets is_voice_auth to false, so later submissions leave out
    // isVoiceAuth and authOrderNo until a new verification succeeds.
    private void requestCardVoiceAuth() { // 重新获取录音内容
        // 保存认证状态和认证流水号
        bundle.putString("voice_auth_status", "SUCCESS");
        bundle.putBoolean("is_voice_auth", false);
        bundle.putString("voice_order_no", voiceOrderNo);

        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("lawyer", bundle.getString("lawyer"));
        try {
            // Reads "idCardNo", a different bundle key from the "id_card_no" used by the submit
            // requests.
            params.put("idCardNo", bundle.getString("idCardNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("osVersion", android.os.Build.VERSION.RELEASE);
        params.put("idCardImg", bundle.getString("idCardImg"));
        // isCardAuth is the extra flag that marks this as a re-request for new voice content.
        params.put("isCardAuth", true); // 重新获取录音内容 多传一个请求参数


        // Without an sn, the stored entity id identifies the merchant; with an sn, the sn is sent
        // and merchantNo goes empty.
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            params.put("sn", bundle.getString("sn"));
            params.put("merchantNo", "");
        }
        // The response arrives in onGetVoiceAuthResult.
        voiceAuthPresenter.reqGetVoiceAuth(params);
    }

    private void requestQueryVoiceAuth() { // 查询意愿核验信息
        // 保存认证状态和认证流水号
        bundle.putString("voice_auth_status", "SUCCESS");
        bundle.putBoolean("is_voice_auth", true);
        bundle.putString("voice_order_no", voiceOrderNo);
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", voiceOrderNo);
        // The response arrives in onQueryVoiceAuthResult, which may lead on to onVoiceAuthSuccess.
        voiceQueryPresenter.reqQueryVoiceAuth(params);
    }

    // Routes on the response code. "0000" relaunches this screen with a fresh URL and order
    // number; "0001" goes to signing or liveness with the commitment data. Any other code, an
    // empty code or a missing body goes to liveness with the unchanged bundle.
    @Override
    public void onGetVoiceAuthResult(GetVoiceAuthRsBean response) {
        if (response == null) {
            return;
        }
        if (response.getHeader().getSucceed()) {
            if (response.getBody() != null) {
                GetVoiceAuthRsBean.Body body = response.getBody();
                String code = body.getCode();
                if (!TextUtils.isEmpty(code)) {
                    Bundle bundles = new Bundle();
                    // A clone of the activity bundle, so the changes meant for the next screen do
                    // not alter this activity's own state.
                    bundles = (Bundle) bundle.clone();
                    //0000需要录音核验，0001继续往下走
                    if (code.equals("0000")) {

                        bundles.putString("canps_query", body.getUrl());
                        bundles.putString("voice_order_no", body.getOrderNo());
                        bundles.putString("voice_activity_type_no", body.getActivityTypeNo());
                        bundles.putString("act_amount", body.getActAmount());
                        bundles.putString("picAttachment", !TextUtils.isEmpty(bundle.getString("picAttachment")) ?
                                StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) : "");

                        // Finishing right after relaunching keeps only one verification page on
                        // the back stack.
                        goActivity("/config/path/WebViewH5faceverifyAct", bundles);
                        finish();
                    } else if (code.equals("0001")) {

                        GetVoiceAuthRsBean.CommitmentBean commitment = body.getCommitment();
                        if (commitment != null) {
                            // The order number is cleared because the commitment path does not
                            // continue the earlier verification order.
                            bundles.putString("voice_order_no", "");
                            bundles.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                            bundles.putString("act_amount", commitment.getActAmount());
                            bundles.putSerializable("commitment", commitment);

                            if (TextUtils.equals("1", commitment.getRequireSignature())) { // 需要签名
                                goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundles);
                            } else { // 不用签名
                                goToLivenessActivity(bundles);
                            }
                        } else {
                            goToLivenessActivity(bundles);
                        }
                    } else {
                        goToLivenessActivity(bundle);
                    }
                } else {
                    goToLivenessActivity(bundle);
                }
            } else {
                goToLivenessActivity(bundle);
            }
        } else {

            // When the header reports failure, only the error message is shown and the screen
            // stays open.
            showError(response.getHeader().getErrMsg());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only request code 41, used for camera plus audio, leads to the settings prompt; other
        // codes are ignored.
        if (requestCode == 41) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_record_camera_title),
                    String.format(getString(R.string.permission_record_camera_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        }
    }


    // Public so the chrome client can call it. The two flags are stored, and the request always
    // asks for both camera and audio under code 41.
    public void requestCameraAndSomePermissions(boolean lessThanL, boolean hasAudio) {
        Log.d(TAG, "requestCameraAndSomePermissionsNew");
        cameraBelowApi21 = lessThanL;
        cameraWithAudio = hasAudio;
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_record_camera_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onGranted() {
                        // Once the rationale flow reports a grant, the chrome client is told it
                        // can go on with the camera request.
                        webChromeClient.onCameraPermissionGranted();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAllow() {

                    }
                }, 41, CAMERA_AND_AUDIO_PERMISSIONS);
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Forwarded only when both camera and audio arrive in the same callback; a grant of just
        // one of them does nothing here.
        if (requestCode == 41 && perms.size() == 2) {
            webChromeClient.onCameraPermissionGranted();
        }
    }

    // On success it stores the new auth code, merchant number and name, then starts the main
    // screen with this bundle without finishing this one. On failure it shows the error and routes
    // on the header's error code the same way as onGetVoiceAuthResult.
    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            YsbUserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            YsbUserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // 入网信息进件成功，
            ActivityStarter.start(mContext, MainAutoActivity.class, bundle);
        } else {
            showError(dataBean.getHeader().getErrMsg());
            String code = dataBean.getHeader().getError();
            if (!TextUtils.isEmpty(code)) {
                Bundle bundles = new Bundle();
                bundles = (Bundle) bundle.clone();
                //0000需要录音核验，0001继续往下走
                if (code.equals("0000")) {
                    // Stale verification and signature keys are removed before the relaunch, so
                    // the new screen does not inherit a finished order.
                    bundles.remove("commitment");
                    bundles.remove("is_voice_auth");
                    bundles.remove("voice_order_no");
                    bundles.remove("CommitmentLetterSignature");
                    bundles.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                    bundles.putString("voice_order_no", dataBean.getBody().getVoiceAuth().getOrderNo());
                    bundles.putString("voice_activity_type_no", dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                    bundles.putString("act_amount", dataBean.getBody().getVoiceAuth().getActAmount());
                    // Unlike the submit paths, tempLivePic is appended here without a trailing
                    // comma.
                    bundles.putString("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) + tempLivePic);
                    goActivity("/config/path/WebViewH5faceverifyAct", bundles);
                    finish();
                } else if (code.equals("0001")) {
                    GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                    if (commitment != null) {
                        bundles.putString("voice_order_no", "");
                        bundles.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                        bundles.putString("act_amount", commitment.getActAmount());
                        bundles.putSerializable("commitment", commitment);
                        if (TextUtils.equals("1", commitment.getRequireSignature())) { //承诺书是否需要签名
                            goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundles);
                        } else {
                            if (TextUtils.equals("1", bundles.getString("merchantType"))) {
                                goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundles);
                            } else {
                                goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundles);
                            }
                        }
                    } else {

                        if (TextUtils.equals("1", bundles.getString("merchantType"))) {
                            goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundles);
                        } else {
                            goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundles);
                        }
                    }
                }
            }

        }
    }


    // Proceeds only when the body carries a non-empty htImage; otherwise nothing happens and the
    // user stays on the page.
    @Override
    public void onQueryVoiceAuthResult(QueryVoiceAuthRsBean response) {
        if (response == null) {
            return;
        }
        if (response.getHeader().getSucceed()) {

            QueryVoiceAuthRsBean.Body body = response.getBody();
            if (body != null) {
                if (StringUtils.isNotEmpty(body.getHtImage())) {
                    String picAttachment = body.getHtImage();
                    // tempLivePic is set even when the image is already present in the list, so
                    // submissions still append it.
                    tempLivePic = picAttachment; // 给下面判断时候用的
                    String oldPhotos = bundle.getString("picAttachment");
                    if (!TextUtils.isEmpty(oldPhotos)) {
                        oldPhotos.contains(picAttachment);
                        // The image is appended only when it is not already present. For example,
                        // an old list "A,B," and an image "C" become "A,B,C,", while an old list
                        // "A,C," stays unchanged.
                        int position = oldPhotos.indexOf(picAttachment);
                        if (position < 0) { // 尚未包含时拼接头像
                            picAttachment = oldPhotos + picAttachment + ",";
                            bundle.putString("picAttachment", picAttachment);
                        } // 重新拍摄不拼接了
                    } else {
                        // With no earlier list, the image alone plus a comma becomes the list, for
                        // example "C,".
                        picAttachment = picAttachment + ",";
                        bundle.putString("picAttachment", picAttachment);
                    }
                    onVoiceAuthSuccess();
                }
            }
        } else {

            showError(response.getHeader().getErrMsg());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_face_rz;
    }

    // Loads all step state from the bundle before initWebView runs, because initWebView loads
    // canpsQueryUrl.
    @Override
    protected void initView() {
        merchantType = bundle.getString("merchantType", "1");
        goEntityType = bundle.getString("goEntityType", "xiao_wei");
        addBaseType = bundle.getString("add_base_type");
        canpsQueryUrl = bundle.getString("canps_query");
        voiceOrderNo = bundle.getString("voice_order_no");
        voiceActivityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");
        initWebView();
    }

    // A success shows the header message as a toast and opens the main screen. A failure with an
    // empty error code stops after the toast; "0000" and "0001" are routed like the add flow.
    @Override
    public void showUpdateMerchant(UpdateMerchantInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            ToastUtils.show(dataBean.getHeader().getErrMsg());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityStarter.start(mContext, MainAutoActivity.class, bundle);
        } else {
            ToastUtils.show(dataBean.getHeader().getErrMsg());
            String code = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            Bundle bundles = new Bundle();
            bundles = (Bundle) bundle.clone();
            //0000需要录音核验，0001继续往下走
            if (code.equals("0000")) {
                bundles.remove("commitment");
                bundles.remove("is_voice_auth");
                bundles.remove("voice_order_no");
                bundles.remove("CommitmentLetterSignature");
                bundles.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                bundles.putString("voice_order_no", dataBean.getBody().getVoiceAuth().getOrderNo());
                bundles.putString("voice_activity_type_no", dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                bundles.putString("act_amount", dataBean.getBody().getVoiceAuth().getActAmount());
                // This relaunch filters the attachments but does not add tempLivePic, unlike the
                // add flow.
                bundles.putString("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")));
                goActivity("/config/path/WebViewH5faceverifyAct", bundles);
                finish();
            } else if (code.equals("0001")) {

                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    bundles.putString("voice_order_no", "");
                    bundles.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                    bundles.putString("act_amount", commitment.getActAmount());
                    bundles.putSerializable("commitment", commitment);
                    // For "shoukuan_fuwu", the next screen receives a one-entry ariList that
                    // describes a photo item with id 16.
                    if ("shoukuan_fuwu".equals(goEntityType)) {
                        ArrayList<RequireItemInfo.BodyBean.AriListBean> ariPhotos = new ArrayList<>();
                        RequireItemInfo.BodyBean.AriListBean ariPhoto = new RequireItemInfo.BodyBean.AriListBean();

                        FialMerComboInfo.BodyBean.ItemPhotoBean item = new FialMerComboInfo.BodyBean.ItemPhotoBean();
                        ariPhoto.setItem_id(16);
                        ariPhoto.setItem_name("真人认证");
                        ariPhoto.setRemark("1、必须为法人本人；↵2、照片清晰、五官无遮挡；↵3、与手持身份证照片不可同一场景拍摄");
                        ariPhotos.add(ariPhoto);
                        bundles.putSerializable("ariList", ariPhotos);
                    }

                    if (TextUtils.equals("1", commitment.getRequireSignature())) { //承诺书是否需要签名
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundles);
                    } else {
                        if (TextUtils.equals("1", bundles.getString("merchantType"))) {
                            goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundles);
                        } else {
                            goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundles);
                        }
                    }
                    // Only the "shoukuan_fuwu" flow closes this screen after moving on; the other
                    // flows leave it on the back stack.
                    if ("shoukuan_fuwu".equals(goEntityType)) {
                        finish();
                    }

                } else {
                    if (TextUtils.equals("1", bundles.getString("merchantType"))) {
                        goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundles);
                    } else {
                        goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundles);
                    }

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.d(TAG, "onActivityResult --------" + requestCode);
        // The result is first passed to the base class, and only request code 11 triggers a new
        // permission request, with cameraBelowApi21 false and audio true.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_AND_SOME_REQUEST_CODE) {
            Log.d(TAG, "onActivityResult cameraAndSome");
            requestCameraAndSomePermissions(false, true);
        }
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the WebView's history first and closes the screen only when
                // there is no earlier page.
                if (mainWebview.canGoBack()) {
                    mainWebview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return "意愿核身";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not outlive the destroyed
        // activity's window.
        if (null != permissionDialog) {
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
            permissionDialog = null;
        }
    }

    @Override
    protected void initData() {

    }
}

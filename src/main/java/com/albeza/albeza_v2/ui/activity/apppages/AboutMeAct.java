/*
 * Runs the About screen. On load it shows the version name, asks AboutUsPresenter for contact and
 * agreement data, and reads the privacy-policy URL from cached home config JSON. Clicks lead to a
 * phone call, agreement pages opened in WebViewRichTxtAct, the about page, or a manual version
 * check through AboutVerPresenter. Calling and the update download each pass through an
 * EasyPermissions request, with codes 30 and 40 routing results in onPermissionsGranted and
 * onPermissionsDenied. A version result may build an AppUpdateManager dialog, whose download
 * button starts the storage-permission path.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.i.login.AboutUsPresenter;
import com.albeza.albeza_v2.i.login.AboutUsView;
import com.albeza.albeza_v2.mvp.version.AboutVerPresenter;
import com.albeza.albeza_v2.mvp.version.AboutVerView;
import com.albeza.albeza_v2.util.AppUpdateManager;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:   关于我的页面
 */
@Route(path = "/apppages/AboutMeAct")
@PresenterBinding(presenter = {AboutUsPresenter.class, AboutVerPresenter.class})
public class AboutMeAct extends BaseMvpActivity implements AboutUsView, AboutVerView, EasyPermissions.PermissionCallbacks, View.OnClickListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_about_useragrement)
    RelativeLayout rlAboutUseragrement;    //用户协议
    @BindView(R.id.rl_about_ysagreement)
    RelativeLayout rlAboutYsagreement;    //隐私协议协议
    @BindView(R.id.tv_useragreement)
    TextView tvUseragreement;  //用户协议
    @BindView(R.id.tv_call_no)
    TextView tvCallNo;   //电话
    @BindView(R.id.tv_checkversion_no)
    TextView tvCheckversionNo;   //版本更检查
    @BindView(R.id.tv_to_checkversion)
    TextView tvToCheckversion;   //版本更检查
    @BindView(R.id.rl_about_call)
    RelativeLayout rlAboutCall;    //电话
    @BindView(R.id.rl_about_checkversion)
    RelativeLayout rlAboutCheckversion;  //版本更检查
    @BindView(R.id.rl_about_aboutme)
    RelativeLayout rlAboutAboutme;    //关于我们
    @InjectPresenter
    private AboutUsPresenter aboutUsPresenter;
    @InjectPresenter
    AboutVerPresenter checkVersionPresenter;
    private AboutUsRsBean.DataBean aboutUsData; //关于我们数据
    // One array is used both to check and to request the call permission.
    private static final String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};
    // Set from aboutUsData on the phone click before the permission request, so the granted
    // callback dials the same number.
    private String callPhoneNumber;
    // Non-null only after showUpdateDialog has built an update dialog; the download and cancel
    // paths test it to decide whether an update is pending.
    private AppUpdateManager appUpdateManager = null;
    // At most one storage-permission dialog is kept; showStoragePermissionDialog dismisses a
    // showing one before replacing it.
    private CommomDialog commonDialog = null;
    @BindView(R.id.loginpage)
    LinearLayout loginpage;
    // Privacy-policy address from the cached home config; it stays empty if the cache is missing
    // or cannot be parsed.
    private String agreementUrl = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    ///// 注册listener事件////
    @Override
    protected void eventOnClick() {
        rlAboutUseragrement.setOnClickListener(this);
        rlAboutYsagreement.setOnClickListener(this);
        tvCallNo.setOnClickListener(this);
        rlAboutAboutme.setOnClickListener(this);
        tvToCheckversion.setOnClickListener(this);
    }

    // 初始化数据
    @Override
    protected void initData() {
        tvCheckversionNo.setText("版本号 V" + ApiUtils.getVersionName());
        // The result arrives later in showAboutUs; until then clicks that need aboutUsData show a
        // retry toast.
        aboutUsPresenter.loadAboutUs();
        // A parse failure is swallowed so the screen still opens, and agreementUrl keeps its empty
        // default.
        try {
            String homeData = SpUtils.getString("home_data", "");
            if (!TextUtils.isEmpty(homeData)) {
                AppCustomConfigRsBean.DataBean appCustomConfig = new Gson().fromJson(homeData, AppCustomConfigRsBean.DataBean.class);
                if (appCustomConfig != null) {
                    agreementUrl = appCustomConfig.getAgreementUrl();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 检测版本更新后提示新版本
     */

    private void showUpdateDialog(String downFlag,
                                  final String downloadUrl,
                                  String verDesc,
                                  String latestVersion,
                                  String lowestVersion) throws Exception {
        // A lookup failure throws, and the exception reaches the catch in showAppInfo, which shows
        // the failure toast.
        PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        String versionName = packageInfo.versionName;  //获取当前版本号
        // A dialog appears only when compareVersion reports latestVersion above the installed
        // name; otherwise the up-to-date toast is shown.
        if ((AppUtils.compareVersion(latestVersion, versionName) > 0)) {  //比较版本号
            String updateFlag = downFlag;
            // A server flag of 0 becomes optional, because a newer version does exist.
            if (downFlag.equals("0")) {  //0 不更新  1：可选更新  2:强制更新
                updateFlag = "1";  //当前版本可以选择更新
            }
            // The lowest-version check overrides the server flag: flag 0 with lowestVersion above
            // the installed name ends as 2, a forced update.
            if ((AppUtils.compareVersion(lowestVersion, versionName) > 0)) { //更新的版本和当前版本比，表明当前版本不能升级了，强制升级
                updateFlag = "2";
            }
            // Cancelling the dialog leads to onNoUpdate, and its download button goes through
            // requestStoragePermission before any download starts.
            appUpdateManager = AppUpdateManager.with(mContext)
                    .setDownFlag(updateFlag)
                    .setManualCheck(true)
                    .setDownloadUrl(downloadUrl)
                    .setUpdateDesc(verDesc)
                    .setUpdateCancelListener(new AppUpdateManager.UpdateCancelListener() {
                        @Override
                        public void onUpdateCancel() {
                            onNoUpdate();
                        }
                    })
                    .setUpdateDownloadListener(new AppUpdateManager.UpdateDownloadListener() {
                        @Override
                        public void onUpdateDownload() {
                            requestStoragePermission();
                        }
                    })
                    .build();
            appUpdateManager.show();  //弹出升级提示的窗口
        } else {  //当前版本号大于等于最新版本
            showToast("当前已是最新版本");
        }
    }

    // Downloads only when a dialog has been built; this is reached once storage permission is
    // held.
    private void startUpdateDownload() {
        if (appUpdateManager != null) {
            downloadApk();
        } else {
            onNoUpdate();
        }
    }

    /**
     * 拨打电话
     */

    private void callPhone(String telPhone) {
        // A null or empty number does nothing.
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        // Spaces and dashes are stripped before building the tel: URI, for example "400-123 4567"
        // becomes "400-1234567" and then "4001234567".
        String mobile = telPhone.replaceAll(" ", "");    //去掉空格
        telPhone = mobile;
        if (mobile.contains("-")) {
            telPhone = mobile.replaceAll("-", "").trim();
        }
        // Permission is checked again because confirmation can come later, and ACTION_CALL without
        // CALL_PHONE throws SecurityException; without the permission, the app's settings page is
        // opened by its fixed package name instead.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telPhone));
            mContext.startActivity(intent);
        }
    }

    /*
     * 检测存储权限
     */
    private void requestStoragePermission() {
        // Code 40 marks the storage request; if permission is already held, the download starts at
        // once.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this,
                    "APP需要获取存储权限，否则无法正常使用",
                    40, perms);
        } else {
            startUpdateDownload();
        }
    }

    /*
   ** 检测拨号权限
   */
    private void requestCallPermission() {
        // Code 30 marks the call request; if permission is already held, the confirmation dialog
        // opens directly.
        if (!EasyPermissions.hasPermissions(mContext, callPhonePermissions)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_call_phone_title),
                    30, callPhonePermissions);
        } else {
            //已经获取过权限，去拨打电话
            showCallConfirm(callPhoneNumber);
        }
    }

    private void showCallConfirm(final String phone) {
        // Dialing happens only on the positive button; the negative handler does nothing here.
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打服务热线:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {
                    }

                    @Override
                    public void onPositiveClick(View v) {
                        callPhone(phone);
                    }
                })
                .show();
    }

    private void showToast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    private void onNoUpdate() {
    }

    // 弹窗提示存储权限受限，可跳转系统中应用信息界面
    private void showStoragePermissionDialog() {
        // Dismisses and drops any dialog still showing, so two are never stacked.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        commonDialog = CommomDialog.with(mContext).setTitle(getString(R.string.permission_title))
                .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        if (commonDialog != null && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        // Declining returns to the update decision in checkUpdateOrPrompt.
                        checkUpdateOrPrompt();
                    }

                    @Override
                    public void onPositiveClick(View v) {
                        if (commonDialog != null && commonDialog.isShowing()) {
                            commonDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
                        intent.setData(uri);
                        // Opens the app details page for a result under code 102, so the user can
                        // grant storage access there.
                        startActivityForResult(intent, 102);    //请求code
                    }
                });
        commonDialog.show();
    }

    // 非强制更新时按无更新处理
    private void checkUpdateOrPrompt() {
        // Only a forced update (flag "2") skips onNoUpdate; an empty flag or any other value
        // counts as no update.
        if (appUpdateManager != null) {
            if (TextUtils.isEmpty(appUpdateManager.getDownFlag()) || !"2".equals(appUpdateManager.getDownFlag())) {
                onNoUpdate();
            }
        } else {
            onNoUpdate();
        }
    }

    //----拨打电话权限的回调
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The codes match requestCallPermission (30) and requestStoragePermission (40); any other
        // code is ignored.
        if (requestCode == 30) {
            showCallConfirm(callPhoneNumber);
        } else if (requestCode == 40) {
            startUpdateDownload();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            // A denied call permission opens a settings dialog through DialogFactory, with the app
            // name formatted into the hint.
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        } else if (requestCode == 40) {
            // A denied storage permission offers the settings page, or the no-update path if the
            // user declines.
            showStoragePermissionDialog();   //存储权限
        }
    }

    /**
     * 下载升级Apk
     */
    private void downloadApk() {
        if (appUpdateManager != null) {
            appUpdateManager.startDownload(this);
        } else {
            onNoUpdate();
        }
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean dataBean) {
        // The bean is stored even when null, so later clicks see null and show the retry toast.
        aboutUsData = dataBean;
        if (dataBean != null && dataBean.getCustomerPhone() != null) {
            tvCallNo.setText("" + dataBean.getCustomerPhone());  //电话
        }
        if (aboutUsData != null) {
            tvUseragreement.setText("" + aboutUsData.getDiyAgreementName());  //用户协议
        }
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's id; the click listeners are set in eventOnClick.
        switch (v.getId()) {
            case R.id.tv_call_no:
                //权限设置
                if (aboutUsData == null) {  //判断是否获取到数据
                    ToastUtils.showShort("数据异常请重试");
                    return;
                }
                callPhoneNumber = aboutUsData.getCustomerPhone();
                requestCallPermission();
                break;
            case R.id.rl_about_useragrement:
                //用户协议
                if (aboutUsData == null) {  //判断是否获取到数据
                    ToastUtils.showShort("数据异常请重试");
                    return;
                }
                // The agreement name goes under "title" and its rich-text HTML under
                // "canps_query", together with the "canps_query" marker in intent_flag.
                String diyAgreementName = aboutUsData.getDiyAgreementName();
                String diyAgreementContent = aboutUsData.getDiyAgreementContent();   //富文本
                Bundle canps_query = new Bundle();
                canps_query.putString("title", diyAgreementName);
                canps_query.putString("canps_query", diyAgreementContent);
                canps_query.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", canps_query);
                break;
            case R.id.rl_about_ysagreement:
                //隐私政策
                if (aboutUsData != null) {
                    String allianceName = aboutUsData.getAllianceName();
                    String createTime = aboutUsData.getCreateTime();
                }
                Bundle canps_query_string = new Bundle();
                canps_query_string.putString("title", "隐私政策");
                canps_query_string.putString("canps_query", agreementUrl);
                canps_query_string.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", canps_query_string);
                break;
            case R.id.rl_about_aboutme:
                //关于我们
                if (aboutUsData == null) {  //判断是否获取到数据
                    ToastUtils.showShort("数据异常请重试");
                    return;
                }
                Bundle aboutme = new Bundle();
                aboutme.putString("title", "关于我们");
                // The about page receives a URL under "content" rather than HTML.
                aboutme.putString("content", aboutUsData.getAboutUsUrl());
                goActivity("/apppages/AboutUsAct", aboutme);
                break;
            case R.id.tv_to_checkversion:
                // The loading indicator is hidden again by showAppInfo or onRequestFailed,
                // whichever the presenter calls.
                showLoading();
                Map<String, Object> params = new HashMap<>();
                // The value "1" marks the check as started by the user.
                params.put("manual", "1");   //代表手动更新
                checkVersionPresenter.checkVersion(params);
                break;
            default:
                break;
        }
    }

    //检测版本更新回调
    @Override
    public void showAppInfo(GetAppInfoRsBean appInfo) {
        hideLoading();
        // A null result is treated as "no newer version" rather than as an error.
        if (appInfo == null) {
            showToast("当前已是最新版本");
            return;
        }
        try {
            // String.valueOf turns the flag into text so that showUpdateDialog can compare it with
            // "0".
            String updateFlag = String.valueOf(appInfo.getUpdateFlag());
            String downloadUrl = appInfo.getAppUrl();
            String verDesc = appInfo.getUpdateRemark();
            String latestVersion = appInfo.getVersion();
            String lowestVersion = appInfo.getLowestVersion();
            String pubKey = appInfo.getLoginPubkey();
            // The public key is replaced before the version decision, so it changes even when no
            // update is offered.
            CryptoUtils.setPublicKey(pubKey);   // 更新公钥
            showUpdateDialog(updateFlag, downloadUrl, verDesc, latestVersion, lowestVersion);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception raised in this block, including those from showUpdateDialog, ends with
            // this retry toast.
            showToast("检测版本失败，请重试");
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        // A failed request only hides the indicator; no message is shown.
        hideLoading();
    }
}

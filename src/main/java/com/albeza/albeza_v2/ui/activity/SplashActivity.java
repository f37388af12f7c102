/*
 * Runs the launch screen. On a first launch it shows an agreement dialog before any SDK or network
 * work. It then asks the presenter for version info, and the answer stores server domains and key
 * settings. That answer may also show the agreement again, for a newer protocol or a changed app
 * version, and decides whether to offer an app update. Paths that go on without an update end in
 * proceedToNext, which starts the push, WeChat and X5 SDKs and opens login after 500 ms, while
 * updateManager and downFlag carry a chosen update between the update dialog, permission callbacks
 * and the return from settings.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.albeza.common.lib.crypto.CipherUtils;
import com.albeza.common.lib.crypto.LoginKeyHolder;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.WeiXinAuthApi;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.mvp.version.AboutVerPresenter;
import com.albeza.albeza_v2.mvp.version.AboutVerView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.util.AllianceConfig;
import com.albeza.albeza_v2.util.AppUpdateManager;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;

import app.shop.config.util.ImageLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements AboutVerView so the injected presenter's checkVersion can report back through
 * showCheckVersionInfo or showCheckVersionInfoFailed.
 */
@Route(path = "/config/path/SplashActivity")
@PresenterBinding(presenter = AboutVerPresenter.class)
public class SplashActivity extends BaseMvpActivity implements AboutVerView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.splash_iv)
    ImageView splashIv;

    @InjectPresenter
    AboutVerPresenter presenter;

    /**
     * retryCount counts down on each failure whose message contains 404 or 1000. At zero it is
     * reset to maxRetryCount and the stored domain flips between A and B, so with 2 the domain
     * switches on every second such failure.
     */
    private int maxRetryCount = 2;
    private int retryCount = 0;

    private final String initialFlag = "1";
    private final boolean splashEnabled = true;

    private String defaultFlag = "1";
    /**
     * Set by showUpdateDialog and read by its cancel listeners, where "2" makes a cancel exit the
     * app instead of continuing.
     */
    private String downFlag = "0";
    /**
     * Kept so a dialog still showing from an earlier denial is dismissed before a new one is
     * built.
     */
    private CommomDialog permissionDialog = null;
    /**
     * Non-null only after showUpdateDialog has run; startUpdate, finishOrProceed and
     * startUpdateOrNext use it to choose between downloading and moving on.
     */
    private AppUpdateManager updateManager = null;

    private String userAgreementTitle ="用户协议";
    private String privacyPolicyTitle ="隐私政策";

    /**
     * Besides naming the layout, it touches the JPushData singleton and makes the window full
     * screen with no title bar; requestWindowFeature must run before content is added to the
     * window.
     */
    @Override
    protected int getContentView() {
        JPushData.getInstance();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {

    }



    /**
     * Agreeing on a first launch saves the current version name. When the check result arrives,
     * isVersionChanged is then false and the protocol version has just been stored, so the
     * agreement is not shown a second time.
     */
    @Override
    protected void initData() {
        if (isFirstLaunch()) {
            PermissionDialogs.showAgreementDialog(
                    this,
                    buildAgreementText(this),
                    new PermissionDialogs.AgreementDialogCallback() {
                        @Override
                        public void onAgree(View v) {
                            SpUtils.putString("app_version_name", ApiUtils.getVersionName());
                            initPlatformSdk();
                            requestVersionCheck();
                        }

                        @Override
                        public void onDisagree(View v) {
                            finish();
                        }
                    });
        } else {
            initPlatformSdk();
            requestVersionCheck();
        }
    }

    /**
     * Turns off JCollection auth and the location client's privacy agreement until the user has
     * gone through the agreement; initJPush turns collection auth back on.
     */
    @Override
    protected void initView() {
        JCollectionAuth.setAuth(mContext, false);
        LocationClient.setAgreePrivacy(false);
        retryCount = maxRetryCount;
    }

    /**
     * 102 is the request code used when opening the app settings from the permission dialog; on
     * return the update resumes or the app moves on, whatever the user changed there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            resumeAfterSettings();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        updateManager = null;
    }

    /**
     * Hands the result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Called from proceedToNext, so these SDKs start only once the version check has been handled
     * and no update is pending.
     */
    private void initSdks() {
        initJPush();
        initWeChat();
        initX5Web();
    }

    /**
     * Only the image loader starts before the version check; the other SDKs wait for initSdks.
     */
    private void initPlatformSdk() {
        ImageLoader.init(getApplicationContext());
    }

    /**
     * Re-enables the collection auth turned off in initView, registers for a push token with the
     * key from resources (the result is only logged), and clears the badge count.
     */
    private void initJPush() {
        JCollectionAuth.setAuth(mContext, true);
        JPushInterface.setDebugMode(true);
        JPushUPSManager.registerToken(
                this,
                getResources().getString(R.string.lib_jpush_key),
                null,
                null,
                new UPSRegisterCallBack() {
                    @Override
                    public void onResult(TokenResult tokenResult) {
                        Logger.d("tokenresult=" + tokenResult.toString());
                    }
                });
        JPushInterface.setBadgeNumber(this, 0);
    }

    private void initWeChat() {
        WeiXinAuthApi.getWXAPI();
    }

    /**
     * Starts the X5 core asynchronously with callbacks that only log, then passes the TBS loader
     * settings map.
     */
    private void initX5Web() {
        QbSdk.initX5Environment(
                this,
                new QbSdk.PreInitCallback() {
                    public void onCoreInitFinished() {
                    }

                    public void onViewInitFinished(boolean isX5Core) {
                        Logger.d("onViewInitFinished is " + isX5Core);
                    }
                });
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    /**
     * True on a first launch, or when the saved version name differs from the current one.
     */
    private boolean shouldShowAgreement() {
        if (isFirstLaunch()) return true;
        if (isVersionChanged()) return true;
        return false;
    }

    /**
     * The "isfirst" flag stays at its default of true until goToLogin writes false, so every
     * launch counts as first until the login screen has been reached once.
     */
    private boolean isFirstLaunch() {
        if (SpUtils.getBoolean("isfirst", true)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * With nothing saved the default "1.0.0" is compared, so a build whose version is 1.0.0 reads
     * as unchanged.
     */
    private boolean isVersionChanged() {
        String savedVersion = SpUtils.getString("app_version_name", "1.0.0");
        String currentVersion = ApiUtils.getVersionName();
        return !currentVersion.equals(savedVersion);
    }

    /**
     * Sends an empty parameter map; the answer arrives in showCheckVersionInfo or
     * showCheckVersionInfoFailed.
     */
    private void requestVersionCheck() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        presenter.checkVersion(paramsMap);
    }

    /**
     * For example, installed 1.2.0, latest 1.3.0 and lowest 1.1.0 gives an optional update. That
     * update is offered only if downFlag is not "0" and no decline is stored or 48 hours have
     * passed since the last one. With lowest 1.2.5 the update is forced instead.
     */
    private void handleVersionInfo(String downFlag, String downloadUrl, String verDesc, String version,String lowestVersion) throws Exception {
        // getPackageInfo can throw NameNotFoundException, which is why the method declares
        // Exception.
        String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        int latestVsInstalled = AppUtils.compareVersion(version, versionName);
        if (latestVsInstalled > 0) {
            int lowestVsInstalled = AppUtils.compareVersion(lowestVersion, versionName);
            // below the lowest supported version: the update is forced
            if (lowestVsInstalled > 0) {
                // A forced update passes an empty time, since cancelling it exits the app and
                // never stores a decline time.
                showUpdateDialog("2", downloadUrl, verDesc,"");
            } else {
                if (!downFlag.equals("0")) {
                    try {
                        String nowTimeStr = DateUtils.format2(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
                        // update_app_time is written only when an optional update is cancelled, so
                        // an empty value means no decline has been stored and the dialog shows at
                        // once.
                        String lastTimeStr = SpUtils.getString("update_app_time", "");
                        if (!TextUtils.isEmpty(lastTimeStr)) {
                            boolean isOver48Hours = DateUtils.isOverFortyEightHours(lastTimeStr, nowTimeStr);
                            if (isOver48Hours) {
                                showUpdateDialog(downFlag, downloadUrl, verDesc, nowTimeStr);
                            } else {
                                proceedToNext();
                            }
                        } else {
                            showUpdateDialog(downFlag, downloadUrl, verDesc, nowTimeStr);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        proceedToNext();
                    }
                } else {
                    proceedToNext();
                }
            }
        } else {
            proceedToNext();
        }
    }

    /**
     * Builds the agreement text from four styled pieces: a grey intro, two blue clickable titles
     * that open the rich-text web view route with the title and a URL from resources, and a
     * closing sentence naming the app.
     */
    private SpannableStringBuilder buildAgreementText(Activity activity) {
        String appName = activity.getResources().getString(R.string.lib_app_name);
        String text = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);
        return new SpanUtils().append(text)
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append("《" + userAgreementTitle + "》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了用户协议");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", userAgreementTitle);
                        bundle.putString("canps_query", mContext.getString(R.string.ServiceAgreementURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    // An empty override keeps ClickableSpan from applying the default link colour
                    // and underline, so the span's own foreground colour stays.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4)).setFontSize(13, true)
                .append("和")
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy)).setFontSize(14, true)
                .append("《" + privacyPolicyTitle + "》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Logger.d("========点击了隐私政策");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", privacyPolicyTitle);
                        bundle.putString("canps_query", mContext.getString(R.string.PrivacyPolicyURL));
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                    }
                })
                .setForegroundColor(activity.getResources().getColor(R.color.color_0774E4)).setFontSize(14, true)
                .append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName))
                .setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor)).setFontSize(14, true)
                .create();
    }

    /**
     * Saving the version name before going to login keeps isVersionChanged false on the next
     * launch, so the agreement is not shown again for this build.
     */
    private void proceedToNext() {
        initSdks();

        if (splashIv != null) {
            splashIv.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            SpUtils.putString("app_version_name", ApiUtils.getVersionName());
                            goToLogin();
                        }
                    },
                    500);
        }
    }

    /**
     * Not cancelable, so the user must choose: cancel closes the screen, confirm runs the version
     * check again.
     */
    private void showNetworkErrorDialog() {
        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("网络异常，请重试")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestVersionCheck();
                    }
                });
        dialog.setCancelable(false);
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Starts the download when an update was chosen; otherwise it continues into the app.
     */
    private void startUpdate() {
        if (updateManager != null) {
            updateManager.startDownload(this);
        } else {
            proceedToNext();
        }
    }

    /**
     * Clearing "isfirst" here means only reaching the login screen ends the first-launch state.
     */
    private void goToLogin() {
        SpUtils.putBoolean("isfirst", false);
        goTopActivity("/login/loginapp_act");
        finish();
    }

    private void goToMain() {
        goTopActivity("/config/path/main");
        finish();
    }

    /**
     * Replaces any dialog still showing. Declining goes through finishOrProceed, while accepting
     * opens the settings page for the package named here with request code 102, handled in
     * onActivityResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!isFinishing()) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = CommomDialog.with(mContext)
                    .setTitle(getString(R.string.permission_title))
                    .setMessage("APP需要获取存储权限，否则无法正常使用，是否打开设置?")
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
                            finishOrProceed();
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
                            Intent in = new Intent();
                            in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
                            in.setData(uri);
                            startActivityForResult(in, 102);
                        }
                    });
            permissionDialog.show();
        }
    }

    /**
     * Only request code 40 resumes the update; grants for other codes are ignored here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) startUpdateOrNext();
    }

    /**
     * When storage permission is refused, a forced update ("2") exits the app; an optional update
     * or no update lets the app continue.
     */
    private void finishOrProceed() {
        if (updateManager != null) {
            if (!TextUtils.isEmpty(updateManager.getDownFlag()) && "2".equals(updateManager.getDownFlag())) {
                ActivityStackManager.getInstance().exitApp(mContext);
            } else {
                proceedToNext();
            }
        } else {
            proceedToNext();
        }
    }

    private void startUpdateOrNext() {
        if (updateManager != null) startUpdate();
        else proceedToNext();
    }

    /**
     * Resets the retry budget on any answer and continues at once on a null bean. Otherwise it
     * stores the login key, host map and domains before deciding whether the agreement must be
     * shown again.
     */
    @Override
    public void showCheckVersionInfo(GetAppInfoRsBean mDataBean) {
        Logger.d("========showCheckVersionInfo");
        retryCount = maxRetryCount;
        if (mDataBean == null) {
            proceedToNext();
            return;
        }
        try {
            String downFlag = String.valueOf(mDataBean.getDownFlag());
            String downloadUrl = mDataBean.getDownloadUrl();
            String verDesc = mDataBean.getVerDesc();
            String version = mDataBean.getVersion();
            String lowestVersion= mDataBean.getLowestVersion();
            // A non-numeric protocol version throws here and ends in the catch below, which shows
            // an error message and does not navigate.
            final int protocolVer = Integer.parseInt(mDataBean.getProtocolVer());
            LoginKeyHolder.setLoginPubkey(mDataBean.getLoginPubkey());
            String hostMap = mDataBean.getHostMap();
            Logger.d("===========获对应环境的联盟编号 allianceNo---> " + AllianceConfig.getAllianceNo());
            // The host map is encrypted with the first 16 characters of the login key when both
            // are present, so a key shorter than 16 characters throws and reaches the error
            // branch; otherwise it is stored as received.
            if (!TextUtils.isEmpty(hostMap) && !TextUtils.isEmpty(LoginKeyHolder.getLoginPubkey())) {
                String key = LoginKeyHolder.getLoginPubkey().substring(0, 16);
                SpUtils.putString("key_hostmap", CipherUtils.encrypt(hostMap, LoginKeyHolder.getLoginPubkey().substring(0, 16)));
            } else {
                SpUtils.putString("key_hostmap", hostMap);
            }
            final String currentUseDomain = mDataBean.getCurrentUseDomain();
            final String refreshUseDomain = mDataBean.getRefreshUseDomain();
            SpUtils.putString("key_currentuse_domain", currentUseDomain);
            SpUtils.putString("key_refreshuse_domain", refreshUseDomain);

            // On a first launch the check runs only after the user agreed, so that agreement is
            // to this protocol version.
            if (isFirstLaunch()) SpUtils.putInt("PROTOCOLVER", protocolVer);
            // For example, stored 3 and server 4 shows the agreement; agreeing stores 4 so it is
            // not asked again, while disagreeing closes the screen without storing.
            if (protocolVer > SpUtils.getInt("PROTOCOLVER", 0)) {
                PermissionDialogs.showAgreementDialog(
                        SplashActivity.this,
                        buildAgreementText(SplashActivity.this),
                        new PermissionDialogs.AgreementDialogCallback() {
                            @Override
                            public void onAgree(View v) {
                                try {
                                    SpUtils.putInt("PROTOCOLVER", protocolVer);
                                    handleVersionInfo(downFlag, downloadUrl, verDesc, version,lowestVersion);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDisagree(View v) {
                                finish();
                            }
                        });
            } else {
                // With the same protocol but a new app version the agreement is shown again;
                // nothing is stored here, since proceedToNext saves the version name later.
                if (isVersionChanged()) {
                    PermissionDialogs.showAgreementDialog(
                            SplashActivity.this,
                            buildAgreementText(SplashActivity.this),
                            new PermissionDialogs.AgreementDialogCallback() {
                                @Override
                                public void onAgree(View v) {
                                    try {
                                        handleVersionInfo(downFlag, downloadUrl, verDesc, version,lowestVersion);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onDisagree(View v) {
                                    finish();
                                }
                            });
                } else {
                    handleVersionInfo(downFlag, downloadUrl, verDesc, version,lowestVersion);
                }
            }
        } catch (Exception e) {
            Logger.d("===========showCheckVersionInfo e" + e.toString());
            showError("数据异常，请重试");
            e.printStackTrace();
        }
    }

    /**
     * The flag is copied to the field that the listeners read. Cancelling the update prompt or the
     * download exits the app for a forced update; for an optional one it stores the given time,
     * starting the 48-hour wait, and continues.
     */
    private void showUpdateDialog(String flag, String url, String desc, String time) {
        downFlag = flag;
        updateManager = AppUpdateManager.with(mContext)
                .setDownFlag(flag)
                .setShowProgress(true)
                .setDownloadUrl(url)
                .setUpdateDesc(desc)
                .setUpdateCancelListener(new AppUpdateManager.UpdateCancelListener() {
                    @Override
                    public void onUpdateCancel() {
                        if ("2".equals(downFlag)) ActivityStackManager.getInstance().exitApp(mContext);
                        else {
                            SpUtils.putString("update_app_time", time);
                            proceedToNext();
                        }
                    }
                })
                .setUpdateDownloadListener(new AppUpdateManager.UpdateDownloadListener() {
                    @Override
                    public void onUpdateDownload() {
                        resumeAfterSettings();
                    }
                })
                .setDownloadCancelListener(new AppUpdateManager.DownloadCancelListener() {
                    @Override
                    public void onDownloadCancel() {
                        Logger.d("=================取消下载的回调");
                        if ("2".equals(downFlag)) ActivityStackManager.getInstance().exitApp(mContext);
                        else {
                            SpUtils.putString("update_app_time", time);
                            proceedToNext();
                        }
                    }
                })
                .build();
        updateManager.show();
    }

/**
 * For example, with maxRetryCount 2 the first matching failure leaves retryCount at 1. The second
 * brings it to 0, resets it to 2 and flips the domain. Each failure, matching or not, shows the
 * retry dialog.
 */
@Override
public void showCheckVersionInfoFailed(String msg) {
    Logger.d("========showCheckVersionInfoFailed()");
    if (msg.contains("404") || msg.contains("1000")) {
        if (retryCount > 0) {
            retryCount--;
            // Defaults to "A" when nothing is stored; a stored value other than A or B is left as
            // it is.
            String currentDomain = SpUtils.getString("key_currentuse_domain", "A");
            // once the retries run out, switch between domain A and B
            if (retryCount == 0) {
                retryCount = maxRetryCount;
                if ("A".equals(currentDomain)) {
                    SpUtils.putString("key_currentuse_domain", "B");
                } else if ("B".equals(currentDomain)) {
                    SpUtils.putString("key_currentuse_domain", "A");
                }
            }
        }
    }
    showNetworkErrorDialog();
}

    /**
     * Shared entry for the return from settings and for the download button of the update dialog.
     */
    private void resumeAfterSettings() {
        startUpdateOrNext();
    }
}

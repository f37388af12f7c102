/*
 * Shows the installed version name and a tip page. It asks the presenter for version data with
 * manual set to "1", either when the check-update text is tapped or when permission request 100 is
 * granted. showAppInfo, the view callback for that data, stores the login public key and compares
 * versions. It then shows an update dialog or a toast saying the app is up to date. The update
 * manager is kept in a field so its download listener can start the download on that same
 * instance.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NetworkUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.util.AppUpdateManager;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.mvp.version.AboutVerPresenter;
import com.albeza.albeza_v2.mvp.version.AboutVerView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * APP更新
 */
@PresenterBinding(presenter = AboutVerPresenter.class)
@Route(path = "/apppages/AboutVerActivity")
public class AboutVerActivity extends BaseMvpActivity implements AboutVerView, EasyPermissions.PermissionCallbacks {

  @InjectPresenter
  private AboutVerPresenter presenter;

  @BindView(R.id.iv_app_icon)
  ImageView appIcon;

  @BindView(R.id.tv_app_name)
  TextView appName;

  @BindView(R.id.tv_version_code)
  TextView tv_versionCode;

  @BindView(R.id.web_view_tip)
  WebView  web_view_tip;

  @BindView(R.id.tv_checkUpdate)
  TextView tv_checkUpdate;

  private final String spacer = " ";
  private AppUpdateManager updateManager = null;// 更新


  @Override
  protected int getContentView() {
    return R.layout.activity_about;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected String setTitle() {
    return "版本更新";
  }

  @Override
  protected void initView() {
    setupWebView();
    tv_versionCode.setText("版本号：" + ApiUtils.getVersionName());
  }

  private void setupWebView() {
    web_view_tip.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    web_view_tip.getSettings().setDefaultTextEncodingName("utf-8");
    // Online, the page is fetched normally. Offline, a cached copy is used if one exists, and the
    // network is tried only when nothing is cached.
    if (NetworkUtils.isNetworkConnected(getApplicationContext())) {
      web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      web_view_tip.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    web_view_tip.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
    web_view_tip.getSettings().setJavaScriptEnabled(true);
    web_view_tip.getSettings().setAppCacheEnabled(false);
    web_view_tip.setWebViewClient(new PageWebViewClient());
    String url = String.format(" ", appName.getText().toString().trim());
    web_view_tip.loadUrl(url);
  }

  @Override
  protected void eventOnClick() {
    // A tap always runs a manual check directly; this path requests no permissions.
    tv_checkUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkVersionFromClick();
      }
    });
  }


  @Override
  public void showError(String msg) {

  }

  @Override
  public void showAppInfo(GetAppInfoRsBean data) {
    // A null result is ignored with no toast or dialog.
    if (data == null) {
      return;
    }
    String downFlag = String.valueOf(data.getDownFlag());
    String downloadUrl = data.getDownloadUrl();
    String verDesc = data.getVerDesc();
    String version = data.getVersion();
    String lowestVersion = data.getLowestVersion();
    String loginPubkey = data.getLoginPubkey();
    // The key is stored before the version comparison, so it is updated even when no newer version
    // exists or the comparison throws.
    CryptoUtils.setLoginPubkey(loginPubkey);
    try {
      // Compares the server version with the installed versionName. Only a positive result builds
      // and shows the update dialog; zero or a negative result shows the up-to-date toast.
      int compareVersion = AppUtils.compareVersion(version, mContext.getPackageManager().
              getPackageInfo(mContext.getPackageName(), 0).versionName);//比较版本
      if (compareVersion > 0) {
        updateManager = AppUpdateManager.with(mContext)
                .setDownFlag(downFlag)
                .setDownloadUrl(downloadUrl)
                .setUpdateDesc(verDesc)
                .setUpdateCancelListener(new AppUpdateManager.UpdateCancelListener() {
                  @Override
                  public void onUpdateCancel() {
                    Logger.d("=================取消回调");
                  }
                })
                .setUpdateDownloadListener(new AppUpdateManager.UpdateDownloadListener() {
                  @Override
                  public void onUpdateDownload() {
                    Logger.d("=================更新下载的回调");
                    // Reads the updateManager field. This works because build() has assigned the
                    // field before show() makes the dialog usable.
                    updateManager.startDownload(AboutVerActivity.this);
                  }
                })
                .setDownloadCancelListener(new AppUpdateManager.DownloadCancelListener() {
                  @Override
                  public void onDownloadCancel() {
                    Logger.d("=================取消下载的回调");
                  }
                }).build();
        updateManager.show();
      } else {
        ToastUtils.show("已是最新版本");
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }


  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    // The check runs only when at least two permissions arrive in one callback and the request
    // code is 100. For example, a single granted permission under code 100 does nothing.
    if (perms.size() >= 2) {
      switch (requestCode) {//手动检测更新

        case 100:
          checkVersionManually();
          break;


      }
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // The settings dialog appears only when some permission is denied with don't-ask-again; an
    // ordinary denial is ignored.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).setTitle(getString(R.string.permission_title)).setRationale("APP需要访问存储权限：方便您更新最新版APP，否则无法正常使用，是否打开设置?").setPositiveButton("确定").setNegativeButton("取消").build().show();
    }
  }


  /**
   * Keeps navigation in the tip view: each requested URL is loaded there and true is returned, so
   * no other app handles the link.
   */
  protected class PageWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
      // The default handling cancels the load on certificate errors
      super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, String url) {
      // Loads into the activity's web_view_tip field rather than the webView parameter. The two
      // are the same view here because this client is only set on web_view_tip.
      web_view_tip.loadUrl(url);
      return true;
    }
  }

  /**
   * 手动检测版本
   */
  private void checkVersionManually(){
    Map<String, Object> param = new HashMap<>();
    param.put("manual", "1");//手动更新
    presenter.checkVersion(param);//检查版本
  }

  /**
   * 点击去检测版本
   */
  private void checkVersionFromClick(){
    checkVersionManually();
  }

}

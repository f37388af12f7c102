/*
 * Base for activities built around a WebView that subclasses supply through getWebView, adding
 * long-press image saving, APK download handling and share interception. eventOnClick reads the
 * page parameters into currentUrl and installs a long-press listener. A long press on an image
 * opens a bottom sheet whose item requests storage permission, and on grant saveHitTestImage saves
 * the image under the WebView's latest hit test. Permission results arrive through both the
 * rationale callback and the EasyPermissions callbacks, tied together by request code 40.
 * handleApkDownload and handleWxShare return true when they took over a URL and false otherwise.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.albeza.common.lib.encrypt.ShareDataCodec;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ApkUtils;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2_ysb.R;

import com.orhanobut.logger.Logger;

import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseWebViewAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * The read and write external storage permissions, requested together before an image is
     * saved.
     */
    private static final String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private CommomDialog commonDialog = null;
    /**
     * Defaults to 1; eventOnClick replaces it with the bundle's "contentType", and only the value
     * 1 triggers URL rewriting.
     */
    private int contentType = 1;
    /**
     * Starts empty, then holds the "canps_query" string from the bundle, rewritten by
     * NetUtil.getReplaceUrl when contentType is 1; it is null if that key is absent.
     */
    public String currentUrl = "";

    /**
     * Subclasses return the WebView that the long-press listener, hit-test saving and share popup
     * all work on; it must be non-null before eventOnClick runs.
     */
    protected abstract WebView getWebView();


    /**
     * 显示保存图片底部弹窗
     */
    private void showSaveImageSheet() {
        // Errors while building or showing the sheet are printed and swallowed, so the long press
        // is still reported as consumed even if no sheet appears.
        try {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // The sheet's only item does not save directly; it goes through the
                            // permission check, which ends in saveHitTestImage.
                            checkStoragePermissionAndSave();
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理 APK文件(.apk结尾)的下载和安装
     * @param url  apk文件下载地址
     * @return  true表示已处理该url；否则返回false
     */
    protected boolean handleApkDownload(@NonNull String url) {
        boolean handled = false;
        // All three checks must pass: non-empty, an http or https URL, and ending in .apk; a URL
        // with a query string after the .apk name fails the last check and returns false.
        if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url) && url.endsWith(".apk")) {
            ApkUtils.installApk(mContext, url);
            handled = true;
        }
        return handled;
    }

    // 拦截微信分享url：albezaWxFenXiang?xxx，xxx为编码后的分享数据
    protected boolean handleWxShare(@NonNull String url) {
        String prefixString = "albezaWxFenXiang?";
        boolean hasFenXiang = url.contains(prefixString);
        if(hasFenXiang){
            // Everything after the first occurrence of the marker is the payload; the marker is 17
            // characters long, so with the marker at index 10 the payload starts at index 27.
            String shareData = url.substring(url.indexOf(prefixString)+prefixString.length());
            try {
                // 解码数据
                byte[] decode = ShareDataCodec.decode(shareData);
                String json = new String(decode);
                JSONObject jsonObject = new JSONObject(json);
                // optString yields an empty string for any missing field, so an absent shareType
                // fails the type check below and returns false.
                String shareType  = jsonObject.optString("shareType");
                final String imageUrl  = jsonObject.optString("imageUrl");
                final String shareUrl  = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");

                // Only share types "1" and "2" are taken over; any other type returns false,
                // leaving the URL unhandled.
                if(TextUtils.equals(shareType , "1")||TextUtils.equals(shareType,"2")){
                    // The popup is anchored to the WebView, and the method returns true right
                    // after showing it, before the user picks a share target.
                    SharePopupHelper.showSharePopup(mContext, getWebView(), new View.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.share_wx:  //发送到微信
                                    ShareWebPageBean bean1=new ShareWebPageBean();
                                    // Type "1" shares the image URL as the page link and type "2"
                                    // the share URL; the thumbnail is the image URL in both cases.
                                    if (TextUtils.equals(shareType , "1")){
                                        bean1.setWebpageUrl(imageUrl);

                                    }else if (TextUtils.equals(shareType,"2")){
                                        bean1.setWebpageUrl(shareUrl);
                                    }
                                    bean1.setThumbUrl(imageUrl);//微信小图标
                                    bean1.setTitle(shareTitle);
                                    bean1.setContent(shareDesc);

                                    // shareType is known to be "1" or "2" here, so parseInt cannot
                                    // fail; the third argument is 0 for the share_wx button and 1
                                    // for share_pyq below.
                                    ShareHelper.shareByType((Activity)mContext, Integer.parseInt(shareType), 0,null, bean1);
                                    break;
                                case R.id.share_pyq:  //分享朋友圈
                                    ShareWebPageBean bean2=new ShareWebPageBean();
                                    if (TextUtils.equals(shareType , "1")){
                                        bean2.setWebpageUrl(imageUrl);
                                    }else if (TextUtils.equals(shareType,"2")){
                                        bean2.setWebpageUrl(shareUrl);
                                    }
                                    bean2.setThumbUrl(imageUrl);
                                    bean2.setTitle(shareTitle);
                                    bean2.setContent(shareDesc);
                                    ShareHelper.shareByType((Activity)mContext,  Integer.parseInt(shareType), 1,null, bean2);
                                    break;
                            }
                        }
                    });
                    return true;
                }else {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }else {
            return false;
        }
    }

    public void saveImage(String url) {
        ImageSaver.with(mContext)
                .load(url)
                .callback(new ImageSaver.Callback() {
                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        showError(data);
                    }
                })
                .build()
                .start();
    }


    /**
     * Reads the WebView's most recent hit test at call time, so after a permission prompt it saves
     * whatever image was last long-pressed; if that result is not an image, nothing happens.
     */
    public void saveHitTestImage() {
        WebView webView = getWebView();
        WebView.HitTestResult result = webView.getHitTestResult();
        if (result != null) {
            int type = result.getType();
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
               String imgUrl = result.getExtra();
               ImageSaver.with(mContext)
                       .load(imgUrl)
                       .callback(new ImageSaver.Callback() {
                           @Override
                           public void onFailure(String msg) {
                               showError(msg);
                           }

                           @Override
                           public void onSuccess(String data) {
                               showError(data);
                           }
                       })
                       .build()
                       .start();
            }
        }
    }

    /**
     * 在保存图片前检查读写权限
     */
    protected void checkStoragePermissionAndSave() {
        try {
            // The request code 40 passed here is the one onPermissionsDenied and
            // onPermissionsGranted check for; changing it in one place breaks the other two.
            PermissionDialogs.requestPermissionsWithRationale((Activity) mContext,
                    getString(R.string.permission_dialog_title_check_before),
                    String.format(getString(R.string.permission_storage_check_before),getString(R.string.app_name)),
                    new PermissionDialogs.PermissionRationaleCallback() {
                @Override
                public void onGranted() {
                    saveHitTestImage();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onAllow() {

                }
            }, 40, storagePermissions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置长按监听
     */
    protected void setupLongClickListener() {
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false for null, unknown or non-image results leaves the long press
                // unconsumed; only image hits return true after opening the sheet.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { //处理长按保存图片的事件
                    showSaveImageSheet();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only denials of the storage request with code 40 lead to the settings dialog; other
        // request codes are ignored.
        if (requestCode == 40) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_storage_title), String.format(getString(R.string.permission_storage_check_before),getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Both this callback and the rationale callback's onGranted end in saveHitTestImage.
        if (requestCode == 40) {
            // 存储权限授予后保存图片
            saveHitTestImage();
        }
    }


    /**
     * 读取页面参数并设置长按监听
     */
    @Override
    protected void eventOnClick() {
        // Any exception while reading the bundle is printed and ignored, so setupLongClickListener
        // below still runs.
        try {
            contentType = bundle.getInt("contentType", 1);
            currentUrl = bundle.getString("canps_query");
            // For example, a contentType of 2 keeps the URL as passed, while 1 with a non-empty
            // URL replaces it with the result of NetUtil.getReplaceUrl.
            if (contentType == 1 && !TextUtils.isEmpty(currentUrl)) {
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + currentUrl);
                currentUrl = NetUtil.getReplaceUrl(currentUrl);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + currentUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        setupLongClickListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

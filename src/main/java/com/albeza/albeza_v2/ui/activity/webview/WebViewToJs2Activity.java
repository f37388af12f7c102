/*
 * Hosts a web page in a WebView and lets it get images from the camera or gallery in two ways:
 * through a standard HTML file input, or through the JavaScript bridge object JsBridge. For a file
 * input, onShowFileChooser stores the WebView's callback and shows an action sheet. The chosen
 * item asks for permissions and launches the camera or gallery, and onActivityResult hands the
 * returned Uri back through the stored callback. For a bridge call, the request's callback id is
 * kept in mCallbackId and the same camera or gallery flow runs; the image is then compressed,
 * Base64-encoded and passed to the page function _handleNativeCallback. onActivityResult picks the
 * file-input flow whenever an upload callback is pending, and the bridge flow otherwise.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.albeza_v2.bean.YLJsFnResultInfo;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers this screen under a router path; initView expects the launch bundle to carry "title"
 * and the page address under "canps_query".
 */
@Route(path = "/config/path/WebViewToJs2Activity")
public class WebViewToJs2Activity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * onPermissionsGranted opens the camera only when the granted list has three entries, that is,
     * every permission in this group.
     */
    private static final String[] CAMERA_PERMISSIONS = { //权限组
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Used for the gallery path, which only needs storage access.
     */
    private static final String[] STORAGE_PERMISSIONS = { //权限组
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Each request code serves both the permission request and startActivityForResult, so the
     * permission callbacks and onActivityResult use the same value to tell the camera from the
     * gallery.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 10003; //拍照
    private static final int PICK_IMAGE_REQUEST_CODE = 10004; //相册
    private WebView mWebView;
    /**
     * Single-Uri file-input callback, answered by handleBelowLollipopResult or
     * resetUploadCallbacks and then set back to null.
     */
    private ValueCallback<Uri> mUploadMessage;   //Android版本 <5.0: 回调onActivityResult 的input file value
    /**
     * Set by onShowFileChooser. While it is non-null, onActivityResult sends every result to the
     * file-input handlers instead of the bridge flow.
     */
    private ValueCallback<Uri[]> mUploadMessageArray;  //Android版本 >=5.0: 回调onActivityResult 的input file value
    /**
     * Set by openCamera. Used as the answer when the camera returns no result Intent, and as the
     * target of the media-scan broadcast.
     */
    private Uri mCameraImageUri; //调用系统相机 所录像/照片的输出路径
    /**
     * Created on the thread that constructs the activity. Bridge calls and activity results post
     * their work through it so that work runs on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Id of the latest bridge request, echoed back in the result so the page can match the reply.
     * A newer request overwrites it before an older result is sent.
     */
    private String mCallbackId = "";
    /**
     * Set by openAlbum and openCamera. onActivityResult copies gallery images into this directory,
     * and compressAndSendImage writes its output here, so one of those two methods must run first.
     */
    private File mSaveDir = null;  //保存图片的存放目录
    /**
     * Named from the current time in milliseconds plus ".jpg". onActivityResult compresses this
     * file when the camera returns in the bridge flow.
     */
    private File mCameraFile = null;  //自己命名的图片
    //暂时还有配置型,扫描型,拍照型,相册型,关闭型  拍照型\相册型都写一起就是了
    private String mScanAction = "scan"; //扫描
    private String mCameraAction = "camera"; //相机.拍照
    private String mAlbumAction = "album"; //相册
    private String mCloseAction = "closeWindow"; //关闭

    /**
     * 重置回调(防止提交表单时出现问题)
     */
    private void resetUploadCallbacks() {
        // Answering with null tells the WebView the chooser was cancelled, and clearing the field
        // stops a second answer. Because of the else-if, one call clears at most one of the two
        // callbacks.
        try {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else if (mUploadMessageArray != null) {
                mUploadMessageArray.onReceiveValue(null);
                mUploadMessageArray = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开系统相册获取图片
     */
    private void openAlbum() {
        // Only the path is assigned here; the directory is read later when the result is copied
        // and compressed.
        mSaveDir = new File(FileUtils.getSaveDirPath());
        Intent albumIntent;
        // Before KitKat a GET_CONTENT request limited to images is used. From KitKat on, PICK
        // against the external images table returns a MediaStore Uri, which onActivityResult
        // queries for its DATA column.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
            albumIntent.setType("image/*");
        } else {
            albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(albumIntent, PICK_IMAGE_REQUEST_CODE);
    }

    /**
     * 打开系统相机拍照
     */
    private void openCamera() {
        mSaveDir = new File(FileUtils.getSaveDirPath());
        // Creates the directory so the camera app can write the output file into it.
        if (!mSaveDir.exists()) {
            mSaveDir.mkdirs();
        }
        mCameraFile = new File(mSaveDir, new Date().getTime() + ".jpg");
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", mCameraFile);
            takePhotoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoUri = Uri.fromFile(mCameraFile);
        }
        // Stored because a capture request with EXTRA_OUTPUT may return a null Intent, leaving
        // this the only record of where the photo went.
        mCameraImageUri = photoUri;
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(takePhotoIntent, TAKE_PHOTO_REQUEST_CODE);
    }

    /**
     * 选择结果
     */
    private void handleChooseResult(int resultCode, Intent data) {
        // The Uri[] callback comes from the Lollipop-era onShowFileChooser, and the single-Uri
        // callback is handled for older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            handleAboveLollipopResult(resultCode, data);
        } else {
            handleBelowLollipopResult(resultCode, data);
        }
    }

    /**
     * 设置webViewChrome内容
     */
    private void setupWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            //5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means this activity, not the WebView, will answer
                // filePathCallback. The cancel item, permission denial and both result handlers
                // each end by delivering a value or by calling resetUploadCallbacks.
                mUploadMessageArray = filePathCallback;
                showPickerDialog();
                return true;
            }

            //设置网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are skipped, so the title taken from the launch bundle stays in
                // place.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
    }

    /**
     * 设置WebViewClient
     */
    private void setupWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    //  特殊处理某些： tel 、 mailto、sms  ,微信支付宝的链接
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.loadUrl(url);
                        return true;
                    } else {//第三方APP，比如 微信，支付宝，打电话，没有就炸了,try起来
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        // startActivity throws when no installed app handles the scheme. The catch
                        // below shows a toast and still returns true, so the WebView never tries
                        // to load that scheme itself.
                        startActivity(intent);
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(WebViewToJs2Activity.this, "您所打开的第三方App未安装！", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }

        });
    }

    /**
     * 显示前往设置界面
     */
    private void showSettingsDialog(String msg) {
        // Builds a two-button dialog from a custom layout. Cancel only dismisses it; OK opens the
        // system app-details screen for the package name given below, where the user can change
        // permissions.
        final Dialog dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_custom_show_layout, null);
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvMsg = view.findViewById(R.id.message);
        Button btnCancel = view.findViewById(R.id.tv_cancel);
        Button btnOK = view.findViewById(R.id.tv_ok);
        tvTitle.setText("温馨提示");
        tvMsg.setText(msg);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOK.setText("去设置");
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    //------------------注解权限请求U start-------------------
    private void requestStoragePermissionThenAlbum() {
        // PermissionDialogs shows the rationale text, then requests STORAGE_PERMISSIONS with
        // PICK_IMAGE_REQUEST_CODE. Granting opens the gallery, and a denial arrives in
        // onPermissionsDenied under the same code.
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onGranted() {
                        openAlbum();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAllow() {

                    }
                }, PICK_IMAGE_REQUEST_CODE, STORAGE_PERMISSIONS);
    }

    public void requestCameraPermissionThenOpen() {
        // Same pattern as the gallery request, but it asks for CAMERA_PERMISSIONS under
        // TAKE_PHOTO_REQUEST_CODE and opens the camera once they are granted.
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onGranted() {
                        openCamera();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAllow() {
                    }
                }, TAKE_PHOTO_REQUEST_CODE, CAMERA_PERMISSIONS);
    }
    /**
     * 通知系统相册更新
     */
    private void notifyMediaScanner() {
        // Asks the media scanner to index mCameraImageUri so a new photo shows up in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(mCameraImageUri);
        sendBroadcast(intent);
    }

    /**
     * 压缩照片并返回给webview
     */
    private void compressAndSendImage(final File sourceFile, final String fileName) {
        // Luban compresses asynchronously and reports through the listener. Files at or below 200
        // KB are passed through, the filter skips empty paths and GIFs, and rename keeps the given
        // name, so the output in mSaveDir has the source file's name.
        try {
            Log.d(TAG, "Compress===========压缩前:" + sourceFile.getAbsolutePath());
            Luban.with(this) //
                    .load(sourceFile) //要压缩的图片
                    .ignoreBy(200) //图像压缩之前的大小阈值（以千字节为单位）
                    .setTargetDir(mSaveDir.getAbsolutePath()) //设置目标目录
                    .setFocusAlpha(false) //false没有alpha通道
                    .filter(new CompressionPredicate() {
                        //设置一个谓词来确定是否应该压缩文件。当可压缩性测试通过压缩时接受路径,否则为false
                        @Override
                        public boolean apply(String filePath) {
                            //不压缩gif图片
                            if (TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")) {
                                return false;
                            }
                            return true;
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            //压缩后的文件沿用原始文件名
                            return fileName;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(int index, File compressedFile) {
                            String tempImagePath;
                            try {
                                Log.d(TAG, "Compress====压缩后=======tempImagePath compressedFile:" + compressedFile.getAbsolutePath());
                                // Prefixes the Base64 text with a data-URL header so the page can
                                // use the result directly as an image source.
                                tempImagePath = "data:image/jpg;base64," + ClipboardUtils.encodeFileToBase64(compressedFile.getPath());
                                Log.d("tempFileStrBase64", "tempFileStrBase64=" + tempImagePath);
                                YLJsFnResultInfo info = new YLJsFnResultInfo();
                                info.setCallbackId(mCallbackId);
                                info.setResult(tempImagePath);

                                String gsonResults = new GsonBuilder().disableHtmlEscaping().create().toJson(info);
                                String script = "_handleNativeCallback(" + JSONObject.quote(gsonResults) + ")";
                                Log.e("gsonResults=", "javascript:" + script);
                                // evaluateJavascript exists from KitKat on. Older versions run the
                                // script as a javascript: URL, where '%' would be read as a
                                // percent escape, so it is encoded as %25 first.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    mWebView.evaluateJavascript(script, null);
                                } else {
                                    mWebView.loadUrl("javascript:" + script.replace("%", "%25"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // A failed compression only shows a toast; the page gets no callback
                            // for this request.
                            Toast.makeText(mContext, "图片异常,请重试!", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onStart() {

                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows a settings dialog worded for the denied request, then answers any pending file
        // input with null so the page is not left waiting on a chooser that will never return.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_storage_denied_title),
                    String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)));
            resetUploadCallbacks();
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)));
            resetUploadCallbacks();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only opens the camera when all three camera permissions appear in the granted list; a
        // partial grant does nothing here.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            if (perms.size() == 3) {
                openCamera();
            }
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            openAlbum();
        }
    }

    //------------------注解权限请求end-------------------

    /**
     * 5.0以上系统返回
     */
    public void handleAboveLollipopResult(int resultCode, Intent data) {
        Log.e("Base", "调用方法  chooseAbove   " + data);
        // A cancelled result answers null. On success, a gallery pick carries its Uri in the
        // Intent, while a camera capture with EXTRA_OUTPUT may return a null Intent, which the
        // else branch below covers.
        if (Activity.RESULT_OK != resultCode) {
            resetUploadCallbacks();
        } else {
            notifyMediaScanner();// 通知系统相册更新
            try {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Uri[] results = new Uri[]{uri};
                        for (int i = 0; i < results.length; i++) {
                            Log.e("Base", "系统里取到的图片：" + results[i].toString());
                        }
                        if (mUploadMessageArray != null) {
                            mUploadMessageArray.onReceiveValue(results);
                        }

                    } else {
                        resetUploadCallbacks();
                    }
                } else {//相机拍照返回的data为空时,使用自己配置的路径
                    // If openCamera never ran, mCameraImageUri is null and this line throws; the
                    // catch then resets the callbacks.
                    Log.e("Base", "自己命名的图片：" + mCameraImageUri.toString());
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray.onReceiveValue(new Uri[]{mCameraImageUri});
                    } else {
                        resetUploadCallbacks();
                    }
                }
            } catch (Exception e) {
                resetUploadCallbacks();
                e.printStackTrace();
            }
        }
        // Cleared on every path so the next file chooser starts with no leftover callback.
        mUploadMessageArray = null;
    }

    /**
     * 5.0以下系统返回
     */
    public void handleBelowLollipopResult(int resultCode, Intent data) {
        // Same branching as handleAboveLollipopResult, but for the single-Uri callback.
        Log.e("Base", "调用方法  chooseBelow");
        if (Activity.RESULT_OK != resultCode) {
            mUploadMessage.onReceiveValue(null);
        } else {
            notifyMediaScanner();// 通知系统相册更新
            try {
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        Log.e("Base", "系统里取到的图片：" + uri.toString());
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                        }

                    } else {
                        mUploadMessage.onReceiveValue(null);//这句话是必须要的.WebView特性
                    }
                } else {//相机拍照返回的data为空时,使用自己配置的路径
                    Log.e("Base", "自己命名的图片：" + mCameraImageUri.toString());
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray.onReceiveValue(new Uri[]{mCameraImageUri});
                    } else {
                        resetUploadCallbacks();
                    }
                }
            } catch (Exception e) {
                resetUploadCallbacks();
                e.printStackTrace();
            }
        }
        // Cleared after handling so onActivityResult no longer routes later results here.
        mUploadMessage = null;
    }

    /**
     * 展示选择框
     */
    public void showPickerDialog() {
        // Touching outside or pressing cancel cannot dismiss the sheet, so the user must pick an
        // item, and the third item answers the pending chooser through resetUploadCallbacks. The
        // sheet's built-in cancel text is hidden because that item replaces it.
        ActionSheetDialog mAlbumDialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //照相机
                        requestCameraPermissionThenOpen();
                    }
                })
                .addSheetItem("相册", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        requestStoragePermissionThenAlbum();
                    }
                })
                .addSheetItem("取消", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        resetUploadCallbacks();
                    }
                });
        mAlbumDialog.setTxtCancelVisibility(View.GONE);
        mAlbumDialog.show();

    }

    /**
     * 覆写返回事件,避免webview直接finish
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on ACTION_DOWN only, so one press steps back one page. When the WebView has no
        // history, the default handling runs and the activity closes as usual.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void eventOnClick() {
        // The toolbar back button follows the same rule as the back key, but calls finish
        // explicitly when there is no page history.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_js_webview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        // Placeholder title; initView replaces it with the bundle's "title", and onReceivedTitle
        // later with the page title.
        return " ";
    }

    @Override
    protected void initView() {
        setTitle(bundle.getString("title"));
        String url = bundle.getString("canps_query");
        mWebView = findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        String ua = webSettings.getUserAgentString();
        // Appends a marker to the user-agent string so the page can tell it is running inside this
        // bridge host.
        webSettings.setUserAgentString(ua + ";YLJSBRIDGE");  //ua
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false); //不支持屏幕缩放
        webSettings.setBuiltInZoomControls(false); //不显示缩放按钮
        // Always loads from the network and never from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8"); //解决乱码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局使适应WebView的大小的方式
        webSettings.setLoadWithOverviewMode(true); //缩放到屏幕大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);// 解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop, http resources on an https page are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Exposes JsBridge to page scripts under the name YLJsBridge, so they call
        // YLJsBridge.YLJsFn with a JSON string.
        mWebView.addJavascriptInterface(new JsBridge(), "YLJsBridge"); //和JS绑定
        this.setupWebChromeClient();
        mWebView.loadUrl(url);
        this.setupWebViewClient();
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // A pending file-input callback wins regardless of the request code. Otherwise the request
        // code selects the bridge flow, whose work is posted to mHandler and runs after this
        // method returns.
        super.onActivityResult(requestCode, resultCode, data);
        if (mUploadMessageArray != null || mUploadMessage != null) {
            handleChooseResult(resultCode, data);
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "file：" + mCameraFile);
                    // A cancelled capture or a missing file sends nothing to the page.
                    if (mCameraFile != null && resultCode == Activity.RESULT_OK) {
                        compressAndSendImage(mCameraFile, mCameraFile.getName());
                    }
                }
            });
        } else if (requestCode == PICK_IMAGE_REQUEST_CODE) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        // Destination for a copy of the picked image inside mSaveDir, named from
                        // the current time in milliseconds.
                        File imagefile = new File(mSaveDir, new Date().getTime() + ".jpg");
                        //从 Uri 获取保存在文件系统的实际文件路径。
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        ContentResolver contentResolver = getContentResolver();
                        // Looks up the file path behind the gallery Uri. If the cursor is null,
                        // empty, lacks the column or gives no path, picturePath stays null and
                        // nothing is sent.
                        Cursor cursor = contentResolver.query(selectedImageUri, filePathColumn, null, null, null);
                        String picturePath = null;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                    if (columnIndex >= 0) {
                                        picturePath = cursor.getString(columnIndex);
                                    }
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        if (picturePath != null) {
                            // The copy, not the gallery original, is compressed, and the File
                            // returned by copyFile replaces imagefile.
                            imagefile = FileUtils.copyFile(picturePath, imagefile.getPath());
                            compressAndSendImage(imagefile, imagefile.getName());
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the WebView's data and child views, destroys it, and calls super last.
        mWebView.freeMemory();
        mWebView.clearSslPreferences();
        mWebView.clearView();
        mWebView.clearFormData();
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearMatches();
        mWebView.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //----- 找这个类里面的JS互调
    public final class JsBridge {
        /**
         * Called by page script on the WebView's JavaBridge thread, not on the main thread, so UI
         * work is posted to mHandler. Empty arguments are ignored and malformed JSON is caught and
         * logged. "closeWindow" finishes immediately; every other type stores its callback id and,
         * when it is "camera" or "album", starts that flow.
         */
        @JavascriptInterface
        public void YLJsFn(String argument) {
            Log.d(TAG, "=====YLJsBridgeManage resultJson:" + argument);
            if (!TextUtils.isEmpty(argument)) {
                try {
                    JSONObject jsonObject = new JSONObject(argument);
                    Log.d(TAG, "=====YLJsBridgeManage jsonObject:" + jsonObject);
                    final String callbackId = jsonObject.optString("callbackId");
                    jsonObject.optString("data");
                    final String actionType = jsonObject.optString("type");
                    if (mCloseAction.equals(actionType)) {
                        WebViewToJs2Activity.this.finish();
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Set on the handler's thread before the flow starts, so the result
                            // sent later by compressAndSendImage carries this id.
                            mCallbackId = callbackId;

                            if (mScanAction.equals(actionType)) {
                                //扫描二维码/条形码

                            } else if (mCameraAction.equals(actionType)) {
                                requestCameraPermissionThenOpen();

                            } else if (mAlbumAction.equals(actionType)) {
                                requestStoragePermissionThenAlbum();
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
    //----- 以上是JS互调
}

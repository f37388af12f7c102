/*
 * Drives signature capture and submission: the user draws on a signature view, and tapping upload
 * first asks for storage permission, then saves the drawing as a PNG on a background thread. A
 * handler on the main thread takes over once the file is written and, depending on the intent
 * flag, sends the image either to the supplementary-signature presenter or to the agreement-image
 * presenter. A successful agreement upload triggers a status request, whose callback opens the
 * next screen and closes this one. The request map and path list are shared by every request and
 * are cleared before each use.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.i.login.AgreementImagePresenter;
import com.albeza.albeza_v2.i.login.AgreementImageView;
import com.albeza.albeza_v2.i.login.AgreementStatusPresenter;
import com.albeza.albeza_v2.i.login.AgreementStatusView;
import com.albeza.albeza_v2.mvp.UploadSmallSignPresenter;
import com.albeza.albeza_v2.mvp.UploadSmallSignView;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2_ysb.R;

import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.DensityUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/me/SignAgeementAct")
@PresenterBinding(presenter = {AgreementImagePresenter.class, AgreementStatusPresenter.class, UploadSmallSignPresenter.class})
public class SignAgeementAct extends BaseMvpActivity implements AgreementImageView, AgreementStatusView, EasyPermissions.PermissionCallbacks, UploadSmallSignView {

    // Relative directory, created on first save if absent; the handler joins it to
    // FileUtils.sdCardPath to rebuild the saved file's full path.
    public static String storageDir = "/albeza/";
    // Requested under request code 40 before any file is written.
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.txt_hint)
    TextView txtHint;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_hint)
    ImageView ivHint;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    @InjectPresenter
    private AgreementImagePresenter agreementImagePresenter;
    @InjectPresenter
    private AgreementStatusPresenter agreementStatusPresenter;
    private CommomDialog commonDialog = null;
    private ElectronWriteNameView signView;
    // Read from the bundle in initView. "UploadSmallSign" selects the supplementary upload, while
    // "agreement" or "home_activity" picks the screen opened after the status request.
    private String intentFlag = "";
    private int signWidth, signHeight;
    // Overwritten by the background save thread and read on the main thread only after message 1
    // arrives, so the handler builds the path of the file just saved.
    private String imageFileName = "signAgreement.png";
    // Taken from the signature view's drawing cache; onDestroy recycles it if it has not been
    // recycled already.
    private Bitmap signBitmap = null;
    // Reused for every upload, so each upload method clears it before adding its single path.
    private List<String> imagePaths = new ArrayList<>();
    private Map<String, Object> requestParams = new HashMap<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_sign_agreement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        // The pad spans the full display width with a fixed height of 200 dp; resetSignView reuses
        // both sizes when it rebuilds the pad.
        signWidth = getWindowManager().getDefaultDisplay().getWidth();
        signHeight = DensityUtils.dpToPx(200,mContext);
        signView = new ElectronWriteNameView(mContext, signWidth, signHeight);
        signView.setDrawBackgroundColor(0xfff0f4f9);
        // Stays false until the hint image is tapped, which calls setDrawable(true) and hides the
        // image.
        signView.setDrawable(false);
        writeLayout.addView(signView);

        // A missing flag defaults to the empty string, which takes the agreement branch here and
        // in the upload handler.
        intentFlag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(intentFlag, "UploadSmallSign")) {//补签名
            setTitle("补签名");
        } else {//协议签名
            setTitle("协议签署");
        }
    }

    @Override
    protected void onDestroy() {
        if (null != signBitmap && !signBitmap.isRecycled()) {
            signBitmap.recycle();
        }
        super.onDestroy();
    }

    @Override
    protected String setTitle() {
        return "协议签署";
    }

    @OnClick({2131298030, 2131296906, 2131296463})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean: //清除
                // These calls act on the new instance that resetSignView has just put in place.
                resetSignView();
                signView.cleanSignStatus();
                signView.strokeCount = 0;
                break;
            case R.id.iv_hint: //说明
                signView.setDrawable(true);
                ivHint.setVisibility(View.GONE);
                break;
            case R.id.btn_upload: // 提交
                // Submission runs only after permission is granted, through either onGranted or
                // onPermissionsGranted.
                requestStoragePermission();
                break;
        }
    }

    // Puts the fresh pad back at index 0, so it takes the old pad's position; nothing happens
    // while signView is null.
    private void resetSignView() {
        if (null != signView) {
            signView = null;
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, signWidth, signHeight);
            signView.setDrawBackgroundColor(0xfff0f4f9);
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    private void requestStoragePermission() {
        // The request code passed here (40) must match the checks in onPermissionsDenied and
        // onPermissionsGranted.
        PermissionDialogs.requestPermissionsWithRationale(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {//权限说明弹框
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAllow() {
                    }

                    @Override
                    public void onGranted() {
                        submitSignature();
                    }
                },
                40, storagePermissions);
    }

    // 拒绝权限弹框
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission is permanently denied; after an
        // ordinary denial the user can simply tap upload again.
        if (requestCode == 40 && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_storage_title), String.format(getString(R.string.permission_storage_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            submitSignature();
        }

    }

    /**
     * 调用签名图片上传接口
     */
    private void submitSignature() {
        try {
            if (signView.isSignOk()) {
                // Disabling the button blocks a second save while one is in progress; the handler
                // or the catch block re-enables it.
                btnUpload.setEnabled(false);
                //截取签购单
                takeScreenShot(signView);
            } else {
                btnUpload.setEnabled(true);
                showError("请正确签名");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).e("提交"+e.toString());
            btnUpload.setEnabled(true);
        }
    }

    /**
     * 生成签名图片（本地）
     */
    public void takeScreenShot(View view) throws Exception {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The same bitmap is handed to the background thread and later recycled in onDestroy.
        signBitmap = view.getDrawingCache();

        // The file is written off the main thread, and the result comes back through uiHandler
        // because views must only be touched on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!FileUtils.exists(storageDir)) {
                    FileUtils.createDir(storageDir);
                }
                // A millisecond timestamp gives each save a new file name, so earlier signature
                // files are not overwritten.
                imageFileName = System.currentTimeMillis() + ".png";
                FileUtils.saveBitmap(storageDir, imageFileName, signBitmap, 200);
                Message message = Message.obtain();
                message.what = 1;
                uiHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 处理签名图片
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btnUpload.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                // Sent after the PNG is written. The resulting path is sdCardPath + "/albeza/" +
                // "<millis>.png".
                case 1:
                    btnUpload.setEnabled(true);
                    String path = FileUtils.sdCardPath + storageDir + imageFileName;

                    // Uses the same flag test as initView, so the title and the upload target
                    // always agree.
                    if (TextUtils.equals(intentFlag, "UploadSmallSign")) {//补签名
                        uploadSmallSign(path);
                    } else {//协议签名
                        uploadAgreementImage(path);
                    }
                    break;

            }
        }
    };

    /**
     * 补传签名图片
     */
    private void uploadSmallSign(String path) {
        // merchantNo comes from stored user data, trimmed, and orderNo comes from the launching
        // bundle.
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo().trim());
        requestParams.put("orderNo", bundle.getString("orderNo"));
        imagePaths.clear();
        imagePaths.add(path);
        uploadPresenter.reqUploadSmallSign(imagePaths, requestParams);
    }

    @InjectPresenter
    private UploadSmallSignPresenter uploadPresenter;

    @Override
    public void showUploadResult(UploadImgInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            showError(dataBean.getHeader().getError());

            // Returns RESULT_OK to the caller before closing.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }

    }

    /**
     * 上传签名图片
     */
    private void uploadAgreementImage(String path) {
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo().trim());
        imagePaths.clear();
        imagePaths.add(path);
        agreementImagePresenter.reqAgreementImage(imagePaths, requestParams);
    }

    @Override
    public void showAgreementImage(AgreementImageInfo response) {
        // On success, a second request fetches the agreement status; showAgreementStatus then
        // leaves this screen.
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
        } else {
            requestParams.clear();
            requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
            agreementStatusPresenter.reqAgreementGetStatusUrl(requestParams);
        }

    }

    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo response) {

        // The response is not read. The flag alone picks the next screen, which receives the same
        // bundle, and the activity finishes for every flag value.
        if ("agreement".equals(intentFlag)) {
            ActivityUtils.start(mContext, AgreementAct.class, bundle);
        } else if ("home_activity".equals(intentFlag)) {

            ActivityUtils.start(mContext, MainAutoActivity.class, bundle);

        }
        finish();
    }
}

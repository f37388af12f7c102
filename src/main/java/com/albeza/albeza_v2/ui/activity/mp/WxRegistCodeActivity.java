/*
 * Shows a registration QR code image and an account number in one of two visual modes chosen by
 * the "authFlag" bundle extra, and lets the user copy the number or save the framed code to the
 * photo album. initView reads the bundle, loads the image with Glide and applies a mode-specific
 * title, background, label and text colours. Saving runs from the save click through a storage
 * permission check to a snapshot of rlImageContainer. The permission result callbacks rejoin that
 * same path through onStoragePermissionReady. The copy button is hidden while the snapshot is
 * taken and shown again in both save callbacks.
 */
package com.albeza.albeza_v2.ui.activity.mp;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenshotSaver;
import com.albeza.albeza_v2.bean.QueryQrCodeRsBean;
import com.albeza.albeza_v2.mvp.qrcode.QueryResultView;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/mp/WxRegistCodeActivity")
public class WxRegistCodeActivity extends BaseMvpActivity implements QueryResultView, EasyPermissions.PermissionCallbacks {
    /**
     * Request code that ties the storage permission request to its result callbacks;
     * onPermissionsDenied reacts only to this value.
     */
    private static final int storagePermissionRequestCode = 16;
    @BindView(R.id.image_code)
    ImageView imageCode;
    @BindView(R.id.rl_image_container)
    RelativeLayout rlImageContainer;
    @BindView(R.id.tv_title_mer)
    TextView tv_title_mer;
    @BindView(R.id.tv_title_merNo)
    TextView tv_title_merNo;
    @BindView(R.id.tv_cope_merNo)
    TextView tv_cope_merNo;
    @BindView(R.id.nsv_root)
    NestedScrollView nsv_root;
    @BindView(R.id.tv_tosave)
    TextView tv_tosave;
    private QueryQrCodeRsBean queryResult;
    /**
     * Filled from the bundle in initView; the single-space defaults remain only when the activity
     * starts without a bundle.
     */
    private String qrCodeUrl = " ";
    private String authFlag = " ";
    private String authMerNo = " ";

    private String placeholderText = "";

    /**
     * On API 23 and above both storage permissions must already be held to save at once; otherwise
     * the request is sent and its outcome arrives in onPermissionsGranted or onPermissionsDenied
     * tagged with storagePermissionRequestCode. Below API 23 these permissions are granted at
     * install, so saving goes ahead directly.
     */
    private void checkStoragePermissionAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (EasyPermissions.hasPermissions(mContext, permissions)) {
                onStoragePermissionReady();
            } else {
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", storagePermissionRequestCode, permissions);
            }
        } else {
            onStoragePermissionReady();
        }
    }

    private void saveImage() {
        checkStoragePermissionAndSave();
    }

    private void saveToAlbum() {
        showLoading();
        // Hide the copy button so it is not captured in the saved image
        tv_cope_merNo.setVisibility(View.GONE);
        // Both callbacks undo the setup: hideLoading balances showLoading, and the copy button is
        // made visible again on success and on failure alike, so a failed save does not leave it
        // hidden.
        ScreenshotSaver.saveViewToAlbum(this, rlImageContainer, new ScreenshotSaver.ScreenshotSaveCallback() {
            @Override
            public void onSaveSuccess(File file) {
                // showError serves here only as a message display for the success text.
                showError("已保存到相册");
                hideLoading();
                tv_cope_merNo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSaveFailed(String errMsg) {
                showError(errMsg);
                hideLoading();
                tv_cope_merNo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void onStoragePermissionReady() {
        saveToAlbum();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the storage request is handled; the dialog's listener opens the system app-details
        // settings page for the package named in the Uri, where storage access can be granted by
        // hand.
        if (requestCode == storagePermissionRequestCode) {
            Dialog dialog = DialogFactory.buildDialogWithButtons(mContext,
                    "温馨提示", String.format(getString(R.string.permission_code_save_img), getString(com.albeza.albeza_v2_ysb.R.string.app_name)),
                    "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    }
            );
            // The dialog is shown only while the activity is not finishing, and not a second time
            // if it is already visible.
            if (dialog != null && !isFinishing()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
            return;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Logger.t("ShareActionActivity").d("onPermissionsGranted(ShareActionActivity.java:221)" +
                "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Permissions are checked again before saving because this callback can report a partial
        // grant, for example READ granted but WRITE refused; in that case nothing is saved.
        if (requestCode == storagePermissionRequestCode && EasyPermissions.hasPermissions(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            onStoragePermissionReady();
        }
    }

    @Override
    protected void eventOnClick() {
        rlImageContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false leaves long presses on the image container unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected void initView() {
        // With a bundle, each missing key reads as "" rather than the field's default.
        if (bundle != null) {
            qrCodeUrl = bundle.getString("qrCodeUrl", "");
            authFlag = bundle.getString("authFlag", "");
            authMerNo = bundle.getString("authMerNo", "");
            Glide.with(mContext).load(qrCodeUrl).into(imageCode);

            // Only an exact "1" selects the first variant; any other value, including "" from a
            // missing key, falls to the second. The branches differ only in title, background
            // image, label text and the colour resource applied to both buttons and the scroll
            // root.
            if (authFlag.equals("1")) {
                setTitle("支付宝认证");
                rlImageContainer.setBackgroundResource(R.mipmap.bj_zfb_regist_code);
                tv_title_mer.setText("支付宝认证收款账号");
                tv_cope_merNo.setTextColor(mContext.getResources().getColor(R.color.unify_text_color42));
                tv_tosave.setTextColor(mContext.getResources().getColor(R.color.unify_text_color42));

                nsv_root.setBackgroundColor(mContext.getResources().getColor(R.color.unify_text_color42));
            } else {
                setTitle("微信认证");
                rlImageContainer.setBackgroundResource(R.mipmap.bj_wx_regist_code);
                tv_title_mer.setText("微信认证商户号");
                tv_cope_merNo.setTextColor(mContext.getResources().getColor(R.color.unify_text_color41));
                tv_tosave.setTextColor(mContext.getResources().getColor(R.color.unify_text_color41));

                nsv_root.setBackgroundColor(mContext.getResources().getColor(R.color.unify_text_color41));
            }

            // This text is what the copy button later puts on the clipboard, trimmed.
            tv_title_merNo.setText(authMerNo);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wxregistcode;
    }

    @Override
    public void showQueryResult(QueryQrCodeRsBean mQueryQrCodeRsBean) {

    }

    @OnClick({R.id.tv_cope_merNo, R.id.tv_tosave})
    public void onViewClicked(View view) {
        // tv_cope_merNo copies the account number shown in tv_title_merNo; tv_tosave starts the
        // permission-checked save.
        switch (view.getId()) {
            case R.id.tv_cope_merNo:
                ClipboardUtils.copy(this, tv_title_merNo.getText().toString().trim());
                break;
            case R.id.tv_tosave:
                saveImage();
                break;
        }
    }
}

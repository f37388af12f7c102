/*
 * Shows an image whose URL comes from the launching intent's extras and lets the user save it to
 * storage. initData reads the flag, title and URL extras, loads the URL with Glide, using a
 * placeholder while loading and on error, and shows the save bar only when a URL is present.
 * Saving first checks storage permissions on API 23 and above: if they are already granted it
 * saves at once, otherwise EasyPermissions requests them. Its callbacks then either save or show a
 * dialog that leads to the app's settings page. The save outcome is reported through showError
 * with the file path or the error text.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenshotSaver;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.log.LogUtils;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;

/**
 * Routed by path; it implements the EasyPermissions callbacks so the permission request can finish
 * the save.
 */
@Route(path = "/me/ImageLoadAct")
public class ImageLoadAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.btn_receive)
    Button btnReceive;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    private String title = "";
    /**
     * Null when the extra is missing; both the save-bar visibility and the save click check it for
     * emptiness.
     */
    private String imageUrl;
    private String intentFlag;

    /**
     * Links the permission request to the denial handling, which reacts only to this code.
     */
    private static final int REQUEST_CODE_STORAGE = 10;
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // With no extras the title stays empty and the save bar keeps its layout visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag");
            title = bundle.getString("title");
            imageUrl = bundle.getString("image_url");
            LogUtils.log("==========imageUrl::" + imageUrl);
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(mContext).load(imageUrl)
                        .placeholder(R.mipmap.image_load_ing_bg)
                        .error(R.mipmap.image_load_ing_bg)
                        .into(imageView);

                rlBottomConfim.setVisibility(View.VISIBLE);
            } else {
                rlBottomConfim.setVisibility(View.GONE);
            }
        }
        // The title view keeps its layout text unless a non-empty title was passed.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_load;
    }

    @Override
    protected String setTitle() {
        return null;
    }


    @OnClick(R.id.btn_receive)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_receive: //保存
                // A click does nothing when there is no URL.
                if (!TextUtils.isEmpty(imageUrl)) {
                    checkStoragePermissionAndSave();
                }
                break;
        }
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // The saver is given the image view, not the URL; its callbacks report the saved file's
        // path or the error message.
        ScreenshotSaver.save(this, imageView, new ScreenshotSaver.ScreenshotSaveCallback() {
            @Override
            public void onSaved(File file) {
                showError("保存成功:" + file.getPath());
            }

            @Override
            public void onError(String error) {
                showError(error);
            }
        });
    }


    /**
     * 检测存储权限，有权限的情况下保存图片，没有权限的情况下申请权限
     */
    private void checkStoragePermissionAndSave() {
        // Below API 23 no runtime grant is needed, so the image is saved directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //判断是否有下面权限
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveImage();
            } else {//如果没有访问文件的权限，申请对应权限即可。
                // The result comes back through onRequestPermissionsResult, which forwards it to
                // the callbacks below.
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限",
                        REQUEST_CODE_STORAGE, perms);
            }
        } else {
            saveImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            // On denial a two-button dialog explains the need, and its confirm listener opens the
            // system app-details screen so the user can grant storage by hand.
            Dialog mShareActionDialog = DialogFactory.buildDialogWithButtons(mContext, "温馨提示", String.format(
                    getString(R.string.permission_code_save_img),
                    getString(R.string.app_name)), "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The settings URI is built from the package name written here.
                    Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            // The dialog is shown only while the activity is not finishing and the dialog is not
            // already visible.
            if (mShareActionDialog != null && !isFinishing() && !mShareActionDialog.isShowing()) {
                mShareActionDialog.show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding EasyPermissions never calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Saves on any grant regardless of request code; only REQUEST_CODE_STORAGE is ever
        // requested here.
        saveImage();
    }
}

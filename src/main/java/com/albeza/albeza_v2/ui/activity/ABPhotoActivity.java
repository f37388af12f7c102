/*
 * Abstract base screen that gets a picture from the system camera, the gallery or the in-app
 * CameraActivity and hands it to the subclass through onImageCompressed. Each entry point stores
 * its options (compress, item id, layer type, flag, extras) in fields and asks for permissions
 * behind a rationale dialog. Once granted, from the dialog callback or from onPermissionsGranted,
 * it launches the matching request. onActivityResult maps the request code to a source file and a
 * target name in cameraDir, which onStart creates, and compressImage runs Luban on it
 * asynchronously. The options live in shared fields, so a second request overwrites the first's.
 */
package com.albeza.albeza_v2.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 一个可以拍照和选择图片的Activity
 */

public abstract class ABPhotoActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks{

    private static String selfMarker = "self";
    private File cameraDir;
    private File photoFile;
    /**
     * The three codes serve as both activity-result and permission request codes. They must stay
     * final with constant initialisers, because onActivityResult uses them as switch case labels.
     */
    private final int requestCapture = 10;
    private final int requestPick = 20;
    private final int requestCameraView = 30;
    /**
     * Base name, without extension, for captured and output pictures. When it is empty, the
     * current millisecond time is used instead.
     */
    private String fileName = "";
    /**
     * Passed back unchanged to onImageCompressed. It stays -99 until takePhotoForItem,
     * pickImageForItem or a camera-view method sets it, and no result resets it, so a later plain
     * request reuses the last id.
     */
    private int itemId = -99;
    /**
     * Read by the Luban filter after the activity result, so the value set by the launching
     * request must still be in place then.
     */
    private boolean compress = false;
    /**
     * Set per result in onActivityResult before compressImage runs. It is true only for
     * camera-view results.
     */
    private boolean deleteOriginal = false;
    /**
     * Both camera paths ask for all three. onPermissionsGranted checks that at least three came
     * back.
     */
    private static final String[] cameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static int defaultType = 1;

    public static int defaultIndex = 0;

    /**
     * checkCameraViewPermission does not set this, so it launches with whatever value is stored
     * here, which is 0 after any finished request.
     */
    public int cameraFlag = 0;
    Bundle extras;
    SpannableStringBuilder spannable;
    /**
     * Layer type, flag, extras and spannable are kept in fields because the camera launch happens in
     * a later callback. They are cleared after every result.
     */
    CameraActivity.MongolianLayerType layerType;

    /**
     * @param toUpFile      原来自定义的图片
     * @param newFileName   转换成的图片名称
     */
    private void compressImage(final File toUpFile, final String newFileName){
        // Luban runs asynchronously: this method returns right after launch, and the outcome
        // arrives in onSuccess or onError. An exception while building the request is only
        // printed, and then neither callback fires.
        try {

            Logger.d("Compress===========压缩前:" + toUpFile.getAbsolutePath());
            Logger.d("Compress===========压缩前 newFileName:" + newFileName);
            Logger.d("Compress===========压缩前:" + FileUtils.getFileBytes(toUpFile).length);

            // ignoreBy(200) leaves files of 200 KB or less uncompressed. setTargetDir and the
            // rename listener together place the output at cameraDir plus newFileName.
            Luban.with(this)
                    .load(toUpFile) // 传入要压缩的图片
                    .ignoreBy(200)
                    .setTargetDir(cameraDir.getAbsolutePath()).setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Returns false when the caller asked for no compression, for empty
                            // paths and for paths ending in .gif, matched without regard to case.
                            // Luban then hands back the input file itself.
                            return compress && !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Ignores the source path, so the output always takes the name chosen
                            // in onActivityResult, e.g. photo.jpg when fileName is "photo".
                            return newFileName;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File compressedFile) {

                            try {

                                Logger.d("Compress====压缩后=======tempImagePath compressedFile:" + compressedFile.getAbsolutePath());
                                Logger.d("Compress====压缩后=======tempImagePath compressedFile:" + FileUtils.getFileBytes(compressedFile).length);

                                // Only the requestCameraView result sets this to true. Captured
                                // and picked inputs are left on disk, and so is a picture under
                                // the ignoreBy size or not to be compressed, which comes back as
                                // the same file.
                                if (deleteOriginal && !toUpFile.equals(compressedFile)) {
                                    boolean deleteResult = toUpFile.delete();

                                    Logger.d("Compress====压缩后=======原自定义图片删除:" + (deleteResult ? "成功" : "失败"));

                                }

                                // Decodes the whole file into a Bitmap on each success. itemId is
                                // read at this point, so it is the id stored when compression
                                // finishes.
                                onImageCompressed(compressedFile, BitmapFactory.decodeFile(compressedFile.getAbsolutePath()), itemId);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {

                            // Failures are only shown to the user, and onImageCompressed is not
                            // called.
                            showError("图片异常,请重试!");
                        }
                    })
                    .launch();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Called once per successful compression, or with the picture itself when the caller asked for
     * no compression, with the item id that was active for the request.
     */
    protected abstract void onImageCompressed(File compressedFile, Bitmap compressedBitmap, int itemId);


    private void pickImage() {
        Intent getImage = new Intent(Intent.ACTION_PICK, null);
        getImage.setType("image/*");
        startActivityForResult(getImage, requestPick);
    }
    /**
     * photoFile is fixed before launch because the camera app writes to the EXTRA_OUTPUT URI and
     * returns no data, so onActivityResult reads photoFile instead.
     */
    private void openCamera(boolean compress) {
        this.compress = compress;
        if (!TextUtils.isEmpty(fileName)){
            photoFile = new File(cameraDir, fileName + ".jpg");
        }else {
            photoFile = new File(cameraDir, new Date().getTime() + ".jpg");
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = mContext.getPackageName();
            uri = FileProvider.getUriForFile(mContext, packageName + ".FileProvider", photoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(photoFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCapture);
    }
    /**
     * photoFile is set here so the non-null check in onActivityResult passes. The real picture
     * path comes back in the imagePath extra and replaces it.
     */
    private void startCameraView(CameraActivity.MongolianLayerType layerType, int cameraFlag) {
        this.cameraFlag  = cameraFlag;
        this.layerType = layerType;
        if (!TextUtils.isEmpty(fileName)){
            photoFile = new File(cameraDir, fileName + ".jpg");
        }else {
            photoFile = new File(cameraDir, new Date().getTime() + ".jpg");
        }
        CameraActivity.startMe(this,requestCameraView,layerType,cameraFlag,extras,spannable);
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if(requestCode == requestCapture) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_storage_denied_title),
                    String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)));
        }else if(requestCode == requestCameraView) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_storage_denied_title),
                    String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)));
        }else if(requestCode == requestPick) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)));
        }
    }
    /**
     * Unlike checkCameraViewWithFlag, this leaves cameraFlag, extras and spannable as they are, so
     * the launch uses their current values.
     */
    protected void checkCameraViewPermission(boolean compress, int itemId, CameraActivity.MongolianLayerType layerType){
        this.itemId = itemId;
        this.compress = compress;
        this.layerType = layerType;
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onGranted() {

                startCameraView(layerType,cameraFlag);
            }

            @Override
            public void onAllow() {
            }
        }, requestCameraView, cameraPermissions);
    }
    /**
     * extras and spannable are stored before the permission check, because startCameraView reads
     * them from the fields when the grant callback fires later.
     */
    protected void startCameraWithExtras(boolean compress, int itemId,  CameraActivity.MongolianLayerType layerType,int cameraFlag,Bundle extras,SpannableStringBuilder spannable){
        this.extras = extras;
        this.spannable = spannable;
        checkCameraViewWithFlag(compress,itemId,layerType,cameraFlag);
    }

    protected void checkCameraViewWithFlag(boolean compress, int itemId,  CameraActivity.MongolianLayerType layerType,int cameraFlag){
        this.itemId = itemId;
        this.compress = compress;
        this.cameraFlag = cameraFlag;
        this.layerType = layerType;
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onGranted() {

                startCameraView(layerType,cameraFlag);
            }

            @Override
            public void onAllow() {
            }
        }, requestCameraView, cameraPermissions);
    }

    /**
     * Does not touch itemId, so the result carries whatever id was set last, or -99 if none was.
     */
    protected void checkCameraPermission(boolean compress){
        this.compress = compress;
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onGranted() {

                // Reads the field, not the parameter. The two match unless another request changed
                // compress in between.
                openCamera(ABPhotoActivity.this.compress);
            }

            @Override
            public void onAllow() {
            }
        }, requestCapture, cameraPermissions);
    }

    protected void takePhotoForItem(boolean compress, int itemId){
        this.itemId = itemId;
        this.compress = compress;
        checkCameraPermission(compress);
    }

    /**
     * Requests the whole storage permission group under requestPick, so a denial shows the
     * storage-only text.
     */
    protected void checkPickPermission(boolean compress){
        this.compress = compress;
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onGranted() {

                pickImage();
            }

            @Override
            public void onAllow() {
            }
        }, requestPick, PermissionUtils.getGroupPermissions(
                Manifest.permission_group.STORAGE));
    }


    /**
     * itemId is stored here, and compress is stored by checkPickPermission.
     */
    protected void pickImageForItem(boolean compress, int itemId){
        this.itemId = itemId;
        checkPickPermission(compress);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
         // The camera paths start only when at least three permissions came back, matching the
         // three in cameraPermissions, so a partial grant does nothing. Picking starts on any
         // grant.
         if(requestCode == requestCapture) {
            if (perms.size() >= 3) {
                openCamera(this.compress);
            }
        }else if(requestCode == requestCameraView) {
            if (perms.size() >= 3) {
                startCameraView(this.layerType,this.cameraFlag);
            }
        }else if(requestCode == requestPick) {
                pickImage();
        }
    }


    /**
     * Subfolder of FileUtils.ROOT_PATH that holds every picture. It is read on every onStart.
     */
    protected abstract String getDirectoryName();

    /**
     * Not cleared after a result, so the name applies to every later picture until it is set
     * again.
     */
    protected void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed result skips all processing and the superclass call.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case requestCapture:
                    deleteOriginal = false;
                    if (photoFile != null) {
                        try {
                            File toUpFile;
                            // Only the name of toUpFile is used: compressImage writes its output
                            // as cameraDir plus this name, e.g. avatar.jpg when fileName is
                            // "avatar".
                            if(TextUtils.isEmpty(fileName)) {
                                toUpFile = new File(cameraDir, new Date().getTime() + ".jpg");
                            }else {
                                toUpFile = new File(cameraDir, fileName + ".jpg");
                            }
                            compressImage(photoFile, toUpFile.getName());
                        }catch (Exception e){
                            try {
                                e.printStackTrace();
                            }catch (Exception ep){
                                ep.printStackTrace();
                            }
                        }
                    }
                    break;
                case requestPick:
                    deleteOriginal = false;
                    if (data != null) {
                        try {

                            Uri selectedImageUri = data.getData();
                            File toUpFile;
                            if(TextUtils.isEmpty(fileName)) {
                                toUpFile = new File(cameraDir, new Date().getTime() + ".jpg");
                            }else {
                                toUpFile = new File(cameraDir, fileName + ".jpg");
                            }
                            String[] proj = {MediaStore.Images.Media.DATA};
                            // Resolves the picked content URI to a file path through the DATA
                            // column, then copies that file into cameraDir under the target name,
                            // so compression works on the copy.
                            Cursor cursor = getContentResolver().query(selectedImageUri, proj, null, null, null);
                            if (cursor != null) {
                                String imagePath;
                                try {
                                    int column_index = cursor.getColumnIndex(proj[0]);
                                    cursor.moveToFirst();
                                    imagePath = cursor.getString(column_index);
                                } finally {
                                    // Closed in finally so the cursor is released even when
                                    // reading the column throws.
                                    cursor.close();
                                }
                                toUpFile = FileUtils.copyFile(imagePath, toUpFile.getPath());
                            }

                            compressImage(toUpFile, toUpFile.getName());

                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.t(TAG).d(e.getMessage());
                            showError("图片异常,请重试!");
                        }
                    }

                    break;

                case requestCameraView:
                    // The CameraActivity picture arrives as the imagePath extra and becomes the
                    // compression input, which onSuccess may then delete.
                    deleteOriginal = true;
                    if (photoFile != null) {
                        try {
                            File toUpFile;
                            if(TextUtils.isEmpty(fileName)) {
                                toUpFile = new File(cameraDir, new Date().getTime() + ".jpg");
                            }else {
                                toUpFile = new File(cameraDir, fileName + ".jpg");
                            }

                            String path = data.getStringExtra("imagePath");
                            if(!TextUtils.isEmpty(path)){
                                photoFile = new File(path);
                                compressImage(photoFile, toUpFile.getName());
                            }else{
                                // An empty imagePath means no picture to process, so only a toast
                                // is shown and no callback follows.
                                ToastUtils.showToast("拍照失败，请重试");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
            }
            this.cameraFlag = 0;
            this.layerType = null;
            this.extras = null;
            this.spannable = null;
            super.onActivityResult(requestCode, resultCode, data);
        }else{
            this.cameraFlag = 0;
            this.layerType = null;
            this.extras = null;
            this.spannable = null;
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilt on every start from getDirectoryName. The launch and result paths all build
        // files inside it, so requests must come after onStart.
        cameraDir = new File(FileUtils.ROOT_PATH, getDirectoryName());
        Logger.t(TAG).d("fileCamera:" + cameraDir);
        // mkdirs also creates missing parent folders, and its result is not checked.
        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }
    }
}

/*
 * Shows a transaction receipt built from one record passed in the launch bundle, and lets the user
 * save the on-screen receipt as an image. initView fills the labelled rows and the signature image
 * from a RecordDetailInfo.BodyEntity. The save button always goes through a storage-permission
 * request first, and saveTicketImage runs only after a grant. A worker thread then draws the
 * scroll view's content into a bitmap, re-encodes it as JPEG until it is under about 100 KB,
 * writes it as a PNG under /sdcard/albeza_shop and asks the media scanner to pick it up. Request
 * code 40 ties the permission request to onPermissionsGranted.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.albeza_v2.bean.RecordDetailInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;

import app.shop.config.util.ImageLoader;
import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Opened through this router path, so the caller must put the record into the bundle under
 * "key_RecordDetailInfo".
 */
@Route(path = "/resterpwd/TicketActivity")
public class TicketActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.stv_mer_name)
    SuperTextView stv_mer_name;
    @BindView(R.id.stv_mer_no)
    SuperTextView stv_mer_no;
    @BindView(R.id.stv_deviceNo)
    SuperTextView stv_deviceNo;
    @BindView(R.id.stv_cardNo)
    SuperTextView stv_cardNo;
    @BindView(R.id.stv_issuingBank)
    SuperTextView stv_issuingBank;
    @BindView(R.id.stv_transType)
    SuperTextView stv_transType;
    @BindView(R.id.stv_transNo)
    SuperTextView stv_transNo;
    @BindView(R.id.stv_branchNo)
    SuperTextView stv_branchNo;
    @BindView(R.id.stv_referNo)
    SuperTextView stv_referNo;
    @BindView(R.id.stv_autoNo)
    SuperTextView stv_autoNo;
    @BindView(R.id.stv_dateTime)
    SuperTextView stv_dateTime;
    @BindView(R.id.stv_amount)
    SuperTextView stv_amount;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    private Handler handler = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.activity_ticket;
    }

    @Override
    protected String setTitle() {
        return "签购单";
    }

    @Override
    protected void initView() {
        // Precondition: the bundle must hold a RecordDetailInfo.BodyEntity under this key. If it
        // is absent, data is null and the next line throws NullPointerException; another
        // Serializable type throws ClassCastException here.
        RecordDetailInfo.BodyEntity data = (RecordDetailInfo.BodyEntity) bundle.getSerializable("key_RecordDetailInfo");
        String special = data.getSpecial();
        // When special equals "1", the screen shows the merchant name and UnionPay merchant
        // number. Any other value, including null, shows the acquirer's merchant name and number
        // instead, because TextUtils.equals handles null.
        stv_mer_name.setRightString(TextUtils.equals(special, "1") ? data.getMerchant_name() : data.getAcq_merchant_name());
        stv_mer_no.setRightString(TextUtils.equals(special, "1") ? data.getUnionpay_mer_no() : data.getAcq_merchant_no());
        stv_deviceNo.setRightString(data.getAcq_terminal_no());         //终端编号
        stv_cardNo.setRightString(data.getAccount_no());          //卡   号
        stv_issuingBank.setRightString(data.getBank_name());    //发卡行
        stv_transType.setRightString(data.getTrans_type_n());          //交 易 类 别
        stv_transNo.setRightString(data.getAcq_serial_no());            //流水号
        stv_branchNo.setRightString(data.getAcq_batch_no());             //批   次
        stv_referNo.setRightString(data.getAcq_reference_no());           //系统参考号
        stv_autoNo.setRightString(data.getAcq_auth_no());              //授权码
        // The transaction time is passed as milliseconds and shown to the second.
        stv_dateTime.setRightString(DateUtils.formatMillis(data.getTrans_time(), "yyyy-MM-dd HH:mm:ss"));       //日期/时间
        String amount = AmountUtils.formatAmount(data.getTrans_amount());
        stv_amount.setRightString(amount);            //金   额
        // The signature is loaded into iv_sign inside the scroll view, so it becomes part of the
        // captured image.
        ImageLoader.load(data.getSign_img(), iv_sign);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        // A tap never writes directly; it always starts the permission flow first.
        btn_save.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View v) {
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        // The request code 40 passed below must match the check in onPermissionsGranted, which
        // also starts the save. onGranted here saves at once.
        PermissionDialogs.requestPermissionsWithRationale(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onGranted() {
                        saveTicketImage();
                    }

                    // onCancel and onAllow do nothing, so declining the rationale just leaves the
                    // screen as it is.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAllow() {
                    }
                },
                40,
                PermissionUtils.getGroupPermissions(Manifest.permission_group.STORAGE)
        );
    }

    //保存签购单到sd卡中
    private void saveTicketImage() {
        // The loading dialog is shown before the worker starts. Both the success and the failure
        // branch inside run end with hideLoading.
        showLoadingDialog("正在保存中...");
        try {
            // Capture, compression and file writing run on a new thread so the screen stays
            // responsive while a large bitmap is encoded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = captureScrollView(scrollView);
                    // The capture is first degraded through JPEG and then decoded and written as
                    // PNG, so the file holds the JPEG-quality pixels. An empty name means the
                    // write failed.
                    String fileName = saveBitmapToFile(compressBitmap(bitmap));
                    if(!TextUtils.isEmpty(fileName)) {
                        //通知图库更新
                        int buildVersion = Build.VERSION.SDK_INT;
                        // Below API 29, the saved file itself is announced with the scan-file
                        // broadcast. From API 29 on, MediaScannerConnection is given the external
                        // storage root path instead.
                        if (buildVersion < Build.VERSION_CODES.Q) {
                            Logger.d("buildVersion< 29 ="+buildVersion );
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(fileName))));
                        } else {
                            Logger.d("buildVersion > 29="+buildVersion );
                            String imagePath = Environment.getExternalStorageDirectory() .toString();
                            String[] paths = new String[]{imagePath};
                            MediaScannerConnection.scanFile(mContext,paths, null,null);
                        }
                        // showError is used for the success message as well.
                        showError("保存成功");
                    } else {
                        showError("保存失败");
                    }
                    hideLoading();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            showError("保存失败");
            hideLoading();
        }
    }

    /**
     * 质量压缩方法
     */
    public Bitmap compressBitmap(Bitmap image) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division means the loop exits only once the size is under 103,424 bytes (101 ×
        // 1024). Example: if quality 100 gives 300 KB, the image is re-encoded at 100, then 90, 80
        // and so on until the check passes. Because options drops after each encode, the last
        // quality used is options + 10.
        while (baos.toByteArray().length / 1024 > 100) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即让下一次的写入覆盖之前的内存数据
            //这里压缩options%，并把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public Bitmap captureScrollView(ScrollView scrollView) {
        Bitmap bitmap = null;
        int h = 0;
        // The height is the sum of the children's laid-out heights, so the bitmap covers the whole
        // scrollable content, not just the visible part. Width and height must be positive or
        // createBitmap throws IllegalArgumentException, so capture only works after layout.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 has no alpha and uses 2 bytes per pixel. For example, 1080 × 3000 pixels take
        // about 6.5 MB.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The canvas is filled with light blue first, so transparent areas of the views show that
        // colour rather than black.
        canvas.drawColor(Color.parseColor("#C1ECF2"));
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the absolute path of the written file, or "" if opening or writing fails. The caller
     * treats an empty result as failure.
     */
    public String saveBitmapToFile(Bitmap b) {
        String savePath = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
        // 保存图片的路径
        File fileDir = new File("/sdcard/albeza_shop");
        // mkdir creates only the last directory level and its result is ignored. If the folder
        // still does not exist, the FileOutputStream below fails and "" is returned.
        if (!fileDir.isDirectory()) {
            try {
                fileDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 要保存的图片名字
        String strDate = sdf.format(new Date());
        // The name follows the pattern yyyy-MM-dd_HH-mm-ss. Two saves within the same second get
        // the same name, and the later one overwrites the earlier.
        savePath = fileDir + "/" + strDate + ".png";
        try (FileOutputStream fos = new FileOutputStream(savePath)) {
            // PNG is lossless, so the quality value 90 has no effect on this format.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            savePath = "";
        }
        return savePath;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog is skipped when the activity is already finishing, so no dialog
        // opens over a closing screen.
        if (!isFinishing()) {
            DialogFactory.showSettingsDialog(
                    mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name))
            );
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only code 40, the one used in requestStoragePermission, starts the save; all other codes
        // are ignored.
        if (requestCode == 40) {
            saveTicketImage();
        }
    }
}

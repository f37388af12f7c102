/*
 * Returns a code to the calling screen, taken either from a QR code in a gallery image or from
 * typed text. The album button starts an image pick. onActivityResult copies the picked image to
 * the cache with copyToCache, decodes the copy by path and passes any non-empty text to
 * returnResult. The confirm button passes the trimmed typed text to returnResult too, so both
 * paths end in one RESULT_OK intent.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.util.QrCodeDecoder;
import com.albeza.albeza_v2_ysb.R;
import com.google.zxing.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 扫码：从相册识别二维码（QrCodeDecoder），或手动输入编号；确定后以 "codedContent" 返回给调用页
 * （goActivityForResult("/me/CaptureActivity", 100)）。
 */
@Route(path = "/me/CaptureActivity")
public class CaptureActivity extends BaseMvpActivity {

    public static final String CODED_CONTENT = "codedContent";
    /**
     * Request code matched in onActivityResult, so results of any other request are ignored there.
     */
    private static final int REQUEST_ALBUM = 1;

    private EditText etCodedContent;

    @Override
    protected int getContentView() {
        return R.layout.activity_capture;
    }

    @Override
    protected String setTitle() {
        return "扫一扫";
    }

    @Override
    protected void initView() {
        etCodedContent = findViewById(R.id.et_coded_content);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.btn_scan_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK, null);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_ALBUM);
            }
        });
        findViewById(R.id.btn_coded_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and gets the hint toast
                // instead of being returned.
                String code = etCodedContent.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getString(R.string.hint_coded_content));
                    return;
                }
                returnResult(code);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives without RESULT_OK or without data and returns here with no
        // toast.
        if (requestCode != REQUEST_ALBUM || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File image = copyToCache(data.getData());
        // A failed copy yields null, which skips decoding and ends in the same not-recognised
        // toast as an image with no QR code.
        Result result = image == null ? null : QrCodeDecoder.decodeQrCode(image.getAbsolutePath());
        if (result == null || TextUtils.isEmpty(result.getText())) {
            ToastUtils.showShort("未识别到二维码");
            return;
        }
        returnResult(result.getText());
    }

    private void returnResult(String code) {
        Intent intent = new Intent();
        intent.putExtra(CODED_CONTENT, code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /** 选中的图片先复制到缓存目录，再按文件路径识别 */
    private File copyToCache(Uri uri) {
        // One fixed file name, so each pick overwrites the previous copy in the cache directory.
        File target = new File(getCacheDir(), "scan_album.jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8192-byte chunks until read returns -1 at end of stream; a 20000-byte
            // image takes two full chunks and one of 3616 bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The finally block closes both streams before this value reaches the caller, so the
            // file is complete when it is decoded.
            return target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}

/*
 * Runs a landscape screen where the user signs a commitment letter by hand and uploads the
 * signature image. initView shows the letter text from the "commitment" bundle extra with its
 * placeholders filled in, then sizes and adds a handwriting view. Next checks storage permission,
 * snapshots the signature view and writes it to a PNG on a worker thread. A main-thread Handler
 * then uploads the file through the presenter. On a successful upload, showUploadImageOcr puts the
 * local path and returned file name into the bundle and routes by goEntityType. Cancel rebuilds
 * the handwriting view from scratch.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;

import com.albeza.common.lib.utils.FileUtils;
import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Description 承诺函签字确认
 */
@Route(path = "/ysb/addMerchantInfo/AddCommitmentLetterSignActivity")
@PresenterBinding(presenter = {UploadImageOcrPresenter.class})
public class AddCommitmentLetterSignActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks, CustomAdapt, UploadImageOcrView {
    private CommomDialog dialog = null;
    @InjectPresenter
    UploadImageOcrPresenter presenter;
    //手签相关
    private ElectronWriteNameView signView;
    // Filled from the signature view's drawing cache on the main thread, then read by the worker
    // thread that writes the file.
    private Bitmap signBitmap = null;
    // This path is relative to FileUtils.sdCardPath. The full path is built in the handler and
    // must match where saveBitmap writes.
    public static String savePath = "/albeza/"; //存储路径
    // Replaced on each submission by a millisecond-timestamp name before the handler builds the
    // path, so each signing writes a new file.
    private String signFileName = "commitment_letter_sign.png"; //手签文件名
    // Set by the handler after a successful save and passed on in the bundle once the upload
    // succeeds.
    private String signFilePath = ""; //手签本地路径
    // Keeps the last non-empty file name returned by the upload; an empty name leaves the previous
    // value.
    private String signatureFileName = ""; //手签返回文件名
    private int screenWidth;
    private int screenHeight;
    // Width of the handwriting area: the full screen width, or that width minus 200 dp when the
    // letter text is shown beside it; if dp2px(200) returns 600 on a 1920 px wide screen, the area
    // is 1320 px.
    private int signWidth;
    // Chooses the screen opened after upload; overwritten from the bundle with the same default
    // when the key is absent.
    private String goEntityType = "xiao_wei";
    // Reused for every upload and cleared first, so each request carries exactly one file.
    private List<String> uploadFiles;

    //读写手机存储权限
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_content)
    TextView tvContent;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.tv_sign_hint)
    TextView tvSignHint;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_next)
    CustomButton ctbNext;
    @BindView(R.id.view_line)
    View viewLine;

    @Override
    protected void initView() {
        uploadFiles = new ArrayList<>();
        goEntityType = bundle.getString("goEntityType", "xiao_wei");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Default when the letter is not shown; only the branch that shows the text narrows it.
        signWidth = screenWidth;

        if (null != bundle.getSerializable("commitment")) {
            final GetVoiceAuthRsBean.CommitmentBean bean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            // The letter is shown only when title, content and actAmount are all non-empty;
            // otherwise the scroll view and divider stay hidden and the signing area keeps the
            // full width.
            if (TextUtils.isEmpty(bean.getTitle()) || TextUtils.isEmpty(bean.getContent()) || TextUtils.isEmpty(bean.getActAmount())) {
                scrollView.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
                signWidth = screenWidth - DensityUtils.dp2px(200.0F);
                txt_title.setText(bean.getTitle());
                String strContent = bean.getContent();
                // Two full-width spaces indent the first line of the letter body.
                strContent = "　　" + strContent;
                // Fills placeholders {1}, {2} and {3}; "account_name" must be in the bundle here,
                // since String.replace throws NullPointerException for a null replacement.
                strContent = strContent.replace("{1}", bundle.getString("account_name"));
                strContent = strContent.replace("{2}", getString(R.string.signnature_pay_agreement2));
                strContent = strContent.replace("{3}", "《用户协议》");
                tvContent.setText(strContent);
            }
        }

        // Built after signWidth is final so the handwriting view matches the space left beside the
        // letter; its height is the full screen height.
        signView = new ElectronWriteNameView(mContext, signWidth, screenHeight);
        signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
        writeLayout.addView(signView);

        Drawable drawableBack = getResources().getDrawable(R.mipmap.icon_withe_back_arrow);
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size.
        drawableBack.setBounds(0, 0, drawableBack.getMinimumWidth(), drawableBack.getMinimumHeight());
        ivBack.setCompoundDrawables(drawableBack, null, null, null);
        ivBack.setTextSize(18f);
        ivBack.setTextColor(getResources().getColor(R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.unify_bg));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        // Status bar takes the toolbar color; false keeps light status bar icons off.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.unify_bg), false);
    }

    @Override
    protected void initData() {

    }

    /**
     * @description 重置手签区域
     */
    private void resetSignView() {
        // Drops the old view and inserts a new one at index 0, which assumes the handwriting view
        // is the layout's first child; all drawn strokes are lost.
        if (signView != null) {
            signView = null;
            writeLayout.removeViewAt(0);
            signView = new ElectronWriteNameView(mContext, signWidth, screenHeight);
            signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
            writeLayout.addView(signView, 0);
            writeLayout.invalidate();
        }
    }

    // With isBaseOnWidth returning false, screen scaling uses a 350 dp design height instead of
    // width.
    @Override
    public float getSizeInDp() {
        return 350;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 申请手机存储权限
     */
    private void checkStoragePermissionThenSubmit() {
        // 判断文件写入权限
        PermissionDialogs.requestPermissionsWithRationale(
                (Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_storage_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    // Request code 40 given below must match the checks in onPermissionsGranted
                    // and onPermissionsDenied; when access is already granted, onGranted submits
                    // straight away.
                    @Override
                    public void onGranted() {
                        submitSignature();
                    }

                    @Override
                    public void onAllow() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, 40, PermissionUtils.getPermissionsForGroup(Manifest.permission_group.STORAGE));
    }

    // Next is disabled before the snapshot to block double submission; the handler or the catch
    // block enables it again.
    private void submitSignature() {
        try {
            if (signView.isSignOk()) {
                ctbNext.setEnabled(false);
                takeScreenShot(signView);
            } else {
                ctbNext.setEnabled(true);
                showError("请正确签名");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).d("提交" + e.toString());
            ctbNext.setEnabled(true);
        }
    }

    /**
     * @description 上传签名图片
     */
    private void uploadSignImage(String filepath, int itemid) {
        // For itemid 211 the request carries brId "211" and filePath equal to the single uploaded
        // file.
        uploadFiles.clear();
        uploadFiles.add(filepath);
        Map<String, String> params = new HashMap<>();
        params.put("filePath", filepath);
        params.put("brId", "" + itemid);
        presenter.reqUploadImageOcr(uploadFiles, params);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //拒绝权限
        if (requestCode == 40) {
            // Only a denial for request 40 opens the settings dialog; other request codes are
            // ignored.
            DialogFactory.showSettingsDialog(mContext,
                    getString(R.string.permission_storage_title),
                    String.format(getString(R.string.permission_storage_check_before), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            submitSignature();
        }
    }

    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // Nothing happens on a failed header, and Next is already enabled by the handler so the
        // user can retry.
        if (dataBean.getHeader().getSucceed()) {
            // Both values go into the bundle before navigation so the next screen receives them.
            bundle.putString("CommitmentLetterSignPicPath", signFilePath);
            bundle.putString("CommitmentLetterSignature", dataBean.getBody().getFileName());
            if (!TextUtils.isEmpty(dataBean.getBody().getFileName())) {
                signatureFileName = dataBean.getBody().getFileName();
            }
            if ("xiao_wei".equals(goEntityType)) {
                goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle);
            } else if ("geti_qiye".equals(goEntityType)) {
                goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle);
            } else if ("shoukuan_fuwu".equals(goEntityType)) {
                goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity",bundle);
                finish();
            }
        }
    }

    @OnClick({R.id.ctb_cancel, R.id.ctb_next})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ctb_cancel) {
            // The old view is discarded first, so cleanSignStatus and the stroke reset act on the
            // fresh view.
            resetSignView();
            signView.cleanSignStatus();
            signView.strokeCount = 0;
        } else if (viewId == R.id.ctb_next) {
            checkStoragePermissionThenSubmit();
        }
    }

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // Orientation is set before the content view is inflated, so the layout and screen metrics
        // in initView are landscape.
        setLandscape(true);
    }

    /**
     * 截图
     *
     * @param view 要截图的view
     */
    public void takeScreenShot(View view) throws Exception {
        // 设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        // 强制构建绘图缓存
        view.buildDrawingCache();
        // 返回这个缓存视图
        signBitmap = view.getDrawingCache();
        // The drawing cache is captured on the main thread; only the directory check and file
        // write run on this thread, and the result returns to the UI as what 1 for saved or 0 for
        // failed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!FileUtils.exists(savePath)) {
                    FileUtils.createDir(savePath);
                }
                // Named from the current time in milliseconds, so repeated submissions write
                // separate files instead of overwriting.
                signFileName = System.currentTimeMillis() + ".png";
                boolean saved = FileUtils.saveBitmap(savePath, signFileName, signBitmap, 200);
                Message message = Message.obtain();
                message.what = saved ? 1 : 0;
                messageHandler.sendMessage(message);
            }
        }).start();
    }

    // Created with no Looper while the activity is constructed, so messages are handled on the
    // main thread where the views can be touched.
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ctbNext.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
                case 1:
                    ctbNext.setEnabled(true);
                    // With savePath "/albeza/" and a file named 123.png, the path is sdCardPath
                    // followed by "/albeza/123.png".
                    signFilePath = FileUtils.sdCardPath + savePath + signFileName;
                    //保存签名后上传图片
                    uploadSignImage(signFilePath, 211);
                    break;
            }
        }
    };

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_commitment_letter_sign;
    }

    @Override
    protected String setTitle() {
        return "签字确认";
    }

}

/*
 * Lets the user draw a signature on a full-screen landscape pad, saves it as a PNG and hands the
 * file path on. The Next button first asks for storage permission under request code 40. Once it
 * is granted, submitSignature checks the stroke and calls takeScreenShot, which copies the pad's
 * drawing cache and writes it on a worker thread. The handler then receives the outcome back on
 * the UI thread. On success the path either goes forward to a confirmation screen or back to the
 * caller, depending on entityType; Cancel swaps in a fresh pad.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.ElectronWriteNameView;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2_ysb.R;

import com.albeza.common.lib.utils.FileUtils;
import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * ARouter navigation path that other screens use to open this activity.
 */
@Route(path = "/ysb/addMerchantInfo/AddEntitySignActivity")
public class AddEntitySignActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks, CustomAdapt {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.writeLayout)
    LinearLayout writeLayout;
    @BindView(R.id.tv_sign_hint)
    TextView tvSignHint;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_next)
    CustomButton ctbNext;
    /************
     * ToolBar
     **********/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private CommomDialog commonDialog = null;
    /**
     * Directory below FileUtils.sdCardPath; it is used both when writing the file and when
     * building signFullPath.
     */
    public static String savePath = "/albeza/";
    /**
     * Only this default is set at construction; each save replaces it with a timestamp name, which
     * the handler then reads.
     */
    private String signFileName = "entity_sign.png";
    private Bitmap signBitmap = null;
    private String signFullPath = "";

    private ElectronWriteNameView signView;
    private int screenWidth;
    private int screenHeight;
    /**
     * Holds this default only until initView overwrites it with the bundle value.
     */
    private String entityType = "xiao_wei";

    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        // Runs before the content view is set, so the layout is inflated in landscape.
        setLandscape(true);
    }

    @Override
    protected String setTitle() {
        return "签字确认";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Bundle.getString gives null when the key is absent; the handler's equals check then
        // takes the set-result branch.
        entityType=bundle.getString("goEntityType");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Sized to the full display, measured just above, so the pad spans the screen.
        signView=new ElectronWriteNameView(mContext,screenWidth,screenHeight);
        signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
        writeLayout.addView(signView);

        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic minimum size first.
        Drawable customDrawable = getResources().getDrawable(R.mipmap.icon_withe_back_arrow);
        customDrawable.setBounds(0, 0, customDrawable.getMinimumWidth(), customDrawable.getMinimumHeight());
        ivBack.setCompoundDrawables(customDrawable, null, null, null);
        ivBack.setTextSize(DensityUtils.scaleTextSize(18f));
        ivBack.setTextColor(getResources().getColor(R.color.white));
        toolbar.setBackgroundColor(getResources().getColor(R.color.unify_bg));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.unify_bg), false);
    }

    @Override
    protected void eventOnClick() {


    }

    /**
     * Request code 40 must match the checks in onPermissionsDenied and onPermissionsGranted.
     * Either grant path ends in submitSignature.
     */
    private void requestStoragePermission() {
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before), String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)), new PermissionDialogs.PermissionRationaleCallback() {

            @Override
            public void onGranted() {
                submitSignature();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onAllow() {

            }
        }, 40, PermissionUtils.getGroupPermissions(Manifest.permission_group.STORAGE));
    }

    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    private void submitSignature() {
        try {
            // Next stays disabled while the file is written, blocking a second save; the handler
            // re-enables it in both outcomes.
            if (signView.isSignOk()) {
                ctbNext.setEnabled(false);
                takeScreenShot(signView);
            } else {
                ctbNext.setEnabled(true);
                showError("请正确签名");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.t(TAG).e("提交" + e.toString());
            ctbNext.setEnabled(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only request 40 shows the dialog that points the user to system settings; other request
        // codes are ignored.
        if (requestCode == 40) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_storage_title), String.format(getString(R.string.permission_storage_check_before), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 40) {
            submitSignature();
        }
    }

    /**
     * ButterKnife wires both buttons here through AddEntitySignActivity_ViewBinding.
     */
    @OnClick({R.id.ctb_cancel, R.id.ctb_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                // This replaces signView first, so the status reset and strokeCount below act on the
                // new pad.
                refreshWriteView();
                signView.cleanSignStatus();
                signView.strokeCount=0;
                break;
            case R.id.ctb_next:
                requestStoragePermission();
                break;
        }
    }

    /**
     * Replaces the pad with a new blank instance of the same size and background instead of
     * clearing the old one's strokes.
     */
    private void refreshWriteView() {
        if (signView != null) {
            signView=null;
            // Removes the first child of writeLayout, and the new pad is inserted at that same
            // index.
            writeLayout.removeViewAt(0);
            signView=new ElectronWriteNameView(mContext,screenWidth,screenHeight);
            signView.setDrawBackgroundColor(mContext.getResources().getColor(R.color.white));
            writeLayout.addView(signView,0);
            writeLayout.invalidate();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_sign;
    }


    /**
     * Created on the thread that builds the activity, so handleMessage runs on the UI thread and
     * may touch views. Message 1 means the PNG was saved, and 0 means it was not.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ctbNext.setEnabled(true);
                    // Rebuilt from signFileName as last set by the worker thread, so it names the
                    // file just written.
                    signFullPath = FileUtils.sdCardPath + savePath + signFileName;

                    // For "geti_qiye" the path is added to the incoming bundle and the user moves
                    // on to the confirmation screen. Any other value, null included, returns the
                    // path to the caller with RESULT_OK.
                    if("geti_qiye".equals(entityType)){
                        bundle.putString("signPicPath", signFullPath);
                        goActivity("/ysb/addMerchantInfo/AddEntitySignConfirmActivity", bundle);
                    }else{
                        Intent intent = getIntent();
                        intent.putExtra("signPicPath", signFullPath);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                    break;
                case 0:
                    ctbNext.setEnabled(true);
                    showError("签名不符合规则，请重新签名");
                    break;
            }
        }
    };

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 350;
    }

    /**
     * 把控件转成图片
     *
     * @throws Exception
     */
    public void takeScreenShot(View writeview) throws Exception {
        // The pad's current drawing cache becomes the bitmap, which is built on the UI thread
        // before the worker starts.
        writeview.setDrawingCacheEnabled(true);
        writeview.buildDrawingCache();
        signBitmap = writeview.getDrawingCache();

        // File I/O runs off the UI thread; the result comes back only through handler.
        new Thread(new Runnable() {
                       @Override
                       public void run() {
                           if (!FileUtils.exists(savePath)) {
                               FileUtils.createDir(savePath);
                           }
                           // The current epoch milliseconds plus ".png", so each save gets a new
                           // file name.
                           signFileName = System.currentTimeMillis() + ".png";
                           boolean saved = FileUtils.saveBitmap(savePath, signFileName, signBitmap, 200);
                           Message msg = Message.obtain();
                           // saveBitmap's boolean picks message 1 or 0.
                           msg.what = saved ? 1 : 0;
                           handler.sendMessage(msg);
                       }
                   }

        ).

                start();
    }
}

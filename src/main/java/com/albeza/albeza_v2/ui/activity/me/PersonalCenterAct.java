/*
 * Shows the user's profile from UserData.getUserDataInSP (avatar, name, masked mobile number,
 * invite code, nickname) and routes taps to edit screens, clipboard copy, avatar change or logout.
 * For an avatar change, tapping the header opens an action sheet; onClick(which) names the image
 * file and asks for camera or gallery permission through the ABPhotoActivity parent,
 * onImageCompressed hands the single file path to presenter.uploadHeadImg, and onHeadImgUploaded
 * stores the returned URL and reloads the image. Changing the login account is gated by
 * checkRealNameAuth. The nickname is read again in onResume so an edit made elsewhere shows on
 * return.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.mvp.personal.PersonalCenterPresenter;
import com.albeza.albeza_v2.mvp.personal.PersonalCenterView;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心
 */
@Route(path = "/home/PersonalCenterAct")
@PresenterBinding(presenter = PersonalCenterPresenter.class)
public class PersonalCenterAct extends ABPhotoActivity implements PersonalCenterView, ActionSheetDialog.OnSheetItemClickListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_header)
    CircleImageView iv_header;
    @BindView(R.id.ctl_header)
    ConstraintLayout ctlHeader;
    @BindView(R.id.hiv_nickName)
    HorizontalItemView hiv_nickName;
    @BindView(R.id.lrt_name)
    LeftRightText lrt_name;
    @BindView(R.id.lrt_loginAccount)
    LeftRightText lrt_loginAccount;
    @BindView(R.id.LL_tologinout)
    LinearLayout LLTologinout;

    @BindView(R.id.lrt_inviteCode)
    LeftRightText lrt_inviteCode;
    @BindView(R.id.iv_tocopy)
    ImageView ivTocopy;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_tologinout)
    TextView tvTologinout;

    @InjectPresenter
    PersonalCenterPresenter presenter;

    /**
     * Refreshed from stored user data on every checkRealNameAuth call; only "1" passes.
     */
    private String beRealAuth = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected String setTitle() {
        return "个人中心";
    }

    /**
     * Returns true only when the stored flag is "1"; otherwise shows a one-button dialog leading
     * to AuthBindCardAct and returns false.
     */
    private boolean checkRealNameAuth() {
        boolean result = false;
        UserData userData = UserData.getUserDataInSP();
        beRealAuth = userData.getBeRealAuth();
        if ("1".equals(beRealAuth)) {
            result = true;
        } else {
            Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // Shows the dialog only if it was built and is not already visible.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
        return result;
    }

    /**
     * 弹出对话框 提示退出确认
     */
    private void showLogoutDialog() {
        CommomDialog.with(mContext).setTitle("温馨提示").setMessage("您确定要退出吗？")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        // Logout clears the stored bank list, sets a flag, removes user info,
                        // opens the login screen, finishes every activity except LoginAppAct, then
                        // finishes this one.
                        SpUtils.remove("bankInfoList");
                        SpUtils.putBoolean("data_opt_olume_total", true);
                        YsbUserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        ActivityStackManager.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }


    @Override
    public void onPermissionsDenied(final int requestCode, @NonNull final List<String> perms) {
        // The settings dialog appears only when some permission was permanently denied; a plain
        // denial does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {// 是否设置了「不再询问」选项
            DialogFactory.showSettingsDialog(
                    mContext,
                    getString(R.string.permission_camera_phone_title),
                    String.format(getString(R.string.permission_camera_phone_hint), getString(com.albeza.albeza_v2_ysb.R.string.app_name)));//应为不再询问，所以提示用户去本机器开启权限
        }
    }

    @Override
    protected void onImageCompressed(final File imgFile, final Bitmap bitmap, int itemid) {
        // Cleared first so each upload sends exactly one path; photoPaths is created in initView,
        // which must run before this callback.
        photoPaths.clear();
        photoPaths.add(imgFile.getAbsolutePath());
        presenter.uploadHeadImg(photoPaths);
    }

    @Override
    protected void initData() {
        UserData userInfo = UserData.getUserDataInSP();
        Glide.with(this)
                .load(userInfo.getHeadImg())
                .placeholder(R.mipmap.personal)
                .into(iv_header);

        lrt_name.setRightText(userInfo.getUserName());
        // The mobile number is masked before display.
        lrt_loginAccount.setRightText(StringUtils.maskPhoneNumber(userInfo.getMobileNo()));
        lrt_inviteCode.setRightText(userInfo.getInviteCode());
    }

    private List<String> photoPaths;

    @Override
    protected void initView() {
        photoPaths = new ArrayList<>(1);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onClick(int which) {
        UserData userInfo = UserData.getUserDataInSP();
        // File name is the user number, an underscore and the current millisecond time, e.g.
        // "U1_12345".
        setFileName(userInfo.getUserNo() + "_" + String.valueOf(System.currentTimeMillis()));
        // 1 starts the camera flow, 2 the album flow; any other value only sets the file name.
        switch (which) {
            case 1:
                checkCameraPermission(true);
                break;
            case 2:
                checkPickPermission(true);
                break;
        }
    }

    private ActionSheetDialog actionSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume so a nickname changed in UpdateNicknameAct appears when
        // returning.
        hiv_nickName.setRightText(UserData.getUserDataInSP().getNickName());
    }

    @OnClick({R.id.hiv_nickName, R.id.iv_tocopy, R.id.lrt_loginAccount, R.id.ctl_header, R.id.LL_tologinout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_tologinout:
                showLogoutDialog();
                break;
            case R.id.ctl_header:
                // The action sheet is built once on first tap and reused; its two items call back
                // into onClick(which).
                if (actionSheetDialog == null) {
                    actionSheetDialog = new ActionSheetDialog(this).builder()
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(true)
                            .addSheetItem("拍照", PersonalCenterAct.this).addSheetItem("我的相册", PersonalCenterAct.this);
                }
                actionSheetDialog.show();
                break;
            case R.id.hiv_nickName:
                goActivity("/me/UpdateNicknameAct");
                break;
            case R.id.iv_tocopy:
                // Copies the invite code as currently shown in the row, not a fresh read from
                // storage.
                ClipboardUtils.copyText(this, lrt_inviteCode.getRighText());
                break;
            case R.id.lrt_loginAccount:
                // Login account changes require real-name authentication; a failed check has
                // already shown its dialog.
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/ModifyLoginAccountAct");
                break;
        }
    }

    //头像上传结果回调
    @Override
    public void onHeadImgUploaded(String headImgUrl) {
        // An empty URL is treated as a failed upload and leaves the current avatar in place.
        if (TextUtils.isEmpty(headImgUrl)) {
            showError("头像上传失败");
            return;
        }
        UserData userData = UserData.getUserDataInSP();
        // Sets the new URL on the UserData object just read, then loads it with a fallback image
        // for both loading and error.
        userData.setHeadImg(headImgUrl);

        Glide.with(this)
                .load(headImgUrl)
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(iv_header);
    }

    @Override
    protected String getDirectoryName() {
        // Directory name handed to the photo base class.
        return "ysb";
    }
}

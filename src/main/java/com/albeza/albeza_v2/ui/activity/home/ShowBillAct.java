/*
 * Runs the poster screen. initData requests posters with clientType APP, and showBillData fills a
 * horizontal card gallery whose settled card index is kept in mLastPos. Save buttons record
 * mSaveType and pass a storage permission check before saveByType captures either the current card
 * or a business card carrying a QR code. Sharing sends a flagged landing page as a web page,
 * otherwise a capture of the current card. The modify link loads level data; showLevelDialog opens
 * a dialog whose listeners send the picked code through mLevelPresenter, and onRequestComplete
 * closes it.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ScreenshotSaver;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.cardgallery.CardScaleHelper;
import com.albeza.albeza_v2.adapter.CardGalleryAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.contract.SetLevelPresenter;
import com.albeza.albeza_v2.contract.SetLevelView;
import com.albeza.albeza_v2.mvp.contract.ShowBillPresenter;
import com.albeza.albeza_v2.mvp.contract.ShowBillView;
import com.albeza.albeza_v2.mvp.poster.PosterPresenter;
import com.albeza.albeza_v2.mvp.poster.PosterView;
import com.albeza.albeza_v2.util.ClickGuard;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.ShareUtils;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 海报
 */
@Route(path = "/home/ShowBillAct")
@PresenterBinding(presenter = {SetLevelPresenter.class, ShowBillPresenter.class, PosterPresenter.class})
public class ShowBillAct extends BaseMvpActivity implements SetLevelView, ShowBillView, PosterView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    // Request code given to requestPermissions and checked again in onPermissionsDenied.
    private static final int REQUEST_CODE_STORAGE = 10;
    // Values of mSaveType. TYPE_SAVE_IMG captures the current poster card and TYPE_SAVE_CODE_IMG
    // builds and captures the business card; saveByType does nothing for any other value.
    private static final int TYPE_SAVE_IMG = 0;
    private static final int TYPE_SAVE_CODE_IMG = 1;


    @InjectPresenter
    ShowBillPresenter mShowBillPresenter;
    @InjectPresenter
    SetLevelPresenter mLevelPresenter;

    private Button btnSaveImg;
    private Button btnShare;

    private RecyclerView recyclerView;
    private CardScaleHelper mCardScaleHelper = null;
    // Index of the gallery card last seen at rest. It stays -1 until showBillData's first position
    // check, and saveShowBillToAlbum and saveBillCodeImage return early while it is -1 or below 0.
    private int mLastPos = -1;
    private String mTitle = "";
    // Request parameters for selectPoster; initData adds clientType=APP.
    private Map<String, Object> mParams = new HashMap<>();
    private ShowBill.DataBean mShowBillDataBean;
    private int mSaveType = TYPE_SAVE_IMG; //0 保存海报， 1保存名片
    private String mSelectedSubTypeName = "";  //选择的等级名称
    // Package-private so LevelConfirmClickListener can read it. Only a pick in showSubTypeDialog
    // sets it, so it stays empty until the user chooses a level.
    String mSelectedSubTypeCode = "";  //选择的等级代号

    @InjectPresenter
    PosterPresenter mPosterPresenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_bill_save_img)
    Button btnBillSaveImg;
    @BindView(R.id.btn_bill_wx_share)
    Button btnBillWxShare;
    @BindView(R.id.ll_leval_container)
    LinearLayout llLevalContainer;
    @BindView(R.id.tv_now_leval)
    TextView tvNowLeval;
    @BindView(R.id.tv_tomodify)
    TextView tvTomodify;

    @BindView(R.id.rl_tosetting_leval)
    RelativeLayout rlTosettingLeval;

    @BindView(R.id.civ_bill_codeimg_headimg)
    CircleImageView civBillCodeimgHeadimg;
    @BindView(R.id.tv_bill_codeimg_name)
    TextView tvBillCodeimgName;
    @BindView(R.id.tv_bill_codeimg_invitecode)
    TextView tvBillCodeimgInvitecode;
    @BindView(R.id.iv_code_img)
    ImageView ivCodeImg;
    @BindView(R.id.btn_bill_save_codeimage)
    Button btnBillSaveCodeimage;
    @BindView(R.id.layout_bill_save_codeimg)
    LinearLayout layoutBillSaveCodeimg;

    // Records the card index each time scrolling settles. It also checks once right away, so the
    // starting card is recorded without any scroll. mCardScaleHelper must already be assigned.
    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ShowBillAct.this.notifyBackgroundChange2();
                }
            }
        });

        notifyBackgroundChange2();
    }


    /**
     * 名片生成时，填充控件中的头像、名字和邀请码
     */
    private void fillBillCodeImageView() {
        // Needs mShowBillDataBean to be non-null; saveBillCodeImage checks that before calling
        // here. Empty values leave whatever the views already show.
        if (!TextUtils.isEmpty(mShowBillDataBean.getHeadImg())) {
            Glide.with(mContext).load(mShowBillDataBean.getHeadImg()).placeholder(R.mipmap.personal)
                    .into(civBillCodeimgHeadimg);
        }
        String name = mShowBillDataBean.getName();
        if (!TextUtils.isEmpty(name)) {
            tvBillCodeimgName.setText(name);
        }

        // The invite code comes from the stored user data, not from the poster data.
        String inviteCode = UserData.getUserDataInSP().getInviteCode();
        if (!TextUtils.isEmpty(inviteCode)) {
            tvBillCodeimgInvitecode.setText("邀请码: " + inviteCode );
        }

    }

    // Only a changed position is stored and logged. For example, with mLastPos 1, settling on card
    // 2 sets it to 2, and settling on card 2 again returns at once.
    private void notifyBackgroundChange2() {
        if (mLastPos == mCardScaleHelper.getCurrentItemPos())
            return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        app.shop.config.log.LogUtils.log("=========notifyBackgroundChange()::mLastPos:" + mLastPos);
        Logger.d("=========notifyBackgroundChange()::mLastPos:" + mLastPos);
    }

    private void checkStoragePermissionAndSave() {
        // Before Android M, storage permissions are granted at install, so the save runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                saveByType();
            } else {
                // Requests both permissions. The outcome arrives in onPermissionsGranted or
                // onPermissionsDenied.
                EasyPermissions.requestPermissions(this, "保存图片需要存储权限", REQUEST_CODE_STORAGE, perms);
            }
        } else {
            saveByType();
        }
    }

    //保存海报到相册
    private void saveShowBillToAlbum() {
        // Nothing is saved until a card position is recorded, or when that card's view is not
        // currently laid out.
        if (mLastPos == -1) return;
        View view = recyclerView.getLayoutManager().findViewByPosition(mLastPos);
        if (view == null) return;

        //重置padding
        view.setPadding(0, 0, 0, 0);

        // Only ll_showbill_container inside the card is captured. Both the success and the failure
        // of the save are reported through showError as a message.
        LinearLayout botoomView = (LinearLayout)view.findViewById(R.id.ll_showbill_container);
        if (botoomView == null) return;

        ScreenshotSaver.saveViewToAlbum(this, botoomView, new ScreenshotSaver.ScreenshotSaveCallback() {
            @Override
            public void onSaveSuccess(File file) {
                showError("已保存到相册");
            }

            @Override
            public void onSaveFailed(String message) {
                showError(message);
            }
        });
    }

    // Captures the whole card view at mLastPos and shares it through ShareAction, with the outcome
    // reported to mUMShareListener.
    private void shareImage(SHARE_MEDIA shareMedia) {

        View view = recyclerView.getLayoutManager().findViewByPosition(mLastPos);
        if (view == null) return;
        Bitmap bitmap = ScreenshotSaver.captureView(this, view);
        UMImage image = new UMImage(this, bitmap);
        ShareAction shareAction = new ShareAction(this);
        shareAction.setPlatform(shareMedia);
        shareAction.withMedia(image);
        shareAction.setCallback(mUMShareListener);
        shareAction.share();

    }

    /**
     * 分享海报：有落地页时分享网页，否则分享海报截图
     *
     * @param shareType 1 分享到朋友圈，0 分享给微信好友
     */
    private void shareBill(int type, final int shareType, Map<String, String> shareMap) {
        // The web page is shared only when the flag is exactly "1" and a landing page is present;
        // anything else, poster data not loaded included, falls back to the screenshot.
        if (mShowBillDataBean != null && "1".equals(mShowBillDataBean.getExistLandingPageFlag()) && mShowBillDataBean.getLandingPage() != null) {
            //分享落地页面
            ShowBill.DataBean.LandingPageBean landingPage = mShowBillDataBean.getLandingPage();
            // Landing page fields map onto the web page bean: adverName becomes the title,
            // adverContent the content, adverShowImg the thumbnail and jumpUrl the link.
            String content = landingPage.getAdverContent();
            String contentShowImg = landingPage.getAdverContentShowImg();
            String title = landingPage.getAdverName();
            String coverImg = landingPage.getAdverShowImg();
            String shareUrl = landingPage.getJumpUrl();
            ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
            shareWebPageBean.setTitle(title);
            shareWebPageBean.setContent(content);
            shareWebPageBean.setThumbUrl(coverImg);
            shareWebPageBean.setWebpageUrl(shareUrl);
            ShareHelper.shareByType(this, 2, shareType, null, shareWebPageBean);

        } else {
            // Captures the same container that the poster save uses. Nothing is shared if the
            // current card is not laid out.
            View view = recyclerView.getLayoutManager().findViewByPosition(mLastPos);
            if (view == null) return;

            LinearLayout botoomView = (LinearLayout)view.findViewById(R.id.ll_showbill_container);

            if (botoomView == null) return;
            Bitmap bitmap = ScreenshotSaver.captureView(this, botoomView);
            ShareHelper.shareByType(this, 0, shareType, bitmap, new ShareWebPageBean());
        }

    }

    // Callback used by shareImage. Each outcome only shows a toast, and onStart does nothing.
    private final UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("ShareActionActivity", "onError(ShareActionActivity.java:68)" + "分享失败"+t.getMessage());
            ToastUtils.showToast("分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast("分享被取消");

        }
    };


    /**
     * 弹出等级选择框，选中后回填到 subTypeView
     *
     * @param subTypeView
     * @param subTypes
     */
    final void showSubTypeDialog(final TextView subTypeView, final List<NameValueGroup> subTypes) {
        // The pick is stored on the activity as well as shown in subTypeView, because the confirm
        // listener sends mSelectedSubTypeCode rather than the text. The text turns black once a
        // level is chosen.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypes)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup select) {
                        mSelectedSubTypeName = select.getName();
                        mSelectedSubTypeCode = select.getValue();

                        subTypeView.setText(mSelectedSubTypeName);
                        subTypeView.setTextColor(ShowBillAct.this.getResColor(R.color.black));
                    }
                }).show();
    }

    //弹出分享方式选择
    private void showShareDialog() {
        // The popup is anchored to btnShare. share_pyq shares with shareType 1 and share_wx with
        // shareType 0; any other view does nothing.
        SharePopupHelper.showSharePopup(mContext, btnShare, new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_pyq:
                        ShowBillAct.this.shareBill(0, 1, null);
                        break;
                    case R.id.share_wx:
                        ShowBillAct.this.shareBill(0, 0, null);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    /**
     * 保存名片到相册
     * 名片不是界面上的名片，是要动态加入数据的
     */
    private void saveBillCodeImage() {

        // Logged before the null check; Gson writes a null bean as the text null.
        Logger.d("=========mShowBillDataBean::" + new Gson().toJson(mShowBillDataBean));
        // A recorded card position is needed here too, even though the business card is built from
        // mShowBillDataBean rather than taken from a gallery card.
        if (mLastPos < 0) {
            return;
        }

        if (mShowBillDataBean == null) {
            showError("海报数据异常,请重试");
            return;
        }

        //动态填充名片中要展示的信息
        fillBillCodeImageView();

        //按控件尺寸生成二维码
        int width = ivCodeImg.getWidth();
        // The QR bitmap is sized to ivCodeImg's current laid-out width and height.
        int height = ivCodeImg.getHeight();
        Logger.d("=================toSaveCodeImage===width:" + width + ", height:" + height);

        // Encodes the poster's code link. The head image, name, invite code and QR image are all
        // set before layoutBillSaveCodeimg is captured.
        Bitmap qrBitmap = ShareUtils.createQrBitmapWithBorderFlag(mShowBillDataBean.getCodeLink(), width, height,true);


        ivCodeImg.setImageBitmap(qrBitmap);

        ScreenshotSaver.saveViewToAlbum(this, layoutBillSaveCodeimg, new ScreenshotSaver.ScreenshotSaveCallback() {
            @Override
            public void onSaveSuccess(File file) {
                showError("已保存到相册");
            }

            @Override
            public void onSaveFailed(String message) {
                showError(message);
            }
        });

    }

    /**
     * 查询等级信息
     */
    private void queryLevelData() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends an empty parameter map to request the level data.
        mShowBillPresenter.reqVipLevelData(map);
    }

    /**
     * 根据类型保存到相册
     */
    private void saveByType() {
        // Dispatches on the mSaveType recorded by the last save button that set it.
        if (mSaveType == TYPE_SAVE_CODE_IMG) {
            saveBillCodeImage();
        } else if (mSaveType == TYPE_SAVE_IMG) {
            saveShowBillToAlbum();
        }
    }

    //展示海报数据
    @Override
    public void showBillData(ShowBill.DataBean data) {
        // A null result is ignored, and any earlier poster data is kept.
        if (data == null) {
            return;
        }
        mShowBillDataBean = data;
        if (!TextUtils.isEmpty(data.getHeadImg())) {
            // Loads the head image into the business card view now; fillBillCodeImageView loads it
            // again at save time.
            Glide.with(mContext).load(mShowBillDataBean.getHeadImg()).placeholder(R.mipmap.personal)
                    .into(civBillCodeimgHeadimg);
        }

        // Each call builds a new adapter and a new scale helper starting at card 0, then
        // addScrollListener records that position. The helper has to exist first because
        // notifyBackgroundChange2 reads it.
        CardGalleryAdapter adapter = new CardGalleryAdapter(mContext, data);
        recyclerView.setAdapter(adapter);
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(recyclerView);
        addScrollListener();

        //等级模式为0时显示等级信息
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            llLevalContainer.setVisibility(View.VISIBLE);
            // Example: level "V2" with rate "30%" gives 注：当前默认等级为V2(分润比例30%). An empty level gives
            // an empty line even when a rate is present, and an empty rate drops the bracket.
            String levelText = data.getInitVipLevel();
            String initVipLevel;
            if (TextUtils.isEmpty(levelText)) {
                initVipLevel = ""; //就不显示信息
            } else {
                initVipLevel = "注：当前默认等级为" + levelText;
                String deltaRate = data.getRateShowName();
                if (!TextUtils.isEmpty(deltaRate)) {
                    initVipLevel += "(分润比例" + deltaRate + ")";
                }
            }
            tvNowLeval.setText(initVipLevel);
        }
    }

    //存储权限被拒绝
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only storage denials are handled. A new dialog is built each time and shown only while
        // the activity is not finishing.
        if (requestCode == REQUEST_CODE_STORAGE) {
            Dialog permissionDialog = DialogFactory.buildDialogWithButtons(mContext, "温馨提示", String.format(getString(R.string.permission_code_save_img), getString(com.albeza.albeza_v2_ysb.R.string.app_name)), "取消", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Opens the app details settings screen for the literal package name written
                    // here.
                    Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_ysb", null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            if (permissionDialog != null && !isFinishing() && !permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
    }

    //存储权限已授予
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + perms.size());

        // Runs the pending save once permission is granted, using the mSaveType set before the
        // request.
        saveByType();

    }


    @Override
    public void onRequestComplete(String what, String otherResult) {
        // Closes the level dialog if it is open; what and otherResult are not inspected.
        if (null != mLevelDialog && mLevelDialog.isShowing()) {
            mLevelDialog.dismiss();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_show_bill;
    }

    @Override
    protected void eventOnClick() {
        // btnSaveImg and btnShare are assigned in initView. If initView has not run before this
        // method, these calls throw NullPointerException.
        btnSaveImg.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        tvTomodify.setOnClickListener(this);
        btnBillWxShare.setOnClickListener(this);
        btnBillSaveImg.setOnClickListener(this);
        btnBillSaveCodeimage.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mParams.put("clientType", "APP");
        // Starts poster loading with the shared mParams map.
        mPosterPresenter.selectPoster(mParams);

    }

    @Override
    protected String setTitle() {
        return "拓展团队";
    }

    @Override
    protected void initView() {
        mTitle = bundle.getString("title");
        tvTitle.setText("拓展团队");

        btnSaveImg = (Button) findViewById(R.id.btn_save_img);
        btnShare = (Button) findViewById(R.id.btn_share);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A horizontal, non-reversed layout gives the side-scrolling gallery that showBillData
        // later attaches CardScaleHelper to.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from EasyPermissions' settings screen retries the save with the current
        // mSaveType.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Log.i("ShareActionActivity","onPermissionsDenied:------>自定义设置授权后返回APP");
            saveByType();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //保存海报到相册
            case R.id.btn_save_img:
                // Does not set mSaveType, so it repeats the last chosen save type, or
                // TYPE_SAVE_IMG if none was chosen.
                checkStoragePermissionAndSave();
                break;
            case R.id.tv_tomodify:
                queryLevelData();
                break;
            //分享海报
            case R.id.btn_bill_wx_share:
                //弹窗选择分享方式
                if (!ClickGuard.isAllowed()) {
                    // A tap that ClickGuard.isAllowed() rejects returns without opening the popup.
                    return;
                }
                showShareDialog();
                break;
            //保存海报直接到相册
            case R.id.btn_bill_save_img:
                // The type must be set before the permission check, because the save may run later
                // from a permission callback or onActivityResult.
                mSaveType = TYPE_SAVE_IMG;
                checkStoragePermissionAndSave();
                break;
            case R.id.btn_bill_save_codeimage:
                mSaveType = TYPE_SAVE_CODE_IMG;
                checkStoragePermissionAndSave();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    // Kept so onRequestComplete can dismiss the open level dialog. Each showLevelDialog call
    // replaces it.
    CommomDialog mLevelDialog = null;
    @Override
    public void showLevelDialog(ViplevelRsBean.DataBean data, int type) {
        if (data == null) {
            return;
        }
        //当前等级文本
        final String currentLevelText = data.getInitLevelText();
        String currentLevelCode = data.getInitLevel();

        // set dataList and listener
        List<ViplevelRsBean.DataBean.LevelsBean> levels = data.getLevels();
        // No dialog is shown when the level list is null or empty.
        if (null == levels || levels.isEmpty()) {
            return;
        }

        List<NameValueGroup> levelItems = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean level : levels) {
            // String concatenation turns a null text or value into the string "null". For example,
            // text "Gold" and value "3" give the pair ("Gold", "3").
            levelItems.add(new NameValueGroup("" + level.getText(), "" +  level.getValue()));
        }
        mLevelDialog = CommomDialog.with(mContext).setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogViewListener(ShowBillAct.this, data, currentLevelText, levelItems));
        mLevelDialog.show();
        mLevelDialog.setCanceledOnTouchOutside(true);

    }






}

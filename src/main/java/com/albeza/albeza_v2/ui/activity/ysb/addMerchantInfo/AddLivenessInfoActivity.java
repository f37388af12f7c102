/*
 * Takes the merchant's liveness photo (required item 16), uploads it, and then submits a new
 * merchant registration, submits a merchant update, or broadcasts the result back to a commitment
 * flow. initView copies the extras into fields. initData then finds item 16 in the required-item
 * list, which initView fills, so initView must have run first; initData also shows the example
 * images. A camera click leads to onImageCompressed, which shows the photo, relabels the button
 * and uploads the file. showUploadImageOcr stores the server file name, and the next click
 * submits. The response handlers either open the main screen or, on error codes "0000" and "0001",
 * reroute to web face verification or to the commitment-letter screens.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.address.MerInfoAddPresenter;
import com.albeza.albeza_v2.address.MerInfoAddView;
import com.albeza.albeza_v2.address.MerchantUpdatePresenter;
import com.albeza.albeza_v2.address.MerchantUpdateView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.rmondjone.camera.CameraActivity;

import app.shop.config.log.LogUtils;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体认证
 */
@Route(path="/ysb/addMerchantInfo/AddLivenessInfoActivity")
@PresenterBinding(presenter = { UploadImageOcrPresenter.class, MerInfoAddPresenter.class, MerchantUpdatePresenter.class })
public class AddLivenessInfoActivity extends ABPhotoActivity implements UploadImageOcrView, MerInfoAddView, MerchantUpdateView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_income_chooseimage_photo)
    TextView tvIncomeChooseimagePhoto;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;// 选择图片的类型
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;// 显示照片大图
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;// 照片的文字说明
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoCamera;// 跳转到相机,进行拍摄
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;// 显示照片示例小图
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;// 图片的说明
    @BindView(R.id.ll_button)
    LinearLayout llButton;// 按钮所在的线性布局
    private String photoAddress;// 照片存放地址
    private File picDir;// 图片目录，存放所有采集图片
    /**
     * 图片详情后台返回提供
     */
    private String photoUrl;
    /**
     * 图片详情后台返回提供,图下方的文字描述
     */
    private String remark;
    /**
     * 图片详情后台返回提供,图上方的类型名称
     */
    private String itemName;
    /**
     * 图片在进件->商户资料中的位置id
     * 图片详情后台返回提供
     */
    private int itemId;
    private int exampleBigImgId;// 照片示例大图ID
    private int exampleSmallImgId;// 照片示例小图ID
    private String filePath;// 本地图片路径
    private List<PhotoInfo.Body> photoBodyList;
    // The last ariList entry whose item id is 16, copied into a PhotoInfo.Body; stays null when no
    // entry matches, and then initData shows nothing for the item.
    private PhotoInfo.Body photoBody;
    private int exampleGridImgId = 0;
    // Server-side name of the uploaded liveness photo, set by showUploadImageOcr. While it is
    // empty, every button click re-uploads instead of submitting, so its emptiness decides between
    // uploading and moving on.
    private String uploadedFileName = "";
    // Absolute path of the most recently compressed photo, set in onImageCompressed and used when
    // a click has to retry the upload.
    private String imagePath = "";

    // Injected through the PresenterBinding list on the class; uploadOcrImage calls it, and this
    // activity receives the result as its UploadImageOcrView in showUploadImageOcr.
    @InjectPresenter
    UploadImageOcrPresenter uploadPresenter;

    // Called by submitNewMerchantInfo; this activity receives the result as its MerInfoAddView in
    // showMerInfoAdd.
    @InjectPresenter
    MerInfoAddPresenter merchantInfoPresenter;

    // Called by submitMerchantUpdate; this activity receives the result as its MerchantUpdateView
    // in showUpdateMerchant.
    @InjectPresenter
    MerchantUpdatePresenter updateMerchantPresenter;

    // Reused one-element list: uploadOcrImage clears it before each request, so only the current
    // photo is ever sent.
    private List<String> imagePaths = new ArrayList<>(1);

    // initView replaces this default with the "add_base_type" extra, which is null when the extra
    // is missing. The click handler sends anything other than "0", null included, down the update
    // path.
    private String addBaseType = "0"; //0:新增进件  其他：修改进件
    // When this is "shoukuan_fuwu", onImageCompressed labels the button "确认", and the result is
    // broadcast back instead of being submitted.
    private String goEntityType = "xiao_wei";
    private String voiceOrderNo = "";
    // This and actAmount are sent as activityTypeNo and actAmount by both submit methods. They
    // keep the values initView read and are not changed by the response handlers, which write only
    // the commitment fields below.
    private String voiceActivityTypeNo = "";
    private String actAmount = "";

    // These three fields start from the same extras as the voice fields above. The error-code
    // branches of both response handlers overwrite them, and the "确认" click broadcasts them.
    private String voiceAuthOrderNo = ""; //承诺函认证的订单号
    private String commitmentActivityTypeNo = ""; //承诺函认证的类型
    private String commitmentActAmount = "";    //承诺函认证的金额
    // The required-item list from the "ariList" extra; initData reads its size directly, so it
    // must be set before initData runs.
    List<RequireItemInfo.BodyBean.AriListBean> ariList;

    @Override
    protected int getContentView() {
        return R.layout.activity_showliveness_img;
    }

    @Override
    protected String setTitle() {
        return "真人认证";
    }

    // Collects the registration fields from the extras and the stored user data, and sends them
    // through merchantInfoPresenter. The answer arrives in showMerInfoAdd.
    private void submitNewMerchantInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());

        params.put("merchantType", bundle.getString("merchantType", ""));
        params.put("businessExtendType", "MER_MCC");
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));

        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("parentNode", bundle.getString("parentNode"));
        // Filters the incoming attachment list with the "16_" prefix, then appends the uploaded
        // liveness name and a closing comma. This only makes sense once uploadedFileName is
        // non-empty, which the click handler checks before calling.
        params.put("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",");
        params.put("sn", bundle.getString("sn"));
        // pasmNo is sent with the same value as sn.
        params.put("pasmNo", bundle.getString("sn"));
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));

        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("account_type", bundle.getString("accountType"));

        //承诺函的标题、内容、金额都存在时为 true，否则为 false
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (TextUtils.isEmpty(commitment.getTitle()) || TextUtils.isEmpty(commitment.getContent()) ||
                    TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "false");
            } else {
                params.put("isCommitment", "true");
            }
        } else {
            params.put("isCommitment", "false");
        }
        //承诺函保存电子签名
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        // This block runs after the signature block above, so for a voice-authenticated submission
        // it replaces any stored signature with an empty string. Swapping the two blocks would
        // change what is sent.
        if (bundle.getBoolean("is_voice_auth", false)) {
            String voiceOrderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voiceOrderNo);
            params.put("signature", "");//进件这些要传空数据
        }
        params.put("businessEndTime", bundle.getString("businessEndTime", ""));//营业期限结束时间
        params.put("timelimit", bundle.getString("timelimit", ""));//证件期限
        // Falls back to "0" when the extra is absent.
        params.put("checkSpecialBpId", bundle.getString("checkSpecialBpId", "0"));//默认0
        params.put("isNoChangeLawyer", true);//是否有主体法人代表不一致
        // Uses the values initView read, not the commitment fields that the response handlers
        // update.
        params.put("activityTypeNo", voiceActivityTypeNo);
        params.put("actAmount", actAmount);

        Logger.d("picAttachment2-->" + bundle.getString("picAttachment"));
        //提交进件
        merchantInfoPresenter.submitRegister(params);

    }


    // On success it stores the auth code, stores the merchant number both as merchantNo and as
    // entity_id, saves the merchant name and opens MainAutoActivity with the current extras. On
    // failure it shows the message and stops if no error code came back. Otherwise it reroutes
    // with a copy of the extras.
    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            String authCode = dataBean.getBody().getAuthCode();
            YsbUserData.getUserDataInSP().setAuthCode(authCode);
            YsbUserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityUtils.start(mContext, MainAutoActivity.class, bundle);
        } else {
            showError(dataBean.getHeader().getErrMsg());
            String errCode = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(errCode)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            // The empty Bundle is discarded at once; the shallow clone lets the next screen get
            // changed extras without touching this activity's bundle.
            bundle2 = (Bundle) bundle.clone();
            // For face verification, the commitment and voice keys are removed so the next screen
            // does not see the old commitment state. The server's order number, type and amount
            // are stored in the fields and in the copy, and the web page URL goes under
            // "canps_query".
            if (errCode.equals("0000")) {//人脸识别

                bundle2.remove("commitment");
                bundle2.remove("is_voice_auth");
                bundle2.remove("voice_order_no");
                bundle2.remove("CommitmentLetterSignature");

                //web页进行认证
                bundle2.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceAuthOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                commitmentActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                commitmentActAmount = dataBean.getBody().getVoiceAuth().getActAmount();

                bundle2.putString("voice_order_no", voiceAuthOrderNo);
                bundle2.putString("voice_activity_type_no", commitmentActivityTypeNo);
                bundle2.putString("act_amount", commitmentActAmount);
                bundle2.putBoolean("ISAddMerchantInfoAgain", true);
                //处理返回的携带的图片 避免重复走活体
                String attachments = StringUtils.filterAttachments(new String[]{"16_"}, bundle2.getString("picAttachment"));
                attachments += uploadedFileName;
                bundle2.putString("picAttachment", attachments);
                goActivity("/config/path/WebViewH5faceverifyAct", bundle2);

            } else if (errCode.equals("0001")) {   //走承诺函认证
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceAuthOrderNo = "";
                    commitmentActivityTypeNo = commitment.getActivityTypeNo();
                    commitmentActAmount = commitment.getActAmount();

                    bundle2.putString("voice_order_no", "");
                    bundle2.putString("voice_activity_type_no", commitmentActivityTypeNo);
                    bundle2.putString("act_amount", commitmentActAmount);
                    bundle2.putSerializable("commitment", commitment);
                    bundle2.putBoolean("ISAddMerchantInfoAgain", true);
                    //处理返回的携带的图片 避免重复走活体
                    String attachments = StringUtils.filterAttachments(new String[]{"16_"}, bundle2.getString("picAttachment"));
                    attachments += uploadedFileName;
                    bundle2.putString("picAttachment", attachments);
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle2);
                    } else {
                        goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle2);
                    }

                } else {
                    // Without a commitment bean, this screen is reopened with the copied extras
                    // unchanged except for nothing added.
                    goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle2);
                }
            }

        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    @Override
    protected void initData() {

        photoBodyList = new ArrayList<>();

        // The loop does not stop at the first match, so with several item-16 entries the last one
        // wins. The three example image resources come from MerchantIcons by item id.
        int listSize = ariList.size();
        for (int i = 0; i < listSize; i++) {
            if (16 == ariList.get(i).getItem_id()) {
                photoBody = new PhotoInfo.Body();
                photoBody.setPhoto_address(ariList.get(i).getPhoto_address());
                photoBody.setItem_id(ariList.get(i).getItem_id());
                photoBody.setItem_name(ariList.get(i).getItem_name());
                photoBody.setRemark(ariList.get(i).getRemark());
                photoBody.setExampleGridImg_id(MerchantIcons.getDefaultIcon(ariList.get(i).getItem_id()));
                photoBody.setExampleBigImg_id(MerchantIcons.getBigIcon(ariList.get(i).getItem_id()));
                photoBody.setExampleSmallImg_id(MerchantIcons.getSmallIcon(ariList.get(i).getItem_id()));
            }
        }

        if (photoBody != null) {
            itemName = photoBody.getItem_name();// 相片上方类型名称
            photoUrl = photoBody.getPhoto();
            remark = photoBody.getRemark();// 照相注意事项
            LogUtils.log(TAG, "========remarks::" + remark);
            photoAddress = photoBody.getPhoto_address();// 照片存放地址
            itemId = photoBody.getItem_id();// 用于标识是哪一个图(服务端)
            filePath = photoBody.getFilaPath();// 本地文件路径
            exampleBigImgId = photoBody.getExampleBigImg_id();// 大的示例图片
            exampleSmallImgId = photoBody.getExampleSmallImg_id();// 小的示例图片
            loadExampleImages();

            if (!TextUtils.isEmpty(itemName)) {
                tvIncomeChooseimageType.setText(itemName);
            }

            loadExampleImages();

            // 图片根目录创建
            picDir = new File(FileUtils.sdCardPath, getDirectoryName());
            if (!picDir.exists()) {
                picDir.mkdirs();
            }

            // Only a non-empty remark replaces the layout's default text.
            if (StringUtils.isNotEmpty(remark)) {
                tvItemRemark.setText(remark + "");
            }
        }

    }

    @SuppressWarnings("ResourceType")
    private void loadExampleImages() {
        // 有本地路径时加载本地图片
        if (StringUtils.isNotEmpty(filePath)) {
            Glide.with(this).load(filePath).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleBigImgId).error(exampleBigImgId).into(iconIncomeChooseimageContent);
        } else {
            // 加载示例大图
            Glide.with(this).load(exampleBigImgId).into(iconIncomeChooseimageContent);

        }
        Glide.with(this).load(exampleSmallImgId).into(iconIncomeChooseimageExample2);
    }

    @OnClick({ R.id.btn_income_chooseimage_into_camera })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_income_chooseimage_into_camera:
                if (TextUtils.equals(btnIncomeChooseimageIntoCamera.getText().toString(), "提交认证")) {
                    // If the earlier upload has not produced a name yet, the click only retries
                    // the upload. The user has to tap again after showUploadImageOcr stores the
                    // name before anything is submitted.
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        uploadOcrImage(imagePath, itemId);
                    } else {
                        //判断是否是进件 还是修改商户资料
                        if ("0".equals(addBaseType)) { //进件
                            submitNewMerchantInfo();
                        } else { //修改商户资料
                            submitMerchantUpdate();
                        }

                    }

                } else if (TextUtils.equals(btnIncomeChooseimageIntoCamera.getText().toString(), "确认")) {

                    if (TextUtils.isEmpty(uploadedFileName)) {
                        uploadOcrImage(imagePath, itemId);
                    } else {
                        // The broadcast is limited to this app's package through setPackage. It
                        // hands the signature, the liveness file name and the commitment order
                        // data to the "serve_detail_receiver" listener, and then this screen
                        // closes.
                        Intent intent = new Intent();
                        intent.setAction("serve_detail_receiver");
                        intent.setPackage(getPackageName());
                        intent.putExtra("receiver_type", "commitment");
                        intent.putExtra("tempSignPic", bundle.getString("CommitmentLetterSignature"));
                        intent.putExtra("tempLivPic", uploadedFileName);
                        intent.putExtra("voice_order_no", voiceAuthOrderNo);
                        intent.putExtra("voice_activity_type_no", commitmentActivityTypeNo);
                        intent.putExtra("act_amount", commitmentActAmount);
                        sendBroadcast(intent);
                        finish();
                    }
                } else {//拍照
                    // A commitment with title, content and amount all present opens the camera
                    // with the agreement text and the SMALLIVENESS overlay. A missing or
                    // incomplete commitment opens the plain LIVENESS camera. In both cases the
                    // file is named after the item id, for example "16".
                    if (bundle.getSerializable("commitment") != null) {
                        GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
                        if (TextUtils.isEmpty(commitment.getContent()) || TextUtils.isEmpty(commitment.getTitle()) ||
                                TextUtils.isEmpty(commitment.getActAmount())) {
                            setFileName(String.valueOf(itemId));
                            checkCameraViewWithFlag(true, itemId, CameraActivity.MongolianLayerType.LIVENESS, defaultType);
                        } else {
                            // This local bundle hides the field, so the field is reached as
                            // this.bundle in the lines below.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("showAgreement", true);
                            bundle.putString("title", commitment.getTitle());
                            bundle.putString("userName", this.bundle.getString("account_name"));
                            bundle.putString("CommitmentLetterSignPicPath", this.bundle.getString("CommitmentLetterSignPicPath"));
                            String Content = commitment.getContent();
                            android.text.SpannableStringBuilder agreementText = StringUtils.buildAgreementText(AddLivenessInfoActivity.this, Content, commitment.getActAmount(), this.bundle.getString("account_name"));
                            setFileName(String.valueOf(itemId));
                            startCameraWithExtras(true, itemId, CameraActivity.MongolianLayerType.SMALLIVENESS, 1, bundle, agreementText);
                        }
                    } else {
                        setFileName(String.valueOf(itemId));
                        checkCameraViewWithFlag(true, itemId, CameraActivity.MongolianLayerType.LIVENESS, defaultType);
                    }


                }
                break;

        }

    }


    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // Only the body's file name is stored; if it is null or empty, the next click stays on the
        // re-upload path.
        uploadedFileName = dataBean.getBody().getFileName();
    }

    @Override
    public void showUpdateMerchant(UpdateMerchantInfo dataBean) {
        // It mirrors showMerInfoAdd but reports through toasts. Its "0000" branch does not append
        // the uploaded name to the attachments and closes this screen. Its "0001" branch leaves
        // picAttachment as it is.
        if (dataBean.getHeader().getSucceed()) {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityUtils.start(mContext, MainAutoActivity.class, bundle);

        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            String errCode = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(errCode)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2 = (Bundle) bundle.clone();
            if (errCode.equals("0000")) {//人脸识别

                bundle2.remove("commitment");
                bundle2.remove("is_voice_auth");
                bundle2.remove("voice_order_no");
                bundle2.remove("CommitmentLetterSignature");


                //web页进行认证
                bundle2.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceAuthOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                commitmentActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                commitmentActAmount = dataBean.getBody().getVoiceAuth().getActAmount();

                bundle2.putString("voice_order_no", voiceAuthOrderNo);
                bundle2.putString("voice_activity_type_no", commitmentActivityTypeNo);
                bundle2.putString("act_amount", commitmentActAmount);
                bundle2.putBoolean("ISAddMerchantInfoAgain", true);

                //处理返回的携带的图片
                String attachments = StringUtils.filterAttachments(new String[]{"16_"}, bundle2.getString("picAttachment"));
                bundle2.putString("picAttachment", attachments);

                goActivity("/config/path/WebViewH5faceverifyAct", bundle2);
                finish();

            } else if (errCode.equals("0001")) {   //走承诺函认证

                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceAuthOrderNo = "";
                    commitmentActivityTypeNo = commitment.getActivityTypeNo();
                    commitmentActAmount = commitment.getActAmount();

                    bundle2.putString("voice_order_no", voiceAuthOrderNo);
                    bundle2.putString("voice_activity_type_no", commitmentActivityTypeNo);
                    bundle2.putString("act_amount", commitmentActAmount);
                    bundle2.putSerializable("commitment", commitment);
                    bundle2.putBoolean("ISAddMerchantInfoAgain", true);

                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle2);
                    } else {
                        goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle2);
                    }

                } else {
                    goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle2);
                }
            }
        }
    }

    // Builds the update request. It differs from the registration request in several ways: the
    // merchant number comes from the stored entity_id, and the attachments go under "attachment"
    // instead of "picAttachment". In addition, parentNode, sn and pasmNo are sent empty, and there
    // is no checkSpecialBpId. The response arrives in showUpdateMerchant.
    private void submitMerchantUpdate() {

        Map<String, Object> params = new HashMap<>();

        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());

        params.put("merchantType", bundle.getString("merchantType", ""));
        params.put("businessExtendType", "MER_MCC");
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));

        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));

        // Same attachment rule as registration: the filtered list, then the liveness name, then a
        // comma.
        String attachments = StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment"));
        attachments += uploadedFileName;
        attachments += ",";

        params.put("attachment", attachments);
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("account_type", bundle.getString("accountType"));
        params.put("parentNode", "");
        params.put("sn", "");
        params.put("pasmNo", "");

        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (TextUtils.isEmpty(commitment.getTitle()) || TextUtils.isEmpty(commitment.getContent()) ||
                    TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "false");
            } else {
                params.put("isCommitment", "true");
            }
        } else {
            params.put("isCommitment", "false");
        }
        //承诺函保存电子签名
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        if (bundle.getBoolean("is_voice_auth", false)) {
            String voiceOrderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voiceOrderNo);
            params.put("signature", "");//进件这些要传空数据
        }

        params.put("businessEndTime", bundle.getString("businessEndTime", ""));//营业期限结束时间
        params.put("timelimit", bundle.getString("timelimit", ""));//证件期限
        params.put("isNoChangeLawyer", true);

        params.put("activityTypeNo", voiceActivityTypeNo);
        params.put("actAmount", actAmount);

        Logger.t(TAG).d("attachment=" + params.get("attachment"));
        // The whole parameter map is logged as JSON through Gson.
        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        updateMerchantPresenter.reqUpdateMerchant(params);


    }

    // Sends one image with an empty parameter map. itemId is updated only after the request has
    // been issued.
    private void uploadOcrImage(final String filepath, final int itemid) {
        imagePaths.clear();
        imagePaths.add(filepath);
        HashMap<String, Object> params = new HashMap<>();   // 暂时没有参数
        uploadPresenter.reqUploadImageOcr(imagePaths, params);
        itemId = itemid;
    }

    @Override
    protected void initView() {
        // Every value is read from the extras without a default, except goEntityType, so a missing
        // key leaves the field null. The voice fields and the commitment fields start from the
        // same three extras.
        addBaseType = bundle.getString("add_base_type");
        goEntityType = bundle.getString("goEntityType", "xiao_wei");
        voiceOrderNo = bundle.getString("voice_order_no");
        voiceActivityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");

        voiceAuthOrderNo = bundle.getString("voice_order_no");
        commitmentActivityTypeNo = bundle.getString("voice_activity_type_no");
        commitmentActAmount = bundle.getString("act_amount");

        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
    }

    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemid) {
        imagePath = imgFile.getAbsolutePath();
        // 显示拍摄的照片
        Glide.with(this).load(imgFile.getAbsoluteFile())
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.personal).into(iconIncomeChooseimageContent);
        //收款服务入口只需确认，其余入口提交认证
        if ("shoukuan_fuwu".equals(goEntityType)) {
            btnIncomeChooseimageIntoCamera.setText("确认");
        } else {
            btnIncomeChooseimageIntoCamera.setText("提交认证");
        }

        uploadOcrImage(imgFile.getAbsolutePath(), itemid);
    }

}

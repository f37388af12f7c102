/*
 * Runs the live-person photo step of merchant onboarding: it takes a face photo, uploads it, and
 * then either forwards to the signature screen or submits the merchant data itself. initView
 * copies the required-item list and the voice and commitment values out of the incoming bundle,
 * and initData picks item 16 from that list to fill the labels, the preview and the photo folder.
 * The single button works as a small state machine keyed on its text: any text other than "下一步" or
 * "提交认证" opens the camera, and onImageCompressed sets one of those two texts and starts the
 * upload. showUploadImageOcr records the server file name that later clicks need. Submission goes
 * to the add or update presenter depending on add_base_type, and the callbacks either open
 * MainAutoActivity or, on error codes "0000" and "0001", reroute with a cloned bundle.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ActivityUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.address.MerInfoAddPresenter;
import com.albeza.albeza_v2.address.MerInfoAddView;
import com.albeza.albeza_v2.address.MerchantUpdatePresenter;
import com.albeza.albeza_v2.address.MerchantUpdateView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import app.shop.config.log.LogUtils;
import com.albeza.common.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc 人脸识别
 */
@PresenterBinding(presenter = {UploadImageOcrPresenter.class, MerInfoAddPresenter.class, MerchantUpdatePresenter.class})
@Route(path = "/ysb/addMerchantInfo/AddEntityLivenessActivity")
public class AddEntityLivenessActivity extends ABPhotoActivity implements UploadImageOcrView, MerInfoAddView, MerchantUpdateView {

    // Sends the captured photo to the server; its answer arrives in showUploadImageOcr, which sets
    // uploadedFileName.
    @InjectPresenter
    UploadImageOcrPresenter ocrPresenter;
    // Used when addBaseType is "0": submitRegister is answered by showMerInfoAdd.
    @InjectPresenter
    MerInfoAddPresenter addMerchantPresenter;
    // Used for any other addBaseType, null included: reqUpdateMerchant is answered by
    // showUpdateMerchant.
    @InjectPresenter
    MerchantUpdatePresenter updateMerchantPresenter;

    // Required-item list passed in as the "ariList" extra. initData scans it for item 16 and calls
    // size() on it directly, so the extra must be present.
    List<RequireItemInfo.BodyBean.AriListBean> requireItems;

    // Set only when item 16 is found. It gathers that item's name, remark, address and the
    // MerchantIcons image ids, and initData copies them into the fields below.
    private PhotoInfo.Body photoBody;

    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoCamera;
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    // These fields are filled from photoBody in initData and keep their defaults (null or 0) when
    // item 16 is absent.
    private String itemName;
    private String photoUrl;
    private String remark;
    private String photoAddress;
    private File photoDir;
    private String filePath;
    private int photoItemId;
    private int exampleBigImgId;
    private int exampleSmallImgId;
    // Server name of the uploaded photo. Empty means no upload has returned a name yet, which is
    // what onClick checks before moving on. It is appended to picAttachment on every outgoing
    // path.
    private String uploadedFileName = "";
    // Local path of the last compressed photo; onClick uploads it again while uploadedFileName is
    // still empty.
    private String imagePath = "";
    // Reused list holding exactly one path, which is cleared before each upload.
    private List<String> imagePaths = new ArrayList<>(1);
    private String extraText = "";
    private String voiceOrderNo = "";
    // Read in initView from voice_activity_type_no and act_amount, and sent unchanged by both
    // submit methods.
    private String activityTypeNo = "";
    private String actAmount = "";
    // initView overwrites this with the add_base_type extra. onClick compares it with "0", so null
    // or any other value goes to the update call.
    private String addBaseType = "0";         //0新流程走录入接口  默认   1走更新接口
    //声音验证订单编号
    private String orderNo = "";
    //声音验证活动编号
    private String commitmentActivityTypeNo = "";
    //声音活动金额
    private String commitmentActAmount = "";

    // Runs when the button reads "下一步". It rewrites picAttachment in the screen's own bundle, so
    // the new file name travels on to AddEntitySignActivity. Example: if filterAttachments returns
    // "A," and the upload returned "B", the bundle then holds "A,B,".
    private void goSignActivity() {
        String[] picPath = {"16_"};
        bundle.putString("picAttachment", StringUtils.filterAttachments(picPath, bundle.getString("picAttachment")) + uploadedFileName + ",");
        goActivity("/ysb/addMerchantInfo/AddEntitySignActivity", bundle);
    }


    /**
     * 提交用户录入数据接口
     */
    private void submitAddMerchant() {
        // Builds the registration request from the stored user's phone and id plus values gathered
        // by earlier screens in bundle. An extra that is absent is put as null.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());
        params.put("merchantType", bundle.getString("merchantType"));
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("parentNode", bundle.getString("parentNode"));

        // Any "16_" entries are first passed to StringUtils.filterAttachments, then the name from the
        // last upload is appended with a trailing comma. goSignActivity and showMerInfoAdd build
        // the list the same way. The "16_" tag goes with item id 16, the only item read in
        // initData.
        String picAttachment = bundle.getString("picAttachment");
        String[] picPath = {"16_"};
        picAttachment = StringUtils.filterAttachments(picPath, picAttachment);
        picAttachment = picAttachment + uploadedFileName + ",";

        params.put("picAttachment", picAttachment);
        // Logs the bundle's value as it was received, not the rebuilt list placed in params.
        Logger.d("picAttachment4_1-->" + bundle.getString("picAttachment"));
        params.put("sn", bundle.getString("sn"));
        // pasmNo is sent with the same sn value.
        params.put("pasmNo", bundle.getString("sn"));
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        params.put("account_type", bundle.getString("accountType"));
        params.put("bankMobilePhone", bundle.getString("bankMobilePhone"));

        //声音承诺验证
        params.put("isCommitment", "false");
        // isCommitment becomes "true" only when a commitment bean is present and its title,
        // content and amount are all non-empty; otherwise the "false" put above stays.
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitmentBean.getTitle()) && !TextUtils.isEmpty(commitmentBean.getContent()) && !TextUtils.isEmpty(commitmentBean.getActAmount())) {
                params.put("isCommitment", "true");
            }
        }
        //电子签名
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            // A signature is sent only when a commitment-letter signature was carried in the
            // bundle.
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        //声音认证
        if (bundle.getBoolean("is_voice_auth", false)) {
            // This block runs after the signature step, so when is_voice_auth is true the
            // signature is replaced by an empty string.
            String voice_order_no = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voice_order_no);
            params.put("signature", "");
        }

        // Sent as a Boolean, unlike the string flags above.
        params.put("isNoChangeLawyer", true);
        // Example: a 0001 response whose commitment has activity type "X" puts "X" under
        // voice_activity_type_no. initView on the reopened screen reads it into activityTypeNo,
        // and it is sent here.
        params.put("activityTypeNo", activityTypeNo);
        params.put("actAmount", actAmount);

        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        // The server's answer comes back through showMerInfoAdd.
        addMerchantPresenter.submitRegister(params);
    }


    /**
     * 提交 更新商户信息接口
     */
    private void submitUpdateMerchant() {
        // Uses the same request shape as submitAddMerchant, with three differences: it adds the
        // stored merchant number, it sends the attachment list under "attachment" instead of
        // "picAttachment", and it sends parentNode, sn and pasmNo empty.
        Map<String, Object> params = new HashMap<>();
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());
        // trim is called directly, so a stored merchant number must exist here.
        params.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo().trim());
        params.put("merchantType", bundle.getString("merchantType"));
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        // The list is built exactly as in submitAddMerchant.
        String picAttachment = bundle.getString("picAttachment");
        String[] picPath = {"16_"};
        picAttachment = StringUtils.filterAttachments(picPath, picAttachment);
        picAttachment = picAttachment + uploadedFileName + ",";

        params.put("attachment", picAttachment);
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        params.put("account_type", bundle.getString("accountType"));
        params.put("parentNode","");
        params.put("sn","");
        params.put("pasmNo","");

        //声音承诺验证
        params.put("isCommitment", "false");
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitmentBean.getTitle()) && !TextUtils.isEmpty(commitmentBean.getContent()) && !TextUtils.isEmpty(commitmentBean.getActAmount())) {
                params.put("isCommitment", "true");
            }
        }
        //电子签名
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        //声音认证
        if (bundle.getBoolean("is_voice_auth", false)) {
            String voice_order_no = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voice_order_no);
            params.put("signature", "");
        }

        params.put("isNoChangeLawyer", true);
        params.put("activityTypeNo", activityTypeNo);
        params.put("actAmount", actAmount);
        Logger.d("picAttachment4_2-->"+bundle.getString("picAttachment"));
        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        // The server's answer comes back through showUpdateMerchant.
        updateMerchantPresenter.reqUpdateMerchant(params);
    }


    /**
     * 加载相机拍照之后的的预览
     */
    private void loadPhotoPreview() {

        // With no file path, only item 16's example image is shown. With a path, caching is turned
        // off so the file is read fresh on every load, and the example image serves as both
        // placeholder and error image.
        if (StringUtils.isNotEmpty(filePath)) {
            Glide.with(this)
                    .load(filePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(exampleBigImgId)
                    .error(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        } else {

            Glide.with(this)
                    .load(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        }

    }

    // Uploads a single file. Clearing the list first means a retry never sends an older path
    // alongside the current one.
    private void uploadImageForOcr(final String filepath, final int itemid) {
        imagePaths.clear();
        imagePaths.add(filepath);

        Map<String, String> params = new HashMap<>(1);
        // brId is photoItemId, the item id found in initData, whatever itemid is passed in.
        params.put("brId", photoItemId + "");
        ocrPresenter.reqUploadImageOcr(imagePaths, params);
    }

    // Override from ABPhotoActivity that receives the compressed capture. imagePath is stored
    // before the button text changes, so once onClick sees "下一步" or "提交认证" a retried upload always
    // has a path. ISAddMerchantInfoAgain chooses between those texts, and so decides whether the
    // next click goes to signing or submits directly.
    @Override
    protected void onImageCompressed(File file, Bitmap bitmapCompress, int itemid) {
        imagePath = file.getAbsolutePath();
        // Memory and disk caches are skipped so that a new capture under the same file name is not
        // shown from cache.
        Glide.with(this).load(file.getAbsoluteFile()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.personal).into(iconIncomeChooseimageContent);
        if (bundle.getBoolean("ISAddMerchantInfoAgain", false)) {
            btnIncomeChooseimageIntoCamera.setText("提交认证");
        } else {
            btnIncomeChooseimageIntoCamera.setText("下一步");
        }
        // The upload starts at once; uploadedFileName is set only when showUploadImageOcr answers.
        uploadImageForOcr(file.getAbsolutePath(), itemid);
    }


    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        uploadedFileName = dataBean.getBody().getFileName();
    }



    // On success, saves the returned auth code and merchant number (also stored as entity id) plus
    // the merchant name, then opens MainAutoActivity with the current bundle. On failure, shows
    // the message; only error codes "0000" and "0001" reroute, and an empty or other code stops at
    // the message.
    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if(dataBean.getHeader().getSucceed()){
            YsbUserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            YsbUserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityUtils.startActivity(mContext, MainAutoActivity.class, bundle);
        }else{
            showError(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) return;
            // Works on a clone so the screen's own bundle stays unchanged. The local name hides
            // the field for the rest of this block.
            Bundle bundle = (Bundle) this.bundle.clone();
            // For 0000, it drops the commitment, voice-auth and signature entries, then passes the
            // H5 URL as canps_query along with the new voice order, activity type and amount
            // before opening the face-verify web page.
            if (error.equals("0000")) {//跳H5
                bundle.remove("commitment");
                bundle.remove("is_voice_auth");
                bundle.remove("voice_order_no");
                bundle.remove("CommitmentLetterSignature");
                bundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                orderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                commitmentActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                commitmentActAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                bundle.putString("voice_order_no", orderNo);
                bundle.putString("voice_activity_type_no", commitmentActivityTypeNo);
                bundle.putString("act_amount", commitmentActAmount);
                // Uses the same filter-and-append as the submit methods, so the next screen
                // receives the uploaded photo in its list.
                String picAttachment = bundle.getString("picAttachment");
                String[] picPath = {"16_"};
                picAttachment = StringUtils.filterAttachments(picPath, picAttachment);
                picAttachment = picAttachment + uploadedFileName + ",";
                bundle.putString("picAttachment", picAttachment);
                goActivity("/config/path/WebViewH5faceverifyAct", bundle);
            } else if (error.equals("0001")) {
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    orderNo = "";
                    commitmentActivityTypeNo = commitment.getActivityTypeNo();
                    commitmentActAmount = commitment.getActAmount();

                    bundle.putString("voice_order_no", orderNo);
                    bundle.putString("voice_activity_type_no", commitmentActivityTypeNo);
                    bundle.putString("act_amount", commitmentActAmount);
                    bundle.putSerializable("commitment", commitment);

                    String picAttachment = bundle.getString("picAttachment");
                    String[] picPath = {"16_"};
                    picAttachment = StringUtils.filterAttachments(picPath, picAttachment);
                    picAttachment = picAttachment + uploadedFileName + ",";
                    bundle.putString("picAttachment", picAttachment);

                    // A requireSignature of "1" leads to the letter-signing screen. Any other
                    // value reopens this screen, where the camera shows the agreement overlay if
                    // the bean has a title, content and amount.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //签署承诺函
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle);
                    } else {
                        //不需要签署承诺函
                        goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle);
                    }
                } else {
                    // Without a commitment bean, this screen is reopened with the clone unchanged.
                    goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle);
                }
            }
        }
    }


    // Unlike showMerInfoAdd, success only saves the merchant name and shows the server message as
    // a toast before opening MainAutoActivity. Failure is handled the same way for "0000". For
    // "0001", picAttachment is not rebuilt, and a null commitment opens no screen.
    @Override
    public void showUpdateMerchant(UpdateMerchantInfo dataBean) {
        if(dataBean.getHeader().getSucceed()){
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityUtils.startActivity(mContext, MainAutoActivity.class, bundle);
        }else{
            ToastUtils.showToast( dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) return;
            Bundle bundle = (Bundle) this.bundle.clone();
            if (error.equals("0000")) {//跳H5
                bundle.remove("commitment");
                bundle.remove("is_voice_auth");
                bundle.remove("voice_order_no");
                bundle.remove("CommitmentLetterSignature");
                bundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                // These fields are updated as well, though the next screen takes its values from
                // the bundle.
                orderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                commitmentActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                commitmentActAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                bundle.putString("voice_order_no", orderNo);
                bundle.putString("voice_activity_type_no", commitmentActivityTypeNo);
                bundle.putString("act_amount", commitmentActAmount);
                // On this path the "16_" entries are removed and the uploaded file name is
                // appended.
                String picAttachment = bundle.getString("picAttachment");
                String[] picPath = {"16_"};
                picAttachment = StringUtils.filterAttachments(picPath, picAttachment);
                picAttachment = picAttachment + uploadedFileName + ",";
                bundle.putString("picAttachment", picAttachment);
                goActivity("/config/path/WebViewH5faceverifyAct", bundle);
            } else if (error.equals("0001")) {
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    orderNo = "";
                    commitmentActivityTypeNo = commitment.getActivityTypeNo();
                    commitmentActAmount = commitment.getActAmount();

                    bundle.putString("voice_order_no", orderNo);
                    bundle.putString("voice_activity_type_no", commitmentActivityTypeNo);
                    bundle.putString("act_amount", commitmentActAmount);
                    bundle.putSerializable("commitment", commitment);
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //签署承诺函
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle);
                    } else {
                        //不需要签署承诺函
                        goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle);
                    }
                }
            }
        }

    }


    // Copies the flow values out of bundle. The voice order number, activity type and amount are
    // read twice, into the submit fields and into the commitment fields, and the response handlers
    // later overwrite the commitment fields.
    @Override
    protected void initView() {
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");

        voiceOrderNo = bundle.getString("voice_order_no");
        activityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");

        orderNo = bundle.getString("voice_order_no");
        commitmentActivityTypeNo = bundle.getString("voice_activity_type_no");
        commitmentActAmount = bundle.getString("act_amount");

        addBaseType = bundle.getString("add_base_type");

    }

    // Nothing is registered here; the button is wired through @OnClick below.
    @Override
    protected void eventOnClick() {

    }

    // The button's text decides the action. "下一步" and "提交认证" are set only in onImageCompressed,
    // and any other text opens the camera.
    @OnClick({R.id.btn_income_chooseimage_into_camera})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {

            case R.id.btn_income_chooseimage_into_camera://具体操作取决于按钮文字

                if (TextUtils.equals(btnIncomeChooseimageIntoCamera.getText().toString(), "下一步")) {
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        //照片还没有上传成功时，重新上传照片
                        uploadImageForOcr(imagePath, photoItemId);
                    } else {
                        //跳转到签名界面
                        goSignActivity();
                    }
                } else if (TextUtils.equals(btnIncomeChooseimageIntoCamera.getText().toString(), "提交认证")) {
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        //照片还没有上传成功时，重新上传照片
                        uploadImageForOcr(imagePath, photoItemId);
                    } else {
                        //需调用接口提交认证
                        if ("0".equals(addBaseType)) {
                            submitAddMerchant();
                        } else {
                            submitUpdateMerchant();//更新
                        }
                    }
                } else {
                    // A complete commitment bean, with content, title and amount all non-empty,
                    // opens the camera in SMALLIVENESS mode with agreement text built from the
                    // content, amount and account_name. Otherwise the plain LIVENESS camera is
                    // used.
                    if (bundle.getSerializable("commitment") != null) {
                        GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
                        if (!TextUtils.isEmpty(commitmentBean.getContent()) && !TextUtils.isEmpty(commitmentBean.getTitle()) && !TextUtils.isEmpty(commitmentBean.getActAmount())) {
                            // A fresh bundle that carries only the camera extras. this.bundle is
                            // named explicitly because the local variable hides the field.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("showAgreement", true);
                            bundle.putString("title", commitmentBean.getTitle());
                            bundle.putString("userName", this.bundle.getString("account_name"));
                            bundle.putString("CommitmentLetterSignPicPath", this.bundle.getString("CommitmentLetterSignPicPath"));

                            // The file name is set to the item id before each camera start, so
                            // every capture on this screen gets the same name.
                            setFileName(String.valueOf(photoItemId));
                            startCameraWithExtras(true, photoItemId, CameraActivity.MongolianLayerType.SMALLIVENESS, 1, bundle, StringUtils.buildAgreementText(this, commitmentBean.getContent(), commitmentBean.getActAmount(), this.bundle.getString("account_name")));
                        } else {
                            setFileName(String.valueOf(photoItemId));
                            checkCameraViewWithFlag(true, photoItemId, CameraActivity.MongolianLayerType.LIVENESS, ABPhotoActivity.defaultType);
                        }
                    } else {
                        setFileName(String.valueOf(photoItemId));
                        checkCameraViewWithFlag(true, photoItemId, CameraActivity.MongolianLayerType.LIVENESS, ABPhotoActivity.defaultType);
                    }
                }

                break;
        }
    }

    // Reads requireItems, so it needs initView to have filled that list first. It then sets the
    // labels, the preview and the photo folder.
    @Override
    protected void initData() {
        // Only item id 16 is used. If several items match, the last one wins. If none match,
        // photoBody stays null, the labels keep their layout text and photoItemId stays 0.
        for (int i = 0, size = requireItems.size(); i < size; i++) {
            if (16 == requireItems.get(i).getItem_id()) {
                photoBody = new PhotoInfo.Body();
                photoBody.setPhoto_address(requireItems.get(i).getPhoto_address());
                photoBody.setItem_id(requireItems.get(i).getItem_id());
                photoBody.setItem_name(requireItems.get(i).getItem_name());
                photoBody.setRemark(requireItems.get(i).getRemark());
                // Icons are looked up by item id, so they are always item 16's.
                photoBody.setExampleGridImg_id(MerchantIcons.getDefaultIcon(requireItems.get(i).getItem_id()));
                photoBody.setExampleBigImg_id(MerchantIcons.getBigIcon(requireItems.get(i).getItem_id()));
                photoBody.setExampleSmallImg_id(MerchantIcons.getSmallIcon(requireItems.get(i).getItem_id()));
            }
        }

        // Everything below depends on item 16 having been found.
        if (photoBody != null) {
            // 当前照片的标题
            itemName = photoBody.getItem_name();
            // 网络请求的图片路径
            photoUrl = photoBody.getPhoto();
            // 当前照片的备注
            remark = photoBody.getRemark();
            LogUtils.log(TAG,"========remarks::"+remark);
            // Activity第一次进入回显照片
            photoAddress = photoBody.getPhoto_address();
            // 拍照或者显示例子图片的Tag
            photoItemId = photoBody.getItem_id();
            // 新拍照的照片保存地址
            filePath = photoBody.getFilaPath();
            // 加载图片的id
            exampleBigImgId = photoBody.getExampleBigImg_id();
             exampleSmallImgId = photoBody.getExampleSmallImg_id();
            loadPhotoPreview();

            // The title label keeps its layout text when the item name is empty.
            if (!TextUtils.isEmpty(itemName)) {
                tvIncomeChooseimageType.setText(itemName);
            }

            loadPhotoPreview();

            // Photos for this screen go under FileUtils.sdCardPath in the "ysb" folder named by
            // getDirectoryName.
            photoDir = new File(FileUtils.sdCardPath, getDirectoryName());
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            // The remark label likewise keeps its layout text when the remark is empty.
            if (StringUtils.isNotEmpty(remark)){
                tvItemRemark.setText(remark);
            }
        }


    }

    @Override
    protected String setTitle() {
        // Screen title, meaning real-person verification.
        return "真人认证";
    }

    @Override
    protected int getContentView() {

        // Layout that holds the views bound above.
        return R.layout.activity_entity_showliveness_img;
    }

    @Override
    protected String getDirectoryName() {
        // Folder name that initData places under FileUtils.sdCardPath for photoDir.
        return "ysb";
    }
}

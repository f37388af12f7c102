/*
 * Shows the signature image passed in the launch bundle and, when the confirm button is tapped,
 * uploads it for image recognition before submitting merchant onboarding data. The upload callback
 * stores the returned file name and then picks a new registration or an update of an existing
 * merchant, depending on add_base_type. Both submissions build their parameter map mostly from the
 * launch bundle and stored user data, and merge the uploaded file name into the attachment list.
 * On success, user data is updated and the main screen opens with the same bundle. On failure with
 * a known error code, a clone of the bundle is sent to voice or face verification, or to a
 * commitment-letter or liveness screen.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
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
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.albeza.common.lib.utils.ActivityUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进件  实体   签字确认
 * <p>
 */
@PresenterBinding(presenter = {UploadImageOcrPresenter.class, MerInfoAddPresenter.class, MerchantUpdatePresenter.class})
@Route(path = "/ysb/addMerchantInfo/AddEntitySignConfirmActivity")
public class AddEntitySignConfirmActivity extends BaseMvpActivity implements UploadImageOcrView, MerInfoAddView, MerchantUpdateView {


    @BindView(R.id.icon_income_sign_content)
    CustomRoundAngleImageView iconIncomeSignContent;
    @BindView(R.id.cub_sing_comfirm)
    CustomButton cubSingComfirm;

    @InjectPresenter
    UploadImageOcrPresenter uploadPresenter;
    @InjectPresenter
    MerInfoAddPresenter addMerchantPresenter;
    @InjectPresenter
    MerchantUpdatePresenter updateMerchantPresenter;


    // Reused for every upload and cleared first, so each request carries exactly one path.
    private List<String> filePaths = new ArrayList<>();
    // Sent as the "brId" form value of the recognition upload.
    private int brId = 31;//图像识别类型
    // Must be set by showUploadImageOcr before either submit method runs, because both merge it
    // into the attachment string.
    private String uploadedFileName = "";//上传后返回的签字图片文件名

    private String signPicPath = "";//签字图片文件路径
    // Overwritten in initData; if the bundle lacks add_base_type this becomes null, and since
    // "0".equals(null) is false the update path is taken.
    private String addBaseType = "0";//0:新增进件  其他:存在添加进件了  再更新
    // Set in initData and replaced in the failure callbacks with values returned by the server.
    private String voiceOrderNo = "";//语音认证订单号
    private String activityTypeNo = "";//提交承诺书时带上 ActivityTypeNo
    private String actAmount = "";//提交承诺书又带上actAmount

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_sign_confirm;
    }

    @Override
    protected void initData() {
        // bundle is the launch extras held by the base activity; a missing key yields null here.
        signPicPath = bundle.getString("signPicPath");
        addBaseType = bundle.getString("add_base_type");
        voiceOrderNo = bundle.getString("voice_order_no");
        activityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");
        // With no path the view keeps its layout image instead of running a Glide load.
        if (!TextUtils.isEmpty(signPicPath)) {
            Glide.with(this).load(signPicPath).placeholder(R.mipmap.icon_default_banner).error(R.mipmap.icon_default_banner).into(iconIncomeSignContent);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "签字确认";
    }


    @OnClick({R.id.cub_sing_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cub_sing_comfirm:

                // Starts the chain: upload, then showUploadImageOcr, then submitAddMerchant or
                // submitUpdateMerchant, then showMerInfoAdd or showUpdateMerchant.
                uploadOcrImage(signPicPath);
                break;
        }
    }


    /**
     * 图像识别
     */
    private void uploadOcrImage(String filepath) {
        filePaths.clear();
        filePaths.add(filepath);
        Map<String, String> params = new HashMap<>();
        // The presenter receives string values only, so the int is concatenated onto an empty
        // string.
        params.put("brId", "" + brId);
        uploadPresenter.reqUploadImageOcr(filePaths, params);
    }

    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // Only this callback decides between adding and updating, so no submission happens until
        // the upload succeeds.
        uploadedFileName = dataBean.getBody().getFileName();
        if("0".equals(addBaseType)){
            //新增进件
            submitAddMerchant();
        }else{
            //更新进件
            submitUpdateMerchant();
        }
    }

    /**
     * 新增进件
     */
    private void submitAddMerchant(){
        // Object values are allowed because isNoChangeLawyer is sent as a Boolean and not as a
        // String.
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
        // The uploaded name is appended only if it is not already present, so repeated
        // confirmations do not duplicate it. Example: "a.jpg,b.jpg," plus "c.jpg" gives
        // "a.jpg,b.jpg,c.jpg,". The picAttachment key must be present, because contains is called
        // on its value.
        params.put("picAttachment", bundle.getString("picAttachment").contains(uploadedFileName) ? bundle.getString("picAttachment") : bundle.getString("picAttachment") + uploadedFileName + ",");
        params.put("sn", bundle.getString("sn"));
        // pasmNo is filled with the same sn value.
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
        if (null != bundle.getSerializable("commitment")) {
            //承诺书签字
            GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            // The commitment counts only when title, content and actAmount are all non-empty; a
            // commitment missing any one of them is reported as "false".
            if (!TextUtils.isEmpty(commitmentBean.getTitle()) && !TextUtils.isEmpty(commitmentBean.getContent()) && !TextUtils.isEmpty(commitmentBean.getActAmount())) {
                params.put("isCommitment", "true");
            } else {
                params.put("isCommitment", "false");
            }
        } else {
            params.put("isCommitment", "false");
        }
        // Put before the voice branch so that, when voice authentication applies, the empty
        // signature written below replaces this one.
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        // Reads voice_order_no from the bundle directly, not from the voiceOrderNo field, with ""
        // when absent.
        if (bundle.getBoolean("is_voice_auth", false)) {
            //语音认证
            String orderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);
            params.put("signature", "");
        }

        params.put("businessEndTime", bundle.getString("businessEndTime", ""));
        params.put("timelimit", bundle.getString("timelimit", ""));

        // Defaults to "0" when the caller did not pass the key.
        params.put("checkSpecialBpId", bundle.getString("checkSpecialBpId", "0"));//特殊业务ID检测
        params.put("idCardImg", bundle.getString("idCardImg"));//身份证正面图片id
        params.put("isNoChangeLawyer", true);
        //活鉴的活动类型编号
        params.put("activityTypeNo", activityTypeNo);
        //活鉴的金额
        params.put("actAmount", actAmount);


        Logger.d("picAttachment4_1-->" + bundle.getString("picAttachment"));
        // Serialises the whole map with Gson purely for the log, so it includes personal and bank
        // fields.
        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        addMerchantPresenter.submitRegister(params);
    }

    /**
     * 进件信息更新
     */
    private void submitUpdateMerchant() {
        Map<String, Object> params = new HashMap<>();
        //公共部分
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());

        params.put("account_type", bundle.getString("accountType"));
        params.put("merchantType", bundle.getString("merchantType"));
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        // Same merge rule as in submitAddMerchant, but no trailing comma is added. Example:
        // "a.jpg,b.jpg," plus "c.jpg" gives "a.jpg,b.jpg,c.jpg". The parameter key here is
        // attachment.
        params.put("attachment", bundle.getString("picAttachment").contains(uploadedFileName) ? bundle.getString("picAttachment") : bundle.getString("picAttachment") + uploadedFileName );
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo",bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));

        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        // Unlike registration, parentNode, sn and pasmNo are sent blank, and checkSpecialBpId is
        // not sent.
        params.put("parentNode", "");
        params.put("sn", "");
        params.put("pasmNo", "");
        if (null != bundle.getSerializable("commitment")) {
            //承诺书签字
            GetVoiceAuthRsBean.CommitmentBean commitmentBean = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitmentBean.getTitle()) && !TextUtils.isEmpty(commitmentBean.getContent())
                    && !TextUtils.isEmpty(commitmentBean.getActAmount())) {
                params.put("isCommitment", "true");
            } else {
                params.put("isCommitment", "false");
            }
        } else {
            params.put("isCommitment", "false");
        }
        // As in submitAddMerchant, a voice-auth launch overrides this with an empty signature
        // because its put comes later.
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }
        if (bundle.getBoolean("is_voice_auth", false)) {
            //语音认证
            String orderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);
            params.put("signature", "");
        }

        params.put("businessEndTime", bundle.getString("businessEndTime", ""));
        params.put("timelimit", bundle.getString("timelimit", ""));

        params.put("idCardImg", bundle.getString("idCardImg"));//身份证正面图片id
        params.put("isNoChangeLawyer", true);
        //活鉴的活动类型编号
        params.put("activityTypeNo", activityTypeNo);
        //活鉴的金额
        params.put("actAmount", actAmount);


        Logger.d("picAttachment4_2-->" + bundle.getString("picAttachment"));
        Logger.t(TAG).d("params=" + new Gson().toJson(params));
        updateMerchantPresenter.reqUpdateMerchant(params);
    }

    @Override
    public void showUpdateMerchant(UpdateMerchantInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            //成功
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            // Only the cached merchant name changes on an update; auth code and merchant number
            // are kept.
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // Forwards the original bundle unchanged to the main screen.
            ActivityUtils.start(mContext, MainAutoActivity.class, bundle);
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            String code = dataBean.getHeader().getError();
            // With no error code the toast is the only feedback and the user stays on this screen.
            if(TextUtils.isEmpty(code)){
                return;
            }
            Bundle bundle1 = new Bundle();
            // Cloning keeps the original bundle intact, so a later retry from this screen still
            // submits the original values.
            bundle1 = (Bundle) bundle.clone();
            // Voice or face verification: earlier commitment and voice keys are removed so stale
            // values don't reach the next screen, then the new order number, activity type and
            // amount are added.
            if (code.equals("0000")) {
                //跳语音认证
                bundle1.remove("commitment");
                bundle1.remove("is_voice_auth");
                bundle1.remove("voice_order_no");
                bundle1.remove("CommitmentLetterSignature");

                // The verification URL is passed under the canps_query key that the web screen
                // reads.
                bundle1.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                activityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                actAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                bundle1.putString("voice_order_no", voiceOrderNo);
                bundle1.putString("voice_activity_type_no", activityTypeNo);
                bundle1.putString("act_amount", actAmount);
                bundle1.putBoolean("ISAddMerchantInfoAgain", true);
                //如果语音认证过了，需要除去上次认证的文件路径
                bundle1.putString("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")));
                goActivity("/config/path/WebViewH5faceverifyAct", bundle1);

            } else if (code.equals("0001")) {
                //跳承诺书  AddCommitmentLetterSignActivity
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceOrderNo = "";
                    activityTypeNo = commitment.getActivityTypeNo();
                    actAmount = commitment.getActAmount();
                    bundle1.putString("voice_order_no", voiceOrderNo);
                    bundle1.putString("voice_activity_type_no", activityTypeNo);
                    bundle1.putString("act_amount", actAmount);
                    bundle1.putSerializable("commitment", commitment);
                    bundle1.putBoolean("ISAddMerchantInfoAgain", true);
                    // A requireSignature of exactly "1" opens the signature screen; any other
                    // value, including null, opens the liveness screen.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //需要签字确认
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle1);
                    } else {
                        //需要活体认证
                        goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle1);
                    }
                }
            }

        }

    }

    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // The returned merchant number is saved both as merchantNo and as entity_id;
            // submitUpdateMerchant later reads entity_id.
            YsbUserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            YsbUserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            YsbUserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            ActivityUtils.start(mContext, MainAutoActivity.class, bundle);
        } else {
            // Shown through showError, while the update path uses a toast.
            showError(dataBean.getHeader().getErrMsg());
            String code = dataBean.getHeader().getError();
            if(TextUtils.isEmpty(code)){
                return;
            }
            Bundle bundle1 = new Bundle();
            bundle1 = (Bundle) bundle.clone();
            if (code.equals("0000")) {
                //跳语音认证
                bundle1.remove("commitment");
                bundle1.remove("is_voice_auth");
                bundle1.remove("voice_order_no");
                bundle1.remove("CommitmentLetterSignature");

                bundle1.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                activityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                actAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                bundle1.putString("voice_order_no", voiceOrderNo);
                bundle1.putString("voice_activity_type_no", activityTypeNo);
                bundle1.putString("act_amount", actAmount);
                bundle1.putBoolean("ISAddMerchantInfoAgain", true);
                //如果语音认证过了，需要除去上次认证的文件路径
                bundle1.putString("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",");
                goActivity("/config/path/WebViewH5faceverifyAct", bundle1);

            } else if (code.equals("0001")) {
                //跳承诺书  AddCommitmentLetterSignActivity
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceOrderNo = "";
                    activityTypeNo = commitment.getActivityTypeNo();
                    actAmount = commitment.getActAmount();
                    bundle1.putString("voice_order_no", voiceOrderNo);
                    bundle1.putString("voice_activity_type_no", activityTypeNo);
                    bundle1.putString("act_amount", actAmount);
                    bundle1.putSerializable("commitment", commitment);
                    //先拼接 //承诺书签字之后 进行图片识别之后，再传到 那边
                    bundle1.putString("picAttachment", StringUtils.filterAttachments(new String[]{"16_"}, bundle.getString("picAttachment"))  + uploadedFileName + ",");

                    // Like the update path, "1" means signature confirmation, but the liveness
                    // fallback opens AddLivenessInfoActivity rather than
                    // AddEntityLivenessActivity.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //需要签字确认
                        goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", bundle1);
                    } else {
                        //需要活体认证：跳转活体认证
                        goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle1);
                    }
                }

            }
        }
    }
}

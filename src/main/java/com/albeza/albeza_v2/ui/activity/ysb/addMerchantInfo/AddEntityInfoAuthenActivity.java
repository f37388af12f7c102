/*
 * Collects an entity's certificate photos and business-license details, then runs two server
 * checks in a row before moving to the next verification screen. Photo tiles come from the
 * required-item list in the incoming bundle, filtered to item ids 12, 13, 14 and 30. Each captured
 * or chosen image is compressed by the base photo activity and uploaded for OCR, and a successful
 * reply stores the server file name on the tile whose id matches currentItemId. Next validates the
 * form, requests the license check and, on success, writes the collected values into the shared
 * bundle and requests voice auth, whose reply code picks the next route. The inherited bundle is
 * both the input from earlier steps and the output forwarded onward.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.adapter2.IncomePhotoNewGridAdapter;
import com.albeza.albeza_v2.address.LicenseCheckPresenter;
import com.albeza.albeza_v2.address.LicenseCheckView;
import com.albeza.albeza_v2.address.IndustryMccPresenter;
import com.albeza.albeza_v2.address.IndustryMccView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.auth.AddMerchantView;
import com.albeza.albeza_v2.mvp.auth.VoiceAuthPresenter;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.gson.Gson;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {
        VoiceAuthPresenter.class,
        UploadImageOcrPresenter.class,
        IndustryMccPresenter.class,
        LicenseCheckPresenter.class
})
@Route(path = "/ysb/addMerchantInfo/AddEntityInfoAuthenActivity")
public class AddEntityInfoAuthenActivity extends ABPhotoActivity implements
        AddMerchantView,
        UploadImageOcrView,
        IndustryMccView,
        LicenseCheckView,
        ActionPhotoDialog.OnSheetPhotoItemClickListener {

    @BindView(R.id.btn_step3_income_next_step)
    CustomButton btnStep3IncomeNextStep;
    @InjectPresenter
    VoiceAuthPresenter voiceAuthPresenter;
    @InjectPresenter
    UploadImageOcrPresenter ocrPresenter;
    @InjectPresenter
    IndustryMccPresenter industryMccPresenter;
    @InjectPresenter
    LicenseCheckPresenter licenseCheckPresenter;
    @BindView(R.id.iv_step3_area)
    ImageView ivStep3Area;
    @BindView(R.id.rl_step3_bank_area)
    RelativeLayout rlStep3BankArea;
    @BindView(R.id.rl_step3_income_merchant_area)
    RelativeLayout rlStep3IncomeMerchantArea;
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.let_step3_industry)
    LabelEditText letStep3Industry;
    @BindView(R.id.let_step3_business_license_name)
    LabelEditText letStep3BusinessLicenseName;
    @BindView(R.id.let_step3_business_license_no)
    LabelEditText letStep3BusinessLicenseNo;
    @BindView(R.id.let_step3_business_license_area)
    LabelEditText letStep3BusinessLicenseArea;
    @BindView(R.id.let_step3_business_license_area_income)
    ImageView letStep3BusinessLicenseAreaIncome;
    @BindView(R.id.let_step3_business_license_detail)
    LabelEditText letStep3BusinessLicenseDetail;
    @BindView(R.id.rl_step3_detail)
    RelativeLayout rlStep3Detail;
    private IncomePhotoNewGridAdapter photoAdapter;
    // Full required-item list from the "ariList" extra; only items 12, 13, 14 and 30 become tiles.
    List<RequireItemInfo.BodyBean.AriListBean> requireItems;
    // Grid tiles; each holds its local file path and, after a successful upload, the server file
    // name that validateInputs requires before Next can proceed.
    private List<PhotoInfo.Body> photoItems;
    // Reused single-entry list handed to the OCR presenter; uploadOcrImage clears it before adding
    // the new path.
    private List<String> filePaths;
    private ActionPhotoDialog photoDialog; // 底部相册选择弹窗
    private AddressPicker areaPicker; // 省市区地址选择器
    // Item whose image is being captured or uploaded. It is set when a tile is tapped and again in
    // uploadOcrImage, and showUploadImageOcr matches the reply to a tile by this value alone, not
    // by anything in the response.
    private int currentItemId;
    // Local path of the last upload, copied onto the matching tile when the OCR reply succeeds.
    private String currentFilePath;
    // The province, city and district names and ids are set by the address picker callback; only
    // the names are joined into licenseArea.
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // Comma-terminated server file names rebuilt on each validateInputs call, e.g. "a.jpg,b.jpg,".
    private String picNames = "";
    // These form values are snapshots taken in validateInputs; requestLicenseCheck sends them and
    // onLicenseCheckResult copies them into the bundle.
    private String industryText = "";
    private String licenseName = "";
    private String licenseNo = "";
    private String licenseArea = "";
    private String licenseDetail = "";
    // MCC value of the chosen second-level industry, set only by the industry picker.
    private String industryType = "";
    private String businessEndTime = ""; // 营业执照有效期截止时间
    //行业网络回调数据
    private List<IndustryMccGetListRsBean.Body> industryMccList = new ArrayList<IndustryMccGetListRsBean.Body>();
    //行业类型
    private OptionsPickerView industryPicker;
    //一级条目
    private ArrayList<DevPickerinfo> options1Items = new ArrayList<DevPickerinfo>();
    //二级条目
    private List<List<DevPickerinfo>> options2Items = new ArrayList<>();
    private String autoOcr = "";
    // Attachment list as it was when this screen opened, before this screen's names are added.
    private String picAttachmentBase;

    // The base class hands over the compressed file together with the item id the capture was
    // started for, so it is uploaded for that item directly.
    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemId) {
        uploadOcrImage(imgFile.getAbsolutePath(), itemId);
    }

    // Wires tile taps and turns the industry and area fields into picker buttons.
    @Override
    protected void eventOnClick() {
        //拍照
        photoAdapter.setListener(new IncomePhotoNewGridAdapter.OnPhotoClickListener() {

            // Tapping a tile that already has an image opens the viewer with request code 600; its
            // result comes back through onActivityResult.
            @Override
            public void onQuestClick(PhotoInfo.Body model, int choosePosition) {
                bundle.putSerializable("income_choose_photoinfo", model);
                currentItemId = model.getItem_id();
                bundle.putInt("key_choose_position", choosePosition);
                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
            }

            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                // Items 9 to 12 go through the viewer screen rather than direct capture; among the
                // tiles initData builds, only item 12 falls in that range.
                if (model.getItem_id() == Integer.parseInt("9") || model.getItem_id() == Integer.parseInt("10")
                        || model.getItem_id() == Integer.parseInt("11") || model.getItem_id() == Integer.parseInt("12")) {
                    bundle.putSerializable("income_choose_photoinfo", model);
                    currentItemId = model.getItem_id();
                    bundle.putInt("key_choose_position", choosePosition);
                    goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                } else {
                    currentItemId = model.getItem_id();
                    // A photo value of "1" means camera only; any other value opens the
                    // gallery-or-camera dialog, answered in onSheetPhotoItemClick.
                    if (TextUtils.equals(model.getPhoto(), "1")) {
                        setFileName(String.valueOf(currentItemId));
                        takePhotoForItem(true, currentItemId);
                    } else {
                        // The dialog is built on first use and reused afterwards.
                        if (null == photoDialog) {
                            photoDialog = new ActionPhotoDialog(AddEntityInfoAuthenActivity.this).builder().setCancelable(false)
                                    .setCanceledOnTouchOutside(true);
                            photoDialog.setOnSheetPhotoItemClickListener(AddEntityInfoAuthenActivity.this);
                        }
                        photoDialog.show();
                    }
                }
            }
        });

        //1、经营范围选择
        letStep3Industry.getEditText().setCursorVisible(false);
        // Without focus the soft keyboard never opens, so a tap only fires the click listener and
        // the text is set only by the picker.
        letStep3Industry.getEditText().setFocusable(false);
        letStep3Industry.getEditText().setFocusableInTouchMode(false);
        letStep3Industry.setEditSingleLine();
        letStep3Industry.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list means the fetch started in initData has not delivered yet, so it
                // is requested again and the user is asked to retry.
                if (industryMccList != null && industryMccList.size() > 0) {
                    showIndustryPicker();
                } else {
                    ToastUtils.showToast("网络异常，请稍候重试");
                    requestIndustryMccList();
                }
            }
        });

        //省市区
        letStep3BusinessLicenseArea.getEditText().setCursorVisible(false);
        // Same treatment as the industry field: the area text can only come from the address
        // picker.
        letStep3BusinessLicenseArea.getEditText().setFocusable(false);
        letStep3BusinessLicenseArea.getEditText().setFocusableInTouchMode(false);
        letStep3BusinessLicenseArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAreaPicker();
            }
        });
    }

    // Converts the reply into the two picker columns: first-level entries carry id and name, and
    // second-level entries carry the parent id, name and the MCC as their value.
    @Override
    public void showIndustryMccList(IndustryMccGetListRsBean mIndustryMccGetListRsBean) {
        if (mIndustryMccGetListRsBean == null) {
            return;
        }
        industryMccList = mIndustryMccGetListRsBean.getBody();
        if (industryMccList != null && industryMccList.size() > 0) {
            for (int i = 0; i < industryMccList.size(); i++) {
                IndustryMccGetListRsBean.Body mIndustryMccGet = industryMccList.get(i);
                DevPickerinfo devPickerinfo = new DevPickerinfo();
                devPickerinfo.setId(mIndustryMccGet.getId());
                devPickerinfo.setName(mIndustryMccGet.getIndustryName());
                devPickerinfo.setValue(mIndustryMccGet.getIndustryName());

                List<IndustryMccGetListRsBean.Body.SubIndustryMccList> subIndustryMccList = mIndustryMccGet.getSubIndustryMccList();
                // A top-level industry without sub-entries is skipped entirely, which keeps
                // options1Items and options2Items the same length and index-aligned. For example,
                // bodies A with 2 subs, B with none and C with 1 give options1 [A, C] and options2
                // [[2 entries], [1 entry]].
                if (subIndustryMccList != null && subIndustryMccList.size() > 0) {
                    options1Items.add(devPickerinfo);
                    ArrayList<DevPickerinfo> options_sub = new ArrayList<>();
                    for (int j = 0; j < subIndustryMccList.size(); j++) {
                        IndustryMccGetListRsBean.Body.SubIndustryMccList sub = subIndustryMccList.get(j);
                        DevPickerinfo subPickerinfo = new DevPickerinfo();
                        subPickerinfo.setId(sub.getParentId());
                        subPickerinfo.setName(sub.getIndustryName());
                        subPickerinfo.setValue(sub.getMcc());
                        options_sub.add(subPickerinfo);
                    }
                    options2Items.add(options_sub);
                }
            }
        }
        Logger.t(TAG).d("options1Items size()=" + options1Items.size());
        Logger.t(TAG).d("options2Items size()=" + options2Items.size());
    }

    // Builds the tiles from the required items and starts the industry fetch; it relies on
    // requireItems and photoAdapter being set in initView first.
    @Override
    protected void initData() {
        photoItems = new ArrayList<>();
        int size = requireItems.size();
        for (int i = 0; i < size; i++) {
            if (12 == requireItems.get(i).getItem_id()
                    || 13 == requireItems.get(i).getItem_id()
                    || 30 == requireItems.get(i).getItem_id()
                    || 14 == requireItems.get(i).getItem_id()) {
                PhotoInfo.Body temp = new PhotoInfo.Body();
                temp.setPhoto_address(requireItems.get(i).getPhoto_address());
                temp.setItem_id(requireItems.get(i).getItem_id());
                temp.setItem_name(requireItems.get(i).getItem_name());
                temp.setRemark(requireItems.get(i).getRemark());
                temp.setPhoto(requireItems.get(i).getPhoto());
                // Example and placeholder icons are looked up by item id.
                temp.setExampleGridImg_id(MerchantIcons.getDefaultIcon(requireItems.get(i).getItem_id()));
                temp.setExampleBigImg_id(MerchantIcons.getBigIcon(requireItems.get(i).getItem_id()));
                temp.setExampleSmallImg_id(MerchantIcons.getSmallIcon(requireItems.get(i).getItem_id()));
                photoItems.add(temp);
            }
        }
        // When no required item matches, the grid is hidden and the photo check in validateInputs
        // passes without any image.
        if (photoItems.size() == 0) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        }
        photoAdapter.replaceItems(photoItems);
        requestIndustryMccList();

    }

    // Reads the bundle extras and creates the adapter that initData fills.
    @Override
    protected void initView() {
        autoOcr = bundle.getString("autoOcr");
        picAttachmentBase = bundle.getString("picAttachment");
        photoAdapter = new IncomePhotoNewGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        // Capacity 1 because each upload sends exactly one file.
        filePaths = new ArrayList<>(1);
    }

    // On a failed header nothing changes, so the tile keeps no server name and validateInputs
    // keeps blocking Next for it.
    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        Logger.d("================showUploadImageOcrSuccess：：" + new Gson().toJson(dataBean));
        if (dataBean.getHeader().getSucceed()) {
            // Only the license image (item 12) fills the license name and credit-code fields from
            // the OCR body.
            if (currentItemId == 12) {
                //营业执照名称
                UploadImgInfo.BodyBean body = dataBean.getBody();
                if (body != null) {
                    String corporateName = body.getCorporateName();
                    String creditCode = body.getCreditCode();
                    letStep3BusinessLicenseName.setEditContent(corporateName);
                    letStep3BusinessLicenseNo.setEditContent(creditCode);
                }
            }
            int size = photoItems.size();
            for (int i = 0; i < size; i++) {
                // Only the first tile with the matching id is updated.
                if (photoItems.get(i).getItem_id() == currentItemId) {
                    photoItems.get(i).setFilaPath(currentFilePath);
                    photoItems.get(i).setService_pic_name(dataBean.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The viewer returns the chosen image path, which is uploaded under currentItemId, the id
        // recorded when the viewer was opened.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            int income_choose_photo_itemid = extras.getInt("income_choose_photo_itemid");
            String chooseImageFilePath = extras.getString("income_chooseimage_filepath_key");
            uploadOcrImage(chooseImageFilePath, currentItemId);
        }
    }

    // Both license icons next to the name and number fields start a camera capture for item 12,
    // whose OCR reply fills both fields.
    @OnClick({R.id.btn_step3_income_next_step, R.id.iv_income_buslince_name, R.id.iv_income_buslince_name_no})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_step3_income_next_step://下一步
                // The license check starts only after local validation has passed, and it sends
                // the snapshots that validateInputs has just taken.
                if (validateInputs()) {
                    requestLicenseCheck();
                }
                break;
            case R.id.iv_income_buslince_name_no://营业执照
            case R.id.iv_income_buslince_name:
                currentItemId = 12;
                setFileName(String.valueOf(currentItemId));
                takePhotoForItem(true, currentItemId);
                break;
            default:
                break;
        }
    }

    // Choice 0 picks from the gallery and 1 opens the camera; any other value does nothing. Both
    // choices pass currentItemId so onImageCompressed can route the result to the right item.
    @Override
    public void onSheetPhotoItemClick(int which) {
        switch (which) {
            case 0:
                setFileName(String.valueOf(currentItemId));
                pickImageForItem(true, currentItemId);
                break;
            case 1:
                setFileName(String.valueOf(currentItemId));
                takePhotoForItem(true, currentItemId);
                break;
        }
    }

    // On success the bundle gains the license fields and the flow moves on to voice auth; on
    // failure the server message is shown and the screen stays.
    @Override
    public void onLicenseCheckResult(MerchantLicenseCheckInfo dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
            if (dataBean.getBody() != null) {
                // If the body is missing, businessEndTime keeps its previous value, which starts
                // as an empty string.
                businessEndTime = dataBean.getBody().getBusinessEndTime();
            }
            bundle.putString("businessEndTime", businessEndTime);
            bundle.putString("licenseName", licenseName);
            bundle.putString("licenseNo", licenseNo);
            // The area and street detail are joined with "-", e.g. "ProvA-CityB-DistC" and "Room
            // 1" give "ProvA-CityB-DistC-Room 1".
            bundle.putString("licenseArea", licenseArea + "-" + licenseDetail);
            bundle.putString("business_type", "");
            bundle.putString("industryType", industryType);
            // The names are appended to the list this screen opened with, so tapping Next again
            // does not duplicate them. Example: "x.jpg," plus "a.jpg,b.jpg," gives
            // "x.jpg,a.jpg,b.jpg,".
            bundle.putString("picAttachment", picAttachmentBase + picNames);
            Logger.d("picAttachment3-->" + bundle.getString("picAttachment"));
            requestVoiceAuth();
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_info_auth;
    }

    @Override
    protected String setTitle() {
        return "实体认证";
    }

    // Code "0000" opens the H5 face verification with the returned URL, order number, activity
    // type and amount. Code "0001" with a commitment goes to signing when requireSignature is "1"
    // and to liveness otherwise. Every other case (no body, empty or unknown code, or no
    // commitment) falls back to goLivenessActivity, and a failed header only shows the error.
    @Override
    public void onVoiceAuthResult(GetVoiceAuthRsBean response) {
        if (response == null) return;
        if (response.getHeader().getSucceed()) {
            if (response.getBody() != null) {
                GetVoiceAuthRsBean.Body body = response.getBody();
                String code = body.getCode();

                if (!TextUtils.isEmpty(code)) {
                    Bundle nextBundle = new Bundle();
                    // The route extras go into a shallow copy, so the activity's own bundle is
                    // left as it was for a repeated Next.
                    nextBundle = (Bundle) bundle.clone();

                    if (code.equals("0000")) {
                        nextBundle.putString("canps_query", body.getUrl());
                        nextBundle.putString("voice_order_no", body.getOrderNo());
                        nextBundle.putString("voice_activity_type_no", body.getActivityTypeNo());
                        nextBundle.putString("act_amount", body.getActAmount());
                        nextBundle.putBoolean("ISAddMerchantInfoAgain", false);
                        goActivity("/config/path/WebViewH5faceverifyAct", nextBundle);
                    } else if (code.equals("0001")) {
                        GetVoiceAuthRsBean.CommitmentBean commitment = body.getCommitment();
                        if (commitment != null) {
                            // On the commitment path the order number is sent blank and the
                            // activity type and amount come from the commitment.
                            nextBundle.putString("voice_order_no", "");
                            nextBundle.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                            nextBundle.putString("act_amount", commitment.getActAmount());
                            nextBundle.putSerializable("commitment", commitment);
                            nextBundle.putBoolean("ISAddMerchantInfoAgain", false);
                            if (TextUtils.equals("1", commitment.getRequireSignature())) {
                                goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", nextBundle);
                            } else {
                                goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", nextBundle);
                            }
                        } else {
                            goLivenessActivity();
                        }
                    } else {
                        goLivenessActivity();
                    }
                } else {
                    goLivenessActivity();
                }
            } else {
                goLivenessActivity();
            }
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

//============================ 自定义函数 ===========================

    /**
     * 行业类型选择器
     */
    private void showIndustryPicker() {
        // A new picker is built on each open. The shown text is "first-second", e.g.
        // "Retail-Grocery", and industryType takes the second-level MCC, where options1 indexes
        // the first column and options2 indexes within that row's sub-list.
        industryPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                industryMccList.get(options1).getId();
                letStep3Industry.setEditContent(options1Items.get(options1).getName() + "-" + options2Items.get(options1).get(options2).getName());
                industryType = options2Items.get(options1).get(options2).getValue();
            }
        })
                .setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false)
                .build();

        // Both lists must be index-aligned, as showIndustryMccList builds them.
        industryPicker.setPicker(options1Items, options2Items);
        industryPicker.show();
    }

    /**
     * 跳转到活体检测
     */
    private void goLivenessActivity() {
        // Blank voice fields are written into the activity bundle itself before it is forwarded to
        // the liveness screen.
        bundle.putString("voice_order_no", "");
        bundle.putString("voice_activity_type_no", "");
        bundle.putString("act_amount", "");
        bundle.putBoolean("ISAddMerchantInfoAgain", false);
        goActivity("/ysb/addMerchantInfo/AddEntityLivenessActivity", bundle);
    }

    /**
     * 调用实体判断接口
     */
    private void requestVoiceAuth() {
        // Builds the request from values that earlier steps placed in the bundle.
        int size = photoItems.size();
        Map<String, Object> vMap = new HashMap<>();

        String agentNo = bundle.getString("agentNo");
        vMap.put("bpId", bundle.getString("bpId"));
        vMap.put("agentNo", agentNo);
        vMap.put("lawyer", bundle.getString("lawyer"));
        try {
            vMap.put("idCardNo", bundle.getString("idCardNo"));
        }catch (Exception e){
            e.printStackTrace();
        }
        vMap.put("osVersion", Build.VERSION.RELEASE);
        vMap.put("idCardImg", bundle.getString("idCardImg"));
        vMap.put("isCardAuth", true);
        // When the bundle has no "sn", the merchant number comes from the stored user data;
        // otherwise "sn" is sent and merchantNo is left blank.
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            vMap.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            vMap.put("sn", bundle.getString("sn"));
            vMap.put("merchantNo", "");
        }
        voiceAuthPresenter.reqGetVoiceAuth(vMap);
    }

    /**
     * 请求获取行业类型
     */
    private void requestIndustryMccList() {
        // Fixed channel and merchant-type parameters; the reply arrives in showIndustryMccList.
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("channelCode", "ZG_ZQ");
        mMap.put("merType", "3");
        industryMccPresenter.requestShopInfo(mMap);
    }

    /**
     * 请求工商信息
     */
    private void requestLicenseCheck() {
        // The credit code is sent twice, under licenseNo and picLicenseNo, and the lawyer value
        // comes from the "account_name" extra.
        Map map = new HashMap();
        map.put("mobilephone", YsbUserData.getInstance().getMobilephone());//手机登录号
        map.put("licenseName", licenseName);
        map.put("licenseNo", licenseNo);//统一信用代码
        map.put("picLicenseNo", licenseNo);
        map.put("licenseArea", licenseArea + "-" + licenseDetail);//营业执照地址
        map.put("lawyer", bundle.getString("account_name"));
        licenseCheckPresenter.reqMerchantLicenseCheck(map);
    }

    /**
     * 地址选择器
     */
    private void showAreaPicker() {
        // The keyboard is hidden and a loader is shown, and each callback below hides the loader
        // again.
        KeyboardHelper.hideSoftInput(mContext);
        showLoading();
        areaPicker = AddressPicker.newBuilder(this).build();
        // Clears previously loaded data before a new city-list request.
        areaPicker.clearData();
        areaPicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String mCityResult, Cityinfo pinfo, Cityinfo cinfo, Cityinfo dinfo) {
                hideLoading();
                // The raw result is shown first and then replaced below by the names joined with
                // "-", e.g. "A-B-C".
                letStep3BusinessLicenseArea.setEditContent(mCityResult);
                provinceName = pinfo.getCity_name();
                provinceId = pinfo.getId();
                cityName = cinfo.getCity_name();
                cityId = cinfo.getId();
                districtName = dinfo.getCity_name();
                districtId = dinfo.getId();
                licenseArea = provinceName + "-" + cityName + "-" + districtName;
                letStep3BusinessLicenseArea.setEditContent(licenseArea);
            }

            @Override
            public void onError(String message) {
                hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    showError(message);
                }
            }
        });
    }

    /**
     * 上传照片并识别证件信息
     */
    private void uploadOcrImage(String filepath, int itemid) {
        // Sends one file with its item id as brId; only the license (item 12) adds the "other" OCR
        // channel code.
        filePaths.clear();
        filePaths.add(filepath);
        Map params = new HashMap();
        if (itemid == 12) {
            params.put("ocrChannelCode", "other");
        }
        params.put("filePath", filepath);
        params.put("brId", itemid + "");
        ocrPresenter.reqUploadImageOcr(filePaths, params);
        // The path and id are recorded after the request is issued, and showUploadImageOcr reads
        // them when the reply arrives.
        currentFilePath = filepath;
        currentItemId = itemid;
    }

    /**
     * 验证输入
     */
    private boolean validateInputs() {
        // picNames is reset on each call so repeated taps do not accumulate names. The first tile
        // without a server name stops validation with a message naming that item, and the text
        // fields are then checked in order, with the first empty one reported.
        int size = photoItems.size();
        picNames = "";
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(photoItems.get(i).getService_pic_name())) {
                showError("请拍照" + photoItems.get(i).getItem_name());
                return false;
            }
            picNames += photoItems.get(i).getService_pic_name() + ",";
        }
        industryText = letStep3Industry.getEditContent();
        licenseName = letStep3BusinessLicenseName.getEditContent();
        licenseNo = letStep3BusinessLicenseNo.getEditContent();
        // The area is re-read from the field, replacing the picker's value; it holds the same text
        // unless the field was set elsewhere.
        licenseArea = letStep3BusinessLicenseArea.getEditContent();
        licenseDetail = letStep3BusinessLicenseDetail.getEditContent();

        if (TextUtils.isEmpty(industryText)) {
            showError("请按照经营范围正确选择");
            return false;
        }

        if (TextUtils.isEmpty(licenseName)) {
            showError("请输入营业执照全称");
            return false;
        }

        if (TextUtils.isEmpty(licenseNo)) {
            showError("请输入营业执照编号");
            return false;
        }
        if (TextUtils.isEmpty(licenseArea)) {
            showError("请选择省市区");
            return false;
        }
        if (TextUtils.isEmpty(licenseDetail)) {
            showError("请输入详细的经营地址");
            return false;
        }
        return true;
    }

}

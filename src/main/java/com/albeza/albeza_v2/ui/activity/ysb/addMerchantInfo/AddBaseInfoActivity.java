/*
 * Runs the merchant base-information step of onboarding. It shows the required photo items and
 * uploads each captured image for OCR. From the result it fills or checks the holder name, ID
 * number and settlement card, and it collects business and bank-area addresses from pickers or a
 * device location fix. Pressing next validates the form, then walks a callback chain: age scope,
 * registration exclusion, merchant name, bank branch lookup, bank account check and voice auth,
 * where each callback starts the next request only on success and otherwise stops with an error.
 * The inherited bundle brings in the requirement lists and mode flags, gathers form values on the
 * way, and is handed to whichever verification screen onVoiceAuthResult picks. In pre-registration
 * mode the stored merchantGainGoods values stand in for the masked form fields in the requests.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.IncomePhotoAdaptiveAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.auth.AddMerchantView;
import com.albeza.albeza_v2.mvp.auth.VoiceAuthPresenter;
import com.albeza.albeza_v2.address.AddressByLocationPresenter;
import com.albeza.albeza_v2.address.AddressByLocationView;
import com.albeza.albeza_v2.address.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.address.BankAndCnapPresenter;
import com.albeza.albeza_v2.address.BankAndCnapView;
import com.albeza.albeza_v2.address.BaseInfoCheckPresenter;
import com.albeza.albeza_v2.address.BaseInfoCheckView;
import com.albeza.albeza_v2.address.IndustryMccPresenter;
import com.albeza.albeza_v2.address.IndustryMccView;
import com.albeza.albeza_v2.address.MerchantNameCheckPresenter;
import com.albeza.albeza_v2.address.MerchantNameCheckView;
import com.albeza.albeza_v2.address.RegAgeScopePresenter;
import com.albeza.albeza_v2.address.RegAgeScopeView;
import com.albeza.albeza_v2.address.RegistExclusionPresenter;
import com.albeza.albeza_v2.address.RegistExclusionView;
import com.albeza.albeza_v2.address.SettleAccountNoPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyRelativeLayout;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.BankInfoUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 商户信息录入
 */

@PresenterBinding(
        presenter = {
                VoiceAuthPresenter.class,
                UploadImageOcrPresenter.class,
                AutoMbpChannelPresenter.class,
                BaseInfoCheckPresenter.class,
                BankAndCnapPresenter.class,
                SettleAccountNoPresenter.class,
                AddressByLocationPresenter.class,
                MerchantNameCheckPresenter.class,
                RegistExclusionPresenter.class,
                RegAgeScopePresenter.class,
                IndustryMccPresenter.class
        }
)
@Route(path = "/ysb/addMerchantInfo/AddBaseInfoActivity")
public class AddBaseInfoActivity extends ABPhotoActivity implements AddMerchantView,
        UploadImageOcrView, AutoMbpChannelView, BaseInfoCheckView,
        BankAndCnapView, SettleAccountNoView, MerchantNameCheckView,
        RegistExclusionView, AddressByLocationView, RegAgeScopeView, ActionPhotoDialog.OnSheetPhotoItemClickListener, IndustryMccView {
    // Requested under code 100; onPermissionsGranted starts location only when both entries come
    // back granted, so a single coarse grant does not start it.
    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    // Requested under code 101; granting it chains straight on to the audio request, so face
    // verification needs camera first and then audio.
    private static final String[] cameraOnlyPermissions = {Manifest.permission.CAMERA};
    // Requested under code 102, whose grant leads to goFaceVerify.
    private static final String[] recordPermissions = {Manifest.permission.RECORD_AUDIO};
    // Same permission as recordPermissions but checked by requestMicPermission, which also asks
    // under code 102, so its grant lands in the 102 branch and opens face verification.
    private static final String[] micPermissionGroup = {Manifest.permission.RECORD_AUDIO};
    // Presenter fields are filled through @InjectPresenter from the PresenterBinding list; each
    // reports back through the view interface this activity implements.
    @InjectPresenter
    UploadImageOcrPresenter uploadOcrPresenter;
    @InjectPresenter
    AutoMbpChannelPresenter autoChannelPresenter;
    @InjectPresenter
    BankAndCnapPresenter bankCnapPresenter;
    // Despite its name this is the BaseInfoCheckPresenter; its checkStatus result arrives in
    // showBaseInfoCheck, the last check before voice auth.
    @InjectPresenter
    BaseInfoCheckPresenter bankAccountPresenter;
    @InjectPresenter
    SettleAccountNoPresenter settleAccountPresenter;
    @InjectPresenter
    MerchantNameCheckPresenter merchantNamePresenter;
    @InjectPresenter
    AddressByLocationPresenter addressPresenter;
    @InjectPresenter
    RegistExclusionPresenter exclusionPresenter;
    @InjectPresenter
    RegAgeScopePresenter ageScopePresenter;
    @InjectPresenter
    VoiceAuthPresenter voiceAuthPresenter;
    @InjectPresenter
    IndustryMccPresenter industryPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.let_step1_merchantname)
    LabelEditText letStep1Merchantname;
    @BindView(R.id.rl_step1_merchantname)
    RelativeLayout rlStep1Merchantname;
    // Made non-editable in initData; filled only by the province-city-district picker, the
    // location lookup, or pre-registration data, always as "province-city-district".
    @BindView(R.id.let_step1_income_merchant_area)
    LabelEditText letStep1IncomeMerchantArea;
    @BindView(R.id.rl_step1_income_merchant_area)
    RelativeLayout rlStep1IncomeMerchantArea;
    // Tapping this icon asks for location permission and, once granted, fills the business address
    // from the device position.
    @BindView(R.id.iv_step2_income_merchant_area)
    ImageView ivStep2IncomeMerchantArea;
    @BindView(R.id.let_step1_detail)
    LabelEditText letStep1Detail;
    @BindView(R.id.rl_step1_detail)
    RelativeLayout rlStep1Detail;
    @BindView(R.id.let_businessIndustry)
    LabelEditText letBusinessIndustry;
    @BindView(R.id.rl_businessIndustryRoot)
    RelativeLayout rlBusinessIndustryRoot;
    // Grid of photo items built in initData; its adapter reports taps through eventOnClick.
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.iv_income_merchant_name_scan)
    ImageView ivIncomeMerchantNameScan;
    @BindView(R.id.let_step2_companypersonal_name)
    LabelEditText letStep2CompanypersonalName;
    @BindView(R.id.rl_step1_companypersonal_name)
    RelativeLayout rlStep1CompanypersonalName;
    @BindView(R.id.iv_income_merchant_name_idcardno)
    ImageView ivIncomeMerchantNameIdcardno;
    @BindView(R.id.let_step1_idcard_no)
    LabelEditText letStep1IdcardNo;
    @BindView(R.id.rl_step1_idcard_no)
    RelativeLayout rlStep1IdcardNo;
    // Settlement card number field; initData adds four-digit spacing, so every request strips
    // spaces before use.
    @BindView(R.id.let_step1_settle_no)
    LabelEditText letStep1SettleNo;
    @BindView(R.id.rl_step1_settle_no)
    RelativeLayout rlStep1SettleNo;
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView ivIncomeMerchantNameSettleNo;
    // Locked against typing; its text comes only from showSettleAccountNo, and validateInput
    // refuses to continue while it is empty.
    @BindView(R.id.let_step2_bank_name)
    LabelEditText letStep2BankName;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rlStep2BankName;
    @BindView(R.id.iv_step2_bank_name)
    ImageView ivStep2BankName;
    @BindView(R.id.let_step1_mobileno)
    LabelEditText letStep1Mobileno;
    @BindView(R.id.rl_step1_mobileno)
    RelativeLayout rlStep1Mobileno;
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    // Bank-area row; initView hides it unless the requirement list contains prayer item 15, which
    // also switches several requests to the bank-area codes.
    @BindView(R.id.rl_step2_bank_area)
    MyRelativeLayout rlStep2BankArea;
    // Locked against typing; pickBankAddress or fillMerchantInfo set it as "province-city".
    @BindView(R.id.let_step2_area)
    LabelEditText letStep2Area;
    @BindView(R.id.iv_step2_area)
    ImageView ivStep2Area;
    // Pre-registration record from the bundle; when isPredictRegister is set and this is non-null,
    // its unmasked name, ID and bank number are sent instead of the masked form fields.
    RequireItemInfo.BodyBean.MerchantGainGoods merchantGainGoods;
    // Photo requirement items from the bundle; filterAriList replaces it with a reordered,
    // filtered list before initData builds the grid from it.
    List<RequireItemInfo.BodyBean.AriListBean> ariList;
    // Requirement flags from the bundle; item 15 toggles the bank-area branch and item 37 toggles
    // the industry row.
    List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    // Set by updateIndustryVisibility; when non-null the industry row is shown, and validateInput
    // demands a choice unless its RequiredStr is "0".
    RequireItemInfo.BodyBean.PrayerListBean industryPrayer = null;//行业change
    boolean isPredictRegister = false;
    // Adapter for the photo grid; notified after a successful upload changes an item.
    private IncomePhotoAdaptiveAdapter photoAdapter;
    // One entry per grid item, holding the uploaded server file name that validateInput and
    // requestVoiceAuth read.
    private List<PhotoInfo.Body> photoList;
    private PhotoInfo.Body currentPhoto;
    // Path and item id of the most recent upload; showUploadImageOcr reads them when the response
    // arrives to know which item and file it belongs to.
    private String currentFilePath;
    private int currentItemId;
    // Reused list cleared and refilled with exactly one path on each upload.
    private List<String> filePathList;//最多上传一个文件
    // Created on first use in onAddClick and reused afterwards; this activity receives its item
    // clicks.
    private ActionPhotoDialog photoDialog;
    private String businessType = "";
    // Set to the MCC value of the chosen second-level industry in showIndustryPicker; stays empty
    // until a choice is made and is copied into the bundle.
    private String industryType = "";
    private String cachedDetail = "";
    private boolean locationStarted, locationRequested;
    // Replaced by a new client on each startLocation after the old one is released.
    private LocationClient locationClient = null;
    // Single listener instance registered on whichever client is current and removed from it in
    // releaseLocation.
    private AddBaseInfoActivity.BaiduLocationListener locationListener = new AddBaseInfoActivity.BaiduLocationListener();
    // Bank-area names and codes, set by pickBankAddress or fillMerchantInfo; used for addressCode
    // and the branch lookup city when prayer item 15 is present.
    private String bizProvinceName = "", bizProvinceCode = "";
    private String bizCityName = "", bizCityCode = "";
    private String bizDistrictName = "", bizDistrictCode = "";
    // Business-address names and codes, set by pickMerchantAddress, fillMerchantInfo or the
    // location lookup, which leaves the codes empty.
    private String provinceName = "", provinceCode = "";
    private String cityName = "", cityCode = "";
    private String districtName = "", districtCode = "";
    // OCR channel from onAutoChannelResult; sent only with uploads for items 9, 10 and 11, and
    // left empty if that request failed.
    private String ocrChannelCode = "";
    // Branch chosen in showBankAndCnap; both are reset to empty on any lookup failure so a stale
    // branch is never sent to the account check.
    private String bankName = "", cnapsNo = "";
    // Comma-joined server file names rebuilt on every validateInput call, each followed by a
    // comma, e.g. "a.jpg,b.jpg,".
    private String picAttachment = "";
    // Account number read by OCR from the bank card photo, passed on in the bundle separately from
    // the typed number.
    private String cardAccountNo = "";
    // Latest device position as "latitude,longitude", sent to the address-by-location request.
    private String locationAddress = "";
    // Server names of ID front and bank card uploads made through the scan icons when no grid item
    // has that id; validateInput appends them to picAttachment.
    private String idCardFileName = "", bankCardFileName = "";
    // Order kept by filterAriList; any requirement item whose id is not listed here is dropped.
    private int[] itemIdOrder = {9, 10, 8, 11, 12, 13, 30, 14, 23, 27, 31, 16};
    // "0" lets OCR fill and keeps name and ID editable; any other value, including a missing
    // bundle entry that makes it null, locks those fields and fills them from the bundle.
    private String addBaseType = "0";//1 无法调用ocr 0可以调用
    private String merchantType = "";
    // ID validity text read by OCR of item 10, or empty when the result is not valid.
    private String timeLimit = "";
    // Raw industry response; onIndustryClick only opens the picker while it is non-null and
    // non-empty.
    private List<IndustryMccGetListRsBean.Body> industryList = new ArrayList<>();
    private OptionsPickerView optionsPicker;//行业选择弹出视图
    // Parallel picker data: optionsItems2 at index i holds the children of optionsItems1 at index
    // i, so both must grow together.
    private ArrayList<DevPickerinfo> optionsItems1 = new ArrayList<>();
    private List<List<DevPickerinfo>> optionsItems2 = new ArrayList<>();
    private String accountType = "对私";

    @Override
    protected int getContentView() {
        return R.layout.activity_addmerchantinfo;
    }


    @Override
    protected String setTitle() {
        return "商户认证";
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    // Copies the current form state into the shared bundle for the verification screens. Name, ID
    // and account number come from merchantGainGoods in pre-registration, otherwise from the
    // fields; zh_address is the bank-area text plus the bank district name when prayer item 15
    // exists, else the business area. Only onVoiceAuthResult calls it, after a successful response
    // with a body.
    private void fillVoiceAuthBundle() {
        bundle.putString("business_type", businessType);
        bundle.putString("industryType", industryType);//商户行业类型(投保字段)
        bundle.putString("merchantName", letStep1Merchantname.getEditContent());
        bundle.putString("address", letStep1IncomeMerchantArea.getEditContent() + "-" + letStep1Detail.getEditContent());
        bundle.putString("account_name", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getUserName() : letStep2CompanypersonalName.getEditContent());
        bundle.putString("id_card_no", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent());
        bundle.putString("picAttachment", picAttachment);
        bundle.putString("autoOcr", ocrChannelCode);
        bundle.putString("cardAccountNo", cardAccountNo);
        // Spaces are removed because the field shows four-digit groups, e.g. "6222 0200 1234"
        // becomes "622202001234".
        bundle.putString("account_no", StringUtils.removeSpaces(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getBankNo() : letStep1SettleNo.getEditContent()));
        bundle.putString("bank_name", letStep2BankName.getEditContent());
        bundle.putString("zh_name", bankName);
        if (hasPrayerItem(15)) {
            bundle.putString("zh_address", letStep2Area.getEditContent() + "-" + bizDistrictName);
        } else {
            bundle.putString("zh_address", letStep1IncomeMerchantArea.getEditContent());
        }
        bundle.putString("cnaps_no", cnapsNo);
        bundle.putSerializable("ariList", (Serializable) ariList);
        bundle.putString("timelimit", timeLimit);
        Logger.d("picAttachment1-->" + bundle.getString("picAttachment"));
        bundle.putString("accountType", accountType);
    }

    // Failure keeps the empty channel, so later uploads for items 9 to 11 send an empty
    // ocrChannelCode.
    @Override
    public void onAutoChannelResult(AutoMbpChannelInfo response) {
        if (response.getHeader().getSucceed()) {
            ocrChannelCode = response.getBody().getOcr();
        }
    }

    // Applies an OCR upload result for currentItemId. Failed responses are ignored silently. In
    // pre-registration mode a mismatch between OCR and stored data shows an error and returns
    // before the grid item is updated, so that photo counts as not uploaded.
    @Override
    public void showUploadImageOcr(UploadImgInfo response) {
        if (!response.getHeader().getSucceed()) {
            return;
        }
        // Only in OCR mode does the ID front fill or check name and ID number.
        if ("0".equals(addBaseType)) {
            if (currentItemId == 9) {
                // Kept aside only when no grid item has id 9, i.e. the photo came from a scan
                // icon; a grid item keeps the name itself further down.
                if (!hasPhotoItem(currentItemId)) {
                    idCardFileName = response.getBody().getFileName();
                }
                ivIncomeMerchantNameScan.setVisibility(View.GONE);
                ivIncomeMerchantNameIdcardno.setVisibility(View.GONE);
                // In normal mode OCR fills only an empty field, so a typed value is never
                // overwritten; in pre-registration mode the OCR value must equal the stored one
                // exactly.
                if (TextUtils.isEmpty(letStep1IdcardNo.getEditContent()) && !isPredictRegister) {
                    letStep1IdcardNo.setEditContent(response.getBody().getIdCardNo());
                } else if (isPredictRegister && merchantGainGoods != null) {//未回显merchantGainGoods时不作校验
                    if (!TextUtils.equals(response.getBody().getIdCardNo(), merchantGainGoods.getIdcard())) {
                        showError("身份证正面校验失败");
                        return;
                    }
                }
                if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent()) && !isPredictRegister) {
                    letStep2CompanypersonalName.setEditContent(response.getBody().getName());
                } else if (isPredictRegister && merchantGainGoods != null) {//未回显merchantGainGoods时不作校验
                    if (!TextUtils.equals(response.getBody().getName(), merchantGainGoods.getUserName())) {
                        showError("身份证正面校验失败");
                        return;
                    }
                }
            }
        }
        // Item 10 is handled in every mode; the validity is stored for the bundle.
        if (currentItemId == 10) {//解析有效期
            if (response.getBody() != null) {
                timeLimit = StringUtils.isValid(response.getBody().getTimelimit()) ? response.getBody().getTimelimit() : "";
            }
        }
        // Bank card photo: it fills the number with spaces in normal mode and, when the number
        // passes the card check, asks for the bank name through requestSettleAccountCheck.
        if (currentItemId == 11) {
            if (!hasPhotoItem(currentItemId)) {
                bankCardFileName = response.getBody().getFileName();
            }
            ivIncomeMerchantNameSettleNo.setVisibility(View.GONE);
            cardAccountNo = response.getBody().getAccountNo();
            if (TextUtils.isEmpty(letStep1SettleNo.getEditContent()) && !isPredictRegister) {
                letStep1SettleNo.setEditContent(InputFormatUtils.groupWithSpaces(response.getBody().getAccountNo()));
                if (InputFormatUtils.isValidBankCard(StringUtils.removeSpaces(letStep1SettleNo.getEditContent()))) {
                    requestSettleAccountCheck();
                }
            } else if (isPredictRegister && merchantGainGoods != null) {//银行卡照片未回显，不作校验
                if (!TextUtils.equals(cardAccountNo, merchantGainGoods.getBankNo())) {
                    showError("银行卡照片校验失败");
                    return;
                }
            }
        }
        // Records path and server name on the first grid item with this id; uploads from scan
        // icons with no matching item change nothing here.
        int size = photoList.size();
        for (int i = 0; i < size; i++) {
            PhotoInfo.Body body = photoList.get(i);
            if (body.getItem_id() == currentItemId) {
                body.setFilaPath(currentFilePath);
                body.setService_pic_name(response.getBody().getFileName());
                photoAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    // Last step of the next-button chain; success moves on to voice auth, failure shows the server
    // message and stops.
    @Override
    public void showBaseInfoCheck(BaseInfoCheckInfo response) {
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
            return;
        }
        requestVoiceAuth();
    }

    // Builds the two-level picker. Only parents that have sub-industries get a first-level entry,
    // together with their second-level list. The picker reads optionsItems2 at the same
    // index as optionsItems1. A child's value holds its MCC, which becomes industryType when
    // picked.
    @Override
    public void showIndustryMccList(IndustryMccGetListRsBean resp) {
        // A null response keeps the previous list; a null body sets industryList to null, which
        // onIndustryClick treats as empty and refetches.
        if (resp == null) return;
        industryList = resp.getBody();
        if (industryList != null && industryList.size() > 0) {
            for (int i = 0; i < industryList.size(); i++) {
                IndustryMccGetListRsBean.Body body = industryList.get(i);
                DevPickerinfo devPickerinfo = new DevPickerinfo();
                devPickerinfo.setId(body.getId());
                devPickerinfo.setName(body.getIndustryName());
                devPickerinfo.setValue(body.getIndustryName());
                List<IndustryMccGetListRsBean.Body.SubIndustryMccList> subIndustryMccList = body.getSubIndustryMccList();
                if (subIndustryMccList != null && subIndustryMccList.size() > 0) {
                    ArrayList<DevPickerinfo> list = new ArrayList<>();
                    for (int j = 0; j < subIndustryMccList.size(); j++) {
                        IndustryMccGetListRsBean.Body.SubIndustryMccList subIndustry = subIndustryMccList.get(j);
                        DevPickerinfo subDevPickerinfo = new DevPickerinfo();
                        subDevPickerinfo.setId(subIndustry.getParentId());
                        subDevPickerinfo.setName(subIndustry.getIndustryName());
                        subDevPickerinfo.setValue(subIndustry.getMcc());
                        list.add(subDevPickerinfo);
                    }
                    optionsItems1.add(devPickerinfo);
                    optionsItems2.add(list);
                }
            }
        }
        Logger.t(TAG).d("options1Items size()=" + optionsItems1.size());
        Logger.t(TAG).d("options2Items size()=" + optionsItems2.size());
    }

    // Reached from a successful merchant name check. BankInfoUtils.pickRandomBranchBank reduces
    // the response to one branch or null; with a branch the chain goes on to the bank account
    // check, otherwise it stops with an error.
    @Override
    public void showBankAndCnap(BankAndCnapInfo response) {
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
            bankName = "";
            cnapsNo = "";
            return;
        }
        BankAndCnapInfo.BodyBean body = BankInfoUtils.pickRandomBranchBank(response.getBody());
        if (body != null) {
            bankName = body.getBank_name();
            cnapsNo = body.getCnaps_no();
            requestBankAccountCheck();
        } else {
            bankName = "";
            cnapsNo = "";
            showError("该地区找不到该开户银行");
        }
    }

    // The body is the bank name string, shown in the locked bank name field; this is the only
    // place that field gets its text.
    @Override
    public void showSettleAccountNo(CheckSettleAccountNoInfo response) {
        if (response.getHeader().getSucceed()) {
            letStep2BankName.setEditContent(response.getBody());
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // Success moves from the merchant name check to the branch lookup.
    @Override
    public void showMerchantNameCheck(CheckMerchantNameInfo response) {
        if (response.getHeader().getSucceed()) {
            requestBankAndCnap();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // Success moves from the exclusion check to the merchant name check.
    @Override
    public void showRegistExclusion(CheckRegistIsExclusionInfo response) {
        if (response.getHeader().getSucceed()) {
            requestMerchantNameCheck();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // The lookup returns names only, so the codes are cleared; with no prayer item 15,
    // requestMerchantNameCheck then sends no addressCode at all.
    @Override
    public void showAddressByLocation(AddressByLocationInfo response) {
        if (response.getHeader().getSucceed()) {
            provinceCode = "";//置空
            cityCode = "";
            districtCode = "";
            provinceName = response.getBody().getProvince();
            cityName = response.getBody().getCity();
            districtName = response.getBody().getDistrict();
            letStep1IncomeMerchantArea.setEditContent(provinceName + "-" + cityName + "-" + districtName);
            letStep1Detail.setEditContent(response.getBody().getAddress());
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // First server step after validateInput; success moves on to the exclusion check.
    @Override
    public void showRegAgeScope(RegAgeScopeInfo response) {
        if (response.getHeader().getSucceed()) {
            requestExclusionCheck();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // Picks the next screen after voice auth. Code "0000" opens the web face check with the
    // returned url; "0001" with a commitment opens the signature page when RequireSignature is
    // "1", else liveness with the commitment data. Any other code, an empty code, a missing body
    // or a missing commitment falls back to goLivenessActivity. Only a failed header shows an
    // error and stays.
    @Override
    public void onVoiceAuthResult(GetVoiceAuthRsBean response) {
        if (response == null) return;
        if (response.getHeader().getSucceed()) {
            if (response.getBody() != null) {
                fillVoiceAuthBundle();//将一些信息放入bundle
                GetVoiceAuthRsBean.Body body = response.getBody();
                String code = body.getCode();
                String url = body.getUrl();
                String orderNo = body.getOrderNo();
                Logger.d("====================showVoiceAuthSuccess: url:" + url);
                if (!TextUtils.isEmpty(code)) {
                    // Routed extras go on a copy, so the voice keys added here do not stay in the
                    // shared bundle for later screens.
                    Bundle tempBun = (Bundle) bundle.clone();
                    if (code.equals("0000")) {//如果是0000   进网页人脸
                        tempBun.putString("canps_query", url);
                        tempBun.putString("voice_order_no", body.getOrderNo());
                        tempBun.putString("voice_activity_type_no", body.getActivityTypeNo());
                        tempBun.putString("act_amount", body.getActAmount());
                        tempBun.putBoolean("ISAddMerchantInfoAgain", false);
                        goActivity("/config/path/WebViewH5faceverifyAct", tempBun);
                    } else if (code.equals("0001")) {//如果是0001,进承诺函
                        GetVoiceAuthRsBean.CommitmentBean commitment = body.getCommitment();
                        if (commitment != null) {
                            tempBun.putString("voice_order_no", "");
                            tempBun.putString("voice_activity_type_no", commitment.getActivityTypeNo());
                            tempBun.putString("act_amount", commitment.getActAmount());
                            tempBun.putSerializable("commitment", commitment);
                            tempBun.putBoolean("ISAddMerchantInfoAgain", false);
                            if (TextUtils.equals("1", commitment.getRequireSignature())) {//如果需要承诺函的签名，则进承诺函签名页
                                goActivity("/ysb/addMerchantInfo/AddCommitmentLetterSignActivity", tempBun);
                            } else {
                                goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", tempBun);
                            }
                        } else {
                            goLivenessActivity();
                        }
                    } else {//如果其他情况，进活体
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

    // Blanks the voice-order keys in the shared bundle itself, so the liveness screen never sees
    // values left by an earlier routing.
    private void goLivenessActivity() {
        bundle.putString("voice_order_no", "");
        bundle.putString("voice_activity_type_no", "");
        bundle.putString("act_amount", "");
        bundle.putBoolean("ISAddMerchantInfoAgain", false);
        goActivity("/ysb/addMerchantInfo/AddLivenessInfoActivity", bundle);
    }

    // Reads the mode flags and requirement lists from the bundle; initData depends on ariList and
    // prayerList being set here. In pre-registration it shows the stored data masked and locks the
    // name, ID and card fields.
    @Override
    protected void initView() {
        photoAdapter = new IncomePhotoAdaptiveAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        merchantType = bundle.getString("merchantType");
        addBaseType = bundle.getString("add_base_type");
        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) bundle.getSerializable("prayerList");
        isPredictRegister = bundle.getBoolean("predictRegister", false);
        if (isPredictRegister) {//预注册
            merchantGainGoods = (RequireItemInfo.BodyBean.MerchantGainGoods) bundle.getSerializable("MerchantGainGoods");
            fillMerchantInfo(false, merchantGainGoods);
        }
        // Capacity 1 because each upload sends a single file.
        filePathList = new ArrayList<>(1);
        letStep2CompanypersonalName.setFilter(100);
        letStep2CompanypersonalName.setEditSingleLine();
        if (!hasPrayerItem(15)) rlStep2BankArea.setVisibility(View.GONE);
    }


    // Builds the photo grid from requirement items with ids 9, 10, 8, 11, 13, 14 or 27, hides the
    // grid when none remain, and sets field editability by addBaseType. Example: items 12, 11, 9
    // are reordered to 9, 11, 12; the grid gets 9 and 11 and uses two columns.
    @Override
    protected void initData() {
        photoList = new ArrayList<>();
        filterAriList();
        int size = ariList.size();
        for (int i = 0; i < size; i++) {
            if (9 == ariList.get(i).getItem_id() || 10 == ariList.get(i).getItem_id() || 8 == ariList.get(i).getItem_id()
                    || 11 == ariList.get(i).getItem_id() || 13 == ariList.get(i).getItem_id()
                    || 14 == ariList.get(i).getItem_id() || 27 == ariList.get(i).getItem_id()) {
                PhotoInfo.Body body = new PhotoInfo.Body();
                body.setPhoto_address(ariList.get(i).getPhoto_address());
                body.setItem_id(ariList.get(i).getItem_id());
                body.setItem_name(ariList.get(i).getItem_name());
                body.setRemark(ariList.get(i).getRemark());
                body.setPhoto(ariList.get(i).getPhoto());
                body.setRequiredStr(ariList.get(i).getRequiredStr());
                body.setExampleGridImg_id(MerchantIcons.getGridImageId(ariList.get(i).getItem_id()));
                body.setExampleBigImg_id(MerchantIcons.getBigImageId(ariList.get(i).getItem_id()));
                body.setExampleSmallImg_id(MerchantIcons.getSmallImageId(ariList.get(i).getItem_id()));
                photoList.add(body);
            }
        }
        if (photoList.size() == 0) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        }
        // A single item gets the full width; two or more use two columns.
        sgvIncomeMerchcaIntoPhotos.setNumColumns(photoList.size() == 1 ? 1 : 2);
        photoAdapter.replaceItems(photoList);
        updateIndustryVisibility();
        // The three fields below are filled only by callbacks and pickers, so typing into them is
        // disabled.
        letStep2BankName.getEditText().setCursorVisible(false);//设置不可修改
        letStep2BankName.getEditText().setFocusable(false);
        letStep2BankName.getEditText().setFocusableInTouchMode(false);
        letStep2Area.getEditText().setCursorVisible(false);//设置不可修改
        letStep2Area.getEditText().setFocusable(false);
        letStep2Area.getEditText().setFocusableInTouchMode(false);
        letStep1IncomeMerchantArea.getEditText().setCursorVisible(false);//设置不可修改
        letStep1IncomeMerchantArea.getEditText().setFocusable(false);
        letStep1IncomeMerchantArea.getEditText().setFocusableInTouchMode(false);
        InputFormatUtils.addFourDigitSpacing(letStep1SettleNo.getEditText());//结算卡
        // Extra right padding leaves room for the scan icon inside the field.
        letStep1SettleNo.getEditText().setPadding(36, 5, 85, 5);
        letStep1SettleNo.setFilter(500);
        // Plain text, so ID numbers ending in X can be typed.
        letStep1IdcardNo.setInputType(InputType.TYPE_CLASS_TEXT);
        Map<String, Object> map = new HashMap<>();
        // Empty parameters; the answer only sets ocrChannelCode for later uploads.
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(map);
        if ("0".equals(addBaseType)) {
            letStep2CompanypersonalName.getEditText().setCursorVisible(true);//设置可修改
            letStep2CompanypersonalName.getEditText().setFocusable(true);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(true);
            letStep1IdcardNo.getEditText().setCursorVisible(true);//设置可修改
            letStep1IdcardNo.getEditText().setFocusable(true);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(true);
        } else {
            letStep2CompanypersonalName.getEditText().setCursorVisible(false);//设置不可修改
            letStep2CompanypersonalName.getEditText().setFocusable(false);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(false);
            ivIncomeMerchantNameScan.setVisibility(View.GONE);
            ivIncomeMerchantNameIdcardno.setVisibility(View.GONE);
            letStep1IdcardNo.getEditText().setCursorVisible(false);//设置不可修改
            letStep1IdcardNo.getEditText().setFocusable(false);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(false);
            // Locked mode takes name and ID from the previous screen's bundle entries "lawyer" and
            // "idCardNo".
            letStep2CompanypersonalName.setEditContent(bundle.getString("lawyer"));
            letStep1IdcardNo.setEditContent(bundle.getString("idCardNo"));
        }
    }

    @OnClick({R.id.iv_step2_area, R.id.iv_step2_bank_name, R.id.iv_step2_income_merchant_area,
            R.id.iv_income_merchant_name_scan, R.id.iv_income_merchant_name_idcardno, R.id.iv_income_merchant_name_settle_no,
            R.id.btn_step1_income_next_step, R.id.tv_rightTitle})
    public void onClick(View view) {
        // Both ID icons open the camera for item 9 with the ID-front overlay and the bank icon
        // does so for item 11; the file is named after the item id.
        switch (view.getId()) {
            case R.id.iv_step2_income_merchant_area://营业执照经营地址
                requestLocationPermission();
                break;
            case R.id.iv_income_merchant_name_scan:
                currentItemId = 9;//身份证正面
                setFileName(String.valueOf(currentItemId));
                checkCameraViewPermission(true, currentItemId, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                break;
            case R.id.iv_income_merchant_name_idcardno:
                currentItemId = 9;//身份证正面
                setFileName(String.valueOf(currentItemId));
                checkCameraViewPermission(true, currentItemId, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
                break;
            case R.id.iv_income_merchant_name_settle_no:
                currentItemId = 11;//银行卡
                setFileName(String.valueOf(currentItemId));
                checkCameraViewPermission(true, currentItemId, CameraActivity.MongolianLayerType.BANK_CARD);
                break;
            // Next runs local validation first, and only a fully valid form starts the server
            // chain with the age scope check.
            case R.id.btn_step1_income_next_step:
                if (!validateInput()) {
                    return;
                }
                requestAgeScope();//年龄范围校验
                break;
            default:
                break;
        }
    }

    // Uploads one image with its item id as brId. The channel code is added only for items 9, 10
    // and 11; the path and id are stored so the response can be matched to its grid item.
    private void uploadPhotoForOcr(final String filepath, final int itemid) {
        filePathList.clear();
        filePathList.add(filepath);
        Map<String, Object> map = new HashMap<>();
        if (itemid == 9 || itemid == 10 || itemid == 11) {
            map.put("ocrChannelCode", ocrChannelCode);
        }
        map.put("filePath", filepath);
        map.put("brId", "" + itemid);
        uploadOcrPresenter.reqUploadImageOcr(filePathList, map);
        currentFilePath = filepath;//图片路径暂存
        currentItemId = itemid;//ITEM ID，在解析返回结果时要用到
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request codes: 100 location, 101 camera, 102 audio, 103 microphone.
        switch (requestCode) {
            case 100:
                //位置权限
                if (perms.size() >= 2) {
                    startLocation();
                }
                break;
            case 101:
                requestCameraPermission();
                break;
            case 102:
                goFaceVerify();
                break;
            case 103://麦克风权限
                requestMicPermission();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Codes 100 to 102 point the user to system settings; code 103 simply asks again through
        // requestMicPermission.
        if (requestCode == 100) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_location_denied_title),
                    String.format(getString(R.string.permission_location_check_before), getString(R.string.app_name)));
        } else if (requestCode == 101) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)));
        } else if (requestCode == 102) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_record_title),
                    String.format(getString(R.string.permission_record_check_before), getString(R.string.app_name)));
        } else if (requestCode == 103) {//麦克风权限
            requestMicPermission();
        }
    }

    // Shows a rationale and asks for both location permissions under code 100; granting starts a
    // location fix.
    private void requestLocationPermission() {
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_location_check_before), getString(R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onAllow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onGranted() {
                        startLocation();
                    }
                }, 100, locationPermissions);
    }

    // Camera is asked first under code 101; its grant goes on to the audio request rather than
    // opening anything directly.
    public void requestCameraPermission() {
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onAllow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onGranted() {
                        requestRecordPermission();
                    }
                }, 101, cameraOnlyPermissions);
    }

    // Second step after the camera grant; only when audio is also granted does face verification
    // open.
    public void requestRecordPermission() {
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_record_check_before), getString(R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onAllow() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onGranted() {
                        goFaceVerify();


                    }
                }, 102, recordPermissions);
    }

    // Skips the dialog when the microphone is already granted and goes straight to face
    // verification.
    public void requestMicPermission() {//请求麦克风权限
        if (EasyPermissions.hasPermissions(mContext, micPermissionGroup)) {
            goFaceVerify();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_audio_hint_micphone), 102, micPermissionGroup);
        }
    }

    // Each compressed photo is uploaded right away under the item id it was taken for.
    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemid) {
        uploadPhotoForOcr(imgFile.getAbsolutePath(), itemid);
    }

    //人脸校验
    private void goFaceVerify() {
        // Hands over the whole shared bundle, including whatever earlier steps put in it.
        goActivity("/config/path/WebViewX5H5faceverifyAct", bundle);
    }

    // Handles one location fix: only latitude and longitude feed the request, as
    // "latitude,longitude", e.g. "30.25,120.16". The client is stopped after the first fix, so the
    // one-second scan span yields a single address lookup per start.
    public class BaiduLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double locationLongitude = location.getLongitude();//经度
            double locationLatitude = location.getLatitude();//纬度
            String locationDescribe = location.getAddrStr();    //获取详细地址信息
            String country = location.getCountry();          //国家
            String province = location.getProvince();        //省份
            String city = location.getCity();              //城市
            String district = location.getDistrict();        //区县
            String street = location.getStreet();              //获取街道信息
            locationAddress = String.valueOf(locationLatitude) + "," + String.valueOf(locationLongitude);
            Logger.d("定位信息=" + locationDescribe);
            locationClient.stop();
            requestAddressByLocation();
        }
    }


    // Builds a fresh client with address lookup, high-accuracy mode, Baidu bd09ll coordinates and
    // GPS on, and attaches the shared listener. Any exception is only printed, so location then
    // does not start and no error is shown.
    public void startLocationClient() {
        try {
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            option.setOpenGps(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setEnableSimulateGps(false);
            locationClient.setLocOption(option);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Releases the previous client before building a new one, so the shared listener is only on
    // one client at a time; failures are printed only.
    protected void startLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            releaseLocation();
            startLocationClient();
            if (!locationClient.isStarted()) {
                locationClient.start();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and stops location so no fix reaches a destroyed screen.
        releaseLocation();
        super.onDestroy();
    }

    // Stops the current location client, if any, and takes its listener off it.
    private void releaseLocation() {
        // Does nothing before the first location start, while the client is still null.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    //行业MCC接口
    private void requestIndustryList() {
        Map<String, Object> map = new HashMap<>();
        map.put("channelCode", "ZG_ZQ");
        map.put("merType", "3");

        industryPresenter.requestShopInfo(map);
    }

    //更新行业的可见性
    private void updateIndustryVisibility() {
        // The industry row shows and its list is fetched only when the requirement list holds item
        // 37.
        industryPrayer = findPrayerItem(37);//行业change
        rlBusinessIndustryRoot.setVisibility(industryPrayer != null ? View.VISIBLE : View.GONE);
        if (industryPrayer != null) requestIndustryList();

    }

    // Scans the whole list without stopping, so with duplicate ids the last match wins; returns
    // null when there is none.
    private RequireItemInfo.BodyBean.PrayerListBean findPrayerItem(int itemId) {
        RequireItemInfo.BodyBean.PrayerListBean tempBean = null;
        for (int i = 0, size = prayerList.size(); i < size; i++) {
            RequireItemInfo.BodyBean.PrayerListBean bean = prayerList.get(i);
            if (bean.getItem_id() == itemId) {
                tempBean = bean;
            }
        }
        return tempBean;
    }

    // True on the first entry with the id, false for an empty list.
    private boolean hasPrayerItem(int itemId) {
        for (int i = 0, size = prayerList.size(); i < size; i++) {
            RequireItemInfo.BodyBean.PrayerListBean bean = prayerList.get(i);
            if (bean.getItem_id() == itemId) {
                return true;
            }
        }
        return false;
    }

    //行业点击,显示选择栏
    private void onIndustryClick(View view) {
        //判断接口行业数据是否为空，进行选择行业操作，为空则重新请求
        if (industryList != null && industryList.size() > 0) {
            showIndustryPicker();
        } else {
            ToastUtils.showToast("网络异常，请稍候重试");
            requestIndustryList();
        }
    }


    //行业选择
    private void showIndustryPicker() {
        // 选项选择器
        optionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                industryList.get(options1).getId();
                letBusinessIndustry.setEditContent(optionsItems1.get(options1).getName()
                        + "-" + optionsItems2.get(options1).get(options2).getName());
                industryType = optionsItems2.get(options1).get(options2).getValue();
            }
        })
                .setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_bg)
                )
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true)
                .isDialog(false)
                .build();
        optionsPicker.setPicker(optionsItems1, optionsItems2);
        optionsPicker.show();
    }

    // Requires the ID front upload from grid item 9 unless in pre-registration mode. It then sends
    // the holder data and device OS version, and writes name, ID and photo name into the bundle
    // for the later screens. A device sn in the bundle is sent with an empty merchantNo; without
    // one the stored user entity id is the merchantNo.
    private void requestVoiceAuth() {
        int size = photoList.size();
        String idCardImg = "";
        for (int i = 0; i < size; i++) {
            PhotoInfo.Body body = photoList.get(i);
            if (9 == body.getItem_id()) {
                idCardImg = body.getService_pic_name();
            }
        }
        if (TextUtils.isEmpty(idCardImg) && !isPredictRegister) {
            showError("请上传身份证正面照");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bpId", bundle.getString("bpId"));
        map.put("agentNo", bundle.getString("agentNo"));//获取代理商号
        map.put("lawyer", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getUserName() : letStep2CompanypersonalName.getEditContent());//法人名称
        try {
            map.put("idCardNo", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent());//法人身份证
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("osVersion", Build.VERSION.RELEASE);//系统
        map.put("idCardImg", idCardImg);//身份证正面照
        map.put("isCardAuth", false);//是否自动识别卡
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            map.put("sn", bundle.getString("sn"));//sn号
            map.put("merchantNo", "");
        }
        bundle.putString("lawyer", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getUserName() : letStep2CompanypersonalName.getEditContent());//法人名称
        bundle.putString("idCardNo", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent());//法人身份证
        bundle.putString("idCardImg", idCardImg);//身份证照片
        voiceAuthPresenter.reqGetVoiceAuth(map);
    }

    // Sent after a branch is found; addressCode joins the bank-area codes with "-", so codes P, C
    // and D give "P-C-D" and unset codes give "--".
    private void requestBankAccountCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", bundle.getString("agentNo"));
        map.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        map.put("account_no", StringUtils.removeSpaces(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getBankNo() : letStep1SettleNo.getEditContent()));
        map.put("id_card_no", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent());
        map.put("account_name", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getUserName() : letStep2CompanypersonalName.getEditContent());
        map.put("cnaps_no", cnapsNo);
        map.put("addressCode", bizProvinceCode + "-" + bizCityCode + "-" + bizDistrictCode);
        bankAccountPresenter.checkStatus(map);
    }

    // In pre-registration the stored card number is used, or an empty string if none was passed.
    private void requestSettleAccountCheck() {
        Map<String, Object> map = new HashMap<>();
        if (isPredictRegister) {
            map.put("settleAccountNo", StringUtils.removeSpaces(merchantGainGoods == null ? "" : merchantGainGoods.getBankNo()));
        } else {
            map.put("settleAccountNo", StringUtils.removeSpaces(letStep1SettleNo.getEditContent()));
        }
        settleAccountPresenter.reqMerchantCheckSettleAccountNo(map);
    }

    // The addressCode source depends on prayer item 15: the bank-area codes, otherwise the
    // business codes, and those only when at least one is non-empty.
    private void requestMerchantNameCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantType", merchantType);
        map.put("merchantName", letStep1Merchantname.getEditContent());
        map.put("address", letStep1IncomeMerchantArea.getEditContent() + "-" + letStep1Detail.getEditContent());
        map.put("idCardNo", isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent());
        if (hasPrayerItem(15)) {
            map.put("addressCode", bizProvinceCode + "-" + bizCityCode + "-" + bizDistrictCode);
        } else if (!TextUtils.isEmpty(provinceCode) || !TextUtils.isEmpty(cityCode) || !TextUtils.isEmpty(districtCode)) {
            map.put("addressCode", provinceCode + "-" + cityCode + "-" + districtCode);
        }
        merchantNamePresenter.reqMerchantCheckMerName(map);
    }

    // The ID number is encrypted in both branches; an encryption failure shows an error and ends
    // the chain. Without a bundle sn the stored merchant entity id identifies the request,
    // otherwise the trimmed sn does.
    private void requestExclusionCheck() {
        Map<String, Object> map = new HashMap<>();
        String sn = bundle.getString("sn", "");
        if (TextUtils.isEmpty(sn)) {
            try {
                map.put("idCardNo", CryptoUtils.encrypt(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            try {
                map.put("idCardNo", CryptoUtils.encrypt(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getIdcard() : letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("sn", sn.trim());//入网sn号
        }
        exclusionPresenter.reqMerchantCheckRegistIsExclusion(map);
    }

    // Sends the ID number unencrypted; in pre-registration with no stored record it sends an empty
    // string.
    private void requestAgeScope() {
        Map<String, Object> map = new HashMap<>();
        if (isPredictRegister)
            map.put("id_card_no", merchantGainGoods == null ? "" : merchantGainGoods.getIdcard());//身份证号
        else
            map.put("id_card_no", letStep1IdcardNo.getEditContent());//身份证号
        ageScopePresenter.reqMerchantRegAgeScope(map);
    }

    private void requestAddressByLocation() {
        Map<String, Object> map = new HashMap<>();
        map.put("location", locationAddress);//经纬度
        addressPresenter.reqMerchantGetAddressByLocation(map);
    }

    // Strips every "市" from the city name, e.g. "杭州市" becomes "杭州". The city is the bank-area one
    // when prayer item 15 exists, otherwise the business city.
    private void requestBankAndCnap() {
        String city = hasPrayerItem(15) ? bizCityName : cityName;
        Map<String, Object> map = new HashMap<>();
        //请求开户银行Bank   营业执照地址 XX市XX区
        map.put("cityName", city.replace("市", ""));
        map.put("account_no", StringUtils.removeSpaces(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getBankNo() : letStep1SettleNo.getEditText().getText().toString()));
        bankCnapPresenter.reqMerchantGetBankAndCnap(map);
    }

    // Rebuilds ariList in itemIdOrder order, keeping only the first item per listed id. Example:
    // ids [12, 9, 40, 9] become [9, 12]; 40 is not listed and the second 9 is skipped.
    private void filterAriList() {
        List<RequireItemInfo.BodyBean.AriListBean> tempAriList = new ArrayList<>();
        final int macroSize = itemIdOrder.length;
        final int size = ariList.size();
        for (int a = 0; a < macroSize; a++) {
            for (int b = 0; b < size; b++) {
                if (ariList.get(b).getItem_id() == itemIdOrder[a]) {
                    tempAriList.add(ariList.get(b));
                    break;
                }
            }
        }
        ariList.clear();
        ariList = tempAriList;
    }

    // Shows the pre-registration record with masked name, ID and card and sets scan icons and
    // editing by isDefault. It copies the same province, city and district into both the bank-area
    // and business address state. A valid card number triggers the bank name lookup at once; an
    // invalid one only shows an error.
    private void fillMerchantInfo(boolean isDefault, RequireItemInfo.BodyBean.MerchantGainGoods merchantGainGoods) {
        ivIncomeMerchantNameScan.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        ivIncomeMerchantNameIdcardno.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        ivIncomeMerchantNameSettleNo.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        letStep2CompanypersonalName.setEnableEdit(isDefault);
        letStep1IdcardNo.setEnableEdit(isDefault);
        letStep1SettleNo.setEnableEdit(isDefault);
        if (merchantGainGoods != null) {
            String userName = merchantGainGoods.getUserName();
            String idcard = merchantGainGoods.getIdcard();
            String bankNo = merchantGainGoods.getBankNo();
            letStep2CompanypersonalName.setEditContent(InputFormatUtils.maskUserName(userName));
            letStep1IdcardNo.setEditContent(InputFormatUtils.maskIdCardNo(idcard));
            letStep1SettleNo.setEditContent(InputFormatUtils.maskBankCardNo(bankNo));
            if (InputFormatUtils.isValidBankCard(StringUtils.removeSpaces(bankNo))) {
                requestSettleAccountCheck();
            } else {
                showError("预注册银行卡号不正确");
            }
            if (TextUtils.isEmpty(merchantGainGoods.getProvince()) && TextUtils.isEmpty(merchantGainGoods.getCity())) {
                letStep2Area.setEditContent("");
            } else {
                letStep2Area.setEditContent(merchantGainGoods.getProvince() + "-" + merchantGainGoods.getCity());
            }
            bizProvinceName = merchantGainGoods.getProvince();
            bizProvinceCode = merchantGainGoods.getProvinceCode();
            bizCityName = merchantGainGoods.getCity();
            bizCityCode = merchantGainGoods.getCityCode();
            bizDistrictName = merchantGainGoods.getDistrict();
            bizDistrictCode = merchantGainGoods.getDistrictCode();
            letStep1Merchantname.setEditContent(merchantGainGoods.getMerchantName());
            if (TextUtils.isEmpty(merchantGainGoods.getProvince())
                    && TextUtils.isEmpty(merchantGainGoods.getCity())
                    && TextUtils.isEmpty(merchantGainGoods.getDistrict())
            ) {
                letStep1IncomeMerchantArea.setEditContent("");
            } else {
                letStep1IncomeMerchantArea.setEditContent(merchantGainGoods.getProvince() + "-" + merchantGainGoods.getCity() + "-" + merchantGainGoods.getDistrict());
            }

            provinceName = merchantGainGoods.getProvince();
            provinceCode = merchantGainGoods.getProvinceCode();
            cityName = merchantGainGoods.getCity();
            cityCode = merchantGainGoods.getCityCode();
            districtName = merchantGainGoods.getDistrict();
            districtCode = merchantGainGoods.getDistrictCode();
            letStep1Detail.setEditContent(merchantGainGoods.getBusAddress());
        }

    }


    // Recreated by each address pick.
    private AddressPicker addressPicker;

    // Checks the form in a fixed order and shows only the first failing message. It rebuilds
    // picAttachment from grid items: RequiredStr "0" marks optional items, added only if uploaded,
    // and any other value requires an upload. Example: required "a.jpg", optional empty and
    // scanned ID "c.jpg" give "a.jpg,c.jpg,". Name, ID and card format checks are skipped in
    // pre-registration, where the fields hold masked text.
    private boolean validateInput() {
        //图片校验
        final int size = photoList.size();
        picAttachment = "";
        for (int i = 0; i < size; i++) {
            PhotoInfo.Body body = photoList.get(i);
            if (body.getRequiredStr() != null && body.getRequiredStr().equals("0")) {
                if (TextUtils.isEmpty(body.getService_pic_name())) {

                } else {
                    picAttachment = picAttachment + body.getService_pic_name() + ",";
                }
            } else if (TextUtils.isEmpty(body.getService_pic_name())) {
                showError("请拍照" + body.getItem_name());
                return false;
            } else {
                picAttachment = picAttachment + body.getService_pic_name() + ",";
            }
        }
        if (!TextUtils.isEmpty(idCardFileName)) {
            picAttachment = picAttachment + idCardFileName + ",";
        }

        if (!TextUtils.isEmpty(bankCardFileName)) {
            picAttachment = picAttachment + bankCardFileName + ",";
        }
        if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent()) && !isPredictRegister) {
            showError("请输入法人 (经营者) 姓名");
            return false;
        }
        if (InputFormatUtils.getInstance().isInvalidIdCard(letStep1IdcardNo.getEditContent()) && !isPredictRegister) {
            showError("请输入正确身份证号");
            return false;
        }
        if (!InputFormatUtils.isValidBankCard(StringUtils.removeSpaces(letStep1SettleNo.getEditContent())) && !isPredictRegister) {
            showError("请输入正确银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(letStep2BankName.getEditContent())) {
            showError("请选择开户银行");
            return false;
        }
        if (hasPrayerItem(15) && TextUtils.isEmpty(letStep2Area.getEditContent())) {
            showError("请选择开户地区");
            return false;
        }
        if (TextUtils.isEmpty(letStep1Merchantname.getEditContent())) {
            showError("请输入4-16位商户名称");
            return false;
        }
        if (TextUtils.isEmpty(letStep1IncomeMerchantArea.getEditContent())) {
            showError("请选择经营地区");
            return false;
        }
        if (industryPrayer != null && (industryPrayer.getRequiredStr() == null || !industryPrayer.getRequiredStr().equals("0")))//行业点击
        {
            if (TextUtils.isEmpty(letBusinessIndustry.getEditContent()))//判空行业选择
            {
                showError("请选择您的店铺经营行业");
                return false;
            }
        }
        if (TextUtils.isEmpty(letStep1Detail.getEditContent())) {
            showError("请输入详细经营地区");
            return false;
        }
        return true;
    }

    // Tells whether an item id is a grid item, which decides whether scan uploads are kept in
    // idCardFileName or bankCardFileName.
    private boolean hasPhotoItem(int item_id) {
        final int size = photoList.size();
        for (int i = 0; i < size; i++) {
            PhotoInfo.Body body = photoList.get(i);
            if (body.getItem_id() == item_id) {
                return true;
            }
        }
        return false;
    }

    //省市区选择
    private void pickMerchantAddress() {
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        addressPicker = AddressPicker.newBuilder(this).build();
        addressPicker.clearData();
        addressPicker.requestCities(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String address, Cityinfo provice, Cityinfo city, Cityinfo area) {
                hideLoading();
                letStep1IncomeMerchantArea.setEditContent(address);
                provinceName = provice.getCity_name();
                provinceCode = provice.getId();
                cityName = city.getCity_name();
                cityCode = city.getId();
                districtName = area.getCity_name();
                districtCode = area.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                }
            }
        });

    }

    //开户市选择
    private void pickBankAddress() {
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        addressPicker = AddressPicker.newBuilder(this).setArea(false).build();
        addressPicker.clearData();
        addressPicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                letStep2Area.setEditContent(address);
                bizProvinceName = province.getCity_name();
                bizProvinceCode = province.getId();
                bizCityName = city.getCity_name();
                bizCityCode = city.getId();
                bizDistrictName = district.getCity_name();
                bizDistrictCode = district.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                }
            }
        });
    }

    @Override
    protected void eventOnClick() {
        // Every grid id taken by initData is in the first branch here, which opens the
        // sample-and-capture screen with request code 600. Otherwise photo "1" opens the camera at
        // once, and anything else shows the camera-or-gallery sheet.
        photoAdapter.setListener(new IncomePhotoAdaptiveAdapter.OnPhotoClickListener() {
            @Override
            public void onQuestClick(PhotoInfo.Body model, int choosePosition) {
                bundle.putSerializable("income_choose_photoinfo", model);
                // Stored before leaving so onActivityResult uploads the returned image under this
                // item.
                currentItemId = model.getItem_id();
                bundle.putInt("key_choose_position", choosePosition);
                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
            }

            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                if (model.getItem_id() == Integer.parseInt("9") ||
                        model.getItem_id() == Integer.parseInt("10") || model.getItem_id() == Integer.parseInt("11")
                        || model.getItem_id() == Integer.parseInt("8") || model.getItem_id() == Integer.parseInt("13")
                        || model.getItem_id() == Integer.parseInt("14") || model.getItem_id() == Integer.parseInt("27")) {
                    bundle.putSerializable("income_choose_photoinfo", model);
                    currentItemId = model.getItem_id();
                    bundle.putInt("key_choose_position", choosePosition);
                    goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                    return;
                } else currentItemId = model.getItem_id();
                if (TextUtils.equals(model.getPhoto(), "1")) {
                    setFileName(String.valueOf(currentItemId));
                    takePhotoForItem(true, currentItemId);

                } else
                {
                    if (photoDialog == null) {
                        photoDialog = new ActionPhotoDialog(AddBaseInfoActivity.this).builder().setCancelable(false)
                                .setCanceledOnTouchOutside(true);
                        photoDialog.setOnSheetPhotoItemClickListener(AddBaseInfoActivity.this);
                    }
                    photoDialog.show();
                }

            }
        });
        // Tapping the locked bank name field runs the bank name lookup, but only for a number that
        // passes the card check.
        letStep2BankName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputFormatUtils.isValidBankCard(StringUtils.removeSpaces(isPredictRegister && merchantGainGoods != null ? merchantGainGoods.getBankNo() : letStep1SettleNo.getEditContent()))) {
                    requestSettleAccountCheck();

                } else {
                    showError("请输入正确银行卡号");
                }
            }
        });
        rlBusinessIndustryRoot.setOnClickListener(view -> {
            //行业选择点击
            onIndustryClick(view);
        });
        rlStep2BankArea.setOnClickListener(view -> {
            //银行开户行地区
            //点击选择城市
            onBankAreaClick(view);
        });
        letStep1IncomeMerchantArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickMerchantAddress();
            }
        });
        // Leaving the card field runs the bank name lookup for a valid number in normal mode; any
        // other case shows the card error.
        letStep1SettleNo.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if (!isPredictRegister && InputFormatUtils.isValidBankCard(StringUtils.removeSpaces(letStep1SettleNo.getEditContent()))) {
                        requestSettleAccountCheck();
                    } else {
                        showError("请输入正确结算卡号");
                    }
                }
            }
        });
    }

    private void onBankAreaClick(View view) {

        pickBankAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned file is uploaded under currentItemId, the item tapped before leaving.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            int itemid = extras.getInt("income_choose_photo_itemid");
            String filepath = extras.getString("income_chooseimage_filepath_key");
            uploadPhotoForOcr(filepath, currentItemId);
        }
    }


    // Position 0 calls pickImageForItem and position 1 takePhotoForItem, both for currentItemId
    // with the file named after that id.
    @Override
    public void onSheetPhotoItemClick(int position) {
        switch (position) {
            case 0: {
                setFileName(String.valueOf(currentItemId));
                pickImageForItem(true, currentItemId);
            }
            break;
            case 1: {
                setFileName(String.valueOf(currentItemId));
                takePhotoForItem(true, currentItemId);
            }
            break;
            default:
                break;
        }
    }
}

/*
 * Collects a merchant's settlement account for the onboarding flow: a card number (typed, or read
 * by OCR from an uploaded card photo), a bank name, an optional bank area, and the photos the
 * previous screen requires. Photo slots come from the bundle's ariList, and prayerList decides
 * whether the area is asked for. Pressing next runs a chain. The inputs are checked, then the
 * branch and CNAPS code are looked up. A public account goes straight on to the next screen; a
 * private one must first pass an account check. currentItemId and currentFilePath link each photo
 * pick to its upload response, and the inherited bundle carries the collected values forward.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.adapter2.IncomePhotoGridAdapter;
import com.albeza.albeza_v2.address.BankAndCnapPresenter;
import com.albeza.albeza_v2.address.BankAndCnapView;
import com.albeza.albeza_v2.address.BaseInfoCheckPresenter;
import com.albeza.albeza_v2.address.BaseInfoCheckView;
import com.albeza.albeza_v2.address.SettleAccountNoPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.BankInfoUtils;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {
        BaseInfoCheckPresenter.class, BankAndCnapPresenter.class, SettleAccountNoPresenter.class,
        UploadImageOcrPresenter.class})
@Route(path = "/ysb/addMerchantInfo/AddEntitySettleActivity")
public class AddEntitySettleActivity extends ABPhotoActivity implements SettlePeriodPickerBuilder.OnCardSelectListener, BaseInfoCheckView, BankAndCnapView, SettleAccountNoView, UploadImageOcrView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

    @BindView(R.id.rl_step1_settle_no)
    RelativeLayout rlStep1SettleNo;
    @BindView(R.id.let_step1_settle_no)
    LabelEditText letStep1SettleNo;
    @BindView(R.id.tv_settle_type)
    TextView tvSettleType;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rlStep2BankName;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rlStep2BankArea;
    // Read-only text field, filled by the bank lookup for a private account or by the bank list
    // screen for a public one.
    @BindView(R.id.let_step2_bank_name)
    LabelEditText letStep2BankName;
    // Read-only text field, filled by the area picker; its row is hidden when item 15 is not in
    // prayerList.
    @BindView(R.id.let_step2_area)
    LabelEditText letStep2Area;
    @BindView(R.id.btn_step2_income_next_step)
    CustomButton btnStep2IncomeNextStep;
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.iv_step2_bank_name)
    ImageView ivStep2BankName;
    @BindView(R.id.iv_step2_area)
    ImageView ivStep2Area;
    // Camera shortcut for item 11 with a bank card overlay; shown only for private accounts and
    // hidden again once an item 11 upload succeeds.
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView ivIncomeMerchantNameSettleNo;
    // Arrow and row of the account type selector, made visible and clickable only when intent_flag
    // is "3".
    @BindView(R.id.iv_zhlx)
    ImageView ivZhlx;
    @BindView(R.id.ll_zhlx)
    RelativeLayout llZhlx;

    private IncomePhotoGridAdapter photoAdapter;
    // Photo slots on screen, rebuilt from ariList by refreshPhotoList; each slot's service pic
    // name is set once its upload succeeds.
    private List<PhotoInfo.Body> photoBodyList;
    // Used only to test whether an item id is required, through hasPhotoItem.
    private List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    List<RequireItemInfo.BodyBean.AriListBean> ariList;

    // Item id of the slot being photographed, set when a slot or the camera icon is tapped and
    // read again when the upload result arrives.
    private int currentItemId;
    // Holds exactly one path per upload; created in refreshPhotoList, so that must run before any
    // upload.
    private List<String> uploadFilePathList;
    private String currentFilePath;
    private PhotoInfo.Body currentPhotoBody;
    // Rebuilt by checkInputValid as a comma-terminated list of the uploaded names, e.g. slots
    // named "a" and "b" give "a,b,".
    private String servicePicNames = "";
    private String pendingPicNames = "";

    // These area ids and names are filled only by the area picker's success callback.
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    private AddressPicker cityPicker;
    // OCR channel from the bundle's "autoOcr" key, sent only with item 11 uploads.
    private String ocrChannelCode = "";
    private String fallbackCityName = "";
    // Branch name and CNAPS code from the branch lookup; both are reset to "" when the lookup
    // fails or finds no branch.
    private String bankName = "";
    private String cnapsNo = "";
    // Account number read by OCR, preferred over the typed number for the cardAccountNo value
    // passed on.
    private String ocrAccountNo = "";

    // Replaced in initView by the bundle's intent_flag, which may be null; the code compares with
    // "3".equals, so a null value does not throw.
    private String intentFlag = "2";
    private static final int REQUEST_CHOOSE_BANK = 17;
    private ActionPhotoDialog actionPhotoDialog;

    // 账户类型选择器
    private List<SettlePeriodBean> settlePeriodList;
    // 0 selects the private account and 1 the public one, matching the value fields set in
    // initSettlePeriods.
    private int settlePeriodIndex = 0;
    // accountType and settleType are changed only by onSettleTypeChanged and drive isPublicSettle
    // and the label in tvSettleType.
    private String accountType = "对私";
    private String settleType = "1";
    // picAttachment names collected by earlier screens, to which this screen's uploaded names are
    // appended.
    private String picAttachmentPrefix = "";
    private SettlePeriodBean selectedSettlePeriod;
    private SettlePeriodPickerBuilder settlePeriodPicker;
    @InjectPresenter
    BankAndCnapPresenter bankCnapPresenter;
    @InjectPresenter
    BaseInfoCheckPresenter checkAccountPresenter;
    @InjectPresenter
    SettleAccountNoPresenter settleAccountNoPresenter;
    @InjectPresenter
    UploadImageOcrPresenter ocrPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_settle;
    }

    @Override
    protected String setTitle() {
        return "结算认证";
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    // Resets the page for the current account type. It clears the card, bank and area fields and
    // the OCR number, then builds fresh slots. A public account gets only item 23. A private
    // account gets item 11, preceded by item 23 when intent_flag is "3". New Body objects carry no
    // service pic name, so photos uploaded earlier must be taken again.
    private void refreshPhotoList() {
        letStep1SettleNo.setEditContent("");
        ocrAccountNo = "";
        letStep2BankName.setEditContent("");
        letStep2Area.setEditContent("");
        // The list must exist before uploadOcrImage clears and fills it.
        uploadFilePathList = new ArrayList<>(1);
        photoBodyList = new ArrayList<PhotoInfo.Body>();
        photoBodyList.clear();

        // A public account has no camera shortcut for the card.
        if (isPublicSettle()) {
            ivIncomeMerchantNameSettleNo.setVisibility(View.GONE);
            int size = ariList.size();
            for (int i = 0; i < size; i++) {
                // Each matching ari entry is copied into a slot, with its example icons looked up
                // by item id.
                if (23 == ariList.get(i).getItem_id()) {
                    PhotoInfo.Body photoBeanIn = new PhotoInfo.Body();
                    photoBeanIn.setPhoto_address(ariList.get(i).getPhoto_address());
                    photoBeanIn.setItem_id(ariList.get(i).getItem_id());
                    photoBeanIn.setItem_name(ariList.get(i).getItem_name());
                    photoBeanIn.setRemark(ariList.get(i).getRemark());
                    photoBeanIn.setPhoto(ariList.get(i).getPhoto());
                    photoBeanIn.setExampleGridImg_id(MerchantIcons.getDefaultIcon(ariList.get(i).getItem_id()));
                    photoBeanIn.setExampleBigImg_id(MerchantIcons.getBigIcon(ariList.get(i).getItem_id()));
                    photoBeanIn.setExampleSmallImg_id(MerchantIcons.getSmallIcon(ariList.get(i).getItem_id()));
                    photoBodyList.add(photoBeanIn);
                }
            }
            setupPhotoAdapter(photoBodyList);
        } else {
            ivIncomeMerchantNameSettleNo.setVisibility(View.VISIBLE);
            int size = ariList.size();
            // With intent_flag "3", a private account also needs item 23, placed before item 11 in
            // the grid.
            if ("3".equals(intentFlag)) {
                for (int i = 0; i < size; i++) {
                    if (23 == ariList.get(i).getItem_id()) {
                        PhotoInfo.Body photoBeanIn = new PhotoInfo.Body();
                        photoBeanIn.setPhoto_address(ariList.get(i).getPhoto_address());
                        photoBeanIn.setItem_id(ariList.get(i).getItem_id());
                        photoBeanIn.setItem_name(ariList.get(i).getItem_name());
                        photoBeanIn.setRemark(ariList.get(i).getRemark());
                        photoBeanIn.setPhoto(ariList.get(i).getPhoto());
                        photoBeanIn.setExampleGridImg_id(MerchantIcons.getDefaultIcon(ariList.get(i).getItem_id()));
                        photoBeanIn.setExampleBigImg_id(MerchantIcons.getBigIcon(ariList.get(i).getItem_id()));
                        photoBeanIn.setExampleSmallImg_id(MerchantIcons.getSmallIcon(ariList.get(i).getItem_id()));
                        photoBodyList.add(photoBeanIn);
                    }
                }
            }
            // Item 11 is added last; its OCR result also fills the card number.
            for (int i = 0; i < size; i++) {
                if (11 == ariList.get(i).getItem_id()) {
                    PhotoInfo.Body photoBeanIn = new PhotoInfo.Body();
                    photoBeanIn.setPhoto_address(ariList.get(i).getPhoto_address());
                    photoBeanIn.setItem_id(ariList.get(i).getItem_id());
                    photoBeanIn.setItem_name(ariList.get(i).getItem_name());
                    photoBeanIn.setRemark(ariList.get(i).getRemark());
                    photoBeanIn.setPhoto(ariList.get(i).getPhoto());
                    photoBeanIn.setExampleGridImg_id(MerchantIcons.getDefaultIcon(ariList.get(i).getItem_id()));
                    photoBeanIn.setExampleBigImg_id(MerchantIcons.getBigIcon(ariList.get(i).getItem_id()));
                    photoBeanIn.setExampleSmallImg_id(MerchantIcons.getSmallIcon(ariList.get(i).getItem_id()));
                    photoBodyList.add(photoBeanIn);
                }
            }
            setupPhotoAdapter(photoBodyList);
        }
    }

    // Builds a new picker on every tap and clears its data before asking for the city list.
    // Loading is hidden on both outcomes, and an error message is shown only when it is non-empty.
    private void showAreaPicker() {
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        cityPicker = AddressPicker.newBuilder(this)
                .build();
        cityPicker.clearData();
        cityPicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String city, Cityinfo provinceCity, Cityinfo cityCity, Cityinfo country) {
                hideLoading();
                letStep2Area.setEditContent(city);

                // The ids and names are kept apart from the displayed text; cityName feeds
                // queryBankAndCnap and districtName is appended to zh_address.
                provinceId = provinceCity.getId();
                cityName = cityCity.getCity_name();
                cityId = cityCity.getId();
                districtName = country.getCity_name();
                districtId = country.getId();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                if (!TextUtils.isEmpty(error)) {
                    showError(error);
                }
            }
        });
    }

    // The chosen bank comes back in onActivityResult under REQUEST_CHOOSE_BANK.
    private void goChooseBank() {
        goActivityForResult("/ysb/addMerchantInfo/AccountChooseBankAct", REQUEST_CHOOSE_BANK);
    }

    // Adds to the shared bundle rather than a new one, so keys from earlier screens, such as
    // agentNo and id_card_no, also reach the next screen. account_no is the typed number with
    // spaces removed, e.g. "1234 5678" becomes "12345678".
    private void goAuthenActivity() {
        bundle.putString("cardAccountNo", StringUtils.isNotEmpty(ocrAccountNo) ? ocrAccountNo : StringUtils.removeSpaces(letStep1SettleNo.getEditContent()));
        bundle.putString("account_no", StringUtils.removeSpaces(letStep1SettleNo.getEditContent()));
        bundle.putString("bank_name", letStep2BankName.getEditContent());
        bundle.putString("zh_name", bankName);   // zhname是下一个页面的需要接收的值
        bundle.putString("accountType", accountType);
        bundle.putString("lawyerSettleType", settleType); // 结算类型

        // zh_address is sent only when the area was asked for: the area text, a "-", then the
        // district name.
        if (hasPhotoItem(15)) {
            bundle.putString("zh_address", letStep2Area.getEditContent() + "-" + districtName);
        }
        bundle.putString("cnaps_no", cnapsNo);

        // With a prefix "x," and servicePicNames "y,", picAttachment becomes "x,y,". If the prefix
        // already contains the names, the bundle keeps the picAttachment it already held.
        if (StringUtils.isNotEmpty(servicePicNames)) {
            if (!picAttachmentPrefix.contains(servicePicNames)) {
                bundle.putString("picAttachment", picAttachmentPrefix + servicePicNames);
            }
        }
        Logger.d("picAttachment2-->" + bundle.getString("picAttachment"));
        goActivity("/ysb/addMerchantInfo/AddEntityInfoAuthenActivity", bundle);
    }

    // The current index is passed as a string to preselect an entry, and a selection calls back
    // into onCardSelect.
    private void showSettlePeriodPicker() {
        settlePeriodPicker =
                SettlePeriodPickerBuilder.with(this)
                        .setData(settlePeriodList)
                        .setDefaultSelectValue("" + settlePeriodIndex)
                        .setTargetView(tvSettleType)
                        .setOnSelectListener(this)
                        .Build();
        settlePeriodPicker.show();
    }

    // Sends one file with brId set to the item id as text, e.g. item 11 becomes "11". The channel
    // code is added only for item 11. The path and item are recorded so that showUploadImageOcr
    // can fill the right slot.
    private void uploadOcrImage(final String filepath, final int itemid) {
        uploadFilePathList.clear();
        uploadFilePathList.add(filepath);

        Map multipartParam = new HashMap<>();
        if (itemid == 11) {
            multipartParam.put("ocrChannelCode", ocrChannelCode);
        }
        multipartParam.put("filePath", filepath);
        multipartParam.put("brId", itemid + "");

        ocrPresenter.reqUploadImageOcr(uploadFilePathList, multipartParam);
        currentFilePath = filepath;
        currentItemId = itemid;
    }

    // Checks photos first, stopping at the first slot with no service pic name and naming that
    // item in the message. Then it checks the card number, the bank name, and the area, which is
    // checked only when item 15 is required. servicePicNames is rebuilt only when there is at
    // least one slot.
    private boolean checkInputValid() {
        if (null != photoBodyList && !photoBodyList.isEmpty()) {
            int size = photoBodyList.size();
            servicePicNames = "";
            for (int i = 0; i < size; i++) {
                if (TextUtils.isEmpty(photoBodyList.get(i).getService_pic_name())) {
                    showError("请拍照" + photoBodyList.get(i).getItem_name());
                    return false;
                }
                servicePicNames += photoBodyList.get(i).getService_pic_name() + ",";
            }
        }
        if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
            showError("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(letStep2BankName.getEditContent())) {
            showError("请选择开户银行");
            return false;
        }
        if (hasPhotoItem(15) && TextUtils.isEmpty(letStep2Area.getEditContent())) {
            showError("请选择开户地区");
            return false;
        }
        return true;
    }

    // Linear scan of prayerList; item 15 decides whether the bank area row is shown, checked and
    // sent, and which city is used for the branch lookup.
    private boolean hasPhotoItem(int itemId) {
        int size = prayerList.size();
        for (int i = 0; i < size; i++) {
            if (prayerList.get(i).getItem_id() == itemId) {
                return true;
            }
        }
        return false;
    }

    // 初始化账户类型数据源
    private void initSettlePeriods() {
        settlePeriodList = new ArrayList<>();

        settlePeriodList.clear();

        // The value strings are parsed by onCardSelect into settlePeriodIndex, so they must stay
        // numeric.
        SettlePeriodBean defaultPeriod = new SettlePeriodBean();
        defaultPeriod.setId("0");
        defaultPeriod.setTitle("对私");
        defaultPeriod.setValue("0");
        defaultPeriod.setMessage("属于营业执照主体法人私人账户");
        defaultPeriod.setSelected(true);

        SettlePeriodBean defaultPeriod2 = new SettlePeriodBean();
        defaultPeriod2.setId("1");
        defaultPeriod2.setTitle("对公");
        defaultPeriod2.setValue("1");
        defaultPeriod2.setMessage("属于营业执照主体对公账户");
        defaultPeriod2.setSelected(false);

        settlePeriodList.add(defaultPeriod);
        settlePeriodList.add(defaultPeriod2);
    }

    // The upload is tagged with currentItemId, the slot recorded when it was tapped.
    @Override
    protected void onImageCompressed(File file, Bitmap bitmap, int itemId) {
        uploadOcrImage(file.getAbsolutePath(), currentItemId);
    }

    // Private-account check. agentNo, id_card_no and account_name come from the bundle of earlier
    // screens, the phone number from stored user data, and cnapsNo from the branch lookup that
    // runs before it. Success continues in showBaseInfoCheck.
    private void checkAccountInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
        params.put("account_no", StringUtils.removeSpaces(letStep1SettleNo.getEditContent()));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("cnaps_no", cnapsNo);
        checkAccountPresenter.checkStatus(params);
    }

    // Looks up the bank name from the card number; showSettleAccountNo writes it into the bank
    // name field.
    private void checkSettleAccountNo() {
        Map<String, Object> params = new HashMap<>();
        params.put("settleAccountNo", StringUtils.removeSpaces(letStep1SettleNo.getEditContent()));
        settleAccountNoPresenter.reqMerchantCheckSettleAccountNo(params);
    }

    // The city comes from the area picker when item 15 is required, otherwise from
    // fallbackCityName, the city of the merchant's area. replace removes every "市" in the name. A
    // public account is matched by bank name, a private one by card number.
    private void queryBankAndCnap() {
        HashMap<String, Object> params = new HashMap<>();
        String cityname;
        if (hasPhotoItem(15)) {
            cityname = this.cityName;
        } else {
            cityname = fallbackCityName;
        }

        if (isPublicSettle()) {
            params.put("cityName", cityname.replace("市", ""));
            params.put("bankName", letStep2BankName.getEditContent());
        } else {
            params.put("cityName", cityname.replace("市", ""));
            params.put("account_no", StringUtils.removeSpaces(letStep1SettleNo.getEditText().getText().toString()));
        }
        // The reply arrives in showBankAndCnap, which continues the next-step chain.
        bankCnapPresenter.reqMerchantGetBankAndCnap(params);
    }

    // One slot uses the single-item layout in one column; more slots use two columns. A new
    // adapter is made on each call. A null or empty list changes nothing, so the grid keeps its
    // previous adapter.
    private void setupPhotoAdapter(List<PhotoInfo.Body> photolists) {
        if (null != photolists && !photolists.isEmpty()) {
            if (1 == photolists.size()) {
                photoAdapter = new IncomePhotoGridAdapter(this,
                        R.layout.item_income_upload_photos_newgv_sing);
                sgvIncomeMerchcaIntoPhotos.setNumColumns(1);
            } else {
                photoAdapter = new IncomePhotoGridAdapter(this,
                        R.layout.item_income_upload_photos_newgv);
                sgvIncomeMerchcaIntoPhotos.setNumColumns(2);
            }
            sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
            photoAdapter.replaceItems(photolists);
            photoAdapter
                    .setListener(new IncomePhotoGridAdapter.OnPhotoClickListener() {
                        // The help icon opens the sample viewer with request 600; an image
                        // returned from there is uploaded in onActivityResult.
                        @Override
                        public void onQuestClick(PhotoInfo.Body photoInfo,
                                                 int choosePosition) {
                            bundle.putSerializable("income_choose_photoinfo",
                                    photoInfo);
                            currentItemId = photoInfo.getItem_id();
                            bundle.putInt("key_choose_position", choosePosition);
                            goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                        }

                        @Override
                        public void onAddClick(PhotoInfo.Body photoInfo,
                                               int choosePosition) {
                            // Items 11 and 23 go through the sample viewer even when adding. Other
                            // items open the camera directly when their photo flag is "1", or
                            // offer a gallery-or-camera sheet otherwise.
                            if (photoInfo.getItem_id() == Integer
                                    .parseInt("11")
                                    || photoInfo.getItem_id() == Integer
                                    .parseInt("23")) {
                                bundle.putSerializable("income_choose_photoinfo",
                                        photoInfo);
                                currentItemId = photoInfo.getItem_id();
                                bundle.putInt("key_choose_position", choosePosition);
                                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                            } else {
                                currentItemId = photoInfo.getItem_id();
                                if (TextUtils.equals(photoInfo.getPhoto(),"1")) {
                                    setFileName(String.valueOf(currentItemId));
                                    takePhotoForItem(true, currentItemId);
                                } else {
                                    // The sheet is built once and reused; its choice arrives in
                                    // onSheetPhotoItemClick.
                                    if (actionPhotoDialog == null) {
                                        actionPhotoDialog = new ActionPhotoDialog(AddEntitySettleActivity.this)
                                                .builder().setCancelable(false)
                                                .setCanceledOnTouchOutside(true);
                                        actionPhotoDialog.setOnSheetPhotoItemClickListener(AddEntitySettleActivity.this);
                                    }
                                    actionPhotoDialog.show();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void showSettleAccountNo(CheckSettleAccountNoInfo dataBean) {
        // On success the body is the bank name itself.
        if (dataBean.getHeader().getSucceed()) {
            letStep2BankName.setEditContent(dataBean.getBody());
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void showBaseInfoCheck(BaseInfoCheckInfo dataBean) {
        //编写进行校验后的流程
        if (dataBean.getHeader().getSucceed()) {
            goAuthenActivity();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // 获取开户支行的bankCnap
    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        // One branch is picked from the returned list through BankInfoUtils, and its name and
        // CNAPS code are kept for goAuthenActivity and checkAccountInfo. A public account skips
        // the account check. Both values are cleared when no branch is picked or the request
        // fails, so stale ones are not passed on.
        if (dataBean.getHeader().getSucceed()) {
            BankAndCnapInfo.BodyBean bodyBean = BankInfoUtils.pickRandomBranchBank(dataBean.getBody());
            if (bodyBean != null) {
                bankName = bodyBean.getBank_name();
                cnapsNo = bodyBean.getCnaps_no();
                if (isPublicSettle()) {
                    goAuthenActivity();
                } else {
                    checkAccountInfo();
                }
            } else {
                bankName = "";
                cnapsNo = "";
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
            bankName = "";
            cnapsNo = "";
        }
    }

    // 照片要回显的提示
    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // A failed upload leaves the slot unchanged and shows nothing here.
        if (dataBean.getHeader().getSucceed()) {
            // For item 11 the OCR number is stored. It is written into the card field, grouped
            // with spaces, only when the field is empty; the bank lookup then runs on it.
            if (currentItemId == 11) {
                ivIncomeMerchantNameSettleNo.setVisibility(View.GONE);
                ocrAccountNo = dataBean.getBody().getAccountNo();
                // 如果没有填写卡号的话，自动填写进去
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    letStep1SettleNo.setEditContent(InputFormatUtils.groupWithSpaces(dataBean.getBody().getAccountNo()));
                    if (StringUtils.isNotEmpty(StringUtils.removeSpaces(letStep1SettleNo.getEditContent()))) {
                        checkSettleAccountNo();
                    }
                }
            }

            // Only the first slot with the matching item id receives the local path and the server
            // file name; if no slot matches, the upload is not recorded.
            int size = photoBodyList.size();
            for (int i = 0; i < size; i++) {
                if (photoBodyList.get(i).getItem_id() == currentItemId) {
                    photoBodyList.get(i).setFilaPath(currentFilePath);
                    photoBodyList.get(i).setService_pic_name(dataBean.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    // 初始化基本信息
    @Override
    protected void initData() {
        // The bank name and area fields are made non-focusable so they cannot be typed into; taps
        // on them are handled in eventOnClick.
        letStep2BankName.getEditText().setCursorVisible(false);
        letStep2BankName.getEditText().setFocusable(false);
        letStep2BankName.getEditText().setFocusableInTouchMode(false);
        letStep2Area.getEditText().setCursorVisible(false);
        letStep2Area.getEditText().setFocusable(false);
        letStep2Area.getEditText().setFocusableInTouchMode(false);

        // Card number input is grouped in fours with spaces, which is why spaces are stripped
        // before every request.
        InputFormatUtils.addFourDigitSpacing(letStep1SettleNo.getEditText());
        letStep1SettleNo.getEditText().setPadding(36, 5, 85, 5);
        letStep1SettleNo.setFilter(500);
    }

    // 初始化页面UI
    @Override
    protected void initView() {
        // Order matters here. prayerList must be loaded before hasPhotoItem, and intentFlag before
        // refreshPhotoList, which uses it to decide whether a private account needs item 23.
        ocrChannelCode = bundle.getString("autoOcr");
        picAttachmentPrefix = bundle.getString("picAttachment", "");
        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) bundle.getSerializable("prayerList");
        // 上个界面有没有开户地区，没有的话就隐藏. The bank's city is then the second part of the
        // merchant's area from step one, e.g. "杭州市" from "浙江省-杭州市-西湖区".
        if (!hasPhotoItem(15)) {
            rlStep2BankArea.setVisibility(View.GONE);
            fallbackCityName = StringUtils.getSecondSegment(bundle.getString("zh_address", ""));
        }
        intentFlag = bundle.getString("intent_flag");
        sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        refreshPhotoList();

        if ("3".equals(intentFlag)) {
            ivZhlx.setVisibility(View.VISIBLE);
            llZhlx.setClickable(true);
        } else {
            ivZhlx.setVisibility(View.GONE);
            llZhlx.setClickable(false);
        }
        // Shows the label for the starting values "1" and "对私".
        tvSettleType.setText(AccountTypeUtils.getAccountTypeLabel(settleType, accountType));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The sample viewer returns the chosen image path, uploaded under the slot recorded
            // when it was opened.
            if (requestCode == 600) {
                if (resultCode == RESULT_OK) {
                    // This local bundle holds the returned extras and hides the activity's bundle
                    // field within this block.
                    Bundle bundle = data.getExtras();
                    bundle.getInt("income_choose_photo_itemid");
                    String photoPath = bundle
                            .getString("income_chooseimage_filepath_key");
                    uploadOcrImage(photoPath, currentItemId);
                }
            } else if (requestCode == REQUEST_CHOOSE_BANK) {
                if (data == null) {
                    return;
                }
                // This local name only fills the text field; the bankName field keeps the branch
                // name from the CNAPS lookup.
                String bankName = data.getStringExtra("bank_name");
                letStep2BankName.setEditContent(bankName);
            }
        }
    }

    @Override
    public void onCardSelect(SettlePeriodBean data) {
        // The entry's value ("0" or "1") becomes the index, and onSettleTypeChanged then resets
        // the page for that type.
        if (data != null) {
            selectedSettlePeriod = data;
            settlePeriodIndex = Integer.valueOf(data.getValue());
            onSettleTypeChanged();
        }
    }

    @OnClick({2131296985, 2131296447, 2131297626})
    public void onClick(View v) {
        // The bank row needs a card number first. A public account then picks from the bank list;
        // a private one looks up the bank from the number. The next-step button runs
        // checkInputValid and, if it passes, queryBankAndCnap.
        switch (v.getId()) {
            case R.id.rl_step2_bank_name:
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    showError("请输入结算卡号");
                    return;
                }
                if (isPublicSettle()) {
                    goChooseBank();
                } else {
                    checkSettleAccountNo();
                }
                break;
            case R.id.btn_step2_income_next_step:
                if (checkInputValid()) {
                    queryBankAndCnap();
                }
                break;
        }
    }

    @Override
    protected void eventOnClick() {
        // Tapping the field itself repeats the row's rules. For a private account, input of spaces
        // alone passes the empty check but yields nothing once spaces are removed, so it gets its
        // own message.
        letStep2BankName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPublicSettle()) {
                    if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                        showError("请输入结算卡号");
                        return;
                    }
                    goChooseBank();
                } else {
                    if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                        showError("请输入结算卡号");
                        return;
                    }
                    if (!TextUtils.isEmpty(StringUtils.removeSpaces(letStep1SettleNo.getEditContent()))) {
                        checkSettleAccountNo();
                    } else {
                        showError("请输入正确银行卡号");
                    }
                }
            }
        });

        // The area field opens the picker; its result replaces the field text and the stored area
        // ids.
        letStep2Area.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });
    }

    @Override
    public void onSheetPhotoItemClick(int position) {
        // 0 picks from the gallery and 1 opens the camera, both with the file named after the item
        // id; any other position does nothing.
        switch (position) {
            case 0:
                setFileName(String.valueOf(currentItemId));
                pickImageForItem(true, currentItemId);
                break;
            case 1:
                setFileName(String.valueOf(currentItemId));
                takePhotoForItem(true, currentItemId);
        }
    }

    @OnClick({R.id.iv_income_merchant_name_settle_no, R.id.ll_zhlx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The camera shortcut targets item 11 with a bank card overlay; the OCR result fills
            // the card number.
            case R.id.iv_income_merchant_name_settle_no:
                currentItemId = 11;
                setFileName(String.valueOf(11));
                checkCameraViewPermission(true, currentItemId, CameraActivity.MongolianLayerType.BANK_CARD);
                break;
            case R.id.ll_zhlx:
                // The selector opens only when intent_flag is "3", the same case in which initView
                // makes the row clickable.
                if ("3".equals(intentFlag)) {
                    initSettlePeriods();
                    showSettlePeriodPicker();
                }
                break;
        }
    }

    // 对私
    public boolean isPersonalSettle() {
        return accountType.equals("对私") && settleType.equals("1");
    }

    // 对公
    public boolean isPublicSettle() {
        // Depends on accountType alone, which onSettleTypeChanged sets to "对公" for index 1.
        if (accountType.equals("对公")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是本人非法人结算
     *
     * @return
     */
    public boolean isPersonalNonLegalSettle() {
        return settleType.equals("0") && accountType.equals("对私");
    }

    // Index 0 gives a private account and index 1 a public one, both with settleType "1"; any
    // other index leaves both values unchanged. The label is updated and refreshPhotoList clears
    // the entered data and rebuilds the photo slots.
    public void onSettleTypeChanged() {
        if (settlePeriodIndex == 0) {
            accountType = "对私";
            settleType = "1";
        } else if (settlePeriodIndex == 1) {
            accountType = "对公";
            settleType = "1";
        }
        tvSettleType.setText(AccountTypeUtils.getAccountTypeLabel(settleType, accountType));
        refreshPhotoList();
    }

}

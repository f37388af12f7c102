/*
 * Runs the merchant-authentication screen: it collects the required certificate photos, the legal
 * person's name and ID number, the merchant name and the business area, then sends them to the
 * server through a chain of checks. Photo uploads go to uploadPhotoForOcr, and showUploadImageOcr
 * writes the returned file name back into the matching photo entry. Tapping next runs
 * validateInputs, then the age-scope, registration-exclusion, merchant-name and ID-card checks in
 * that order. Each server callback starts the next request, and the shared bundle is carried to
 * the settlement screen. initData uses photoAdapter, requireItems and addBaseType, which initView
 * sets, so initView must run first.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.IncomePhotoNewGridAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.mvp.auth.IdCardAuthPresenter;
import com.albeza.albeza_v2.mvp.auth.IdCardAuthView;
import com.albeza.albeza_v2.address.AddressByLocationPresenter;
import com.albeza.albeza_v2.address.AddressByLocationView;
import com.albeza.albeza_v2.address.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.address.MerchantNameCheckPresenter;
import com.albeza.albeza_v2.address.MerchantNameCheckView;
import com.albeza.albeza_v2.address.RegAgeScopePresenter;
import com.albeza.albeza_v2.address.RegAgeScopeView;
import com.albeza.albeza_v2.address.RegistExclusionPresenter;
import com.albeza.albeza_v2.address.RegistExclusionView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：实体商户认证
 */
@PresenterBinding(
        presenter = {
                IdCardAuthPresenter.class,
                UploadImageOcrPresenter.class,
                AutoMbpChannelPresenter.class,
                AddressByLocationPresenter.class,
                MerchantNameCheckPresenter.class,
                RegistExclusionPresenter.class,
                RegAgeScopePresenter.class})
@Route(path = "/ysb/addMerchantInfo/AddEntityMerAuthenActivity")
public class AddEntityMerAuthenActivity extends ABPhotoActivity implements IdCardAuthView, UploadImageOcrView,
        AutoMbpChannelView, MerchantNameCheckView, RegistExclusionView, AddressByLocationView, RegAgeScopeView, ActionPhotoDialog.OnSheetPhotoItemClickListener {
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.let_step1_income_merchant_area)
    LabelEditText letStep1IncomeMerchantArea;
    @BindView(R.id.iv_step2_income_merchant_area)
    ImageView ivStep2IncomeMerchantArea;
    @BindView(R.id.let_step1_detail)
    LabelEditText letStep1Detail;
    @BindView(R.id.let_step2_companypersonal_name)
    LabelEditText letStep2CompanypersonalName;
    @BindView(R.id.let_step1_idcard_no)
    LabelEditText letStep1IdcardNo;
    @BindView(R.id.let_step1_merchantname)
    LabelEditText letStep1Merchantname;
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    @InjectPresenter
    IdCardAuthPresenter idCardPresenter;
    @InjectPresenter
    UploadImageOcrPresenter uploadOcrPresenter;
    @InjectPresenter
    AutoMbpChannelPresenter autoChannelPresenter;
    @InjectPresenter
    MerchantNameCheckPresenter merNamePresenter;
    @InjectPresenter
    AddressByLocationPresenter addressPresenter;
    @InjectPresenter
    RegistExclusionPresenter exclusionPresenter;
    @InjectPresenter
    RegAgeScopePresenter agePresenter;
    @BindView(R.id.rl_step1_merchantname)
    RelativeLayout rlStep1Merchantname;
    @BindView(R.id.rl_step1_income_merchant_area)
    RelativeLayout rlStep1IncomeMerchantArea;
    @BindView(R.id.rl_step1_detail)
    RelativeLayout rlStep1Detail;
    @BindView(R.id.rl_step1_companypersonal_name)
    RelativeLayout rlStep1CompanypersonalName;
    @BindView(R.id.rl_step1_idcard_no)
    RelativeLayout rlStep1IdcardNo;

    // Sent forward unchanged in fillMerchantBundle; nothing on this screen changes businessType or
    // industryType.
    private String businessType = "1101";
    private String industryType = "5812";
    // Both location permissions are requested together; onPermissionsGranted starts locating only
    // when both come back granted.
    private static final String[] locationPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    // Recreated on every startLocation; releaseLocation detaches the listener from the previous
    // instance first.
    private LocationClient locationClient = null;
    // One listener instance is reused across every LocationClient that startLocation creates.
    private LocationReceiver locationListener = new LocationReceiver();

    private AddressPicker addressPicker;
    private String tempText1 = "";
    private String provinceCode = "";
    private String tempText2 = "";
    private String cityCode = "";
    private String tempText3 = "";
    private String districtCode = "";
    // The province, city and district names and ids are filled by the address picker. A location
    // lookup replaces the names and clears the ids. The ids are later joined with "-" into
    // addressCode.
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";

    // Single-element list reused for each OCR upload; uploadPhotoForOcr clears it before adding
    // the new path.
    private List<String> photoPaths;
    // Filled by showAutoMbpChannel from the request in initData. An upload made before that
    // response arrives sends an empty code.
    private String ocrChannelCode = "";

    // Rebuilt by validateInputs on every next-step tap as a comma-joined list of uploaded file
    // names.
    private String picAttachment = "";

    //定位
    private String locationText = "";

    // File name from an item-9 OCR upload, kept here when item 9 is not among photoBodies, so it
    // is still added to picAttachment.
    private String extraPicName = "";

    // Replaced by sortRequireItems with a filtered list in itemIdOrder order, and forwarded again
    // as "ariList".
    List<RequireItemInfo.BodyBean.AriListBean> requireItems;
    private List<PhotoInfo.Body> photoBodies;
    // Display order for required items. Ids missing from this array are dropped by
    // sortRequireItems.
    private int[] itemIdOrder = {9, 10, 8, 11, 12, 13, 30, 14, 23, 31, 16};
    private IncomePhotoNewGridAdapter photoAdapter;

    // Item whose photo is being taken or uploaded. showUploadImageOcr and onActivityResult read it
    // to know which entry a result belongs to.
    private int currentItemId;
    private String currentFilePath;

    private ActionPhotoDialog photoDialog;

    // Set from the OCR result of item 10 and forwarded as "timelimit"; it stays "" if item 10
    // never returns one.
    private String timeLimit = "";

    private String merchantType = "";
    // Holds the bundle's "add_base_type" after initView. Only "0" makes the name and ID fields
    // editable and lets item-9 OCR fill them.
    private String addBaseType = "0";

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    @Override
    protected String setTitle() {
        return "商户认证";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_mer_auth;
    }

    @Override
    protected void initData() {
        // Only items 9, 10 and 8 become photo entries, in the order sortRequireItems left them (9,
        // 10, 8). Example: required ids [8, 12, 9] give entries for 9 then 8.
        photoBodies = new ArrayList<>();
        sortRequireItems();
        int size = requireItems.size();
        for (int i = 0; i < size; i++) {
            if (9 == requireItems.get(i).getItem_id() || 10 == requireItems.get(i).getItem_id() || 8 == requireItems.get(i).getItem_id()) {
                PhotoInfo.Body photoBody = new PhotoInfo.Body();
                photoBody.setPhoto_address(requireItems.get(i).getPhoto_address());

                photoBody.setItem_id(requireItems.get(i).getItem_id());
                photoBody.setItem_name(requireItems.get(i).getItem_name());
                photoBody.setRemark(requireItems.get(i).getRemark());
                photoBody.setPhoto(requireItems.get(i).getPhoto());

                photoBody.setExampleGridImg_id(MerchantIcons.getGridImgId(requireItems.get(i).getItem_id()));
                photoBody.setExampleBigImg_id(MerchantIcons.getBigImgId(requireItems.get(i).getItem_id()));
                photoBody.setExampleSmallImg_id(MerchantIcons.getSmallImgId(requireItems.get(i).getItem_id()));
                photoBodies.add(photoBody);
            }
        }

        // With no matching required items the grid is hidden. validateInputs then has no photos to
        // demand.
        if (photoBodies.size() == 0) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        }

        photoAdapter.replaceItems(photoBodies);
        // The area field is read-only text; it is filled only through the picker (tap) or the
        // location button.
        letStep1IncomeMerchantArea.getEditText().setCursorVisible(false); // 不可编辑
        letStep1IncomeMerchantArea.getEditText().setFocusable(false);
        letStep1IncomeMerchantArea.getEditText().setFocusableInTouchMode(false);
        letStep1IdcardNo.setInputType(InputType.TYPE_CLASS_TEXT);

        HashMap<String, Object> autoMbpMap = new HashMap<>();
        // Asks for the OCR channel code with empty parameters; showAutoMbpChannel stores the
        // answer in ocrChannelCode.
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(autoMbpMap);
        // When addBaseType is "0", the user types the name and ID (or OCR fills them). Any other
        // value, including null when the bundle lacks the key, locks both fields and fills them
        // from the bundle's "lawyer" and "idCardNo".
        if ("0".equals(addBaseType)) {
            letStep2CompanypersonalName.getEditText().setCursorVisible(true);
            letStep2CompanypersonalName.getEditText().setFocusable(true);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(true);
            letStep1IdcardNo.getEditText().setCursorVisible(true);
            letStep1IdcardNo.getEditText().setFocusable(true);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(true);
        } else {
            letStep2CompanypersonalName.getEditText().setCursorVisible(false);
            letStep2CompanypersonalName.getEditText().setFocusable(false);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(false);
            letStep1IdcardNo.getEditText().setCursorVisible(false);
            letStep1IdcardNo.getEditText().setFocusable(false);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(false);
            letStep2CompanypersonalName.setEditContent(bundle.getString("lawyer"));
            letStep1IdcardNo.setEditContent(bundle.getString("idCardNo"));
        }
    }

    @Override
    protected void initView() {
        photoAdapter = new IncomePhotoNewGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        // Reads what the previous screen put in the shared bundle; the same bundle is later
        // extended and passed on to the settlement screen.
        merchantType = bundle.getString("merchantType");
        addBaseType = bundle.getString("add_base_type");
        // The unchecked cast assumes "ariList" holds a list of AriListBean. If it is absent,
        // requireItems is null and sortRequireItems fails on size().
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        photoPaths = new ArrayList<>(1);
    }

    @Override
    protected void eventOnClick() {
        photoAdapter.setListener(new IncomePhotoNewGridAdapter.OnPhotoClickListener() {
            @Override
            public void onQuestClick(PhotoInfo.Body model, int choosePosition) {
                // Hands the chosen entry and its grid position to the card-image screen. Its
                // result comes back to onActivityResult with request code 600.
                bundle.putSerializable("income_choose_photoinfo", model);
                currentItemId = model.getItem_id();
                bundle.putInt("key_choose_position", choosePosition);
                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
            }

            @Override
            public void onAddClick(PhotoInfo.Body model, int choosePosition) {
                // Items 9, 10 and 8 always go through the card-image screen; other items are
                // captured here directly.
                if (model.getItem_id() == Integer.parseInt("9") || model.getItem_id() == Integer.parseInt("10") || model.getItem_id() == Integer.parseInt("8")) {
                    bundle.putSerializable("income_choose_photoinfo", model);
                    currentItemId = model.getItem_id();
                    bundle.putInt("key_choose_position", choosePosition);
                    goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                } else {
                    currentItemId = model.getItem_id();
                    // A photo flag of "1" forces the camera. Otherwise the sheet lets the user
                    // choose, and onSheetPhotoItemClick handles the choice using the currentItemId
                    // set above.
                    if (TextUtils.equals(model.getPhoto(), "1")) { // 直接相机拍照采集
                        setFileName(String.valueOf(currentItemId));
                        takePhotoForItem(true, currentItemId);
                    } else {

                        // The dialog is built once and reused on later taps.
                        if (photoDialog == null) {
                            photoDialog = new ActionPhotoDialog(AddEntityMerAuthenActivity.this).builder().setCancelable(false)
                                    .setCanceledOnTouchOutside(true);
                            photoDialog.setOnSheetPhotoItemClickListener(AddEntityMerAuthenActivity.this);
                        }
                        photoDialog.show();
                    }
                }
            }
        });

        letStep1IncomeMerchantArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
    }

    // Called by the base photo activity after compression, with the item id given when capture
    // started. Every compressed image goes straight to OCR upload.
    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemid) {
        uploadPhotoForOcr(imgFile.getAbsolutePath(), itemid);
    }

    // Rebuilds requireItems in itemIdOrder order, taking the first match for each id. Example: ids
    // [8, 9, 99, 9] become [9, 8]; 99 has no slot, and the second 9 is skipped by the break.
    private void sortRequireItems() {
        List<RequireItemInfo.BodyBean.AriListBean> temps = new ArrayList<>();
        int size = itemIdOrder.length;
        int sourceSize = requireItems.size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < sourceSize; j++) {
                if (requireItems.get(j).getItem_id() == itemIdOrder[i]) {
                    temps.add(requireItems.get(j));
                    break;
                }
            }
        }
        // The old list is emptied before requireItems points at the new one, so other references
        // to the old list now see an empty list.
        requireItems.clear();
        requireItems = temps;

    }

    private void showAddressPicker() {
        // Hides the keyboard so it does not cover the picker. The loading indicator stays until
        // one of the callbacks hides it.
        KeyboardHelper.hideSoftInput(mContext);
        showLoading();
        // A fresh picker is built and cleared on each tap, so earlier choices are not carried
        // over.
        addressPicker = AddressPicker.newBuilder(this).build();
        addressPicker.clearData();
        addressPicker.requestCities(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String showText, Cityinfo provinceInfo, Cityinfo cityInfo, Cityinfo districtInfo) {
                hideLoading();
                letStep1IncomeMerchantArea.setEditContent(showText);
                // Stores both names and ids. These ids are what checkMerchantName and
                // fillMerchantBundle join into addressCode.
                provinceName = provinceInfo.getCity_name();
                provinceId = provinceInfo.getId();
                cityName = cityInfo.getCity_name();
                cityId = cityInfo.getId();
                districtName = districtInfo.getCity_name();
                districtId = districtInfo.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                // An empty error message hides the loading indicator but shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                }
            }
        });
    }

    /**
     * @function 图片ocr识别
     */
    private void uploadPhotoForOcr(String filepath, int itemid) {
        photoPaths.clear();
        photoPaths.add(filepath);
        Map<String, Object> params = new HashMap<>();
        // The OCR channel code goes only with items 9, 10 and 11; every upload carries the file
        // path and the item id as "brId".
        if (itemid == 9 || itemid == 10 || itemid == 11) {
            params.put("ocrChannelCode", ocrChannelCode);
        }
        params.put("filePath", filepath);
        params.put("brId", "" + itemid);
        uploadOcrPresenter.reqUploadImageOcr(photoPaths, params);
        // Stored after the request is sent, so showUploadImageOcr attaches this path and this item
        // id to the result.
        currentFilePath = filepath;
        currentItemId = itemid;
    }

    /**
     * 根据是否有指定itemId的照片
     *
     * @param item
     * @return
     */
    private boolean hasPhotoItem(int item) {
        // Linear scan of the photo entries; it returns true on the first entry with the given item
        // id.
        int size = photoBodies.size();
        for (int i = 0; i < size; i++) {
            if (photoBodies.get(i).getItem_id() == item) {
                return true;
            }
        }
        return false;
    }

    private void checkLocationPermission() {
        // Request code 100 must match the check in onPermissionsGranted, otherwise a grant never
        // starts locating.
        if (!EasyPermissions.hasPermissions(mContext, locationPermissions)) {
            EasyPermissions.requestPermissions(this, "为了方便获取您的位置信息，允许APP访问手机位置信息", 100, locationPermissions);
        } else {
            startLocation();
        }
    }

    // Writes the collected form into the shared bundle for the settlement screen. It is called
    // only after the merchant-name check passes, so picAttachment is the value validateInputs just
    // built.
    private void fillMerchantBundle() {
        bundle.putString("business_type", businessType);
        bundle.putString("industryType", industryType);
        bundle.putString("merchantName", letStep1Merchantname.getEditContent());
        // Area and detail are joined with "-". Example: "A-B-C" and "No. 5" give "A-B-C-No. 5".
        bundle.putString("address", letStep1IncomeMerchantArea.getEditContent() + "-" + letStep1Detail.getEditContent());

        bundle.putString("account_name", letStep2CompanypersonalName.getEditContent());
        bundle.putString("id_card_no", letStep1IdcardNo.getEditContent());
        bundle.putString("picAttachment", picAttachment);
        bundle.putString("autoOcr", ocrChannelCode);

        bundle.putString("zh_address", letStep1IncomeMerchantArea.getEditContent());
        // Always written, even when the ids are empty after a location lookup, which gives "--".
        bundle.putString("addressCode", provinceId + "-" + cityId + "-" + districtId);
        bundle.putSerializable("ariList", (Serializable) requireItems);
        bundle.putString("timelimit", timeLimit);
        Logger.d("picAttachment1-->" + bundle.getString("picAttachment"));
    }

    /**
     * 是否输入合法
     *
     * @return
     */
    private boolean validateInputs() {

        // Each photo entry needs an uploaded file name; the first missing one stops validation
        // with its item name.
        int size = photoBodies.size();
        picAttachment = "";
        for (int i = 0; i < size; i++) { // 科目证件上传检验
            if (TextUtils.isEmpty(photoBodies.get(i).getService_pic_name())) {
                showError("请拍照" + photoBodies.get(i).getItem_name());
                return false;
            }
            // Each name is followed by a comma, so the result ends in ",". Example: names a, b
            // plus extra c give "a,b,c,".
            picAttachment += photoBodies.get(i).getService_pic_name() + ",";
        }

        if (!TextUtils.isEmpty(extraPicName)) {
            picAttachment += extraPicName + ",";
        }

        // The checks run in screen order and stop at the first failure, so only one error shows at
        // a time.
        if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent())) {
            showError("请输入法人 (经营者) 姓名");
            return false;
        }

        // The ID number is checked by format only; the server checks that follow are what verify
        // it further.
        if (InputFormatUtils.getInstance().isInvalidIdCard(letStep1IdcardNo.getEditContent())) {
            showError("请输入正确身份证号");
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
        if (TextUtils.isEmpty(letStep1Detail.getEditContent())) {
            showError("请输入详细经营地区");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_step2_income_merchant_area, R.id.btn_step1_income_next_step, R.id.btn_add_entity_mer_next})
    public void onClick(View view) {
        switch (view.getId()) {
            // Location button: it asks for permission if needed, then locates and fills the area
            // from the server's reverse lookup.
            case R.id.iv_step2_income_merchant_area: {
                checkLocationPermission();
                break;
            }
            case R.id.btn_step1_income_next_step: {
                // Starts the server chain: age scope, then registration exclusion, then merchant
                // name, then ID-card auth. Each step runs only from the previous step's success
                // callback.
                if (validateInputs()) {
                    submitAgeCheck();
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void showUploadImageOcr(UploadImgInfo uploadImgInfo) {

        // A failed upload changes nothing. The entry keeps no file name, and validateInputs will
        // ask for that photo again.
        if (uploadImgInfo.getHeader().getSucceed()) {

            if ("0".equals(addBaseType)) {
                // Item 9 OCR fills the ID number and name only where they are still empty, so
                // values the user typed are kept.
                if (currentItemId == 9) {
                    if (!hasPhotoItem(currentItemId)) {
                        extraPicName = uploadImgInfo.getBody().getFileName();
                    }

                    if (TextUtils.isEmpty(letStep1IdcardNo.getEditContent())) {
                        letStep1IdcardNo.setEditContent(uploadImgInfo.getBody().getIdCardNo());
                    }
                    if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent())) {
                        letStep2CompanypersonalName.setEditContent(uploadImgInfo.getBody().getName());
                    }
                }
            }
            // Only an item-10 result changes timeLimit. An empty value resets it to "" so an old
            // date is not carried forward.
            if (currentItemId == 10 && uploadImgInfo.getBody() != null) {
                if (StringUtils.isNotEmpty(uploadImgInfo.getBody().getTimelimit())) {
                    timeLimit = uploadImgInfo.getBody().getTimelimit();
                } else {
                    timeLimit = "";
                }
            }
            // The path and server file name go to the first entry with the current item id. The
            // server file name is what validateInputs and submitIdCardAuth read.
            int size = photoBodies.size();
            for (int i = 0; i < size; i++) {
                if (photoBodies.get(i).getItem_id() == currentItemId) {
                    photoBodies.get(i).setFilaPath(currentFilePath);
                    photoBodies.get(i).setService_pic_name(uploadImgInfo.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo autoMbpChannelInfo) {
        // A failed response leaves ocrChannelCode empty, and uploads then send it as "".
        if (autoMbpChannelInfo.getHeader().getSucceed()) {
            ocrChannelCode = autoMbpChannelInfo.getBody().getOcr();
        }
    }

    @Override
    public void showMerchantNameCheck(CheckMerchantNameInfo checkMerchantNameInfo) {
        // On success the form is saved into the bundle before the ID-card request, so the bundle
        // is complete when showIdCardAuth navigates.
        if (checkMerchantNameInfo.getHeader().getSucceed()) {
            if (checkMerchantNameInfo.getHeader().getSucceed()) {
                fillMerchantBundle();
                submitIdCardAuth();
            } else {
                showError(checkMerchantNameInfo.getHeader().getErrMsg());
            }
        } else {
            showError(checkMerchantNameInfo.getHeader().getErrMsg());
        }
    }

    /**
     * 身份验证
     */
    private void submitIdCardAuth() {
        // Takes the server file name of the item-9 entry. If several entries have id 9, the last
        // one wins.
        String idCardImgPicName = "";
        int size = photoBodies.size();
        for (int i = 0; i < size; i++) {
            if (9 == photoBodies.get(i).getItem_id()) {
                idCardImgPicName = photoBodies.get(i).getService_pic_name();
            }
        }
        if (TextUtils.isEmpty(idCardImgPicName)) {
            showError("请上传身份证正面照");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        String lawyer = letStep2CompanypersonalName.getEditContent();
        String agentno = bundle.getString("agentNo");
        param.put("bpId", bundle.getString("bpId"));
        param.put("agentNo", agentno);    //代理商编号
        param.put("lawyer", lawyer);    //姓名
        try {
            param.put("idCardNo", letStep1IdcardNo.getEditContent());    //身份证号码
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.put("osVersion", Build.VERSION.RELEASE);

        param.put("idCardImg", idCardImgPicName);    //身份证正面照图片key
        param.put("isCardAuth", false); //是否使用卡做认证

        // With no POS "sn" the merchant number comes from stored user data. With an sn, the sn is
        // sent and merchantNo is sent empty.
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            param.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());    //商户编号
        } else {
            param.put("sn", bundle.getString("sn"));    //pos的sn号码
            param.put("merchantNo", "");    //商户编号
        }
        // Saved into the bundle so the next screen receives the name, ID number and image key that
        // were sent for auth.
        bundle.putString("lawyer", letStep2CompanypersonalName.getEditContent());
        bundle.putString("idCardNo", letStep1IdcardNo.getEditContent());
        bundle.putString("idCardImg", idCardImgPicName);
        idCardPresenter.reqGetIdCardAuth(param);
    }


    private void checkMerchantName() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantType", merchantType);
        params.put("merchantName", letStep1Merchantname.getEditContent());
        params.put("address", letStep1IncomeMerchantArea.getEditContent() + "-" + letStep1Detail.getEditContent());
        params.put("idCardNo", letStep1IdcardNo.getEditContent());
        // addressCode is sent only if at least one id is non-empty. After a location lookup clears
        // all three ids, it is left out.
        if (!TextUtils.isEmpty(provinceId) || !TextUtils.isEmpty(cityId) || !TextUtils.isEmpty(districtId)) {
            params.put("addressCode", provinceId + "-" + cityId + "-" + districtId);
        }
        merNamePresenter.reqMerchantCheckMerName(params);
    }

    private void checkRegistExclusion() {
        Map<String, Object> params = new HashMap<>();
        // Defaults to "" so a missing sn takes the merchant-number branch, the same way
        // submitIdCardAuth decides.
        String sn = bundle.getString("sn", "");
        if (TextUtils.isEmpty(sn)) {
            try {
                // The ID number is sent encrypted. If encryption throws, an error is shown and the
                // chain stops here, so no exclusion request is made.
                params.put("idCardNo", CryptoUtils.encrypt(letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            try {
                params.put("idCardNo", CryptoUtils.encrypt(letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            // The sn is trimmed here, but submitIdCardAuth sends it as stored.
            params.put("sn", sn.trim());
        }

        exclusionPresenter.reqMerchantCheckRegistIsExclusion(params);

    }

    /**
     * 配置定位参数
     */
    public void initLocationOption() {
        try {
            // Marks privacy consent before the client is constructed.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(this.getApplicationContext());
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            // Asks for a fix every 1000 ms. LocationReceiver stops the client after the first fix,
            // so in practice one lookup runs per start.
            option.setScanSpan(1000);
            option.setOpenGps(true);
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            // 5 * 60 * 1000 = 300000 ms Wi-Fi cache timeout.
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setEnableSimulateGps(false);
            locationClient.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showRegistExclusion(CheckRegistIsExclusionInfo checkRegistIsExclusionInfo) {
        // Success moves on to the merchant-name check; a failure shows the server's message and
        // ends the chain.
        if (checkRegistIsExclusionInfo.getHeader().getSucceed()) {
            checkMerchantName();
        } else {
            showError(checkRegistIsExclusionInfo.getHeader().getErrMsg());
        }
    }

    /**
     * 根据定位得到省市区
     */
    public void requestAddressByLocation() {
        Map<String, Object> params = new HashMap<>();
        params.put("location", locationText);
        addressPresenter.reqMerchantGetAddressByLocation(params);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A temporary denial does nothing. Only a permanent denial offers the app-settings dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle(getString(R.string.permission_title)).setRationale("APP需要访问位置信息权限：方便辅助您获取地址填写，否则无法正常使用，是否打开设置?").setPositiveButton("确定").setNegativeButton("取消").build().show();
        }
    }

    @Override
    public void showAddressByLocation(AddressByLocationInfo addressByLocationInfo) {
        if (addressByLocationInfo.getHeader().getSucceed()) {
            // The server returns names only, so the picker's old ids are cleared so they do not
            // pair with the new names.
            provinceId = "";
            cityId = "";
            districtId = "";
            provinceName = addressByLocationInfo.getBody().getProvince();
            cityName = addressByLocationInfo.getBody().getCity();
            districtName = addressByLocationInfo.getBody().getDistrict();
            // Shown as "province-city-district"; the street address goes into the detail field,
            // replacing what was typed.
            letStep1IncomeMerchantArea.setEditContent(provinceName + "-" + cityName + "-" + districtName);
            letStep1Detail.setEditContent(addressByLocationInfo.getBody().getAddress());
        } else {
            showError(addressByLocationInfo.getHeader().getErrMsg());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant is acted on only when both location permissions come back in one response for
        // request 100; one permission alone does not start locating.
        if (perms.size() >= 2) {
            if (requestCode == 100) {
                startLocation();
            }
        }
    }

    private void submitAgeCheck() {
        Map<String, Object> params = new HashMap<>();

        // Only the ID number is sent; showRegAgeScope decides whether the chain continues.
        params.put("id_card_no", letStep1IdcardNo.getEditContent());

        agePresenter.reqMerchantRegAgeScope(params);
    }

    @Override
    public void showRegAgeScope(RegAgeScopeInfo registInfo) {

        if (registInfo.getHeader().getSucceed()) {
            checkRegistExclusion();
        } else {
            showError(registInfo.getHeader().getErrMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used by both grid listeners. The file goes to OCR under
        // currentItemId, which was set before the card screen opened.
        if (requestCode == 600 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            int photoItemId = bundle.getInt("income_choose_photo_itemid");
            String filePath = bundle.getString("income_chooseimage_filepath_key");
            uploadPhotoForOcr(filePath, currentItemId);
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        switch (which) {
            // Choice 0 picks an existing image and choice 1 takes a photo. Both name the file
            // after the current item id, and both reach onImageCompressed with that id.
            case 0:
                setFileName(String.valueOf(currentItemId));
                pickImageForItem(true, currentItemId);
                break;
            case 1:
                setFileName(String.valueOf(currentItemId));
                takePhotoForItem(true, currentItemId);
                break;
            default:
                break;

        }
    }

    @Override
    public void showIdCardAuth(GetIdCardAuthRsBean getIdCardAuthRsBean) {
        // A null response is ignored without any message.
        if (getIdCardAuthRsBean == null) {
            return;
        }
        if (getIdCardAuthRsBean.getHeader().getSucceed()) {
            // The bundle was filled by fillMerchantBundle and submitIdCardAuth, so the settlement
            // screen gets the whole form.
            goActivity("/ysb/addMerchantInfo/AddEntitySettleActivity", bundle);
        } else {
            showError(getIdCardAuthRsBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Location is released before the base class is torn down, so the client stops and its
        // listener is detached first.
        releaseLocation();
        super.onDestroy();
    }

    // Stops the current location client, if any, and takes its listener off it.
    private void releaseLocation() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    protected void startLocation() {
        try {
            LocationClient.setAgreePrivacy(true);
            // Any earlier client is stopped and detached first, so repeated taps do not leave
            // several clients sending fixes.
            releaseLocation();
            initLocationOption();
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定位信息
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            String addr = location.getAddrStr();
            String country = location.getCountry();
            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            String street = location.getStreet();
            // Stored as "latitude,longitude" for the address lookup.
            locationText = latitude + "," + longitude;
            Logger.d("定位信息=" + addr);
            // Stopping after the first fix means one address request per start, despite the 1000
            // ms scan interval.
            locationClient.stop();
            requestAddressByLocation();
        }
    }
}

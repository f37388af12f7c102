/*
 * Lets a merchant replace the bank account that receives settlements, for either a private or a
 * public account. initView reads the merchant's stored data from the launch bundle into merAccBody
 * and itemPrayerMap and picks the account type. refreshView then shows the fields that type needs,
 * and onCardSelect switches the type and calls it again. Photos come from the camera or a preview
 * screen and go through uploadImageOcr, and showUploadImageOcr files the result under the slot
 * held in currentItemId. Submitting runs validateInput and a branch lookup whose reply,
 * showBankAndCnap, calls submitChangeCard; that method signs and sends the form, and
 * showMerchantInfo then closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.encrypt.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.AppContextUtil;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.address.AutoMbpChannelPresenter;
import com.albeza.albeza_v2.address.AutoMbpChannelView;
import com.albeza.albeza_v2.address.BankAndCnapPresenter;
import com.albeza.albeza_v2.address.BankAndCnapView;
import com.albeza.albeza_v2.address.SettleAccountNoPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoView;
import com.albeza.albeza_v2.address.UploadImageOcrPresenter;
import com.albeza.albeza_v2.address.UploadImageOcrView;
import com.albeza.albeza_v2.presenter.captcha.CaptchaPresenter;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant3.MerchantInfoPresenter;
import com.albeza.albeza_v2.merchant3.MerchantInfoView;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodePresenter;
import com.albeza.albeza_v2.presenter.sms.SendSMSCodeView;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.util.ApiUrlProvider;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.BankInfoUtils;
import com.albeza.albeza_v2.util.MerchantIcons;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the seven presenters injected below, whose replies arrive through the implemented view
 * callbacks, and registers the ARouter path used to open this screen.
 */
@PresenterBinding(presenter = {AutoMbpChannelPresenter.class, UploadImageOcrPresenter.class, MerchantInfoPresenter.class, CaptchaPresenter.class, SendSMSCodePresenter.class, SettleAccountNoPresenter.class, BankAndCnapPresenter.class})
@Route(path = "/resterpwd/ChangeCardActivity")
public class ChangeCardActivity extends ABPhotoActivity implements SettlePeriodPickerBuilder.OnCardSelectListener, UploadImageOcrView, SendSMSCodeView, SettleAccountNoView, BankAndCnapView, MerchantInfoView, AutoMbpChannelView {
    // Set in initView from the launch bundle and read by validateInput, refreshView and
    // submitChangeCard, so those only work after initView has run.
    MerAccInfo.BodyBean merAccBody;
    // Reused list of one: uploadImageOcr clears it and adds the single file each time, so only the
    // latest photo is sent.
    private List<String> filePathList = new ArrayList<>(1);
    // Server file name of the uploaded bank card photo (slot 11); empty until an upload succeeds.
    private String cardFileName = "";
    // Server file name of the account opening permit photo (slot 23), needed for public accounts
    // when the photo area is shown.
    private String openAccPermitFileName = "";

    private AddressPicker addressPicker;
    // Stored merchant items keyed by mri_id. Keys read here: "2" name, "3" shown masked in
    // tv_cardNo, "6" shown in tv_idNo and sent as idCred, "7" split into address segments, "38"
    // public account name.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();
    // Key of the current image captcha, made in refreshPicCode and sent with the SMS request so
    // the typed code can be matched to the image served for that key.
    private String picCodeKey = "";

    private String cardRemark = "";

    private String cardType = "";
    // Bank name and branch code taken from showBankAndCnap; both are reset to empty when that
    // lookup fails.
    private String bankName = "";
    private String cnapsNo = "";
    // Filled by the address picker callback; cityName feeds the branch lookup and districtName is
    // appended to the address when item 15 is enabled.
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // OCR channel from showAutoMbpChannel; stays empty if that request fails, and is sent with
    // each upload and as channelCode on submit.
    private String ocrChannelCode = "";
    // Card number recognized from the bank card photo, sent raw as cardAccountNo and hashed as
    // cardNoId.
    private String cardAccountNo = "";
    // Local path of the last photo handed to upload, used for the preview once the server confirms
    // it.
    private String filePath = "";

    private List<SettlePeriodBean> settlePeriodList;
    private SettlePeriodPickerBuilder settlePeriodPicker;
    private SettlePeriodBean selectedPeriod;
    // 0 is the private option and 1 the public option in the type picker; initView derives it from
    // the stored type.
    private int selectedPeriodIndex = 0;
    private List<MerAccInfo.BodyBean.ItemExampleListBean> exampleList;
    // Photo slot the next upload belongs to: 11 bank card, 23 opening permit. It is set before the
    // camera or preview opens and read when the upload reply arrives.
    private int currentItemId;
    // Example photo for the current type, built in refreshView; null when no example matches,
    // which hides the photo area.
    private PhotoInfo.Body photoInfoBody;

    // "对私" (private) or "对公" (public); together with lawyerSettleType ("1" or "0") it chooses
    // every branch between the two forms.
    private String accountType = "";

    private String lastSettleType = "";
    private String lawyerSettleType = "";

    // Created on the first successful SMS send and reused for later sends.
    private CountDownTimer countDownTimer;
    @BindView(R.id.txt_bankhint)
    TextView txt_bankhint;
    @BindView(R.id.tv_settle_type)
    TextView tvSettleType;
    @BindView(R.id.tv_origin_account_name)
    TextView tvOriginAccountName;
    @BindView(R.id.tv_cardNo)
    TextView tv_cardNo;
    @BindView(R.id.tv_idNo)
    TextView tv_idNo;
    @BindView(R.id.iv_income_khmc)
    ImageView ivIncomeKhmc;
    @BindView(R.id.iv_income_photo_quest)
    ImageView ivIncomePhotoQuest;
    @BindView(R.id.iv_zhlx)
    ImageView ivZhlx;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.rl_khmc)
    RelativeLayout rlKhmc;
    @BindView(R.id.ll_zhlx)
    RelativeLayout llZhlx;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rl_step2_bank_area;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rl_step2_bank_name;
    @BindView(R.id.rl_bank_img_root)
    RelativeLayout rl_bank_img_root;
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @BindView(R.id.ll_smscode_container)
    LinearLayout llSmscodeContainer;
    @BindView(R.id.ll_image_container)
    LinearLayout llImageContainer;
    @BindView(R.id.rl_step1_mobileno)
    RelativeLayout rlStep1Mobileno;
    @BindView(R.id.btn_getsmscode)
    Button btn_getsmscode;
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView iv_income_merchant_name_settle_no;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @InjectPresenter
    UploadImageOcrPresenter uploadImageOcrPresenter;
    @InjectPresenter
    SendSMSCodePresenter sendSMSCodePresenter;
    @InjectPresenter
    CaptchaPresenter captchaPresenter;
    @InjectPresenter
    AutoMbpChannelPresenter autoMbpChannelPresenter;
    @InjectPresenter
    SettleAccountNoPresenter settleAccountNoPresenter;
    @BindView(R.id.let_step1_settle_no)
    LabelEditText let_step1_settle_no;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText let_step2_bank_name;
    @BindView(R.id.let_step2_area)
    LabelEditText let_step2_area;
    @BindView(R.id.let_imagecodes)
    LabelEditText let_imagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.iv_yhkzm)
    ImageView iv_yhkzm;
    @InjectPresenter
    BankAndCnapPresenter bankAndCnapPresenter;
    @InjectPresenter
    MerchantInfoPresenter merchantInfoPresenter;
    @BindView(R.id.let_step1_mobileno)
    LabelEditText let_step1_mobileno;
    @BindView(R.id.let_khmc)
    LabelEditText letKhmc;
    // Request code for the bank list screen, whose result carries "bank_name".
    private static final int REQUEST_CHOOSE_BANK = 17;

    /**
     * 验证输入数据
     * @return true：所有输入项都符合要求，false：存在不符合要求的项目
     */
    private boolean validateInput() {
        // 对私需上传银行卡照片
        if (isPersonalAccountSettleOne()) {
            // Visibility gates the check: when refreshView hid the photo area because no example
            // exists, no bank card photo is demanded.
            if (merAccBody.isItem11Status()&&rl_bank_img_root.getVisibility()==View.VISIBLE) {
                if (TextUtils.isEmpty(cardFileName)) {
                    showError("请上传有效的银行卡照片");
                    return false;
                }
            }
        }

        // 对公需上传开户许可证照片
        if (isPublicAccountSelected()) {
            // Here too a hidden photo area lets a public account pass without a permit.
            if (rl_bank_img_root.getVisibility()==View.VISIBLE) {
                if (TextUtils.isEmpty(openAccPermitFileName)) {
                    showError("请上传开户许可证照片");
                    return false;
                }
            }
        }

        // 对公需校验开户名称
        if (isPublicAccountSelected()) {
            // In public mode this field is filled from item "38" and locked, so this mostly fails
            // when no name is stored.
            if (TextUtils.isEmpty(letKhmc.getEditContent().trim())) {
                showError("请输入开户名称");
                return false;
            }
        }

        // 校验结算卡号
        if (TextUtils.isEmpty(com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()))) {
            // The spaces inserted by the four-digit grouping are removed first, so a field holding
            // only spaces counts as empty.
            showError("请输入合法结算卡号");
            return false;
        }

        // 校验开户银行
        if (TextUtils.isEmpty(let_step2_bank_name.getEditContent())) {
            // The bank name can't be typed (initData makes the field non-focusable); it comes from
            // the server card check or the bank list.
            showError("请选择开户行");
            return false;
        }

        // 所属地区
        if (merAccBody.isItem15Status()) {
            // The area is only required when item 15 is enabled, matching the row visibility set
            // in initView.
            if (TextUtils.isEmpty(let_step2_area.getEditContent())) {
                showError("请选择开户地区");
                return false;
            }
        }

        // 对私需输入手机号验证码
        if (isPersonalAccountSettleOne()) {
            // These checks repeat the ones run before sending the SMS code, plus the SMS code
            // itself.
            String mobile = com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_mobileno.getEditContent());
            String imgCode = let_imagecode.getEditContent();
            if (TextUtils.isEmpty(mobile)) {
                showError("请输入手机号");
                return false;
            }
            // The pattern needs a leading 1 followed by at least ten more digits, e.g.
            // "13812345678" with 11 digits; any value containing "*" skips the pattern.
            if (!RegexUtils.isMatch(mobile, "^[1][0-9]+\\d{9}") && !mobile.contains("*")) {
                showError(getString(R.string.phone_msg));
                return false;
            }
            if (TextUtils.isEmpty(imgCode)) {
                showError("请输入图形验证码");
                return false;
            }
            if (TextUtils.isEmpty(let_smsCode.getEditContent())) {
                showError("请输入短信验证码");
                return false;
            }
        }
        // Reached only when every check that applies to the current type passed.
        return true;
    }

    // Each call makes a new key, clears the typed code and loads the image for that key; it runs
    // on start, on tapping the image and after a failed SMS send.
    private void refreshPicCode() {
        picCodeKey = AppContextUtil.generateKey();
        let_imagecode.getEditText().setText("");
        String baseUrl = NetUtil.getReplaceUrl(ApiUrlProvider.getBaseUrl());
        // "front/" is removed from the base URL before the captcha path is appended, and the key
        // is appended as the query value.
        String picCodeUrl = baseUrl.replace("front/", "") + "card/createPicCode?key=";
        app.shop.config.util.ImageLoader.load(picCodeUrl + picCodeKey, iv_imagecode, 0, 0);
    }

    private void initSettlePeriods() {
        // A fresh list is built on every call, so clear has nothing to do; onClick rebuilds the
        // list before each picker opening.
        settlePeriodList = new ArrayList<>();
        settlePeriodList.clear();

        // Option values "0" (private) and "1" (public) are what onCardSelect parses back into the
        // account type; private starts selected.
        SettlePeriodBean tModel = new SettlePeriodBean();
        tModel.setId("0");
        tModel.setTitle("对私");
        tModel.setValue("0");
        tModel.setMessage("属于营业执照主体法人私人账户");
        tModel.setSelected(true);
        SettlePeriodBean tModel1 = new SettlePeriodBean();
        tModel1.setId("1");
        tModel1.setTitle("对公");
        tModel1.setValue("1");
        tModel1.setMessage("属于营业执照主体对公账户");
        tModel1.setSelected(false);

        settlePeriodList.add(tModel);
        settlePeriodList.add(tModel1);
    }

    private void requestAutoMbpChannel() {
        // Sent with no parameters; the reply lands in showAutoMbpChannel.
        Map<String, Object> params = new HashMap<>();
        autoMbpChannelPresenter.reqAutoCheckGetAutoMbpChannel(params);
    }

    private void refreshView() {
        // The name field is emptied and made editable first; the public branch below then locks it
        // again.
        letKhmc.setEditContent("");
        letKhmc.getEditText().setEnabled(true);
        letKhmc.getEditText().setFocusable(true);
        letKhmc.getEditText().setFocusableInTouchMode(true);
        // 对私/企业信息
        String accountTypeString = AccountTypeUtils.getAccountTypeLabel(lawyerSettleType, accountType);
        tvSettleType.setText(accountTypeString);
        // Public mode fills the name from item "38" read-only and hides and clears the mobile,
        // captcha and SMS rows, which validateInput only checks for personal accounts.
        if (isPublicAccountSelected()) {
            letKhmc.getEditText().setCursorVisible(false);//设置输入框中的光标不可见
            letKhmc.getEditText().setFocusable(false);//无焦点
            letKhmc.getEditText().setFocusableInTouchMode(false);//触摸时也得不到焦点
            letKhmc.setEditContent("");
            if (itemPrayerMap.get("38") != null) {
                String mKhm = itemPrayerMap.get("38").getContent();
                com.orhanobut.logger.Logger.d("==========mKhm::" + mKhm);
                letKhmc.setEditContent(mKhm);
            }
            rlKhmc.setVisibility(View.VISIBLE);
            rlStep1Mobileno.setVisibility(View.GONE);
            let_step1_mobileno.setEditContent("");
            llImageContainer.setVisibility(View.GONE);
            let_imagecode.setEditContent("");
            llSmscodeContainer.setVisibility(View.GONE);
            let_smsCode.setEditContent("");

            iv_income_merchant_name_settle_no.setVisibility(View.GONE);

            txt_bankhint.setVisibility(View.GONE);
        } else {
            // Private mode hides the name row and shows the verification rows, the card photo
            // upload icon and the bank hint, all with empty inputs.
            letKhmc.getEditText().setCursorVisible(true);//设置输入框中的光标可见
            letKhmc.getEditText().setFocusable(true);//有焦点
            letKhmc.getEditText().setFocusableInTouchMode(true);//触摸时有得到焦点
            letKhmc.setEditContent("");
            rlKhmc.setVisibility(View.GONE);
            rlStep1Mobileno.setVisibility(View.VISIBLE);
            let_step1_mobileno.setEditContent("");
            llImageContainer.setVisibility(View.VISIBLE);
            let_imagecode.setEditContent("");
            llSmscodeContainer.setVisibility(View.VISIBLE);
            let_smsCode.setEditContent("");

            iv_income_merchant_name_settle_no.setVisibility(View.VISIBLE);

            txt_bankhint.setVisibility(View.VISIBLE);
        }
        // Second pass chooses the example photo: public looks for item 23; if several match, the
        // last one wins.
        if (isPublicAccountSelected()) {
            photoInfoBody = null;
            if (exampleList != null && !exampleList.isEmpty()) {
                for (MerAccInfo.BodyBean.ItemExampleListBean itemExampleListBean : exampleList) {
                    if (23 == itemExampleListBean.getItem_id()) {
                        PhotoInfo.Body body = new PhotoInfo.Body();
                        body.setPhoto_address(itemExampleListBean.getPhoto_address());
                        body.setItem_id(itemExampleListBean.getItem_id());
                        body.setItem_name(itemExampleListBean.getItem_name());
                        body.setRemark(itemExampleListBean.getRemark());
                        body.setPhoto(itemExampleListBean.getPhoto());
                        body.setExampleGridImg_id(MerchantIcons.getDefaultIcon(itemExampleListBean.getItem_id()));
                        body.setExampleBigImg_id(MerchantIcons.getBigIcon(itemExampleListBean.getItem_id()));
                        body.setExampleSmallImg_id(MerchantIcons.getSmallIcon(itemExampleListBean.getItem_id()));
                        photoInfoBody = body;
                    }
                }

                // Only reached for a non-empty example list; with an empty list the photo area
                // keeps whatever visibility it had.
                showExampleImage(photoInfoBody);
            }
        } else {
            // For private accounts item 11 counts only when item11Status is on; otherwise
            // photoInfoBody stays null and the area is hidden.
            photoInfoBody = null;
            if (exampleList != null && !exampleList.isEmpty()) {
                for (MerAccInfo.BodyBean.ItemExampleListBean itemExampleListBean : exampleList) {
                    if (merAccBody.isItem11Status()) {
                        if (11 == itemExampleListBean.getItem_id()) {
                            PhotoInfo.Body body = new PhotoInfo.Body();
                            body.setPhoto_address(itemExampleListBean.getPhoto_address());
                            body.setItem_id(itemExampleListBean.getItem_id());
                            body.setItem_name(itemExampleListBean.getItem_name());
                            body.setRemark(itemExampleListBean.getRemark());
                            body.setPhoto(itemExampleListBean.getPhoto());
                            body.setExampleGridImg_id(MerchantIcons.getDefaultIcon(itemExampleListBean.getItem_id()));
                            body.setExampleBigImg_id(MerchantIcons.getBigIcon(itemExampleListBean.getItem_id()));
                            body.setExampleSmallImg_id(MerchantIcons.getSmallIcon(itemExampleListBean.getItem_id()));
                            photoInfoBody = body;
                        }
                    }
                }

                // A null body also hides txt_bankhint, overriding the visible state set just
                // above.
                showExampleImage(photoInfoBody);
            }
        }
    }

    /**
     * 校验结算卡
     */
    private void checkSettleAccountNo() {
        // The reply arrives in showSettleAccountNo, which fills the bank name.
        Map<String, Object> params = new HashMap<>();
        params.put("settleAccountNo", com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()));
        settleAccountNoPresenter.reqMerchantCheckSettleAccountNo(params);
    }

    /**
     * 开户行cnap查询
     * @param cityName 地区
     */
    private void requestBankAndCnap(String cityName) {
        // A trailing "市" is stripped from the city, e.g. "北京市" becomes "北京". Public lookups name
        // the bank chosen from the list; private ones send the card number instead.
        Map<String, Object> params = new HashMap<>();
        if (isPublicAccountSelected()) {
            params.put("cityName", cityName.replace("市",""));
            params.put("bankName", let_step2_bank_name.getEditContent());
        } else {
            params.put("cityName", cityName.replace("市", ""));
            params.put("account_no", com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditText().getText().toString()));
        }
        // The reply arrives in showBankAndCnap, which goes on to submitChangeCard on success.
        bankAndCnapPresenter.reqMerchantGetBankAndCnap(params);
    }

    private void submit() {
        // With item 15 the city comes from the address picker; otherwise it is the second segment
        // of item "7", and a missing "7" stops submission with a configuration error.
        if (merAccBody.isItem15Status()) {
            requestBankAndCnap(cityName);
        } else {
            if (itemPrayerMap.containsKey("7")) {
                String cnapsNo = itemPrayerMap.get("7").getContent();
                requestBankAndCnap(com.albeza.albeza_v2.util.StringUtils.getSecondSegment(cnapsNo));
            } else {
                showError("数据配置错误");
            }
        }
    }

    private void showExampleImage(PhotoInfo.Body showPhotoInfoBody) {
        // Null hides the photo area and bank hint; otherwise the area and both example buttons are
        // shown with the example icon.
        if (showPhotoInfoBody == null) {
            rl_bank_img_root.setVisibility(View.GONE);
            txt_bankhint.setVisibility(View.GONE);
        } else {
            rl_bank_img_root.setVisibility(View.VISIBLE);
            btn_commit.setVisibility(View.VISIBLE);
            ivIncomePhotoQuest.setVisibility(View.VISIBLE);

            // Both Glide caches are skipped so the view is always loaded afresh.
            com.bumptech.glide.Glide.with(mContext)
                    .load(showPhotoInfoBody.getExampleGridImg_id())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(iv_yhkzm);
        }
    }

    /**
     * 打开地址选择器
     */
    private void openAddressPicker() {
        // hideLoading runs in both callbacks, so the spinner is cleared on success and on error.
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        // A new picker is built on each opening and its data cleared before the city list is
        // requested.
        addressPicker = AddressPicker.newBuilder(this)
                .setArea(false)
                .build();
        addressPicker.clearData();
        addressPicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String address, Cityinfo province, Cityinfo city, Cityinfo area) {
                hideLoading();
                // The shown address and the province, city and district names and ids are all
                // replaced from the picked result.
                let_step2_area.setEditContent(address);

                provinceName = province.getCity_name();
                provinceId = province.getId();

                cityName = city.getCity_name();
                cityId = city.getId();

                districtName = area.getCity_name();
                districtId = area.getId();

            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    showError(errorMsg);
                }
            }
        });
    }

    /**
     * 开户银行选择
     */
    private void chooseBank() {
        // The result is read in onActivityResult under REQUEST_CHOOSE_BANK.
        goActivityForResult("/ysb/addMerchantInfo/AccountChooseBankAct",REQUEST_CHOOSE_BANK);
    }

    private void showSettlePeriodPicker() {
        // Opens with selectedPeriodIndex preselected; the choice comes back through onCardSelect.
        settlePeriodPicker = SettlePeriodPickerBuilder.with(this)
                .setData(settlePeriodList)
                .setDefaultSelectValue("" + selectedPeriodIndex)
                .setTargetView(tvSettleType)
                .setOnSelectListener(this)
                .Build();
        settlePeriodPicker.show();
    }

    private void uploadImageOcr(String filepath, int itemid) {
        // The path is kept for the later preview, and the slot id is sent as brId.
        filePath = filepath;
        filePathList.clear();
        filePathList.add(filepath);
        Map<String, Object> params = new HashMap<>();
        params.put("filePath", filepath);
        params.put("ocrChannelCode", ocrChannelCode);
        params.put("brId", "" + itemid);
        uploadImageOcrPresenter.reqUploadImageOcr(filePathList, params);
    }

    private void submitChangeCard() {
        // paramsMap holds the form fields to be signed; map wraps the signed string for the
        // request.
        Map<String, Object> map = new HashMap<>();
        Map<String, String> paramsMap = new HashMap<>();
        // Spaces are removed from both numbers; in public mode the mobile is empty because
        // refreshView cleared it.
        paramsMap.put("cardNo", com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()));
        paramsMap.put("mobileNo", com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_mobileno.getEditContent()));
        paramsMap.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        paramsMap.put("verifyCode", let_smsCode.getEditContent());

        // Missing items "6" or "2" are sent as empty strings.
        String idcard = "";
        if (itemPrayerMap.get("6")!=null) {
            idcard = itemPrayerMap.get("6").getContent();
        }
        String name = "";
        if (itemPrayerMap.get("2")!=null) {
            name = itemPrayerMap.get("2").getContent();
        }
        paramsMap.put("idCred", idcard);
        // Text fields are URL-encoded, while numbers, codes and file names go as typed.
        paramsMap.put("name", com.albeza.albeza_v2.util.StringUtils.urlEncode(name));
        paramsMap.put("bankName", com.albeza.albeza_v2.util.StringUtils.urlEncode(bankName));

        // With item 15 the address is the picked area text, "-" and the district; otherwise it is
        // the first three segments of item "7", which submit has already checked exists.
        if (merAccBody.isItem15Status()) {
            String ADQ3 = let_step2_area.getEditContent() + "-" + districtName;
            paramsMap.put("zhAddress", com.albeza.albeza_v2.util.StringUtils.urlEncode(ADQ3));
        }else {
            String cnapsNo = itemPrayerMap.get("7").getContent();
            String ADQ3 = com.albeza.albeza_v2.util.StringUtils.getFirstThreeSegments(cnapsNo);
            paramsMap.put("zhAddress", com.albeza.albeza_v2.util.StringUtils.urlEncode(ADQ3));
        }

        paramsMap.put("accountType", com.albeza.albeza_v2.util.StringUtils.urlEncode(accountType));
        paramsMap.put("lawyerSettleType", lawyerSettleType);
        // Only the photo name that belongs to the current account type is added here.
        if (isPublicAccountSelected()) {
            paramsMap.put("openAccPermitName", openAccPermitFileName);
        } else {
            paramsMap.put("cardFileName", cardFileName);
        }

        paramsMap.put("newName", com.albeza.albeza_v2.util.StringUtils.urlEncode(letKhmc.getEditContent()));
        paramsMap.put("cnapsNo", cnapsNo);
        paramsMap.put("cardAccountNo", cardAccountNo);
        paramsMap.put("cardNoId", EncryptUtils.hash(cardAccountNo));
        // Putting cardFileName again replaces any earlier value, so the key is present for both
        // account types.
        paramsMap.put("cardFileName", cardFileName);
        paramsMap.put("channelCode", ocrChannelCode);

        // Pairs are joined in HashMap iteration order, not insertion order, each followed by "&",
        // e.g. "a=1&b=2&".
        String signStr = "";
        for (Map.Entry<String, String> en : paramsMap.entrySet()) {
            signStr = signStr + en.getKey() + "=" + en.getValue() + "&";
        }

        // A null result means signing failed; the error is shown and no request is made.
        signStr = AppUtils.buildSignedQuery(signStr, paramsMap);
        if (signStr == null) {
            showError("加密异常.");
            return;
        }

        map.put("data", signStr);
        // The same type code "100060" is used for the SMS request.
        map.put("type", "100060");

        merchantInfoPresenter.loadExtra(map);
    }

    @Override
    public void showMerchantInfo(String msg) {
        // The server message is shown, then this screen and MyServerSettleActivity are both
        // closed.
        showError(msg);
        ActivityStackManager.getInstance().finishActivities(new Class[]{ChangeCardActivity.class, MyServerSettleActivity.class});
    }

    @Override
    protected void onImageCompressed(File imgFile, Bitmap bitmap, int itemId){
        // Called with the compressed image and its slot id; the upload result comes back in
        // showUploadImageOcr.
        filePath = imgFile.getAbsolutePath();
        uploadImageOcr(imgFile.getAbsolutePath(), itemId);
    }

    @Override
    public void clearSendSMSCodeCountdown() {
        // A new captcha is loaded so the next attempt uses a fresh key and image.
        refreshPicCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        // On success the helper picks one branch from the body; a null pick means none was found
        // for the area. Any failure clears the bank name and code.
        if (dataBean.getHeader().getSucceed()) {
            BankAndCnapInfo.BodyBean bodyBean = BankInfoUtils.pickRandomBranchBank(dataBean.getBody());
            if (bodyBean != null) {
                bankName = bodyBean.getBank_name();
                cnapsNo = bodyBean.getCnaps_no();
                submitChangeCard();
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

    @Override
    public void showSettleAccountNo(CheckSettleAccountNoInfo dataBean) {
        // On success the body is the bank name for the checked card.
        if (dataBean.getHeader().getSucceed()) {
            /* 校验成功 */
            let_step2_bank_name.setEditContent(dataBean.getBody());
        } else {
            /* 校验失败 */
            let_step2_bank_name.setEditContent("");
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void showSendSMSCode(SendSMSCodeInfo response) {
        // The server message is shown on success and failure; the countdown runs only on success.
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed())return;
        // Created once; start() on the existing timer restarts the full countdown.
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    public void createCountDownTimer() {
        // Runs 60 s with 1 s ticks: the button is disabled showing the seconds left, e.g. "59s",
        // and at the end it is enabled again with the retry text.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                btn_getsmscode.setEnabled(true);
                btn_getsmscode.setText("重新获取");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                btn_getsmscode.setEnabled(false);
                btn_getsmscode.setText((millisUntilFinished / 1000) + "s");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.white));
            }
        };
    }

    @Override
    protected void eventOnClick() {
        /* 开户地区选择监听 */
        let_step2_area.getEditText().setOnClickListener(
                view -> {
                    // Public mode only needs some card number before the area picker opens;
                    // private mode needs one that passes isValidBankCard.
                    if (isPublicAccountSelected()) {
                        if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                            showError("请输入结算卡号");
                        } else {
                            openAddressPicker();
                        }
                    } else {
                        if (!InputFormatUtils.isValidBankCard(com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()))) {
                            showError("请输入正确结算卡号");
                        } else {
                            openAddressPicker();
                        }
                    }
                });
        /* 开户银行选择监听 */
        let_step2_bank_name.getEditText().setOnClickListener(
                view -> {
                    // Public mode opens the bank list; private mode verifies the card with the
                    // server, whose reply fills the bank name.
                    if (isPublicAccountSelected()) {
                        if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                            showError("请输入结算卡号");
                        } else {
                            chooseBank();
                        }
                    } else {
                        if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                            showError("请输入结算卡号");
                        } else {
                            if (!InputFormatUtils.isValidBankCard(com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()))) {
                                showError("请输入正确结算卡号");
                            } else {
                                /* 校验结算卡 */
                                checkSettleAccountNo();
                            }
                        }
                    }
                });
        // Leaving the card field runs the same server check, but only for personal accounts with
        // settle type "1".
        let_step1_settle_no.getEditText().setOnFocusChangeListener(
                (view, hasFocus) -> {
                    if (!hasFocus) {
                        if (isPersonalAccountSettleOne()) {
                            if (!InputFormatUtils.isValidBankCard(com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()))) {
                                showError("请输入正确结算卡号");
                            } else {
                                /* 校验结算卡 */
                                checkSettleAccountNo();
                            }
                        }
                    }
                });
    }

    public boolean isPersonalAccountSettleOne() {
        // Both conditions must hold; the public test below looks at accountType alone.
        return accountType.equals("对私") && lawyerSettleType.equals("1");
    }

    public boolean isPrivateWithoutLawyer() {
        // Matches the private type with lawyerSettleType "0" that onCardSelect sets for value 2.
        return lawyerSettleType.equals("0") && accountType.equals("对私");
    }

    public boolean isPublicAccountSelected() {
        // True only for "对公", whatever lawyerSettleType holds.
        boolean result = false;
        if (accountType.equals("对公")) {
            result = true;
        }
        return result;
    }

    @Override
    protected void initData() {
        // The bank and area fields get no focus or cursor, so taps reach the click listeners in
        // eventOnClick instead of opening the keyboard.
        let_step2_bank_name.getEditText().setCursorVisible(false);//设置输入框中的光标不可见
        let_step2_bank_name.getEditText().setFocusable(false);//无焦点
        let_step2_bank_name.getEditText().setFocusableInTouchMode(false);//触摸时也得不到焦点

        let_step2_area.getEditText().setCursorVisible(false);//设置输入框中的光标不可见
        let_step2_area.getEditText().setFocusable(false);//无焦点
        let_step2_area.getEditText().setFocusableInTouchMode(false);//触摸时也得不到焦点

        // Inserts spaces every four digits, which is why the card number is passed through
        // removeSpaces wherever it is read.
        InputFormatUtils.addFourDigitSpacing(let_step1_settle_no.getEditText());
        let_step1_settle_no.getEditText().setPadding(36,5,85,5);
        let_step1_settle_no.setFilter(500);

        InputFormatUtils.addPhoneSpacing(let_step1_mobileno.getEditText());
        let_step1_mobileno.setFilter(13);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_cards;
    }

    @Override
    protected void initView() {
        // Both requests start before the bundle is read; the bundle must hold "key_MerAccInfo" or
        // the next lines fail.
        requestAutoMbpChannel();
        refreshPicCode();
        merAccBody = (MerAccInfo.BodyBean) bundle.getSerializable("key_MerAccInfo");
        exampleList = merAccBody.getItemExampleList();

        // 自动填充 银行卡号、身份证号
        MerAccInfo.BodyBean.ItemPrayerBean itemPrayerBean;
        // Rebuilt from the item list; a later item with the same mri_id replaces an earlier one.
        itemPrayerMap.clear();
        for (int a = 0; a < merAccBody.getItemPrayer().size(); a++) {
            itemPrayerBean = merAccBody.getItemPrayer().get(a);
            itemPrayerMap.put(itemPrayerBean.getMri_id(), itemPrayerBean);
        }
        if (itemPrayerMap.get("3")!=null) {
            tv_cardNo.setText(InputFormatUtils.maskAccountNo(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("6")!=null) {
            tv_idNo.setText(InputFormatUtils.maskBankCardNo(itemPrayerMap.get("6").getContent()));
        }

        // 开户地区显示判断
        if (merAccBody.isItem15Status()) {
            // The area row follows item 15, the same flag validateInput and submit use.
            rl_step2_bank_area.setVisibility(View.VISIBLE);
        }else {
            rl_step2_bank_area.setVisibility(View.GONE);
        }

        // If neither type test below matches, selectedPeriodIndex keeps its default of 0.
        accountType = merAccBody.getAccountType();
        lawyerSettleType = merAccBody.getLawyerSettleType();
        // 对私/企业信息
        String accountTypeString = AccountTypeUtils.getAccountTypeLabel(lawyerSettleType, accountType);
        tvSettleType.setText(accountTypeString);
        if (AccountTypeUtils.isPrivateAccountSettleOne(accountType, lawyerSettleType)) {
            selectedPeriodIndex = 0;
        } else if (AccountTypeUtils.isPublicAccount(accountType, lawyerSettleType)) {
            selectedPeriodIndex = 1;
        }

        // Merchant types "1" and "2" lock the account type row, "3" unlocks it, and any other
        // value leaves the layout's default.
        if ("1".equals(YsbUserData.getUserDataInSP().getMerchantType())) {
            // 不支持修改账户
            ivZhlx.setVisibility(View.GONE);
            llZhlx.setClickable(false);
        } else if ("2".equals(YsbUserData.getUserDataInSP().getMerchantType())) {
            // 不支持修改账户
            ivZhlx.setVisibility(View.GONE);
            llZhlx.setClickable(false);
        } else if ("3".equals(YsbUserData.getUserDataInSP().getMerchantType())) {
            ivZhlx.setVisibility(View.VISIBLE);
            llZhlx.setClickable(true);
        }

        // 开户名称
        if (AccountTypeUtils.isPublicAccount(accountType, lawyerSettleType)) {
            // 对公账户
            if (itemPrayerMap.get("38") != null) {
                // For public accounts item "38" is both the original name and the locked new name.
                String mKhm = itemPrayerMap.get("38").getContent();
                com.orhanobut.logger.Logger.d("==========mKhm::" + mKhm);
                tvOriginAccountName.setText(mKhm);
                letKhmc.setEditContent(mKhm);
                letKhmc.getEditText().setEnabled(false);
                letKhmc.getEditText().setFocusable(false);//无焦点
            }
        } else {
            if (itemPrayerMap.get("2") != null) {
                // Other types show item "2" as the original name; refreshView hides the new name
                // row for them.
                String mKhm = itemPrayerMap.get("2").getContent();
                com.orhanobut.logger.Logger.d("==========mKhm::" + mKhm);
                tvOriginAccountName.setText(mKhm);
            }
        }

        // Must come last because it reads accountType, itemPrayerMap, exampleList and merAccBody
        // set above.
        refreshView();
    }

    @Override
    public void showUploadImageOcr(UploadImgInfo dataBean) {
        // A failed upload is ignored here; the reply is filed under the slot currentItemId held
        // when the upload began.
        if (dataBean.getHeader().getSucceed()) {
            if (currentItemId == 11) {
                // bank卡正面
                cardFileName = dataBean.getBody().getFileName();
                // The file name and recognized number are kept, the upload icon is hidden, and for
                // personal accounts the photo replaces the example.
                cardAccountNo = dataBean.getBody().getAccountNo();
                iv_income_merchant_name_settle_no.setVisibility(View.GONE);
                if (AccountTypeUtils.isPrivateAccountSettleOne(accountType, lawyerSettleType)) {
                    com.bumptech.glide.Glide.with(mContext)
                            .load(Uri.fromFile(new File(filePath)))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(iv_yhkzm);
                    btn_commit.setVisibility(View.GONE);
                    ivIncomePhotoQuest.setVisibility(View.GONE);
                }

                // The card number is filled only when the field is empty, so typed input is kept;
                // it is grouped with spaces and checked with the server only if valid.
                if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                    String cardno = dataBean.getBody().getAccountNo();
                    let_step1_settle_no.setEditContent(InputFormatUtils.groupWithSpaces(cardno));
                    if (InputFormatUtils.isValidBankCard(com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_settle_no.getEditContent()))) {
                        // 结算卡校验
                        checkSettleAccountNo();
                    }
                }
            } else if (currentItemId == 23) {
                // 开户许可证
                openAccPermitFileName = dataBean.getBody().getFileName();
                // Needs photoInfoBody, which refreshView sets in public mode, the only mode that
                // offers slot 23.
                photoInfoBody.setFilaPath(filePath);
                photoInfoBody.setService_pic_name(dataBean.getBody().getFileName());
                com.bumptech.glide.Glide.with(mContext)
                        .load(Uri.fromFile(new File(photoInfoBody.getFilaPath())))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .placeholder(photoInfoBody.getExampleGridImg_id()).into(iv_yhkzm);
                btn_commit.setVisibility(View.GONE);
                ivIncomePhotoQuest.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 600 matches the ShowCardImgActivity launches in onClick.
        if (RESULT_OK == resultCode) {
            // A bank list result without data is ignored.
            if (requestCode == REQUEST_CHOOSE_BANK) {
                if (data == null) {
                    return;
                }
                String bankName = data.getStringExtra("bank_name");
                let_step2_bank_name.setEditContent(bankName);
            } else if (requestCode == 600 && resultCode == RESULT_OK) {
                // Result of the preview screen: the chosen file is uploaded under the slot set
                // before launching it.
                Bundle bundle = data.getExtras();
                int itemId = bundle.getInt("income_choose_photo_itemid");
                String filePath = bundle.getString("income_chooseimage_filepath_key");
                uploadImageOcr(filePath, currentItemId);
            }
        }
    }

    @Override
    public void onCardSelect(SettlePeriodBean settlePeriodBean) {
        // A null selection changes nothing.
        if (settlePeriodBean != null) {
            selectedPeriod = settlePeriodBean;
            // Value "0" gives private with "1", "1" gives public with "1", "2" gives private with
            // "0"; refreshView then resets the form for that type.
            selectedPeriodIndex = Integer.valueOf(selectedPeriod.getValue());
            if (selectedPeriodIndex == 0) {
                accountType = "对私";
                lawyerSettleType = "1";
            } else if (selectedPeriodIndex == 1) {
                accountType = "对公";
                lawyerSettleType = "1";
            } else if (selectedPeriodIndex == 2) {
                accountType = "对私";
                lawyerSettleType = "0";
            }
            refreshView();
        }
    }

    @OnClick({R.id.btn_getsmscode, R.id.btn_tx, R.id.iv_income_merchant_name_settle_no, R.id.iv_income_photo_quest, R.id.iv_imagecode, R.id.ll_zhlx, R.id.iv_yhkzm, R.id.btn_commit, R.id.rl_bank_img_root, R.id.txt_bankhint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_getsmscode://获取验证码
                // Same mobile and captcha checks as validateInput, run before asking for an SMS
                // code.
                String mobile = com.albeza.albeza_v2.util.StringUtils.removeSpaces(let_step1_mobileno.getEditContent());
                String code = let_imagecode.getEditContent();
                if (TextUtils.isEmpty(mobile)) {
                    showError("请输入手机号");
                    return;
                }
                if (!RegexUtils.isMatch(mobile, "^[1][0-9]+\\d{9}") && !mobile.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showError("请输入图形验证码");
                    return;
                }

                Map<String, Object> yzmParams = new HashMap<>();
                yzmParams.put("mobile_no", mobile);
                yzmParams.put("key", picCodeKey);
                yzmParams.put("type", "100060");
                yzmParams.put("pic_code", code);
                yzmParams.put("service_type", "0");
                // The hmac is computed over the mobile number followed by a fixed string.
                yzmParams.put("hmac", EncryptUtils.hmac(mobile + "YOUR_HMAC_SALT"));
                sendSMSCodePresenter.sendSMSCode(yzmParams);
                break;
            case R.id.btn_tx:
                // Submission starts only after every check passes; the rest continues in the
                // presenter replies.
                if (validateInput()) {
                    submit();
                }
                break;
            case R.id.iv_imagecode://图形验证码
                refreshPicCode();
                break;
            case R.id.iv_income_merchant_name_settle_no://上传银行卡照片
                // The slot is set before the camera opens so the upload reply fills the card
                // fields.
                currentItemId =  11;
                setFileName("11");
                checkCameraViewPermission(true, Integer.parseInt("11"), CameraActivity.MongolianLayerType.BANK_CARD);
                break;
            case R.id.ll_zhlx://公司账户类型修改按钮
                // Only merchant type "3" may open the type picker, matching the row state set in
                // initView.
                if ("3".equals(YsbUserData.getUserDataInSP().getMerchantType())) {
                    initSettlePeriods();
                    showSettlePeriodPicker();
                }
                break;
            case R.id.btn_commit://显示示例银行卡正面照片
            case R.id.iv_income_photo_quest://显示示例银行卡正面照片
            case R.id.iv_yhkzm://显示示例银行卡正面照片
            case R.id.rl_bank_img_root://显示示例银行卡正面照片
                // Nothing opens when no example exists; otherwise the slot follows the example's
                // item id and the result returns under code 600.
                if (photoInfoBody == null) {
                    break;
                }
                bundle.putSerializable("income_choose_photoinfo", photoInfoBody);
                currentItemId =photoInfoBody.getItem_id();
                bundle.putInt("key_choose_position", 0);
                goActivityForResult("/ysb/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                break;
            case R.id.txt_bankhint://关联行号
                // A local bundle that shadows the activity's bundle field, used only for the web
                // page.
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", getString(R.string.bankAccountURL));
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick touches the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected String setTitle() {
        return "修改结算卡";
    }

    @Override
    protected String getDirectoryName() {
        return "ysb";
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // A null reply is ignored, and a failed one leaves ocrChannelCode unchanged.
        if (dataBean == null) return;
        if (dataBean.getHeader().getSucceed()) {
            ocrChannelCode = dataBean.getBody().getOcr();
        }
    }

}

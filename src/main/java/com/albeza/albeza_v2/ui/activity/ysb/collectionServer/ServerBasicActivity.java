/*
 * Lets the user correct a merchant's ID card number and returns the updated item list to the
 * caller. initView reads the merchant info, the item list and TAG from the bundle and decides
 * whether the ID field can be edited, and the text watcher keeps certId equal to the field.
 * Pressing next validates the input. For an item in status "2" it then starts an age-range
 * request, and a successful reply triggers the registration-exclusion request. Only when that
 * reply succeeds and the number still matches the submitted one is the input validated again,
 * stored on the item and sent back with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.crypto.CryptoUtils;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.ItemPrayerBean;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.MerInfoBean;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.address.RegAgeScopePresenter;
import com.albeza.albeza_v2.address.RegAgeScopeView;
import com.albeza.albeza_v2.address.RegistExclusionPresenter;
import com.albeza.albeza_v2.address.RegistExclusionView;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both presenter views: the presenters' replies arrive in showRegAgeScope and
 * showRegistExclusion, which continue the chain that onClick starts.
 */
@Route(path = "/ysb/collectionServer/ServerBasicActivity")
@PresenterBinding(presenter = {RegAgeScopePresenter.class, RegistExclusionPresenter.class})
public class ServerBasicActivity extends BaseMvpActivity implements RegAgeScopeView, RegistExclusionView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_shmc)
    EditText tvShmc;
    @BindView(R.id.layout_shmc)
    LinearLayout layoutShmc;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_certid)
    EditText tvCertid;
    @BindView(R.id.layout_certid)
    LinearLayout layoutCertid;
    @BindView(R.id.tv_ksn)
    EditText tvKsn;
    @BindView(R.id.layout_ksn)
    LinearLayout layoutKsn;
    @BindView(R.id.btn_next)
    CustomButton btnNext;

    @InjectPresenter
    RegAgeScopePresenter regAgeScopePresenter;
    @InjectPresenter
    RegistExclusionPresenter exclusionPresenter;

    // Set to true only by a successful exclusion reply. checkCertIdInput stores a first-time edit
    // only while this is true, and it is set back to false when the checks after that reply fail.
    private boolean exclusionPassed = false;        // 间连、直连后田校验结果返回标识
    private boolean checkPending = false;
    // ID number that the pending server checks were started for.
    private String submittedCertId = null;
    // Kept equal to the ID field's text by the watcher added in eventOnClick, and also assigned
    // directly in initView.
    private String certId = null;
    // The value "fail" shows the button with its submit label and picks the error text used when
    // the number is left unchanged.
    private String tag;
    private MerInfoBean merInfo;
    private List<ItemPrayerBean> itemPrayerList;
    // Items keyed by mri_id, built in initView. Duplicate ids keep the last item, while
    // checkCertIdInput scans the list and acts on the first match.
    Map<String, ItemPrayerBean> itemPrayerMap = new HashMap<>();
    private String accountType = "";
    private String lawyerSettleType = "";
    private String accountName = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_server_basic;
    }

    @Override
    protected void initData() {

    }

    // Only the first item with mri_id "6" and status "2" is checked. If there is none, or the list
    // is empty, this returns true and nothing changes. On first entry the input must differ from
    // the stored content and be a valid ID; once the item is marked updated, any valid ID is
    // accepted. A passing value is stored as newContent with update set to true; on first entry
    // only once the server checks have passed.
    private boolean checkCertIdInput() {
        boolean checkedPass = true;

        for (ItemPrayerBean bean : itemPrayerList) {

            //身份证号校验
            if ("6".equals(bean.getMri_id()) && "2".equals(bean.getStatus())) {
                // 支持直接修改、直接执行新赋值校验
                if (!bean.isUpdate()) {
                    // On a first edit the input is compared with the original content, so
                    // submitting the number unchanged is rejected.
                    if (bean.getContent().equals(certId)) {
                        checkedPass = false;
                        if ("fail".equals(tag)) {
                            showError("请修改身份证号码");
                        } else {
                            showError("请输入身份证号码");
                        }
                    } else {
                        if (InputFormatUtils.getInstance().isInvalidIdCard(certId)) {
                            checkedPass = false;
                            showError("请输入正确身份证号");
                        } else if (exclusionPassed) {
                            bean.setNewContent(certId);
                            bean.setUpdate(true);
                        }
                    }
                    break;
                } else {
                    if (InputFormatUtils.getInstance().isInvalidIdCard(certId)) {
                        checkedPass = false;
                        showError("请输入正确身份证号");
                    } else {
                        bean.setNewContent(certId);
                        bean.setUpdate(true);
                    }
                    break;
                }
            }
        }
        return checkedPass;
    }


    /**
     * 检查直间连互田 /商户已注册
     */
    private void checkRegistExclusion() {
        Map<String, Object> map = new HashMap<>();
        // Without a device serial number the request names the merchant by the logged-in user's
        // entity id; otherwise it uses the trimmed serial number.
        if (TextUtils.isEmpty(merInfo.getSn())) {
            // An encryption failure shows an error and sends no request, so the submit chain stops
            // here.
            try {
                map.put("idCardNo", CryptoUtils.encrypt(certId));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        } else {
            try {
                map.put("idCardNo", CryptoUtils.encrypt(certId));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("sn", merInfo.getSn().trim());
        }
        exclusionPresenter.reqMerchantCheckRegistIsExclusion(map);
    }

    /**
     * 检查年龄范围
     */
    private void checkAgeScope() {
        Map<String, Object> map = new HashMap<>();
        // First step of the server checks; the reply comes back to showRegAgeScope.
        map.put("id_card_no", certId);
        regAgeScopePresenter.reqMerchantRegAgeScope(map);
    }

    @Override
    public void showRegAgeScope(RegAgeScopeInfo dataBean) {
        // Only a successful age check moves on to the exclusion request. A failure shows the
        // server message and ends the chain.
        if (dataBean.getHeader().getSucceed()) {
            checkRegistExclusion();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected String setTitle() {
        return "基本信息";
    }

    @Override
    protected void eventOnClick() {
        tvCertid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s. It fires on every edit, including setText calls
                // made after the listener is added.
                certId = tvCertid.getText().toString();
            }
        });
    }

    @Override
    protected void initView() {
        // The caller supplies the merinfo, account and TAG extras. itemPrayerList is the same list
        // object that is put into the result intent.
        merInfo = (MerInfoBean) bundle.getSerializable("merinfo");
        accountType = merInfo.getAccountType();
        lawyerSettleType = merInfo.getLawyerSettleType();

        itemPrayerList = (ArrayList<ItemPrayerBean>) bundle.getSerializable("account");
        tag = bundle.getString("TAG");
        itemPrayerMap.clear();
        for (ItemPrayerBean bean : itemPrayerList) {
            itemPrayerMap.put(bean.getMri_id(), bean);
        }
        tvShmc.setText(merInfo.getMerchant_name());
        tvName.setText(merInfo.getLawyer());
        tvKsn.setText(merInfo.getSn());
        // Disabled by default; only an ID item in status "2" enables it below.
        btnNext.setEnabled(false);
        if ("fail".equals(tag)) {
            btnNext.setVisibility(View.VISIBLE);
            btnNext.setText("提交修改");
        } else {
            btnNext.setVisibility(View.INVISIBLE);
        }

        // For these account types the number comes from merInfo and is shown masked, and the
        // button stays disabled.
        if (AccountTypeUtils.isPublicAccount(accountType, lawyerSettleType) ||
                AccountTypeUtils.isPrivateWithoutLawyer(accountType, lawyerSettleType)) {
            // 对公开户或对私无证 不需要对身份证和姓名修改
            certId = merInfo.getId_card_no();
            accountName = merInfo.getAccount_name();
            tvCertid.setText(InputFormatUtils.maskBankCardNo(certId));
            tvName.setText(accountName);
        } else {
            // When there is no item "6" the ID field is not filled in here.
            if (itemPrayerMap.get("6") != null) {
                if ("2".equals(itemPrayerMap.get("6").getStatus())) {
                    // Status "2" means the number may be edited: it is shown unmasked in red and
                    // the button is enabled.
                    tvCertid.setTextColor(getResources().getColor(R.color.red));
                    tvCertid.setEnabled(true);
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);

                    if (itemPrayerMap.get("6").isUpdate()) {
                        // 修改后进入该界面  获取新的即包含掩码数据的完整数据进行展示
                        certId = itemPrayerMap.get("6").getNewContent();
                    } else {
                        certId = itemPrayerMap.get("6").getContent();
                    }
                    tvCertid.setText(certId);
                } else {
                    // Any other status shows the stored number masked and leaves the button
                    // disabled.
                    certId = itemPrayerMap.get("6").getContent();
                    tvCertid.setText(InputFormatUtils.maskBankCardNo(certId));
                }
            }
        }


    }

    @OnClick({R.id.btn_next, R.id.layout_ksn})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_next:
                // On a first edit a valid new number only passes validation here; it is stored
                // later, in showRegistExclusion.
                if (checkCertIdInput()) {

                    if ("2".equals(itemPrayerMap.get("6").getStatus())) {
                        // 对身份证进行修改,进行系统校验
                        submittedCertId = certId;
                        checkAgeScope();
                    } else {
                        // Other statuses return the list right away, without the server checks.
                        Intent intent = new Intent();
                        intent.putExtra("merinfo", (Serializable) itemPrayerList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }


    @Override
    public void showRegistExclusion(CheckRegistIsExclusionInfo dataBean) {
        // exclusionPassed must be set before checkCertIdInput runs again, so that the second run
        // stores the new number on the item.
        if (dataBean.getHeader().getSucceed()) {
            exclusionPassed = dataBean.getHeader().getSucceed();

            //身份证核对成功
            if (!TextUtils.equals(certId, submittedCertId)) {
                exclusionPassed = false;
                showError("身份证号已修改,请重新提交");
                return;
            }
            if (!checkCertIdInput()) {
                exclusionPassed = false;
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("merinfo", (Serializable) itemPrayerList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }
}

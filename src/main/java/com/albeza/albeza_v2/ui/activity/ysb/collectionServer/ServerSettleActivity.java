/*
 * Shows the settlement-account items passed in the launch bundle, lets the user edit only the
 * items whose status is "2", and returns the edited list to the caller. initView indexes the items
 * by mri_id and sets the text, colour and editability of each field. The map holds the same
 * objects as accountList, so the newContent and update flags that validateAndCollectChanges writes
 * through the map end up in the list that is returned. On submit, public accounts finish at once.
 * Others with an editable account number first send the number to the presenter for a check, and
 * showSettleAccountNo finishes only while checkAccountPending is set.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.albeza_v2.address.BankAndCnapPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoPresenter;
import com.albeza.albeza_v2.address.SettleAccountNoView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AccountTypeUtils;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = SettleAccountNoPresenter.class)
@Route(path = "/ysb/collectionServer/ServerSettleActivity")
public class ServerSettleActivity extends BaseMvpActivity implements SettleAccountNoView {
    /**
     * The "TAG" extra. Only the value "fail" changes anything: it changes the submit button's
     * label.
     */
    private String tag;
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> accountList;
    private String accountNoText = "";
    private String provinceName = ""; //省
    private String provinceId = "";
    private String cityName = "";//市
    private String cityId = "";
    private String districtName = "";//区
    private String districtId = "";
    private String areaName = "";
    private String bankName = ""; //开户行
    /**
     * Request code for the bank chooser. onActivityResult matches on it.
     */
    private static final int requestCodeBank = 17;

    /**
     * Set to true by the submit path and to false by the bank-name tap. It tells
     * showSettleAccountNo whether a successful check should also close the screen or only fill in
     * the bank name.
     */
    private boolean checkAccountPending = false;
    private AddressPicker addressPicker;

    @InjectPresenter
    SettleAccountNoPresenter presenter;

    /**
     * 按 mri_id 索引的结算信息项
     */
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> itemsByMriId = new HashMap<>();

    /**
     * 开户行点编辑选的名称
     */
    private String selectedBankName = "";
    private String accountType = "";
    private String lawyerSettleType = "";
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_accno)
    EditText tvAccno;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_khdq)
    TextView tvKhdq;
    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.layout_bankhint)
    LinearLayout layoutBankhint;
    @InjectPresenter
    BankAndCnapPresenter bankAndCnapPresenter;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.layout_zh)
    LinearLayout layoutZh;
    @BindView(R.id.layout_khdq)
    LinearLayout layoutKhdq;
    @BindView(R.id.layout_certid)
    LinearLayout layoutCertid;

    private String extraText = "";

    /**
     * 更新下一步按钮状态
     */
    private void refreshNextButton() {
        // The button starts hidden and disabled. Only the first item with status "2" decides its
        // state, because both branches return. For example, items ("3","2"),("7","2") enable it,
        // but ("7","2"),("3","2") leave it hidden. The bank hint row is only ever made visible
        // here.
        btnNext.setEnabled(false);
        btnNext.setVisibility(View.GONE);
        if ("fail".equals(tag)) {
            btnNext.setText("提交修改");
        } else {
            btnNext.setText("提交");
        }
        if (accountList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean item : accountList) {
                if ("2".equals(item.getStatus())) {
                    if("7".equals(item.getMri_id())){
                        return;
                    }

                    layoutBankhint.setVisibility(View.VISIBLE);
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnNext.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_settle2;
    }

    @Override
    protected String setTitle() {
        return "结算信息";
    }

    @Override
    protected void initView() {
        // Both "account" and "merinfo" must be in the bundle. The loop and the getters below
        // dereference them without a null check.
        accountList = (ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        merInfo = (FialMerComboInfo.BodyBean.MerInfoBean) bundle.getSerializable("merinfo");
        accountType = merInfo.getAccountType();
        lawyerSettleType = merInfo.getLawyerSettleType();
        // Uses the "bankName" extra when it is non-empty, otherwise the bank name from merInfo.
        bankName = StringUtils.isEmpty(bundle.getString("bankName", "")) ? merInfo.getBankName() : bundle.getString("bankName", "");
        tag = bundle.getString("TAG");
        itemsByMriId.clear();
        // The map keeps the item objects themselves. If two items share an mri_id, the later one
        // replaces the earlier.
        for (FialMerComboInfo.BodyBean.ItemPrayerBean item : accountList) {
            itemsByMriId.put(item.getMri_id(), item);
        }
        tvZh.setText(TextUtils.isEmpty(bankName)?merInfo.getBankName():bankName);

        // The name field is driven by item "38" for account types that AccountTypeUtils treats as
        // public, and by item "2" otherwise. An editable item is shown in red and prefilled with
        // newContent when update is already set, so edits from an earlier pass are shown again.
        if (AccountTypeUtils.isPublicAccount(accountType,lawyerSettleType)) {
            if (itemsByMriId.get("38") != null) {
                if ("2".equals(itemsByMriId.get("38").getStatus())) {
                    tvName.setTextColor(getResources().getColor(R.color.red));
                    tvName.setEnabled(true);
                    tvName.setText(itemsByMriId.get("38").isUpdate() ? itemsByMriId.get("38").getNewContent() : itemsByMriId.get("38").getContent());
                } else {
                    tvName.setEnabled(false);
                    tvName.setText(itemsByMriId.get("38").getContent());
                }
            }
        } else {
            if (itemsByMriId.get("2") != null) {
                if ("2".equals(itemsByMriId.get("2").getStatus())) {
                    tvName.setTextColor(getResources().getColor(R.color.red));
                    tvName.setEnabled(true);
                    tvName.setText(itemsByMriId.get("2").isUpdate() ? itemsByMriId.get("2").getNewContent() : itemsByMriId.get("2").getContent());
                } else {
                    tvName.setEnabled(false);
                    tvName.setText(itemsByMriId.get("2").getContent());
                }
            }
        }
        if (itemsByMriId.get("3") != null) {
            if ("2".equals(itemsByMriId.get("3").getStatus())) {
                tvAccno.setTextColor(getResources().getColor(R.color.red));
                tvAccno.setEnabled(true);
                tvAccno.setText(itemsByMriId.get("3").isUpdate() ? itemsByMriId.get("3").getNewContent() : itemsByMriId.get("3").getContent());
            } else {
                tvAccno.setEnabled(false);
                // Only a read-only account number is masked. An editable one shows its full text
                // so that it can be changed.
                tvAccno.setText(InputFormatUtils.maskAccountNo(itemsByMriId.get("3").getContent()));
            }
        }
        if (itemsByMriId.get("4") != null) {
            if ("2".equals(itemsByMriId.get("4").getStatus())) {
                tvZh.setTextColor(getResources().getColor(R.color.red));
                tvZh.setEnabled(true);
            } else {
                tvZh.setEnabled(false);
            }

        }
        // The region row exists only when item "15" exists. areaName is seeded only when that item
        // is editable, and stays "" otherwise.
        if (itemsByMriId.get("15") != null) {
            layoutKhdq.setVisibility(View.VISIBLE);
            if ("2".equals(itemsByMriId.get("15").getStatus())) {
                tvKhdq.setTextColor(getResources().getColor(R.color.red));
                tvKhdq.setEnabled(true);
                areaName=itemsByMriId.get("15").isUpdate()? itemsByMriId.get("15").getNewContent() : itemsByMriId.get("15").getContent();
                tvKhdq.setText(StringUtils.getFirstTwoSegments(areaName));

            } else {
                tvKhdq.setEnabled(false);
                tvKhdq.setText(StringUtils.getFirstTwoSegments(itemsByMriId.get("15").getContent()));
            }
        } else {
            layoutKhdq.setVisibility(View.GONE);
        }
        refreshNextButton();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        tvAccno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the account number clears the bank name while item "4" is editable.
                // A new bank name must then be fetched through the bank-name tap.
                if (itemsByMriId.get("4") != null) {
                    if ("2".equals(itemsByMriId.get("4").getStatus())) {
                        tvZh.setText("");
                    }
                }
            }
        });
    }

    /**
     * 校验结算页面的输入，并把修改写入 itemsByMriId 中的数据
     * @return 校验通过返回 true
     */
    private boolean validateAndCollectChanges() {
        // Each editable item must differ from its original content, which is compared with the
        // trimmed field text. A passing value is written as newContent with update set to true.
        // The method stops at the first failure, so items checked earlier may already have been
        // updated.
        if (AccountTypeUtils.isPublicAccount(accountType,lawyerSettleType)) {
            if ("2".equals(itemsByMriId.get("38").getStatus())) {
                if (itemsByMriId.get("38").getContent().equals(tvName.getText().toString().trim())) {
                    showError("请修改开户名");
                    return false;
                }

                itemsByMriId.get("38").setNewContent(tvName.getText().toString().trim());
                itemsByMriId.get("38").setUpdate(true);
            }
        } else {
            if ("2".equals(itemsByMriId.get("2").getStatus())) {
                if (itemsByMriId.get("2").getContent().equals(tvName.getText().toString().trim())) {
                    showError("请修改开户名");
                    return false;
                }

                itemsByMriId.get("2").setNewContent(tvName.getText().toString().trim());
                itemsByMriId.get("2").setUpdate(true);
            }
        }

        // When both the account number and the region are editable, at least one of them must
        // change. The unchanged case is an account text equal to the content while the region text
        // still equals the shortened original. Only the items that actually differ are marked as
        // updated.
        if ("2".equals(itemsByMriId.get("3").getStatus()) && itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {
            if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())
                    && StringUtils.getFirstTwoSegments(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                showError("卡号/地区需修改任意一项");
                return false;
            }

            if (!itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                if (TextUtils.isEmpty(tvAccno.getText().toString().trim())) {
                    showError("请输入结算卡号");
                    return false;
                }

                itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
                itemsByMriId.get("3").setUpdate(true);
            }

            // The region is compared as displayed text, but the value stored is areaName, which
            // the area picker builds.
            if (!StringUtils.getFirstTwoSegments(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                itemsByMriId.get("15").setNewContent(areaName);
                itemsByMriId.get("15").setUpdate(true);
            }


        } else if ("2".equals(itemsByMriId.get("3").getStatus()) && itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())) {
            if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                showError("请修改结算卡号");
                return false;
            }

            itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
            itemsByMriId.get("3").setUpdate(true);
        } else {
            // When only the account number is editable, it must change and must not be empty. The
            // region is then updated if it changed, but a change is never required.
            if ("2".equals(itemsByMriId.get("3").getStatus())) {
                if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                    showError("请修改结算卡号");
                    return false;
                }

                if (TextUtils.isEmpty(tvAccno.getText().toString().trim())) {
                    showError("请输入结算卡号");
                    return false;
                }

                itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
                itemsByMriId.get("3").setUpdate(true);
            }

            if (itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {

                if (!StringUtils.getFirstTwoSegments(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                    itemsByMriId.get("15").setNewContent(areaName);
                    itemsByMriId.get("15").setUpdate(true);
                }
            }
        }

        return true;
    }

    private void requestCheckAccount() {
        Map<String, Object> params = new HashMap<>();
        // Sends the field text as typed, without trimming.
        params.put("settleAccountNo", tvAccno.getText().toString());
        presenter.reqMerchantCheckSettleAccountNo(params);
    }

    @Override
    public void showSettleAccountNo(CheckSettleAccountNoInfo dataBean) {
        // On success, the response body becomes the bank name. On failure, the error message is
        // shown and checkAccountPending is left as it was.
        if (dataBean.getHeader().getSucceed()) {
            tvZh.setText(dataBean.getBody());
            // Finishes with the same extras as the direct submit path. This happens only after a
            // submit started the check.
            if (checkAccountPending) {
                Intent intent = new Intent();
                intent.putExtra("account", (Serializable) accountList);
                intent.putExtra("bankName", tvZh.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 17 with non-null data updates the bank name.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == requestCodeBank) {
                if (data == null) {
                    return;
                }

                selectedBankName = data.getStringExtra("bank_name");

                bankName = selectedBankName;
                tvZh.setText(selectedBankName);
            }
        }

    }

    /**
     * 显示省市区弹窗
     */
    private void showAreaPicker() {
        KeyboardHelper.hideSoftKeyboard(mContext);
        showLoading();

        // The picker is built once and reused, and its data is cleared before each request. Both
        // callbacks hide the loading indicator that is shown above.
        if (addressPicker == null) addressPicker = AddressPicker.newBuilder(this).build();
        addressPicker.clearData();
        addressPicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String provinceCityDistrict, Cityinfo provinceInfo, Cityinfo cityInfo, Cityinfo areaInfo) {
                hideLoading();
                tvKhdq.setText(provinceCityDistrict);

                provinceName = provinceInfo.getCity_name();
                provinceId = provinceInfo.getId();
                cityName = cityInfo.getCity_name();
                cityId = cityInfo.getId();
                districtName = areaInfo.getCity_name();
                districtId = areaInfo.getId();

                // For picks named P, C and D this gives "P-C-D". validateAndCollectChanges stores
                // that value as item "15"'s newContent when the region changed.
                areaName =  provinceName + "-" + cityName + "-" + districtName;
            }

            @Override
            public void onError(String error) {
                hideLoading();
                if (!TextUtils.isEmpty(error))
                    showError(error);
            }
        });
    }

    @OnClick({R.id.btn_next, R.id.layout_bankhint, R.id.tv_khdq, R.id.tv_zh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Nothing is returned to the caller unless every editable field passes validation.
                if (!validateAndCollectChanges()) {
                    return;
                }
                if (AccountTypeUtils.isPublicAccount(accountType,lawyerSettleType)) {
                    Intent intent = new Intent();
                    intent.putExtra("account", (Serializable) accountList);
                    intent.putExtra("bankName", tvZh.getText().toString().trim());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // The check runs asynchronously. showSettleAccountNo sets the result and
                    // finishes, so this method must not finish itself.
                    if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                        checkAccountPending = true;
                        requestCheckAccount();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("account", (Serializable) accountList);
                        intent.putExtra("bankName", tvZh.getText().toString().trim());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.layout_bankhint:
                // Opens a web page whose address comes from the bankAccountURL string resource.
                Bundle bd3 = new Bundle();
                bd3.putString("title", "");
                bd3.putString("canps_query", getString(R.string.bankAccountURL));
                bd3.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bd3);
                break;
            case R.id.tv_khdq:
                showAreaPicker();
                break;

            case R.id.tv_zh:
                // This tap does anything only when the account number is editable. It branches on
                // the raw account type from merInfo: "对公" opens the bank chooser, prefilled with
                // the current bank name, and "对私" gets the bank name from the number check. Any
                // other value does nothing.
                if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                    checkAccountPending = false;
                    if ("对公".equals(merInfo.getAccountType())) {
                        Bundle bd12 = new Bundle();
                        bd12.putString("bankName", bankName);
                        goActivityForResult("/ysb/addMerchantInfo/AccountChooseBankAct", bd12, requestCodeBank);
                    } else if ("对私".equals(merInfo.getAccountType())) {

                        requestCheckAccount();
                    }
                }

                break;
        }


    }
}

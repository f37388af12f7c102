/*
 * Shows the items from the bundle's "account" list and lets the user edit those whose status is
 * "2", then returns the list. initView reads the bundle and fills and enables the fields for item
 * ids 7, 38, 34 and 36, skipping 37. updateNextButton then decides whether the submit button is
 * shown. Each region field is filled by its own AddressPicker, which stores the chosen names and
 * ids in the address… or bus… fields. On btn_next, collectEditedContent writes the edited text
 * into each status "2" item; if every check passes, onClick returns the same list as the "account"
 * extra with RESULT_OK and finishes.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.albeza_v2.address.IndustryMccPresenter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@PresenterBinding(presenter = IndustryMccPresenter.class)
@Route(path = "/ysb/collectionServer/ServerBusActivity")
public class ServerBusActivity extends BaseMvpActivity {

    /**
     * ServerBusActivity_ViewBinding fills these fields by writing to them directly, so they must
     * stay non-private, and every listed id must exist in the layout.
     */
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
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.layout_hangye)
    LinearLayout layoutHangye;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.tv_address_detail)
    EditText tvAddressDetail;
    @BindView(R.id.layout_address_detail)
    LinearLayout layoutAddressDetail;
    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.et_busLicenseName)
    EditText etBusLicenseName;
    @BindView(R.id.layout_busLicenseName)
    LinearLayout layoutBusLicenseName;
    @BindView(R.id.et_busLicenseNo)
    EditText etBusLicenseNo;
    @BindView(R.id.layout_busLicenseNo)
    LinearLayout layoutBusLicenseNo;
    @BindView(R.id.et_busLicenseAddress)
    TextView etBusLicenseAddress;
    @BindView(R.id.layout_busLicenseAddress)
    LinearLayout layoutBusLicenseAddress;
    @BindView(R.id.et_busLicenseAddress_detail)
    EditText etBusLicenseAddressDetail;
    @BindView(R.id.layout_busLicenseAddress_detail)
    LinearLayout layoutBusLicenseAddressDetail;
    @BindView(R.id.layout_busLicense_content)
    LinearLayout layoutBusLicenseContent;
    //账户信息
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> accountList;
    //经营信息
    private List<FialMerComboInfo.BodyBean.ManagementBean> operateList;
    /**
     * Read from the bundle, with "1" as the default. "1" hides the license section and limits
     * rendering to item 7.
     */
    private String merchantType;
    /**
     * The bundle value under "TAG". "fail" only changes the button text and the wording of the
     * error messages.
     */
    private String tag;
    /**
     * Created on the first call to showAddressPicker and reused after that.
     */
    private AddressPicker addressPicker;
    /**
     * Names and ids of the region picked for tvAddress. They start empty and change only after a
     * successful pick.
     */
    private String addressProvinceName = "";
    private String addressProvinceId = "";
    private String addressCityName = "";
    private String addressCityId = "";
    private String addressDistrictName = "";
    private String addressDistrictId = "";
    private String remark;

    /**
     * Sets the final state of btnNext. It first hides and disables the button. It then shows and
     * enables it, with the selected background, only if some item in accountList has status "2",
     * whatever its id, including 37. A null list leaves the button hidden.
     */
    private void updateNextButton() {
        //默认隐藏且不可点击，存在状态为"2"的项时再启用
        btnNext.setEnabled(false);
        btnNext.setVisibility(View.GONE);
        // Both texts are set here, so this result replaces the text initView set earlier.
        if ("fail".equals(tag)) {
            btnNext.setText("提交修改");
        } else {
            btnNext.setText("提交");
        }
        // Stops at the first match, because one status "2" item is enough to allow submitting.
        if (accountList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean : accountList) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    btnNext.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Same role as the address… fields, but for the license region shown in etBusLicenseAddress;
     * busLicensePicker fills them.
     */
    private String busProvinceName = "";
    private String busProvinceId = "";
    private String busCityName = "";
    private String busCityId = "";
    private String busDistrictName = "";
    private String busDistrictId = "";
    private AddressPicker busLicensePicker;

    /**
     * Opens a region picker for the license address. The loading indicator shown first is hidden
     * in both callbacks. On success, the result text goes into etBusLicenseAddress and the names
     * and ids of the three levels go into the bus… fields.
     */
    private void showBusLicensePicker() {
        // Closes any keyboard left open by the detail EditTexts before the picker appears.
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        // Built once and reused, so repeated taps do not create new pickers.
        if (busLicensePicker == null) {
            busLicensePicker = AddressPicker.newBuilder(this).build();
        }
        busLicensePicker.requestCityList(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String result, Cityinfo provinceBean, Cityinfo cityBean, Cityinfo areaBean) {
                hideLoading();
                etBusLicenseAddress.setText(result);
                busProvinceName = provinceBean.getCity_name();
                busProvinceId = provinceBean.getId();
                busCityName = cityBean.getCity_name();
                busCityId = cityBean.getId();
                busDistrictName = areaBean.getCity_name();
                busDistrictId = areaBean.getId();
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                // A null or empty message only hides the loading indicator; no error is shown.
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                }
            }
        });
    }

    //城市选择器
    private void showAddressPicker() {
        // Same flow as showBusLicensePicker, but it calls requestCities and writes into tvAddress
        // and the address… fields.
        KeyboardHelper.hideKeyboard(mContext);
        showLoading();
        if (addressPicker == null) {
            addressPicker = AddressPicker.newBuilder(this).build();
        }
        addressPicker.requestCities(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String result, Cityinfo provinceBean, Cityinfo cityBean, Cityinfo areaBean) {
                hideLoading();
                tvAddress.setText(result);
                addressProvinceName = provinceBean.getCity_name();
                addressProvinceId = provinceBean.getId();
                addressCityName = cityBean.getCity_name();
                addressCityId = cityBean.getId();
                addressDistrictName = areaBean.getCity_name();
                addressDistrictId = areaBean.getId();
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

    /**
     * Checks each status "2" item with id 7, 38, 34 or 36, in list order, and copies the edited
     * text into it; other items are left untouched. An item not yet marked updated must differ
     * from its original content; otherwise an error is shown and false is returned at once. Items
     * handled earlier in the loop keep the new content already written. Once an item is marked
     * updated, later calls overwrite newContent without comparing.
     */
    private boolean collectEditedContent() {
        for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean : accountList) {
            if ("37".equals(itemPrayerBean.getMri_id())) {
                // 跳过37项的校验
                continue;
            }
            if ("7".equals(itemPrayerBean.getMri_id())) {
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (itemPrayerBean.isUpdate()) {
                        // Example: region "A-B-C" and detail "Room 5" are stored as "A-B-C-Room
                        // 5", the same form initView splits apart.
                        itemPrayerBean.setNewContent(tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim());
                    } else {
                        // If the joined value equals getContent(), the edit counts as unchanged
                        // and is refused.
                        if ((tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim()).equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag)) {
                                showError("请修改经营地区");
                            } else {
                                showError("请选择经营地区");
                            }
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(tvAddress.getText().toString().trim() + "-" + tvAddressDetail.getText().toString().trim());
                            // Marking the item updated makes initView show newContent when this
                            // list is displayed again, and skips the comparison on later submits.
                            itemPrayerBean.setUpdate(true);
                        }
                    }
                }
            } else if ("38".equals(itemPrayerBean.getMri_id())) {
                // Same pattern as item 7, using only the license-name field.
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (itemPrayerBean.isUpdate()) {
                        itemPrayerBean.setNewContent(etBusLicenseName.getText().toString().trim());
                    } else {
                        if (etBusLicenseName.getText().toString().trim().equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag)) {
                                showError("请修改营业执照全称");
                            } else {
                                showError("请选择营业执照全称");
                            }
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseName.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    }
                }
            } else if ("34".equals(itemPrayerBean.getMri_id())) {
                // Same pattern, using the license-number field.
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (itemPrayerBean.isUpdate()) {
                        itemPrayerBean.setNewContent(etBusLicenseNo.getText().toString().trim());
                    } else {
                        if (etBusLicenseNo.getText().toString().trim().equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag)) {
                                showError("请修改营业执照编号");
                            } else {
                                showError("请选择营业执照编号");
                            }
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseNo.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    }
                }
            } else if ("36".equals(itemPrayerBean.getMri_id())) {
                // Same pattern as item 7, joining the license region and its detail with "-".
                if ("2".equals(itemPrayerBean.getStatus())) {
                    if (itemPrayerBean.isUpdate()) {
                        itemPrayerBean.setNewContent(etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim());
                    } else {
                        if ((etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim()).equals(itemPrayerBean.getContent())) {
                            if ("fail".equals(tag)) {
                                showError("请修改营业执照地区");
                            } else {
                                showError("请选择营业执照地区");
                            }
                            return false;
                        } else {
                            itemPrayerBean.setNewContent(etBusLicenseAddress.getText().toString().trim() + "-" + etBusLicenseAddressDetail.getText().toString().trim());
                            itemPrayerBean.setUpdate(true);
                        }
                    }
                }
            }
        }
        // Reached only when no status "2" item was left unchanged.
        return true;
    }

    /**
     * Nothing to load here; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Fills the form from the bundle's lists. A field pair is enabled and shown in red only when
     * its item has status "2"; otherwise it is read-only. The shown text is newContent if the item
     * is already marked updated, or content if not.
     */
    @Override
    protected void initView() {
        // The extras must hold ArrayLists under "opetate" and "account". A missing "account" entry
        // leaves accountList null, and the size() call in the loops below then throws.
        operateList = (ArrayList<FialMerComboInfo.BodyBean.ManagementBean>) bundle.getSerializable("opetate");
        accountList = (ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        merchantType = bundle.getString("merchantType", "1");
        tag = bundle.getString("TAG");
        btnNext.setEnabled(false);
        // Only the "fail" text is set here; updateNextButton sets the text again at the end.
        if ("fail".equals(tag)) {
            btnNext.setText("提交修改");
        }

        // With merchantType "1", only item 7 is rendered; any license items in the list are not
        // shown.
        if (TextUtils.equals(merchantType, "1")) { //不显示营业执照信息
            layoutBusLicenseContent.setVisibility(View.GONE);
            for (int i = 0, len = accountList.size(); i < len; i++) {
                FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountList.get(i);
                if ("7".equals(itemPrayerBean.getMri_id())) {//经营地区
                    if ("2".equals(itemPrayerBean.getStatus())) {
                        tvAddress.setEnabled(true);
                        tvAddress.setTextColor(getResources().getColor(R.color.red));
                        tvAddressDetail.setEnabled(true);
                        tvAddressDetail.setTextColor(getResources().getColor(R.color.red));
                        // updateNextButton, called at the end of initView, resets this enabling.
                        btnNext.setEnabled(true);
                        btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                    } else {
                        tvAddress.setEnabled(false);
                        tvAddressDetail.setEnabled(false);
                    }
                    String content = itemPrayerBean.isUpdate() ? itemPrayerBean.getNewContent() : itemPrayerBean.getContent();
                    // Splits a stored address. If getFirstThreeSegments returns "A-B-C" for
                    // "A-B-C-Room 5", tvAddress shows "A-B-C". The detail field gets "Room 5",
                    // with every occurrence of "A-B-C-" removed.
                    String firstThreeStr = StringUtils.getFirstThreeSegments(content);
                    tvAddress.setText(firstThreeStr);
                    tvAddressDetail.setText(content.replace(firstThreeStr + "-", ""));
                }
            }
        } else {
            // Any other merchant type shows the license section and renders items 7, 38, 34 and
            // 36.
            layoutBusLicenseContent.setVisibility(View.VISIBLE);
            for (int i = 0, len = accountList.size(); i < len; i++) {
                FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean = accountList.get(i);
                if ("37".equals(itemPrayerBean.getMri_id())) {
                    // 跳过37项
                    continue;
                }
                if ("7".equals(itemPrayerBean.getMri_id())) {//经营地区
                    if ("2".equals(accountList.get(i).getStatus())) {
                        tvAddress.setEnabled(true);
                        tvAddress.setTextColor(getResources().getColor(R.color.red));
                        tvAddressDetail.setEnabled(true);
                        tvAddressDetail.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        tvAddress.setEnabled(false);
                        tvAddressDetail.setEnabled(false);
                    }
                    String content = accountList.get(i).isUpdate() ? accountList.get(i).getNewContent() : accountList.get(i).getContent();
                    String firstThreeStr = StringUtils.getFirstThreeSegments(content);
                    tvAddress.setText(firstThreeStr);
                    tvAddressDetail.setText(content.replace(firstThreeStr + "-", ""));
                } else if ("38".equals(itemPrayerBean.getMri_id())) {//营业执照全称
                    if ("2".equals(accountList.get(i).getStatus())) {
                        etBusLicenseName.setEnabled(true);
                        etBusLicenseName.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseName.setEnabled(false);
                    }
                    etBusLicenseName.setText(accountList.get(i).isUpdate() ? accountList.get(i).getNewContent() : accountList.get(i).getContent());
                } else if ("34".equals(itemPrayerBean.getMri_id())) {//营业执照编号
                    if ("2".equals(accountList.get(i).getStatus())) {
                        etBusLicenseNo.setEnabled(true);
                        etBusLicenseNo.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseNo.setEnabled(false);
                    }
                    etBusLicenseNo.setText(accountList.get(i).isUpdate() ? accountList.get(i).getNewContent() : accountList.get(i).getContent());
                } else if ("36".equals(itemPrayerBean.getMri_id())) {//营业执照地区
                    if ("2".equals(accountList.get(i).getStatus())) {
                        etBusLicenseAddress.setEnabled(true);
                        etBusLicenseAddress.setTextColor(getResources().getColor(R.color.red));
                        etBusLicenseAddressDetail.setEnabled(true);
                        etBusLicenseAddressDetail.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        etBusLicenseAddress.setEnabled(false);
                        etBusLicenseAddressDetail.setEnabled(false);
                    }
                    // Same split as item 7, into the license region field and its detail field.
                    String content = accountList.get(i).isUpdate() ? accountList.get(i).getNewContent() : accountList.get(i).getContent();
                    String firstThreeStr = StringUtils.getFirstThreeSegments(content);
                    etBusLicenseAddress.setText(firstThreeStr);
                    etBusLicenseAddressDetail.setText(content.replace(firstThreeStr + "-", ""));
                }
            }
        }
        // Must run last so the button state reflects the whole list.
        updateNextButton();
    }

    @Override
    protected String setTitle() {
        return "经营信息";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_bus;
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * Handles the three views that ServerBusActivity_ViewBinding registers for clicks.
     */
    @OnClick({R.id.tv_address, R.id.btn_next, R.id.et_busLicenseAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                showAddressPicker();
                break;
            case R.id.et_busLicenseAddress:
                showBusLicensePicker();
                break;
            case R.id.btn_next:
                // The screen stays open if any status "2" item fails the unchanged-content check;
                // the error has already been shown.
                if (collectEditedContent()) {
                    Intent intent = new Intent();
                    // The list itself is returned, now with newContent and the update flags set;
                    // operateList is not sent back.
                    intent.putExtra("account", (Serializable) accountList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}

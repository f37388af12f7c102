/*
 * Edits or creates one delivery address. initView reads the intent. With intent_flag "add_address"
 * the form starts empty; otherwise it is filled from the AddressInfo.DataBean passed as
 * address_info, and the delete link is shown. The form views and the region picker write into the
 * string fields. On confirm, onClick validates them, buildSaveParams turns them into the request
 * map, and SaveAddressPresenter sends it, with onSaveSuccess closing the screen. Deletion goes
 * through a confirmation dialog to DeleteAddressPresenter, and onDeleteSuccess closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.i.address.DeleteAddressPresenter;
import com.albeza.albeza_v2.i.address.DeleteAddressView;
import com.albeza.albeza_v2.i.address.SaveAddressPresenter;
import com.albeza.albeza_v2.i.address.SaveAddressView;
import com.albeza.albeza_v2.util.ActivityStack;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.ui.view.CustomCheckBox;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址管理界面
 */
@PresenterBinding(presenter = {SaveAddressPresenter.class, DeleteAddressPresenter.class})
@Route(path = "/me/ManageAddressAct")
public class ManageAddressAct extends BaseMvpActivity implements SaveAddressView, DeleteAddressView, View.OnClickListener,
        CustomCheckBox.CheckChangeListener {

    // Injected through @InjectPresenter from the classes named in @PresenterBinding; onClick calls
    // these presenters directly, so they must be set before any click is handled.
    @InjectPresenter
    SaveAddressPresenter addressSavePresenter;
    @InjectPresenter
    DeleteAddressPresenter addressDeletePresenter;
    //要添加的地址的标志
    private String intentFlag;
    @BindView(R.id.et_receiver)
    EditText etReceiver;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_receiving_address)
    TextView tvProAddress;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.et_details_address)
    EditText etDetAddress;
    @BindView(R.id.btn_add)
    Button button;
    @BindView(com.albeza.albeza_v2_ysb.R.id.checkbox)
    CustomCheckBox cbDefault;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // Stays null in add mode, so buildSaveParams then sends no id.
    private String addressId; //id 用于保存的回显字段
    // Form values are copied from the views only on confirm; the names are used for display, and
    // only the codes are sent by buildSaveParams.
    private String receiver;
    private String receiverPhone;
    private String provinceName;//省名字
    private String provinceCode;//省代码
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    private String detailAddress;
    // Kept in step with the checkbox by onCheckChange and overwritten from the loaded address in
    // edit mode.
    private String beDefault = "0";//0-不是 1-是
    // Reused across saves: each call of buildSaveParams overwrites the same keys, and an id once
    // put stays in the map.
    private Map<String, Object> saveParams = new HashMap<>();
    private AddressInfo.DataBean addressInfo;
    // Read from the ORGIN_TYPE extra only in add mode. A value of 1 makes onSaveSuccess hand the
    // saved address back as the activity result; any other value just closes the screen.
    public static final int DEFAULT_ORIGIN_TYPE = 0;
    private int originType = DEFAULT_ORIGIN_TYPE;
    // Built lazily on the first use of the region row and reused for later picks.
    private AddressPicker addressPicker;

    // Copies the current form strings into saveParams under the server's keys, sending region
    // codes rather than names; null values are put as they are, and the id key only when an
    // existing address is edited.
    private Map<String, Object> buildSaveParams() {
        if (!TextUtils.isEmpty(addressId)) {
            saveParams.put("id", addressId);
        }
        saveParams.put("receiver", receiver);//添加地址-联系人;
        saveParams.put("receiverPhone", receiverPhone);//联系电话
        saveParams.put("addressProvince", provinceCode);//省  省的code值
        saveParams.put("addressCity", cityCode);//市 市的code值
        saveParams.put("addressCounty", countyCode);//县  县的code值
        saveParams.put("addressDetail", detailAddress);//详细地址
        saveParams.put("beDefault", beDefault);//0-否，1-是
        return saveParams;
    }

    // With originType 1, the saved bean goes back to the caller as a Serializable extra named
    // SAVE_ADDRESS_DATABEAN with RESULT_OK, and the screen closes without a transition animation;
    // otherwise it simply finishes.
    @Override
    public void onSaveSuccess(AddressInfo.DataBean dataBean) {
        showError("保存成功");
        if (1 == originType) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SAVE_ADDRESS_DATABEAN", dataBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            finish();
        }
    }

    // Shows the message from the delete call and closes the screen.
    @Override
    public void onDeleteSuccess(String message) {
        showError(message);
        finish();
    }

    @Override
    protected void initData() {

    }

    // Routes the confirm button, both parts of the region row and the delete link to onClick, and
    // checkbox changes to onCheckChange.
    @Override
    public void eventOnClick() {
        button.setOnClickListener(this);
        tvProAddress.setOnClickListener(this);
        rlProvince.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        cbDefault.setCheckChangeListener(this);
    }

    // Any flag other than "add_address", including a missing one, opens edit mode, which reads
    // address_info from the intent and fills both the fields and the views from it.
    @Override
    public void initView() {
        ActivityStack.push(this);
        if (getIntent() != null) {
            intentFlag = getIntent().getStringExtra("intent_flag");
            if ("add_address".equals(intentFlag)) {
                originType = getIntent().getIntExtra("ORGIN_TYPE", DEFAULT_ORIGIN_TYPE);
                tvTitle.setText(getString(R.string.add_receving_address));
                button.setText(getString(R.string.add_confirm));
                tv_delete.setVisibility(View.GONE);
            } else {
                tvTitle.setText(getString(R.string.edit_receving_address));
                button.setText(getString(R.string.save));
                tv_delete.setVisibility(View.VISIBLE);
                addressInfo = (AddressInfo.DataBean) getIntent().getSerializableExtra("address_info");
                addressId = addressInfo.getId();
                receiver = addressInfo.getReceiver();
                receiverPhone = addressInfo.getReceiverPhone();
                provinceCode = addressInfo.getAddressProvince();
                provinceName = addressInfo.getAddressProvinceValue();
                cityCode = addressInfo.getAddressCity();
                cityName = addressInfo.getAddressCityValue();
                countyCode = addressInfo.getAddressCounty();
                countyName = addressInfo.getAddressCountyValue();
                detailAddress = addressInfo.getAddressDetail();
                beDefault = addressInfo.getBeDefault();
                etReceiver.setText(receiver);
                etContact.setText(receiverPhone);
                // Joins the three names with hyphens: province, city and county names A, B, C
                // become "A-B-C". A later pick replaces this text with the picker's own string.
                tvProAddress.setText(provinceName + "-" + cityName + "-" + countyName);
                etDetAddress.setText(detailAddress);
                cbDefault.setChecked(TextUtils.equals("1", addressInfo.getBeDefault()));//地址默认地址
            }
        }
    }

    // Always returns the add-address title; initView sets tvTitle itself for each mode.
    @Override
    protected String setTitle() {
        return mContext.getResources().getString(R.string.add_receving_address);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_manage_new_addres;
    }

    // Maps the checkbox to the string flag that is sent: checked gives "1", unchecked "0".
    @Override
    public void onCheckChange(boolean isChecked) {
        beDefault = isChecked ? "1" : "0";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks receiver, phone, phone format, region and detail address in that order,
            // stopping at the first failure with a message; only when all pass are the params
            // built and sent.
            case R.id.btn_add:
                //联系人
                receiver = etReceiver.getText().toString().trim();
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtils.show(getString(R.string.receiver_hint));
                    return;
                }
                receiverPhone = etContact.getText().toString().trim();
                if (TextUtils.isEmpty(receiverPhone)) {
                    showError("请输入联系人电话");
                    return;
                }
                //校验手机号
                if (!RegexUtils.isMatch(receiverPhone, "^[1][0-9]\\d{9}") && !receiverPhone.contains("*")) {
                    // Reached when the phone neither fits the pattern of a 1 followed by ten
                    // digits nor contains "*". For example, "13800000000" passes, "23800000000"
                    // fails, and any value with "*" skips the check.
                    showError(getString(R.string.phone_msg));
                    return;
                }
                //接收地址
                String addressTemp = tvProAddress.getText().toString().trim();
                // The region is checked by its displayed text only, not by the code fields, so in
                // edit mode the loaded text counts as a chosen region.
                if (TextUtils.isEmpty(addressTemp)) {
                    ToastUtils.show(getString(R.string.receving_address_hint));
                    return;
                }
                //详细地址
                detailAddress = etDetAddress.getText().toString().trim();
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastUtils.show(getString(R.string.detail_address_hint));
                    return;
                }
                //要上传的参数
                saveParams = buildSaveParams();
                //保存到服务器
                addressSavePresenter.saveAddress(saveParams);
                break;
            case R.id.tv_receiving_address:
            case R.id.rl_province:
                KeyboardHelper.hide(mContext);
                // The loading indicator is shown only while the picker is first built, but both
                // callbacks hide it either way.
                if (addressPicker == null) {
                    showLoading();
                    addressPicker = AddressPicker.newBuilder(this).build();
                }
                addressPicker.requestCities(new AddressPicker.CityResultCallback() {
                    @Override
                    public void onSuccess(String city, Cityinfo provinceValue, Cityinfo cityValue, Cityinfo countyValue) {
                        hideLoading();
                        tvProAddress.setText(city);
                        provinceName = provinceValue.getCity_name();
                        provinceCode = provinceValue.getId();
                        cityName = cityValue.getCity_name();
                        cityCode = cityValue.getId();
                        countyName = countyValue.getCity_name();
                        countyCode = countyValue.getId();
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        if (!TextUtils.isEmpty(msg)) {
                            showError(msg);
                        }
                    }
                });
                break;
            case R.id.tv_delete://删除接收地址
                // Deletion is confirmed first: only the positive button calls the presenter, with
                // the id loaded in edit mode, since the link is hidden in add mode.
                final CustomDialog dialog = new CustomDialog(mContext);
                dialog.setMsgGravity(Gravity.CENTER);
                dialog.setMessage("删除后将无法恢复，是否继续操作？");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("确定删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addressDeletePresenter.deleteAddress(addressId);
                    }
                });
                dialog.show();
                break;
        }
    }
}

/*
 * Lets a merchant edit their business address. initView requests the saved address with the
 * merchant number. showMerAddress then fills the region text and the detail field and records
 * their combined "region-detail" form in originalAddress. The confirm button submits a new
 * "region-detail" value only when that combined form has changed. The region comes from
 * AddressPicker and the detail is free text. Cancel and the back key both go through a
 * confirmation dialog before the screen closes, and a successful update closes this screen
 * together with MyBusinessNewAddressAct.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.KeyboardHelper;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.merchant3.MerAddressPresenter;
import com.albeza.albeza_v2.merchant3.MerAddressView;
import com.albeza.albeza_v2.merchant3.UpdateMerAddressPresenter;
import com.albeza.albeza_v2.merchant3.UpdateMerAddressView;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * @ Describe 经营地址 填写页面
 */

@PresenterBinding(presenter = {MerAddressPresenter.class, UpdateMerAddressPresenter.class})
@Route(path = "/resterpwd/MyBusinessNewAddressStep2Act")
public class MyBusinessNewAddressStep2Act extends BaseMvpActivity implements MerAddressView, UpdateMerAddressView {

    // Loaded once in initView, with the merchant number as its only parameter.
    @InjectPresenter
    MerAddressPresenter addressPresenter; // 获取当前商户的经营地址

    @InjectPresenter
    UpdateMerAddressPresenter updatePresenter; //更新商户经营地址

    @BindView(R.id.btn_Cancel)
    Button btn_Cancel;

    @BindView(R.id.btn_confirm_update)
    Button btn_confirm_update;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;

    @BindView(R.id.txt_save_hint)
    TextView txt_save_hint; // 提示语

    MerAddress.BodyBean address;
    // Baseline for the unchanged check; the rebuilt comparison string always contains at least
    // "-", so this empty start value never matches and a submit before the address loads is not
    // blocked.
    private String originalAddress = ""; //当前页面默认的原始地址，用来和提交的修改后的地址做对比是否有修改
    // Built lazily on the first picker request and reused afterwards.
    private AddressPicker addressPicker;

    @Override
    protected String setTitle() {
        return "经营地址";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_business_address_new_step2;
    }

    @Override
    protected void initView() {
        // The single request parameter is merchantNo, taken from the stored user data.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        addressPresenter.loadExtra(map);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_Cancel, R.id.btn_confirm_update, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Cancel: //取消

                showDiscardDialog(); //弹出“是否放弃修改”对话框
                break;
            case R.id.btn_confirm_update: // 提交申请
                // Rebuilds the untrimmed text in the same form as originalAddress: region "A-B-C"
                // with detail "D" gives "A-B-C-D", equal to the loaded value, so the error shows
                // and nothing is sent.
                if (TextUtils.equals(originalAddress, String.format("%s-%s", tv_address.getText().toString(), tv_address_detail.getText().toString()))) { // 地址和原始值相等，没有修改
                    showError("请先修改地址再提交");
                    return;
                }
                String merNo = YsbUserData.getUserDataInSP().getEntity_id();

                // The submitted value trims both parts before joining, so " A-B-C " and "D "
                // become "A-B-C-D".
                String newAddress = String.format("%s-%s", tv_address.getText().toString().trim(), tv_address_detail.getText().toString().trim());

                // The outcome comes back through onUpdateMerAddressResult.
                updatePresenter.updateMerAddress(merNo, newAddress); // 提交修改


                break;
            case R.id.tv_address: // 获取省市地址
                showAddressPicker();
                break;

        }
    }

    private void showAddressPicker() {
        // The keyboard is hidden first, since the detail field may hold focus.
        KeyboardHelper.hideSoftInput(mContext);
        // The loading indicator is shown only while the picker is first built, but onSuccess and
        // onError hide it on every call.
        if (addressPicker == null) {
            showLoading();
            addressPicker = AddressPicker.newBuilder(this).build();
        }
        addressPicker.requestCities(new AddressPicker.CityResultCallback() {
            @Override
            public void onSuccess(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                // Only the region text changes and the detail field is kept, so the combined value
                // differs from originalAddress whenever the picked region does.
                tv_address.setText(address);

            }

            @Override
            public void onError(String message) {
                hideLoading();
                // An empty error message is dropped silently once loading is cleared.
                if (!TextUtils.isEmpty(message)) {
                    showError(message);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Checks the event's key code rather than the keyCode argument; back is always consumed,
        // so the screen closes only through the dialog's positive button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog(); //弹出“是否放弃修改”对话框
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showDiscardDialog() {
        // A new dialog is built on every call, so isShowing is false for it at show time.
        Dialog dialog = CommonCustomDialog.with(mContext).
                setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否放弃修改？")
                .setMsgGravity(Gravity.CENTER)
                .setNegativeButton("取消", new View.OnClickListener() {
                    // The negative handler takes no action of its own, leaving the user on this
                    // screen.
                    @Override
                    public void onClick(View v) {


                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // Not cancelable, so one of the two buttons must be used to leave the dialog.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showMerAddress(MerAddress.BodyBean bodyBean) {
        // A null body leaves the fields and originalAddress unchanged.
        if (bodyBean == null) {
            return;
        }
        address = bodyBean;
        // For example, province "A", city "B" and district "C" display as "A-B-C".
        tv_address.setText(String.format("%s-%s-%s", bodyBean.getProvince(), bodyBean.getCity(), bodyBean.getDistrict()));
        tv_address_detail.setText(bodyBean.getDetailAddress());
        // Read back from the views, so the baseline matches exactly what the submit check rebuilds
        // from them.
        originalAddress = String.format("%s-%s", tv_address.getText().toString(), tv_address_detail.getText().toString());

        // The hint text comes from the same response body.
        txt_save_hint.setText(bodyBean.getExplainMsg());

    }

    @Override
    public void onUpdateMerAddressResult(boolean success, String msg) {

        // Only success is handled: msg is shown through showError, then the whole address flow is
        // closed.
        if (success) {
            showError(msg);
            // Finishes the first step and this screen together through the activity stack.
            ActivityStackManager.getInstance().finishActivities(new Class[]{MyBusinessNewAddressAct.class, MyBusinessNewAddressStep2Act.class});

        }
    }
}

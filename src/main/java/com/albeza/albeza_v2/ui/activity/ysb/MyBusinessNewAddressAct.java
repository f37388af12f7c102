/*
 * First step of changing the business address. It requests the merchant's stored address through
 * the presenter, whose showMerAddress callback shows the region and the detail text. The confirm
 * button then opens the second step when the server allows an update, or shows the server's tip
 * when it does not.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.merchant3.MerAddressPresenter;
import com.albeza.albeza_v2.merchant3.MerAddressView;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;
import java.util.Map;

/**
 *   经营地址第一步
 */
@PresenterBinding(presenter = MerAddressPresenter.class)
@Route(path ="/resterpwd/MyBusinessNewAddressAct")
public class MyBusinessNewAddressAct extends BaseMvpActivity implements MerAddressView {

    @InjectPresenter
    MerAddressPresenter presenter;

    /**
     * Null until showMerAddress receives a body, and the confirm button does nothing while it is
     * null.
     */
    MerAddress.BodyBean address;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;

    @BindView(R.id.btn_confirm_update)
    Button btn_confirm_update;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_business_address_new;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        Map<String, Object> params = new HashMap<>();
        // The request goes out from the eventOnClick hook, keyed by the merchant number saved in
        // shared preferences.
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        presenter.loadExtra(params);
    }

    @Override
    public void showMerAddress(MerAddress.BodyBean bodyBean) {
        if (bodyBean == null) return;
        address = bodyBean;
        // Joins the three parts as province-city-district; a null part is printed as "null" by
        // String.format.
        tv_address.setText(String.format("%s-%s-%s", bodyBean.getProvince(),bodyBean.getCity(),bodyBean.getDistrict()));
        tv_address_detail.setText(bodyBean.getDetailAddress());
    }

    @OnClick({R.id.btn_confirm_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_update://修改地址
                if (address == null) return;
                // Only "1" allows editing; any other value shows the tip, and a null isUpdate
                // would throw here.
                if (address.getIsUpdate().equals("1")){
                    goActivity("/resterpwd/MyBusinessNewAddressStep2Act");
                }
                else {
                    showError(address.getTip());
                }
                break;
        }
    }

    @Override
    protected String setTitle() {
        return "经营地址";
    }
}

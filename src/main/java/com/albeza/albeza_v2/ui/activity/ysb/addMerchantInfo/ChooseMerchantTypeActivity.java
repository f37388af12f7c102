/*
 * Lets the user pick one of three merchant types, starting from the type passed in as
 * "reqMerchantType". Tapping bt_tochange opens a picker whose choice arrives in onCardSelect and
 * updates merchantType. Tapping btn_tonext continues straight on when the type is unchanged.
 * Otherwise it asks for confirmation, then sends a requirement request through the presenter.
 * onRequireInfoLoaded then builds a fresh bundle and routes to the base-info screen for type "1"
 * or the entity-authentication screen for "2" and "3", and closes this screen. initData must run
 * before any click, since it sets the original type used for comparison.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.address.RequirePresenter;
import com.albeza.albeza_v2.address.RequireView;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_ysb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = RequirePresenter.class)
@Route(path = "/ysb/ChooseMerchantTypeActivity")
public class ChooseMerchantTypeActivity extends BaseMvpActivity implements RequireView, SettlePeriodPickerBuilder.OnCardSelectListener {
    @InjectPresenter
    RequirePresenter presenter;
    /**
     * Kept as "1" only when no bundle arrived; otherwise the bundle's value replaces it.
     */
    private String reqMerchantType = "1";
    @BindView(R.id.tv_merchant_value)
    TextView tvMerchantValue;
    /**
     * Type and title on entry. goNextStep compares merchantType with originalType to decide
     * whether a change needs confirmation.
     */
    private String originalType = "";
    private String originalTitle = "";
    /**
     * Current choice, overwritten by each picker selection.
     */
    private String merchantType = "";
    private String merchantTitle = "";
    /**
     * User data read in initData, sent in the request map and forwarded to the next screen.
     */
    private String agentNo = "";
    private String bpId = "";
    private String lawyer = "";
    private String idCardNo = "";
    private List<SettlePeriodBean> typeList;
    private SettlePeriodBean selectedType;
    private SettlePeriodPickerBuilder typePicker;
    private MerchantGetMerStatusInfo.Body merchantStatusBody;

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_merchanttype;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "选择商户类型";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only "1", "2" or "3" selects an entry below, matched as a string against each entry's
        // value.
        if (bundle != null) {
            reqMerchantType = bundle.getString("reqMerchantType");
        }
        // The list order matters: indexes 0, 1 and 2 hold values "1", "2" and "3", which the
        // branches below rely on.
        typeList = new ArrayList<>();
        SettlePeriodBean smallType = new SettlePeriodBean();
        smallType.setId("1");
        smallType.setTitle("小微商户");
        smallType.setValue("1");
        smallType.setMessage("无营业执照的合法实体商户");
        smallType.setSelected(true);
        SettlePeriodBean sgeType = new SettlePeriodBean();
        sgeType.setId("2");
        sgeType.setTitle("个体商户");
        sgeType.setValue("2");
        sgeType.setMessage("营业执照类型一般为个体工商户等自然人主体");
        sgeType.setSelected(false);
        SettlePeriodBean sqyType = new SettlePeriodBean();
        sqyType.setId("3");
        sqyType.setTitle("企业商户");
        sqyType.setValue("3");
        sqyType.setMessage("营业执照类型一般为有限责任公司等企业等主体");
        sqyType.setSelected(true);

        typeList.add(smallType);
        typeList.add(sgeType);
        typeList.add(sqyType);

        if ("1".equals(reqMerchantType)) {
            selectedType = typeList.get(0);
        } else if ("2".equals(reqMerchantType)) {
            selectedType = typeList.get(1);
        } else if ("3".equals(reqMerchantType)) {
            selectedType = typeList.get(2);
        }
        // For example, reqMerchantType "2" picks index 1, so originalType becomes "2" and the
        // label shows that entry's title.
        originalType = selectedType.getValue();
        originalTitle = selectedType.getTitle();
        tvMerchantValue.setText(originalTitle);
        merchantType = originalType;
        merchantTitle = originalTitle;

        agentNo = YsbUserData.getInstance().getAgent_no();
        bpId = YsbUserData.getInstance().getBpId();
        lawyer = YsbUserData.getInstance().getLawyer();
        idCardNo = YsbUserData.getInstance().getIdCardNo();
    }


    @OnClick({R.id.bt_tochange, R.id.btn_tonext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_tochange:
                showTypePicker();
                break;
            case R.id.btn_tonext:
                goNextStep();
                break;
        }
    }

    @Override
    public void onRequireInfoLoaded(final RequireItemInfo dataBean) {
        // On success the inherited bundle field is replaced, so only the keys put here reach the
        // next screen.
        if (dataBean.getHeader().getSucceed()) {
            bundle = new Bundle();
            bundle.putSerializable("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
            bundle.putSerializable("mobilephone", YsbUserData.getUserDataInSP().getMobilephone());
            bundle.putSerializable("userId", YsbUserData.getUserDataInSP().getUser_id());
            bundle.putSerializable("ariList", (Serializable) dataBean.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) dataBean.getBody().getPrayerList());
            bundle.putSerializable("commitment", dataBean.getBody().getCommitment());
            bundle.putString("agentNo", agentNo);
            bundle.putString("bpId", bpId);
            bundle.putString("lawyer", lawyer);
            bundle.putString("idCardNo", idCardNo);
            bundle.putString("add_base_type", "1");

            // Type "1" additionally forwards predictRegister and MerchantGainGoods. Types "2" and
            // "3" share one target screen and "geti_qiye", differing only in merchantType and
            // intent_flag.
            if ("1".equals(merchantType)) {
                bundle.putString("merchantType", "1");
                bundle.putString("intent_flag", "1");
                bundle.putString("goEntityType", "xiao_wei");
                bundle.putBoolean("predictRegister", dataBean.getBody().isPredictRegister());
                bundle.putSerializable("MerchantGainGoods", dataBean.getBody().getMerchantGainGoods());

                goActivity("/ysb/addMerchantInfo/AddBaseInfoActivity", bundle);
            } else if ("2".equals(merchantType)) {
                bundle.putString("merchantType", "2");
                bundle.putString("intent_flag", "2");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/ysb/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            } else if ("3".equals(merchantType)) {
                bundle.putString("merchantType", "3");
                bundle.putString("intent_flag", "3");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/ysb/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            }
            // Closing here means going back from the next screen skips this one.
            finish();
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    /**
     * sn is sent empty. newVersion is empty for type "1" and "1" otherwise, so merchantType "3"
     * sends newVersion "1".
     */
    private void requestMerchantRequire() {
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", agentNo);
        map.put("bpId", bpId);
        map.put("sn", "");
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        map.put("merchantType", merchantType);
        map.put("businessExtendType", "MER_MCC");
        if ("1".equals(merchantType)) {
            map.put("newVersion", "");
        } else {
            map.put("newVersion", "1");
        }
        presenter.reqMerchantGetRequire(map);
    }

    private void goNextStep() {

        // For example, entering with "2" and leaving the picker alone keeps merchantType "2",
        // which equals originalType, so no dialog appears. Choosing "3" instead shows the dialog.
        if (TextUtils.isEmpty(merchantType) || originalType.equals(merchantType)) {
            goActivity("/ysb/collectionServer/CollectionServeActivity");
        } else {
            showChangeTypeDialog();
        }
    }

    private void showTypePicker() {
        // Rebuilt on every tap with the current merchantType as default, so reopening shows the
        // latest choice; selections come back through onCardSelect.
        typePicker = SettlePeriodPickerBuilder.with(ChooseMerchantTypeActivity.this)
                .setData(typeList)
                .setDefaultSelectValue(merchantType)
                .setTargetView(tvMerchantValue)
                .setOnSelectListener(this)
                .Build();
        typePicker.show();
    }


    private void showChangeTypeDialog() {
        Dialog dialog = CommonCustomDialog.with(mContext).setTitles(mContext.getResources().getString(R.string.dialog_title)).setMessage("更换商户类型，" + "将重新填写商户资料！").setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setPositiveButton("确认修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only after the requirement info is loaded, not directly here.
                requestMerchantRequire();
            }
        });
        // 非取消不可操作
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCardSelect(SettlePeriodBean settlePeriodBean) {
        // A null selection is ignored and the previous type stays. originalType is never changed
        // here.
        if (settlePeriodBean != null) {
            selectedType = settlePeriodBean;
            merchantType = selectedType.getValue();
            merchantTitle = selectedType.getTitle();

            tvMerchantValue.setText(merchantTitle);
        }
    }
}

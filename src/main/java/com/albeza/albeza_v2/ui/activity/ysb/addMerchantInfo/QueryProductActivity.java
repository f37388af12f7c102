/*
 * Lets the user bind a device to a merchant by entering or scanning its serial number (SN), then
 * choosing a product, a merchant type and, where offered, the business-licence option. A typed or
 * scanned SN goes to MerProductPresenter, and showMerProduct fills the product list and stores
 * agentNo, parentNode, snCode and specialBpId. Those fields, the selected bpId, merchantType and
 * incomeChecked then feed requestMerchantRequire through RequirePresenter, and showRequire opens
 * the next onboarding screen. The product query must succeed first, because the requirement
 * request and the forwarded bundle depend on what it stored.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter2.ProductServiceAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.address.MerProductPresenter;
import com.albeza.albeza_v2.address.MerProductView;
import com.albeza.albeza_v2.address.RequirePresenter;
import com.albeza.albeza_v2.address.RequireView;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.PermissionDialogs;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_ysb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.shop.config.log.LogUtils;
import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QueryProductActivity
 * 绑定机具:商户进件流程 - 查询产品
 */
@Route(path = "/ysb/addMerchantInfo/QueryProductActivity")
@PresenterBinding(
        presenter = {MerProductPresenter.class, RequirePresenter.class}
)
public class QueryProductActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks, MerProductView, RequireView, SettlePeriodPickerBuilder.OnCardSelectListener {

    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    // Passed as the request code when asking for camera permission and checked in
    // onPermissionsGranted and onPermissionsDenied, so only camera permission results are acted
    // on.
    private final int cameraRequestCode = 10;
    // Its successful responses arrive in showMerProduct.
    @InjectPresenter
    MerProductPresenter productPresenter;
    // Its successful responses arrive in showRequire.
    @InjectPresenter
    RequirePresenter requirePresenter;
    // SN input field; it is read on the keyboard action and on the next button, and filled in by a
    // completed scan.
    @BindView(R.id.lrt_into_code)
    EditText lrtIntoCode;
    @BindView(R.id.btn_scan_code)
    ImageView btnScanCode;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.rl_no_connect)
    RelativeLayout rlNoConnect;
    @BindView(R.id.tv_failed_tips)
    TextView tvFailedTips;
    @BindView(R.id.rl_lvcontainer)
    RelativeLayout rlLvcontainer;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.btn_bindtool_next)
    CustomButton btnBindtoolNext;
    @BindView(R.id.tv_merchant_type_value)
    TextView tvMerchantTypeValue;
    @BindView(R.id.rl_merchant_type)
    RelativeLayout rlMerchantType;
    @BindView(R.id.cb_isbuslinces_incoem)
    CheckBox cbIsbuslincesIncoem;
    // Shows "是" or "否" and is rewritten wherever incomeChecked changes, so it mirrors that flag.
    @BindView(R.id.tv_isbuslinces_status)
    TextView tvIsbuslincesStatus;
    // Row for the business-licence option; refreshIncomeVisibility shows or hides it.
    @BindView(R.id.rl_isbuslinces_income_content)
    RelativeLayout rlIsbuslincesIncomeContent;
    @BindView(R.id.ll_code_apply)
    LinearLayout llCodeApply;
    //商户类型列表
    private List<SettlePeriodBean> merchantTypeList;
    //选中的商户类型
    private SettlePeriodBean selectedPeriod;
    //商户类型选择器
    private SettlePeriodPickerBuilder periodPicker;
    // Flipped by taps on cbXy; the next button refuses to proceed while it is false.
    private boolean agreementChecked = false;
    // Reused by showAgreementDialog while it is still showing, and rebuilt otherwise.
    private static CommonCustomDialog commonDialog;
    //扫描sn码后获取到的数据
    private String serialSn, parentNode, agentNo;
    //商户类型 默认 小微商户
    private String defaultType = "1";
    //判断商户类型
    private String merchantType = "";
    //当前选中的bpId
    private String bpId;
    // Created in initView but attached to listView only in showMerProduct. Its item count decides
    // whether the next button re-runs the product query or goes ahead.
    ProductServiceAdapter productAdapter;
    //设备上的sn号码
    private String deviceSn = "";
    private String pendingValue;
    private String tempValue;
    //只有商户类型为企业（3）或个体（2）且 specialBpId 为 1 时，“是否办理营业执照进件”一栏才显示
    private boolean incomeChecked = false;
    // Starts at "0", so the licence row stays hidden until a product response returns "1".
    private String specialBpId = "0";
    // Text from the product response, shown as the message in the licence dialog.
    private String specialMsg = "";
    // SN captured when a product query returns products and cleared when it returns none;
    // showRequire forwards this value, not the current field text.
    private String snCode;
    // Rebuilt on every showIncomeDialog call.
    CommomDialog incomeDialog;
    @BindView(R.id.rlayout_content)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getContentView() {
        return R.layout.activity_queryproduct;
    }

    @Override
    protected void initView() {
        // The list is empty here, so the first press of next before any query re-runs the product
        // query.
        productAdapter = new ProductServiceAdapter(mContext);

    }

    @Override
    protected void initData() {
        initMerchantTypes();
    }

    /**
     * 初始化商户类型列表及默认选中项
     */
    private void initMerchantTypes() {
        // Built in the order small/micro, individual, enterprise, and the code relies on index 0
        // being the default.
        merchantTypeList = new ArrayList<>();
        SettlePeriodBean settlePeriodBean2 = new SettlePeriodBean();
        settlePeriodBean2.setId("1");
        settlePeriodBean2.setTitle("小微商户");
        settlePeriodBean2.setValue("1");
        settlePeriodBean2.setMessage("无营业执照的合法实体商户");
        settlePeriodBean2.setSelected(true);
        SettlePeriodBean settlePeriodBean = new SettlePeriodBean();
        settlePeriodBean.setId("2");
        settlePeriodBean.setTitle("个体商户");
        settlePeriodBean.setValue("2");
        settlePeriodBean.setMessage("营业执照类型一般为个体工商户等自然人主体");
        settlePeriodBean.setSelected(false);
        SettlePeriodBean settlePeriodBean3 = new SettlePeriodBean();
        settlePeriodBean3.setId("3");
        settlePeriodBean3.setTitle("企业商户");
        settlePeriodBean3.setValue("3");
        settlePeriodBean3.setMessage("营业执照类型一般为有限责任公司等企业等主体");
        settlePeriodBean3.setSelected(true);

        merchantTypeList.add(settlePeriodBean2);
        merchantTypeList.add(settlePeriodBean);
        merchantTypeList.add(settlePeriodBean3);

        // Defaults to the type with value "1", so merchantType starts as "1" and the licence row
        // is hidden at start.
        selectedPeriod = merchantTypeList.get(0);
        merchantType = selectedPeriod.getValue();
        tvMerchantTypeValue.setText(selectedPeriod.getTitle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the code passed to goActivityForResult for the capture screen, so only a
        // completed scan gets here.
        if (100 == requestCode && RESULT_OK == resultCode) {
            // The capture screen returns the scanned text under "codedContent"; empty or missing
            // text stops here.
            deviceSn = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(deviceSn)) return;
            // A path-like scan result keeps only its last segment, e.g. "A/B/SN123" becomes
            // "SN123".
            if (deviceSn.contains("/")) {
                //取最后一个“/”之后的部分作为SN号
                deviceSn = deviceSn.substring(deviceSn.lastIndexOf("/") + 1);
            }
            lrtIntoCode.setText(deviceSn);
            // Puts the cursor after the SN.
            lrtIntoCode.setSelection(deviceSn.length());
            lrtIntoCode.requestFocus();
            // A scan queries products at once, with no extra tap.
            requestProductBySn();
        }
    }

    @Override
    protected void eventOnClick() {
        // Taps on product rows go to onItemClick.
        listView.setOnItemClickListener(this);
        //回车响应
        lrtIntoCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event is ignored, so the action fires only when a key event comes with it.
                // Returning true consumes the action even when the field is empty.
                if (((actionId == EditorInfo.IME_ACTION_UNSPECIFIED) || (actionId == EditorInfo.IME_ACTION_SEARCH)) && (event != null)) {
                    // Overwrites deviceSn with the field text, so the query uses what is typed
                    // now.
                    deviceSn = lrtIntoCode.getText().toString();
                    if(TextUtils.isEmpty(deviceSn)){
                        ToastUtils.showToast("请输入设备号");
                    }else {
                        requestProductBySn();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 根据设备SN查询业务产品
     */
    private void requestProductBySn() {
        // Sends the trimmed SN with fixed "bpType" "0" and "p" "1"; the reply comes back in
        // showMerProduct.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", deviceSn.trim());
        params.put("bpType", "0");
        params.put("p", "1");
        productPresenter.reqMerchantGetMerProduct(params);
    }

    // Expects agentNo and bpId from the last successful product query. It is called only from the
    // next button, after the product, agreement and SN checks pass.
    private void requestMerchantRequire() {
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo);
        params.put("bpId", bpId);
        params.put("sn", deviceSn.trim());
        //商户类型 1：小微商户，2：个体工商户， 3：企业商户
        if ("1".equals(merchantType)) {
            params.put("merchantType", 1);
        } else if ("2".equals(merchantType)) {
            params.put("merchantType", 2);
        } else if ("3".equals(merchantType)) {
            params.put("merchantType", 3);
        }
        // "newVersion" is empty only for type "1" and is "1" for every other value, unknown ones
        // included.
        if ("1".equals(merchantType)) {
            params.put("newVersion", "");
        } else {
            params.put("newVersion", "1");
        }

        // For types "2" and "3", "checkSpecialBpId" is sent only when specialBpId is "1". For
        // example, type "3" with specialBpId "0" omits the key, while type "1" always sends "0".
        if (merchantType.equals("3") || merchantType.equals("2")) {
            //商户类型为企业或个体商户时验证营业执照
            if ("1".equals(specialBpId)) {
                if (incomeChecked) {
                    params.put("checkSpecialBpId", "1");
                } else {
                    params.put("checkSpecialBpId", "0");
                }
            }
        } else {
            params.put("checkSpecialBpId", "0");
        }
        params.put("agreementType", "3");
        params.put("businessExtendType", "MER_MCC");
        // Adds the user id from the stored user data.
        params.put("userId", YsbUserData.getUserDataInSP().getUser_id());
        // The reply comes back in showRequire.
        requirePresenter.reqMerchantGetRequire(params);
    }

    @OnClick({R.id.btn_scan_code, R.id.btn_bindtool_next, R.id.cb_xy, R.id.tv_xieyi_user, R.id.rl_isbuslinces_income_content, R.id.rl_merchant_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_code:

                checkCameraAndScan();
                break;
            //选择商户类型
            case R.id.rl_merchant_type:
                showMerchantTypePicker();
                break;
            //小微商户不显示是否办理营业执照进件
            case R.id.rl_isbuslinces_income_content:
                showIncomeDialog();
                break;
            case R.id.tv_xieyi_user:
                // Opens the agreement page in the web view screen, using the URL held in the
                // productURL string resource.
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", getString(R.string.productURL));
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", bundle);
                break;
            case R.id.cb_xy:
                // A CheckedTextView does not toggle itself on tap, so the state is flipped here
                // and kept in agreementChecked.
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
            case R.id.btn_bindtool_next:
                // Re-reads the field, so an SN that was typed but never submitted with the
                // keyboard is still used.
                deviceSn = lrtIntoCode.getText().toString();
                if (TextUtils.isEmpty(deviceSn)) {
                    showError("请扫描设备背后SN条形码绑定机具");
                    return;
                }
                // With no products loaded, this press only re-runs the query, and the user must
                // press next again once products appear.
                if (productAdapter == null || productAdapter.getItems().size() == 0) {
                    //重新查询业务产品
                    requestProductBySn();
                } else {
                    //判断业务产品是否选择
                    if (TextUtils.isEmpty(bpId)) {
                        showError("请选择业务产品");
                        return;
                    }
                    if (!agreementChecked) {
                        //判断用户协议是否选中
                        showError("请先阅读并同意协议");
                        return;
                    }
                    requestMerchantRequire();
                }
                break;
        }
    }

    //1.权限  2.打开相机  3.扫描
    private void checkCameraAndScan() {
        // Shows a rationale and requests the camera permission group with cameraRequestCode. If it
        // is granted, the capture screen opens; denial is handled in onPermissionsDenied.
        PermissionDialogs.requestPermissionsWithRationale((Activity) mContext, getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)),
                new PermissionDialogs.PermissionRationaleCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAllow() {
                    }

                    @Override
                    public void onGranted() {
                        //可访问摄像头
                        goActivityForResult("/me/CaptureActivity", 100);


                    }
                }, cameraRequestCode, PermissionUtils.getGroupPermissions(Manifest.permission_group.CAMERA));
    }

    /**
     * 是否同时申请营业执照进件提示框
     */
    private void showAgreementDialog() {
        // A new dialog is built only when none exists or the old one is closed; a dialog that is
        // showing is reused and only recoloured.
        if (commonDialog == null || !commonDialog.isShowing()) {
            commonDialog = new CommonCustomDialog(mContext);
            commonDialog.setCancelable(false);
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.setMessage("\n是否同时申请“营业执照进件”？");
            commonDialog.setTitles("温馨提示");
            // "是" sets incomeChecked and the status label to yes; the "否" button below sets both
            // to no.
            commonDialog.setNegativeButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incomeChecked = true;
                    tvIsbuslincesStatus.setText("是");
                }
            });
            commonDialog.setPositiveButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incomeChecked = false;
                    tvIsbuslincesStatus.setText("否");
                }
            });

        }
        commonDialog.getCtbOkTextView().setTextColor(getResColor(R.color.unify_txt_color_gray));
        commonDialog.getCtbCancleTextView().setTextColor(getResColor(R.color.unify_bg));
        if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    /**
     * 营业执照选择提示框
     */
    private void showIncomeDialog() {
        // Any earlier dialog is dismissed and dropped, so each open starts fresh from the current
        // incomeChecked.
        if (incomeDialog != null) {
            if (incomeDialog.isShowing()) {
                incomeDialog.dismiss();
            }
            incomeDialog = null;
        }
        incomeDialog = CommomDialog.with(mContext);
        incomeDialog.setCancelable(false);
        incomeDialog.setCanceledOnTouchOutside(false);
        // Sizes the dialog to 60% of the screen width, e.g. 1080 px becomes 648 px.
        Window window = incomeDialog.getWindow();
        DisplayMetrics display = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(display);
        int width = display.widthPixels;
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = (int) (width * 0.6f);
        window.setAttributes(attr);
        incomeDialog.setView(R.layout.dialog_buslince_income_custom_layout)
                .setViewListener(dialogView -> {
                    TextView dialogMessage = dialogView.findViewById(R.id.message);
                    dialogMessage.setText(specialMsg);
                    CheckBox cbNoToOther = dialogView.findViewById(R.id.cb_no_to_other);
                    CheckBox cbOkToIncome = dialogView.findViewById(R.id.cb_ok_to_income);
                    TextView ctbOneOk = dialogView.findViewById(R.id.ctb_one_ok);

                    // Pre-checks the box that matches incomeChecked and re-syncs the status label.
                    if (incomeChecked) {
                        cbOkToIncome.setChecked(true);
                        cbNoToOther.setChecked(false);
                        tvIsbuslincesStatus.setText("是");
                    } else {
                        cbOkToIncome.setChecked(false);
                        cbNoToOther.setChecked(true);
                        tvIsbuslincesStatus.setText("否");
                    }

                    // The two boxes act as a pair: checking one unchecks the other. Unchecking a
                    // box directly can leave both unchecked.
                    cbNoToOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                cbOkToIncome.setChecked(false);
                            }
                        }
                    });
                    cbOkToIncome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                cbNoToOther.setChecked(false);
                            }
                        }
                    });
                    // OK commits the checked box. If neither box is checked, incomeChecked keeps
                    // its old value; either way the dialog closes.
                    ctbOneOk.setOnClickListener(v -> {
                        if (cbOkToIncome.isChecked()) {
                            incomeChecked = true;
                            tvIsbuslincesStatus.setText("是");
                        }
                        if (cbNoToOther.isChecked()) {
                            incomeChecked = false;
                            tvIsbuslincesStatus.setText("否");
                        }
                        incomeDialog.dismiss();
                    });
                })
                .show();
    }

    /**
     * 商户类型选择
     */
    private void showMerchantTypePicker() {
        // Rebuilt on every tap, with the current type preselected; the chosen item comes back
        // through onCardSelect.
        periodPicker = SettlePeriodPickerBuilder.with(this)
                .setData(merchantTypeList)
                .setDefaultSelectValue(selectedPeriod.getId())
                .setTargetView(tvMerchantTypeValue)
                .setOnSelectListener(this)
                .Build();
        periodPicker.show();
    }

    @Override
    public void onCardSelect(SettlePeriodBean data) {
        // A null selection changes nothing.
        if (data != null) {
            selectedPeriod = data;
            merchantType = data.getValue();
            tvMerchantTypeValue.setText(selectedPeriod.getTitle());
            // Changing the type resets the licence choice to no.
            refreshIncomeVisibility();
        }
    }

    // Clears incomeChecked and shows "否" on every call, then shows the row only for type "2" or
    // "3" when specialBpId is "1". For example, type "2" with specialBpId "0" hides it. Because it
    // runs after each product response, a new query drops any earlier licence choice.
    public void refreshIncomeVisibility() {
        incomeChecked = false;
        tvIsbuslincesStatus.setText("否");
        if (merchantType.equals("3") || merchantType.equals("2")) {
            //商户类型为企业或个体商户时验证营业执照
            if ("1".equals(specialBpId)) {
                rlIsbuslincesIncomeContent.setVisibility(View.VISIBLE);
            } else {
                rlIsbuslincesIncomeContent.setVisibility(View.GONE);
            }
        } else {
            rlIsbuslincesIncomeContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter holds ContentBean items, and the cast relies on that.
        ServiceInfo.BodyBean.ResBean.ContentBean productServiceBean =
                (ServiceInfo.BodyBean.ResBean.ContentBean) parent.getAdapter().getItem(position);
        // Marks the row as selected; notifyDataSetChanged below redraws the list so the highlight
        // moves.
        productAdapter.setSelectedPosition(position);

        // Converts bp_id to a String by concatenation; the next button checks it is not empty.
        bpId = "" + productServiceBean.getBp_id();
        LogUtils.log("bp_id : response = " + bpId);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    protected String setTitle() {
        return "绑定机具";
    }

    /**
     * [requirePresenter].reqMerchantGetRequire onSuccess
     */
    @Override
    public void showRequire(RequireItemInfo dataBean) {
        //进入添加信息页面
        if (dataBean.getHeader().getSucceed()) {
            bundle = new Bundle();
            // The lists are cast to Serializable, so they must be serializable at runtime or the
            // cast throws ClassCastException.
            bundle.putSerializable("ariList", (Serializable) dataBean.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) dataBean.getBody().getPrayerList());
            bundle.putString("agentNo", agentNo);
            bundle.putString("bpId", bpId);
            bundle.putString("parentNode", parentNode);
            // Forwards the SN recorded when the products loaded.
            bundle.putString("sn", snCode);
            bundle.putString("add_base_type", "0");
            // Forwards the licence choice as "1" or "0".
            if (incomeChecked) {
                bundle.putString("checkSpecialBpId", "1");
            } else {
                bundle.putString("checkSpecialBpId", "0");
            }
            // Type "1" opens the basic-info screen with predictRegister and MerchantGainGoods.
            // Types "2" and "3" open the entity authentication screen and differ only in their
            // type flags. Any other value opens nothing.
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
        } else {
            // On a failed header, the server's error message is shown and the user stays on this
            // screen.
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    /**
     * [productPresenter].reqMerchantGetMerProduct onSuccess
     */
    @Override
    public void showMerProduct(ServiceInfo dataBean) {
        ServiceInfo response = dataBean;
        if (response.getHeader().getSucceed()) {
            if (dataBean.getBody() != null) {
                // Whenever a body is present, these are updated before the visibility refresh,
                // even when the product list is empty.
                specialBpId = dataBean.getBody().getSpecialBpId();
                specialMsg = dataBean.getBody().getSpecialMsg();

                refreshIncomeVisibility();
            }
            // Takes the list branch only when the response has at least one product.
            if (response.getBody() != null && response.getBody().getRes().getContent().size() > 0) {
                relativeLayout.setBackgroundColor(getResColor(R.color.FAFAFA_color));
                // Records the SN as it reads at response time; showRequire later forwards this
                // value.
                snCode = lrtIntoCode.getText().toString();
                rlLvcontainer.setVisibility(View.VISIBLE);
                llUserAggrement.setVisibility(View.VISIBLE);
                rlNoConnect.setVisibility(View.GONE);
                agentNo = response.getBody().getAgentNo();
                parentNode = response.getBody().getParentNode();
                // Replaces the adapter contents and re-attaches the adapter on each successful
                // response.
                productAdapter.replaceItems(response.getBody().getRes().getContent());
                listView.setAdapter(productAdapter);
                // Simulates a tap on row 0, which runs onItemClick and sets bpId to the first
                // product; the null view is never read there.
                listView.performItemClick(null, 0, 0);
            } else {
                // An empty result clears the list and the SN, so the next press queries again.
                productAdapter.clearItems();
                relativeLayout.setBackgroundColor(getResColor(R.color.white));
                snCode = "";
                rlLvcontainer.setVisibility(View.GONE);
                llUserAggrement.setVisibility(View.GONE);
                rlNoConnect.setVisibility(View.VISIBLE);

            }
        } else {
            // On a failed header, the server's error message is shown.
            showError(response.getHeader().getErrMsg());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A grant reported through EasyPermissions also opens the capture screen with request code
        // 100.
        if (requestCode == cameraRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A camera denial shows a dialog that points the user to the app settings.
        if (requestCode == cameraRequestCode) {
            DialogFactory.showSettingsDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)));
        }
    }
}

/*
 * Runs a screen that moves terminal devices, identified by SN, to a chosen recipient, either as
 * SNs picked one at a time (sendMode "1") or as a begin/end SN range (sendMode "2"). The user
 * picks a hardware type from a list loaded by a presenter, then enters or scans SNs. Keyboard
 * hiding, focus loss or a scan result triggers an availability check. Its callback either appends
 * the SN to the checkable list or shows the range count and stores it in count. A recipient chosen
 * on another screen comes back as result extras, and confirm validates everything before sending
 * the shared requestParams map to the transfer presenter.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SnSelectAdapter;
import com.albeza.albeza_v2.api2.deliver.CheckDeliverListener;
import com.albeza.albeza_v2.api2.deliver.KeyboardStateListener;
import com.albeza.albeza_v2.api2.terminal.ActivePresenter;
import com.albeza.albeza_v2.api2.terminal.ChangeActiveView;
import com.albeza.albeza_v2.api2.transfer.DeviceQueryPresenter;
import com.albeza.albeza_v2.api2.transfer.DeviceQueryView;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.api2.transfer.TerminalPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferSendOutView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives callbacks from the four injected presenters through the implemented view interfaces,
 * and is reachable through the route path below. Selection state lives in snItems, the list rows,
 * and selectedIndexes, their checked positions, and the two must be kept in step.
 */
@PresenterBinding(presenter = {TerminalPresenter.class, DeviceQueryPresenter.class, HardwareTypePresenter.class,
        ActivePresenter.class})
@Route(path = "/transfer/DevTransferSendOutAct")
public class DevTransferSendOutAct extends BaseMvpActivity implements TransferSendOutView, DeviceQueryView,
        HardwareTypeView, KeyboardStateListener, CheckDeliverListener, EasyPermissions.PermissionCallbacks,
        ChangeActiveView, AdapterView.OnItemClickListener {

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
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.tv_dev_type_title)
    TextView tvDevTypeTitle;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.tv_dev_num_title)
    TextView tvDevNumTitle;
    @BindView(R.id.et_dev_num)
    EditText etDevNum;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.listView_transfer)
    ScrollListView listViewTransfer;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.stv_name)
    SuperTextView stvName;

    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    // Request code for the camera permission request; both EasyPermissions callbacks compare
    // against it, while the scanner activity itself is launched with request code 100.
    private final int cameraRequestCode = 10;
    private final int reserveRequestCode = 20;
    private ArrayList<DevPickerinfo> devPickerInfos = new ArrayList<>();
    // Set in onViewClicked just before the scanner opens and read in onActivityResult to decide
    // which field receives the scanned text.
    private int scanTarget = 0; // 二维码扫描结果赋值标识0：单个sn，1：起始sn，2：结束sn
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>(); // 物流公司
    private GetTranslateParamInfo.DataBean translateParam;
    private TeamPurchaseOrdeInfo.DataBean teamPurchaseOrder;
    // Shared by queryDeviceCount and submitTransfer; each clears it first so keys from one request
    // never carry over into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    private com.bigkoo.pickerview.view.OptionsPickerView devTypeDialog;
    // In single mode this holds only the SN being checked, because it is cleared before each add;
    // submitTransfer sends it only in range mode.
    private List<String> snList = new ArrayList<>(); // 查询和提交时的SN列表
    private String currentSn = ""; // 当前输入的SN
    private List<String> selectedSnList = new ArrayList<>(); // 当前选中的SN
    // Positions into snItems, not SN values; collectSelectedSn turns them into selectedSnList at
    // submit time.
    private List<Integer> selectedIndexes = new ArrayList<>(); // 选中SN位置索引集合
    private List<String> snItems = new ArrayList<>(); // 列表项集合
    private SnSelectAdapter snListAdapter; // 列表适配器
    private String sendMode = "1"; // 1：单个sn选择，2：连号划拨
    private String beginSn = ""; // 起始SN
    private String endSn = ""; // 结束SN
    private String hardwareNo = ""; // 机具编号
    private String hardwareModel = ""; // 机具型号
    private String companyNo = ""; // 厂商编号code
    private String companyName = ""; // 厂商名称
    private String productType = ""; //产品类型
    private String toUserNo = ""; // 接收人编号
    // Holds the text form of the last non-zero count returned by onCanTransferResult, or "" after
    // a new query starts.
    private String count = ""; // 可划拨的机具数量
    private String num = ""; // 输入的机具数量
    private String recipientName = ""; // 接收人名称
    private String recipientInviteCode = ""; // 接收人商户邀请码
    private String recipientPhone = ""; // 手机号
    private String recipientUserNo = ""; // 对应的选中UserNo
    private List<NameValueGroup> hardwareTypes = new ArrayList<>(); // 所有硬件type集合
    private ListTransferTerminalUserInfoRsBean.DataBean userInfo; // 接收人信息

    @InjectPresenter
    TerminalPresenter sendOutPresenter;
    @InjectPresenter
    DeviceQueryPresenter deviceQueryPresenter;
    @InjectPresenter
    HardwareTypePresenter terminalPresenter;
    @InjectPresenter
    ActivePresenter transferPresenter;

    @Override
    protected void initView() {
        // Fake bold draws the two section titles thicker without needing a bold typeface in the
        // layout.
        tvDevTypeTitle.getPaint().setFakeBoldText(true);
        tvDevNumTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initData() {
        // The adapter gets its rows only through replaceItems and its checks through
        // setCheckedPositions; row taps come back to onItemClick.
        snListAdapter = new SnSelectAdapter(mContext);
        listViewTransfer.setAdapter(snListAdapter);
        listViewTransfer.setOnItemClickListener(this);
    }

    /**
     * 查询可划拨的机具
     */
    private void queryDevice() {
        queryDeviceCount();
    }

    /**
     * 重置接收人编号
     */
    private void resetCount() {
        toUserNo = "";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_send_out;
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    // Rebuilds selectedSnList from selectedIndexes in ascending index order, so the SNs follow
    // list order, not tap order. For example, with snItems [A, B, C] and selectedIndexes [2, 0],
    // the sort gives [0, 2] and the result is [A, C]. The sort also reorders selectedIndexes
    // itself. An index at or beyond snItems.size() matches no j and is dropped.
    private void collectSelectedSn() {
        selectedSnList.clear();
        Collections.sort(selectedIndexes);
        for (int i = 0; i < selectedIndexes.size(); i++) {
            int index = selectedIndexes.get(i);
            for (int j = 0; j < snItems.size(); j++) {
                if (index == j) {
                    selectedSnList.add(snItems.get(j));
                    break;
                }
            }
        }
    }

    // Three triggers start an availability check: the keyboard hiding, an SN field losing focus,
    // and a scan result in onActivityResult. Each trigger applies the same rules for the current
    // mode.
    @Override
    protected void eventOnClick() {
        // 监听软键盘弹出和收回
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                // 单个sn选择
                if ("1".equals(sendMode)) {
                    // currentSn must be set before the query, because the result callback appends
                    // currentSn itself rather than anything the server returns.
                    currentSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(currentSn)) {
                        // Rejects an SN already in the list before any request is made. After a
                        // successful add the field is cleared, so later keyboard or focus events
                        // with empty text do nothing.
                        if (snItems.contains(currentSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        // Clearing first makes each single-mode check send exactly one SN.
                        snList.clear();
                        snList.add(currentSn);
                        queryDevice();
                    }
                    // 连号划拨
                } else if ("2".equals(sendMode)) {
                    // Range mode sends both ends in snStart and snEnd. An empty end shows the
                    // error, so hiding the keyboard after typing only the begin SN reports it.
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                    queryDevice();
                }
            }
        });
        // Mirrors the keyboard-hidden path for the single SN field. Both can fire for one entry
        // before a result arrives, and the second result is then dropped by the contains check in
        // the callback.
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    // 单个sn选择
                    if ("1".equals(sendMode)) {
                        currentSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(currentSn)) {
                            if (snItems.contains(currentSn)) {
                                showError("列表中已包含此SN号");
                                return;
                            }
                            snList.clear();
                            snList.add(currentSn);
                            queryDevice();
                        }
                    }
                }
            }
        });
        // Leaving the begin field checks the range only when the end field is already filled;
        // otherwise the both-fields error appears.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    // 连号划拨
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                        queryDevice();
                    }
                }
            }
        });
        // Same range check on leaving the end field, so whichever range field is left last starts
        // the query.
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // 连号划拨
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                        queryDevice();
                    }
                }
            }
        });
    }

    // Derives selectedIndexes entirely from the select-all box: checked gives every position
    // 0..n-1, unchecked gives none. With 3 rows and the box checked, the indexes become [0, 1, 2]
    // and the label reads "已选择: 3台". The adapter is then told the new positions.
    private void selectAllItems() {
        if (cbSelectAllCheck.isChecked()) {
            selectedIndexes.clear();
            for (int i = 0; i < snItems.size(); i++) {
                selectedIndexes.add(i);
            }
        } else {
            selectedIndexes.clear();
        }
        tvCheckNumber.setText("已选择: " + selectedIndexes.size() + "台");
        snListAdapter.setCheckedPositions(selectedIndexes);
    }

    // Adds or removes one position and refreshes the label and adapter. A removal scans for the
    // position's value and then removes by list index i, not by value. For example, with [0, 2],
    // unchecking row 2 matches at i = 1 and leaves [0]. An add is skipped once the count already
    // equals the row count, keeping the selection no larger than the list.
    private void setItemChecked(int position, boolean isCheck) {
        int selectSize = selectedIndexes.size();
        if (selectSize == 0) {
            if (isCheck) {
                selectedIndexes.add(position);
            } else {
                selectedIndexes.clear();
            }
        } else if (selectSize > 0) {
            if (!isCheck) {
                for (int i = 0; i < selectSize; i++) {
                    // The Integer from the list is unboxed, so this compares numeric values, not
                    // object identity.
                    if (selectedIndexes.get(i) == position) {
                        selectedIndexes.remove(i);
                        break;
                    }
                }
            } else {
                if (selectedIndexes.size() < snItems.size()) {
                    selectedIndexes.add(position);
                }
            }
        }
        tvCheckNumber.setText("已选择: " + selectedIndexes.size() + "台");
        snListAdapter.setCheckedPositions(selectedIndexes);
    }

    // One handler for all bound clicks; each scan button records its target before starting the
    // scanner.
    @OnClick({R.id.iv_scan_select, R.id.iv_scan_begin, R.id.iv_scan_end, R.id.rb_dev_send1, R.id.rb_dev_send2,
            R.id.rl_dev_type, R.id.btn_confirm, R.id.cb_select_all_check, R.id.et_choose_name, R.id.rl_choose_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 单个SN选择
            case R.id.iv_scan_select:
                scanTarget = 0;
                startScanCapture();
                break;
            // 连号开始SN
            case R.id.iv_scan_begin:
                scanTarget = 1;
                startScanCapture();
                break;
            // 连号结束SN
            case R.id.iv_scan_end:
                scanTarget = 2;
                startScanCapture();
                break;
            // Switching mode only swaps which input block is visible. Rows already in snItems, the
            // selection and count are all kept.
            case R.id.rb_dev_send1:
                sendMode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2:
                sendMode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            // 查询机具型号
            case R.id.rl_dev_type:
                queryHardwareType();
                break;
            // 选择接收人
            case R.id.et_choose_name:
            case R.id.rl_choose_name:
                goChooseRecipient();
                break;
            // 选择所有机具
            case R.id.cb_select_all_check:
                // The checkbox has already toggled itself by the time this runs; setChecked
                // restates that state and selectAllItems rebuilds the selection from it.
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    selectAllItems();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    selectAllItems();
                }
                break;
            // Checks run in order: hardware type, typed number, recipient name, recipient number,
            // then the mode-specific rules. The first failure shows its message and stops.
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(hardwareNo)) {
                    showError("请选择机具种类");
                    return;
                }
                num = etDevNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showError("请选择机具数量");
                    return;
                }
                if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
                    showError("请选择接收人名称");
                    return;
                }
                if (TextUtils.isEmpty(recipientUserNo)) {
                    showError("请选择对应接收人");
                    return;
                }
                if ("1".equals(sendMode)) {
                    // Rebuilding here makes the submitted SNs reflect the checks as they are at
                    // confirm time.
                    if ("1".equals(sendMode) && snItems.size() > 0) {
                        collectSelectedSn();
                    }
                    if (selectedSnList.size() == 0) {
                        showError("请选择划拨机具SN");
                        return;
                    }
                    // The typed number must equal the count of checked SNs: with 3 checked rows,
                    // "3" passes and "2" shows the mismatch error.
                    if (selectedSnList.size() != Integer.valueOf(etDevNum.getText().toString().trim())) {
                        showError("划拨数量不一致");
                        return;
                    }
                }
                // Range ends are read again, since the fields may have changed since the last
                // query.
                if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }
                submitTransfer();
                break;
        }
    }

    // No filters are sent; the loaded list arrives in onHardwareTypesLoaded, which opens the
    // picker.
    private void queryHardwareType() {
        HashMap<String, Object> params = new HashMap<>();
        terminalPresenter.getHardwareTypeList(params);
    }

    /**
     * 提交划拨数据
     */
    private void submitTransfer() {
        // The recipient checks repeat those in onViewClicked, so this method stands on its own if
        // called from elsewhere.
        num = etDevNum.getText().toString().trim();
        // In range mode the typed number is compared with count as text, so "05" does not match
        // "5". count is cleared at the start of every availability query and only set again by a
        // non-zero result, so a range transfer cannot be submitted until a check has succeeded.
        if ("2".equals(sendMode) && !num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
            showError("请选择接收人名称");
            return;
        }
        if (TextUtils.isEmpty(recipientUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.clear();
        // Single mode sends the checked SNs. Range mode sends snList along with snStart and snEnd.
        requestParams.put("snList", "1".equals(sendMode) ? selectedSnList : snList);
        requestParams.put("mode", sendMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", num);
        requestParams.put("count", count);
        // toUserNo is filled only from the recipient-chooser result in onActivityResult.
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", beginSn);
        requestParams.put("snEnd", endSn);
        sendOutPresenter.transferTerminal(requestParams);
    }

    /**
     * 查询机具
     */
    private void queryDeviceCount() {
        count = "";
        requestParams.clear();
        // This local num hides the field, so a query never changes the num value that
        // submitTransfer later sends.
        String num = etDevNum.getText().toString().trim();
        requestParams.put("snList", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", num);
        requestParams.put("count", count);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", beginSn);
        requestParams.put("snEnd", endSn);
        deviceQueryPresenter.checkCanTransfer(requestParams);
    }

    // Two request codes are handled: 100 for the scanner, started from startScanCapture or
    // onPermissionsGranted, and 2 for the recipient chooser, started from goChooseRecipient.
    // Resultcode -1 is Activity.RESULT_OK, so a cancelled screen leaves all state untouched.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            if (-1 == resultCode) {
                // The scanned text arrives in the "codedContent" extra and is written into
                // whichever field scanTarget names.
                String content = data.getStringExtra("codedContent");
                // 单个sn扫描
                if (scanTarget == 0) {
                    etSelectSn.setText(content);
                    // 开始sn扫描
                } else if (scanTarget == 1) {
                    etBeginSn.setText(content);
                    // 结束sn扫描
                } else if (scanTarget == 2) {
                    etEndSn.setText(content);
                }
                // 单个sn选择
                if ("1".equals(sendMode)) {
                    currentSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(currentSn)) {
                        if (snItems.contains(currentSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        snList.clear();
                        snList.add(currentSn);
                        queryDevice();
                    }
                    // 连号划拨
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                    queryDevice();
                }
            }
        } else if (requestCode == 2) { // 回调：选择接收人
            if (-1 == resultCode) {
                // These extra keys match the ones goChooseRecipient puts in, so the chooser can
                // prefill the current recipient on the next visit.
                Bundle bundle = data.getExtras();
                recipientName = bundle.getString("recipient_name");
                recipientInviteCode = bundle.getString("recipient_invite_code");
                recipientPhone = bundle.getString("recipient_phone");
                recipientUserNo = bundle.getString("recipient_toUserNo");
                // toUserNo mirrors the chosen recipient and is the value both requests send.
                toUserNo = recipientUserNo;
                userInfo = (ListTransferTerminalUserInfoRsBean.DataBean) bundle.getSerializable("USERINFO_BEAN");
                etChooseName.setText(recipientName);
                tvChooseInviteCode.setText(recipientInviteCode);
                tvChoosePhone.setText(recipientPhone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every list and the request map after the base class finishes its own teardown.
        requestParams.clear();
        devPickerInfos.clear();
        logisticsCompanies.clear();
        snList.clear();
        selectedSnList.clear();
        selectedIndexes.clear();
        snItems.clear();
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty list opens no picker and shows no message.
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            // 显示机具型号选择框
            this.showHardwareTypePicker(tvDevType, hardwareTypes);
        }
    }

    @Override
    public void onTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Once permission is granted, the scanner opens with the same code 100 as when permission
        // was already held.
        if (requestCode == cameraRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // The hint string is formatted with the app name before the dialog that leads to settings
        // is shown.
        if (requestCode == cameraRequestCode) {
            DialogFactory.showSettingsDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    // Handles a result the same way as onCanTransferResult except that count is never set, so a
    // range submit still depends on onCanTransferResult having stored a value.
    @Override
    public void onSnQueried(String maxCountStr, int maxCount) {
        // Zero means no matching device; in range mode the label also shows "0台" so an earlier
        // count is not left on screen.
        if (maxCount == 0) {
            showError("无此SN号的机具");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.setRightString(maxCount + "台");
            }
            return;
        }
        if ("1".equals(sendMode)) {
            // Drops a result for an SN that an earlier, duplicate trigger already added.
            if (snItems.contains(currentSn)) {
                return;
            }
            showError("添加成功");
            // For the first row, select-all is switched on, so the branch below selects the new
            // row through selectAllItems.
            if (snItems.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            snItems.add(currentSn);
            etSelectSn.setText("");
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                selectAllItems();
            } else {
                // snItems already includes the new row here, so the two sizes match only in
                // unusual states. The new row's index is then checked; for example, rows [A, B]
                // with [0] checked, adding C gives [0, 2].
                if (selectedIndexes.size() == snItems.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                setItemChecked(snItems.size() - 1, true);
            }
            // The adapter is refreshed only after the selection has been updated for the new row.
            snListAdapter.replaceItems(snItems);
        } else if ("2".equals(sendMode)) {
            stvSendOutNumber.setRightString(maxCount + "台");
        }
    }

    @Override
    public void onLoadError(String errorMessage) {

    }

    @Override
    public void onResultError(int code, String errorMessage) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's own checkbox is flipped by hand and the selection updated to match; select-all
        // is then synced. For example, with 3 rows all checked, one tap leaves 2 of 3 and clears
        // select-all.
        CheckBox checkMant = (CheckBox) view.findViewById(R.id.cb_item_dev_check);
        if (checkMant.isChecked()) {
            checkMant.setChecked(false);
            setItemChecked(position, false);
        } else {
            checkMant.setChecked(true);
            setItemChecked(position, true);
        }
        if (selectedIndexes.size() == snItems.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
    }

    /**
     * 开启摄像头扫描二维码
     */
    private void startScanCapture() {
        // If the camera permission is already held, the scanner opens directly with request code
        // 100.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            // onPermissionsGranted and onPermissionsDenied check for cameraRequestCode.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraRequestCode, cameraPermissions);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * 显示硬件型号选择框
     */
    private void showHardwareTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList) {
        // Rebuilds the option list on every load, so repeated taps never show duplicates. Each
        // bean is passed to NameValueGroup in the order: model, number, company name, company
        // number, an empty string, and the deposit flag.
        hardwareTypes.clear();
        for (ComHardwareTypeListRsBean.DataBean hardwareType : hardwareTypeList) {
            hardwareTypes.add(new NameValueGroup(hardwareType.getHardwareModel(), hardwareType.getHardwareNo(), hardwareType.getCompanyName(),
                    hardwareType.getCompanyNo(), "", hardwareType.getHaveDeposit()));
        }
        OptionPicker.builder(mContext).setData(hardwareTypes).build()
                .show(textView, new OptionPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup selectedGroup) {
                        // These fields feed every availability query and transfer request, so
                        // changing type affects the next query.
                        String typeName = selectedGroup.getName();
                        String typeValue = selectedGroup.getValue();
                        String companyName = selectedGroup.getSecondName();
                        String companyNo = selectedGroup.getSecondValue();
                        String product = selectedGroup.getThirdValue();
                        textView.setText(typeName + "");
                        hardwareNo = typeValue;
                        hardwareModel = typeName;
                        // The qualified this is needed because the locals companyNo and
                        // companyName hide the fields of the same names.
                        DevTransferSendOutAct.this.companyNo = companyNo;
                        DevTransferSendOutAct.this.companyName = companyName;
                        productType = product;
                        // The SN entry area stays hidden until a hardware type has been chosen.
                        if (llMerchantscanContainer.getVisibility() != View.VISIBLE) {
                            llMerchantscanContainer.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void goChooseRecipient() {
        // The current recipient is passed along so the chooser can show it. The choice returns
        // under request code 2.
        Bundle bundle = new Bundle();
        bundle.putString("recipient_name", recipientName);
        bundle.putString("recipient_invite_code", recipientInviteCode);
        bundle.putString("recipient_phone", recipientPhone);
        goActivityForResult("/transfer/TransferTerminalChooseRecipientAct", bundle, 2);
    }

    @Override
    public void onOrderError(String orderError) {
        // Shows the message, brings the order screen to the top and closes this one.
        showError(orderError);
        goTopActivity("/me/TeamPurchaseOrderAct");
        finish();
    }

    @Override
    public void onCanTransferResult(CheckTerCanTransferRsBean.DataBean result, int maxCount) {
        if (maxCount == 0) {
            showError("无此SN号的机具");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.setRightString(maxCount + "台");
            }
            return;
        }
        // Stored as text only when non-zero. For example, a maxCount of 5 becomes "5", so a range
        // submit then needs the typed number to be exactly "5".
        count = maxCount + "";
        if ("1".equals(sendMode)) {
            if (snItems.contains(currentSn)) {
                return;
            }
            showError("添加成功");
            if (snItems.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            snItems.add(currentSn);
            etSelectSn.setText("");
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                selectAllItems();
            } else {
                if (selectedIndexes.size() == snItems.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                setItemChecked(snItems.size() - 1, true);
            }
            // The adapter receives the same snItems list after each add.
            snListAdapter.replaceItems(snItems);
        } else if ("2".equals(sendMode)) {
            stvSendOutNumber.setRightString(maxCount + "台");
        }
    }

    @Override
    public void onTransferError(String transferError) {
        // Any transfer error shows its message and closes the screen, discarding the current
        // selection.
        showError(transferError);
        finish();
    }
}

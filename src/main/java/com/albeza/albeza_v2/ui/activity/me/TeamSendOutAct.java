/*
 * Lets a user ship the devices of a team purchase order, either by picking single serial numbers
 * or by giving a start and end serial number. Each single serial number is checked through
 * CheckDeliverPresenter before it joins the list. A range is checked the same way, and the check
 * reports how many devices it covers. A check runs when the keyboard closes, when a serial field
 * loses focus, or when a scan result comes back. The confirm button validates the logistics
 * company and tracking number and then passes one shared parameter map to DeliverGoodsPresenter.
 * The fields sendMode, snList, selectedPositions and requestParams are shared by all these paths.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.albeza.albeza_v2.api2.deliver.CheckDeliverPresenter;
import com.albeza.albeza_v2.api2.deliver.DeliverGoodsPresenter;
import com.albeza.albeza_v2.api2.deliver.KeyboardStateListener;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenter = {CheckDeliverPresenter.class,DeliverGoodsPresenter.class})
@Route(path = "/me/TeamSendOutAct")
public class TeamSendOutAct extends BaseMvpActivity
        implements KeyboardStateListener, CheckDeliverListener, AdapterView.OnItemClickListener, EasyPermissions.PermissionCallbacks{
    // This is the permission set checked before the scanner opens. The same array goes to
    // EasyPermissions with request code 10, which both permission callbacks match on.
    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    @BindView(R.id.listView)
    ScrollListView listView;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;

    @BindView(R.id.rl_kuaidi_company)
    RelativeLayout rlKuaidiCompany;
    @BindView(R.id.tv_kuaidi_company)
    TextView tvKuaidiCompany;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    private SnSelectAdapter adapter;
    private final int maxSnCount = 10;
    private final int maxBatchCount = 20;
    // initData fills this list with one entry per logistics company, in the same order as
    // logisticsCompanies. So a picker index also indexes logisticsCompanies.
    private ArrayList<DevPickerinfo> pickerItems= new ArrayList<>();
    private OptionsPickerView pickerView; //物流公司选择器
    // onActivityResult reads this to decide which EditText receives the scanned code.
    private int scanTarget=0; //0-选择，1-起始，2-结束
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();
    private TeamPurchaseOrdeInfo.DataBean orderInfo;
    // Both the check request and the deliver request use this map. Each builder clears it first,
    // so no key from the other request remains.
    private Map<String, Object> requestParams = new HashMap<>();
    // In mode 1 this holds the single serial number being checked. Mode 2 checks still send it
    // under "sn", holding whatever it last held.
    private List<String> snParams = new ArrayList<>();
    // onCheckDeliverSuccess appends this value, so it must still be the checked serial number when
    // the callback arrives.
    private String currentSn="";
    // This is rebuilt from selectedPositions only at confirm time, in mode 1.
    private List<String> selectedSnList = new ArrayList<>();
    // These are the indices into snList of the checked rows. They stay in click order until
    // buildSelectedSnList sorts them.
    private List<Integer> selectedPositions =  new ArrayList<>();
    // Verified serial numbers, kept in the order they were added. The adapter shows this list.
    private List<String> snList =  new ArrayList<>();
    // "1" picks single serial numbers and "2" ships a consecutive range. The radio buttons switch
    // it.
    private String sendMode="1"; // 发货模式
    private String beginSn ="";
    private String endSn ="";
    private String orderNo ="";
    private String logisticsCompanyName="";
    private String logisticsCompanyNo="";
    private String logisticsOrderNo="";//物流单号

    @InjectPresenter
    CheckDeliverPresenter checkPresenter;
    @InjectPresenter
    DeliverGoodsPresenter deliverPresenter;
    private GetTranslateParamInfo.DataBean translateParam;

    // The order number is read from the displayed row, not from orderInfo. The row is empty unless
    // fillOrderInfo has run.
    private void requestCheckDeliver() {
        requestParams.clear();
        requestParams.put("sn", snParams);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);
        orderNo = stvOrderNo.getRightString();
        requestParams.put("orderNo", orderNo);
        checkPresenter.reqCheckDeliver(requestParams);
    }

    // The positions are sorted first so the serial numbers come out in list order. For example,
    // positions [2, 0] with snList [A, B, C] give [A, C]. The inner loop skips any position
    // outside snList.
    private void buildSelectedSnList() {
        selectedSnList.clear();
        // Collections.sort reorders selectedPositions itself, so later code sees the sorted order.
        Collections.sort(selectedPositions);//排序
        for (int i = 0; i <  selectedPositions.size(); i++) {
            //逐一判断集合内是否有对应的值
            int index = selectedPositions.get(i);
            for (int j = 0; j < snList.size(); j++) {
                if (index == j){
                    selectedSnList.add(snList.get(j));
                    break;
                }
            }
        }
    }

    @Override
    protected void eventOnClick() {
        // Closing the keyboard runs the same check as leaving a field. One entry can therefore
        // trigger more than one request, and onCheckDeliverSuccess ignores a serial number that is
        // already listed.
        SoftKeyboardObserver.attach((Activity)mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");

                // An empty field is skipped. A serial number already in snList is rejected locally
                // without any request.
                if("1".equals(sendMode)){ //单个SN发货逻辑
                    currentSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(currentSn)){
                        if (snList.contains(currentSn)){
                            showError("列表中已包含此SN号");
                        }else {
                            snParams.clear();
                            snParams.add(currentSn);
                            requestCheckDeliver();
                        }
                    }
                }else if ("2".equals(sendMode)){ //批量发货逻辑
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    // A range is checked only when both ends are filled. Otherwise an error is
                    // shown.
                    if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                        requestCheckDeliver();
                    }else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });
        // Losing focus on the single-serial field repeats the mode 1 check.
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");
                    if("1".equals(sendMode)){ //单个SN发货逻辑
                        currentSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(currentSn)){
                            if (snList.contains(currentSn)){
                                showError("列表中已包含此SN号");
                            }else {
                                snParams.clear();
                                snParams.add(currentSn);
                                requestCheckDeliver();
                            }
                        }
                    }
                }
            }
        });
        // Leaving the start field checks the range only if the end field is also filled. Otherwise
        // it shows an error.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    if("2".equals(sendMode)){ //批量发货逻辑
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                            requestCheckDeliver();
                        }else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
        // Leaving the end field applies the same both-ends rule as the start field.
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if("2".equals(sendMode)){ //批量发货逻辑
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                            requestCheckDeliver();
                        }else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // This relies on initView having filled logisticsCompanies. If the list is empty,
        // pickerItems stays empty and the company row never opens a picker.
        if (logisticsCompanies.size() > 0){
            for (int i = 0; i <logisticsCompanies.size() ; i++) {
                DevPickerinfo devpickerinfo = new DevPickerinfo();
                devpickerinfo.setName(logisticsCompanies.get(i).getValue());
                pickerItems.add(devpickerinfo);
            }
        }

        adapter = new SnSelectAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Without an order, the rows stay blank. Later requests then send an empty order number.
        if (orderInfo != null){
            fillOrderInfo(orderInfo);
        }
    }

    // stvNumber holds the order quantity that confirm compares with the selected count. stvOrderNo
    // holds the number that every request reads back.
    private void fillOrderInfo(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        stvOrderNo.setRightString(orderInfo.getOrderNo());
        stvName.setRightString(orderInfo.getGoodsName());
        stvColor.setRightString(orderInfo.getColor());
        stvSize.setRightString(orderInfo.getSize());
        stvPayCompany.setRightString(orderInfo.getBelongCompanyName());
        stvDevType.setRightString(orderInfo.getGoodsName());
        stvNumber.setRightString(orderInfo.getNum());
    }

    @Override
    protected void initView() {
        // Both extras are read only when the intent flag matches. In that case the translate
        // parameters and their logistics list must be non-null, because size() is called on them
        // directly.
        if ("team_order_info".equals(bundle.getString("intent_flag"))) {
            orderInfo =  (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
            translateParam = (GetTranslateParamInfo.DataBean) bundle.getSerializable("getTranslateParamInfo");
            if (translateParam.getLogisticsCompany().size()>0){
                logisticsCompanies = translateParam.getLogisticsCompany();
            }
            // The scan container is shown only for goods of type "pos".
            if (!TextUtils.isEmpty(orderInfo.getGoodsType()) && "pos".equals(orderInfo.getGoodsType())){
                llMerchantscanContainer.setVisibility(View.VISIBLE);
            }
        }
    }



    // After showing the message, it routes to the purchase order list and closes this screen.
    @Override
    public void onOrderLoadFailed(String message) {
        showError(message);
        goTopActivity("/me/TeamPurchaseOrderAct");
        finish();
    }


    // total is the number of devices that match the check. Zero means nothing matched. In mode 2
    // the row then shows "0台" so an earlier count does not remain.
    @Override
    public void onCheckDeliverSuccess(String content, int total) {

        if (total== 0 ){
            showError("无此SN号的机具");
            if ("2".equals(sendMode)){
                stvSendOutNumber.setRightString(total+"台");
            }
            return;
        }

        if ("1".equals(sendMode)){
            // This guards against a second callback for the same entry, for example from both
            // keyboard hide and focus loss.
            if (snList.contains(currentSn)){
                return;
            }
            showError("添加成功");
            // The first device added turns select-all on, so that device starts selected.
            if (snList.size() == 0){
                //确认首台机具默认全部选中
                cbSelectAllCheck.setChecked(true);
            }
            snList.add(currentSn);
            // Clearing the field makes the next keyboard or focus event skip, since the text is
            // empty.
            etSelectSn.setText("");

            // With select-all on, every index is rebuilt, new one included. For example, 2 listed
            // SNs plus this one give positions [0, 1, 2]. Otherwise only the new last index is
            // selected.
            if (cbSelectAllCheck.isChecked()){
                cbSelectAllCheck.setChecked(true);
                toggleSelectAll();
            }else {
                if (selectedPositions.size() == snList.size()){
                    cbSelectAllCheck.setChecked(true);
                }else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateSelection(snList.size()-1, true);
            }

            //刷新列表
            adapter.replaceItems(snList);
        }else if ("2".equals(sendMode)){
            // In range mode nothing is listed. Only the device count from the check is shown.
            stvSendOutNumber.setRightString(total+"台");
        }
    }

    // selectedPositions is rebuilt from the checkbox's current state, then the count label and the
    // adapter are refreshed. For example, checked with 3 SNs gives [0, 1, 2] and "已选3台".
    private void toggleSelectAll() {
        if (cbSelectAllCheck.isChecked()){
            selectedPositions.clear();
            for (int i = 0; i < snList.size(); i++) {
                selectedPositions.add(i);
            }
        }else {
            selectedPositions.clear();
        }
        tvCheckNumber.setText("已选"+selectedPositions.size()+"台");
        adapter.setCheckedPositions(selectedPositions);
    }


    // Request code 100 matches the scanner launch in checkCameraPermissionAndScan. The scanner
    // returns the code in the "codedContent" extra.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 100 && resultCode == RESULT_OK) {
                String result = data.getStringExtra("codedContent");
                if (scanTarget == 0){
                    etSelectSn.setText(result);
                }else if (scanTarget == 1){
                    etBeginSn.setText(result);
                }else if (scanTarget == 2){
                    etEndSn.setText(result);
                }
            // After filling the field, the same check as for typed input runs for the current
            // mode.
            if("1".equals(sendMode)){ //单个SN发货逻辑
                currentSn = etSelectSn.getText().toString().trim();
                if (!TextUtils.isEmpty(currentSn)){
                    if (snList.contains(currentSn)){
                        showError("列表中已包含此SN号");
                    }else {
                        snParams.clear();
                        snParams.add(currentSn);
                        requestCheckDeliver();
                    }
                }
            }else if ("2".equals(sendMode)){ //批量发货逻辑
                beginSn = etBeginSn.getText().toString().trim();
                endSn = etEndSn.getText().toString().trim();
                if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                    requestCheckDeliver();
                }else {
                    showError("请同时输入起始SN号和结束SN号");
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_send_out;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }


    // The lists are cleared after super.onDestroy.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestParams.clear();
        pickerItems.clear();
        logisticsCompanies.clear();
        snParams.clear();
        selectedSnList.clear();
        selectedPositions.clear();
        snList.clear();
    }

    // The row's checkbox is flipped by hand and mirrored in selectedPositions. Select-all is then
    // checked only when every listed SN is selected.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox cb = (CheckBox) view.findViewById(R.id.cb_item_dev_check);

        //1、判断CheckBox是否选中
        //2、如果选中则将该位置添加到选择集合中，否则从集合中移除该位置
        //3、更新显示数量
        if(cb.isChecked()) {
            cb.setChecked(false);
            updateSelection(position, false);
        } else {
            cb.setChecked(true);
            updateSelection(position, true);
        }

        if (selectedPositions.size() == snList.size()){
            cbSelectAllCheck.setChecked(true);
        }else {
            cbSelectAllCheck.setChecked(false);
        }
    }

    // With nothing selected, adding stores the position and removing leaves the list empty.
    // Otherwise a removal deletes the first entry equal to position. An add is taken only while
    // fewer positions than SNs are stored, so 3 selected of 3 ignores the add.
    private void updateSelection(int position, boolean addFlag) {
        int i;
        int number = selectedPositions.size();
        if (number == 0){ //列表中无选中的条目
            if (addFlag) {
                selectedPositions.add(position);
            }else {
                selectedPositions.clear();
            }
        }else {
            if (number > 0) {
                if (addFlag == false) { //删除
                    //遍历列表查找需删除的条目

                    for (i = 0; i < number; i++) {
                        // get(i) is unboxed for the comparison with position. remove(i) then uses
                        // the int overload, so it removes the entry at index i.
                        if (selectedPositions.get(i) == position) {
                            //在列表中找到并删除
                            selectedPositions.remove(i);
                            break;
                        }
                    }
                }else { //新增
                    if (selectedPositions.size()< snList.size()){
                        selectedPositions.add(position);
                    }
                }
            }
        }

        //更新显示数据
        tvCheckNumber.setText("已选"+selectedPositions.size()+"台");

        //传送数据并刷新显示
        adapter.setCheckedPositions(selectedPositions);
    }
    // On confirm, a company from the picker and a typed tracking number are both required, in that
    // order.
    @OnClick({R.id.btn_confirm, R.id.cb_select_all_check, R.id.iv_scan_begin, R.id.iv_scan_end, R.id.iv_scan_select,
            R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.rl_kuaidi_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //快递公司
                if (TextUtils.isEmpty(logisticsCompanyNo)){
                    showError("请选择物流");
                    return;
                }
                logisticsOrderNo =  etCommodityTitle.getText().toString().trim();
                if (TextUtils.isEmpty(logisticsOrderNo)){
                    showError("请填写物流单号");
                    return;
                }

                // In mode 1 the selected SNs must be non-empty and must equal the order quantity
                // row. For example, an order of 5 with 4 selected is rejected.
                if("1".equals(sendMode)){ //单个SN发货逻辑
                    //组装要发货的SN
                    if("1".equals(sendMode) && snList.size() > 0){
                        buildSelectedSnList();
                    }
                    if (selectedSnList.size() == 0){
                        showError("请选择发货机具SN");
                        return;
                    }

                    if (selectedSnList.size() != Integer.valueOf(stvNumber.getRightString())){
                        showError("订单数量与发货数量不一致");
                        return;
                    }
                }

                // Range mode reads both ends again at confirm time, so edits made without leaving
                // a field are still sent.
                if("2".equals(sendMode)) { //批量发货逻辑
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }

                // The map is cleared and rebuilt so no check-request values remain. "sn" carries
                // selectedSnList, which in mode 2 is whatever it last held.
                requestParams.clear();
                requestParams.put("sn", selectedSnList);
                requestParams.put("mode", sendMode);
                requestParams.put("startSn", beginSn);
                requestParams.put("endSn", endSn);
                orderNo = stvOrderNo.getRightString();
                requestParams.put("orderNo", orderNo);
                requestParams.put("logisticsCompanyNo", logisticsCompanyName);
                requestParams.put("logisticsCompanyName", logisticsCompanyNo);
                requestParams.put("logisticsOrderNo", logisticsOrderNo);
                deliverPresenter.reqDeliverGoods(requestParams);
                break;
            // By the time this runs, the checkbox has already toggled itself. toggleSelectAll
            // reads that new state.
            case R.id.cb_select_all_check:
                if (cbSelectAllCheck.isChecked()){
                    cbSelectAllCheck.setChecked(true);
                    toggleSelectAll();
                }else {
                    cbSelectAllCheck.setChecked(false);
                    toggleSelectAll();
                }
                break;
            // The target is set before the scanner opens, so the result goes to the start field.
            case R.id.iv_scan_begin: //扫描起始
                scanTarget = 1;
                checkCameraPermissionAndScan();
                break;
            case R.id.iv_scan_end: //扫描结束
                scanTarget = 2;
                checkCameraPermissionAndScan();
                break;
            case R.id.iv_scan_select: //扫描选择
                checkCameraPermissionAndScan();
                scanTarget = 0;
                break;
            // Switching mode only swaps the visible panel. snList and the selection are kept.
            case R.id.rb_dev_send1: //选择发货
                sendMode="1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2: //连号发货
                sendMode="2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            // The picker opens only when at least one logistics company was loaded.
            case R.id.rl_kuaidi_company:
                if (pickerItems.size() > 0){
                    showLogisticsPicker();
                }
                break;
        }

    }

    // A new picker is built on every open. options1 indexes logisticsCompanies directly, which
    // works because pickerItems was built in the same order. The chosen value is shown and stored
    // together with the company text.
    private void showLogisticsPicker() {
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3,View v) {
                String tx = logisticsCompanies.get(options1).getValue();
                tvKuaidiCompany.setText(tx);
                logisticsCompanyNo =  logisticsCompanies.get(options1).getValue();
                logisticsCompanyName= logisticsCompanies.get(options1).getText();
            }
        }).setDividerColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_title_bg))
                .setCancelColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setSubmitColor(Color.WHITE)
                .setCyclic(false).setContentTextSize(20)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(true).isDialog(false).build();

        pickerView.setPicker(pickerItems);
        pickerView.show();
    }

    // Without the camera permission it asks with request code 10, and onPermissionsGranted then
    // opens the scanner. With the permission it opens the scanner directly for request 100.
    private void checkCameraPermissionAndScan() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_camera_before), 10,
                    CAMERA_PERMISSIONS);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }
    // The settings dialog's hint is formatted with the app name.
    @Override
    public void onPermissionsDenied(int requestCode,  @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogFactory.showSettingsDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    // Returns the display text of the picker item at position, whatever its length.
    public String getPickerItemText(int position) {
        String text = pickerItems.get(position).getPickerViewText();
        if (text.length() > 1) {
            return text;
        }
        return pickerItems.get(position).getPickerViewText();
    }

    // Once the code-10 request is granted, the scanner opens exactly as on the direct path.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }
}

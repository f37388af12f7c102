/*
 * Holds the filter screen for device transfer records: it opens with the current filter values in
 * its launch bundle and closes by handing them back as an activity result. initData copies the
 * incoming values into fields and views and picks initiator or receiver labels from the tab index.
 * The user then edits three text fields, picks dates through DateUtils pickers, and picks a device
 * model from a popup that is built once the hardware list reaches onDevTypesLoaded. Confirm packs
 * everything into a new bundle returned with RESULT_OK, while switching to tab 0 or 1 returns only
 * the tab index with code 0. Every exit goes through closeScreen, so no transition animation
 * plays.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 设备划拨筛选界面
 */
@Route(path = "/transfer/TransferRecordScreenAct")
@PresenterBinding(presenter = HardwareTypePresenter.class)
public class DevTeamScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView {
    /**
     * Injected through the PresenterBinding annotation and used here only to request the hardware
     * type list.
     */
    @InjectPresenter
    HardwareTypePresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    /**
     * Tab titles, loaded in initView; until then this is empty, so getTitles and the icon id
     * arrays sized from it are empty too.
     */
    private String[] statusTitles = new String[0];
    private String[] orderStatusNames = new String[0];
    /**
     * Filled from orderStatusNames in initData by appending without clearing first.
     */
    private ArrayList<String> orderStatusList = new ArrayList<>();
    /**
     * orderStatus, devType and devCompanyNo are codes returned as they stand, while the matching
     * name fields are refreshed from the visible text on confirm.
     */
    private String orderStatus = ""; // 划拨状态
    private String orderStatusName = ""; //划拨状态名称
    private String devType = ""; //设备型号
    private String devTypeName = "";
    private String devCompanyNo = ""; // 厂商编号
    private String purchaseNickName = ""; // 对端姓名,采购人昵称
    private String purchaseNumber = ""; //  对端邀请码
    private String purchasePhone = ""; // 对端手机号
    private String beginTime = ""; // 划拨开始时间
    private String endTime = ""; // 划拨结束时间
    /**
     * Read from tabLayoutIndex in initData. A value of 1 sends devTransferType IN on confirm and
     * shows receiver labels; any other value sends OUT and shows initiator labels.
     */
    private int tabIndex = 0; //当前选中tab
    /**
     * Backing list for the model popup, cleared and rebuilt on each showDevTypePicker call.
     */
    private List<NameValueGroup> hardwareTypeItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void onTabChanged(int positions) {
        // tabIndex is stored first so that the result below carries the newly chosen tab. Choosing
        // tab 0 or 1 returns that index under tabLayoutIndex and closes the screen at once; other
        // indices only update tabIndex.
        tabIndex = positions;
        if (tabIndex == 0 || tabIndex == 1) {
            Intent intent = new Intent();
            Bundle bundler = new Bundle();
            bundler.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundler);
            setResult(0, intent);
            closeScreen();
        }

    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per title, all zero, so the icon arrays always match the title count.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected int getInitialTab() {
        // Returns whatever tabIndex holds when called, which is the caller's tab once initData has
        // read it.
        return tabIndex;
    }

    @Override
    protected void initData() {
        // Each filter value is read from the launch bundle so the screen reopens with the previous
        // filter. A missing key gives null from getString, and the TextUtils.isEmpty checks below
        // then leave that view untouched.
        orderStatus = bundle.getString("orderStatus");
        orderStatusName = bundle.getString("orderStatusName");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo = bundle.getString("devCompanyNo");
        purchaseNickName = bundle.getString("purchaseNickName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // getInt yields 0 for a missing key, so a caller that passes no index gets initiator
        // labels and OUT on confirm.
        tabIndex = bundle.getInt("tabLayoutIndex");
        if (tabIndex == 0) {
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");
        } else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");
        }
        // The status names come from a string array resource and only the display name is restored
        // into the view; no status code is derived from them here.
        orderStatusNames = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusNames.length; i++) {
            orderStatusList.add(orderStatusNames[i]);
        }
        if (!TextUtils.isEmpty(orderStatusName)) {
            tvOrderStatusValue.setText(orderStatusName);
        }

        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevTypeValue.setText(devTypeName);
        }

        if (!TextUtils.isEmpty(purchaseNickName)) {
            letNicknameValue.setText(purchaseNickName);
        }
        if (!TextUtils.isEmpty(purchaseNumber)) {
            etNumberValue.setText(purchaseNumber);
        }
        if (!TextUtils.isEmpty(purchasePhone)) {
            etPhoneNumValue.setText(purchasePhone);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }


    @Override
    protected void initView() {
        // Loads the titles that getTitles, getIconSelectIds and getIconUnselectIds all size
        // themselves from.
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Suppresses the exit animation here as well as in closeScreen.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) closes the screen and is consumed; repeats
        // from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)//对android系统的back按键实现
        {
            closeScreen();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.rl_order_status, R.id.rl_dev_type, R.id.btn_reset, R.id.btn_confirm, R.id.rl_end_time, R.id.rl_begin_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_select:
                // Both the back icon and the select row leave without setting a result, so the
                // caller keeps its current filter.
                closeScreen();
                break;
            case R.id.btn_reset:
                // Fields and views are cleared together because confirm reads the names back from
                // the views. A reset followed by confirm therefore returns an empty string for
                // every filter.
                orderStatus = ""; // 划拨状态
                orderStatusName = ""; //划拨状态名称
                devType = ""; //设备型号
                devTypeName = "";
                devCompanyNo = ""; // 厂商编号
                purchaseNickName = ""; // 对端姓名,采购人昵称
                purchaseNumber = ""; //  对端邀请码
                purchasePhone = ""; // 对端手机号
                beginTime = ""; // 划拨开始时间
                endTime = ""; // 划拨结束时间
                tvOrderStatusValue.setText("");
                tvDevTypeValue.setText("");
                letNicknameValue.setText("");
                etNumberValue.setText("");
                etPhoneNumValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm:
                //确定按钮点击
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                // 设备型号
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();

                bundle.putString("orderStatus", orderStatus);
                bundle.putString("orderStatusName", orderStatusName);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("purchaseName", purchaseNickName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // Tab 1 maps to IN and every other index to OUT; for example, a screen opened on
                // tab 0 returns OUT.
                if (tabIndex == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // RESULT_OK marks a confirmed filter, while a tab switch in onTabChanged
                // returns 0. The caller can tell the two apart by the code.
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
            case R.id.rl_dev_type:
                // The request carries an empty parameter map; the popup is opened later from
                // onDevTypesLoaded, not here.
                HashMap<String, Object> params = new HashMap<>();

                presenter.getHardwareTypeList(params);
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(this.mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is stored as yyyy-MM-dd text in both the field and the
                        // view, so confirm reads back the same string.
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(this.mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same as the begin date: field and view get the identical yyyy-MM-dd
                        // string.
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
        }
    }

    /**
     * 关闭当前界面，不显示切换动画
     */
    private void closeScreen() {
        // finish comes first, then the zero transition overrides the default close animation.
        finish();
        overridePendingTransition(0, 0);
    }

    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> data) {
        // Each DataBean becomes a NameValueGroup of model, hardware number, company name and
        // company number, in that order.
        hardwareTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : data) {
            hardwareTypeItems.add(new NameValueGroup(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(), dataBean.getCompanyNo()));
        }
        ItemSelectPopup.builder(mContext)
                .setItems(hardwareTypeItems)
                .build().show(textView, new ItemSelectPopup.OnItemSelectedListener() {
            @Override
            public void onSelected(NameValueGroup item) {
                String name = item.getName();
                String value = item.getValue();
                String secondName = item.getSecondName();
                String secondValue = item.getSecondValue();
                // The model name is shown in the view, the hardware number goes to devType and the
                // company number to devCompanyNo. Confirm returns the last two as codes and reads
                // the name back from the view.
                textView.setText(name + "");
                devType = value;
                devCompanyNo = secondValue;
            }
        });
    }

    @Override
    public void onDevTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {
        // A null or empty list opens no popup and leaves the current model choice unchanged.
        if (data != null && !data.isEmpty()) {
            showDevTypePicker(tvDevTypeValue, data);
        }
    }
}

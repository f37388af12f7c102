/*
 * Filter form for device transfer records that takes the current filters from its start bundle,
 * lets the user edit them, and hands them back to the caller as the activity result. initData
 * fills the form and picks initiator or receiver labels by tab index. Tapping the device-type row
 * asks the presenter for hardware types, and showHardwareTypes opens a picker that stores the
 * chosen codes. Confirm returns every filter with RESULT_OK, while a tab change returns only the
 * new tab index with RESULT_CANCELED. Each close path in the code goes through closeScreen, which
 * finishes without a transition animation.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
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
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@Route(path = "/transfer/TransferRecordScreenAct")
@PresenterBinding(presenter = HardwareTypePresenter.class)
public class TransferRecordScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    @InjectPresenter
    HardwareTypePresenter presenter;

    /**
     * 标签文字
     */
    private String[] mTitles = {};
    private String[] orderStatusOptions = {};
    /**
     * List copy of orderStatusOptions, appended to in initData.
     */
    private ArrayList<String> orderStatusList = new ArrayList<>();
    /**
     * Current filter state: initData fills it from the start bundle, reset sets it to empty
     * strings, and confirm sends it back. The code values (orderStatus, devType, devCompanyNo)
     * change only through the bundle, the picker or reset, never from the text views.
     */
    private String orderStatus = "";
    private String orderStatusName = "";
    private String devType = "";
    private String devTypeName = "";
    private String devCompanyNo = "";
    private String purchaseNickName = "";
    private String purchaseNumber = "";
    private String purchasePhone = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * 0 selects initiator labels and "OUT"; any other value selects receiver labels, and 1 sends
     * "IN".
     */
    private int tabIndex = 0;
    /**
     * Picker rows, cleared and rebuilt each time the device-type list arrives.
     */
    private List<NameValueGroup> hardwareItems = new ArrayList<>();

    @Override
    protected void initView() {
        // getTitles and both icon-id arrays are built from mTitles; while it is still empty they
        // return zero-length arrays.
        mTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for an absent key, so any of these fields can be null
        // here; the TextUtils.isEmpty checks below treat null as empty.
        orderStatus = bundle.getString("orderStatus");//划拨的状态
        orderStatusName = bundle.getString("orderStatusName");//划拨的状态名称
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo = bundle.getString("devCompanyNo");
        purchaseNickName = bundle.getString("purchaseNickName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // Bundle.getInt returns 0 when the key is absent, so a caller that passes no index gets
        // the initiator labels.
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

        orderStatusOptions = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusOptions.length; i++) {
            orderStatusList.add(orderStatusOptions[i]);
        }

        // Only non-empty values overwrite the views, so a missing or blank filter leaves the
        // layout's own text in place.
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
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected String[] getTitles() {
        return mTitles;
    }

    @Override
    protected int[] getIconUnselectIds() {
        // One zero entry per title, so the icon arrays always match the title count.
        return new int[mTitles.length];
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[mTitles.length];
    }

    @Override
    protected int getInitialTab() {
        // Opens on the tab the caller passed, which is read in initData.
        return tabIndex;
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.iv_back, R.id.rl_order_status, R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dev_type:
                // Sent with no parameters; the result comes back later through showHardwareTypes
                // rather than from this call.
                HashMap<String, Object> params = new HashMap<>();
                presenter.getHardwareTypeList(params);
                break;

            case R.id.rl_begin_time://申请的开始时间
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Each date picker writes its own field in "yyyy-MM-dd" form (four-digit
                        // year, two-digit month and day), and the two are picked independently of
                        // each other.
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://申请的结束时间
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_reset://重置
                // Reset clears both the state and the views but neither sets a result nor closes
                // the screen, and tabIndex is kept.
                orderStatus = "";
                orderStatusName = "";
                devType = "";
                devTypeName = "";
                devCompanyNo = "";
                purchaseNickName = "";
                purchaseNumber = "";
                purchasePhone = "";
                beginTime = "";
                endTime = "";

                tvOrderStatusValue.setText("");
                tvDevTypeValue.setText("");
                letNicknameValue.setText("");
                etNumberValue.setText("");
                etPhoneNumValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.btn_confirm://确定
                // Display names are trimmed when read back, but the typed nickname, number and
                // phone are taken exactly as entered.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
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
                // Tab 1 maps to "IN"; tab 0 and any other index map to "OUT".
                if (tabIndex == 1) {//IN:第二个标签  OUT:其他
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // RESULT_OK marks the bundle as a full filter set, unlike the RESULT_CANCELED
                // bundle from onTabChanged that carries only the tab index.
                setResult(Activity.RESULT_OK, intent);
                closeScreen();
                break;

            // These two ids close without setting a result here, so the caller receives whatever
            // result was set last, or Android's default RESULT_CANCELED with no data if none was
            // set.
            case R.id.ll_select:
            case R.id.iv_back:
                closeScreen();
                break;
        }
    }

    /**
     * overridePendingTransition(0, 0) runs right after finish so that this close plays no exit
     * animation.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onTabChanged(int position) {
        // Stored before the bundle is built, so the returned index is the newly picked tab.
        tabIndex = position;
        // Picking either tab closes the screen with RESULT_CANCELED. Only the tab index goes back,
        // so the caller can switch its own list while the typed filters are dropped. getInitialTab
        // returns the same index, so only a change of tab is expected to land here.
        if (position == 0 || position == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Suppresses the transition animation again when the activity is destroyed.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key-down is handled and consumed; repeat events from a held key go
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        // A null or empty list opens no picker, so tapping the device-type row then has no visible
        // effect.
        if (list == null || list.isEmpty()) {
            return;
        }
        showDevTypePicker(tvDevTypeValue, list);
    }

    //设备类型
    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> list) {
        // Clearing first keeps repeated taps from stacking rows from earlier lists.
        hardwareItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : list) {
            // Each row pairs the hardware model (name) with the hardware number (value), and the
            // company name with the company number as the second pair.
            hardwareItems.add(new NameValueGroup(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(), dataBean.getCompanyNo()));
        }
        OptionPicker.builder(mContext).setData(hardwareItems).build().show(textView, new OptionPicker.OnSelectedListener() {
            @Override
            public void onSelected(NameValueGroup item) {
                String selectedText = item.getName();
                String selectedCode = item.getValue();
                String companyName = item.getSecondName();
                String companyNo = item.getSecondValue();
                // Only the model name is shown; the hardware number and company number go into
                // state and are sent back on confirm.
                textView.setText("" + selectedText);
                devType = selectedCode;
                devCompanyNo = companyNo;
            }
        });
    }

}

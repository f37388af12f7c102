/*
 * Provides a filter screen for the points detail list. It opens with the current filters from the
 * incoming bundle and lets the user set a change type, a change reason, an associated order number
 * and a date range, then returns them to the caller. The change-type and reason pickers need lists
 * from the presenter: initData prefetches them, and a tap that comes before they arrive sets
 * pendingPicker so that showTranslateParams opens the right picker when the response comes.
 * Confirm sends the filters back with RESULT_OK. Switching to tab 0 or 1 returns only the tab
 * index. Back, the back view and the select strip close the screen without a result.
 */
package com.albeza.albeza_v2.ui.activity.integral;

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
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListPresenter;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.OptionPicker;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/integral/IntegralDetailsListScreenAct")
@PresenterBinding(presenter = {IntegralDetailsListPresenter.class})
public class IntegralDetailsListScreenAct extends AbstractCommonTabLayout3<IntegralDetailsListPresenter> implements IntegralDetailsListView {
    @InjectPresenter
    IntegralDetailsListPresenter presenter;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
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

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.tv_change_type_value)
    TextView tvChangeTypeValue;
    @BindView(R.id.iv_change_type_type)
    ImageView ivChangeTypeType;
    @BindView(R.id.rl_change_reason)
    RelativeLayout rlChangeReason;
    @BindView(R.id.tv_change_reason_value)
    TextView tvChangeReasonValue;
    @BindView(R.id.iv_change_reason)
    ImageView ivChangeReason;
    @BindView(R.id.et_assic_orderno_value)
    EditText etAssicOrdernoValue;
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
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    // getIconSelectIds and getIconUnselectIds size their arrays from this, so they match the tab
    // count only after initView has loaded the labels.
    private String[] titles = {};
    private String[] statusNames = {};
    private ArrayList<String> statusList = new ArrayList<>();
    // The codes (changeType, changeReasonCode) are set only from the initial bundle, a picker
    // choice or reset. On confirm, the names, order number and dates are read back from the views.
    private String changeType = "";
    private String changeTypeName = "";
    private String changeReasonCode = "";
    private String changeReasonName = "";
    private String associatedOrderNo = "";
    private String beginTime = "";
    private String endTime = "";


    private String extraText = "";
    //当前显示的tab
    private int currentTab = 0;

    private OptionsPickerView picker;

    // which picker to open once the translate params arrive: 1 change type, 2 change reason
    private int pendingPicker = 0;
    // Cached from the last translate-param response and null until one arrives; the click handlers
    // use these directly when they are non-empty.
    private List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> changeTypes;
    private List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> serviceTypes;

    // Shared by both pickers and cleared and rebuilt each time either one opens, so it holds only
    // the entries of the picker shown last.
    private List<NameValueGroup> options = new ArrayList<>();

    // Closes the screen with the transition animation turned off; the back key, the back view, the
    // select strip, tab switches and confirm all exit through here.
    private void exitPage() {
        this.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details_list_screen;
    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);

    }

    @Override
    protected void initData() {
        // Missing keys give null from getString, so these fields can hold null until a picker
        // choice or reset replaces them; the isEmpty checks below accept null.
        changeType = bundle.getString("changeType");
        changeTypeName = bundle.getString("changeTypeName");
        changeReasonCode = bundle.getString("changeReason");
        changeReasonName = bundle.getString("changeReasonName");
        associatedOrderNo = bundle.getString("associatedOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // A missing index gives getInt's default of 0, the first tab.
        currentTab = bundle.getInt("tabLayoutIndex");
        statusNames = this.getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < statusNames.length; i++) {
            statusList.add(statusNames[i]);
        }

        // Only non-empty values overwrite the views, so filters that were not set keep the layout
        // defaults.
        if (!TextUtils.isEmpty(changeTypeName))
            tvChangeTypeValue.setText(changeTypeName);
        if (!TextUtils.isEmpty(changeReasonName))
            tvChangeReasonValue.setText(changeReasonName);
        if (!TextUtils.isEmpty(associatedOrderNo))
            etAssicOrdernoValue.setText(associatedOrderNo);
        if (!TextUtils.isEmpty(beginTime))
            tvBeginTime.setText(beginTime);
        if (!TextUtils.isEmpty(endTime))
            tvEndTime.setText(endTime);

        // Prefetches the picker lists so that the first tap can usually open a picker at once.
        loadTranslateParams();
    }

    private void loadTranslateParams() {
        // Zero means the response only fills the caches and opens no picker.
        pendingPicker = 0;
        presenter.getTranslateParamInfo();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getInitialTab() {
        return currentTab;
    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero id per tab keeps the icon arrays the same length as titles while setting no
        // icons.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }
    @Override
    protected void onTabChanged(int position) {
        // Tabs 0 and 1 send back only the tab index with code 0 (RESULT_CANCELED) and close; the
        // filter fields are not returned. Other positions only record the index, which confirm
        // later returns.
        currentTab = position;
        if (position == 0 || position == 1) {
            Intent  intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", currentTab);
            intent.putExtras(bundle);
            setResult(0, intent);
            exitPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Repeats the no-animation override for exits that do not go through exitPage.
        overridePendingTransition(0, 0); //执行动画
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press closes the screen, without setting a result;
        // repeats from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据接口结果显示弹出list
     */
    private void showChangeTypePicker(final TextView tv, List<GetTranslateParamInfo.DataBean.IntegralChangeTypeBean> translateParams) {
        // No list means no picker; showTranslateParams has already cleared pendingPicker by the
        // time it calls here.
        if (translateParams == null|| translateParams.isEmpty()) {
            return;
        }
        options.clear();
        // The first entry is 全部 with an empty value, so choosing it sets changeType to an empty
        // string.
        options.add(new NameValueGroup("全部", ""));
        for (GetTranslateParamInfo.DataBean.IntegralChangeTypeBean bean : translateParams) {
            // Each entry takes the bean's value as its name argument and the bean's text as its
            // value argument; the listener stores getName as the label and getValue as the code.
            options.add(new NameValueGroup(bean.getValue(), bean.getText()));
        }

        OptionPicker.builder(mContext)
                .setData(options)
                .build()
                .show(tv, new OptionPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String text = item.getName();
                        String value = item.getValue();
                        // The view text and the fields change together, so confirm later reads the
                        // same name back from the view.
                        tv.setText("" + text);
                        changeTypeName = text;
                        changeType = value;

                    }
                });
    }

    /**
     * 根据接口结果显示弹出list
     */
    private void showServiceTypePicker(final TextView tv, List<GetTranslateParamInfo.DataBean.IntegralServiceTypeBean> translateParams) {
        if (translateParams == null || translateParams.isEmpty()) {
            return;
        }
        // Clears the list shared with the change-type picker before rebuilding it with reason
        // entries.
        options.clear();
        options.add(new NameValueGroup("全部", ""));
        for (GetTranslateParamInfo.DataBean.IntegralServiceTypeBean bean : translateParams) {
            options.add(new NameValueGroup(bean.getValue(), bean.getText()));
        }
        OptionPicker.builder(mContext)
                .setData(options)
                .build()
                .show(tv, new OptionPicker.OnSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        String text = item.getName();
                        String value = item.getValue();

                        // Updates the reason label and the code that confirm returns under the
                        // changeReason key.
                        tv.setText("" + text);
                        changeReasonName = text;
                        changeReasonCode = value;

                    }
                });
    }

    @Override
    public void showTranslateParams(GetTranslateParamInfo.DataBean response) {
        // A null response keeps any earlier caches and leaves pendingPicker set, so a later
        // response can still open the picker.
        if (response == null) return;
        // Both lists are replaced on every response, so a response with null lists clears the
        // cache, and the next tap requests the lists again.
        changeTypes = response.getIntegralChangeType();
        serviceTypes = response.getIntegralServiceType();

        // Example: a tap on change type before the prefetch returns sets pendingPicker to 1;
        // whichever response arrives next opens the change-type picker and resets the flag to 0.
        if(1==pendingPicker){
            pendingPicker = 0;
            // The flag is reset before the empty check, so an empty list ends the pending request
            // and it is not retried.
            if (changeTypes == null || changeTypes.isEmpty()) return;
            showChangeTypePicker(tvChangeTypeValue, changeTypes);
        }  else  if(2==pendingPicker){
            pendingPicker = 0;
            if (serviceTypes == null || serviceTypes.isEmpty()) return;
            showServiceTypePicker(tvChangeReasonValue, serviceTypes);
        }

    }


    @OnClick({R.id.ll_select, R.id.rl_change_type, R.id.rl_change_reason, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The select strip and the back view both close the screen without setting a result,
            // like the back key.
            case R.id.ll_select:
            case R.id.iv_back:
                exitPage();
                break;
            case R.id.rl_change_type:
                // Cached data opens the picker now; otherwise the list is requested, and
                // pendingPicker makes showTranslateParams open the picker when the list arrives.
                if (changeTypes != null && !changeTypes.isEmpty()) {
                    //已经有数据，直接弹窗
                    showChangeTypePicker(tvChangeTypeValue, changeTypes);
                }else{
                    pendingPicker = 1;
                    presenter.getTranslateParamInfo();
                }

                break;
            case R.id.rl_change_reason:
                if (serviceTypes != null && !serviceTypes.isEmpty()) {
                    //已经有数据，直接弹窗
                    showServiceTypePicker(tvChangeReasonValue, serviceTypes);
                }else{
                    pendingPicker = 2;
                    presenter.getTranslateParamInfo();
                }
                break;
            case R.id.rl_begin_time:
                // Stores the chosen day as a yyyy-MM-dd string in both the field and the view.
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });

                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);

                    }
                });

                break;
            case R.id.btn_reset:
                // Reset clears both the fields and the views but keeps the screen open, so the
                // caller gets nothing until confirm.
                changeType = "";
                changeTypeName = "";
                changeReasonCode = "";
                changeReasonName = "";
                associatedOrderNo = "";
                beginTime = "";
                endTime = "";
                tvChangeTypeValue.setText("");
                tvChangeReasonValue.setText("");
                etAssicOrdernoValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                break;
            case R.id.btn_confirm:
                // Names and dates are taken from the views, so what is on screen is what is
                // returned; the names are trimmed, but the order number is sent as typed.
                changeTypeName = tvChangeTypeValue.getText().toString().trim();
                changeReasonName = tvChangeReasonValue.getText().toString().trim();
                associatedOrderNo = etAssicOrdernoValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent  = new Intent();
                Bundle bundle = new Bundle();
                // The codes come straight from the fields, so they keep the initial bundle values
                // unless a picker or reset changed them. The reason code goes under the key
                // changeReason, the same key initData reads it from.
                bundle.putString("changeType",changeType);
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeReason",changeReasonCode);
                bundle.putString("changeReasonName",changeReasonName);
                bundle.putString("associatedOrderNo",associatedOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // The tab index goes back with the filters, so a tab picked after the first two is
                // returned here.
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                // RESULT_OK tells the caller to apply the filters.
                setResult(RESULT_OK, intent);
                exitPage();
                break;
        }
    }

}

/*
 * Edits the transaction filter passed in bundle and returns fifteen values to its caller as an OK
 * result. initData requests the hardware types and, when bundle is present, restores both the
 * fields and the views. The types arrive in setHardwareTypes and fill a picker whose choice sets
 * four fields and the type label together. Text inputs and dates are kept only in their views and
 * are read when query is pressed, while the type-related and pass-through values live in fields.
 * Reset clears both kinds, and closing without pressing query sets no result, so the caller keeps
 * its old filter.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DateUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 交易查询的筛选：机具SN、交易单号、商户名称、商户手机、机具种类和交易日期；查询时把全部筛选值交回 TradeQueryAct
 */
@PresenterBinding(presenter = HardwareTypePresenter.class)
@Route(path = "/home/TradeQueryFilterAct")
public class TradeQueryFilterAct extends BaseMvpActivity implements HardwareTypeView {

    /**
     * Loads the hardware type list; the results come back through setHardwareTypes.
     */
    @InjectPresenter
    HardwareTypePresenter presenter;

    /**
     * The four text inputs and the two date labels hold their values only in the views, which are
     * read when query is pressed.
     */
    private EditText etTradeSn;
    private EditText etTradeNo;
    private EditText etMerchantName;
    private EditText etPhoneNum;
    private TextView tvActiveType;
    /**
     * Both dates are shown as yyyy-MM-dd text and are returned exactly as displayed.
     */
    private TextView tvBeginTime;
    private TextView tvEndTime;
    // Not edited here: handed back as received.
    private int frozenTypeIndex = -1;
    private String frozenType = "";
    private String tradeState = "";
    private String devStateTag = "";  //机具种类编号
    private String devStateType = "";  //机具种类名称
    /**
     * Set from the chosen picker item's second value. The 全部 entry has empty values throughout, so
     * choosing it clears this field.
     */
    private String devCompanyNo = "";
    /**
     * Set from the chosen item's third value; choosing 全部 clears it as well.
     */
    private String changeActivity = "";
    /**
     * Neither the picker nor any input changes activityNo or activityName; only the bundle and
     * reset change them.
     */
    private String activityNo = "";
    private String activityName = "";
    /**
     * Starts empty and is replaced whole by setHardwareTypes. The picker reads whichever list is
     * current.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_trade_query_filter;
    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void initView() {
        etTradeSn = findViewById(R.id.et_trade_sn);
        etTradeNo = findViewById(R.id.et_trade_no);
        etMerchantName = findViewById(R.id.et_merchant_name);
        etPhoneNum = findViewById(R.id.et_phone_num);
        tvActiveType = findViewById(R.id.tv_active_type);
        tvBeginTime = findViewById(R.id.tv_begin_time);
        tvEndTime = findViewById(R.id.tv_end_time);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.rl_active_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the list is empty the tap only loads it again.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    // setHardwareTypes only stores the reply, so the picker opens on the next tap,
                    // not on this one.
                    presenter.loadHardwareTypes(new HashMap<String, Object>());
                } else {
                    showHardwareTypePicker();
                }
            }
        });
        findViewById(R.id.rl_begin_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the chosen day to the begin label as yyyy-MM-dd. Nothing is returned
                // until query is pressed.
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvBeginTime.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        findViewById(R.id.rl_end_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the begin date, but writes to the end label.
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvEndTime.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    }
                });
            }
        });
        findViewById(R.id.btn_toreset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the page only; the caller sees it after query is pressed.
                frozenTypeIndex = -1;
                // The fields return to the same defaults that initData uses when a key is missing.
                frozenType = "";
                tradeState = "";
                devStateTag = "";
                devStateType = "";
                devCompanyNo = "";
                changeActivity = "";
                activityNo = "";
                activityName = "";
                // The views must be cleared too, because query reads the inputs and dates from
                // them, not from fields.
                etTradeSn.setText("");
                etTradeNo.setText("");
                etMerchantName.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
            }
        });
        findViewById(R.id.btn_toquery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Writes all fifteen keys under the names that TradeQueryAct reads back.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("tradeState", tradeState);
                bundle.putString("devStateTag", devStateTag);
                bundle.putString("devStateType", devStateType);
                bundle.putString("devCompanyNo", devCompanyNo);
                // Values are trimmed, so an input of only spaces is returned as empty text.
                bundle.putString("beginTime", tvBeginTime.getText().toString().trim());
                bundle.putString("endTime", tvEndTime.getText().toString().trim());
                bundle.putString("tradeSn", etTradeSn.getText().toString().trim());
                bundle.putString("tradeNo", etTradeNo.getText().toString().trim());
                bundle.putString("outMerchantName", etMerchantName.getText().toString().trim());
                bundle.putString("outMobileNo", etPhoneNum.getText().toString().trim());
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result is set before finish so that the caller receives RESULT_OK with these
                // extras.
                setResult(RESULT_OK, intent);
                finish();
                // Zero animation ids close the screen without a transition.
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void initData() {
        // Requested before the bundle check, so the type list loads even when no bundle was
        // passed.
        presenter.loadHardwareTypes(new HashMap<String, Object>());
        if (bundle == null) {
            return;
        }
        // Each read has a default, so a missing key yields -1 or empty text instead of null.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex", -1);
        frozenType = bundle.getString("frozenType", "");
        tradeState = bundle.getString("tradeState", "");
        devStateTag = bundle.getString("devStateTag", "");
        devStateType = bundle.getString("devStateType", "");
        devCompanyNo = bundle.getString("devCompanyNo", "");
        changeActivity = bundle.getString("changeActivity", "");
        activityNo = bundle.getString("activityNo", "");
        activityName = bundle.getString("activityName", "");
        etTradeSn.setText(bundle.getString("tradeSn", ""));
        etTradeNo.setText(bundle.getString("tradeNo", ""));
        etMerchantName.setText(bundle.getString("outMerchantName", ""));
        etPhoneNum.setText(bundle.getString("outMobileNo", ""));
        // The type label starts with the carried type name, which a later picker choice
        // overwrites.
        tvActiveType.setText(devStateType);
        tvBeginTime.setText(bundle.getString("beginTime", ""));
        tvEndTime.setText(bundle.getString("endTime", ""));
    }

    @Override
    public void setHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Only stores the list; the picker is not opened here.
        hardwareTypeList = dataBeans;
    }

    private void showHardwareTypePicker() {
        List<NameValueGroup> optionList = new ArrayList<>();
        // The 全部 entry has empty values in every slot, so choosing it clears the type filter.
        optionList.add(new NameValueGroup("全部", "", "", "", "", ""));
        for (ComHardwareTypeListRsBean.DataBean typeBean : hardwareTypeList) {
            // Adds one entry per returned type, in the order received, after 全部.
            optionList.add(new NameValueGroup(typeBean.getHardwareModel(), typeBean.getHardwareNo(), typeBean.getCompanyName(),
                    typeBean.getCompanyNo(), "", typeBean.getChangeActivity()));
        }
        ItemSelectPopup.builder(mContext)
                .setItems(optionList)
                .build()
                .show(tvActiveType, new ItemSelectPopup.OnItemSelectedListener() {
                    @Override
                    public void onSelected(NameValueGroup item) {
                        devStateTag = item.getValue();
                        // An empty value, as on the 全部 entry, also blanks the name shown on the
                        // label.
                        devStateType = TextUtils.isEmpty(item.getValue()) ? "" : item.getName();
                        devCompanyNo = item.getSecondValue();
                        changeActivity = item.getThirdValue();
                        tvActiveType.setText(devStateType);
                    }
                });
    }
}

/*
 * Shows a filter form for purchase orders and hands the chosen filters back to the screen that
 * opened it. initData reads the current filters, the order total and the pay-mode and
 * hardware-type lists from the incoming bundle. It fills two selectable grids, each starting with
 * a "全部" cell whose value is empty, and restores the earlier selections by index. Clicks change
 * the fields in place: confirm packs every filter into a RESULT_OK bundle, reset clears them, and
 * a tab switch returns only the tab index. Every exit goes through finishScreen, so no closing
 * animation plays.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.AutoSelectGridAdapter;
import com.albeza.albeza_v2.adapter.StringGridAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.model.hardware.HardwareInfo;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The two annotations pair this screen with a HardwareTypePresenter. Its showHardwareTypes
 * callback is empty here, so the hardware grid is filled only from the bundle. ARouter can open
 * the screen by the given path.
 */
@PresenterBinding(presenter = HardwareTypePresenter.class)
@Route(path = "/home/PurchaseOrderScreenAct")
public class PurchaseOrderScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView {
    @InjectPresenter
    HardwareTypePresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;               //筛选图标
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_purchaseorder_no)
    EditText etPurchaseorderNo;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;

    @BindView(R.id.gv_purchaseorder_paymode)
    MyGridView gvPurchaseorderPaymode;    //支付方式
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    /**
     * Empty until initView loads R.array.order_status. getTitles and both icon arrays take their
     * length from it.
     */
    private String[] statusNames = {};
    private List<String> names = new ArrayList<>();//进件名称

    private AutoSelectGridAdapter paymodeAdapter = null;  //支付方式
    private AutoSelectGridAdapter jjmcAdapter = null;

    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;    //支付方式集合
    private List<String> itemNames = new ArrayList<>();

    private StringGridAdapter typeAdapter = null;
    /**
     * Holds the hardware number of the selected grid cell. An empty string is the "全部" cell and
     * means no hardware filter.
     */
    private String devType = "";    //设备类型
    private String devTypeName = "";
    private int devTypeIndex = 0;   //设备类型索引

    private String beginTime = "";
    private String endTime = "";

    private int tabIndex = 0;       //tab 下标

    private String orderNo = "";
    /**
     * Holds the payType of the selected pay-mode cell. An empty string means all pay modes.
     */
    private String cashMode = "";   //支付方式
    private int caseModeIndex = 0;  //支付方式索引
    /**
     * Neither state field is edited on this screen. Both come in from the bundle and go back out
     * unchanged on confirm.
     */
    private int depositStateIndex = 0;  //交易状态索引
    private String depositState = "";   //交易状态

    /**
     * Index 0 of each list is the "全部" entry, so the caller's saved indexes line up with grid
     * positions.
     */
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> payModeItems = new ArrayList<>();

    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;    //硬件类型集合
    private int totalCount = 0;

    private List<HardwareInfo> hardwareInfos = new ArrayList<>();

    @Override
    protected void initData() {
        //获取Bundle
        orderNo = bundle.getString("screenOrderNo");
        // Bundle.getString gives null for an absent key. The later checks use TextUtils.isEmpty,
        // which treats null as empty.
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");

        // Bundle.getInt gives 0 for an absent key, which selects the "全部" cell.
        devTypeIndex = bundle.getInt("devTypeIndex");
        caseModeIndex = bundle.getInt("screenCaseModeIndex");
        cashMode = bundle.getString("screenCashMode");
        depositState = bundle.getString("devDepositState");
        depositStateIndex = bundle.getInt("devDepositStateIndex");
        tabIndex = bundle.getInt("tabLayoutIndex");
        //订单总数
        totalCount = bundle.getInt("totalCount",0);
        //硬件类型集合
        hardwareTypes = (List<ComHardwareTypeListRsBean.DataBean>) bundle.getSerializable("ComHardwareTypeList");
        //获取支付方式集合
        buyingTypes = (List<ListBuyingTypeRsBean.DataBean>) bundle.getSerializable("listBuyingType");

        //添加总数
        tvTotalValue.setText("总计: " + totalCount + "笔");

        //=========================支付方式
        if (buyingTypes != null && !buyingTypes.isEmpty()) {
            // Cleared before rebuilding so that a repeated initData does not duplicate entries.
            payModeItems.clear();
            payModeItems.add(new AutoSelectItem("全部","") );
            for (ListBuyingTypeRsBean.DataBean item : buyingTypes) {
                // Example: two buying types give three items, and position 2 maps to the second
                // type's payType.
                payModeItems.add(new AutoSelectItem(item.getPayName(), item.getPayType()));
            }

            paymodeAdapter = new AutoSelectGridAdapter(mContext, payModeItems);
            paymodeAdapter.setSelectedPosition(caseModeIndex);
            gvPurchaseorderPaymode.setAdapter(paymodeAdapter);
            gvPurchaseorderPaymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter highlight, the index and the value are updated together, so
                    // confirm returns a matching index and value pair.
                    paymodeAdapter.setSelectedPosition(position);
                    caseModeIndex=position;
                    cashMode = payModeItems.get(position).getValue();
                }
            });
        }

        //设置筛选默认值
        if (! TextUtils.isEmpty(orderNo)) {
            etPurchaseorderNo.setText(orderNo);
        }
        if (! TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (! TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // An index of -1 is skipped; any other saved index is reapplied to the pay-mode grid.
        if (caseModeIndex!=-1 && paymodeAdapter != null) {
            paymodeAdapter.setSelectedPosition(caseModeIndex);
        }
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            hardwareItems.clear();
            hardwareItems.add(new AutoSelectItem("全部",""));
            for (ComHardwareTypeListRsBean.DataBean item : hardwareTypes) {
                // Display text is the hardware model and the value is the hardware number; the
                // click handler below copies both out.
                hardwareItems.add(new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo()));
            }

            jjmcAdapter = new AutoSelectGridAdapter(this,hardwareItems);
            jjmcAdapter.setSelectedPosition(devTypeIndex);
            gvJjmc.setAdapter(jjmcAdapter);
            // The selector is transparent, so only the adapter's selected state highlights a
            // cell.
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    jjmcAdapter.setSelectedPosition(postion);
                    devTypeIndex = postion;
                    // The value and the name are read from the same item, so devType and
                    // devTypeName always describe one cell.
                    devType = hardwareItems.get(postion).getValue();
                    devTypeName=hardwareItems.get(postion).getName();
                }
            });

        }
    }

    @Override
    protected String[] getTitles() {
        return statusNames;
    }

    @Override
    protected int[] getIconSelectIds() {
        // The icon arrays have the same length as the titles; every entry is 0, so no tab shows an
        // icon.
        return new int[statusNames.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusNames.length];
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_order_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @Override
    protected void initView() {
        //状态名称
        statusNames = getResources().getStringArray(R.array.order_status);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onTabChanged(int position) {
        tabIndex = position;
        // Tabs 0 to 4 close the screen at once. A result code of 0 equals RESULT_CANCELED, so the
        // caller can tell this from confirm and reads only tabLayoutIndex.
        if (tabIndex == 0 || tabIndex == 1 || tabIndex == 2 || tabIndex == 3 || tabIndex == 4) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            setResult(0, intent);
            finishScreen();
        }
    }

    @Override
    protected int getInitialTab() {
        // Returns tabIndex, the value initData copies from "tabLayoutIndex".
        return tabIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zero animations suppress the transition when the activity is torn down.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reacts only to the first key-down; auto-repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Closes without setResult, so the caller receives a canceled result with no data and
            // keeps its own filters.
            finishScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm,R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishScreen();
                break;
            // Tapping the filter-icon area closes the screen the same way as back, with no result.
            case R.id.ll_select:
                finishScreen();
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is stored as a year-month-day string. Both the field and
                        // the view are updated, so confirm reads the same text.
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
            // Puts every filter back to its empty or "全部" state and keeps the screen open. The tab
            // index and the deposit-state fields are left as they were.
            case R.id.btn_reset:
                orderNo = "";
                beginTime = "";
                endTime = "";
                caseModeIndex = 0;
                cashMode = "";
                if(paymodeAdapter!=null)paymodeAdapter.setSelectedPosition(0);
                devType = "";
                devTypeName = "";
                devTypeIndex = 0;
                if(jjmcAdapter!=null)jjmcAdapter.setSelectedPosition(0);
                etPurchaseorderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                break;
            case R.id.btn_confirm:
                //获取筛选条件值
                orderNo = etPurchaseorderNo.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("screenOrderNo", orderNo); //订单号
                bundle.putString("beginTime", beginTime);   //开始时间
                bundle.putString("endTime", endTime); //截止时间
                bundle.putInt("screenCaseModeIndex", caseModeIndex);    //支付方式索引
                bundle.putString("screenCashMode", cashMode);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putInt("devTypeIndex", devTypeIndex);   //设备类型索引
                bundle.putInt("devDepositStateIndex", depositStateIndex);   //交易状态索引
                bundle.putString("devDepositState", depositState);   //交易状态
                bundle.putInt("tabLayoutIndex", tabIndex);  //订单状态 tab 下标
                intent.putExtras(bundle);
                // RESULT_OK marks a confirmed filter set, unlike the 0 code sent on a tab change.
                setResult(RESULT_OK, intent);
                finishScreen();
                break;
        }
    }

    /**
     * Every close path uses this helper. Calling overridePendingTransition(0, 0) right after
     * finish removes the exit animation.
     */
    private void finishScreen() {
        finish();
        overridePendingTransition(0, 0);
    }
}

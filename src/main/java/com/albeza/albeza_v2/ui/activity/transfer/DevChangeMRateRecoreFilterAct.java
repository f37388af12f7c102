/*
 * A filter form for the rate-change record list. initView reads the current filter values from the
 * launching bundle and shows them. The user can type merchant name, merchant ID and SN, scan the
 * SN with the camera screen, pick dates, choose a status cell, and pick a hardware type. Picking a
 * type calls presenter.requestHardwareTypes; the presenter replies through showHardwareTypes,
 * which opens a popup, and the choice sets devType, devTypeName, companyName and companyNo.
 * Confirm returns every value as result extras with RESULT_OK under the same keys the record
 * screen reads; reset only clears the form.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.albeza_v2.adapter.StringGridAdapter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.api2.hardware.HardwareTypeView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2_ysb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/transfer/DevChangeMRateRecoreFilterAct")
@PresenterBinding(presenter = HardwareTypePresenter.class)
public class DevChangeMRateRecoreFilterAct extends BaseMvpActivity implements HardwareTypeView {
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.et_changerate_merchantname)
    EditText etChangerateMerchantname;
    @BindView(R.id.et_changerate_merchantid)
    EditText etChangerateMerchantid;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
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
    @BindView(R.id.gv_status)
    MyGridView gvStatus;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    /**
     * Kept only to show the header count; it is not sent back on confirm.
     */
    private String totalCount = "";

    private String businessName = "";
    private String merchantId = "";
    private String devType = "";
    private String devTypeName = "";
    private String companyName = "";
    private String companyNo = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * -1 means no status cell is chosen; the reset button sets it back to this.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    /**
     * The list order fixes each grid position, and onItemClick maps those positions to status
     * codes.
     */
    private List<String> statusList = new ArrayList<>();
    private StringGridAdapter statusAdapter = null;

    /**
     * Request code for the scanner screen, matched in onActivityResult.
     */
    private static final int SCANNING_REQUEST_CODE = 100;
    private static final String[] permissions = new String[]{Manifest.permission.CAMERA};
    private final int pageSize = 10;
    private final int maxCount = 20;

    @Override
    protected String setTitle() {
        return "更改商户费率记录";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_changerate_screen;
    }
    /**
     * Rebuilt from scratch every time a hardware-type list arrives.
     */
    private List<NameValueGroup> deviceTypes = new ArrayList<>();

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // totalCount falls back to "0" when the key is absent; the other string reads return null
        // when their key is missing.
        totalCount = bundle.getString("totalCount", "0");
        businessName = bundle.getString("businessName");
        merchantId = bundle.getString("merchantID");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        devSnNo = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
        devStatusType = bundle.getString("devStatusType");
        devStatusName = bundle.getString("devStatusName");

        tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        // Only non-empty values are written, so empty filters leave the widgets' layout defaults
        // in place.
        if(!TextUtils.isEmpty(businessName)){
            etChangerateMerchantname.setText(businessName);
        }

        if(!TextUtils.isEmpty(merchantId)){
            etChangerateMerchantid.setText(merchantId);
        }

        if(!TextUtils.isEmpty(devTypeName)){
            tvDevType.setText(devTypeName);
        }

        if(!TextUtils.isEmpty(devSnNo)){
            etDevSn.setText(devSnNo);
        }

        if(!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }

        if(!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }

        // Positions map to status codes: 0 is "all" with an empty code, and positions 1 to 3 send
        // "1", "2" and "3" as the record screen's "status" parameter.
        statusList.add("全部");
        statusList.add("成功");
        statusList.add("失败");
        statusList.add("处理异常");
        statusAdapter = new StringGridAdapter(mContext, statusList);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping position 2 highlights that cell and sets the code to "2", the
                // name to "失败" and the index to 2.
                statusAdapter.setSelectedPosition(position);
                switch (position) {
                    case 0:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                    case 1:
                        devStatusType = "1";
                        devStatusName = "成功";
                        break;
                    case 2:
                        devStatusType = "2";
                        devStatusName = "失败";
                        break;
                    case 3:
                        devStatusType = "3";
                        devStatusName = "处理异常";
                        break;
                    default:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                }
                devStatusTypeIndex = position;
            }
        });
        // Restores the highlight for the status chosen last time; -1 leaves every cell unselected.
        if(devStatusTypeIndex != -1){
            statusAdapter.setSelectedPosition(devStatusTypeIndex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner returns its text in the "codedContent" extra, which fills the SN field; an
        // empty value shows an error and leaves the field unchanged.
        if (SCANNING_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            String qrcodedata = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(qrcodedata)) {
                etDevSn.setText(qrcodedata);

            } else {
                showError("数据异常,请重试");
            }
        }
    }

    private void startScan() {
        // 判断是否获取了相机权限
        if (!EasyPermissions.hasPermissions(mContext, permissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    10, permissions);
            return;
        }
        // 有摄像头权限 可以开启摄像头了
        goActivityForResult("/me/CaptureActivity", SCANNING_REQUEST_CODE);
    }

    @OnClick({R.id.btn_reset, R.id.btn_confirm, R.id.iv_scan_sn_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_dev_type})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_scan_sn_select:
                startScan();
                break;
            case R.id.rl_begin_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        // Dates are stored as yyyy-MM-dd in the field and shown in the label, and
                        // confirm reads the label back.
                        beginTime = DateUtils.format(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                DateUtils.showDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        endTime = DateUtils.format(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_dev_type:
                // Sends an empty parameter map and fetches a fresh list on every tap; the popup
                // opens only when showHardwareTypes receives the reply.
                Map<String, Object> params = new HashMap<>();
                presenter.requestHardwareTypes(params);
                break;
            case R.id.btn_reset://重置
                // Reset clears the fields and widgets but sends no result and keeps the screen
                // open, so confirm is still needed to apply it.
                businessName = "";
                merchantId = "";
                devType = "";
                devTypeName = "";
                companyName = "";
                companyNo = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";

                etChangerateMerchantname.setText("");
                etChangerateMerchantid.setText("");
                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                // Passing -1 removes the highlight from every status cell.
                statusAdapter.setSelectedPosition(devStatusTypeIndex);

                break;
            case R.id.btn_confirm://确定
                // Text fields are read back from the widgets, so typed edits count. devType,
                // companyName, companyNo and the status values come only from the popup and the
                // grid.
                businessName = etChangerateMerchantname.getText().toString().trim();
                merchantId = etChangerateMerchantid.getText().toString().trim();
                devTypeName = tvDevType.getText().toString().trim();
                devSnNo = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("businessName", businessName);//商户名
                bundle.putString("merchantID", merchantId);//商户Id
                bundle.putString("devType", devType);//设备类型
                bundle.putString("devTypeName", devTypeName);//设备类型名称
                bundle.putString("companyName", companyName);//所属机构名称
                bundle.putString("companyNo", companyNo);//所属机构编号
                bundle.putString("devSnNo", devSnNo);//设备SN编号
                bundle.putString("beginTime", beginTime);//开始时间
                bundle.putString("endTime", endTime);//结束时间
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);//当前设备状态下标
                bundle.putString("devStatusType", devStatusType);//设备状态类型
                bundle.putString("devStatusName", devStatusName);//设备状态名称
                intent.putExtras(bundle);
                // Delivers the filters to the record screen, which accepts them only for request
                // code 101 and RESULT_OK.
                setResult(RESULT_OK, intent);
                DevChangeMRateRecoreFilterAct.this.finish();
                // Zero animation resources make the screen close without a transition.
                DevChangeMRateRecoreFilterAct.this.overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    @InjectPresenter
    HardwareTypePresenter presenter;

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {

        deviceTypes.clear();

        // Each item becomes a name/value pair of model and hardware number, plus a second pair of
        // company name and number, so one pick sets all four filter fields.
        for (ComHardwareTypeListRsBean.DataBean device : data) {
            deviceTypes.add(new NameValueGroup(device.getHardwareModel(), device.getHardwareNo(), device.getCompanyName(), device.getCompanyNo(), "",device.getHaveDeposit()));
        }

        // The popup is anchored to the type label, and its callback runs only when the user picks
        // an item.
        ItemSelectPopup.builder(mContext).setData(deviceTypes).create().show(tvDevType, new ItemSelectPopup.OnItemSelectedListener() {
            @Override
            public void onSelected(NameValueGroup item) {

                String name = item.getName();
                String value = item.getValue();
                String secondName = item.getSecondName();
                String secondValue = item.getSecondValue();
                tvDevType.setText(name + "");
                devTypeName = name;
                devType = value;
                companyName = secondName;
                companyNo = secondValue;
            }
        });
    }
}

/*
 * Shows the details of one purchase order. initView reads the order id and the caller's flag from
 * the launch bundle and asks the presenter for the details. The presenter answers through
 * showOrderInfo, which stores the result and fills the views through fillOrderInfo. The copy
 * buttons put the order or logistics number on the clipboard, and the device-details link opens a
 * dialog for the stored order. Leaving by the back key or the back label routes to a screen chosen
 * by the intent flag, then finishes.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.presenter.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/OrderDetailsAct")
@PresenterBinding(presenter = HardwareTypePresenter2.class)
public class OrderDetailsAct extends BaseMvpActivity implements HardwareTypeView2 {

    @InjectPresenter
    HardwareTypePresenter2 presenter;
    /**
     * Set by showOrderInfo; the device-details click reads its order number, so it holds data only
     * after the details have arrived.
     */
    private PurchaseOrdeDetailsInfo.DataBean orderInfo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.rl_tv_left_fhjj)
    RelativeLayout rlTvLeftFhjj;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_fhjj_xq)
    TextView tvFhjjXq;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_copy_wldh)
    TextView tvCopyWldh;

    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy_order_no)
    TextView tvCopyOrderNo;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_paytype2)
    TextView tvPaytype2;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;

    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;

    @BindView(R.id.ll_Wldh)
    LinearLayout ll_Wldh;
    /**
     * Names the screen that launched this one; onKeyDown and the back label use it to pick the
     * screen to return to.
     */
    private String intentFlag = "";
    private List<String> itemList = new ArrayList<>();
    private String orderId = "";

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected void initView() {
        // getString without a default can leave intentFlag null; every flag check below calls
        // equals on a constant or uses TextUtils.equals, so a null flag acts like any unknown
        // flag.
        if (this.bundle != null) {
            intentFlag = bundle.getString("intent_flag");
            // With the empty default, a missing key gives an empty id, which the check below
            // reports as an error.
            orderId = bundle.getString("order_id", "");//接收订单状态订单id
        }
        Logger.d("==============OrderDetailsAct::orderId::"+orderId);
        if(TextUtils.isEmpty(orderId)) {
            showError("订单号不能为空！");
        }
        // The details arrive later through showOrderInfo.
        presenter.getOrderDetails(orderId);//请求订单详情

    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the current content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here; repeats from a held key, and all other keys,
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // For 'order_info' the activity just finishes. 'query_pay' goes to the order-list
            // route, and any other flag, including 'jpush_order_details', goes to the
            // device-purchase route. Returning true consumes the key so the default back handling
            // does not also run.
            if (!"order_info".equals(intentFlag)) {
                if ("query_pay".equals(intentFlag)) {
                    goTopActivity("/home/PurchaseOrderActs");
                } else {
                    goTopActivity("/home/DevPurchaseActivity");
                }
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //填充订单信息
    private void fillOrderInfo(PurchaseOrdeDetailsInfo.DataBean info) {
        // Most fields are set only when the value is non-empty, so the layout's own text stays in
        // place when a value is missing.
        if (!TextUtils.isEmpty(info.getReceiver())) {
            tvReceiver.setText(info.getReceiver());
        }
        if (!TextUtils.isEmpty(info.getReceiverPhone())) {
            tvUserPhone.setText(info.getReceiverPhone());
        }
        if (!TextUtils.isEmpty(info.getReceiveAddress())) {
            tvUserAddress.setText(info.getReceiveAddress());
        }
        // The status must be a decimal integer string. Codes 0 to 5 map to a label, for example 2
        // gives 已发货, and any other code leaves the status label empty.
        int orderStatus = Integer.valueOf(info.getOrderStatus());
        String orderStatusStr = "";
        switch (orderStatus) {
            case 0:
                orderStatusStr = "待付款";
                break;
            case 1:
                orderStatusStr = "待发货";
                break;
            case 2:
                orderStatusStr = "已发货";
                break;
            case 3:
                orderStatusStr = "已收货";
                break;
            case 4:
                orderStatusStr = "已关闭";
                break;
            case 5:
                orderStatusStr = "已取消";
                break;
        }
        tvOrderStatus.setText(orderStatusStr);
        if (!TextUtils.isEmpty(info.getMainImg())) {
            Glide.with(mContext).load(info.getMainImg()).placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img).into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(info.getGoodsName())) {
            tvContent.setText(info.getGoodsName());
        }
        if (!TextUtils.isEmpty(info.getPrice())) {
            tvPrice.setText(info.getPrice());
        }
        if (!TextUtils.isEmpty(info.getNum())) {
            // The quantity gets an x prefix, e.g. num '3' shows 'x3'.
            tvAmount.setText("x" + info.getNum());
        }
        if (!TextUtils.isEmpty(info.getColor())) {
            tvColor.setText("颜色：" + info.getColor());
        }
        if (!TextUtils.isEmpty(info.getSize())) {
            tvSizer.setText("尺码：" + info.getSize());
        }
        if (!TextUtils.isEmpty(info.getOrderNo())) {
            tvOrderNo.setText(info.getOrderNo());
        }
        if (!TextUtils.isEmpty(info.getCashModeName())) {
            tvZffs.setText(info.getCashModeName());
        }
        if (!TextUtils.isEmpty(info.getPayType())) {
            tvPaytype2.setText(info.getPayType());
        }
        if (!TextUtils.isEmpty(info.getCreateTime())) {
            tvXdsj.setText(info.getCreateTime());
        }
        if (!TextUtils.isEmpty(info.getTransTime())) {
            tvZfsj.setText(info.getTransTime());
        }
        // The same price also feeds the unit-price row, here with a yuan sign.
        if (!TextUtils.isEmpty(info.getPrice())) {
            tvSpdj.setText("¥ " + info.getPrice());
        }
        tvPsfs.setText(info.getDistributionMode());
        // Cash mode '2' shows 到付 instead of a freight price, and below it shows the amount paid in
        // points, e.g. transIntegral '500' gives '500 积分'. Any other mode shows freight and the
        // paid amount in yuan, e.g. '12.5' gives '¥ 12.5'.
        if("2".equals(info.getCashMode())) {
            tvYf.setText("到付");
        }else {
            if (!TextUtils.isEmpty(info.getFreightCharges())) {
                tvYf.setText("¥ " + info.getFreightCharges());
            }
        }

        if (!TextUtils.isEmpty(info.getTotalPrice())) {
            tvDdzj.setText("¥ " + info.getTotalPrice());
        }
        if("2".equals(info.getCashMode())) {
            if (!TextUtils.isEmpty(info.getTransIntegral())) {
                tvSjfk.setText(info.getTransIntegral() + " 积分");
            }
        }else {
            if (!TextUtils.isEmpty(info.getTransAmount())) {
                tvSjfk.setText("¥ " + info.getTransAmount());
            }
        }
        // The logistics block is visible only for statuses 2 and 3 and hidden for every other
        // status, so the tracking number appears only once the order has shipped or been received.
        if (orderStatus == 2 || orderStatus == 3) {
            ll_Wldh.setVisibility(View.VISIBLE);
        } else {
            ll_Wldh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getLogisticsCompanyName())) {
            tvKdgs.setText(info.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(info.getLogisticsOrderNo())) {
            tvWldh.setText(info.getLogisticsOrderNo());
        }
        if (!TextUtils.isEmpty(info.getDeliverTime())) {
            tvFhsj.setText(info.getDeliverTime());
        }
        if (!TextUtils.isEmpty(info.getSn())) {
            tvFhjj.setText(info.getSn());
        }
        // The device-details link is visible only when the order reports more serial numbers than
        // the one shown.
        if(info.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        }else {
            tvFhjjXq.setVisibility(View.GONE);
        }
        // The shipped-device row is shown only for goods of type 'pos'.
        if("pos".equals(info.getGoodsType())) {
            rlTvLeftFhjj.setVisibility(View.VISIBLE);
        }else {
            rlTvLeftFhjj.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderInfo(PurchaseOrdeDetailsInfo.DataBean data) {
        // A null result leaves both the screen and the stored order unchanged.
        if (data == null) {
            return;
        }
        orderInfo = data;
        if (data != null) {
            fillOrderInfo(data);
        }
    }

    @OnClick({R.id.tv_copy_order_no, R.id.tv_copy_wldh, R.id.tv_fhjj_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_order_no://订单编号  复制按钮
                // Empty text, meaning the field was never filled, copies nothing.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    ClipboardUtils.copyText(this, tvOrderNo.getText().toString());
                }
                break;
            case R.id.tv_copy_wldh:// 物流单号复制按钮
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    ClipboardUtils.copyText(this, tvWldh.getText().toString());
                }
                break;
            case R.id.tv_fhjj_xq:// 发货机具详情
               // Reads the order stored by showOrderInfo. Only fillOrderInfo makes this link
               // visible, and it runs after that field is set.
               new DevListShowDialog(mContext,orderInfo.getOrderNo()).setCloseListener(null).show();
                break;
        }
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as onKeyDown, except that 'jpush_order_details' just finishes
                // instead of going to the device-purchase route.
                if (!"order_info".equals(intentFlag)) {
                    if ("query_pay".equals(intentFlag)) {
                        goTopActivity("/home/PurchaseOrderActs");
                    } else if(!TextUtils.equals(intentFlag,"jpush_order_details")){
                        goTopActivity("/home/DevPurchaseActivity");
                    }
                }
                finish();
            }
        });
    }

}

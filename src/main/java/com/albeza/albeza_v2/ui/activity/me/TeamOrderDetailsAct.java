/*
 * Shows one team-purchase order in a details screen and, when the order awaits shipping, lets the
 * user start sending it out. initView reads the order bean from the inherited bundle and hands it
 * to bindOrderInfo, which fills the bound views and switches sections on or off by order status,
 * cash mode and goods type. The confirm button asks the injected presenter for parameters, and
 * goToSendOut forwards the same order plus the returned parameter bean to the send-out route. The
 * teamOrderInfo field is shared by binding, the serial-number dialog and that forward step.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListPresenter;
import com.albeza.albeza_v2.api2.translateparam.IntegralDetailsListView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.util.ClipboardUtils;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2_ysb.R;

/**
 * Registered with ARouter under "/me/TeamOrderDetailsAct" and bound to
 * IntegralDetailsListPresenter, whose results come back through the IntegralDetailsListView
 * methods this class implements.
 */
@PresenterBinding(presenter = IntegralDetailsListPresenter.class)
@Route(path = "/me/TeamOrderDetailsAct")
public class TeamOrderDetailsAct extends BaseMvpActivity implements IntegralDetailsListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
        @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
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
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_teamorder_paytype2)
    TextView tvTeamorderPaytype2;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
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
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_copy_wldh)
    TextView tvCopyWldh;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;
    @BindView(R.id.rl_left_fhjj)
    RelativeLayout rlLeftFhjj;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.tv_fhrjs)
    TextView tvFhjs;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_fhjj_xq)
    TextView tvFhjjXq;
    @BindView(R.id.tv_cgzbh)
    TextView tvCgzbh;
    @BindView(R.id.tv_cgznc)
    TextView tvCgznc;
    @BindView(R.id.tv_cgzdh)
    TextView tvCgzdh;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlConfirmBtn;


    /**
     * Order shown on screen; it is set only in initView and stays null when the bundle does not
     * carry the team order flag or bean.
     */
    private TeamPurchaseOrdeInfo.DataBean teamOrderInfo;
    /**
     * Supplied by the presenter-injection annotations rather than created here; onViewClicked uses
     * it for the confirm action.
     */
    @InjectPresenter
    IntegralDetailsListPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler; the views stay null until this has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_confirm,R.id.tv_copy_wldh, R.id.tv_copy_order_no, R.id.tv_fhjj_xq})
    public void onViewClicked(View view) {
        // Dispatches the four clickable views listed in @OnClick by their view id.
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Starts the parameter request; goToSendOut is the view callback that takes a
                // GetTranslateParamInfo.DataBean and moves on to the send-out screen.
                presenter.requestTranslateParam();
                break;
            case R.id.tv_copy_wldh:
                // Copies only non-empty text, so a tracking number that bindOrderInfo left unset
                // does not put an empty string on the clipboard.
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    ClipboardUtils.copyText(this, tvWldh.getText().toString());
                }
                break;
            case R.id.tv_copy_order_no:
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    ClipboardUtils.copyText(this, tvOrderNo.getText().toString());
                }
                break;
            case R.id.tv_fhjj_xq:
                // Opens the serial-number list for this order, keyed by its order number; the
                // trigger view is shown only when isHasMoreSn is true.
                new DevListShowDialog(mContext, teamOrderInfo.getOrderNo())
                        .setCloseListener(null)
                        .show();
                break;

        }
    }

    @Override
    public void initView() {
        // Only the "team_order_info" flag loads an order bean; with any other flag teamOrderInfo
        // stays null and nothing is bound.
        String intentFlag = bundle.getString("intent_flag");
        if ("team_order_info".equals(intentFlag)) {
            teamOrderInfo = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
        } else {
            String orderNo = bundle.getString("order_no");
        }
        if (teamOrderInfo != null) {
            bindOrderInfo(teamOrderInfo);
        }
        countDownView.showDay(8);
    }

    /**
     * Fills the screen from the bean; a guarded text view is written only when its value is
     * non-empty, so it keeps its layout text, while unguarded ones such as tvReceiver, tvPsfs and
     * tvCgzdh are always overwritten.
     */
    private void bindOrderInfo(TeamPurchaseOrdeInfo.DataBean teamOrderInfo) {
        tvReceiver.setText(teamOrderInfo.getReceiver());
        tvUserPhone.setText(teamOrderInfo.getReceiverPhone());
        tvUserAddress.setText(teamOrderInfo.getReceiveAddress());

        String orderStatusDetails;
        // Status code drives both section visibility and the status label below.
        int i = Integer.valueOf(teamOrderInfo.getOrderStatus());
        // Status 1 is the only case that shows the confirm button, and it hides the logistics
        // block. Any other status hides the button, then hides logistics for 0, 4 and 5 and shows
        // it otherwise; e.g. status 2 shows logistics with no button, status 4 hides both.
        if (i == 1) {
            llKdgs.setVisibility(View.GONE);
            rlConfirmBtn.setVisibility(View.VISIBLE);
        } else {
            llKdgs.setVisibility(View.VISIBLE);
            rlConfirmBtn.setVisibility(View.GONE);
            if (i == 5 || i == 4 || i == 0 || i == 1) {
                llKdgs.setVisibility(View.GONE);
            } else {
                llKdgs.setVisibility(View.VISIBLE);
            }
        }
        // Codes 0 to 5 each map to a fixed label; any other code leaves the status text empty.
        orderStatusDetails = "";
        switch (i) {
            case 0:
                orderStatusDetails = "待付款";
                break;
            case 1:
                orderStatusDetails = "待发货";
                break;
            case 2:
                orderStatusDetails = "待收货";
                break;
            case 3:
                orderStatusDetails = "已完成";
                break;
            case 4:
                orderStatusDetails = "已关闭";
                break;
            case 5:
                orderStatusDetails = "已取消";
                break;
        }
        tvOrderStatus.setText(orderStatusDetails);
        // Loads the product image only when a URL is present; the same mipmap is used while
        // loading and on error.
        if (!TextUtils.isEmpty(teamOrderInfo.getMainImg())) {
            Glide.with(mContext)
                    .load(teamOrderInfo.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(teamOrderInfo.getGoodsName()))
            tvContent.setText(String.valueOf(teamOrderInfo.getGoodsName()));
        // The raw price goes to tvPrice here, and the same value is shown again with a "¥ " prefix
        // in tvSpdj below.
        if (!TextUtils.isEmpty(teamOrderInfo.getPrice()))
            tvPrice.setText(String.valueOf(teamOrderInfo.getPrice()));
        if (!TextUtils.isEmpty(teamOrderInfo.getNum()))
            tvAmount.setText("x" + teamOrderInfo.getNum());

        if (!TextUtils.isEmpty(teamOrderInfo.getColor()))
            tvColor.setText("颜色：" + teamOrderInfo.getColor());
        if (!TextUtils.isEmpty(teamOrderInfo.getSize()))
            tvSizer.setText("尺码：" + teamOrderInfo.getSize());
        if (!TextUtils.isEmpty(teamOrderInfo.getOrderNo()))
            tvOrderNo.setText(String.valueOf(teamOrderInfo.getOrderNo()));
        if (!TextUtils.isEmpty(teamOrderInfo.getCashModeName()))
            tvZffs.setText(String.valueOf(teamOrderInfo.getCashModeName()));
        if (!TextUtils.isEmpty(teamOrderInfo.getPayType()))
            tvTeamorderPaytype2.setText(String.valueOf(teamOrderInfo.getPayType()));
        if (!TextUtils.isEmpty(teamOrderInfo.getCreateTime()))
            tvXdsj.setText(String.valueOf(teamOrderInfo.getCreateTime()));
        if (!TextUtils.isEmpty(teamOrderInfo.getTransTime()))
            tvZfsj.setText(String.valueOf(teamOrderInfo.getTransTime()));

        if (!TextUtils.isEmpty(teamOrderInfo.getPrice()))
            tvSpdj.setText("¥ " + teamOrderInfo.getPrice());
        tvPsfs.setText(teamOrderInfo.getDistributionMode());
        // Cash mode "2" shows fixed text instead of a freight amount; other modes show the freight
        // with a "¥ " prefix if present.
        if ("2".equals(teamOrderInfo.getCashMode())) {
            tvYf.setText("到付");
        } else {
            if (!TextUtils.isEmpty(teamOrderInfo.getFreightCharges()))
                tvYf.setText("¥ " + teamOrderInfo.getFreightCharges());
        }
        if (!TextUtils.isEmpty(teamOrderInfo.getTotalPrice()))
            tvDdzj.setText("¥ " + teamOrderInfo.getTotalPrice());
        // The paid amount follows the same cash-mode split: mode "2" shows points, e.g.
        // transIntegral "300" becomes "300 积分", and otherwise transAmount "12.50" becomes "¥
        // 12.50".
        if ("2".equals(teamOrderInfo.getCashMode())) {
            if (!TextUtils.isEmpty(teamOrderInfo.getTransIntegral()))
                tvSjfk.setText(teamOrderInfo.getTransIntegral() + " 积分");
        } else {
            if (!TextUtils.isEmpty(teamOrderInfo.getTransAmount()))
                tvSjfk.setText("¥ " + teamOrderInfo.getTransAmount());
        }


        // Logistics values are written whatever the status, even while llKdgs is hidden; this also
        // feeds the tracking-number copy action.
        if (!TextUtils.isEmpty(teamOrderInfo.getLogisticsCompanyName()))
            tvKdgs.setText(String.valueOf(teamOrderInfo.getLogisticsCompanyName()));
        if (!TextUtils.isEmpty(teamOrderInfo.getLogisticsOrderNo()))
            tvWldh.setText(String.valueOf(teamOrderInfo.getLogisticsOrderNo()));
        if (!TextUtils.isEmpty(teamOrderInfo.getDeliverTime()))
            tvFhsj.setText(String.valueOf(teamOrderInfo.getDeliverTime()));

        if (!TextUtils.isEmpty(teamOrderInfo.getSn()))
            tvFhjj.setText(String.valueOf(teamOrderInfo.getSn()));

        // Controls whether the serial-number detail link, and with it the dialog in onViewClicked,
        // can be reached.
        if (teamOrderInfo.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teamOrderInfo.getDeliverUserRole()))
            tvFhjs.setText(String.valueOf(teamOrderInfo.getDeliverUserRole()));

        if (!TextUtils.isEmpty(teamOrderInfo.getBuyerUserNo()))
            tvCgzbh.setText(String.valueOf(teamOrderInfo.getBuyerUserNo()));
        if (!TextUtils.isEmpty(teamOrderInfo.getBuyerUserNickName()))
            tvCgznc.setText(String.valueOf(teamOrderInfo.getBuyerUserNickName()));
        tvCgzdh.setText(teamOrderInfo.getBuyerUserMobileNo());

        // Goods type "matter" hides the serial-number row; nothing here shows it again for other
        // types.
        if ("matter".equals(teamOrderInfo.getGoodsType())) {
            rlLeftFhjj.setVisibility(View.GONE);
        }

    }

    @Override
    public void eventOnClick() {

    }

    @Override
    public int getContentView() {
        // Layout that must contain every id named in the @BindView fields, or binding fails.
        return R.layout.activity_team_order_details;
    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    public void goToSendOut(GetTranslateParamInfo.DataBean getTranslateParamInfo) {
        // Replaces the inherited bundle with a new one; it reuses the flag and bean keys that
        // initView reads, so the next screen can unpack the order the same way.
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", teamOrderInfo);
        bundle.putSerializable("getTranslateParamInfo", getTranslateParamInfo);
        goActivity("/me/TeamSendOutAct", bundle);
    }
}

/*
 * Drives a merchant home screen: on resume or when it becomes visible again it fires a batch of
 * requests through the injected presenters, and each view callback fills one part of the screen
 * (takings and banners, shortcut grid, notices, coupon entry, payment auth buttons, follow
 * prompt). Taps that lead to a feature do not open it directly; they store an action code in
 * clickType and start a chain of merchant status check, optional product lookup, activity check,
 * re-exam tip and pop-up, whose last step handleShopAction opens the page for that code. The
 * shortcut grid lives in shopList, starts with four fixed items and is rebuilt by updateShopItems
 * from server flags and items. Shared fields such as requestParams, clickType, keepLoading,
 * popInfo and happySendInfo carry state from each request to its callback.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.listener.BaseItemClickListener;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.DateFormatUtils;
import com.albeza.common.lib.utils.SpanTextBuilder;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.MerQueryYouXiangSwitchInfo;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.bean.WechatRealAuthStatusRsBean;
import com.albeza.albeza_v2.i.login.AgreementStatusPresenter;
import com.albeza.albeza_v2.i.login.AgreementStatusView;
import com.albeza.albeza_v2.presenter.coupon.CouponBonusCountPresenter;
import com.albeza.albeza_v2.presenter.coupon.CouponBonusCountView;
import com.albeza.albeza_v2.mvp.HappySendActPresenter;
import com.albeza.albeza_v2.mvp.HappySendActView;
import com.albeza.albeza_v2.presenter.merchant2.StoreQueryIndexPresenter;
import com.albeza.albeza_v2.presenter.merchant2.StoreQueryIndexView;
import com.albeza.albeza_v2.presenter.merchant2.WeChatUserPresenter;
import com.albeza.albeza_v2.presenter.merchant2.WeChatUserView;
import com.albeza.albeza_v2.presenter.merchant2.YouXiangSwitchPresenter;
import com.albeza.albeza_v2.presenter.merchant2.YouXiangSwitchView;
import com.albeza.albeza_v2.presenter.merchant2.YxMerNameAndOffPresenter;
import com.albeza.albeza_v2.presenter.merchant2.YxMerNameAndOffView;
import com.albeza.albeza_v2.address.MerStatusPresenter;
import com.albeza.albeza_v2.address.MerStatusView;
import com.albeza.albeza_v2.i.notice.MerchantNoticePresenter;
import com.albeza.albeza_v2.i.notice.MerchantNoticeView;
import com.albeza.albeza_v2.presenter.merchant3.ProductPresenter;
import com.albeza.albeza_v2.presenter.merchant3.ProductView;
import com.albeza.albeza_v2.mvp.wechatauth.WechatRealAuthPresenter;
import com.albeza.albeza_v2.mvp.wechatauth.WechatRealAuthView;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomDisplayIndexView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.WeChatOpenUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;

/**
 * 首页
 */

@PresenterBinding(presenter = {StoreQueryIndexPresenter.class, YxMerNameAndOffPresenter.class, YouXiangSwitchPresenter.class, MerStatusPresenter.class, AgreementStatusPresenter.class, HappySendActPresenter.class, ProductPresenter.class, WeChatUserPresenter.class,
        MerchantNoticePresenter.class, CouponBonusCountPresenter.class, WechatRealAuthPresenter.class})
@Route(path = "/home/IndexFragment")
public class IndexFragment extends BaseMvpFragment implements StoreQueryIndexView, YxMerNameAndOffView, YouXiangSwitchView, MerStatusView, AgreementStatusView, HappySendActView, ProductView, WeChatUserView, MerchantNoticeView, CouponBonusCountView, WechatRealAuthView {


    /**
     * 经营记录
     */
    private static final int OPE_RECORD = 1;

    /**
     * 商户尊享
     */
    private static final int OPE_ENJOYMENT = 2;

    /**
     * 卡管家
     */
    private static final int OPE_CARD_MANAGER = 3;

    /**
     * 收款服务
     */
    private static final int OPE_COLLECTION = 4;

    /**
     * 收益钱包
     */
    private static final int OPE_PROFIT_WALLET = 5;

    /**
     * 营业执照进件
     */
    private static final int OPE_BUSINESS_LICENSE = 6;

    /**
     * 进件个性化菜单
     */
    private static final int OPE_MERCHANT_INFO = 7;

    /**
     * 消息中心
     */
    private static final int OPE_MESSAGE_CENTER = 8;

    /**
     * 优惠券
     */
    private static final int OPE_PREFERENTIAL = 9;

    /**
     * 外部连接跳转
     */
    private static final int OPE_SHOP_LINK = 10;

    // Tapping it runs the status chain with OPE_MESSAGE_CENTER; showMerchantNotice swaps its image
    // between the normal and the new-message icon.
    @BindView(R.id.iv_message)
    ImageView iv_message;

    @BindView(R.id.tv_MerName)
    TextView tv_MerName;

    @BindView(R.id.tv_amount_glj)
    TextView tv_amount_glj;

    // Coupon amount row, shown only when showCouponBonusCount gets dposBonus "1".
    @BindView(R.id.rl_amount_glj)
    RelativeLayout rl_amount_glj;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.tv_trans_num)
    TextView tv_trans_num;

    // Holds both auth buttons; onWechatRealAuthStatus hides it when both show flags are "0".
    @BindView(R.id.sll_wx_zfb_play_auth_root)
    ShapeRelativeLayout sll_wx_zfb_play_auth_root;

    @BindView(R.id.btn_wx_auth)
    ShapeButton btn_wx_auth;

    @BindView(R.id.btn_zfb_auth)
    ShapeButton btn_zfb_auth;

    @BindView(R.id.tv_left_youxiang)
    TextView tv_left_youxiang;

    @BindView(R.id.ssl_merPer)
    ShapeLinearLayout ssl_merPer;

    // Last successful auth-status body; null until the first success, and openAuthQrCode reads the
    // third-party merchant ids from it.
    private WechatRealAuthStatusRsBean.BodyBean wechatRealAuthBody;
    // Both URLs stay empty until a successful auth-status answer; onClick ignores the matching
    // button while its URL is empty.
    private String wxQrCodeUrl = "";
    private String zfbQrCodeUrl = "";

    // Hidden in initViews and shown by showStoreQueryIndex only when the banner list has at least
    // one entry.
    @BindView(R.id.item_sale_pager_container)
    RelativeLayout item_sale_pager_container;

    // Each injected presenter sends one kind of request; its answer comes back through the view
    // interface method of this class with the matching name, here showStoreQueryIndex.
    @InjectPresenter
    private StoreQueryIndexPresenter storeIndexPresenter;

    @InjectPresenter
    private YxMerNameAndOffPresenter merYxPresenter;

    @InjectPresenter
    private YouXiangSwitchPresenter merYxClickPresenter;

    @InjectPresenter
    private MerStatusPresenter merStatusPresenter;

    @InjectPresenter
    private AgreementStatusPresenter agreementPresenter;

    @InjectPresenter
    HappySendActPresenter happySendActPresenter;

    @InjectPresenter
    ProductPresenter productPresenter;

    @InjectPresenter
    private WeChatUserPresenter weChatUserPresenter;

    @InjectPresenter
    private MerchantNoticePresenter merNoticePresenter;

    @InjectPresenter
    private CouponBonusCountPresenter couponPresenter;

    @InjectPresenter
    private WechatRealAuthPresenter wechatAuthPresenter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.rl_toFollow_container)
    RelativeLayout rlToFollowContainer;
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;
    @BindView(R.id.ato_notices_content)
    AutoScrollTextView atoNoticesContent;
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private BannerPagerAdapter bannerAdapter;
    // Built in code by initBanner and added to llBannerContainer; showStoreQueryIndex feeds it the
    // copied banner list.
    private CustomDisplayIndexView bannerView;
    @BindView(R.id.ll_banner_container)
    LinearLayout llBannerContainer;

    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;
    // Created with no data in initShopGrid, so the grid shows nothing until replaceAll and
    // setAdapter run in updateShopItems, onYxMerNameAndOffFailed or checkMerchantNo.
    private ShopAdapter shopAdapter;

    // Pending action code read by handleHappySend and showPopsOrAction; -1 marks an automatic
    // refresh, which matches no case in handleShopAction.
    private int clickType = 0;
    // Shared by several request builders; each clears it first so keys from the previous request
    // do not go into the next one.
    private Map<String, Object> requestParams = new HashMap<>();
    // Grid model: codes "5", "1", "2", "4" from initShopGrid, plus "0" (ushare entry), "6"
    // (licence entry) and "7" (server items) added or removed by the show methods.
    private List<ShopInfo> shopList = new ArrayList<>();

    // Set only by a successful showWeChatUser; while null the follow button and openWeChatPublic
    // do nothing.
    private WeChatUserRsBean.DataBean weChatUserData;

    // Each dialog field is replaced whenever a new dialog of that kind is built and set to null in
    // onStop.
    private CommomDialog activationDialog;
    private CommomDialog incomeReplenishDialog;

    // Filled by showAgreementStatus; "1" selects the signed-agreement page in openAgreement, and
    // "0" makes onAgreementConfirm keep the activation dialog open.
    private String agreementSignFlag = "0"; //未签约
    private String agreementUrl = "";
    private String agreementDate = "";

    // showMerList and ushareSwitch must both allow it before OPE_ENJOYMENT opens a page;
    // ushareName keeps its default when the server sends an empty name.
    private boolean showMerList = false;
    private String ushareName = "商户专属";
    private String ushareSwitch = "0";//悠享菜单改变开关1(可点击)

    //商户状态
    private String merStatus = "";
    // Saved before handleHappySend runs, so onAgreementConfirm can read it while the activation
    // dialog is open.
    private HappySendAct_Info happySendInfo;
    // True when onResume starts the requests, false after onClick; requestHappySendAct hides the
    // loading indicator only while it is false.
    private boolean keepLoading = false;
    // Compared with "1" to decide whether the coupon amount row is visible.
    private String dposBonus = "";//是否显示优惠券入口 0 否， 1是
    private String bonusMoney = "0.00";
    private String gljDesc = "";
    // Holds the server text, so updateShopItems compares it with the string "true".
    private String addLicenseFlag = "false";

    // Kept from the last name-and-switch answer so updateShopItems, which also runs after the
    // switch answer, can rebuild the "7" items and showPopsOrAction can show the pop-up.
    private List<MerYxMerNameAndOffInfo.ItemsBean> merItems = null;
    private MerYxMerNameAndOffInfo.PopBean popInfo = null;


    // Asks for the day's takings, transaction count and banners; the merchant number is sent as
    // both userId and merchantNo, and the answer goes to showStoreQueryIndex.
    private void reqStoreQueryIndex() {
        requestParams.clear();
        requestParams.put("userId", YsbUserData.getUserDataInSP().getMerchantNo());
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        requestParams.put("accountType", "M");
        requestParams.put("selectType", "2");
        requestParams.put("accountNo", "");
        requestParams.put("accountOwner", "000001");
        requestParams.put("cardNo", "");
        requestParams.put("subjectNo", "224101001");
        requestParams.put("currencyNo", "1");
        storeIndexPresenter.reqStoreQueryIndex(requestParams);
    }

    /**
     * 获取商户状态
     */
    private void reqMerStatus(final int clickType) {
        // Saved before the request because the answer comes back through showMerStatus, then
        // requestHappySendAct, showHappySendAct and finally handleShopAction(clickType). A later call
        // overwrites it, so only the most recent action runs.
        this.clickType = clickType;
        // Starts the chain that ends in showMerStatus, or in showProduct when the answer carries
        // no status.
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        merStatusPresenter.reqMerchantGetMerStatus(requestParams);
    }

    /**
     * 获取商户名称开关及个性化菜单
     */
    private void reqMerYxNameAndOff() {
        // The answer goes to showYxMerNameAndOff, or to onYxMerNameAndOffFailed, which shows the
        // grid unchanged.
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        requestParams.put("source", "1");
        merYxPresenter.reqMerYxMerNameAndOff(requestParams);
    }

    /**
     * 官方公告
     */
    private void reqMerNotice() {
        // Uses the entity id rather than the merchant number, and pageNum, which nothing in this
        // class changes from 1.
        String merNo = YsbUserData.getInstance().getEntity_id();
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("merNo", merNo);
        postMap.put("p", pageNum);
        postMap.put("show_Status", 0);
        merNoticePresenter.updateProfile(postMap);
    }

    private int pageNum = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }


    /**
     * 检查商户入网状态
     *
     * @param merStatus
     */
    private boolean checkMerStatusPass(String merStatus) {
        // Only status "4" lets the chain go on; any other value, including null or empty, shows
        // the status dialog and returns false.
        if ("4".equals(merStatus)) {
            return true;
        }
        // When the dialog reports a result, reqMerStatus is sent again with the current clickType,
        // so the pending action can resume if the status has changed.
        AppUtils.showMerchantStatusDialog(mContext, merStatus, new AppUtils.OnResultListener() {
            @Override
            public void onResult(String status) {
                Logger.d("====状态：status" + status);
                reqMerStatus(clickType);
            }
        });
        return false;
    }

    @Override
    protected void initViews() {
        // Shows the date at once; showStoreQueryIndex writes it again when data arrives.
        tv_create_time.setText(DateFormatUtils.getDateString(0, 0));
        // Resets the once-only flag so checkReexamineTip can show its tip again each time the
        // views are set up.
        SpUtils.putBoolean("show_reexamine_tip", false);

        item_sale_pager_container.setVisibility(View.GONE);
        // The grid, banner and follow listeners are set up here; the grid itself stays empty until
        // a show method or checkMerchantNo attaches the adapter.
        initShopGrid();
        initBanner();
        bindFollowListeners();
        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a merchant number the auth dialog is shown and no request starts.
                if (!checkMerchantNo()) return;
                reqMerStatus(OPE_MESSAGE_CENTER);
            }

        });

    }

    // The adapter is set before the view is added to the container, so showStoreQueryIndex can
    // pass banners at any later time.
    private void initBanner() {
        bannerAdapter = new BannerPagerAdapter(getContext());
        bannerView = new CustomDisplayIndexView(getContext());
        bannerView.setAdapter(bannerAdapter);
        llBannerContainer.addView(bannerView);
    }

    private void bindFollowListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the follow prompt for the current view only; nothing is stored.
                rlToFollowContainer.setVisibility(View.GONE);
            }
        });

        btTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before showWeChatUser has stored data are ignored.
                if (weChatUserData == null) {
                    return;
                }
                openWeChatPublic();
            }
        });
    }


    /**
     * 悠享连接
     */
    public void reqMerYxClick() {
        // Asks for the ushare switch and the licence flag; the answer goes to showYouXiangSwitch,
        // and a failure to onYouXiangSwitchFailed, which still rebuilds the grid.
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        requestParams.put("source", "1");
        merYxClickPresenter.reqMerYxMerClick(requestParams);
    }

    /**
     * 检查商户号是否存在
     */
    private boolean checkMerchantNo() {
        // Shared gate for every tap and refresh; besides the dialog it attaches shopList to the
        // grid so the shortcuts still show.
        if (TextUtils.isEmpty(YsbUserData.getUserDataInSP().getMerchantNo())) {
            AppUtils.showAuthRequiredDialog(getActivity());
            shopAdapter.replaceAll(shopList);
            gvShop.setAdapter(shopAdapter);
            return false;
        }
        return true;
    }

    /**
     * 跳转活动
     */
    private void handleShopAction(int opeFlag) {
        // Last step of the chain, reached only after the status, activity and re-exam checks pass;
        // codes with no case, such as -1, do nothing.
        Logger.d("ShopeNextStepByOpenFlag" + "====onClick:" + opeFlag);
        switch (opeFlag) {
            case OPE_SHOP_LINK:
                // selectedShop is the grid item tapped last; it is null before any grid tap.
                if (selectedShop == null) return;
                openWebLink(selectedShop.getLink());
                break;
            case OPE_RECORD:
                //跳转经营记录页面
                goActivity("/resterpwd/RecordActivity");
                break;
            case OPE_PROFIT_WALLET:
                //跳转收益钱包页面
                goActivity("/wallet/ProfitMoneyActivity");
                break;
            case OPE_ENJOYMENT:
                // Both the list flag from showYxMerNameAndOff and the switch value "1" from
                // showYouXiangSwitch are needed, otherwise the tap does nothing.
                if (showMerList && "1".equals(ushareSwitch)) {
                    bundle = new Bundle();
                    bundle.putString("ushareName", ushareName);
                    goActivity("/ysb/addMerchantInfo/EnjoymentActivity", bundle);
                }
                break;

            case OPE_CARD_MANAGER:
                //跳转商户卡管家页面
                goActivity("/me/CardManagerAuthAct");
                break;

            case OPE_MESSAGE_CENTER:
                //消息中心
                goActivity("/me/MessageCenterDataAct");
                break;
            case OPE_COLLECTION:
                //收款服务
                goActivity("/ysb/collectionServer/CollectionServeActivity");
                break;
            case OPE_PREFERENTIAL:
                //优惠券
                bundle = new Bundle();
                bundle.putString("type", "6");
                bundle.putString("entryType", "1");
                bundle.putString("gljDesc", gljDesc);
                bundle.putString("bonusMoneyt", bonusMoney);
                goActivity("/home/PreferentialActivity", bundle);
                break;
        }
    }

    /**
     * 显示首单激活弹窗
     *
     * @param targetTime 目标金额
     * @param reward     奖励
     */
    private void showActivationDialog(String title, final String targetTime, final String reward) {
        // Any earlier activation dialog is closed and dropped first, so at most one is held at a
        // time.
        if (activationDialog != null) {
            if (activationDialog.isShowing()) activationDialog.dismiss();
            activationDialog = null;
        }

        activationDialog = CommomDialog.with(mContext);
        // The dialog can only be closed by its own buttons, which call dismissActivation or
        // onAgreementConfirm.
        activationDialog.setCancelable(false);
        activationDialog.setCanceledOnTouchOutside(false);

        Window window = activationDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sets the dialog width to 60 % of the screen width in pixels: 1080 px gives (int) 648.0 =
        // 648 px.
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * 0.6F);
        window.setAttributes(params);

        // bindActivationView fills the inflated layout once the dialog builds its view.
        activationDialog
                .setView(R.layout.activity_firstactivation)
                .setViewListener(view ->
                        bindActivationView(title, targetTime, reward, view))
                .show();
    }


    private void showIncomeReplenishDialog(MerYxMerNameAndOffInfo.PopBean pop) {
        // Nothing is shown without pop data from showYxMerNameAndOff.
        if (pop == null) return;
        // The key is per user id; once either dialog button stores "1" the pop-up is not shown
        // again for that user.
        boolean popState = TextUtils.equals(SpUtils.getString("pop_code" + YsbUserData.getUserDataInSP().getUser_id(), "0"), "1");
        if (popState) {//弹窗 已消失
            return;
        }

        // Replaces any pop-up still on screen so only one instance is held.
        if (incomeReplenishDialog != null) {
            if (incomeReplenishDialog.isShowing()) incomeReplenishDialog.dismiss();
            incomeReplenishDialog = null;
        }

        incomeReplenishDialog = CommomDialog.with(mContext);
        incomeReplenishDialog.setCancelable(false);
        incomeReplenishDialog.setCanceledOnTouchOutside(false);

        Window window = incomeReplenishDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (width * 0.6F);
        window.setAttributes(params);

        incomeReplenishDialog
                .setView(R.layout.dialog_income_replenish)
                .setViewListener(view ->
                        bindIncomeView(pop, view))
                .show();
    }

    /**
     * 检查商户继续重新认证
     */
    private boolean checkReexamineTip() {
        // Returns false, which stops showPopsOrAction, only the first time a re-exam tip is due
        // since initViews reset the flag; later calls return true.
        String isReexamineTip = YsbUserData.getUserDataInSP().getIsReexamineTip();
        String name = YsbUserData.getUserDataInSP().getReexamineTipMsg();
        if ("1".equals(isReexamineTip)) {
            // The flag is set before the dialog shows, so the tip appears once and the next tap
            // goes straight to the action.
            boolean isShow = SpUtils.getBoolean("show_reexamine_tip");
            if (!isShow) {
                SpUtils.putBoolean("show_reexamine_tip", true);
                AppUtils.showTipDialog(mContext, name);
                return false;
            }
        }
        return true;
    }

    /**
     * 跳转授权二维码展示页面
     *
     * @param qrCodeUrl
     */
    private void openAuthQrCode(String qrCodeUrl, String authType) {
        // authType "0" is sent by the wx button and "1" by the zfb button; the type picks which
        // third-party merchant id is added.
        Bundle tempBundle = new Bundle();
        tempBundle.putString("qrCodeUrl", qrCodeUrl);
        tempBundle.putString("authFlag", authType);

        if (wechatRealAuthBody != null) {
            // Without an auth body the page still opens, only without authMerNo.
            boolean isZfb = TextUtils.equals("1", authType);
            String authMerNo = isZfb ? wechatRealAuthBody.getZfbThirdMerId() : wechatRealAuthBody.getThirdMerId();
            tempBundle.putString("authMerNo", authMerNo);
        }
        goActivity("/mp/WxRegistCodeActivity", tempBundle);
    }

    /**
     * 获取微信实名认证信息
     */
    private void reqWechatRealAuthStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        wechatAuthPresenter.reqWechatRealAuthStatus(map);
    }

    /**
     * 打开微信公众号
     */
    private void openWeChatPublic() {
        // Opens the public account from the data stored by showWeChatUser using the app id from
        // resources.
        String appId = getResources().getString(R.string.str_appid);
        if (weChatUserData == null) {
            return;
        }

        String wxAccount = weChatUserData.getPublicAccount();
        String pageUrl = weChatUserData.getPageUrl();
        Logger.d("===appId:" + appId + "====wxAccount:" + wxAccount + "===pageUrl:" + pageUrl);
        WeChatOpenUtils.openPublicAccount(getActivity(), appId, wxAccount, pageUrl);
    }

    private void initShopGrid() {
        // Fills shopList with the four fixed items; the server-driven items are added later by
        // showYxMerNameAndOff and updateShopItems.
        shopAdapter = new ShopAdapter(mContext, null, R.layout.item_shop_girdview);
        shopList.clear();
        shopList.add(new ShopInfo("卡片认证", "5", R.mipmap.icon_card_auto));
        shopList.add(new ShopInfo("收益钱包", "1", R.mipmap.icon_profit_wallet));
        shopList.add(new ShopInfo("收款服务", "2", R.mipmap.icon_collection_service));
        shopList.add(new ShopInfo("绑定公众号", "4", R.mipmap.icon_wechat_account));
        // A transparent selector, since colour value 0 has alpha 0, so tapped cells show no
        // highlight.
        gvShop.setSelector(new ColorDrawable(0));
        bindShopItemClick();
    }

    @Override
    public void onWechatRealAuthStatus(WechatRealAuthStatusRsBean mWechatRealAuthStatusRsBean) {
        // A failed header leaves the earlier URLs, body and button visibility as they were.
        if (mWechatRealAuthStatusRsBean == null) return;

        if (mWechatRealAuthStatusRsBean.getHeader().isSucceed()) {
            wechatRealAuthBody = mWechatRealAuthStatusRsBean.getBody();
            String qrCodeUrl = wechatRealAuthBody.getQrCodeUrl();
            String zfbQrCodeUrl = wechatRealAuthBody.getZfbQrCodeUrl();
            wxQrCodeUrl = qrCodeUrl;
            this.zfbQrCodeUrl = zfbQrCodeUrl;

            String showFlag = wechatRealAuthBody.getShowFlag();
            String zfbShowFlag = wechatRealAuthBody.getZfbShowFlag();

            // Both flags "0" hide the whole block; otherwise each button shows only when its own
            // flag is "1", so one flag "1" and one "0" shows a single button.
            if (TextUtils.equals(showFlag, "0") && TextUtils.equals(zfbShowFlag, "0")) {
                sll_wx_zfb_play_auth_root.setVisibility(View.GONE);
            } else {
                sll_wx_zfb_play_auth_root.setVisibility(View.VISIBLE);
                btn_wx_auth.setVisibility(TextUtils.equals("1", showFlag) ? View.VISIBLE : View.GONE);
                btn_zfb_auth.setVisibility(TextUtils.equals("1", zfbShowFlag) ? View.VISIBLE : View.GONE);
            }
        }
    }

    // Set on every grid tap, before the null check, and read when OPE_SHOP_LINK reaches
    // handleShopAction.
    ShopInfo selectedShop = null;

    // Maps the tapped item's name code to an action; most codes pass checkMerchantNo and then the
    // status chain, while "4" and "6" open pages directly and "3" only shows a toast.
    private class ItemClickListener extends BaseItemClickListener {
        @Override
        protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
            ShopInfo model = (ShopInfo) parent.getAdapter().getItem(position);
            selectedShop = model;
            if (model == null) return;
            String nameCode = model.getNameCode();
            // A code not listed here, or a null item, does nothing.
            switch (nameCode) {
                case "0"://商户专属
                    if (!checkMerchantNo()) return;
                    reqMerStatus(OPE_ENJOYMENT);
                    break;
                case "1":
                    if (!checkMerchantNo()) return;
                    reqMerStatus(OPE_PROFIT_WALLET);
                    break;
                case "2":
                    if (!checkMerchantNo()) return;
                    reqMerStatus(OPE_COLLECTION);
                    break;
                case "3"://优惠券
                    ToastUtils.showToast("优惠券");
                    break;
                // Opens the fixed public-account page in a web view without the status chain.
                case "4":
                    if (!checkMerchantNo()) return;
                    bundle = new Bundle();
                    bundle.putString("title", "");
                    bundle.putString("canps_query", "https://www.merchant-app.example/qrCode/publicAddress.html");
                    bundle.putString("intent_flag", "canps_query");
                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                    break;
                case "5"://卡管家
                    if (!checkMerchantNo()) return;
                    reqMerStatus(OPE_CARD_MANAGER);
                    break;
                case "6"://营业执照进件
                    if (!checkMerchantNo()) return;
                    goActivity("/ysb/addMerchantInfo/BusLinceIncomeActivity");
                    break;
                case "7"://个性化菜单
                    if (!checkMerchantNo()) return;
                    // The link is read later from selectedShop, so a later tap before the chain
                    // ends changes which link opens.
                    reqMerStatus(OPE_SHOP_LINK);
                    break;
                default:
                    break;
            }
        }
    }

    private void bindShopItemClick() {
        gvShop.setOnItemClickListener(new ItemClickListener());
    }


    /**
     * 请求开心送活动信息
     */
    private void requestHappySendAct() {
        // During a user tap keepLoading is false and the loading indicator is hidden here; an
        // automatic refresh leaves it alone.
        if (!keepLoading) hideLoading();
        // The answer goes to showHappySendAct, which decides whether the pending action may
        // continue.
        happySendActPresenter.sendHappyActivity(YsbUserData.getUserDataInSP().getEntity_id(), "1", "1");
    }

    @Override
    public void showHappySendAct(HappySendAct_Info bodyBean) {
        // A failed header ends the chain silently.
        if (!bodyBean.getHeader().isSucceed()) {
            return;
        }
        happySendInfo = bodyBean;
        // handleHappySend returns false when an activity is active, which stops the chain before
        // the re-exam tip and the action.
        if (handleHappySend(bodyBean)) {//判断开关关闭
            showPopsOrAction();
        }

    }

    /**
     * 打开资料变更网页
     */
    private void openWebLink(String url) {
        // Shared by the code-"7" shop links and the pop-up button; the page always gets the same
        // fixed title.
        bundle = new Bundle();
        bundle.putString("title", "资料变更");
        bundle.putString("canps_query", url);
        goActivity("/config/path/WebViewToJs2Activity", bundle);
    }

    @Override
    public void showStoreQueryIndex(StoreQueryIndexInfo response) {
        // A failed header leaves the previous takings and banners on screen.
        if (!response.getHeader().getSucceed()) {
            return;
        }
        // AmountUtils.formatAmount formats the amount text for display.
        tv_amount.setText(AmountUtils.formatAmount(response.getBody().getMoney()));
        tv_create_time.setText(DateFormatUtils.getDateString(0, 0));
        tv_trans_num.setText(response.getBody().getTrans_num());

        // An empty list hides the banner block; a non-empty one shows it and replaces all banner
        // data.
        if (response.getBody().getBannerList().size() > 0) {
            item_sale_pager_container.setVisibility(View.VISIBLE);

            List<StoreQueryIndexInfo.Body.BannerList> bannerList = response.getBody().getBannerList();
            List<StoreQueryIndexInfo.Body.BannerList> temp = new ArrayList<>();
            for (StoreQueryIndexInfo.Body.BannerList item : bannerList) {
                if (item == null) {
                    continue;
                }
                // Null items are skipped and each kept item is copied; the "" + value
                // concatenation turns a null attachment or link into the text "null".
                StoreQueryIndexInfo.Body.BannerList tempItem = new StoreQueryIndexInfo.Body.BannerList();
                tempItem.setBanner_attachment("" + item.getBanner_attachment());
                tempItem.setBanner_link("" + item.getBanner_link());
                tempItem.setBanner_name(item.getBanner_name());
                temp.add(tempItem);
            }
            bannerView.setDatas(temp);
        } else {
            item_sale_pager_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onYxMerNameAndOffFailed() {
        // On failure the grid still shows shopList as it stands.
        shopAdapter.replaceAll(shopList);
        gvShop.setAdapter(shopAdapter);
    }

    @Override
    public void showYxMerNameAndOff(MerYxMerNameAndOffInfo response) {
        // A failed header leaves the grid, pop data and stored names unchanged.
        if (!response.getHeader().getSucceed()) {
            return;
        }

        showMerList = response.getBody().isShowMerList();
        if (!TextUtils.isEmpty(response.getBody().getUshareName())) {
            ushareName = response.getBody().getUshareName();
        }

        boolean reamenflag = response.getBody().isUpdateMerchantNameSwitch();
        String merchantName = response.getBody().getMerchantName();
        String certifyDesc = response.getBody().getTriplePhotoMsg();

        // Writes the rename switch, merchant name and photo message into the stored user data for
        // later reads.
        YsbUserData.getUserDataInSP().setUpdateMerchantNameSwitch(reamenflag);
        YsbUserData.getUserDataInSP().setMerchantName(merchantName);
        YsbUserData.getUserDataInSP().setTriplePhotoMsg(certifyDesc);

        // Stored for updateShopItems and showPopsOrAction; the pop-up itself is shown only at the
        // end of a chain that passes the checks.
        merItems = response.getBody().getItems();
        popInfo = response.getBody().getPop();

        // All code "0" entries are removed before one is put at index 0, so repeated answers never
        // add a second ushare entry; when showMerList is false the grid is left as it is.
        if (showMerList) {
            if (shopList.size() > 0) {
                for (int i = shopList.size() - 1; i >= 0; i--) {
                    if ("0".equals(shopList.get(i).getNameCode())) {
                        shopList.remove(i);
                    }
                }
            }
            shopList.add(0, new ShopInfo(ushareName, "0", R.mipmap.icon_mer_exclusive));
        }
        // Rebuilds the licence and server items and attaches the grid again.
        updateShopItems();
    }

    private void updateShopItems() {
        // Each run removes the last code "6" entry and adds a new one only when the flag is
        // "true", so at most one exists; with flag "true" [0,5,1,2,4] becomes [0,5,1,2,4,6].
        if ("true".equals(addLicenseFlag)) {
            if (shopList.size() > 0) {//移除
                for (int i = shopList.size() - 1; i >= 0; i--) {
                    if ("6".equals(shopList.get(i).getNameCode())) {
                        shopList.remove(i);
                        break;
                    }
                }
            }
            shopList.add(new ShopInfo("营业执照进件", "6", R.mipmap.icon_buslicen_income));
        } else {
            if (shopList.size() > 0) {//移除
                for (int i = shopList.size() - 1; i >= 0; i--) {
                    if ("6".equals(shopList.get(i).getNameCode())) {
                        shopList.remove(i);
                        break;
                    }
                }
            }
        }


        // All code "7" entries are removed and rebuilt in the server order from merItems; with two
        // items [..,6] becomes [..,6,7,7], and an empty or null list leaves none.
        if (ObjectUtils.isNotEmpty(merItems)) {
            Iterator<ShopInfo> iterator = shopList.iterator();
            while (iterator.hasNext()) {
                ShopInfo shopInfo = iterator.next();
                if (shopInfo.getNameCode().equals("7")) {
                    iterator.remove();
                }
            }

            for (MerYxMerNameAndOffInfo.ItemsBean app_home : merItems) {
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.setName(app_home.getTitle());
                shopInfo.setUrl(app_home.getIcon());
                shopInfo.setLink(app_home.getLink());
                shopInfo.setNameCode("7");
                shopList.add(shopInfo);
            }

        } else {
            Iterator<ShopInfo> iterator = shopList.iterator();
            while (iterator.hasNext()) {
                ShopInfo shopInfo = iterator.next();
                if (shopInfo.getNameCode().equals("7")) {
                    iterator.remove();
                }
            }
        }
        // replaceAll followed by setAdapter makes the grid show the current shopList.
        shopAdapter.replaceAll(shopList);
        gvShop.setAdapter(shopAdapter);
    }

    @Override
    public void showProduct(ContentBeanInfo dataBean) {
        // Called when showMerStatus got no status; only the first product is used.
        if (dataBean.getHeader().getSucceed()) {
            List<ContentBeanInfo.BodyBean.ContentBean> body = dataBean.getBody().getContent();
            if (body.size() > 0) {
                String reexamine = body.get(0).getReexamine_status();
                // The chain goes on only when the first product's reexamine status is "3"; any
                // other value ends it with no message.
                if (TextUtils.equals("3", reexamine)) {
                    merStatus = body.get(0).getStatus();
                    YsbUserData.getUserDataInSP().setMerStatus(merStatus);
                    if (checkMerStatusPass(merStatus)) {
                        requestHappySendAct();
                    }

                }
            }
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    /**
     * 商户状态返回
     */
    @Override
    public void showMerStatus(MerchantGetMerStatusInfo response) {
        // A failed header ends the chain silently.
        if (!response.getHeader().getSucceed()) {
            return;
        }
        // An empty status falls back to the product lookup, which may supply the status through
        // showProduct.
        if (TextUtils.isEmpty(response.getBody().getStatus())) {
            reqMerchantProduct();
        } else {
            merStatus = response.getBody().getStatus();
            YsbUserData.getUserDataInSP().setMerStatus(merStatus);
            if (checkMerStatusPass(merStatus)) {
                requestHappySendAct();
            }
        }
    }

    /**
     * 悠享开关返回
     */
    @Override
    public void showYouXiangSwitch(MerQueryYouXiangSwitchInfo response) {
        // The error text is shown before the success check, so it also runs on success.
        showError(response.getHeader().getErrMsg());
        if (!response.getHeader().getSucceed()) {
            return;
        }
        if (response.getBody() == null) {
            return;
        }
        // Stores both switch values and rebuilds the grid so the licence entry follows the new
        // flag.
        ushareSwitch = response.getBody().getUshareSwitch();
        addLicenseFlag = response.getBody().getAddBusinessLicenseMerFlag();
        updateShopItems();
    }

    @Override
    public void onYouXiangSwitchFailed() {
        // The grid is rebuilt with the values already stored.
        updateShopItems();
    }

    private void reqCouponBonus() {
        // Uses the entity id and its own map, so requestParams is not touched.
        String entity_id = YsbUserData.getInstance().getEntity_id();
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("mer_no", entity_id);
        couponPresenter.reqCouponBonusCount(requestParams);
    }

    @Override
    public void showCouponBonusCount(CouponBonusCountInfo response) {
        if (response == null) {
            return;
        }
        Logger.d("=================showCouponBonusCountSuccess:" + new Gson().toJson(response));
        // The flag, amount and text are kept for the OPE_PREFERENTIAL page and the row visibility.
        dposBonus = response.getBody().getDposBonus();
        bonusMoney = response.getBody().getMoney();
        gljDesc = response.getBody().getGljDesc();
        if ("1".equals(dposBonus)) {
            rl_amount_glj.setVisibility(View.VISIBLE);
        } else {
            rl_amount_glj.setVisibility(View.GONE);
        }
        tv_amount_glj.setText(AmountUtils.formatAmount(bonusMoney));
    }

    /**
     * 处理开心送活动状态，返回是否继续后续流程
     */
    private boolean handleHappySend(HappySendAct_Info happySendAct_info) {
        // Returns true, letting the chain go on, only when the activity status is not "1"; status
        // "1" always stops the chain.
        boolean isNext = true;
        String agreementStatus = happySendAct_info.getBody().getStatus();
        String newPopUp = happySendAct_info.getBody().getIsNewPopUp();//是否是新弹窗
        if (agreementStatus.equals("1")) {
            if (newPopUp.equals("1")) {
                String msg = happySendAct_info.getBody().getHappyReturnsText();
                if (!TextUtils.isEmpty(msg)) {
                    // split takes a regex, but "%s" has no special characters, so "Trade %s to
                    // earn 50" gives title "Trade " and reward " to earn 50", with the formatted
                    // target amount shown between them.
                    String[] temp = msg.split("%s");
                    showActivationDialog(temp[0], AmountUtils.formatTargetAmount(happySendAct_info.getBody().getTargetAmout()), temp[1]);
                }
            } else {
                // On an automatic refresh (clickType -1) the tip toast is skipped, so only user
                // taps see it.
                if (clickType != -1) {
                    ToastUtils.showToast(happySendAct_info.getBody().getTextTip());

                }
            }
            isNext = false;
        }
        return isNext;
    }

    private void showPopsOrAction() {
        // The pop-up and the pending action run only when checkReexamineTip returns true.
        boolean resultFlag = checkReexamineTip();//重新认证弹窗
        if (resultFlag) {
            //弹窗
            if (popInfo != null) {
                showIncomeReplenishDialog(popInfo);
            }
            // Runs even while the pop-up is open; with clickType -1 nothing opens.
            handleShopAction(clickType);
        }
    }

    /**
     * 显示协议签约状态
     *
     * @param agreementUrlInfo
     */
    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo agreementUrlInfo) {
        // A failed header keeps the earlier sign flag, URL and date.
        if (!agreementUrlInfo.getHeader().getSucceed()) {
            return;
        }
        agreementSignFlag = agreementUrlInfo.getBody().getIsSignAgreement();
        agreementUrl = agreementUrlInfo.getBody().getUrl();
        agreementDate = agreementUrlInfo.getBody().getDate();
    }

    private void reqAgreementStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        agreementPresenter.reqAgreementGetStatusUrl(requestParams);
    }

    // Marks the pop-up as handled for this user before opening its link and closing.
    private void onIncomeGoAction(final MerYxMerNameAndOffInfo.PopBean pop, View v) {
        SpUtils.putString("pop_code" + YsbUserData.getUserDataInSP().getUser_id(), "1");
        openWebLink(pop.getAction().getLink());
        incomeReplenishDialog.dismiss();
    }

    private void onIncomeClose(View v) {
        SpUtils.putString("pop_code" + YsbUserData.getUserDataInSP().getUser_id(), "1");
        incomeReplenishDialog.dismiss();
    }

    /**
     * 打开产品付费服务协议
     */
    private void openAgreement(View view) {
        // Both target pages get the agreement title and URL from resources.
        bundle = new Bundle();
        bundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        bundle.putString("contentType", "1");
        bundle.putString("canps_query", mContext.getString(R.string.productURL));
        bundle.putString("intent_flag", "agreement");
        // Only a signed state ("1") adds the signature image and date and opens the signed view.
        if (TextUtils.equals(agreementSignFlag, "1")) {
            bundle.putString("key_image", agreementUrl);
            bundle.putString("text", agreementDate);
            goActivity("/config/path/WebSignViewActivity", bundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", bundle);
        }
    }

    private void onAgreementConfirm(final TextView tv_productServiceAgreement_hint, View view) {
        // Reads happySendInfo, which showHappySendAct sets before the dialog is built.
        String agreementSwitch = happySendInfo.getBody().getIsAgreementSwitch();//协议开关状态 1开启
        String textTip = happySendInfo.getBody().getTextTip();//提示信息
        if (agreementSwitch.equals("1")) {
            // With the agreement switch "1" and no signature ("0") the hint appears and the dialog
            // stays open; any other case shows the tip and closes the dialog.
            if (TextUtils.equals(agreementSignFlag, "0")) {
                tv_productServiceAgreement_hint.setVisibility(View.VISIBLE);
            } else {
                tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(textTip);
                activationDialog.dismiss();
            }
        } else {
            tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(textTip);
            activationDialog.dismiss();
        }

    }


    private void dismissActivation(View v) {
        activationDialog.dismiss();
    }

    /**
     * 绑定首单激活弹窗视图
     *
     * @param title
     * @param targetTime
     * @param reward
     * @param view
     */
    private void bindActivationView(final String title, final String targetTime, final String reward, View view) {
        // Builds the message as title, coloured target amount and reward, and wires the agreement
        // link, confirm button and close button.
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_act_msg = (TextView) view.findViewById(R.id.tv_act_msg);
        TextView tv_productServiceAgreement = (TextView) view.findViewById(R.id.tv_productServiceAgreement);

        // The leading full-width spaces indent the text; only the target amount takes the unify_bg
        // colour.
        tv_act_msg.setText(SpanTextBuilder.create(mContext, "　　" + title).append(targetTime).setForegroundColor(getResources().getColor(R.color.unify_bg)).append(reward).build());
        tv_productServiceAgreement.setText(SpanTextBuilder.create(mContext, "请阅读并签署").append("《产品付费服务协议》").setForegroundColor(getResources().getColor(R.color.unify_bg)).build());
        tv_productServiceAgreement.setOnClickListener(v -> openAgreement(v));
        Button btn_confirm_goAct = view.findViewById(R.id.btn_confirm_goAct);
        TextView tv_productServiceAgreement_hint = (TextView) view.findViewById(R.id.tv_productServiceAgreement_hint);

        btn_confirm_goAct.setOnClickListener(v -> onAgreementConfirm(tv_productServiceAgreement_hint, v));
        ivClose.setOnClickListener(v -> dismissActivation(v));
    }

    /**
     * 绑定进件补充弹窗视图
     *
     * @param pop
     * @param view
     */
    private void bindIncomeView(final MerYxMerNameAndOffInfo.PopBean pop, View view) {
        // Fills the pop-up from the pop data; both buttons store the handled flag before closing.
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);

        tv_title.setText(pop.getTitle());
        tv_msg.setText(pop.getContent());

        Button btn_confirm_goAct = view.findViewById(R.id.btn_confirm_goAct);
        btn_confirm_goAct.setText(pop.getAction().getName());

        btn_confirm_goAct.setOnClickListener(v -> onIncomeGoAction(pop, v));
        ivClose.setOnClickListener(v -> onIncomeClose(v));
    }


    /**
     * 获取商品列表
     */
    private void reqMerchantProduct() {
        // Asks for the first page of products; the answer goes to showProduct.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        postMap.put("terminalNo", "");
        postMap.put("pageNum", "1");
        productPresenter.reqMerchantGetProduct(postMap);
    }

    /**
     * 获取微信公众号信息
     */
    private void reqWeChatUser() {
        // Uses the entity id as merchantNo; the answer goes to showWeChatUser.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("merchantNo", YsbUserData.getInstance().getEntity_id());
        weChatUserPresenter.reqWeChatUser(postMap);
    }


    @Override
    public void showWeChatUser(WeChatUserRsBean mWeChatUserRsBean) {
        if (mWeChatUserRsBean == null) {
            return;
        }
        Logger.d("=================showWeChatUserData::" + new Gson().toJson(mWeChatUserRsBean));
        // Only a successful answer with data replaces the stored data; otherwise the old value
        // stays.
        if (mWeChatUserRsBean.getHeader().getSucceed()) {
            WeChatUserRsBean.DataBean data = mWeChatUserRsBean.getData();
            if (data != null) {
                this.weChatUserData = data;
                data.getTitle();
                data.getPageUrl();
                data.getSubscribe();
                data.getPublicAccount();
            }
        }
    }

    @Override
    public void showMerchantNotice(String img, MerchantNoticeRsBean merchantNotice) {
        if (merchantNotice == null) {
            return;
        }
        JsonHeader.HeaderEntity header = merchantNotice.getHeader();
        MerchantNoticeRsBean.BodyBean body = merchantNotice.getBody();

        // A failed header or missing body hides the notice bar and shows the error text.
        if (!header.getSucceed() || body == null) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            showError(header.getErrMsg());
            return;
        }

        List<MerchantNoticeRsBean.BodyBean.ContentBean> content = merchantNotice.getBody().getContent();

        Logger.d("=============滚动公告 MerchantNoticeSuccess:" + new Gson().toJson(content));
        //-----------------滚动公告----------------
        if (content != null && !content.isEmpty()) {
            List<String> textList = new ArrayList<>();
            for (MerchantNoticeRsBean.BodyBean.ContentBean noticeItem : content) {
                textList.add(noticeItem.getTitle());
            }
            layoutHomeNoticesView.setVisibility(View.VISIBLE);
            // Scrolling is stopped before the list is replaced, and restarts only when there are
            // at least two titles to rotate.
            atoNoticesContent.stopScroll();
            atoNoticesContent.setText(textList.get(0));
            atoNoticesContent.setList(textList);
            if (textList.size() > 1) {
                atoNoticesContent.startScroll();
            }
            atoNoticesContent.setClickLisener(new AutoScrollTextView.ItemClickLisener() {
                @Override
                public void onClick(int i) {
                    goActivity("/me/MessageCenterDataAct");
                }
            });

            // The red-dot state is worked out only when there is at least one notice.
            String mobilePhone = YsbUserData.getInstance().getMobilephone();
            int totalElements = body.getTotalElements();
            int mess = SpUtils.getInt("mesLength", 0);
            // For the same phone the dot is set when the stored count is below the new total:
            // stored 5 and total 7 sets it, then the next answer with 7 clears it.
            if (mobilePhone.equals(SpUtils.getString("mobilePhone", ""))) {
                SpUtils.putInt("mesLength", totalElements);
                SpUtils.putString("mobilePhone", mobilePhone);
                if (mess < totalElements) {
                    SpUtils.putBoolean("redP", true);
                    iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                } else {
                    SpUtils.putBoolean("redP", false);
                    iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message));
                }
            } else {
                // A different or first phone always sets the dot and stores the new count and
                // phone.
                SpUtils.putInt("mesLength", totalElements);
                SpUtils.putString("mobilePhone", mobilePhone);
                SpUtils.putBoolean("redP", true);
                iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the fragment is shown or hidden with others; showing it again sends a smaller
        // set of refreshes than onResume, without the WeChat user, notice and coupon requests.
        super.onHiddenChanged(hidden);
        // Stored so onResume can skip its refresh while the fragment is hidden.
        this.hidden = hidden;
        if (!hidden) {
            if (!checkMerchantNo()) return;

            tv_MerName.setText(YsbUserData.getUserDataInSP().getMerchantName());
            reqStoreQueryIndex();
            reqMerYxNameAndOff();
            reqMerYxClick();
            // -1 refreshes the status without opening a page; a status other than "4" still shows
            // the status dialog.
            reqMerStatus(-1);
            reqAgreementStatus();
            reqWechatRealAuthStatus();
        }
    }

    // Written only in onHiddenChanged.
    private boolean hidden = false;

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the whole refresh; onHiddenChanged refreshes when it is shown.
        if (hidden) return;

        // Marks this as an automatic refresh so requestHappySendAct leaves the loading indicator as
        // it is.
        keepLoading = true;

        tv_MerName.setText(YsbUserData.getUserDataInSP().getMerchantName());
        if (!checkMerchantNo()) return;
        reqStoreQueryIndex();
        // Each request here clears requestParams or uses its own map, so the calls can run one
        // after another.
        reqMerStatus(-1);
        reqMerYxNameAndOff();
        reqMerYxClick();
        reqAgreementStatus();
        reqWeChatUser();
        reqMerNotice();
        reqCouponBonus();
        reqWechatRealAuthStatus();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes and drops any dialog still showing so it does not outlive the visible screen.
        if (activationDialog != null && activationDialog.isShowing()) {
            if (activationDialog.isShowing()) activationDialog.dismiss();
            activationDialog = null;
        }

        if (incomeReplenishDialog != null && incomeReplenishDialog.isShowing()) {
            if (incomeReplenishDialog.isShowing())
                incomeReplenishDialog.dismiss();
            incomeReplenishDialog = null;
        }
    }


    @OnClick({R.id.tv_amount, R.id.tv_amount_glj, R.id.ssl_merPer, R.id.tv_left_youxiang, R.id.btn_wx_auth, R.id.btn_zfb_auth})
    public void onClick(View view) {
        // Lets requestHappySendAct hide the loading indicator during this user-started chain.
        keepLoading = false;
        // Every tap here needs a merchant number; ids in the annotation without a case do nothing
        // further.
        if (!checkMerchantNo()) return;
        switch (view.getId()) {
            case R.id.tv_amount: //经营记录
                reqMerStatus(OPE_RECORD);
                break;
            case R.id.tv_amount_glj://优惠券
                reqMerStatus(OPE_PREFERENTIAL);
                break;
            case R.id.btn_wx_auth:
                // The QR page opens only after onWechatRealAuthStatus has stored a non-empty URL.
                if (!TextUtils.isEmpty(wxQrCodeUrl)) {
                    openAuthQrCode(wxQrCodeUrl, "0");
                }
                break;

            case R.id.btn_zfb_auth:
                if (!TextUtils.isEmpty(zfbQrCodeUrl)) {
                    openAuthQrCode(zfbQrCodeUrl, "1");
                }
                break;

        }
    }


}

/*
 * Shows the account page: a profile header, account balances and monthly income, a grid menu and
 * an unread-notice dot. onStart paints the header from the locally stored UserData and then calls
 * refreshAll, which fires the presenter requests. Their results come back through the view
 * callbacks (onMyAccountLoaded, onNewMyAccountLoaded, showAboutUs, showLoginSucceed, showPubData),
 * which keep the beans in fields and update the views. Menu and view clicks open screens by router
 * path, and many of them first pass checkBeRealAuth. The two eye icons keep their hidden or shown
 * state in their view tags, which the load callbacks and the click handler both read.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.ShopAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.holder.UserProfileHolder;
import com.albeza.albeza_v2.contract.BalanceJumpPresenter;
import com.albeza.albeza_v2.contract.HomePresenter;
import com.albeza.albeza_v2.mvp.contract.LoginView;
import com.albeza.albeza_v2.contract.PubDataView;
import com.albeza.albeza_v2.i.login.AboutUsPresenter;
import com.albeza.albeza_v2.i.login.AboutUsView;
import com.albeza.albeza_v2.mvp.login.LoginInfoView;
import com.albeza.albeza_v2.i.login.LoginPresenter;
import com.albeza.albeza_v2.contract.pubdata.DataPresenter;
import com.albeza.albeza_v2.contract.pubdata.MyFragmentView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.DialogFactory;
import com.albeza.albeza_v2.util.TipDialogUtils;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/MyFragment")
@PresenterBinding(presenter = {DataPresenter.class, BalanceJumpPresenter.class, LoginPresenter.class, HomePresenter
        .class, AboutUsPresenter.class})
public class MyFragment extends BaseMvpFragment implements MyFragmentView, PubDataView, LoginView, AboutUsView,
        LoginInfoView, AdapterView.OnItemClickListener {
    // The avatar is loaded in onStart and again in onUserInfoEvent. Tapping it opens the personal
    // center.
    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;
    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.iv_teamleader_act_circle)
    ImageView ivTeamleaderActCircle;
    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;
    @BindView(R.id.iv_mine_tofaster_time_flag)
    ImageView ivMineTofasterTimeFlag;
    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    // This view shows otherBalance from onMyAccountLoaded. Its cash button starts a withdrawal for
    // that account.
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;
    // This view shows profitBalance from onMyAccountLoaded. Its cash button starts a withdrawal
    // for that account.
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.tv_user_scale)
    TextView tvUserScale;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    // This view shows teamIncome from onMyAccountLoaded.
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    // This view shows myIncome from onMyAccountLoaded.
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;

    @BindView(R.id.gv_my_menu)
    ScrollGridView gvMyMenu;
    // The only grid filled in this class; initMenu gives it a new ShopAdapter each time it runs.
    @BindView(R.id.gv_new_menu)
    ScrollGridView gvNewMenu;
    @BindView(R.id.gv_my_menu_app)
    ScrollGridView gvMyMenuApp;
    @BindView(R.id.gv_my_menu_system)
    ScrollGridView gvMyMenuSystem;
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;

    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.tv_my_accountoverview_arrow)
    ImageView tvMyAccountoverviewArrow;
    @BindView(R.id.rl_my_accountoverview_arrow)
    RelativeLayout rlMyAccountoverviewArrow;
    // This view shows accountBalance, or "****" while the account eye's tag is "0".
    @BindView(R.id.tv_my_accountoverview_balance_value)
    TextView tvMyAccountoverviewBalanceValue;
    @BindView(R.id.tv_my_accountoverview_itergral_value)
    TextView tvMyAccountoverviewItergralValue;
    // The tag on this icon is the masked state for the balance: "0" means hidden, and anything
    // else, including no tag, means shown.
    @BindView(R.id.iv_my_accountoverview_eye)
    ImageView ivMyAccountoverviewEye;
    @BindView(R.id.ll_container_zh)
    LinearLayout llContainerZh;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
    @BindView(R.id.ll_personal_sy_container)
    LinearLayout llPersonalSyContainer;
    @BindView(R.id.ll_zhzl_container)
    LinearLayout llZhzlContainer;
    @BindView(R.id.tv_my_thismoth_profit_arrow)
    ImageView tvMyThismothProfitArrow;
    @BindView(R.id.rl_my_thismoth_profit_arrow)
    RelativeLayout rlMyThismothProfitArrow;
    // This view and the team value below both show "****" while the month-profit eye's tag is "0".
    @BindView(R.id.tv_my_thismoth_profit_personal_value)
    TextView tvMyThismothProfitPersonalValue;
    @BindView(R.id.tv_my_thismoth_profit_team_value)
    TextView tvMyThismothProfitTeamValue;
    // The tag on this icon holds the masked state for both month-income values, with the same
    // meaning as the account eye.
    @BindView(R.id.iv_my_thismoth_profit_eye)
    ImageView ivMyThismothProfitEye;
    // Shown or made INVISIBLE according to isIntegralShown. INVISIBLE keeps its space in the
    // layout.
    @BindView(R.id.ll_to_integral_container)
    LinearLayout llToIntegralContainer;
    @BindView(R.id.iv_news_flag)
    ImageView ivNewsFlag;
    @BindView(R.id.rl_news_container)
    RelativeLayout rlNewsContainer;
    // This dot is shown only when the stored unread-notice count is neither empty nor "0".
    @BindView(R.id.view_my_news_point)
    View viewMyNewsPoint;
    @BindView(R.id.rl_teamLeader_avtor_container)
    RelativeLayout rlTeamLeaderAvtorContainer;

    Unbinder unbinderMain;
    Unbinder unbinderProfit;
    Unbinder unbinderAccount;
    Unbinder unbinderTeam;
    Unbinder unbinderMenu;
    // Only refreshAll and onHiddenChanged call these presenters, apart from the reload on a
    // balance tap.
    @InjectPresenter
    private DataPresenter dataPresenter;
    @InjectPresenter
    BalanceJumpPresenter balancePresenter;
    @InjectPresenter
    private LoginPresenter loginPresenter;
    @InjectPresenter
    HomePresenter homePresenter;
    @InjectPresenter
    private AboutUsPresenter aboutUsPresenter;

    // Rebuilt on every initMenu call, so the grid never keeps entries from an older list.
    private ShopAdapter menuAdapter;
    // A snapshot of the stored user, set by refreshUserInfo and refreshVipInfo. onStart reads it
    // directly with no null check.
    private UserData userData = null;
    // "1" means the user has passed real-name verification. checkBeRealAuth and onStart both
    // overwrite it from storage.
    private String beRealAuth = "";

    /**
     * 菜单
     **/
    private List<ShopInfo> shopList = new ArrayList<>();
    // These defaults show until onNewMyAccountLoaded replaces them. They are kept so the eye
    // toggles can show the values again without a new request.
    private String accountBalance = "0.00";
    private String integralNum = "0";
    private String monthIncome = "0.00";
    private String monthTeamIncome = "0.00";
    // Passed as a Serializable to the balance screens. While it is null, those taps request the
    // data again instead of navigating.
    private NewMyAccountRsBean.DataBean newAccountBean;
    // Supplies the balance account numbers for withdrawals. While it is null, both cash buttons do
    // nothing after the verification check.
    private MyAccountRsBean.DataBean myAccountBean;
    // Set only by showAboutUs with a non-null result. The rules menu item reads it.
    private AboutUsRsBean.DataBean aboutUsBean;

    // Both cash buttons use the main color when normal and the pressed color for both the pressed
    // and disabled states, so a disabled button looks like a pressed one.
    private void initBackgroundColors() {
        llAccountinfo.setBackgroundColor(ColorUtils.getMainColor(mContext));
        cbtnMyCashFrzhye.setNormalBackgroundColor(ColorUtils.getMainColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));

        cbtnMyCashYxzhye.setNormalBackgroundColor(ColorUtils.getMainColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ColorUtils.getPressedColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ColorUtils.getPressedColor(mContext));
    }

    // Fills the VIP views the same way refreshVipInfo does. It also sets the integral entry's
    // visibility and rebuilds the menu, so it is the fuller of the two refreshes.
    private void refreshUserInfo() {
        userData = UserData.getUserDataInSP();
        tvMyLeval.setText(userData.getFastVipLevelText());
        // The rate text is wrapped in brackets, so a rate text of "A" shows as "(A)".
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime());
        tvMyUserTime.getPaint().setFakeBoldText(true);
        // Only the exact string "1" shows the badge; null or any other value hides it.
        if ("1".equals(userData.getChangeColor())) {
            ivMineTofasterTimeFlag.setVisibility(View.VISIBLE);
        } else {
            ivMineTofasterTimeFlag.setVisibility(View.GONE);
        }

        // A null or empty VIP level text hides the whole block instead of showing an empty label.
        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }
        if (isIntegralShown()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        initMenu();
    }

    // Clears shopList before adding, so repeated calls never duplicate entries. Seven entries are
    // always added, and an eighth only when the stored pub data has chain status set. Each label
    // must match a case string in onItemClick, or tapping it does nothing.
    private void initMenu() {
        menuAdapter = new ShopAdapter(mContext, null, R.layout.item_mine_girdview);
        shopList.clear();
        shopList.add(new ShopInfo("我的订单", R.mipmap.my_purchase));
        shopList.add(new ShopInfo("我的交易", R.mipmap.icon_my_transaction));
        shopList.add(new ShopInfo("实名认证", R.mipmap.my_name));
        shopList.add(new ShopInfo("银行卡", R.mipmap.my_card));
        shopList.add(new ShopInfo("收货地址", R.mipmap.my_address));
        shopList.add(new ShopInfo("授权证书", R.mipmap.my_certificate));
        shopList.add(new ShopInfo("展业守则", R.mipmap.my_rule));
        // Each step of the chain is checked for null, so with no instance or no pub data the chain
        // entry is simply left out.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null && UserData
                .getInstance().getPubDataBean().isChainStatus()) {
            shopList.add(new ShopInfo("账户上链", R.mipmap.icon_blockchain));
        }

        // The adapter is made with null data and then filled from shopList through replaceAll.
        menuAdapter.replaceAll(shopList);
        gvNewMenu.setAdapter(menuAdapter);
        // A transparent selector removes the grid's default press highlight.
        gvNewMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvNewMenu.setOnItemClickListener(this);
    }

    // Starts the home, about-us, account, login-info and page-data requests, whose results arrive
    // through the view callbacks. The integral and notice refreshes use whatever pub data is
    // stored right now; showPubData runs them again when new pub data is delivered.
    private void refreshAll() {
        homePresenter.loadHomeData();
        aboutUsPresenter.loadAboutUs();
        //my页面余额、我的收益等
        balancePresenter.loadAccountData();
        refreshLoginInfo();
        refreshIntegralShow();
        refreshNoticeRedPoint();
        loadData();
    }

    // True only for the exact role "itoc". It reads the store twice.
    private boolean isItocRole() {
        return UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP()
                .getUserRole());
    }

    // Returns false when no pub data is stored, which hides the integral entry and blocks its
    // click.
    private boolean isIntegralShown() {
        //是否显示积分
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        if (dataBean != null) {
            return dataBean.isShowIntegral();
        } else {
            return false;
        }
    }

    /**
     * 刷新用户等级数据
     */
    private void refreshVipInfo() {
        // Called from showLoginSucceed. It rereads storage instead of using the login result, and
        // returns without changes if no stored user is found.
        userData = UserData.getUserDataInSP();
        if (userData == null) {
            return;
        }
        // 用户等级，名称
        tvMyLeval.setText(userData.getFastVipLevelText());
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime());
        tvMyUserTime.getPaint().setFakeBoldText(true);
        if ("1".equals(userData.getChangeColor())) {
            ivMineTofasterTimeFlag.setVisibility(View.VISIBLE);
        } else {
            ivMineTofasterTimeFlag.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }
    }

    // Also called from refreshAll, onHiddenChanged and showPubData, so the entry tracks the latest
    // stored pub data.
    private void refreshIntegralShow() {
        com.orhanobut.logger.Logger.d("============refreshIntegralShowData");
        if (isIntegralShown()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
    }

    // For example, a count of "3" shows the dot, while "0", an empty string, a null count or
    // missing pub data all hide it.
    private void refreshNoticeRedPoint() {
        com.orhanobut.logger.Logger.d("============refreshNoticeViewRedPointData");
        //公告显示红点
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null) {
            String unReadNoticeNum = UserData.getInstance().getPubDataBean().getUnReadNoticeNum();
            if (!TextUtils.isEmpty(unReadNoticeNum) && !TextUtils.equals("0", unReadNoticeNum)) {
                viewMyNewsPoint.setVisibility(View.VISIBLE);
            } else {
                viewMyNewsPoint.setVisibility(View.GONE);
            }
        } else {
            viewMyNewsPoint.setVisibility(View.GONE);
        }
    }

    // Groups the two refreshes that depend only on stored pub data, for showPubData.
    private void refreshIntegralAndNotice() {
        refreshIntegralShow();
        refreshNoticeRedPoint();
    }

    private void refreshLoginInfo() {
        loginPresenter.loadUserInfo();
    }

    /**
     * 检查实名认证
     **/
    private boolean checkBeRealAuth() {
        // Any value other than "1", including null, counts as unverified. A one-button dialog is
        // then built whose button opens the verification screen, and false tells the caller to
        // stop. A new dialog is built on each failing call and shown only if it is non-null and
        // not already showing.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogFactory.buildOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    // Colors go first, then the stored user info and the menu.
    @Override
    protected void initView() {
        initBackgroundColors();
        refreshUserInfo();
    }

    @Override
    public void showAboutUs(AboutUsRsBean.DataBean dataBean) {
        // A null result is ignored, so a bean loaded earlier is kept.
        if (dataBean == null) {
            return;
        }
        aboutUsBean = dataBean;
    }

    @Override
    public void showHint(String message) {

    }

    // Public so callers outside this class can also trigger the page-data query.
    public void loadData() {
        dataPresenter.queryMyData();
    }

    @Override
    public void onMyAccountLoaded(MyAccountRsBean.DataBean dataBean, int flag) {
        if (dataBean == null) {
            return;
        }
        myAccountBean = dataBean;
        // 余额信息
        tvMySy.setText(AmountFormatter.format(dataBean.getMyIncome()));
        tvTotalIncome.setText(AmountFormatter.format(dataBean.getTeamIncome()));
        tvMyFrzhye.setText(AmountFormatter.format(dataBean.getProfitBalance()));
        tvMyYxzhye.setText(AmountFormatter.format(dataBean.getOtherBalance()));
    }

    @Override
    public void onMessage(String msg) {
    }

    // Receives UserProfileHolder events on the Otto bus. Only non-empty fields are applied, so an
    // event carrying only a nickname leaves the avatar as it was.
    @Subscribe
    public void onUserInfoEvent(UserProfileHolder event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.getHeadImg())) {
            com.bumptech.glide.Glide.with(mContext).load(event.getHeadImg()).into(ivHead);
        }
        if (!TextUtils.isEmpty(event.getNickName())) {
            tvAgentName.setText(event.getNickName());
        }
    }


    @Override
    public void onNewMyAccountLoaded(NewMyAccountRsBean.DataBean dataBean, int type) {
        if (dataBean == null) {
            return;
        }
        app.shop.config.log.LogUtils.log("=======showNewMyAccountData：：" + new Gson().toJson(dataBean));
        newAccountBean = dataBean;
        accountBalance = dataBean.getAccountBalance();
        integralNum = dataBean.getIntegralNum();
        // Until an eye icon is first tapped its tag is null, so freshly loaded values are shown
        // unmasked.
        if ("0".equals(ivMyAccountoverviewEye.getTag())) {
            tvMyAccountoverviewBalanceValue.setText("****");
        } else {
            tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "0.00" : AmountUtils.formatMoney
                    (AmountUtils.normalize(accountBalance)));
        }
        // The integral count is never masked. An empty count shows "0", and any other count is
        // normalized but not formatted as money.
        tvMyAccountoverviewItergralValue.setText(TextUtils.isEmpty(integralNum) ? "0" : AmountUtils
                .normalize(integralNum));

        monthIncome = dataBean.getMonthIncome();
        monthTeamIncome = dataBean.getMonthTeamIncome();
        if ("0".equals(ivMyThismothProfitEye.getTag())) {
            tvMyThismothProfitPersonalValue.setText("****");
            tvMyThismothProfitTeamValue.setText("****");
        } else {
            tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "0.00" : AmountUtils
                    .formatMoney(AmountUtils.normalize(monthIncome)));
            tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "0.00" : AmountUtils
                    .formatMoney(AmountUtils.normalize(monthTeamIncome)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This repeats refreshAll's requests when the fragment is shown again, except aboutUsPresenter.loadAboutUs().
        // aboutUsBean therefore keeps the value from the last onStart.
        if (!hidden) {
            // These steps repeat the ones in refreshAll, each with the same effect.
            com.orhanobut.logger.Logger.d("=====if=====MyFragment===onHiddenChanged:" + hidden);
            homePresenter.loadHomeData();
            refreshLoginInfo();
            // 余额信息
            balancePresenter.loadAccountData();
            // 刷新积分显示
            refreshIntegralShow();
            // 公告红点显示
            refreshNoticeRedPoint();
            loadData();
        } else {
            com.orhanobut.logger.Logger.d("=====else====MyFragment====onHiddenChanged:" + hidden);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back from the grid's adapter by position, and the switch dispatches on
        // its display name.
        ShopInfo dataBean = (ShopInfo) parent.getAdapter().getItem(position);
        if (dataBean == null) {
            return;
        }
        switch (dataBean.getName()) {
            case "我的订单":
                goActivity("/home/PurchaseOrderActs");
                break;
            case "我的交易":
                // Each verification-gated case returns before navigating while the user is
                // unverified; checkBeRealAuth has already shown its dialog by then.
                if (!checkBeRealAuth())
                    return;
                goActivity("/home/TransactionQueryAct");
                break;
            case "我的优惠券":
                if (!checkBeRealAuth())
                    return;
                break;
            case "实名认证":
                goActivity("/me/AuthBindCardAct");
                break;
            case "银行卡":
                if (!checkBeRealAuth())
                    return;
                goActivity("/me/MySettleCardAct");
                break;
            case "收货地址":
                goActivity("/me/RecevingAddressAct");
                break;
            case "授权证书":
                if (!checkBeRealAuth())
                    return;
                // The token comes from YsbUserData rather than UserData. It is appended as the
                // LOGIN_TOKEN query parameter to the base URL plus "user/getMyAuthorization", and
                // the image screen loads that URL.
                String loginToken = YsbUserData.getUserDataInSP().getToken();
                String myAuthorizationUrl = RetrofitManager.getInstance().getBaseUrl() + "user/getMyAuthorization?LOGIN_TOKEN=" + loginToken;
                // mBundle is replaced on each use, so no keys carry over from an earlier tap.
                mBundle = new Bundle();
                mBundle.putString("title", "授权证书");
                mBundle.putString("image_url", myAuthorizationUrl);
                mBundle.putString("intent_flag", "image_url");
                goActivity("/me/ImageLoadAct", mBundle);
                break;
            case "展业守则":
                // This is filled only by showAboutUs after aboutUsPresenter.loadAboutUs() answers. Until then it is
                // null, and the tap shows a toast instead of opening the page.
                AboutUsRsBean.DataBean aboutUsBean = this.aboutUsBean;
                if (aboutUsBean == null) {
                    ToastUtils.showToast("数据异常请重试！");
                    return;
                }
                // The rules text is passed as rich-text content under "canps_query", and
                // intent_flag names that same key.
                String promoteRule = aboutUsBean.getPromoteRule();
                Bundle bundle = new Bundle();
                bundle.putString("title", "展业守则");
                bundle.putString("canps_query", promoteRule);
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            case "推广海报":
                if (!checkBeRealAuth())
                    return;
                mBundle = new Bundle();
                mBundle.putString("title", "推广海报");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "帮助中心":
                goActivity("/home/MonthlySalaryInvitealliesAct");
                break;
            case "积分管理":
                goActivity("/integral/MyIntegralAct");
                break;
            case "账户上链":
                if (!checkBeRealAuth()) {
                    return;
                }
                goActivity("/blockchain/BlockChainRecordAct");
                break;
            case "团队采购订单":
                if (!checkBeRealAuth()) {
                    return;
                }
                goActivity("/me/TeamPurchaseOrderAct");
                break;
            case "设置密码":
                goActivity("/me/Setting");
                break;
            case "关于我们":
                goActivity("/apppages/AboutMeAct");

                break;
            case "团队管理":
                if (!checkBeRealAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs. All refreshing happens in onStart and onHiddenChanged.
        app.shop.config.log.LogUtils.log("=====onResume:");
    }

    @Override
    public void onStart() {
        // Runs on every start. The header is painted from storage first, and refreshAll then
        // requests fresh data.
        super.onStart();
        com.orhanobut.logger.Logger.d("==============onStart");
        // 头像
        com.bumptech.glide.Glide.with(mContext).load(UserData.getUserDataInSP().getHeadImg()).placeholder(R.mipmap.icon_personal2).error(R
                .mipmap.icon_personal2).into(ivHead);
        //是否展示团长活动图标
        if ("1".equals(userData.getTeamLeaderFlag()) || isItocRole()) {
            ivTeamleaderActCircle.setVisibility(View.VISIBLE);
            if (isItocRole()) {
                ivTeamleaderActCircle.setBackgroundResource(R.mipmap.icon_itoc_flag);
            } else if ("1".equals(userData.getTeamLeaderFlag())) {
                ivTeamleaderActCircle.setBackgroundResource(R.mipmap.icon_tz);
            }
        } else {
            ivTeamleaderActCircle.setVisibility(View.GONE);
        }
        // 代理商名称
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if ("1".equals(beRealAuth)) {
            if (!TextUtils.isEmpty(userData.getUserName())) {
                tvAgentName.setText(userData.getUserName());
            }
        } else {
            if (!TextUtils.isEmpty(userData.getNickName())) {
                tvAgentName.setText(userData.getNickName());
            }
        }
        // 用户等级，名称
        if (!TextUtils.isEmpty(userData.getVipLevel())) {
            tvNumberLeval.setText(userData.getVipLevelText() + " (" + userData.getRateShowName() + ")");
        }
        // 邀请码
        if (!TextUtils.isEmpty(userData.getInviteCode())) {
            tvInviteCodeValue.setText(userData.getInviteCode());
        }
        //刷新
        refreshAll();
    }

    // A single handler for all listed view ids; the switch picks the action by the clicked view's
    // id.
    @OnClick({R.id.iv_me_personal, R.id.iv_right, R.id.ll_to_integral_container, R.id.cbtn_my_cash_frzhye, R.id
            .cbtn_my_cash_yxzhye,
            R.id.rl_my_sy, R.id.rl_my_thismoth_profit_arrow, R.id.ll_personal_sy_container, R.id
            .iv_my_sy_explain,

            R.id.ll_zhzl_container, R.id.rl_my_accountoverview_arrow,
            R.id.rl_total_income, R.id.iv_total_income_explain, R.id.iv_my_thismoth_profit_eye, R.id
            .iv_my_accountoverview_eye,


            R.id.rl_news_container, 2131298343})
    public void onViewClicked(View view) {
        // These are the tag values the eye toggles write. onNewMyAccountLoaded checks for the same
        // "0".
        String shownTag = "1";
        String hiddenTag = "0";
        switch (view.getId()) {
            case R.id.rl_news_container:
                goActivity("/me/NewsCenterDataAct");
                break;
            case R.id.iv_me_personal:
                goActivity("/home/PersonalCenterAct");
                break;
            case R.id.iv_right:
                goActivity("/me/Setting");
                break;
            // A withdrawal needs verification and a loaded myAccountBean. The account number is
            // turned into a String through concatenation before being sent as balanceType.
            case R.id.cbtn_my_cash_frzhye:
                if (!checkBeRealAuth())
                    return;
                if (myAccountBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", myAccountBean.getProfitBalanceNo() + "");
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.cbtn_my_cash_yxzhye:
                if (!checkBeRealAuth())
                    return;
                if (myAccountBean == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("title", "其它账户提现");
                bundle.putString("balanceType", myAccountBean.getOtherBalanceNo() + "");
                goActivity("/me/AccountProfitTixianActivity", bundle);
                break;
            case R.id.rl_my_sy:
                if (!checkBeRealAuth())
                    return;
                goActivity("/me/AccountActivity");
                break;
            case R.id.iv_my_sy_explain:
                if (!checkBeRealAuth())
                    return;
                showTipDialog("我的收益：我的累计收益");
                break;
            case R.id.rl_total_income:
                if (!checkBeRealAuth())
                    return;
                break;
            case R.id.iv_total_income_explain:
                if (!checkBeRealAuth())
                    return;
                showTipDialog("累计收益：团队累计收益");
                break;
            case R.id.iv_my_accountoverview_eye:

                // The tag value "0" means the figures are hidden. Any other tag, including none,
                // counts as visible, so the first tap masks the value and sets the tag to "0".
                if (!hiddenTag.equals(ivMyAccountoverviewEye.getTag())) {
                    // The tag is set along with the icon and the masked text, so a later
                    // onNewMyAccountLoaded keeps the value hidden.
                    ivMyAccountoverviewEye.setTag(hiddenTag);
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyAccountoverviewBalanceValue.setText("****");
                } else {
                    ivMyAccountoverviewEye.setTag(shownTag);
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    // Restores the stored balance with the same normalize-and-format path as the
                    // load callback.
                    tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "0" : AmountUtils
                            .formatMoney(AmountUtils
                                    .normalize(accountBalance)));
                }
                break;
            case R.id.iv_my_thismoth_profit_eye:

                // Uses the same tag scheme as the account eye, but masks and restores both
                // month-income values together.
                if (!hiddenTag.equals(ivMyThismothProfitEye.getTag())) {
                    ivMyThismothProfitEye.setTag(hiddenTag);
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyThismothProfitPersonalValue.setText("****");
                    tvMyThismothProfitTeamValue.setText("****");

                } else {
                    ivMyThismothProfitEye.setTag(shownTag);
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "0" : AmountUtils
                            .formatMoney
                                    (AmountUtils
                                            .normalize(monthIncome)));
                    tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "0" : AmountUtils
                            .formatMoney
                                    (AmountUtils
                                            .normalize(monthTeamIncome)));
                }
                break;
            // If the account bean is not loaded yet, the tap only requests it again and stops; the
            // user must tap again once onNewMyAccountLoaded has run.
            case R.id.ll_zhzl_container:
                if (!checkBeRealAuth())
                    return;
                if (newAccountBean == null) {
                    balancePresenter.loadAccountData();
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("newMyAccount", newAccountBean);
                goActivity("/me/BalanceAllActivity", bundle);
                break;
            case R.id.rl_my_accountoverview_arrow:
                if (!checkBeRealAuth())
                    return;
                // Same guard as the account-summary container, but it opens the single-balance
                // screen instead of the full list.
                if (newAccountBean == null) {
                    balancePresenter.loadAccountData();
                    return;
                }
                bundle = new Bundle();
                bundle.putSerializable("newMyAccount", newAccountBean);
                goActivity("/me/BalanceActivity", bundle);
                break;
            // This arrow and the personal-income container below both open profit statistics on
            // tab "0".
            case R.id.rl_my_thismoth_profit_arrow:
                if (!checkBeRealAuth())
                    return;
                bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);
                break;
            case R.id.ll_personal_sy_container:
                if (!checkBeRealAuth())
                    return;
                bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);
                break;
            // Needs both verification and integral display. When integral is hidden, a verified
            // user's tap does nothing.
            case R.id.ll_to_integral_container:
                if (!checkBeRealAuth())
                    return;
                if (isIntegralShown()) {
                    goActivity("/integral/MyIntegralAct");
                }
                break;

        }
    }

    // Thin wrapper so every explain icon shows its text in the same tip dialog.
    private void showTipDialog(String dialogTipDetail) {
        TipDialogUtils.showTip(mContext, dialogTipDetail);
    }

    @Override
    public void showLoginSucceed(LoginInfo dataBean) {
        // A null result is ignored. Otherwise the VIP views are refreshed from storage, not from
        // the login result.
        if (dataBean == null) {
            return;
        }
        refreshVipInfo();
    }

    @Override
    public void showPubData(PubDataInfo.DataBean dataBean) {
        // The pub data is saved into the stored user first, because the integral and notice
        // refreshes read it back from storage. Any exception thrown during those view refreshes is
        // caught and dropped, and the saved data stays.
        if (dataBean != null) {
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(dataBean);
            userDataInSP.saveUserInfo();
            try {
                refreshIntegralAndNotice();
            } catch (Exception e) {
            }

        }
    }

}

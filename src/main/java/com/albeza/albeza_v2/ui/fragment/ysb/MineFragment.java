/*
 * Shows the merchant's profile (name, masked phone, an editable name) and a menu whose entries
 * mostly open only after a chain of server checks. A gated tap runs requestMerStatus with a type,
 * which is kept in currentClickType. From there the chain goes showMerStatus, then
 * ensureMerStatus, then requestHappySendAct, then showHappySendAct and checkHappySendPopup, then
 * proceedNextStep, checkReexamineTip and finally openPageByFlag, which picks the page from that
 * stored type. An empty status detours through requestMerchantProduct and showProduct before
 * rejoining the chain. On resume or when shown again, the fragment refreshes the name switch,
 * agreement status, merchant status (with type -1, which opens no page), the aggregate-payment
 * entry and, on resume only, the user-center flags. Responses write shared fields (service phones,
 * agreement state, activity flags) that dialogs and later steps read.
 */
package com.albeza.albeza_v2.ui.fragment.ysb;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanTextBuilder;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.address.MerStatusPresenter;
import com.albeza.albeza_v2.address.MerStatusView;
import com.albeza.albeza_v2.i.login.AgreementStatusPresenter;
import com.albeza.albeza_v2.i.login.AgreementStatusView;
import com.albeza.albeza_v2.i.login.MergeSettleStatusPresenter;
import com.albeza.albeza_v2.i.login.MergeSettleStatusView;
import com.albeza.albeza_v2.merchant3.MerchantNamePresenter;
import com.albeza.albeza_v2.merchant3.MerchantNameView;
import com.albeza.albeza_v2.mvp.ClickMenuPresenter;
import com.albeza.albeza_v2.mvp.ClickMenuView;
import com.albeza.albeza_v2.mvp.HappySendActPresenter;
import com.albeza.albeza_v2.mvp.HappySendActView;
import com.albeza.albeza_v2.mvp.UserCenterPresenter;
import com.albeza.albeza_v2.mvp.UserCenterView;
import com.albeza.albeza_v2.presenter.merchant2.YxMerNameAndOffPresenter;
import com.albeza.albeza_v2.presenter.merchant2.YxMerNameAndOffView;
import com.albeza.albeza_v2.presenter.merchant3.ProductPresenter;
import com.albeza.albeza_v2.presenter.merchant3.ProductView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.view.HorizontalItemView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import app.shop.config.log.LogUtils;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/home/MineFragment")
@PresenterBinding(presenter = {ClickMenuPresenter.class, UserCenterPresenter.class, AgreementStatusPresenter.class, MerStatusPresenter.class, HappySendActPresenter.class, ProductPresenter.class, MergeSettleStatusPresenter.class
        , YxMerNameAndOffPresenter.class, MerchantNamePresenter.class
})
public class MineFragment extends BaseMvpFragment implements AgreementStatusView, MerStatusView, HappySendActView, ProductView, MergeSettleStatusView, UserCenterView
        , ClickMenuView, YxMerNameAndOffView, MerchantNameView {

    // These codes are stored in currentClickType by requestMerStatus and dispatched in
    // openPageByFlag. Background refreshes use -1 instead, which matches no case there, so a
    // refresh runs the checks but opens nothing.
    private static final int REQ_TYPE_ONE = 1;
    private static final int REQ_TYPE_TWO = 2;//交易流水
    private static final int REQ_TYPE_THREE = 3;//结算卡设置
    private static final int REQ_TYPE_FIVE = 5;//商户地址
    private static final int REQ_TYPE_SIX = 6;
    private static final int REQ_TYPE_SEVEN = 7;//我的签约
    private static final int REQ_TYPE_EIGHT = 8;
    private static final int REQ_TYPE_NINE = 9;//收益钱包
    private static final int REQ_TYPE_SIXTEEN = 16;//快乐返
    private static final int REQ_TYPE_SEVENTEEN = 17;//我的信用卡
    private static final int REQ_TYPE_EIGHTEEN = 18;//消息中心
    private static final int REQ_TYPE_NINETEEN = 19;//资金保险
    private static final int REQ_TYPE_TWENTY = 20;//投诉&建议
    private static final int REQ_TYPE_TWENTY_ONE = 21;//助农聚合支付
    //----------------按钮
    @BindView(R.id.ssl_trades)
    ShapeLinearLayout sslTrades;
    @BindView(R.id.ssl_mySettleCard)
    ShapeLinearLayout sslMySettleCard;
    @BindView(R.id.ssl_profit_wallet)
    ShapeLinearLayout ssl_profit_wallet;
    //---------------菜单item
    @BindView(R.id.stv_address)
    SuperTextView stvAddress;
    @BindView(R.id.stv_MyAgreement)
    SuperTextView stvMyAgreement;
    @BindView(R.id.stv_call)
    SuperTextView stvCall;
    @BindView(R.id.stv_feed_back)
    SuperTextView stv_feed_back;
    @BindView(R.id.stv_setting)
    SuperTextView stvSetting;
    @BindView(R.id.stv_consolidatedpayment)
    SuperTextView stvConsolidatedpayment;
    @BindView(R.id.stv_credit_card)
    SuperTextView stv_credit_card;
    @BindView(R.id.stv_insure)
    SuperTextView stv_insure;
    @BindView(R.id.iv_mesage_right)
    ImageView ivMesageRight;
    @BindView(R.id.tv_message_right)
    TextView tv_message_right;
    @BindView(R.id.rl_message_center_container)
    RelativeLayout rl_message_center_container;
    //----------------
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.tv_mer_phone)
    TextView tvMerPhone;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.rl_time_limited_move_container)
    RelativeLayout rlTimeLimitedMoveContainer;
    @BindView(R.id.hv_time_limited_move)
    HorizontalItemView hvTimeLimitedMove;

    //----------------
    private int currentClickType = 0;//记录当前点击菜单
    // Filled by showAgreementStatus. openAgreementPage treats "1" as signed, and
    // onAgreementSwitchClick treats only "0" as unsigned.
    private String isSignAgreement = "0";//是否已签约协议：1-已签约
    private String agreementUrl = "";//我的协议url

    private String agreementDate = "";//我的协议签约时间

    // Both phones come from showAgreementStatus. When both are empty the call entry is hidden, and
    // the call dialog hides whichever row is empty.
    private String agentServicePhone = "";//代理商客服电话
    private String ysServicePhone = "";//平台客服电话

    // Shared by updateMerchantName, requestAgreementStatus, requestMerStatus and
    // requestMerNameAndOff. Each one clears it before filling, so keys from an earlier request do
    // not travel with the next one. The other requests build their own maps.
    private Map<String, Object> requestParams = new HashMap<>();
    private ActionPhotoDialog actionPhotoDialog;

    @InjectPresenter
    private UserCenterPresenter userCenterPresenter;

    @InjectPresenter
    private ClickMenuPresenter clickMenuPresenter;

    @InjectPresenter
    private AgreementStatusPresenter agreementPresenter;

    @InjectPresenter
    private MerStatusPresenter merStatusPresenter;

    // Holds the last status read from either showMerStatus or showProduct, and is mirrored into
    // the cached user data.
    private String merStatus = "";//商户入件后的状态
    private boolean isSilentLoad = false;//静默加载
    // Rebuilt on each showHappyReturnsDialog call and dropped in onStop while showing. The
    // dialog's button handlers dereference it directly.
    private CommomDialog happyReturnsDialog;//快乐返弹窗
    private CommomDialog callPhoneDialog;//电话客服

    @InjectPresenter
    HappySendActPresenter happySendActPresenter;
    // Stored before the popup check so the dialog's confirm button can later read the agreement
    // switch and tip text from it.
    private HappySendAct_Info happySendActInfo;//快乐返活动响应
    @InjectPresenter
    ProductPresenter productPresenter;
    @InjectPresenter
    MergeSettleStatusPresenter mergeSettlePresenter;
    @InjectPresenter
    private YxMerNameAndOffPresenter merNamePresenter;
    @InjectPresenter
    private MerchantNamePresenter updateNamePresenter;
    private CommomDialog editMerNameDialog = null;
    // Updated by onHiddenChanged. onResume returns early while this is true, so a hidden fragment
    // sends no refresh requests.
    private boolean isHiddenPage = false;
    // Both flags are set from showUserCenter. A light status of "1" makes the happy-returns page
    // entry also call requestClickMenu.
    private String hlfMenuStatus = "0";//喜报入口客户端显示状态:0-隐藏,1-显示
    private String hlfLightStatus = "0";//商户是否点亮快乐返标识

    Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        refreshNameEditIcon();
        hvTimeLimitedMove.setAlertIv(R.mipmap.my_time_limited_move);
        hvTimeLimitedMove.showAlertIv(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. The @BindView fields stay null until ButterKnife
        // binds them to this view, so no view access may happen before this returns.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // When the fragment is shown again it repeats the onResume refreshes, except the
        // user-center request. It leaves isSilentLoad as it was. If the merchant number is
        // missing, checkMerchantNo shows its dialog and nothing is requested.
        super.onHiddenChanged(isHidden);
        isHiddenPage = isHidden;
        if (!isHidden) {
            if (!checkMerchantNo()) return;
            requestMerNameAndOff();
            requestAgreementStatus();//获取当前签约商户号状态
            // With type -1, a status of "4" leads to requestHappySendAct. checkHappySendPopup
            // suppresses its toast for -1, and if the chain gets as far as openPageByFlag, the -1
            // falls to the default case. The once-only re-examine tip can still appear on the way.
            requestMerStatus(-1);//获取商户入件后的状态
            requestMergeSettleStatus();//是否显示聚合支付
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The red point is updated before the merchant-number check, so it refreshes even for an
        // unauthenticated merchant.
        if (isHiddenPage) return;
        updateRedPointVisibility();
        // Requests started from a resume are silent. onClick resets this to false, and
        // requestHappySendAct reads it to decide whether to hide the loading indicator.
        isSilentLoad = true;
        if (!checkMerchantNo()) return;
        requestMerNameAndOff();
        requestAgreementStatus();//获取当前签约商户号状态
        requestMerStatus(-1);//获取商户入件后的状态
        requestMergeSettleStatus();//是否显示聚合支付
        requestUserCenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        // refreshMerName leaves the text alone when the cached name is empty, and the phone is
        // shown through the masking helper.
        refreshMerName();
        tvMerPhone.setText(InputFormatUtils.maskPhoneNumber(YsbUserData.getUserDataInSP().getMobilephone()));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only dialogs that are currently showing are dismissed and released. A dialog that exists
        // but is not showing keeps its reference.
        if (happyReturnsDialog != null && happyReturnsDialog.isShowing()) {
            if (happyReturnsDialog.isShowing()) {
                happyReturnsDialog.dismiss();
            }
            happyReturnsDialog = null;
        }
        if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
            if (callPhoneDialog.isShowing()) {
                callPhoneDialog.dismiss();
            }
            callPhoneDialog = null;
        }
        if (editMerNameDialog != null && editMerNameDialog.isShowing()) {
            if (editMerNameDialog.isShowing()) {
                editMerNameDialog.dismiss();
            }
            editMerNameDialog = null;
        }
    }

    private void updateRedPointVisibility() {
        // The unread flag is only consulted when the stored "mobilePhone" equals the logged-in
        // user's phone. For example, if stored "A" differs from current "B", the red point keeps
        // whatever visibility it had.
        String mobilePhone = SpUtils.getString("mobilePhone", "");
        String username = YsbUserData.getInstance().getMobilephone();
        if (username.equals(mobilePhone)) {
            //true表示有消息未读,显示红点,false表示没有消息未读,隐藏红点
            boolean isRead = SpUtils.getBoolean("redP", false);
            if (isRead) {
                tv_message_right.setVisibility(View.VISIBLE);
            } else {
                tv_message_right.setVisibility(View.GONE);
            }
        }
    }

    // Gated entries first run checkMerchantNo, then requestMerStatus with their type, and the page
    // opens only after the response chain. Agreement, feedback, settings and call act at once.
    @OnClick({R.id.ssl_trades, R.id.ssl_mySettleCard, R.id.ssl_profit_wallet, R.id.stv_consolidatedpayment,
            R.id.stv_MyAgreement, R.id.stv_call,
            R.id.stv_address, R.id.stv_feed_back, R.id.stv_setting, R.id.tv_mer_name, R.id.stv_credit_card,
            R.id.stv_insure, R.id.rl_message_center_container, R.id.hv_time_limited_move, 2131296905
    })
    public void onClick(View v) {
        // A tap marks the next requests as user-driven, which is the reverse of what onResume
        // sets.
        isSilentLoad = false;
        switch (v.getId()) {
            case R.id.ssl_trades:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_TWO);//获取商户入件后的状态
                break;
            case R.id.ssl_mySettleCard:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_THREE);//结算卡设置
                break;
            case R.id.ssl_profit_wallet:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_NINE);//收益钱包
                break;
            case R.id.hv_time_limited_move:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_SIXTEEN);//快乐返
                break;
            case R.id.rl_message_center_container:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_EIGHTEEN);//消息中心
                break;
            case R.id.stv_credit_card:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_SEVENTEEN);//我的信用卡
                break;
            case R.id.stv_insure:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_NINETEEN);//资金保险
                break;
            case R.id.stv_MyAgreement:
                goActivity("/me/AgreementAct", mBundle = new Bundle());
                break;
            case R.id.stv_address:
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_FIVE);//商户地址
                break;
            case R.id.stv_call://电话
                onStop();//关闭弹窗
                showCallPhoneDialog();
                break;
            case R.id.stv_feed_back:
                goActivity("/mp/FeedbackActivity");
                break;
            case R.id.stv_setting:
                onStop();//关闭弹窗
                goActivity("/me/Setting");
                break;
            case R.id.stv_consolidatedpayment://助农聚合支付
                if (!checkMerchantNo()) return;
                requestMerStatus(REQ_TYPE_TWENTY_ONE);//助农聚合支付
                break;
            case R.id.tv_mer_name:
                // Name editing needs the server switch cached by showYxMerNameAndOff. A non-empty
                // triple-photo message blocks editing and is shown as a toast instead.
                if (!YsbUserData.getUserDataInSP().isUpdateMerchantNameSwitch()) {
                    return;
                }
                String errMsg = YsbUserData.getUserDataInSP().getTriplePhotoMsg();
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                    return;
                }
                showEditMerNameDialog();
                break;
            default:
        }
    }


    private boolean checkReexamineTip() {
        // A flag other than "1" lets the flow continue. When it is "1", the first call stores the
        // "show_reexamine_tip" marker, shows the message and returns false, so that tap opens no
        // page. Later calls find the marker and return true.
        String reexamine = YsbUserData.getUserDataInSP().getIsReexamineTip();
        String reexamineMsg = YsbUserData.getUserDataInSP().getReexamineTipMsg();
        if (!"1".equals(reexamine)) {
            return true;
        }
        //复审提示只展示一次
        if (!SpUtils.getBoolean("show_reexamine_tip")) {
            SpUtils.put("show_reexamine_tip", true);
            AppUtils.showTipDialog(mContext, reexamineMsg);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 请求快乐返
     */
    private void requestHappySendAct() {
        if (!isSilentLoad) {
            hideLoading();
        }
        // The result comes back through showHappySendAct, which continues the navigation chain.
        happySendActPresenter.sendHappyActivity(YsbUserData.getUserDataInSP().getEntity_id(), "1", "1");
    }

    //是否展示快乐返、显示弹窗
    @Override
    public void showHappySendAct(HappySendAct_Info bodyBean) {
        // A failed header ends the chain here with no message, so the tapped page does not open.
        if (!bodyBean.getHeader().isSucceed()) {
            return;
        }
        happySendActInfo = bodyBean;
        //活动开启时弹窗或提示，否则进入下一步
        if (checkHappySendPopup(bodyBean)) {
            proceedNextStep();
        }

    }

    //活动开启时展示快乐返弹窗或提示，返回是否继续后续操作
    private boolean checkHappySendPopup(HappySendAct_Info bodyBean) {
        // Status "1" means the activity is on, and the method then returns false, which stops
        // navigation. That happens with the popup when isNewPopUp is "1" and the text is
        // non-empty, or with a toast for user taps (type not -1). Any other status returns true so
        // proceedNextStep runs.
        String status = bodyBean.getBody().getStatus();
        String isNewPopUp = bodyBean.getBody().getIsNewPopUp();
        if (status.equals("1")) {
            if (isNewPopUp.equals("1")) {
                String happyReturnsText = bodyBean.getBody().getHappyReturnsText();
                if (!TextUtils.isEmpty(happyReturnsText)) {
                    //文案中的%s替换为目标金额
                    String[] texts = happyReturnsText.split("%s", -1);
                    showHappyReturnsDialog(texts[0], AmountUtils.formatAmount(bodyBean.getBody().getTargetAmout()),
                            texts.length > 1 ? texts[1] : "");
                }
            } else if (currentClickType != -1) {
                ToastUtils.showShort(bodyBean.getBody().getTextTip());
            }
            return false;
        }
        return true;
    }

    //获取商户的入件后状态
    @Override
    public void showMerStatus(MerchantGetMerStatusInfo response) {
        // Every menu gate passes through here. An empty status falls back to the signed-product
        // list. Otherwise only status "4" lets the flow continue. Settle-card setup (type 3) opens
        // directly here without the happy-returns check. Every other type goes through
        // requestHappySendAct first, and so does type 3 when it arrives through the product list.
        if (!response.getHeader().getSucceed()) {
            return;
        }
        // An empty status falls back to the signed-product list, whose handler showProduct applies
        // the same "4" check.
        if (TextUtils.isEmpty(response.getBody().getStatus())) {
            requestMerchantProduct();
        } else {
            // The status is stored both in this field and in the cached user data before the
            // check.
            merStatus = response.getBody().getStatus();
            YsbUserData.getUserDataInSP().setMerStatus(merStatus);
            if (!ensureMerStatus(merStatus)) return;
            if (currentClickType == REQ_TYPE_THREE) {
                goActivity("/resterpwd/MyServerSettleActivity");
            } else {
                requestHappySendAct();
            }
        }
    }

    //获取代理商查询签名地址、协议状态
    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo response) {
        if (!response.getHeader().getSucceed()) {
            return;
        }
        agentServicePhone = response.getBody().getAgentServicePhone();
        ysServicePhone = response.getBody().getYsServicePhone();
        isSignAgreement = response.getBody().getIsSignAgreement();
        agreementUrl = response.getBody().getUrl();
        agreementDate = response.getBody().getDate();
        if (TextUtils.isEmpty(agentServicePhone) && TextUtils.isEmpty(ysServicePhone)) {
            stvCall.setVisibility(View.GONE);
        } else {
            stvCall.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showYxMerNameAndOff(MerYxMerNameAndOffInfo response) {
        if (!response.getHeader().getSucceed()) {
            return;
        }
        boolean updateMerchantNameSwitch = response.getBody().isUpdateMerchantNameSwitch();
        String merchantName = response.getBody().getMerchantName();
        String triplePhotoMsg = response.getBody().getTriplePhotoMsg();
        // The values are written to the cache first because refreshMerName and refreshNameEditIcon
        // read from the cache, not from this response.
        YsbUserData.getUserDataInSP().setUpdateMerchantNameSwitch(updateMerchantNameSwitch);
        YsbUserData.getUserDataInSP().setMerchantName(merchantName);
        YsbUserData.getUserDataInSP().setTriplePhotoMsg(triplePhotoMsg);
        refreshMerName();
        refreshNameEditIcon();
    }

    @Override
    public void onYxMerNameAndOffFailed() {

    }

    @Override
    public void showMerchantNameUpdated(String errMsg) {
        // The message passed in is toasted, the edit dialog is closed if open, and the name is
        // re-requested so showYxMerNameAndOff repaints the header.
        ToastUtils.showShort(errMsg);
        if (editMerNameDialog != null && editMerNameDialog.isShowing()) {
            editMerNameDialog.dismiss();
            editMerNameDialog = null;
        }
        requestMerNameAndOff();
    }


    //商户签约产品列表返回
    @Override

    public void showProduct(ContentBeanInfo dataBean) {
        // Only the first product in the list is examined. The chain continues only when its
        // re-examine status is "3" and its status passes ensureMerStatus. An empty list or another
        // re-examine status ends the tap silently.
        if (dataBean.getHeader().getSucceed()) {
            if (dataBean.getBody().getContent().size() > 0) {
                String reexamineStatus = dataBean.getBody().getContent().get(0).getReexamine_status();
                if (TextUtils.equals("3", reexamineStatus)) {
                    merStatus = dataBean.getBody().getContent().get(0).getStatus();
                    YsbUserData.getUserDataInSP().setMerStatus(merStatus);
                    if (!ensureMerStatus(merStatus)) return;
                    requestHappySendAct();
                }
            }

        } else {
            ToastUtils.showShort(dataBean.getHeader().getErrMsg());
        }
    }

    //商户助农聚合查询请求返回
    @Override
    public void showMergeSettleStatus(MergeSettleStatusInfo dataBean) {
        // TextUtils.equals treats null as not equal to "1", so a missing status hides the entry.
        // The header's success flag is not checked here.
        if (TextUtils.equals("1", dataBean.getBody().getStatus())) {
            stvConsolidatedpayment.setVisibility(View.VISIBLE);

        } else {
            stvConsolidatedpayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserCenter(UserCenterRsBean mUserCenterRsBean) {
        Logger.d("===============showUserCenter:" + new Gson().toJson(mUserCenterRsBean));
        // The response is logged before the null check.
        if (mUserCenterRsBean == null) {
            return;
        }

        if (mUserCenterRsBean.getHeader().getSucceed()) {
            UserCenterRsBean.BodyBean body = mUserCenterRsBean.getBody();
            if (body == null) {
                return;
            }
            hlfMenuStatus = body.getHlfActivityMerchantRewardMenuStatus();
            hlfLightStatus = body.getHlfActivityMerchantRewardLightStatus();
            // Menu status "1" shows the entry, and then the light status drives both the alert
            // icon and the host activity's red dot. Any other menu status only hides the entry,
            // leaving the icon and the dot as they were. The cast requires the host to be
            // MainAutoActivity.
            if ("1".equals(hlfMenuStatus)) {
                //显示喜报入口
                rlTimeLimitedMoveContainer.setVisibility(View.VISIBLE);
                if ("1".equals(hlfLightStatus)) {
                    //已点亮
                    hvTimeLimitedMove.showAlertIv(true);
                    ((MainAutoActivity) getActivity()).showRedDot(true);
                } else {
                    hvTimeLimitedMove.showAlertIv(false);
                    ((MainAutoActivity) getActivity()).showRedDot(false);
                }
            } else {
                //隐藏喜报入口
                rlTimeLimitedMoveContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showClickMenu(ClickMenuRsBean mClickMenuRsBean) {
        // The response is only logged; the red dot was already cleared when the request was sent.
        Logger.d("===============showClickMenu:" + new Gson().toJson(mClickMenuRsBean));
    }

    //----------------点击跳转H5页面钱包协议
    private void openAgreementPage(View view) {
        // mBundle is rebuilt on each tap. A signed merchant ("1") gets the sign page with the
        // agreement URL and date, and any other value gets the plain agreement page.
        mBundle = new Bundle();
        mBundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        mBundle.putString("contentType", "1");
        mBundle.putString("canps_query", mContext.getString(R.string.productURL));
        mBundle.putString("intent_flag", "agreement");
        if (TextUtils.equals(isSignAgreement, "1")) {
            mBundle.putString("key_image", agreementUrl);//我的协议地址
            mBundle.putString("text", agreementDate);//签约日期时间
            goActivity("/config/path/WebSignViewActivity", mBundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", mBundle);
        }
    }

    //----------------点击确认按钮
    private void onAgreementSwitchClick(final TextView tvProductServiceAgreementHint, View view) {
        // When the agreement switch is "1" and the merchant is unsigned ("0"), the hint is shown
        // and the dialog stays open. In every other case the tip is toasted and the dialog closes.
        String isAgreementSwitch = happySendActInfo.getBody().getIsAgreementSwitch();
        String contentAlterText = happySendActInfo.getBody().getTextTip();
        if (isAgreementSwitch.equals("1")) {
            if (TextUtils.equals(isSignAgreement, "0")) {
                tvProductServiceAgreementHint.setVisibility(View.VISIBLE);
            } else {
                tvProductServiceAgreementHint.setVisibility(View.INVISIBLE);
                ToastUtils.showShort(contentAlterText);
                happyReturnsDialog.dismiss();
            }
        } else {
            tvProductServiceAgreementHint.setVisibility(View.INVISIBLE);
            ToastUtils.showShort(contentAlterText);
            happyReturnsDialog.dismiss();
        }
    }

    //----------------点击'关闭'快乐返消失
    private void dismissHappyDialog(View view) {
        // The dialog is created with cancel disabled, so this close icon and the confirm path are
        // its exits.
        happyReturnsDialog.dismiss();
    }

    //----------------快乐返弹窗自定义布局
    private void bindHappyReturnsView(String happyReturnsText, String targetAmout, String happyReturnsText2, View view) {
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_actMsg = (TextView) view.findViewById(R.id.tv_act_msg);
        TextView tv_productServiceAgreement = (TextView) view.findViewById(R.id.tv_productServiceAgreement);
        // The message is indented by two full-width spaces, with the target amount coloured
        // between the text before and after %s.
        tv_actMsg.setText(SpanTextBuilder.getBuilder(mContext, "　　" + happyReturnsText)
                .append(targetAmout).setForegroundColor(getResources().getColor(R.color.unify_bg))
                .append(happyReturnsText2).create());
        //-----------协议内容
        tv_productServiceAgreement.setText(SpanTextBuilder.getBuilder(mContext, "请阅读并签署")
                .append("《产品付费服务协议》").setForegroundColor(getResources().getColor(R.color.unify_bg)).create());
        //-----------点击产品付费服务协议
        tv_productServiceAgreement.setOnClickListener(v -> openAgreementPage(v));
        //-----------确定按钮
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm_goAct);
        TextView tvProductServiceAgreementHint = (TextView) view.findViewById(R.id.tv_productServiceAgreement_hint);
        btnConfirm.setOnClickListener(v -> onAgreementSwitchClick(tvProductServiceAgreementHint, v));
        //-----------关闭弹窗
        iv_close.setOnClickListener(v -> dismissHappyDialog(v));
    }

    //----------请求商户签约产品列表
    private void requestMerchantProduct() {
        // Asks for the first page of signed products with an empty terminal number. The result
        // lands in showProduct.
        Map<String, Object> maps = new HashMap<>();
        maps.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        maps.put("terminalNo", "");
        maps.put("pageNum", "1");
        productPresenter.reqMerchantGetProduct(maps);
    }

    //获取商户助农聚合查询请求
    private void requestMergeSettleStatus() {
        // Uses its own map, so it is unaffected by the shared requestParams.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        mergeSettlePresenter.reqMergeSettleStatus(requestMap);
    }

    private void updateMerchantName(String newName) {
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        requestParams.put("merchantName", newName);
        // The presenter's result comes back through showMerchantNameUpdated, which closes the edit
        // dialog.
        updateNamePresenter.updateMerchantName(requestParams);
    }

    //获取代理商查询签名地址、协议状态
    private void requestAgreementStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        agreementPresenter.reqAgreementGetStatusUrl(requestParams);
    }

    /**
     * 加载用户中心数据
     */
    private void requestUserCenter() {
        Map<String, Object> map = new HashMap<>();
        // The entity id is sent under the "merchantNo" key, unlike the requests that send the
        // merchant number.
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        userCenterPresenter.reqUserCenter(map);
    }

    /**
     * 我的按钮、菜单点亮红点接口
     */
    private void requestClickMenu() {
        ((MainAutoActivity) getActivity()).showRedDot(false);
        // The red dot is hidden before the request is sent, so it disappears even if the request
        // fails.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        map.put("menuCode", "hlf_activity_merchant_order_merchant");
        clickMenuPresenter.reqClickMenu(map);
    }

    //获取商户入件后的状态
    private void requestMerStatus(final int onClick) {
        // The type is stored before sending because showMerStatus reads it when the reply arrives.
        // A newer call overwrites it, so replies are routed by the most recent call's type.
        currentClickType = onClick;
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        merStatusPresenter.reqMerchantGetMerStatus(requestParams);
    }

    private void requestMerNameAndOff() {
        requestParams.clear();
        requestParams.put("merchantNo", YsbUserData.getUserDataInSP().getMerchantNo());
        // The response is handled in showYxMerNameAndOff, which updates the cached name, switch
        // and photo message.
        requestParams.put("source", "1");
        merNamePresenter.reqMerYxMerNameAndOff(requestParams);
    }

    private void refreshNameEditIcon() {
        if (YsbUserData.getUserDataInSP().isUpdateMerchantNameSwitch()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_edit_mer);
            // setCompoundDrawables draws with the drawable's existing bounds, so bounds are set to
            // its intrinsic minimum size first, followed by 5dp padding.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMerName.setCompoundDrawables(null, null, drawable, null);
            tvMerName.setCompoundDrawablePadding(DensityUtils.dp2px(5.0F));
        } else {
            tvMerName.setCompoundDrawables(null, null, null, null);
        }
    }

    private void refreshMerName() {
        // An empty cached name leaves the current text in place instead of blanking it.
        if (!TextUtils.isEmpty(YsbUserData.getUserDataInSP().getMerchantName())) {
            tvMerName.setText(YsbUserData.getUserDataInSP().getMerchantName());
        }
    }

    private boolean ensureMerStatus(String merStatus) {
        // Only status "4" passes. Any other value shows the status dialog, and its callback
        // re-runs requestMerStatus with the same type, restarting the chain. For example, status
        // "2" on the wallet tap (type 9) shows the dialog, then re-queries with 9.
        if (!"4".equals(merStatus)) {
            AppUtils.showMerchantStatusDialog(mContext, merStatus, new AppUtils.OnResultListener() {
                @Override
                public void onResult(String result) {
                    LogUtils.log("====状态：status" + result);
                    requestMerStatus(currentClickType);
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * 通过商户号判断商户是否认证
     *
     * @return 是否认证
     */
    private boolean checkMerchantNo() {
        // An empty merchant number means the merchant has not been authenticated. The auth dialog
        // is shown and callers abort.
        if (TextUtils.isEmpty(YsbUserData.getUserDataInSP().getMerchantNo())) {
            AppUtils.showAuthRequiredDialog(getActivity());
            return false;
        }
        return true;
    }

    /**
     * 每个页面的触发事件
     */
    private void proceedNextStep() {
        // When the re-examine tip shows for the first time, the page is skipped on this pass.
        if (!checkReexamineTip()) {
            return;
        }
        openPageByFlag(currentClickType);
    }

    private void openPageByFlag(int openFlag) {
        // Type 3 opens the same page as the direct route in showMerStatus. Types with no case,
        // including -1, reach the default case and do nothing.
        LogUtils.log("ShopeNextStepByOpenFlag====onClick:" + openFlag);
        switch (openFlag) {
            case REQ_TYPE_TWO://交易流水
                goActivity("/resterpwd/RecordActivity");
                break;
            case REQ_TYPE_THREE://结算卡设置
                goActivity("/resterpwd/MyServerSettleActivity");
                break;
            case REQ_TYPE_FIVE://商户地址
                goActivity("/resterpwd/MyBusinessNewAddressAct");
                break;
            case REQ_TYPE_SEVEN://我的协议
                goActivity("/me/AgreementAct", mBundle = new Bundle());
                break;
            case REQ_TYPE_NINE://收益钱包
                goActivity("/wallet/ProfitMoneyActivity");
                break;

            case REQ_TYPE_SIXTEEN://快乐返
                // When the merchant is lit up, the red dot is cleared and reported to the server
                // before the page opens.
                if ("1".equals(hlfLightStatus)) {
                    requestClickMenu();//关闭我的按钮、菜单红点接口
                }
                goActivity("/ysb/HappyReturnActivity");
                break;
            case REQ_TYPE_SEVENTEEN://我的信用卡
                ToastUtils.showShort("我的信用卡");
                break;
            case REQ_TYPE_EIGHTEEN://消息中心
                goActivity("/me/MessageCenterDataAct");
                break;
            case REQ_TYPE_NINETEEN://资金保险
                ToastUtils.showShort("资金保障服务");
                break;
            case REQ_TYPE_TWENTY://投诉&建议
                goActivity("/mp/FeedbackActivity");
                break;
            case REQ_TYPE_TWENTY_ONE://助农聚合支付
                goActivity("/ui/activity/ysb/ConsolidatedPaymentActivity");
                break;
            default:
                break;

        }
    }

    //-----------拨打电话
    private void callPhone(String telPhone) {
        // Empty numbers are ignored. ACTION_DIAL opens the dialer with the number filled in and
        // does not place the call.
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + telPhone));
        mContext.startActivity(intent);
    }

    //----------快乐返弹窗
    private void showHappyReturnsDialog(String happyReturnsText, String targetAmout, String happyReturnsText2) {
        // Any previous dialog is dismissed and released before a new one is built, so only one
        // exists at a time.
        if (happyReturnsDialog != null) {
            if (happyReturnsDialog.isShowing()) {
                happyReturnsDialog.dismiss();
            }
            happyReturnsDialog = null;
        }
        happyReturnsDialog = CommomDialog.with(mContext);
        happyReturnsDialog.setCancelable(false);
        happyReturnsDialog.setCanceledOnTouchOutside(false);
        Window window = happyReturnsDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The width is 60% of the screen, for example 1080px wide gives 648px. It cannot be
        // dismissed by back or outside taps.
        wlp.width = (int) (width * 0.6f);
        window.setAttributes(wlp);
        happyReturnsDialog.setView(R.layout.activity_firstactivation)
                .setViewListener(view -> bindHappyReturnsView(happyReturnsText, targetAmout, happyReturnsText2, view))
                .show();
    }

    //----------点击电话客服
    private void showCallPhoneDialog() {
        // Rows with an empty phone are hidden. Tapping a row dials its trimmed text, and the
        // acknowledge button closes the dialog only if it is showing.
        callPhoneDialog = CommomDialog.with(mContext).setView(R.layout.dialog_common_to_callphone)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        TextView tvCallPhone1 = (TextView) view.findViewById(R.id.tv_callphone1);
                        TextView tvCallPhone2 = (TextView) view.findViewById(R.id.tv_callphone2);
                        TextView ctbOneOk = (TextView) view.findViewById(R.id.ctb_one_ok);
                        if (TextUtils.isEmpty(ysServicePhone)) {
                            tvCallPhone1.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(agentServicePhone)) {
                            tvCallPhone2.setVisibility(View.GONE);
                        }
                        tvCallPhone1.setText(ysServicePhone);
                        tvCallPhone2.setText(agentServicePhone);

                        //------平台服务电话
                        tvCallPhone1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callPhone(tvCallPhone1.getText().toString().trim());
                            }
                        });
                        //------代理商服务电话
                        tvCallPhone2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callPhone(tvCallPhone2.getText().toString().trim());
                            }
                        });
                        //------点击'知道了'
                        ctbOneOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
                                    callPhoneDialog.dismiss();
                                }
                            }
                        });
                    }
                });
        callPhoneDialog.show();
        callPhoneDialog.setCanceledOnTouchOutside(true);

    }

    private void showEditMerNameDialog() {
        // A showing dialog is replaced, so repeated taps do not stack dialogs.
        if (editMerNameDialog != null && editMerNameDialog.isShowing()) {
            editMerNameDialog.dismiss();
            editMerNameDialog = null;
        }
        editMerNameDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_edit_mer)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        EditText etMerName = view.findViewById(R.id.et_mer_name);
                        Button ctbConfirm = view.findViewById(R.id.ctb_confirm);
                        CustomButton ctbCancel = view.findViewById(R.id.ctb_cancel);
                        ctbCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                editMerNameDialog.dismiss();
                            }
                        });
                        ctbConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty trimmed name is rejected with a toast. A valid one is
                                // sent, and the dialog stays open until showMerchantNameUpdated
                                // dismisses it.
                                String merName = etMerName.getText().toString().trim();
                                if (TextUtils.isEmpty(merName)) {
                                    ToastUtils.showShort("请输入要修改的名称");
                                    return;
                                }
                                updateMerchantName(merName);
                            }
                        });
                    }
                });
        editMerNameDialog.setCanceledOnTouchOutside(true);
        editMerNameDialog.show();
    }

}

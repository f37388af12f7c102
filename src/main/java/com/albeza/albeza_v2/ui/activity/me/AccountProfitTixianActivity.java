/*
 * Withdraws money from a balance account to a bound settlement card. initData requests the
 * balance-type data and starts the card flow: with a cached bank list it asks for settlement cards
 * at once, otherwise it fetches banks first, and showBankList and onBankListFailed both then
 * request the cards. showBankCards attaches bank logos by bank code and preselects the first card,
 * and a popup lets the user pick another. On submit the amount is checked against the available
 * balance, the fee is computed from the profit parameter type, and the amount, card and fee
 * details go to the confirm route.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputFormatUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.BalanceTypeRsBean;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.contract.BalanceTypePresenter;
import com.albeza.albeza_v2.contract.BalanceTypeView;
import com.albeza.albeza_v2.mvp.card.CardListPresenter;
import com.albeza.albeza_v2.mvp.card.BindCheckView;
import com.albeza.albeza_v2.mvp.card.SettleCardPresenter2;
import com.albeza.albeza_v2.mvp.card.SettleCardView;
import com.albeza.albeza_v2.util.BankCardSelectPopup;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * title:余额提现界面
 */
@Route(path = "/me/AccountProfitTixianActivity")
@PresenterBinding(presenter = {SettleCardPresenter2.class, CardListPresenter.class, BalanceTypePresenter.class})
public class AccountProfitTixianActivity extends BaseMvpActivity implements BindCheckView, SettleCardView, BalanceTypeView, BankCardSelectPopup.OnBankCardSelectListener {

    // Handles the bank list request (reqBankList), whose result arrives in showBankList or
    // onBankListFailed.
    @InjectPresenter
    CardListPresenter mPresenter;
    // Requests the bound settlement cards, which are delivered to showBankCards.
    @InjectPresenter
    SettleCardPresenter2 mBankPresenter;
    // Loads the balance-type data for the current balanceType, which is delivered to
    // showBalanceType.
    @InjectPresenter
    BalanceTypePresenter mCardPresenter;

    // Bank metadata matched by bank code to give each card a logo and background; filled from
    // SpUtils in initData or from showBankList.
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();
    private List<BankCardInfo.DataBean> cardList = new ArrayList<>();//所有的结算卡
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rl_tixian_back)
    RelativeLayout rlTixianBack;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_bank_user_name)
    TextView tvBankUserName;
    @BindView(R.id.iv_bank_name)
    TextView ivBankName;
    @BindView(R.id.tv_ke_tixian)
    TextView tvKeTixian;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.iv_profit_money)
    ImageView ivProfitMoney;
    //账户余额容器
    @BindView(R.id.rl_accountBalance_container)
    RelativeLayout rlAccountBalanceContainer;
    //账户余额
    @BindView(R.id.tv_accountBalance_value)
    TextView tvAccountBalanceValue;
    //预调账金额
    @BindView(R.id.rl_preAdjustedAmount_container)
    RelativeLayout rlPreAdjustedAmountContainer;
    @BindView(R.id.tv_preAdjustedAmount_value)
    TextView tvPreAdjustedAmountValue;

    //选择的余额类型
    private String balanceType = "";
    //选中的结算卡
    private BankCardInfo.DataBean selectedCard = null;
    //账户可用余额
    private String availableBalance = "0.00";
    //页面标题
    private String pageTitle = "";
    // Created lazily on the first tap of the card row and reused afterwards; while it is showing,
    // dispatchTouchEvent swallows every touch on the activity.
    private BankCardSelectPopup mGuidePopup;
    //余额类型对象数据(包含手续费计算参数)
    private BalanceTypeRsBean.DataBean balanceTypeData = null;
    //实际需支付的手续费
    private String actualFee = "0.00";
    //提现规则说明信息(手续费规则描述)
    private String feeMessage = "";
    private String tipText = "";

    /**
     * 计算手续费
     */
    private void computeFee(String profitType) {
        // Only called after the submit handler has checked that balanceTypeData and its profit
        // parameter are non-null.
        BalanceTypeRsBean.DataBean.ProfitParamBean profitParam = balanceTypeData.getProfitParam();
        // Returning here leaves actualFee and feeMessage as they were after the previous call, or
        // at their initial values.
        if (profitParam == null) {
            return;
        }
        // Each branch sets actualFee to a fee amount string for the current input and feeMessage
        // to a readable rule; any other type leaves actualFee unchanged.
        switch (profitType) {
            case "0":
                //固定费用
                actualFee = AmountUtils.format(profitParam.getFixedIncome());
                feeMessage = "每笔固定" + actualFee + "元";
                break;
            case "1":
                //费率(根据金额实时变动)
                String fixedRate = profitParam.getFixedRate();
                // The fee scales with the amount, e.g. input 1000 at rate 0.006 gives a fee of 6;
                // the message shows the rate times 100 as a percentage.
                actualFee = AmountUtils.multiply(getMoneyInput(), "" + fixedRate);
                feeMessage = "每笔手续费" + AmountUtils.format(Double.parseDouble(fixedRate) * 100 + "") + "%";
                break;
            case "2":
                //费率 + 固定手续费
                fixedRate = profitParam.getFixedRate();
                String fixedFee = AmountUtils.format(profitParam.getFixedIncome());
                // Fixed part plus rate part, e.g. fixed 2 and rate 0.006 on 1000 gives 2 + 6 = 8.
                actualFee = AmountUtils.add(fixedFee, AmountUtils.multiply(getMoneyInput(), fixedRate));
                actualFee = AmountUtils.format(actualFee);
                feeMessage = "每笔" + AmountUtils.formatDouble(Double.parseDouble(fixedRate) * 100) + "%+" + AmountUtils.format(fixedFee) + "元";
                break;
            case "3":
                //手续费 + 最小手续费(收费取大)
                fixedRate = profitParam.getFixedRate();
                String minFee = profitParam.getLowerIncome();
                minFee = AmountUtils.format(minFee);
                actualFee = AmountUtils.multiply(getMoneyInput(), "" + fixedRate);
                //手续费(根据费率计算的手续费) <= 最低手续费 则使用最小手续费收费
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee)) {
                    actualFee = minFee;
                }
                actualFee = AmountUtils.format(actualFee);
                feeMessage = "每笔" + AmountUtils.formatDouble(Double.parseDouble(fixedRate) * 100) + "%,最低" + AmountUtils.format(minFee) + "元";
                break;
            case "4":
                //根据费率计算手续费，按最低和最高进行设置 (最低手续费 <= 手续费<= 最高手续费)
                fixedRate = profitParam.getFixedRate();
                minFee = profitParam.getLowerIncome();
                minFee = AmountUtils.format(minFee);
                //最高手续费
                String maxFee = profitParam.getUpperIncome();
                maxFee = AmountUtils.format(maxFee);
                //手续费
                actualFee = AmountUtils.multiply(getMoneyInput(), "" + fixedRate);
                //检测手续费是否在合理范围内
                if (Double.parseDouble(actualFee) <= Double.parseDouble(minFee)) {
                    actualFee = minFee;
                }
                // E.g. 10000 at 0.006 gives 60; with a maximum of 25 the fee becomes 25.
                if (Double.parseDouble(actualFee) >= Double.parseDouble(maxFee)) {
                    actualFee = maxFee;
                }
                actualFee = AmountUtils.format(actualFee);
                feeMessage = "每笔" + AmountUtils.formatDouble(Double.parseDouble(fixedRate) * 100) + "%, 最低" + AmountUtils.format(minFee) + "元, 最高" + AmountUtils.format(maxFee) + "元";
                break;
            default:

                break;
        }
        // The prefix is added after the switch, so it also applies when no branch matched.
        feeMessage = "提现手续费: " + feeMessage;
    }

    // Trimmed amount text, or "0.00" when empty, so the rate-based fee branches multiply a zero
    // amount rather than an empty string.
    private String getMoneyInput() {
        if (!TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            return etMoney.getText().toString().trim();
        } else {
            return "0.00";
        }
    }

    /***
     * 获取string的后四位
     * @param string 原字符串
     * @return 后四位内容
     */
    private String getLastFour(String string) {
        // Strings longer than four characters are cut to their last four, e.g. "6222021234" gives
        // "1234"; shorter strings come back whole.
        String tempStr;
        if (string.length() > 4) {
            tempStr = string.substring(string.length() - 4);
        } else {
            tempStr = string;
        }
        return tempStr;
    }

    // Caches the data for fee computation and the "withdraw all" button, and fills the hint,
    // available amount, title, account balance and pre-adjusted rows.
    @Override
    public void showBalanceType(BalanceTypeRsBean.DataBean mData) {
        if (mData == null) {
            return;
        }
        //缓存余额类型信息
        this.balanceTypeData = mData;
        String remark = mData.getRemark();
        //可用余额
        availableBalance = mData.getAvailableBalance();
        if (remark != null && !TextUtils.isEmpty(remark)) {
            tvHint.setText("" + remark);
        }
        //不含提现手续费的可提现金额
        tvKeTixian.setText(AmountUtils.formatMoney(availableBalance) + "元");
        //余额类型标题
        if (!TextUtils.isEmpty(mData.getBalanceTypeName())) {
            tvTitle.setText(mData.getBalanceTypeName());
        }
        //账户余额
        String balance = mData.getBalance();
        if (!TextUtils.isEmpty(balance)) {
            tvAccountBalanceValue.setText("" + AmountUtils.formatMoney(balance) + "元");
        }
        //预调账金额
        String adjustOutAmount = mData.getAdjustOutAmount();
        // The pre-adjusted row appears only for a strictly positive amount; zero, empty or
        // negative values hide it.
        if (!TextUtils.isEmpty(adjustOutAmount) && AmountUtils.toDouble(adjustOutAmount) > 0) {
            tvPreAdjustedAmountValue.setText(AmountUtils.formatMoney(adjustOutAmount) + "元");
            rlPreAdjustedAmountContainer.setVisibility(View.VISIBLE);
        } else {
            rlPreAdjustedAmountContainer.setVisibility(View.GONE);
        }
    }

    // Stores the list under the key "bankInfoList" so the next initData can skip this request, and
    // then moves on to the card request.
    @Override
    public void showBankList(List<BankInfo.DataBean> mData) {
        this.bankInfoList = mData;
        //缓存银行列表信息
        SpUtils.putList(mData, "bankInfoList");
        //获取已绑定的所有结算卡(卡类型:结算卡/提现卡)
        mBankPresenter.reqSettleCardList();
    }

    // The card request still runs on failure; the cards then show the default bank icon because no
    // logo can be matched.
    @Override
    public void onBankListFailed() {
        //获取已绑定的所有结算卡(卡类型:结算卡/提现卡)
        mBankPresenter.reqSettleCardList();
    }

    // Popup callback that replaces the selection and redraws the card row in the same "bank name
    // account name (tail digits)" format as showBankCards.
    @Override
    public void onBankCardSelected(BankCardInfo.DataBean mData) {
        if (mData == null) {
            return;
        }
        selectedCard = mData;
        tvBankUserName.setText(mData.getBankName() + " " + mData.getAccountName() + "(尾号:" + InputFormatUtils.lastFourDigits(mData.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext)
                    .load(selectedCard.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so nothing beneath the open popup reacts to touches.
        if (mGuidePopup != null && mGuidePopup.isShowing()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the programmatic setText calls from the "withdraw
                // all" and clear buttons.
                String inputMoney = s.toString().trim();
                if (TextUtils.isEmpty(inputMoney)) {
                    // The clear icon is only visible when there is text to clear.
                    ivCloseMoney.setVisibility(View.INVISIBLE);
                } else {
                    ivCloseMoney.setVisibility(View.VISIBLE);
                }
                // tvBalance is shown only when the input exceeds the available balance, e.g. input
                // 150 against 100 gives a difference of 50 > 0, so it shows; 100 against 100 keeps
                // it hidden.
                if (TextUtils.isEmpty(inputMoney) || TextUtils.isEmpty(availableBalance)) {
                    tvBalance.setVisibility(View.INVISIBLE);
                } else {
                    double diff = AmountUtils.toDouble(inputMoney) - AmountUtils.toDouble(availableBalance);
                    if (diff > 0) {
                        tvBalance.setVisibility(View.VISIBLE);
                    } else {
                        tvBalance.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The balance type comes from the launching bundle and is later forwarded to the confirm
        // screen.
        balanceType = bundle.getString("balanceType");
        //请求余额类型对象
        mCardPresenter.loadBalanceType(balanceType);
        bankInfoList = SpUtils.getList("bankInfoList");
        boolean bankListEmpty = AppUtils.isListEmpty(bankInfoList);
        // An empty cache means bank logos are fetched first, and showBankList then chains to the
        // card request.
        if (bankListEmpty) {
            //获取银行列表信息
            mPresenter.reqBankList();
        } else {
            //获取已绑定的所有结算卡(卡类型:结算卡/提现卡)
            mBankPresenter.reqSettleCardList();
        }
    }

    @Override
    protected void initView() {
        pageTitle = bundle.getString("title");
        if (!TextUtils.isEmpty(pageTitle)) {
            tvTitle.setText(pageTitle);
        }
        // The hint gets its own 16sp size, independent of the text size used for the typed amount.
        SpannableString ss = new SpannableString("请输入提现金额");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);//设置字体大小 true表示单位是sp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etMoney.setHint(new SpannedString(ss));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_profit_tixian;
    }

    @Override
    protected String setTitle() {
        return "分润账户提现";
    }

    @Override
    public void showBankCards(List<BankCardInfo.DataBean> mData) {
        // With no cards selectedCard stays null, so submit stops at the "select a card" toast.
        if (AppUtils.isListEmpty(mData)) {
            return;
        }
        boolean bankListEmpty = AppUtils.isListEmpty(bankInfoList);
        if (!bankListEmpty) {
            // Cards and banks are compared pairwise; if several banks share a code, the last
            // match's logo wins.
            for (BankCardInfo.DataBean card : mData) {
                for (BankInfo.DataBean bank : bankInfoList) {
                    if (TextUtils.equals(card.getBankCode(), bank.getBankCode())) {
                        //银行logo
                        card.setIconUrl(bank.getLogo());
                        card.setBgUrl(bank.getBackgroundImg());
                    }
                }
            }
        }
        //结算卡
        BankCardInfo.DataBean card = mData.get(0);
        //界面选中结算卡
        selectedCard = card;
        tvBankUserName.setText(card.getBankName() + " " + card.getAccountName() + "(尾号:" + InputFormatUtils.lastFourDigits(card.getAccountNo()) + ")");
        if (!TextUtils.isEmpty(selectedCard.getIconUrl())) {
            Glide.with(mContext)
                    .load(card.getIconUrl())
                    .placeholder(R.mipmap.ic_bank_default).into(ivBankIcon);
        } else {
            ivBankIcon.setImageResource(R.mipmap.ic_bank_default);
        }
        // Appends rather than replaces, so repeated deliveries accumulate in the list the popup
        // shows.
        this.cardList.addAll(mData);
    }

    @OnClick({R.id.rl_tixian_back, R.id.iv_close_money, R.id.btn_tx, R.id.tv_tixian_all, R.id.tv_preAdjustedAmount_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The tap only explains, in a message, what the pre-adjusted amount means.
            case R.id.tv_preAdjustedAmount_value:
                showError("当机具不达标扣款等场景，账户余额不够扣时，会先记到预调账金额中");
                break;
            case R.id.tv_tixian_all:
                // Fills the field with the full available balance; the text watcher then updates
                // the clear icon and the over-limit label.
                if (balanceTypeData != null && balanceTypeData.getAvailableBalance() != null) {
                    String money = balanceTypeData.getAvailableBalance();
                    etMoney.setText(money);
                }
                break;
            case R.id.iv_close_money:
                etMoney.setText("");
                break;
            // Checks run in order: non-empty, positive, within the available balance, card chosen,
            // fee known, and amount above the fee; the first failure shows a toast and stops.
            case R.id.btn_tx:
                String money = etMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    com.albeza.common.lib.utils.ToastUtils.showToast("输入提现金额不能为空!");
                    return;
                }
                boolean moneyValid = Double.parseDouble(AmountUtils.format(money)) > 0;
                if (!moneyValid) {
                    com.albeza.common.lib.utils.ToastUtils.showToast("请输入有效提现金额！");
                    return;
                }
                // Both sides are formatted before comparing, so the check is made on the same
                // number of decimals.
                boolean balanceValid = Double.parseDouble(AmountUtils.format(money)) <= Double.parseDouble(AmountUtils.format(availableBalance));
                if (!balanceValid) {
                    //余额超限
                    com.albeza.common.lib.utils.ToastUtils.showToast("输入提现金额不能大于可提现金额！");
                    return;
                }
                if (selectedCard == null) {
                    com.albeza.common.lib.utils.ToastUtils.showToast("请选择提现结算卡!");
                    return;
                }
                //提现手续费
                if (balanceTypeData != null) {
                    BalanceTypeRsBean.DataBean.ProfitParamBean profitParam = balanceTypeData.getProfitParam();
                    if (profitParam == null) {
                        ToastUtils.showToast("提现手续费异常，请重试!");
                        return;
                    } else {
                        //确定手续费
                        computeFee(profitParam.getType());
                        // An empty fee string counts as a fee error, and submission stops.
                        if (TextUtils.isEmpty(actualFee)) {
                            ToastUtils.showToast("提现手续费异常，请重试!");
                            return;
                        }
                        //提现金额-手续费  计算实际提现金额(须大于0)
                        String realMoney = AmountUtils.subtract(money, actualFee);
                        boolean isRight = Double.parseDouble(realMoney) > 0;
                        if (!isRight) {
                            ToastUtils.showToast(" 提现金额不足手续费，请修改提现金额");
                            return;
                        }
                    }
                } else {
                    ToastUtils.showToast("提现手续费异常，请重试!");
                    return;
                }
                // The bundle carries the amount as typed, with the fee and rule text passed
                // separately; subAccountNo holds only the last four digits of the card number.
                String cardId = selectedCard.getId();
                Bundle bundleTixian = new Bundle();
                bundleTixian.putString("balanceType", balanceType);
                bundleTixian.putString("money", money);
                bundleTixian.putString("settleBankId", cardId);
                bundleTixian.putString("bankName", selectedCard.getBankName());
                bundleTixian.putString("bankUserName", selectedCard.getAccountName());
                bundleTixian.putString("subAccountNo", InputFormatUtils.lastFourDigits(selectedCard.getAccountNo()));
                bundleTixian.putString("bankCode", selectedCard.getBankCode());
                bundleTixian.putSerializable("selectCardInfo", selectedCard);
                //实际手续费
                bundleTixian.putString("actualFee", actualFee);
                //费率文本说明
                bundleTixian.putString("feeMsg", feeMessage);
                LogUtils.log("====actualFee:" + actualFee + "=====feeMsg:" + feeMessage);
                goActivity("/me/AccountProfitTixianConfirmActivity", bundleTixian);
                break;
            case R.id.rl_tixian_back:
                // With no cards loaded the card row ignores taps, so the popup is never built with
                // an empty list.
                if (AppUtils.isListEmpty(cardList)) {
                    return;
                }
                // Built once with the cardList reference and this activity as the selection
                // listener, anchored under the card row.
                if (mGuidePopup == null) {//初始化popupwindow
                    mGuidePopup = BankCardSelectPopup.builder(this)
                            .setCardList(cardList)
                            .setListener(this)
                            .setAnchorView(rlTixianBack)
                            .build();
                }
                mGuidePopup.show();
                break;
            default:
                break;
        }
    }
}

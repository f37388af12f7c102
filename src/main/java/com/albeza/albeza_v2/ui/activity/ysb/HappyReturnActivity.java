/*
 * Shows a merchant's reward progress screen for the logged-in merchant. requestRewardData sends
 * the merchant number and the selected month to the bound presenter, which answers through
 * showMerchantReward. That callback fills the amounts, the completion bar, the status badges, the
 * activity period and the HTML explanation. The response also stores month, months, targetStatus,
 * activeRuleLink and xhlfActivityType in fields, and the click handlers and updateSeekBar read
 * them later. Picking a month in the popup changes month and requests again, so each response
 * rebuilds the screen from the server's values.
 */
package com.albeza.albeza_v2.ui.activity.ysb;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2.mvp.MerchantRewardPresenter;
import com.albeza.albeza_v2.mvp.MerchantRewardView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ItemSelectPopup;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;

import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 快乐返现
 * */
@PresenterBinding(presenter = MerchantRewardPresenter.class)
@Route(path = "/ysb/HappyReturnActivity")
public class HappyReturnActivity extends BaseMvpActivity implements MerchantRewardView{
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
    @BindView(R.id.tv_happy_money)
    TextView tvHappyMoney;
    @BindView(R.id.iv_happy_tixian)
    ImageView ivHappyTixian;
    @BindView(R.id.tv_reward_state)
    TextView tvRewardState;
    @BindView(R.id.iv_my_vip_grade)
    ImageView ivMyVipGrade;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_get_money)
    TextView tvGetMoney;
    @BindView(R.id.tv_target_money)
    TextView tvTargetMoney;
    @BindView(R.id.seekbar_happy)
    SeekBar seekbarHappy;
    @BindView(R.id.tv_seekbar_size)
    TextView tvSeekbarSize;
    @BindView(R.id.iv_seebar_top)
    ImageView ivSeebarTop;
    @BindView(R.id.tv_move_time)
    TextView tvMoveTime;
    @BindView(R.id.ll_layout_two)
    LinearLayout llLayoutTwo;
    @BindView(R.id.webview)
    OriginalWebView webview;
    @BindView(R.id.rl_dbjd_container)
    RelativeLayout rlDbjdContainer;
    @BindView(R.id.tv_db_value)
    TextView tvDbValue;
    @BindView(R.id.tv_active_rule)
    TextView tvActiveRule;
    @BindView(R.id.tv_db_title)
    TextView tvDbTitle;

    private Timer timer;
    /**
     * Completion percentage shown by the bar and its label; replaced by the response's proportion
     * and read by updateSeekBar and message 1.
     */
    private int progress = 0;
    private int maxProgress = 100;
    /**
     * "1" means the target is reached and "0" means it is not; any other value hides the marker
     * above the bar.
     */
    private String targetStatus = "0";
    /**
     * "0" shows the pending-credit text; any other value shows the credited text.
     */
    private String rewardAccountStatus = "0";
    /**
     * Opened only when it is non-empty and URLUtil accepts it as an http or https address;
     * otherwise tapping the rule text does nothing.
     */
    private String activeRuleLink = "";

    /**
     * Month value sent with every request; it is the empty string until a response or the picker
     * sets it.
     */
    private String month = "";
    /**
     * Count of months offered by the picker; it is parsed with Integer.valueOf, so it must be a
     * decimal integer string.
     */
    private String months = "1";

    /**
     * "0" shows the month selector and hides the grade image; any other value does the reverse.
     */
    private String xhlfActivityType = "0";
    /**
     * HTML string loaded into the web view at the end of each successful response.
     */
    private String activeExplain = "";

    @InjectPresenter
    MerchantRewardPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_happy_return;
    }


    @Override
    protected void eventOnClick() {
        rlDbjdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current months count, so the picker lists as many entries as the last
                // response allowed.
                showMonthPicker(tvDbValue,months);
            }
        });

        tvActiveRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(activeRuleLink) && URLUtil.isNetworkUrl(activeRuleLink)){
                    // The web activity reads these keys, with intent_flag selecting the
                    // canps_query entry as the page to open.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "活动规则");
                    bundle.putString("canps_query", activeRuleLink);
                    bundle.putString("intent_flag", "canps_query");
                    ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                }
            }
        });

        ivHappyTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/wallet/ProfitMoneyActivity");
            }
        });

    }

    /**
     * Reused for every popup; showMonthPicker clears it before refilling it.
     */
    private List<NameValueGroup> monthItems = new ArrayList<>();
    /**
     * 选择月份
     */
    private void showMonthPicker(TextView targetTextView, String indexMonth) {
        // Without clearing, reopening the picker would append a second copy of every month.
        monthItems.clear();

        // A null or non-numeric value makes Integer.valueOf throw NumberFormatException here.
        int monthCount = Integer.valueOf(indexMonth);
        // For months "3" this builds 第1月/"1", 第2月/"2", 第3月/"3"; a count of zero or less gives an
        // empty list.
        for (int i = 1; i <= monthCount; i++) {
            NameValueGroup monthItem = new NameValueGroup("第" + i + "月", i + "");
            monthItems.add(monthItem);
        }

        ItemSelectPopup.builder(mContext).setItems(monthItems).build().show(targetTextView, new ItemSelectPopup.OnSelectedListener() {
            @Override
            public void onSelected(NameValueGroup item) {
                item.getName();
                // The chosen value is sent at once, and the response then overwrites month with
                // body.getMonth().
                month = item.getValue();
                requestRewardData();
            }
        });
    }

    @Override
    public void showMerchantReward(MerchantRewardRsBean mMerchantRewardRsBean) {
        Logger.d("==========showMerchantReward:"+new Gson().toJson(mMerchantRewardRsBean));
        if (mMerchantRewardRsBean == null) {
            return;
        }
        // Only a successful header is acted on; a failed response leaves the screen as it was.
        if (mMerchantRewardRsBean.getHeader().getSucceed()) {
            MerchantRewardRsBean.Body body = mMerchantRewardRsBean.getBody();
            if (null != body) {
                String rewardAmount = body.getRewardAmount();//奖励金
                String totalAmount = body.getTotalAmount();
                String targetAmount = body.getTargetAmount();
                String proportion = body.getProportion();//当前完成度
                xhlfActivityType = body.getXhlfActivityType();
                activeRuleLink = body.getActiveRuleLink();//活动规则
                // month and months come from the server, so the selector label and the picker size
                // follow the latest response.
                month = body.getMonth();
                months = body.getMonths();

                tvHappyMoney.setText(AmountUtils.formatAmount(rewardAmount));
                targetStatus = body.getTargetStatus();//1 已达标  0 未达标
                rewardAccountStatus = body.getRewardAccountStatus();
                activeExplain = body.getActiveExplain();

                // The month label is only refreshed on the "0" branch, where the selector is
                // visible.
                if("0".equals(xhlfActivityType)){
                    tvDbValue.setText("第"+month+"月");
                    rlDbjdContainer.setVisibility(View.VISIBLE);
                    ivMyVipGrade.setVisibility(View.GONE);
                }else{
                    rlDbjdContainer.setVisibility(View.GONE);
                    ivMyVipGrade.setVisibility(View.VISIBLE);
                }

                // The credit-status text and the withdraw button are shown only when the target is
                // reached.
                if ("1".equals(targetStatus)) {
                    tvRewardState.setVisibility(View.VISIBLE);
                    ivHappyTixian.setVisibility(View.VISIBLE);
                } else {
                    tvRewardState.setVisibility(View.GONE);
                    ivHappyTixian.setVisibility(View.GONE);
                }

                // The text is set even when the view is hidden, so it is already correct if a
                // later response shows it.
                if("0".equals(rewardAccountStatus)){
                    tvRewardState.setText("奖励入账状态：待入账");
                }else{
                    tvRewardState.setText("奖励入账状态：已入账");
                }

                tvGetMoney.setText(AmountUtils.formatAmount(totalAmount));
                tvTargetMoney.setText(AmountUtils.formatAmount(targetAmount));
                // proportion must be an integer string: "85" gives progress 85, while "85.5" makes
                // Integer.valueOf throw.
                maxProgress = progress = Integer.valueOf(proportion);
                // Must run after targetStatus and progress are assigned, because updateSeekBar
                // reads both.
                updateSeekBar();

                // Missing times stay empty, so the label reads "活动时间： 至 " rather than showing
                // "null".
                String startTime = "";
                String endTime = "";
                if (!TextUtils.isEmpty(body.getStartTime())) {
                    startTime = body.getStartTime();
                }
                if (!TextUtils.isEmpty(body.getEndTime())) {
                    endTime = body.getEndTime();
                }
                tvMoveTime.setText("活动时间：" + startTime + " 至 " + endTime);

                // A null base URL makes the WebView use about:blank, so relative links in the HTML
                // do not resolve.
                webview.loadDataWithBaseURL(null, activeExplain, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void initData() {
        requestRewardData();
    }

    @Override
    protected void initView() {
        // The status bar and toolbar share one blue, which is why the title is made white and the
        // back icon swapped for a white one.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#137EFF"), false);
        toolbar.setBackgroundColor(Color.parseColor("#137EFF"));
        tvTitle.setTextColor(getResColor(R.color.white));
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_back_withe);
        // setCompoundDrawables uses the drawable's bounds as given, so without setBounds the icon
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ivBack.setCompoundDrawables(drawable, null, null, null);

        // The bar is display-only; turning off clicks, focus and enabled state stops the user from
        // dragging it.
        seekbarHappy.setClickable(false);
        seekbarHappy.setEnabled(false);
        seekbarHappy.setSelected(false);
        seekbarHappy.setFocusable(false);
    }

    @Override
    protected String setTitle() {
        return "活动奖励";
    }

    /**
     * Draws progress 85 as a bar at 85 and the label "85%", then shows the reach or not-reach
     * marker for targetStatus "1" or "0".
     */
    private void updateSeekBar() {
        seekbarHappy.setProgress(progress);
        tvSeekbarSize.setText(progress + "%");
        // Hidden first, so an unexpected targetStatus leaves no stale marker from an earlier
        // response.
        ivSeebarTop.setVisibility(View.INVISIBLE);
        if ("1".equals(targetStatus)) {
            ivSeebarTop.setVisibility(View.VISIBLE);
            ivSeebarTop.setBackgroundResource(R.mipmap.move_reach);
        } else if ("0".equals(targetStatus)) {
            ivSeebarTop.setVisibility(View.VISIBLE);
            ivSeebarTop.setBackgroundResource(R.mipmap.move_not_reach);
        } else {
            ivSeebarTop.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Message 1 redraws the bar and hides the marker; message 2 shows the marker for targetStatus.
     * Messages that arrive while the activity is finishing are dropped.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (!isFinishing()) {
                switch (what) {
                    case 1:
                        seekbarHappy.setProgress(progress);
                        tvSeekbarSize.setText(progress + "%");
                        ivSeebarTop.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        if ("1".equals(targetStatus)) {
                            ivSeebarTop.setVisibility(View.VISIBLE);
                            ivSeebarTop.setBackgroundResource(R.mipmap.move_reach);
                        } else if ("0".equals(targetStatus)) {
                            ivSeebarTop.setVisibility(View.VISIBLE);
                            ivSeebarTop.setBackgroundResource(R.mipmap.move_not_reach);
                        } else {
                            ivSeebarTop.setVisibility(View.INVISIBLE);
                        }
                        break;
                }
            }
        }
    };

    private void requestRewardData(){
        Map<String, Object> map = new HashMap<>();
        // The merchant number comes from the user data saved in shared preferences, and month may
        // be the empty string on the first request.
        map.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        map.put("month", month);
        presenter.queryMerchantReward(map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

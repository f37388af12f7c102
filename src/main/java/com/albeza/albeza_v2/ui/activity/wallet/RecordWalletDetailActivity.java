/*
 * Shows the details of one wallet record handed over in the activity's bundle, in one of two
 * modes. initData reads the string "intentType" and the serializable "merchantProfitInfo". When
 * the type is "0" it fills the income section and hides the withdrawal section; for any other
 * value it does the reverse. The title, header image, amount label and header amount are switched
 * to match the mode. If no record arrived, the screen keeps its layout exactly as inflated.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;

@Route(path = "/wallet/RecordWalletDetailActivity")
public class RecordWalletDetailActivity extends BaseMvpActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;//金额
    @BindView(R.id.tv_record_type)
    TextView tv_record_type;

    //收入详情
    @BindView(R.id.ll_shouru_layout)
    LinearLayout ll_shouru_layout;
    @BindView(R.id.tv_syly)
    TextView tvSyly;//收益来源
    @BindView(R.id.tv_sysm)
    TextView tvSysm;//收益说明
    @BindView(R.id.rl_lyjy)
    RelativeLayout rl_lyjy;//来源交易
    @BindView(R.id.tv_lyjy)
    TextView tvLyjy;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;//优惠金额
    @BindView(R.id.tv_time)
    TextView tvTime;//时间

    //提现详情
    @BindView(R.id.ll_tixian_layout)
    LinearLayout ll_tixian_layout;
    @BindView(R.id.tv_tixian_liushuihao)
    TextView tvTixianLiushuihao;//提现流水号
    @BindView(R.id.tv_tixian_sxf)
    TextView tvTixianSxf;//提现手续费
    @BindView(R.id.tv_tixian_daozhang)
    TextView tvTixianDaozhang;//提现到账
    @BindView(R.id.tv_tixian_status)
    TextView tvTixianStatus;//提现状态
    @BindView(R.id.tv_tixian_card)
    TextView tvTixianCard;//提现卡号
    @BindView(R.id.tv_tixian_time)
    TextView tvTixianTime;//提现时间


    /**
     * Defaults to "0", but initData overwrites it with the bundle value, which is null when the
     * key is missing.
     */
    private String intentType = "0";// "0"：收入详情，其他：提现详情

    /**
     * Set by initData and read again by the click listener installed in eventOnClick.
     */
    private CloudPayProfitDetailNewInfo.Body.MerchantProfit merchantProfit = null;


    @Override
    protected String setTitle() {
        return "收入详情";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_wallet_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The one-argument binding looks fields up through the window's decor view, so it only
        // succeeds once the layout from getContentView is attached; after this call the annotated
        // fields are non-null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        intentType = bundle.getString("intentType");
        merchantProfit = (CloudPayProfitDetailNewInfo.Body.MerchantProfit) bundle.getSerializable("merchantProfitInfo");
        if (merchantProfit == null) return;

        // "0".equals also copes with a null intentType, which then falls into the withdrawal
        // branch, so a missing key shows withdrawal details.
        if ("0".equals(intentType)) {//收入详情
            setTitle("收入详情");

            ivHead.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_wallet_detail));
            ll_shouru_layout.setVisibility(View.VISIBLE);
            ll_tixian_layout.setVisibility(View.GONE);

            tvMoney.setText(AmountUtils.format(merchantProfit.getMerchant_profit()));
            tv_record_type.setText("收入金额");
            tvSyly.setText(merchantProfit.getProfit_source());
            tvSysm.setText(merchantProfit.getProfit_desc());
            // The source-transaction row is hidden when order_no is null or empty, but its text is
            // still set below, so it holds that empty value while hidden.
            if (TextUtils.isEmpty(merchantProfit.getOrder_no())) {
                rl_lyjy.setVisibility(View.GONE);
            } else {
                rl_lyjy.setVisibility(View.VISIBLE);
            }
            tvLyjy.setText(merchantProfit.getOrder_no());
            // Repeats the same merchant_profit shown in the header amount, with a ¥ sign in front.
            tvYhje.setText("¥" + AmountUtils.format(merchantProfit.getMerchant_profit()));
            tvTime.setText(merchantProfit.getCreate_time());
        } else {//提现详情
            setTitle("提现详情");
            ivHead.setImageDrawable(getResources().getDrawable(R.mipmap.icon_record_tixian_detail));
            ll_shouru_layout.setVisibility(View.GONE);
            ll_tixian_layout.setVisibility(View.VISIBLE);

            tvMoney.setText(AmountUtils.format(merchantProfit.getAmount()));
            tv_record_type.setText("提现金额");
            tvTixianLiushuihao.setText(merchantProfit.getSettle_order());
            // The fee is shown as received, without passing through AmountUtils.format like the
            // other amounts in this branch.
            tvTixianSxf.setText(merchantProfit.getFee_amount());
            tvTixianDaozhang.setText(AmountUtils.format(merchantProfit.getOut_amount()));
            tvTixianStatus.setText(merchantProfit.getSettle_status());
            tvTixianCard.setText(merchantProfit.getSettle_account_no());
            tvTixianTime.setText(merchantProfit.getCreate_time());
        }
    }


    @Override
    protected void eventOnClick() {
        tvLyjy.setOnClickListener(new View.OnClickListener() {// 来源交易
            @Override
            public void onClick(View v) {
                if (merchantProfit == null) return;
            }
        });
    }


}

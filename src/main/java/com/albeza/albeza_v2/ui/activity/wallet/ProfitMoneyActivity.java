/*
 * Shows the merchant's profit wallet. Each time the screen resumes, it posts the merchant number
 * to the injected presenter. The presenter answers through showProfitInfo, which writes the
 * formatted balance into the price text and swaps the adapter's rows for the returned profit list.
 * showProfitInfo uses the adapter that initData creates, so initData has to run before any
 * response is handled. The withdraw text passes the displayed balance to the withdrawal screen,
 * the bill row opens the record screen, and pull gestures on the swipe layout only show a toast.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ProfitMoneyAdapter;
import com.albeza.albeza_v2.api.YsbUserData;
import com.albeza.albeza_v2.api2.wallet.ProfitMoneyPresenter;
import com.albeza.albeza_v2.api2.wallet.ProfitMoneyView;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

import app.shop.config.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//钱包---收益钱包
@PresenterBinding(presenter = ProfitMoneyPresenter.class)
@Route(path = "/wallet/ProfitMoneyActivity")
public class ProfitMoneyActivity extends BaseMvpActivity
        implements ProfitMoneyView, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnLoadListener, AdapterView.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_hiv_iconRight)
    TextView tvHivIconRight;
    @BindView(R.id.layout_zd)
    LinearLayout layoutZd;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeLayout;

    @InjectPresenter
    ProfitMoneyPresenter presenter;

    private ProfitMoneyAdapter adapter;
    /**
     * Replaced by the list from each response rather than appended to, so it can be null after a
     * response that carries no list.
     */
    private List<CloudPayProfitNewInfo.Body.MerchantProfit> merchantProfits = new ArrayList<>();
    private String balanceText = "0";


    @Override
    protected String setTitle() {
        return "收益钱包";
    }

    /**
     * Builds the request from the stored user's entity id under the key merchantNo and hands it to
     * the presenter; results come back through showProfitInfo.
     */
    private void loadProfitInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", YsbUserData.getUserDataInSP().getEntity_id());
        LogUtils.log("params= " + new Gson().toJson(params));
        presenter.reqCloudPayProfitNew(params);
    }

    @Override
    public void showProfitInfo(CloudPayProfitNewInfo result) {

        // A null response returns early, so the balance and rows from the previous load stay on
        // screen.
        if (result == null) {
            return;
        }
        // The withdraw click later reads this text back, so what is shown here is the balance the
        // withdrawal screen starts from.
        tvPrice.setText(AmountUtils.formatAmount(result.getBody().getBalance()));
        balanceText = AmountUtils.formatAmount(result.getBody().getBalance());
        merchantProfits = result.getBody().getMerchantProfit();
        // An empty or missing list clears the adapter, so rows from an earlier load do not stay
        // in the adapter.
        if (merchantProfits == null || merchantProfits.size() == 0) {
            adapter.replaceItems(new ArrayList<CloudPayProfitNewInfo.Body.MerchantProfit>());
            return;
        }
        adapter.replaceItems(merchantProfits);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_money;
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setOnLoadListener(this);
        mSwipeLayout.setColor(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeLayout.setMode(SwipeRefreshLayout.Mode.PULL_FROM_END);
        mSwipeLayout.setLoadNoFull(false);
        listView.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void initData() {
        // Created here because showProfitInfo calls replaceItems on it without a null check.
        adapter = new ProfitMoneyAdapter(mContext);
        listView.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.tv_tx, R.id.layout_zd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tx:
                bundle = new Bundle();
                // Passes the text exactly as displayed, not a number; the withdrawal screen parses
                // it with Double.valueOf, so the formatted balance has to stay plain numeric text
                // such as 12.50.
                bundle.putString("balance", tvPrice.getText().toString());
                goActivity("/wallet/ProfitWithdraWingActivity", bundle);
                break;
            case R.id.layout_zd:
                goActivity("/wallet/RecordProfitActivity");

                break;
        }
    }

    @Override
    public void onLoad() {
        ToastUtils.showToast("onRefresh()");

    }

    @Override
    public void onRefresh() {
        ToastUtils.showToast("onRefresh()");
    }


    /**
     * Reloading on every resume means coming back from a withdrawal or from the bill screen shows
     * a fresh balance and list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadProfitInfo();
    }
}

/*
 * Lets the user pick the bank where an account is opened from a paged list fetched from the
 * server, and returns the chosen bank name to the screen that started it. Every search goes
 * through the injected presenter, and every response lands in showBankCode. That method replaces
 * the rows when pageNumber is 1, appends them otherwise, and shows an empty layout when the first
 * page has none. The search triggers share pageNumber, nextPage and keyword with that handler, so
 * each one sets pageNumber before calling requestBankCodes. Tapping a row makes it the only
 * checked item and stores it in selectedBean, which the confirm button returns as the result.
 */
package com.albeza.albeza_v2.ui.activity.ysb.addMerchantInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.RecipientAdapter;
import com.albeza.albeza_v2.adapter2.BankCodeAdapter;
import com.albeza.albeza_v2.address.BankCodePresenter;
import com.albeza.albeza_v2.address.BankCodeView;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter class named here is the type injected into the presenter field; the route path
 * lets other screens open this activity, and the chosen bank reaches the caller only if it was
 * started for a result.
 */
@PresenterBinding(presenter = BankCodePresenter.class)
@Route(path = "/ysb/addMerchantInfo/AccountChooseBankAct")
public class AccountChooseBankAct extends BaseMvpActivity implements BankCodeView {

    /**
     * These views are assigned by AccountChooseBankAct_ViewBinding and set back to null by its
     * unbind, so they are usable only between binding and unbinding.
     */
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;


    @InjectPresenter
    BankCodePresenter presenter;

    private io.reactivex.disposables.Disposable disposable;
    private RecipientAdapter dataSource;
    private View footerView;// listview的脚布局
    /**
     * Wraps lvData and switches it between the empty layout and the normal list; it is built in
     * initView and read by showBankCode.
     */
    private StatusLayoutManager emptyStateView;

    private List<ListTransferTerminalUserInfoRsBean.DataBean> dataList = new ArrayList<>();
    private String selectedBankName = "";
    private String bankName = "";
    private BankCodeAdapter bankAdapter;
    private String lastBankName = "";
    private String lastInput = "";
    /**
     * Page sent in the next request; 1 marks a fresh search whose rows replace the list instead of
     * being appended.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page that returned rows, so the next load-more moves to pageNumber + 1.
     * After an empty page it equals that page, so load-more asks for it again: page 3 empty gives
     * nextPage 3, and the next request is page 3.
     */
    private int nextPage = 1;
    private String keyword = "";
    /**
     * Null until a row is tapped; the confirm button refuses to finish while it is null.
     */
    private GetBankCodeInfoRsBean.BodyBean selectedBean = null;


    //按银行名称查询开户银行
    private void requestBankCodes(String bankName) {

        // bankName and pageNumber go into the request. The response always comes back through
        // showBankCode, which reads pageNumber to decide whether to replace or append.
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("bankName", bankName);
        paramsMap.put("pageNum", pageNumber + "");
        presenter.reqGetBankCodeInfo(paramsMap);
    }

    /**
     * Turns off the pull-down gesture and turns on pull-up paging, then starts one refresh from
     * code after a 500 ms delay.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataSource.clear();
                // A refresh always restarts at page 1 with the trimmed input, so showBankCode
                // replaces the rows.
                pageNumber = 1;
                String businessName = etInput.getText().toString().trim();
                keyword = businessName;
                requestBankCodes(keyword);
                // The header is closed after one second on a timer, not when the response arrives.
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Picks the page from nextPage: -1 means the last page had rows, so advance by one
                // (2 becomes 3); any other value repeats the page that came back empty.
                if (nextPage == -1) {
                    pageNumber++;
                } else {
                    pageNumber = nextPage;
                }
                String businessName = etInput.getText().toString().trim();
                keyword = businessName;
                requestBankCodes(keyword);
                refreshLayout.finishLoadMore(1000);
            }
        });

        refreshLayout.autoRefresh(500);

    }
    /**
     * Builds a status manager around contentLayout whose empty layout shows msg on white and whose
     * error layout is layout_error; it is static and inflates through the application context.
     */
    public static StatusLayoutManager createEmptyView(@NonNull View contentLayout, String msg) {
        //空数据
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tv_empty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText(msg);
        tv_empty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    //查询所有的开户银行
    private void requestAllBankCodes() {
        // Sends an empty bankName and no pageNum; showBankCode handles the response like any
        // other, going by whatever pageNumber holds at that moment.
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("bankName", "");
        presenter.reqGetBankCodeInfo(paramsMap);
    }

    @Override
    public void showBankCode(GetBankCodeInfoRsBean bankCodeInfo) {
        // A null response leaves the list, the status layout and nextPage unchanged.
        if (bankCodeInfo == null) {
            return;
        }

        List<GetBankCodeInfoRsBean.BodyBean> body = bankCodeInfo.getBody();
        if (body == null || body.isEmpty()) {
            nextPage = pageNumber;//没有数据时设置nextPage和pageNumber相等
            // An empty first page shows the empty layout; an empty later page keeps the rows
            // already loaded and only removes the footer.
            if (pageNumber == 1) {
                emptyStateView.showEmptyLayout();
            } else {
                lvData.removeFooterView(footerView);
            }
        } else {
            lvData.removeFooterView(footerView);
            emptyStateView.showSuccessLayout();
            nextPage = -1;
            // Page 1 replaces all rows and sets the adapter on the list again; any later page
            // appends, so page 2's rows go after page 1's.
            if (pageNumber == 1) {
                bankAdapter.replaceAll(body);
                lvData.setAdapter(bankAdapter);
            } else {
                bankAdapter.addAll(body);
            }
        }
    }

    /**
     * Wires up the search triggers. Hiding the keyboard and losing focus search only when the
     * trimmed text is non-empty, so emptying the box by hand does not reload; the clear icon
     * always searches with an empty keyword.
     */
    @Override
    protected void eventOnClick() {
        initRefresh();
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                //键盘隐藏
                String businessName = etInput.getText().toString().trim();
                keyword = businessName;
                if (!TextUtils.isEmpty(keyword)) {
                    // Reset to page 1 so the new keyword's rows replace the old ones.
                    pageNumber = 1;
                    requestBankCodes(keyword);
                }

            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    String businessName = etInput.getText().toString().trim();
                    keyword = businessName;
                    if (!TextUtils.isEmpty(keyword)) {
                        pageNumber = 1;
                        requestBankCodes(keyword);
                    }
                }
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // Reading the text right after clearing it gives an empty keyword, so the request
                // is page 1 with an empty bankName.
                String businessName = etInput.getText().toString().trim();
                keyword = businessName;
                pageNumber = 1;
                requestBankCodes(keyword);
            }
        });

    }

    /**
     * Creates the list adapter that showBankCode fills and registers the row tap handler, then
     * searches with the text the input already holds.
     */
    @Override
    protected void initData() {
        bankAdapter = new BankCodeAdapter(mContext);
        lvData.setAdapter(bankAdapter);

        bankAdapter.setItemCheckListener(new BankCodeAdapter.OnItemToCheckListener() {
            @Override
            public void onItemToCheck(View v, int position, GetBankCodeInfoRsBean.BodyBean item) {
                // mDataBean, looked up by position, is only logged; the selection itself uses
                // item.
                GetBankCodeInfoRsBean.BodyBean mDataBean = bankAdapter.getData().get(position);
                if (item == null) {
                    return;
                }
                selectedBean = item;
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(mDataBean));
                // Unchecking every row before checking item keeps at most one row checked, so
                // tapping row 4 after row 1 leaves only row 4 checked.
                for (GetBankCodeInfoRsBean.BodyBean bodyBean : bankAdapter.getData()) {
                    bodyBean.setCheck(false);
                }
                item.setCheck(true);
                bankAdapter.notifyDataSetHasChanged();
            }
        });

        keyword = etInput.getText().toString().trim();
        requestBankCodes(keyword);
    }

    /**
     * Sets up the empty-state wrapper and the footer view that showBankCode uses, labels the two
     * buttons, then requests the list with an empty bank name.
     */
    @Override
    protected void initView() {
        emptyStateView = createEmptyView(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        // 脚布局
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        ctbCancel.setText("取消");
        ctbOk.setText("确定");

        requestAllBankCodes();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_choose_bank_act;
    }

    @Override
    protected String setTitle() {
        return "开户银行";
    }

    /**
     * Cancel finishes without setting a result, so the caller receives RESULT_CANCELED; confirm
     * returns the selected bank name under the key bank_name with RESULT_OK.
     */
    @OnClick({R.id.ctb_cancel, R.id.ctb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                finish();
                break;
            case R.id.ctb_ok:
                if (selectedBean == null) {
                    showError("请选择开户银行");
                    return;
                }
                selectedBankName = selectedBean.getBank_name();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("bank_name", selectedBankName);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Called after finish to turn off the closing animation.
                overridePendingTransition(0, 0);
                break;
        }
    }

}

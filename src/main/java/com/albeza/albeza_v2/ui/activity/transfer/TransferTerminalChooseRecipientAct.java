/*
 * Lets the user search and page through transfer recipients, tick exactly one, and return it to
 * the caller as an activity result. Search text and the paging counters go through
 * requestRecipientList to the recipient presenter. onRecipientsLoaded writes each page into the
 * adapter and sets nextPageNo, which the next load-more reads. The adapter's check callback sets
 * selectedRecipient, and the confirm button needs it. A separate check-then-submit path builds
 * transfer requests from snList and related fields in the shared requestParams map, and the check
 * callback triggers the submit.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.RecipientAdapter;
import com.albeza.albeza_v2.api2.transfer.DeviceQueryPresenter;
import com.albeza.albeza_v2.api2.transfer.DeviceQueryView;
import com.albeza.albeza_v2.api2.transfer.TerminalPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferRecipientPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferRecipientView;
import com.albeza.albeza_v2.api2.transfer.TransferSendOutView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.SoftKeyboardObserver;
import com.albeza.albeza_v2_ysb.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.orhanobut.logger.Logger;

import io.reactivex.disposables.Disposable;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调拨 - 选择接收人
 */
@Route(path = "/transfer/TransferTerminalChooseRecipientAct")
@PresenterBinding(presenter = TransferRecipientPresenter.class)
public class TransferTerminalChooseRecipientAct extends BaseMvpActivity implements TransferRecipientView, TransferSendOutView, DeviceQueryView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_back)
    TextView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;

    @BindView(R.id.tv_dev_recive_title)
    TextView tvDevReciveTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;

    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    @InjectPresenter
    TransferRecipientPresenter presenter;

    @InjectPresenter
    DeviceQueryPresenter checkPresenter;

    @InjectPresenter
    TerminalPresenter submitPresenter;

    private List<ListTransferTerminalUserInfoRsBean.DataBean> recipientList = new ArrayList<>();
    private View emptyFooterView;
    private RecipientAdapter recipientAdapter;
    /**
     * These four fields are copied from selectedRecipient only when confirm is pressed;
     * recipientToUserNo is also what submitTransfer tests for a chosen recipient.
     */
    private String recipientName = "";//选择的接收人姓名
    private String recipientInviteCode = "";//选择的接收人邀请码
    private String recipientPhone = "";//选择的接收人手机号
    private String recipientToUserNo = "";//选择的接收人用户编号
    /**
     * Page sent with the next list request; page 1 replaces the adapter contents, and any later
     * page is appended.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page returns rows, so load-more advances; after an empty page it holds
     * that page number, so load-more asks for the same page again.
     */
    private int nextPageNo = 1;
    private String keyword = "";
    /**
     * Set only by the adapter's check callback; it stays null until a row is ticked, and the
     * confirm button refuses to finish while it is null.
     */
    private ListTransferTerminalUserInfoRsBean.DataBean selectedRecipient = null;
    /**
     * One map reused by every request builder; each clears it first so keys from the previous
     * request do not carry into the next one.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Serial numbers sent by both check and submit; its size, as text, becomes "num" and must
     * equal expectedCount for a submit to go out.
     */
    private List<String> snList = new ArrayList<>();
    private String remarkText = "";
    private List<String> pendingSnList = new ArrayList<>();
    private List<Integer> selectedPositions = new ArrayList<>();
    private List<String> scannedSnList = new ArrayList<>();
    private String transferMode = "1";//模式
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";//硬件型号
    private String companyNo = "";
    private String companyName = "";
    private String extraRemark = "";//备注信息
    private String toUserNo = "";//接收人用户编号
    /**
     * Wraps lvData so the screen can switch between the list, the empty layout and the error
     * layout.
     */
    private StatusLayoutManager loadService;
    private String expectedCount = "";
    private String selectedCountText = "";
    private Disposable disposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_terminal_chooserecipient_act;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    //请求调拨校验
    private void startTransferCheck() {

        requestTransferCheck();
    }

    /**
     * Callers set pageNo before calling; the reply arrives in onRecipientsLoaded, which uses the
     * same pageNo to decide between replace and append.
     */
    private void requestRecipientList(String inputData) {
        requestParams.clear();
        requestParams.put("keyword", inputData);
        presenter.reqListTransferTerminalUserInfo(pageNo, pageSize, requestParams);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is switched off, so new pages come only from load-more or the search
        // triggers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Trace: page 2 returns rows, so nextPageNo is -1 and this asks for page 3; if
                // page 3 is empty, nextPageNo becomes 3 and the next load-more retries page 3.
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                // The current input is reread so paging keeps the active search filter.
                keyword = etInput.getText().toString().trim();
                requestRecipientList(keyword);
                // Hides the load-more indicator after one second whether or not the response has
                // arrived.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the adapter and restarts at page 1 with the current search text.
                recipientAdapter.clear();
                pageNo = 1;
                keyword = etInput.getText().toString().trim();
                requestRecipientList(keyword);
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.autoRefresh(500);
    }

    /**
     * 创建空页面
     */
    public static StatusLayoutManager createEmptyView(@NonNull View contentLayout, String emptyText) {
        // Inflated with the application context and no parent; the method is static so it can wrap
        // any content view with the same empty and error screens.
        View view = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView emptyTextView = view.findViewById(R.id.tv_empty);
        // The empty screen shows the text passed in by the caller.
        emptyTextView.setText(emptyText);
        emptyTextView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(view)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    private void submitTransfer() {
        // Three serials give "3"; the comparison is between strings, so expectedCount must hold
        // the same digits exactly.
        selectedCountText = "" + snList.size();
        if (!selectedCountText.equals(expectedCount)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }

        // This runs after the count check, so a count mismatch is reported before a missing
        // recipient.
        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }

        requestParams.clear();
        requestParams.put("snList", snList);
        requestParams.put("mode", transferMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", selectedCountText);
        requestParams.put("count", expectedCount);
        requestParams.put("toUserNo", toUserNo);   //接收方用户编号
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);

        // The outcome arrives through the submit presenter's view callbacks.
        submitPresenter.reqSubmitTransfer(requestParams);
    }


    private void requestTransferCheck() {

        // expectedCount is cleared before each check and sent as "count" in that empty state.
        expectedCount = "";

        requestParams.clear();
        // "num" carries the current serial count as text, as in submitTransfer.
        String unitNum = "" + snList.size();
        requestParams.put("snList", snList);
        requestParams.put("mode", transferMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        requestParams.put("num", unitNum);
        requestParams.put("count", expectedCount);
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        // A successful reply calls showCheckTerCanTransfer, which moves on to submitTransfer.
        checkPresenter.reqCheckTerCanTransfer(requestParams);
    }


    @OnClick({R.id.ctb_cancel, R.id.ctb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the screen without setting a result.
            case R.id.ctb_cancel:
                finish();
                break;
            case R.id.ctb_ok:

                // Without a ticked row the screen stays open and shows the message instead of
                // returning a result.
                if (selectedRecipient == null) {
                    showError("请选择接收人");
                    return;
                }
                recipientName = selectedRecipient.getUserName();
                recipientInviteCode = selectedRecipient.getInviteCode();
                recipientPhone = selectedRecipient.getMobilePhone();
                recipientToUserNo = selectedRecipient.getToUserNo();

                Intent intent = new Intent();
                // The caller reads these keys from the result; the whole bean is also passed,
                // which compiles only because DataBean is Serializable.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipient_toUserNo", recipientToUserNo);
                bundle.putSerializable("USERINFO_BEAN", selectedRecipient);

                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                // Called after finish so the closing transition plays with no animation.
                overridePendingTransition(0, 0);
                break;
        }
    }


    @Override
    protected void initView() {
        //EmptyView
        loadService = createEmptyView(lvData, getResources().getString(R.string.status_empty_teammanager_msg));
        // Footer inflated with no parent; onRecipientsLoaded removes it from lvData when a page
        // arrives.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
    }

    @Override
    protected void eventOnClick() {
        // Sets up paging and load-more before the search listeners are attached.
        initRefreshLayout();
        //设置键盘监听
        SoftKeyboardObserver.attach((Activity) mContext).setListener(new SoftKeyboardObserver.OnKeyboardStateListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Closing the keyboard with non-empty text hides the title and restarts the search
                // at page 1; empty text sends no request.
                keyword = etInput.getText().toString().trim();//关键字
                if (!TextUtils.isEmpty(keyword)) {
                    tvDevReciveTitle.setVisibility(View.GONE);
                    pageNo = 1;
                    requestRecipientList(keyword);
                }
            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    // Losing focus follows the same rule, so hiding the keyboard and leaving the
                    // field can each send their own request.
                    keyword = etInput.getText().toString().trim();//关键字
                    if (!TextUtils.isEmpty(keyword)) {
                        tvDevReciveTitle.setVisibility(View.GONE);
                        pageNo = 1;
                        requestRecipientList(keyword);
                    }
                }
            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other triggers, clearing always queries, with an empty keyword,
                // reloading the unfiltered list from page 1.
                etInput.setText("");
                keyword = etInput.getText().toString().trim();//关键字
                pageNo = 1;
                requestRecipientList(keyword);
            }
        });
    }

    @Override
    protected void initData() {
        recipientAdapter = new RecipientAdapter(mContext);
        lvData.setAdapter(recipientAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Gives single choice: the callback tracks the ticked bean and redraws the list.
        recipientAdapter.setItemCheckListener(new RecipientAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View v, int position, ListTransferTerminalUserInfoRsBean.DataBean mDataBean) {
                // info is read before the null check and is used only in the Logger.d call.
                ListTransferTerminalUserInfoRsBean.DataBean info = recipientAdapter.getData().get(position);
                // A null bean leaves the current selection unchanged.
                if (mDataBean == null) {
                    return;
                }
                selectedRecipient = mDataBean;
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(info));
                // Every row's flag is cleared before the chosen one is set, so at most one row
                // shows as checked.
                for (ListTransferTerminalUserInfoRsBean.DataBean dataBean : recipientAdapter.getData()) {
                    dataBean.setCheck(false);
                }
                mDataBean.setCheck(true);
                recipientAdapter.notifyDataSetHasChanged();
            }
        });
        // First request uses whatever text the input holds, normally an empty keyword.
        keyword = etInput.getText().toString().trim();//关键字
        requestRecipientList(keyword);
    }

    @Override
    public void onRequestFailed(int code, String message) {
    }

    @Override
    public void onRecipientsLoaded(List<ListTransferTerminalUserInfoRsBean.DataBean> datas) {
        // Null and empty replies are treated alike.
        if (datas == null || datas.isEmpty()) {
            nextPageNo = pageNo;
            // An empty first page means there are no recipients at all, so the empty layout
            // replaces the list.
            if (nextPageNo == 1) {
                //无数据
                loadService.showEmptyLayout();
            } else {
                lvData.removeFooterView(emptyFooterView);
            }
        } else {
            lvData.removeFooterView(emptyFooterView);
            loadService.showSuccessLayout();
            nextPageNo = -1;
            // Page 1 replaces the rows and reattaches the adapter; later pages append to what is
            // shown.
            if (pageNo == 1) {
                recipientAdapter.replaceAll(datas);
                lvData.setAdapter(recipientAdapter);
            } else {
                recipientAdapter.addAll(datas);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding's lookups throw if any bound id is not found in the window at this
        // point, so binding runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showCheckTerCanTransfer(CheckTerCanTransferRsBean.DataBean dataBean, int count) {
        submitTransfer();
    }
}

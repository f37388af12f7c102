/*
 * Lets the user pick one recipient and submit a transfer of the serial numbers passed in the
 * bundle's snList. TransferRecipientPresenter fetches up to 100 recipients matching the search
 * keyword and delivers them to onRecipientsLoaded; checking a row makes it the only selection.
 * Confirm checks the selection and the serial list, then sends snList, its size and the
 * recipient's user number through TerminalPresenter, whose answer arrives in onTransferError,
 * which closes the page with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.RecipientAdapter;
import com.albeza.albeza_v2.api2.transfer.TerminalPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferRecipientPresenter;
import com.albeza.albeza_v2.api2.transfer.TransferRecipientView;
import com.albeza.albeza_v2.api2.transfer.TransferSendOutView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机具划拨：选择接收人并提交划拨（DevMachineListAct 校验通过后带 checkBean、snList 进来）
 */
@Route(path = "/dev/DevTransferTerminalChooseRecipientAct")
@PresenterBinding(presenter = {TransferRecipientPresenter.class, TerminalPresenter.class})
public class DevTransferTerminalChooseRecipientAct extends BaseMvpActivity implements TransferRecipientView, TransferSendOutView {

    @InjectPresenter
    TransferRecipientPresenter recipientPresenter;

    @InjectPresenter
    TerminalPresenter submitPresenter;

    private EditText etInput;
    private RecipientAdapter recipientAdapter;
    // Starts as an empty list so submitTransfer's emptiness check works when the bundle has no
    // snList.
    private ArrayList<String> snList = new ArrayList<>();
    // The row whose check flag is set; onRecipientsLoaded resets it on each reload.
    private ListTransferTerminalUserInfoRsBean.DataBean selectedRecipient;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        // A missing key keeps the empty default list.
        ArrayList<String> list = bundle.getStringArrayList("snList");
        if (list != null) {
            snList = list;
        }
        etInput = findViewById(R.id.et_input);
        ListView lvData = findViewById(R.id.lv_data);
        recipientAdapter = new RecipientAdapter(mContext);
        lvData.setAdapter(recipientAdapter);
        ((CustomButton) findViewById(R.id.ctb_cancel)).setText("取消");
        ((CustomButton) findViewById(R.id.ctb_ok)).setText("确定");
    }

    @Override
    protected void eventOnClick() {
        recipientAdapter.setItemCheckListener(new RecipientAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean dataBean) {
                selectedRecipient = dataBean;
                // Compares by identity and clears every other row's flag, so only the tapped row
                // stays checked.
                for (ListTransferTerminalUserInfoRsBean.DataBean item : recipientAdapter.getData()) {
                    item.setCheck(item == dataBean);
                }
                recipientAdapter.notifyDataSetHasChanged();
            }
        });
        // Searching reloads the list with the current text, which also drops the current
        // selection.
        findViewById(R.id.iv_search).setOnClickListener(v -> requestRecipients());
        findViewById(R.id.ctb_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.ctb_ok).setOnClickListener(v -> submitTransfer());
    }

    @Override
    protected void initData() {
        requestRecipients();
    }

    private void requestRecipients() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", etInput.getText().toString().trim());
        // Asks for page 1 of size 100, so any match past the first hundred is not listed and the
        // keyword must narrow the search.
        recipientPresenter.reqListTransferTerminalUserInfo(1, 100, params);
    }

    private void submitTransfer() {
        // A recipient without a user number counts as no selection.
        if (selectedRecipient == null || TextUtils.isEmpty(selectedRecipient.getToUserNo())) {
            showError("请选择接收人");
            return;
        }
        if (snList.isEmpty()) {
            showError("请选择要划拨的机具");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("snList", snList);
        // num is the count sent as text: three serial numbers send "3".
        params.put("num", "" + snList.size());
        params.put("toUserNo", selectedRecipient.getToUserNo());
        submitPresenter.reqSubmitTransfer(params);
    }

    @Override
    public void onRecipientsLoaded(List<ListTransferTerminalUserInfoRsBean.DataBean> data) {
        // The old pick may not be among the new rows, so confirm needs a fresh pick.
        selectedRecipient = null;
        // A null result becomes an empty list, so the adapter is cleared instead of keeping the
        // old rows.
        recipientAdapter.replaceAll(data == null ? new ArrayList<>() : data);
    }

    @Override
    public void onRequestFailed(int count, String msg) {
        showError(msg);
    }

    /**
     * 划拨请求的结果（成功与失败都由这里带回提示），回到列表页刷新
     */
    @Override
    public void onTransferError(String msg) {
        // An empty message shows no toast, but the page still closes.
        if (!TextUtils.isEmpty(msg)) {
            showError(msg);
        }
        // RESULT_OK tells the opener to refresh whatever the outcome was.
        setResult(RESULT_OK);
        finish();
    }
}

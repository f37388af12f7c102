/*
 * Lists the service quota limits handed over by the launching screen and opens an adjustment
 * dialog for a tapped quota. initView reads the list stored under "limit", attaches a
 * QuotaLimitAdapter and fills it; eventOnClick then registers this activity as the adapter's
 * QuotaCallback, so a tap reported through onQuotaClick reaches showLimitDialog, which preloads
 * that quota's single-transaction and single-day amounts. eventOnClick uses limitAdapter, so it
 * needs initView to have run first.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter2.QuotaLimitAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.CommonServerLinmitDialog;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ServerLimitActivity 服务限额
 */
@Route(path = "/ysb/collectionServer/ServerLimitActivity")
public class ServerLimitActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, QuotaLimitAdapter.QuotaCallback {

    @BindView(R.id.listView)
    ListView listView;
    private List<FialMerComboInfo.BodyBean.QuotaListBean> quotaList = new ArrayList<>();//限额列表
    private QuotaLimitAdapter limitAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_limit;
    }

    @Override
    protected String setTitle() {
        return "服务限额";
    }

    @Override
    protected void eventOnClick() {
        // Throws NullPointerException if called before initView has created limitAdapter.
        limitAdapter.setCallback(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Replaces the empty initial list; the element type is not checked by this cast.
        quotaList = (ArrayList<FialMerComboInfo.BodyBean.QuotaListBean>) bundle.getSerializable("limit");
        limitAdapter = new QuotaLimitAdapter(mContext);
        listView.setAdapter(limitAdapter);
        limitAdapter.replaceItems(quotaList);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 显示调额对话框
     **/
    private void showLimitDialog(FialMerComboInfo.BodyBean.QuotaListBean quotaListBean) {
        // A new dialog is built for every tap, holding the values of the tapped quota only.
        CommonServerLinmitDialog dialog = CommonServerLinmitDialog.with(mContext);
        dialog.setSingleCountAmount(quotaListBean.getSingleCountAmount());
        dialog.setSingleDayAmount(quotaListBean.getSingleDayAmount());
        dialog.setCloseButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The dialog is made non-cancelable.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onQuotaClick(FialMerComboInfo.BodyBean.QuotaListBean bean) {
        // The adapter passes the tapped QuotaListBean here.
        showLimitDialog(bean);
    }
}

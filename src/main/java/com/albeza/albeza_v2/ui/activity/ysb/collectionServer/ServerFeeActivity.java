/*
 * Shows the service fee rates handed over by the launching screen. initView reads the serializable
 * list stored under the key "rate" in bundle, attaches a FeeRateAdapter to the bound ListView,
 * then passes the list to replaceItems so the rows appear; the screen has no click handling or
 * data loading of its own.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter2.FeeRateAdapter;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ServerFeeActivity 服务费率
 */
@Route(path = "/ysb/collectionServer/ServerFeeActivity")
public class ServerFeeActivity extends BaseMvpActivity {

    @BindView(R.id.listView)
    ListView listView;
    private List<FialMerComboInfo.BodyBean.RateListBean> rateList = new ArrayList<>();
    private FeeRateAdapter feeAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_server_fee;
    }

    @Override
    protected String setTitle() {
        return "服务费率";
    }

    @Override
    protected void initView() {
        // The cast checks only that the value is an ArrayList; the element type is not verified
        // here.
        rateList = (ArrayList<FialMerComboInfo.BodyBean.RateListBean>) bundle.getSerializable("rate");
        feeAdapter = new FeeRateAdapter(mContext);
        listView.setAdapter(feeAdapter);
        feeAdapter.replaceItems(rateList);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }
}

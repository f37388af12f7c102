/*
 * Lists reward-detail entries in a ListView. The bean passed in the bundle under
 * REWARD_DETAIL_BEAN supplies a list, which is handed to a LimitedTimeRewardAdapter.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.LimitedTimeRewardAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 限时达标奖励明细：ActiveThTargetLimitFragment 查到明细后带 REWARD_DETAIL_BEAN 进来，逐条列出达标机具
 */
@Route(path = "/limit/LimitedTimeActivationRewardDetailAct")
public class LimitedTimeActivationRewardDetailAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_list;
    }

    @Override
    protected String setTitle() {
        return "奖励明细";
    }

    @Override
    protected void initView() {
        // The adapter is attached before any data is loaded, so the list shows empty when the bean
        // or its list is missing.
        LimitedTimeRewardAdapter adapter = new LimitedTimeRewardAdapter(mContext);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
        LimitedTimeRewardDetailRsBean.DataBean detail =
                (LimitedTimeRewardDetailRsBean.DataBean) bundle.getSerializable("REWARD_DETAIL_BEAN");
        // Both checks are needed: the bean may be absent from the bundle, and its list may be
        // null.
        if (detail != null && detail.getList() != null) {
            adapter.replaceAll(detail.getList());
        }
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

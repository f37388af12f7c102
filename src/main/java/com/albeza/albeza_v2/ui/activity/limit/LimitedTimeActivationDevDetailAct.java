package com.albeza.albeza_v2.ui.activity.limit;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 限时激活的机具奖励详情：ActiveToolLimitFragment 带 REWARD_INFO_BEAN（LimTimeRewardInfoRsBean.DataBean）进来
 */
@Route(path = "/limit/LimitedTimeActivationDevDetailAct")
public class LimitedTimeActivationDevDetailAct extends BaseMvpActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_route_plain;
    }

    @Override
    protected String setTitle() {
        return "奖励详情";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

/*
 * Shows one device's reward details as plain text. The serializable bean from the bundle is turned
 * into label and value lines, which go into a single TextView.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * 限时激活的机具奖励详情：ActiveToolLimitFragment 带 REWARD_INFO_BEAN（LimTimeRewardInfoRsBean.DataBean）进来；
 * 达标状态 1 已达标、2 未达标，奖励状态 1 已奖励、0 未奖励（同 ActivateQueryLimitToolFilterAct 的筛选项）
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
        LimTimeRewardInfoRsBean.DataBean info = (LimTimeRewardInfoRsBean.DataBean) bundle.getSerializable("REWARD_INFO_BEAN");
        // With no bean under REWARD_INFO_BEAN, the screen keeps whatever text the layout gives
        // tv_content.
        if (info == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        line(text, "机具SN号", info.getSn());
        line(text, "机具型号", info.getHardwareModel());
        // Any value other than "1", null included, shows the negative label; the same rule applies
        // to the reward status below.
        line(text, "达标状态", "1".equals(info.getStandardStatus()) ? "已达标" : "未达标");
        line(text, "奖励状态", "1".equals(info.getRewardStatus()) ? "已奖励" : "未奖励");
        // A null amount becomes an empty string, so the line reads just the label, the colon and
        // 元.
        line(text, "交易量", (info.getTargetTransAmount() == null ? "" : info.getTargetTransAmount()) + "元");
        ((TextView) findViewById(R.id.tv_content)).setText(text.toString());
    }

    private static void line(StringBuilder text, String name, String value) {
        // Null values print as empty. Every line ends with a newline, so the whole text ends with
        // one too.
        text.append(name).append("：").append(value == null ? "" : value).append('\n');
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }
}

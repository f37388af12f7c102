/*
 * Shows profit statistics by day or by month in one container. Checking a radio button replaces
 * the container's fragment with a ProfitStatisMonthFragment built for "DAY" or "MONTH". initData
 * checks the first button from the bundle, and that check fires the same listener, so the first
 * fragment is built the same way as every later switch.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisMonthFragment;
import com.albeza.albeza_v2_ysb.R;

/**
 * 收益统计：日维度 / 月维度两页（bundle 的 "selectTab"："0" 日，"1" 月），每页是一个 ProfitStatisMonthFragment。
 */
@Route(path = "/datasanalysis/ProfitStatisAct")
@PresenterBinding(presenter = {})
public class ProfitStatisAct extends BaseMvpActivity {

    private RadioGroup rgDateType;

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis;
    }

    @Override
    protected String setTitle() {
        return "收益统计";
    }

    @Override
    protected void initView() {
        rgDateType = findViewById(R.id.rg_date_type);
    }

    @Override
    protected void eventOnClick() {
        rgDateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_month, including -1 when the group is cleared, shows the
                // day view.
                showTab(checkedId == R.id.rb_month ? "MONTH" : "DAY");
            }
        });
    }

    @Override
    protected void initData() {
        // Only "1" selects month; a missing value or any other value selects day.
        rgDateType.check("1".equals(bundle.getString("selectTab", "0")) ? R.id.rb_month : R.id.rb_day);
    }

    private void showTab(String dateType) {
        // replace removes the previous fragment, so every switch builds a new fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_profit_container, ProfitStatisMonthFragment.newInstance(dateType))
                .commit();
    }
}

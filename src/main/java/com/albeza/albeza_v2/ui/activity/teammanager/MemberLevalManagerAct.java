/*
 * Lets the user pick a new level for one member. initData fills the two header texts and a
 * single-choice list from the launching bundle. A tap on a row records that level's value, and the
 * confirm button sends the member number with that value through UpdateLevelPresenter. The list
 * rows and the levels list share one order, so a row position is also an index into levels. On
 * success the screen closes with RESULT_OK; on failure it shows the message and stays open.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.mvp.contract.MemberLevelView;
import com.albeza.albeza_v2.mvp.contract.UpdateLevelPresenter;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成员等级管理：显示成员当前的费率等级（"RateShowName"）和 VIP 等级（"VipLevelText"），
 * 从 "levelManagerData" 的等级里选一个，确定后以 reqUpdateMemberLevel（memberNo = "singleString"，newLevel）变更，
 * 成功时以 RESULT_OK 返回成员信息页。
 */
@Route(path = "/teammanager/MemberLevalManagerAct")
@PresenterBinding(presenter = {UpdateLevelPresenter.class})
public class MemberLevalManagerAct extends BaseMvpActivity<UpdateLevelPresenter> implements MemberLevelView {

    @InjectPresenter
    UpdateLevelPresenter updateLevelPresenter;

    private TextView tvRateShowName;
    private TextView tvVipLevelText;
    private ListView lvLevels;

    // Empty until initData reads it; if the bundle lacks the key, an empty string (not null) is
    // what gets sent.
    private String memberNo = "";
    // Final, and only appended to in initData; its order is the order of the rows shown.
    private final List<LevelManagementRsBean.DataBean> levels = new ArrayList<>();
    // Stays empty until a row is tapped, and the confirm check tests exactly that.
    private String selectedLevelValue = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_member_leval_manager;
    }

    @Override
    protected String setTitle() {
        return "等级管理";
    }

    @Override
    protected void initView() {
        tvRateShowName = findViewById(R.id.tv_rate_show_name);
        tvVipLevelText = findViewById(R.id.tv_vip_level_text);
        lvLevels = findViewById(R.id.lv_levels);
        // Single choice keeps the tapped row checked, which matches the one value held in
        // selectedLevelValue.
        lvLevels.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    protected void eventOnClick() {
        lvLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes levels directly because the adapter rows were built from levels
                // in the same order; for example, tapping the third row takes
                // levels.get(2).getValue().
                selectedLevelValue = levels.get(position).getValue();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the request until a row has been tapped, and also when the tapped level's
                // value is null or empty.
                if (TextUtils.isEmpty(selectedLevelValue)) {
                    ToastUtils.show("更新等级不能为空！");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("memberNo", memberNo);
                params.put("newLevel", selectedLevelValue);
                updateLevelPresenter.reqUpdateMemberLevelData(params);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        // Writes to views found in initView, so this must run after it.
        memberNo = bundle.getString("singleString", "");
        tvRateShowName.setText(bundle.getString("RateShowName", ""));
        tvVipLevelText.setText(bundle.getString("VipLevelText", ""));
        // A missing or null list leaves levels empty, which gives an empty list view and a confirm
        // button that can only show the empty-selection toast.
        List<LevelManagementRsBean.DataBean> data = (List<LevelManagementRsBean.DataBean>) bundle.getSerializable("levelManagerData");
        if (data != null) {
            levels.addAll(data);
        }
        List<String> names = new ArrayList<>();
        for (LevelManagementRsBean.DataBean level : levels) {
            // String concatenation turns a null text into the row label "null" instead of
            // throwing.
            names.add("" + level.getText());
        }
        lvLevels.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
    }

    @Override
    public void onUpdateSuccess(String api, String msg) {
        ToastUtils.show(TextUtils.isEmpty(msg) ? "等级变更成功" : msg);
        // Returns the launching intent unchanged, so the caller gets its own extras back along
        // with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onUpdateFailed(String api, String msg) {
        showError(msg);
    }
}

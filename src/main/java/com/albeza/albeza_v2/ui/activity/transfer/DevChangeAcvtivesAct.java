/*
 * Changes the activity of terminals that were already picked. initView takes the allowed
 * activities and the picked serials from the launching bundle, hides the serial-range inputs of
 * the shared layout, and shows how many terminals were picked. Tapping the activity row opens a
 * dialog of those activities. The change button sends the picked serials with the chosen activity
 * number through ActivePresenter in list mode.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api2.terminal.ActivePresenter;
import com.albeza.albeza_v2.api2.terminal.ChangeActiveView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改勾选机具的活动：DevManageAllAct 查到可选活动后带 CHANGE_ACTIVES_BEAN、TEMP_SN_LIST 进来，
 * 选定活动后提交更改
 */
@Route(path = "/transfer/DevChangeAcvtivesAct")
@PresenterBinding(presenter = ActivePresenter.class)
public class DevChangeAcvtivesAct extends BaseMvpActivity implements ChangeActiveView {

    @InjectPresenter
    ActivePresenter activePresenter;

    private TextView tvDevActivesValue;
    /**
     * Starts empty and is replaced by the bundle's list when one is present, so size() can be
     * shown even without the extra.
     */
    private ArrayList<String> snList = new ArrayList<>();
    /**
     * Defaults to an empty list so chooseActive can test isEmpty without a null check when the
     * bundle lacks the bean or its list.
     */
    private List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> actives = new ArrayList<>();
    private String newActivityNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_all_change_acvtives;
    }

    @Override
    protected String setTitle() {
        return "更改机具活动";
    }

    @Override
    protected void initView() {
        BeforeTerminalChangeActiveRsBean.DataBean changeBean =
                (BeforeTerminalChangeActiveRsBean.DataBean) bundle.getSerializable("CHANGE_ACTIVES_BEAN");
        if (changeBean != null && changeBean.getActiveConfigList() != null) {
            actives = changeBean.getActiveConfigList();
        }
        ArrayList<String> list = bundle.getStringArrayList("TEMP_SN_LIST");
        if (list != null) {
            snList = list;
        }
        // The range layout is reused; hiding the serial-range inputs leaves only the picked-count
        // line and the activity row.
        findViewById(R.id.ll_lianhao_send).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_dev_type_value)).setText("已选机具：" + snList.size() + "台");
        tvDevActivesValue = findViewById(R.id.tv_dev_actives_value);
    }

    @Override
    protected void eventOnClick() {
        findViewById(R.id.rl_dev_active_container).setOnClickListener(v -> chooseActive());
        findViewById(R.id.cbtn_change_dev_actives).setOnClickListener(v -> submitChange());
    }

    @Override
    protected void initData() {
    }

    private void chooseActive() {
        if (actives.isEmpty()) {
            showError("此机具种类无对应机具活动");
            return;
        }
        String[] names = new String[actives.size()];
        for (int i = 0; i < actives.size(); i++) {
            names[i] = actives.get(i).getActivityName();
        }
        new AlertDialog.Builder(mContext)
                .setItems(names, (dialog, which) -> {
                    // The tapped index maps straight into actives because names was built from it
                    // in order.
                    newActivityNo = actives.get(which).getActivityNo();
                    tvDevActivesValue.setText(actives.get(which).getActivityName());
                })
                .show();
    }

    private void submitChange() {
        // An empty serial list is rejected before the activity check, so when neither is set only
        // this message shows.
        if (snList.isEmpty()) {
            showError("请勾选需要更改的机具");
            return;
        }
        if (TextUtils.isEmpty(newActivityNo)) {
            showError("请选择对应机具活动");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("snList", snList);
        // Mode 1 sends the serial list with blank range fields, the reverse of the range screen's
        // mode 2 request.
        params.put("mode", "1");
        params.put("startSn", "");
        params.put("endSn", "");
        params.put("newActivityNo", newActivityNo);
        activePresenter.changeActive(params);
    }

    @Override
    public void showMessageError(String msg) {
        showError(msg);
    }
}

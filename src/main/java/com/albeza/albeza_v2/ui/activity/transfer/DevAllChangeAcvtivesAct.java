/*
 * Changes the activity of a run of terminals given by a start and end serial number. The two
 * serials come from the edit texts or from the scan screen, whose result goes to whichever field
 * scanTarget names. Tapping the activity row asks TerminalChangePresenter for the activities that
 * fit the range. showBeforeChangeActive lists them in a dialog and keeps the chosen number in
 * newActivityNo, which the change button then sends with the same range through ActivePresenter.
 * Both requests are built by changeParams in range mode.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api2.terminal.ActivePresenter;
import com.albeza.albeza_v2.api2.terminal.ChangeActiveView;
import com.albeza.albeza_v2.api2.terminal.TerminalChangePresenter;
import com.albeza.albeza_v2.api2.terminal.TerminalChangeView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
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
 * 按连号（起始SN～结束SN）更改机具活动：先查可选活动，选定后提交更改
 */
@Route(path = "/transfer/DevAllChangeAcvtivesAct")
@PresenterBinding(presenter = {TerminalChangePresenter.class, ActivePresenter.class})
public class DevAllChangeAcvtivesAct extends BaseMvpActivity implements TerminalChangeView, ChangeActiveView {

    TextView tvRightTitle;
    Toolbar toolbar;
    EditText etBeginSn;
    ImageView ivScanBegin;
    EditText etEndSn;
    ImageView ivScanEnd;
    LinearLayout llLianhaoSend;
    TextView tvDevTypeValue;
    TextView tvDevActivesTitle;
    TextView tvDevActivesValue;
    ImageView ivActiveType;
    RelativeLayout rlDevActiveContainer;
    CustomButton cbtnChangeDevActives;
    LinearLayout llDevtypeContainer;

    @InjectPresenter
    TerminalChangePresenter beforeChangePresenter;

    @InjectPresenter
    ActivePresenter activePresenter;

    /**
     * 1 为扫码填起始SN，2 为扫码填结束SN
     */
    private int scanTarget = 1;
    // Empty until an activity is picked from the dialog; the change button refuses to submit while
    // it is empty.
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
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    // scanTarget is set before the scan screen opens because onActivityResult reads it later to
    // choose which field to fill.
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_begin:
                scanTarget = 1;
                // Request code 100 is the one onActivityResult checks; the two scan buttons share
                // it and are told apart only by scanTarget.
                goActivityForResult("/me/CaptureActivity", 100);
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                goActivityForResult("/me/CaptureActivity", 100);
                break;
            case R.id.rl_dev_active_container:
                if (checkSnRange()) {
                    // The lookup sends an empty activity number, since only the range is needed to
                    // list the possible activities.
                    beforeChangePresenter.reqTerminalChangeActive(changeParams(""));
                }
                break;
            case R.id.cbtn_change_dev_actives:
                // Both serials are checked again here, since they may have been edited after the
                // activity was chosen.
                if (!checkSnRange()) {
                    return;
                }
                if (TextUtils.isEmpty(newActivityNo)) {
                    showError("请选择对应机具活动");
                    return;
                }
                activePresenter.changeActive(changeParams(newActivityNo));
                break;
        }
    }

    private boolean checkSnRange() {
        // Only checks that each field is non-blank after trimming; it does not compare the start
        // and end values.
        if (TextUtils.isEmpty(etBeginSn.getText().toString().trim())
                || TextUtils.isEmpty(etEndSn.getText().toString().trim())) {
            showError("请输入起始SN和结束SN");
            return false;
        }
        return true;
    }

    private Map<String, Object> changeParams(String activityNo) {
        Map<String, Object> params = new HashMap<>();
        // In mode 2 the range fields carry the request, and snList is sent as an empty list rather
        // than left out.
        params.put("snList", new ArrayList<String>());
        params.put("mode", "2");
        params.put("startSn", etBeginSn.getText().toString().trim());
        params.put("endSn", etEndSn.getText().toString().trim());
        params.put("newActivityNo", activityNo);
        return params;
    }

    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        final List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> actives =
                data == null ? null : data.getActiveConfigList();
        if (actives == null || actives.isEmpty()) {
            showError("此机具种类无对应机具活动");
            return;
        }
        String[] names = new String[actives.size()];
        for (int i = 0; i < actives.size(); i++) {
            names[i] = actives.get(i).getActivityName();
        }
        new AlertDialog.Builder(mContext)
                .setItems(names, (dialog, which) -> {
                    // which is the tapped row index, and names was filled from actives in the same
                    // order, so it picks the matching entry; for example, tapping the first row
                    // takes actives.get(0).getActivityNo().
                    newActivityNo = actives.get(which).getActivityNo();
                    tvDevActivesValue.setText(actives.get(which).getActivityName());
                })
                .show();
    }

    @Override
    public void showMessageError(String msg) {
        showError(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled scans and other request codes; a missing codedContent extra sets the
        // field to null, which shows as empty text.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String sn = data.getStringExtra("codedContent");
            if (scanTarget == 1) {
                etBeginSn.setText(sn);
            } else {
                etEndSn.setText(sn);
            }
        }
    }
}

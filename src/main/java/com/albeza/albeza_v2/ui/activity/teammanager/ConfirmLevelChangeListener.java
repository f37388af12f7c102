/*
 * Sends the picked level for the shown member through the activity's updateLevelPresenter, then
 * closes the change-level dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import com.albeza.common.lib.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

class ConfirmLevelChangeListener implements View.OnClickListener {
    final ChangeLevelViewListener parent;

    ConfirmLevelChangeListener(final ChangeLevelViewListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // With no level picked, a toast asks for one and the dialog stays open with nothing sent.
        if (TextUtils.isEmpty(parent.activity.selectedLevelValue)) {
            ToastUtils.show("更新等级不能为空！");
            return;
        }
        Map<String, Object> updateLevelRequestParams = new HashMap<>();
        updateLevelRequestParams.put("memberNo", parent.activity.memberInfo.getUserNo());
        updateLevelRequestParams.put("newLevel", parent.activity.selectedLevelValue);
        parent.activity.updateLevelPresenter.reqUpdateMemberLevelData(updateLevelRequestParams);
        // The dialog closes right after the request is sent, before any result arrives.
        parent.activity.levelDialog.dismiss();
    }
}

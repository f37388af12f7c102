/*
 * Sends the member's user number and chosen team lowest level through the activity's
 * teamLowestLevelPresenter, then closes the team-leader dialog.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ConfirmTeamLeaderListener implements View.OnClickListener {
    final TeamLeaderViewListener parent;

    ConfirmTeamLeaderListener(final TeamLeaderViewListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        // With no pick since the dialog opened, the current level from the team-leader list
        // response is sent and also stored back in the activity.
        if (TextUtils.isEmpty(parent.activity.teamLowestLevel)) {
            parent.activity.teamLowestLevel = parent.currentLevel;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("userNo", parent.activity.memberInfo.getUserNo());
        param.put("teamLowestLevel", parent.activity.teamLowestLevel);
        parent.activity.teamLowestLevelPresenter.updateTeamLowestLevel(param);
        parent.activity.teamLeaderDialog.dismiss();
    }
}

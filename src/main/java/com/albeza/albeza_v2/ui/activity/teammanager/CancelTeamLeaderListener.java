/*
 * Closes the activity's team-leader dialog when its cancel button is tapped, without sending any
 * request.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;

class CancelTeamLeaderListener implements View.OnClickListener {
    final TeamLeaderViewListener parent;

    CancelTeamLeaderListener(final TeamLeaderViewListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.teamLeaderDialog.dismiss();
    }
}

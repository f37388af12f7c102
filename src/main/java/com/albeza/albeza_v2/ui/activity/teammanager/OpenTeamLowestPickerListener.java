/*
 * Opens the activity's lowest-level picker with the team-leader dialog's options; the pick is
 * shown in the given text view and stored in teamLowestLevel.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class OpenTeamLowestPickerListener implements View.OnClickListener {
    final TeamLeaderViewListener parent;
    final TextView levelView;

    OpenTeamLowestPickerListener(final TeamLeaderViewListener parent, final TextView levelView) {
        this.parent = parent;
        this.levelView = levelView;
    }

    @Override
    public void onClick(View view) {
        parent.activity.showTeamLowestSelectDialog(levelView, parent.levels);
    }
}

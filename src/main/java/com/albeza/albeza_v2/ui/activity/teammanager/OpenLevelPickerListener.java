/*
 * Opens the activity's level picker over the change-level dialog with that dialog's options; the
 * pick is shown in the given text view and stored in selectedLevelValue.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class OpenLevelPickerListener implements View.OnClickListener{
    final ChangeLevelViewListener parent;
    final TextView levelView;

    OpenLevelPickerListener(final ChangeLevelViewListener parent, final TextView levelView) {
        this.parent = parent;
        this.levelView = levelView;
    }

    @Override
    public void onClick(View v) {
        parent.activity.showLevelSelectDialog(levelView, parent.levels);
    }
}

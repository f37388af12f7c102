/*
 * Opens the activity's level picker over the dialog's change-level view, using the level items
 * held by the dialog listener. The chosen name is written back into that view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

class SubTypeClickListener implements View.OnClickListener {
    final LevelDialogViewListener levelListener;
    final TextView changeLevelView;

    SubTypeClickListener(final LevelDialogViewListener levelListener, final TextView changeLevelView) {
        this.levelListener = levelListener;
        this.changeLevelView = changeLevelView;
    }

    @Override
    public void onClick(View view) {
        levelListener.activity.showSubTypeDialog(changeLevelView, levelListener.levelItems);
    }
}

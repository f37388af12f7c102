/*
 * Opens the activity's bottom picker over the dialog's level list when the level field is tapped;
 * the picked name goes into that field and its code onto the activity.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

class LevelSelectClickListener implements View.OnClickListener {
    final LevelDialogViewListener dialogViewListener;
    final TextView levelTextView;

    LevelSelectClickListener(LevelDialogViewListener levelDialogViewListener, TextView textView) {
        dialogViewListener = levelDialogViewListener;
        levelTextView = textView;
    }

    @Override
    public void onClick(View v) {
        dialogViewListener.activity.showSubTypeDialog(levelTextView, dialogViewListener.levels);
    }
}

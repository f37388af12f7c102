/*
 * Sends the chosen member level to the server when the level dialog's confirm button is tapped. It
 * acts only if the shared level text view is non-blank, and it posts the code that
 * showSubTypeDialog stored on the activity, not the displayed text.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

class LevelConfirmClickListener implements View.OnClickListener {
    final LevelDialogViewListener dialogViewListener;
    final TextView levelTextView;

    LevelConfirmClickListener(LevelDialogViewListener levelDialogViewListener, TextView textView) {
        dialogViewListener = levelDialogViewListener;
        levelTextView = textView;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(levelTextView.getText().toString().trim())) {
            Map<String, Object> params = new HashMap<>();
            params.put("singleString", dialogViewListener.activity.selectedSubTypeCode);
            dialogViewListener.activity.levelPresenter.reqSetLevelData(params);
        }
    }
}

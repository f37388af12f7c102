/*
 * Handles the confirm tap in the level dialog. If the change-level text is not blank, it sends the
 * activity's selected level code to the level presenter under the key "singleString".
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

class LevelConfirmClickListener implements View.OnClickListener {
    final LevelDialogViewListener levelListener;
    final TextView changeLevelView;

    LevelConfirmClickListener(final LevelDialogViewListener levelListener, final TextView changeLevelView) {
        this.levelListener = levelListener;
        this.changeLevelView = changeLevelView;
    }

    //修改当前这个人的级别
    @Override
    public void onClick(View view) {
        String currentSubTypeName = changeLevelView.getText().toString().trim();
        // trim() means text made only of spaces counts as empty, and in that case no request is
        // sent.
        if (!TextUtils.isEmpty(currentSubTypeName)) {
            Map<String, Object> levelData = new HashMap<>();
            // The code sent is the activity field that showSubTypeDialog sets. It is not taken
            // from the text shown in changeLevelView.
            levelData.put("singleString", levelListener.activity.mSelectedSubTypeCode);
            levelListener.activity.mLevelPresenter.reqSetLevelData(levelData);
        }
    }
}

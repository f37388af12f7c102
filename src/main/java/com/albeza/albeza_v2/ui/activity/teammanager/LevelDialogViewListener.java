/*
 * Binds the member-level dialog's content once it is inflated. It fills in the current level and
 * shows the limit description only when both the stored user level model and the data's adjust
 * limit are "0". One TextView is shared by two listeners: tapping it opens the level picker, which
 * writes the chosen name into it, and the confirm button checks that same view before submitting.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

class LevelDialogViewListener implements CommomDialog.ContentViewListener {
    final TeamManagerAct activity;
    final ViplevelRsBean.DataBean dataBean;
    final String initLevelText;
    final List levels;

    LevelDialogViewListener(TeamManagerAct teamManagerAct, ViplevelRsBean.DataBean dataBean, String text, List list) {
        activity = teamManagerAct;
        this.dataBean = dataBean;
        initLevelText = text;
        levels = list;
    }

    @Override
    public void onView(View view) {
        TextView levelView = view.findViewById(R.id.tv_change_level);
        TextView currentLevel = view.findViewById(R.id.tv_current_leval);
        TextView levelDescView = view.findViewById(R.id.tv_leval_desc);
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            levelDescView.setVisibility(View.VISIBLE);
        } else {
            levelDescView.setVisibility(View.INVISIBLE);
        }
        TextView confirmView = view.findViewById(R.id.btn_team_confirm);
        // Appending an empty string turns a null level text into the text "null" instead of
        // passing null.
        currentLevel.setText(initLevelText + "");
        levelView.setOnClickListener( new LevelSelectClickListener(this, levelView));
        confirmView.setOnClickListener(new LevelConfirmClickListener(this, levelView));
    }
}

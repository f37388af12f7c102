/*
 * Fills the team-leader dialog's content once CommomMagicalDialog supplies its view, using the
 * current rate and level names, the picker options and the current level value passed from
 * MemberInfoAct.showTeamLeaderList. It shows the current level and sets the titles from the
 * member's team flags. It then wires the level field to the lowest-level picker and the two
 * buttons to the cancel and confirm listeners, which reach the activity through this object's
 * fields.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

class TeamLeaderViewListener implements CommomMagicalDialog.ContentViewListener {
    final MemberInfoAct activity;
    final String rateShowName;
    final String levelName;
    final List levels;
    final String currentLevel;

    TeamLeaderViewListener(final MemberInfoAct activity, final String rateShowName, final String levelName, final List levels, final String currentLevel) {
        this.activity = activity;
        this.rateShowName = rateShowName;
        this.levelName = levelName;
        this.levels = levels;
        this.currentLevel = currentLevel;
    }

    @Override
    public void onView(View view) {
        CustomButton ctb_cancel = (CustomButton) view.findViewById(R.id.ctb_cancel_teamleader);
        CustomButton ctb_ok = (CustomButton) view.findViewById(R.id.ctb_ok_teamleader);
        TextView tv_change_title = (TextView) view.findViewById(R.id.tv_change_title);
        TextView tv_change_level = (TextView) view.findViewById(R.id.tv_change_level);
        TextView tv_leval_desc = (TextView) view.findViewById(R.id.tv_leval_desc);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        // Starts as the member's current level, for example 0.6 (V3); a pick from the picker
        // replaces this text.
        tv_change_level.setText(rateShowName + " (" + levelName + ")");
        tv_change_level.setTextColor(activity.getResColor(R.color.black));
        // Titles change only when team config is on: flag 0 gives the upgrade wording, flag 1
        // gives the edit-share wording and hides the description, and other cases keep the layout
        // text.
        if ("1".equals(activity.memberInfo.getSupportTeamConfig())) {
            /**是否是团队长**/
            if ("0".equals(activity.memberInfo.getTeamLeaderFlag())) {
                tv_title.setText("升级团长");
                tv_change_title.setText("升级团长保底等级");
            } else if ("1".equals(activity.memberInfo.getTeamLeaderFlag())) {
                tv_title.setText("修改团长分润");
                tv_change_title.setText("团长保底等级");
                tv_leval_desc.setVisibility(View.GONE);
            }
        }
        tv_change_level.setOnClickListener(new OpenTeamLowestPickerListener(this, tv_change_level));
        ctb_cancel.setOnClickListener(new CancelTeamLeaderListener(this));
        ctb_ok.setOnClickListener(new ConfirmTeamLeaderListener(this));

    }
}

/*
 * Fills the change-level dialog's content once CommomDialog supplies its view, using the level
 * data, current level text and picker options passed from MemberInfoAct.showUserLevelData. It sets
 * the title and the current level, then wires the level field to the picker and the confirm button
 * to ConfirmLevelChangeListener. Both of those listeners reach the activity and the options
 * through this object's fields.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

class ChangeLevelViewListener implements CommomDialog.ContentViewListener {
    final MemberInfoAct activity;
    final UserleveldataRsBean.DataBean dataBean;
    final String currentLevelText;
    final List levels;

    ChangeLevelViewListener(final MemberInfoAct activity, final UserleveldataRsBean.DataBean dataBean, final String currentLevelText, final List levels) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.levels = levels;
    }

    @Override
    public void onView(View view) {
        TextView tvlevel = (TextView) view.findViewById(R.id.tv_change_level);
        TextView tvcurrentLevel = (TextView) view.findViewById(R.id.tv_current_leval);
        TextView tvtitle = (TextView) view.findViewById(R.id.tv_title);
        tvtitle.setText("变更用户等级");
        TextView confirmView = (TextView) view.findViewById(R.id.btn_team_confirm);
        TextView safetips_tv = (TextView) view.findViewById(R.id.tv_leval_desc);
        // The tip line is visible only when the signed-in user's level model and this member's
        // adjust limit are both 0; INVISIBLE still keeps its space in the layout.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            safetips_tv.setVisibility(View.VISIBLE);
        } else {
            safetips_tv.setVisibility(View.INVISIBLE);
        }
        tvcurrentLevel.setText(""+currentLevelText);
        tvlevel.setOnClickListener(new OpenLevelPickerListener(this, tvlevel));
        confirmView.setOnClickListener(new ConfirmLevelChangeListener(this));
    }
}

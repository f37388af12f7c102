/*
 * Binds the level dialog's content view. It writes the current level text and shows the adjustment
 * description only when two flags are both "0". It then wires the change-level view to
 * SubTypeClickListener and the confirm button to LevelConfirmClickListener. Both listeners share
 * the same tvChangeLevel and read this object's activity and levelItems.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

class LevelDialogViewListener implements CommomDialog.ContentViewListener {
    final ShowBillAct activity;
    final ViplevelRsBean.DataBean dataBean;
    final String currentLevelText;
    /**
     * This is a raw List. SubTypeClickListener passes it on as the List<NameValueGroup> that
     * showLevelDialog built.
     */
    final List levelItems;

    LevelDialogViewListener(final ShowBillAct activity, final ViplevelRsBean.DataBean dataBean,
            final String currentLevelText, final List levelItems) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.currentLevelText = currentLevelText;
        this.levelItems = levelItems;
    }

    @Override
    public void onView(View view) {
        final TextView tvChangeLevel = (TextView) view.findViewById(R.id.tv_change_level);
        TextView tvCurrentLevel = (TextView) view.findViewById(R.id.tv_current_leval);
        TextView tvLevalDesc = (TextView) view.findViewById(R.id.tv_leval_desc);
        //是否可以进行等级调整的控制
        if ("0".equals(UserData.getUserDataInSP().getLevelModel()) && "0".equals(dataBean.getLevelAdjustLimit())) {
            // The stored user's level model and this data's adjust limit must both equal "0". Any
            // other value, null included, hides the description, and INVISIBLE keeps its space in
            // the layout.
            tvLevalDesc.setVisibility(View.VISIBLE);//当前可以进行等级调整
        } else {
            //隐藏等级改变描述
            tvLevalDesc.setVisibility(View.INVISIBLE);
        }
        TextView tvTeamConfirm = (TextView) view.findViewById(R.id.btn_team_confirm);
        // The "" + prefix turns a null level text into the string "null" instead of throwing.
        tvCurrentLevel.setText("" + currentLevelText);

        //选择等级类型
        tvChangeLevel.setOnClickListener(new SubTypeClickListener(this, tvChangeLevel));
        //确定修改等级
        tvTeamConfirm.setOnClickListener(new LevelConfirmClickListener(this, tvChangeLevel));
    }
}

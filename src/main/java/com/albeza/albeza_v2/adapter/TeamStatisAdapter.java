/*
 * Shows one card per team ListBean with the team name, a direct-member marker governed by
 * setDirectly, and the device count. Tapping the count opens the member info screen for that team
 * with the current dateType. Each bind builds a new TeamExpandAdapter over the item's children and
 * sets it on the nested ScrollListView. The card's position and dateType go to that child adapter,
 * so the child rows' broadcasts identify the card and the period. updateTypes changes dateType and
 * re-binds every card.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamStatisAdapter extends SuperAdapter<PersonStandardCountTeamInfo.Data.ListBean> {

    private String transType = "standard_team";

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPostion, final PersonStandardCountTeamInfo.Data.ListBean item) {

        TextView tvTime = holder.findViewById(R.id.tv_time);
        TextView tvTeamName = holder.findViewById(R.id.tv_team_name);
        TextView tvTeamZs = holder.findViewById(R.id.tv_team_zs);
        TextView tvTeamSxf = holder.findViewById(R.id.tv_team_sxf);
        TextView tvMoney = holder.findViewById(R.id.tv_money);
        tvTime.setVisibility(View.GONE);
        tvTeamName.setVisibility(View.VISIBLE);

        tvTeamName.setText(item.getShowName());

        tvTeamZs.setVisibility(View.VISIBLE);
        // tv_team_zs shows only when directly is false and the item itself is marked direct; with
        // directly true, the default, it is always hidden.
        if(!directly){
            if(item.isDirectly()){
                tvTeamZs.setVisibility(View.VISIBLE);
            }else{
                tvTeamZs.setVisibility(View.GONE);
            }
        }else{
            tvTeamZs.setVisibility(View.GONE);
        }
        tvTeamSxf.setVisibility(View.GONE);
        Drawable rightDrawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
        tvTime.setText(item.getShowName());
        tvMoney.setText(item.getCount()+"台 ");
        tvMoney.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // dateType is read when the count is tapped, so a later updateTypes call also
                // changes what an already bound card sends.
                bundle.putString("dateType", dateType);
                bundle.putString("singleString", item.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct")
                        .withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                        .with(bundle)
                        .navigation();
            }
        });

        // A fresh child adapter is created on every bind, so the expanded state lives only in the
        // item's children data. The childAdapter field ends up holding the adapter of the last
        // card bound.
        childAdapter = new TeamExpandAdapter(context,layoutPostion,item.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView groupListView = holder.findViewById(R.id.exp_list_view);
        groupListView.setAdapter(childAdapter);

    }
    private TeamExpandAdapter childAdapter;
    public TeamStatisAdapter(Context context) {
        super(context, null,R.layout.item_trans_statis_days);
        this.context = context;
    }

    /**
     * Defaults to true, which hides the direct marker on every card; setDirectly does not refresh,
     * so a change only takes effect on the next bind.
     */
    private boolean directly = true;

    public void setDirectly(boolean directly) {
        this.directly = directly;
    }

    /**
     * Both values are stored and every card re-binds, which passes the new dateType to the tap
     * bundle and to each newly built child adapter.
     */
    public void updateTypes(String transType ,String dateType){
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    private Context context;
    private String dateType = "DAY";

}

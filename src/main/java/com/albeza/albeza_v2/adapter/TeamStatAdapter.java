/*
 * Binds one team-statistics row per item, showing its display name, its count with a "台" suffix
 * and an optional direct-member marker. The row embeds a nested list of the item's children
 * through a new TeamActiveStatisAdapter, which receives the current date type. Tapping the count
 * opens the "/teammanager/MemberInfoAct" route through ARouter, passing the current date type and
 * the item's show key. updateTypes stores new types and rebinds every row; setDirectOnly only
 * stores its flag and waits for the next rebind.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TeamStatAdapter extends SuperAdapter<PersonActiveCountTeamInfo.Data.ListBean> {
    private Context context;
    private String transType = "activation_team";
    private String dateType = "DAY";
    /**
     * Recreated on every bind, so it only refers to the child adapter of the row bound last.
     */
    private TeamActiveStatisAdapter childAdapter;
    /**
     * While true, the direct marker is hidden on every row whatever the item says.
     */
    private boolean directOnly = true;


    public TeamStatAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int position, final PersonActiveCountTeamInfo.Data.ListBean data) {
        // 获取控件
        TextView tv_time = (TextView)holder.findViewById(R.id.tv_time);
        TextView tv_team_name = (TextView)holder.findViewById(R.id.tv_team_name);
        TextView tv_team_zs = (TextView)holder.findViewById(R.id.tv_team_zs);
        TextView tv_team_sxf = (TextView)holder.findViewById(R.id.tv_team_sxf);
        TextView tv_money = (TextView)holder.findViewById(R.id.tv_money);

        //赋值
        tv_time.setVisibility(View.GONE);
        tv_team_name.setVisibility(View.VISIBLE);
        tv_team_name.setText(data.getShowName());
        tv_team_zs.setVisibility(View.VISIBLE);
        // After this check, the marker is visible only when directOnly is false and the item
        // reports itself as direct.
        if (!directOnly) {
            if (data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            } else {
                tv_team_zs.setVisibility(View.GONE);
            }
        } else {
            tv_team_zs.setVisibility(View.GONE);
        }
        tv_team_sxf.setVisibility(View.GONE);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tv_time.setText(data.getShowName());
        // Example: a count of 12 shows as "12台 ", including the trailing space.
        tv_money.setText(data.getCount() + "台 ");
        tv_money.setOnClickListener(new View.OnClickListener() {
            // Silences Android lint's WrongConstant check on the flag value passed to withFlags.
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // dateType is read when the tap happens, so after updateTypes a tap already
                // carries the new value, even on a row that has not been rebound yet.
                bundle.putString("dateType", dateType);
                bundle.putString("singleString", data.getShowKey());
                ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });

        ScrollListView exp_list_view = (ScrollListView)holder.findViewById(R.id.exp_list_view);
        // A new child adapter is built on each bind from the row's position and its children, so a
        // recycled row never shows another item's children.
        childAdapter = new TeamActiveStatisAdapter(context, position, data.getChildren());
        childAdapter.setDateType(dateType);
        exp_list_view.setAdapter(childAdapter);

    }

    /**
     * Changes both types and rebinds every row, so the child lists get the new date type.
     */
    public void updateTypes(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; rows pick up the new flag the next time they are bound.
     */
    public void setDirectOnly(boolean directOnly) {
        this.directOnly = directOnly;
    }

}

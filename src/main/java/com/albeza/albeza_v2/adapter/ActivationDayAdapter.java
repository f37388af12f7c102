/*
 * Binds one row per period of activation counts: the period name, a device count, and a nested
 * list driven by an ExpandableChildAdapter built from the item's children. The fields transType
 * and dateType are always changed together through updateFilter, which rebinds every row.
 * transType decides which text columns are shown and whether tapping the count does anything. In
 * "activation_zy" mode, a tap opens the detail screen through ARouter, passing the date type and
 * the row's name.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationDayAdapter extends SuperAdapter<PersonActiveCountInfo.Data> {

    /**
     * Display mode, read with equals on every bind and click, so it must not be null.
     * "activation_zy" shows the time column and enables detail navigation; any other value
     * switches to the team columns.
     */
    private String transType = "activation_zy";
    /**
     * Date granularity, starting as "DAY". It is handed both to each row's child adapter and to
     * the detail screen bundle.
     */
    private String dateType = "DAY";
    /**
     * Holds only the child adapter of the most recently bound row, because each onBind replaces
     * it.
     */
    private ExpandableChildAdapter childAdapter;
    private LayoutInflater inflater;
    private Context mContext;

    public ActivationDayAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final PersonActiveCountInfo.Data item) {
        TextView tvTimeAcccount = holder.findViewById(R.id.tv_time);
        TextView tvTeamName = holder.findViewById(R.id.tv_team_name);
        TextView tvTeamZS = holder.findViewById(R.id.tv_team_zs);
        TextView tvTeamSXF = holder.findViewById(R.id.tv_team_sxf);
        TextView tvMoney = holder.findViewById(R.id.tv_money);

        if (transType.equals("activation_zy")) {
            tvTimeAcccount.setVisibility(View.VISIBLE);
            tvTeamName.setVisibility(View.GONE);
            tvTeamZS.setVisibility(View.GONE);
            tvTeamSXF.setVisibility(View.GONE);
        } else {
            // Team mode: the team name shows, the ZS column shows only for items flagged directly,
            // and the SXF column stays hidden.
            tvTimeAcccount.setVisibility(View.GONE);
            tvTeamName.setVisibility(View.VISIBLE);
            tvTeamZS.setVisibility(View.VISIBLE);
            if(item.isDirectly()){
                tvTeamZS.setVisibility(View.VISIBLE);
            }else{
                tvTeamZS.setVisibility(View.GONE);
            }
            tvTeamSXF.setVisibility(View.GONE);

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Set in both modes, so the time text is already current if the mode switches back to
        // "activation_zy".
        tvTimeAcccount.setText(item.getShowName());
        // The count gets the unit suffix "台", so a count of 12 reads "12台 ".
        tvMoney.setText(item.getCount() + "台 ");
        tvMoney.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // transType is read when the tap happens, not when the row was bound, so a mode
                // change made later through updateFilter is respected.
                if (transType.equals("activation_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);
                    bundle.putString("dataTime", item.getShowName());
                    ARouter.getInstance().build("/datasanalysis/ActivationStatisDetilsAct").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                }

            }
        });
        // A fresh child adapter is built from the row position and the item's children. It
        // receives the current dateType before being attached to the row's nested list.
        childAdapter = new ExpandableChildAdapter(mContext, position, item.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView lv = holder.findViewById(R.id.exp_list_view);
        lv.setAdapter(childAdapter);
    }

    /**
     * 更新过滤的维度
     *
     * @param transType
     * @param type
     */
    public void updateFilter(String transType, String type) {
        // Changing both fields and then calling notifyDataSetChanged rebinds the visible rows, so
        // their column visibility and child adapters follow the new mode.
        this.transType = transType;
        this.dateType = type;
        notifyDataSetChanged();
    }

}

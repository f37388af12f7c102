/*
 * Lists activation counts per period or per team member, each row holding a nested list of child
 * counts. setFilter stores the view type and date granularity and redraws every row; onBind reads
 * both fields, so a filter change affects rows bound afterwards. Tapping a row's count opens the
 * detail screen for that row's date and passes the current date granularity.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class StandardStatisAdapter extends SuperAdapter<PersonStandardCountInfo.Data> {

    /**
     * Until setFilter is called, "standard_zy" selects the date-based layout and "DAY" the date
     * granularity.
     */
    private String transType = "standard_zy";
    private String dateType = "DAY";

    private StandardCountAdapter childAdapter;

    private Context context;

    public StandardStatisAdapter(Context context) {
        super(context,null, R.layout.item_standard_statis);

        this.context=context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int itemPosition, final PersonStandardCountInfo.Data data) {
        //item_standard_statis
        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);//日期时间
        TextView tv_team_name = (TextView) holder.findViewById(R.id.tv_team_name);//邀请人
        TextView tv_team_zs = (TextView) holder.findViewById(R.id.tv_team_zs);//直属
        TextView tv_team_sxf = (TextView) holder.findViewById(R.id.tv_team_sxf);//保底服务费封顶
        TextView tv_money = (TextView) holder.findViewById(R.id.tv_money);//标准激活数量

        // With "standard_zy" only the date shows; any other value shows the inviter name, shows
        // the direct tag only for direct members, and keeps the fee cap view hidden in both cases.
        if (transType.equals("standard_zy")) {
            tv_time.setVisibility(View.VISIBLE);
            tv_team_name.setVisibility(View.GONE);
            tv_team_zs.setVisibility(View.GONE);
            tv_team_sxf.setVisibility(View.GONE);
        }else {
            tv_time.setVisibility(View.GONE);
            tv_team_name.setVisibility(View.VISIBLE);
            if (data.isDirectly()) {
                tv_team_zs.setVisibility(View.VISIBLE);
            }else {
                tv_team_zs.setVisibility(View.GONE);
            }
            tv_team_sxf.setVisibility(View.GONE);
        }

        tv_time.setText("" + data.getShowName());
        tv_money.setText(AmountFormatter.format(data.getCount() + "台 "));
        tv_money.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // dateType is read when the tap happens, not when the row was bound, so it
                // reflects the latest setFilter call.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("dataTime", data.getShowName());
                ARouter.getInstance().build("/datasanalysis/StandardStatisDetilsAct")
                        .withFlags(-1)//添加Activity的Flags属性
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)//添加平移动画
                        .with(bundle)
                        .navigation();
            }
        });
        // Each bind builds a fresh child adapter for this row's children and overwrites the field,
        // so the field holds only the adapter of the most recently bound row.
        childAdapter = new StandardCountAdapter(context, itemPosition, data.getChildren());
        childAdapter.setDateType(dateType);
        ScrollListView exp_list_view =  holder.findViewById(R.id.exp_list_view);
        exp_list_view.setAdapter(childAdapter);
    }

    public void setFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }

}

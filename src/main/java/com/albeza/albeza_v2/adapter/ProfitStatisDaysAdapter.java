/*
 * Binds the top-level groups of profit statistics: each row shows a period label and its amount in
 * yuan, and hosts a nested list of that group's children through ProfitStatisAdapter. Tapping the
 * amount opens a detail screen through ARouter. The dateType field, "DAY" by default, goes to
 * every child adapter and to the detail screen; setDateType rebinds all rows so they pick up the
 * new value.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 利润统计：一级分组
 */
public class ProfitStatisDaysAdapter extends org.byteam.superadapter.SuperAdapter<MyProfitCountInfo.Data> {

    private Context context;
    private ProfitStatisAdapter childAdapter;
    private String dateType = "DAY";
    public ProfitStatisDaysAdapter(Context context) {
        super(context, null, R.layout.item_profit_statis_days);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int itemViewType, final int position, final MyProfitCountInfo.Data item) {
        TextView timeView = (TextView) holder.findViewById(R.id.tv_time);
        TextView amountView = (TextView) holder.findViewById(R.id.tv_money);

        timeView.setText(item.getShowName());
        // The raw amount is normalized, then formatted, and 元 (yuan) is appended.
        amountView.setText(AmountUtils.format(AmountUtils.normalize(item.getAmount())) + "元");
        amountView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // dateType is read when the tap happens, so it reflects the latest setDateType;
                // dataTime carries the group's display name.
                Bundle bundle = new Bundle();
                bundle.putString("dateType", dateType);
                bundle.putString("dataTime", item.getShowName());
                // -1 is passed as the flags value; because it is not a named flag constant, the
                // WrongConstant lint check is suppressed on onClick.
                ARouter.getInstance().build("/datasanalysis/ProfitStatisDetilsAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
            }
        });
        //创建展开的内容
        childAdapter = new ProfitStatisAdapter(context, position, item.getChildren());
        // A new child adapter is built on every bind from this group's position and children, then
        // given the current dateType before it is attached to the row's nested list view.
        childAdapter.setDateType(dateType);
        ScrollListView childListView = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        childListView.setAdapter(childAdapter);
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}

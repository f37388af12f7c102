/*
 * Binds the top-level groups of transaction statistics, and transType picks how each row looks.
 * With "trans_zy" a row shows the time label and a plain amount. With any other value it shows the
 * team name, an optional badge and a right arrow, and tapping the amount opens a member-info
 * screen. Each row hosts a nested TransStatisAdapter given the current dateType. updateFilter
 * changes both fields and rebinds all rows; setDirectly only stores its flag, so that takes effect
 * on the next bind.
 */
package com.albeza.albeza_v2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 交易统计：一级分组
 */
public class TransStatisDaysAdapter extends org.byteam.superadapter.SuperAdapter<PersonTransCountInfo.Data> {

    private Context context;
    private LayoutInflater inflater;
    private TransStatisAdapter childAdapter;
    /**
     * Compared with equals in onBind and in the click handler, so it must never be null;
     * updateFilter is the only way to change it.
     */
    private String transType = "trans_zy";
    private String dateType = "DAY";
    private boolean directly = true;

    public TransStatisDaysAdapter(Context context) {
        super(context, null, R.layout.item_trans_statis_days);
        this.context = context;
    }


    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int itemViewType, final int position, final PersonTransCountInfo.Data item) {

        TextView timeView = (TextView) holder.findViewById(R.id.tv_time);
        TextView teamNameView = (TextView) holder.findViewById(R.id.tv_team_name);
        TextView teamZsView = (TextView) holder.findViewById(R.id.tv_team_zs);
        TextView teamSxfView = (TextView) holder.findViewById(R.id.tv_team_sxf);
        TextView moneyView = (TextView) holder.findViewById(R.id.tv_money);

        if (transType.equals("trans_zy")) {
            timeView.setVisibility(View.VISIBLE);
            teamNameView.setVisibility(View.GONE);
            teamZsView.setVisibility(View.GONE);
            teamSxfView.setVisibility(View.GONE);
            // Clears any arrow, since a recycled row may have been bound in the team layout
            // before.
            moneyView.setCompoundDrawables(null, null, null, null);
        } else {
            timeView.setVisibility(View.GONE);
            teamNameView.setVisibility(View.VISIBLE);
            teamNameView.setText(item.getShowName());
            teamZsView.setVisibility(View.VISIBLE);
            // The badge is shown only when the adapter's directly flag is false and the item
            // reports isDirectly() true. For example, directly=false with an item returning true
            // shows it; with directly=true it is always hidden.
            if (!directly && item.isDirectly()) {
                teamZsView.setVisibility(View.VISIBLE);
            } else {
                teamZsView.setVisibility(View.GONE);
            }
            teamSxfView.setVisibility(View.GONE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // here to its minimum size.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            moneyView.setCompoundDrawables(null, null, drawable, null);
        }
        // The time text is set in both layouts, even when the time view is hidden.
        timeView.setText(item.getShowName());
        // The amount is normalized, formatted, and shown with 元 (yuan) and a trailing space.
        moneyView.setText(AmountUtils.format(AmountUtils.normalize(AmountUtils.normalize(item.getAmount()))) + "元 ");
        moneyView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // transType is checked when the tap happens, so in "trans_zy" mode the tap does
                // nothing. The member screen receives the group's showKey, not its display name.
                if (!transType.equals("trans_zy")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dateType", dateType);
                    bundle.putString("singleString", item.getShowKey());
                    ARouter.getInstance().build("/teammanager/MemberInfoAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                }
            }
        });
        //创建展开的内容
        childAdapter = new TransStatisAdapter(context, position, item.getChildren());
        // A new child adapter is built on every bind from this group's position and children, and
        // given the current dateType before it is attached.
        childAdapter.setDateType(dateType);
        ScrollListView childListView = (ScrollListView) holder.findViewById(R.id.exp_list_view);
        childListView.setAdapter(childAdapter);
    }

    /**
     * Does not notify, so visible rows keep their badge state until they are rebound.
     */
    public void setDirectly(boolean directly) {
        this.directly = directly;
    }


    /**
     * Both values are replaced together and every row is rebound, so layout, click behaviour and
     * child adapters all follow the new filter.
     */
    public void updateFilter(String transType, String dateType) {
        this.transType = transType;
        this.dateType = dateType;
        notifyDataSetChanged();
    }
}

/*
 * Binds withdrawal records, showing the create time and the amount in yuan, with the row layout
 * switched by tranType. In "activation_zy" mode the team columns are hidden and the amount has no
 * arrow. Any other mode shows the team columns, adds a right arrow to the amount, and makes an
 * amount tap show a toast with that amount. setTransType changes the mode and rebinds the rows.
 * Each row's nested list is given the childAdapter field and an item click handler that does
 * nothing.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2_ysb.R;
import com.albeza.shop_library.view.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class WithdrawalListAdapter extends SuperAdapter<WithdrawllistRsBean.DataBean.ListBean> {

    /**
     * The same instance is attached to every row's nested list.
     */
    private ExpandableChildAdapter childAdapter;
    private List<WithdrawllistRsBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Mode compared with equals on each bind and click, so it must not be null; defaults to
     * "activation_zy".
     */
    private String tranType = "activation_zy";
    private LayoutInflater inflater;
    private Context mContext;

    public WithdrawalListAdapter(Context context) {
        super(context, null, R.layout.item_activation_statis_day);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final WithdrawllistRsBean.DataBean.ListBean item) {


        TextView tvTimeAcccount = holder.findViewById(R.id.tv_time);
        TextView tvTeamName = holder.findViewById(R.id.tv_team_name);
        TextView tvTeamZS = holder.findViewById(R.id.tv_team_zs);
        TextView tvTeamSXF = holder.findViewById(R.id.tv_team_sxf);
        TextView tvMoney = holder.findViewById(R.id.tv_money);
        /**
         * 支持 某日维度下展示 和团队维度下展示
         */
        if (tranType.equals("activation_zy")) {
            tvTimeAcccount.setVisibility(View.VISIBLE);
            tvTeamName.setVisibility(View.GONE);
            tvTeamZS.setVisibility(View.GONE);
            tvTeamSXF.setVisibility(View.GONE);
            // Both branches set the compound drawables, so if a row view is reused it never keeps
            // an arrow from a team-mode bind.
            tvMoney.setCompoundDrawables(null, null, null, null);
        } else {
            tvTimeAcccount.setVisibility(View.GONE);
            tvTeamName.setVisibility(View.VISIBLE);
            tvTeamZS.setVisibility(View.VISIBLE);
            tvTeamSXF.setVisibility(View.VISIBLE);
            // The arrow is sized to its minimum dimensions because setCompoundDrawables draws
            // nothing for a drawable without bounds.
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.right_arrow1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMoney.setCompoundDrawables(null, null, drawable, null);
        }
        tvTimeAcccount.setText(item.getCreateTime());
        // The unit is appended before formatting. For example, an amount of 100 is passed to
        // formatAmountText as "100元 ".
        tvMoney.setText(AmountFormatter.formatAmountText(item.getAmount() + "元 "));
        tvMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at tap time, so after switching to "activation_zy" taps are
                // ignored even on rows bound earlier.
                if (tranType.equals("activation_zy")) {
                    return;
                }
                ToastUtils.showToast("日维度-团队-金额:" + item.getAmount());
            }
        });
        ScrollListView lv = holder.findViewById(R.id.exp_list_view);
        lv.setAdapter(childAdapter);
        // The click handler is empty, so tapping a nested item does nothing.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public int getCount() {
        // Returns the base adapter's count unchanged.
        return super.getCount();
    }

    public void setTransType(String transType) {
        // notifyDataSetChanged rebinds the rows so column visibility, arrows and tap behaviour
        // follow the new mode.
        this.tranType = transType;
        notifyDataSetChanged();
    }
}

/*
 * Shows team members with name, invite code, terminal count and a collapsible list of per-model
 * counts. Only the row at expandedPosition is expanded. A tap on a row's header only reports its
 * position to OnExpandClickListener. The row opens or closes when setExpandedPosition is called,
 * which toggles the value and redraws. directlyValue, set through setDirectlyValue, decides
 * whether the direct-member badge can appear at all.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TerminalTeamAdapter extends SuperAdapter<TerminalListPersonTeamAllRsBean.DataBean> {

    /**
     * Empty by default. While it is not "1", the badge shows for records whose directly flag is
     * "1".
     */
    private String directlyValue = "";
    private Context context;
    /**
     * -1 means every row is collapsed.
     */
    private int expandedPosition = -1; // 追踪当前展开的项
    /**
     * Null until set; header taps do nothing while it is null.
     */
    private OnExpandClickListener expandClickListener;

    public TerminalTeamAdapter(Context mContext) {
        super(mContext, null, R.layout.item_dev_team_layout);
        this.context = mContext;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, final int position, final TerminalListPersonTeamAllRsBean.DataBean data) {

        LinearLayout ll_team_bottom_container = (LinearLayout) holder.findViewById(R.id.ll_team_bottom_container);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        TextView tv_no_value = (TextView) holder.findViewById(R.id.tv_no_value);
        ColorTextView ctv_member_flag = (ColorTextView) holder.findViewById(R.id.ctv_member_flag);
        TextView tv_number_value = (TextView) holder.findViewById(R.id.tv_number_value);
        ImageView iv_right_icon = (ImageView) holder.findViewById(R.id.iv_right_icon);
        RelativeLayout rl_check_container = (RelativeLayout) holder.findViewById(R.id.rl_check_container);

        tv_name.getPaint().setFakeBoldText(true);
        tv_no_value.getPaint().setFakeBoldText(true);
        tv_number_value.getPaint().setFakeBoldText(true);

        tv_name.setText(data.getUserName());
        tv_no_value.setText(data.getInviteCode());

        View view_line = holder.findViewById(R.id.view_line);
        // When directlyValue is "1", the badge is hidden on every row whatever the record holds.
        if (!"1".equals(directlyValue)) { // 非直属
            if ("1".equals(data.getDirectly())) {
                ctv_member_flag.setVisibility(View.VISIBLE);
            } else {
                ctv_member_flag.setVisibility(View.GONE);
            }
        } else {
            ctv_member_flag.setVisibility(View.GONE);
        }

        // For example, a count of 5 shows "5台".
        tv_number_value.setText(data.getCount() + "台");
        ll_team_bottom_container.removeAllViews();
        List<TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean> hardwareList = data.getHardwareList();
        ll_team_bottom_container.removeAllViews(); // 清空旧数据

        // The container is rebuilt from the record's hardware list on every bind. A null or empty
        // list leaves it empty; otherwise each entry adds one model and count line.
        if (hardwareList != null && !hardwareList.isEmpty()) {
            for (TerminalListPersonTeamAllRsBean.DataBean.HardwareListBean hardwareListBean : hardwareList) {
                AutoHorizontalItemView autoHorizontalItemView = new AutoHorizontalItemView(context);
                autoHorizontalItemView.setLeftText(hardwareListBean.getHardwareModel());
                autoHorizontalItemView.setRightText(hardwareListBean.getCount() + "台");
                ll_team_bottom_container.addView(autoHorizontalItemView);
            }
        }

        rl_check_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandClickListener != null) {
                    // Only the position is passed; expansion changes only when setExpandedPosition
                    // is called.
                    expandClickListener.onExpandClick(position); // 传递点击项的位置
                }
            }
        });

        // The expanded row shows its container with the up arrow, however often it is bound.
        if (position == expandedPosition) {
            ll_team_bottom_container.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_up);
        } else {
            ll_team_bottom_container.setVisibility(View.GONE); // 隐藏其他项的内容
            view_line.setVisibility(View.GONE);
            iv_right_icon.setImageResource(R.mipmap.icon_triangle_down);
        }
    }

    /**
     * Redraws so every bound row re-evaluates the badge.
     */
    public void setDirectlyValue(String directlyValue) {
        this.directlyValue = directlyValue;
        this.notifyDataSetChanged();
    }

    public interface OnExpandClickListener {
        void onExpandClick(int position);
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.expandClickListener = listener;
    }

    /**
     * -1, an index not in the list, or the expanded row's own position collapses every row.
     */
    public void setExpandedPosition(int position) {
        // Example: with row 2 expanded, calling with 2 gives -1 and collapses it, while calling
        // with 5 gives 5. Starting from -1, calling with -1 stays -1.
        this.expandedPosition = position == expandedPosition ? -1 : position;
        notifyDataSetHasChanged();
    }
}

/*
 * Binds one row per subordinate in a tree of transaction statistics. A row shows the parent name,
 * the current name with its invite code, the device total, the activated devices, this month's and
 * the three-month amounts, and three history rows from histTransAmountList. At most one row at a
 * time has its history block expanded; expandedPosition holds that row, and setExpandedPosition
 * toggles it and rebinds the list. A tap on the three-month header only reports the row position
 * to the OnToggleListener, so it is the listener that has to call setExpandedPosition.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_ysb.R;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

public class TreeTransListAdapter extends SuperAdapter<TreeTransListRsBean.DataBean> {
    private Context context;
    private OnToggleListener toggleListener;
    /**
     * -1 means no row is expanded.
     */
    private int expandedPosition = -1;
    public TreeTransListAdapter(Context context) {
        super(context, null, R.layout.item_third_date_list);
        this.context=context;
    }

    public interface OnToggleListener {
        void onItemToggled(int flag);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, TreeTransListRsBean.DataBean bean) {
        TextView mpartName = (TextView) holder.findViewById(R.id.tv_parent_name);//上级名称
        if (!TextUtils.isEmpty(bean.getParentName())) {
            mpartName.setText("上级: " + bean.getParentName());
        } else {
            // An empty parent name still shows the "上级: " prefix, with nothing after it.
            mpartName.setText("上级: ");
        }
        TextView merchName = (TextView) holder.findViewById(R.id.tv_query);//商户名称
        String mName = TextUtils.isEmpty(bean.getCurrentName()) ? "" : bean.getCurrentName();
        String mPhoneNum = TextUtils.isEmpty(bean.getInviteCode()) ? "" : bean.getInviteCode();
        // A missing name or invite code becomes an empty string, so a name "Shop" with no code
        // gives "Shop ()".
        merchName.setText(mName + " (" + mPhoneNum + ")");

        AutoHorizontalItemView mdevTotalsView = (AutoHorizontalItemView) holder.findViewById(R.id.atv_total_dev_nums);//设备总数
        // Counts get the unit "台" appended, e.g. 12 gives "12台".
        mdevTotalsView.setRightText(bean.getTotalMerchantNum() + "台");

        AutoHorizontalItemView mdevActiveView = (AutoHorizontalItemView) holder.findViewById(R.id.atv_active_dev_nums);//激活数
        mdevActiveView.setRightText(bean.getActiveMerchantNum() + "台");

        AutoHorizontalItemView mThisTotalJyl = (AutoHorizontalItemView) holder.findViewById(R.id.atv_thismoth_total_jyl);//本月交易数总数
        mThisTotalJyl.setRightText(AmountUtils.formatAmount(bean.getMonthTransAmount()) + "元");
        TextView mThreeMonthTotal = (TextView) holder.findViewById(R.id.tv_merchinetype_value);
        mThreeMonthTotal.setText(AmountUtils.formatAmount(bean.getThreeMonthTransAmount()) + "元");
        // The list must be non-null and hold at least three entries, because indexes 0, 1 and 2
        // are read directly. A null entry leaves that history row as it was.
        List<TreeTransListRsBean.DataBean.HistTransAmountListBean> histTransMAountList = bean.getHistTransAmountList();
        LinearLayout otherLayout = (LinearLayout) holder.findViewById(R.id.ll_three_other_container);
        AutoHorizontalItemView m1View = (AutoHorizontalItemView) holder.findViewById(R.id.atv_1);
        if (histTransMAountList.get(0) != null) {
            // getT1 becomes the row's left label, and getT2, formatted by AmountUtils.formatAmount
            // with "元" appended, goes on the right.
            m1View.setLeftText(histTransMAountList.get(0).getT1());
            m1View.setRightText(AmountUtils.formatAmount(histTransMAountList.get(0).getT2()) + "元");
        }
        AutoHorizontalItemView m2View = (AutoHorizontalItemView) holder.findViewById(R.id.atv_2);
        if (histTransMAountList.get(1) != null) {
            m2View.setLeftText(histTransMAountList.get(1).getT1());
            m2View.setRightText(AmountUtils.formatAmount(histTransMAountList.get(1).getT2()) + "元");
        }
        AutoHorizontalItemView m3View = (AutoHorizontalItemView) holder.findViewById(R.id.atv_3);
        if (histTransMAountList.get(2) != null) {
            m3View.setLeftText(histTransMAountList.get(2).getT1());
            m3View.setRightText(AmountUtils.formatAmount(histTransMAountList.get(2).getT2()) + "元");
        }
        final RelativeLayout layout = (RelativeLayout) holder.findViewById(R.id.rl_three_total_container);
        final ImageView iv_arrow = (ImageView) holder.findViewById(R.id.iv_gravy);//下拉框
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (toggleListener != null) {
                    // layoutPosition is captured when the row is bound, so the reported value is
                    // the position as of that row's last binding.
                    toggleListener.onItemToggled(layoutPosition);
                }
            }
        });
        // The expanded row shows its block with the up arrow, however often it is bound. Every
        // other row is forced closed with a down arrow.
        if(layoutPosition == expandedPosition ) {
            otherLayout.setVisibility(View.VISIBLE);
            iv_arrow.setBackgroundResource(R.mipmap.up_gary);
        }else {
            otherLayout.setVisibility(View.GONE);
            iv_arrow.setBackgroundResource(R.mipmap.down_gary);
        }
    }
    public void setToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    // The expanded row's own position collapses it again.
    public void setExpandedPosition(int showOtherItem) {
        // For example, with -1 stored, 2 expands row 2, and 2 again collapses it back to -1.
        // Passing 4 while row 2 is open moves the expansion to row 4.
        this.expandedPosition = showOtherItem == expandedPosition ? -1 : showOtherItem;
        // Rebinding every row is what makes onBind apply the new expanded and collapsed states.
        notifyDataSetHasChanged();
    }
}

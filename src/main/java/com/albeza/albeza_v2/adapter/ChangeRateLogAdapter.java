/*
 * Displays a log of terminal rate changes, one row per entry: onBind copies the device, merchant,
 * old and new rate names and update time into text views, then maps the status code to a label and
 * decides whether the remark area shows. The adapter starts with no items, so data must be
 * supplied later through the base adapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ChangeRateLogAdapter extends SuperAdapter<ListTerminalChangeRateLogRsBean.DataBean> {
    private Context context;

    public ChangeRateLogAdapter(Context context) {
        super(context, null, R.layout.item_changerate_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int itemViewType, int itemPosition, ListTerminalChangeRateLogRsBean.DataBean data) {
        // A null entry sets nothing, so its row keeps whatever a recycled view held before.
        if (data == null) return;

        holder.setText(R.id.tv_query, "机具SN号: " + data.getSn());
        holder.setText(R.id.tv_merchinetype_value, data.getHardwareModel());
        holder.setText(R.id.tv_merchinename_value, data.getOutMerchantName());
        holder.setText(R.id.tv_merchinenum_value, data.getMerchantNo());
        holder.setText(R.id.tv_beforechange_rate_value, data.getOldBpName());
        holder.setText(R.id.tv_afterchange_value, data.getNewBpName());
        holder.setText(R.id.tv_changetime_value, data.getLastUpdateTime());

        // A null status becomes an empty string so the switch, which throws on a null String,
        // falls to the default case and blanks the label instead.
        String status = TextUtils.isEmpty(data.getStatus()) ? "" : data.getStatus();
        RelativeLayout rlRemarkContainer = holder.findViewById(R.id.rl_remark_container);
        // Hidden up front so a recycled row that showed the remark does not keep it; only status
        // "3" turns it back on.
        rlRemarkContainer.setVisibility(View.GONE);
        TextView tvStatusValue = holder.findViewById(R.id.tv_status_value);
        switch (status) {
            case "0":
                tvStatusValue.setText("处理中");
                rlRemarkContainer.setVisibility(View.GONE);
                break;

            case "1":
                tvStatusValue.setText("修改成功");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "2":
                tvStatusValue.setText("修改失败");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
            case "3":
                tvStatusValue.setText("处理异常");
                rlRemarkContainer.setVisibility(View.VISIBLE );
                break;

            default:
                tvStatusValue.setText("");
                rlRemarkContainer.setVisibility(View.GONE);
                break;
        }
    }

}

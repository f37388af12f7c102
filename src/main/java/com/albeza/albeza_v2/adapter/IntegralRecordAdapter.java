/*
 * Lists points records, one per row. Each row shows the record number and a signed amount whose
 * sign and color follow the record type. Side-label rows below give the change reason, the time
 * and the linked order number. A click listener can be stored through setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class IntegralRecordAdapter extends SuperAdapter<ListIntegralRecordRsBean.DataBean> {


    public IntegralRecordAdapter(Context context) {
        super(context, null,R.layout.item_integral_details_list);
        this.context = context;
    }

    public IntegralRecordAdapter(Context context,OnRecordClickListener onRecordClick){
        super(context, null,R.layout.item_integral_details_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListIntegralRecordRsBean.DataBean item) {
        holder.setText(R.id.tv_tv_mxbh_value,item.getRecordNo());
        TextView tv=holder.findViewById(R.id.tv_list_intagral_value);
        // Type "IN" is shown as a gain with a plus sign; any other type, null included, gets a
        // minus sign, e.g. num 20 shows "+20" or "-20". Each branch sets its own fixed color, so a
        // recycled row never keeps the other branch's color.
        if ("IN".equals(item.getType())){
            holder.setText(R.id.tv_list_intagral_value,"+"+item.getNum());
            tv.setText("+"+item.getNum());
            tv.setTextColor(Color.parseColor("#ED4143"));
        }else {
            tv.setText("-"+item.getNum());
            tv.setTextColor(Color.parseColor("#36C572"));
        }
        // These side-label views are looked up on every bind, and only their right-hand text
        // changes.
        HorizontalItemView change_ression=holder.findViewById(R.id.hiv_integral_change_ression_value);
        change_ression.setRightText(item.getServiceTypeName());
        HorizontalItemView change_time=holder.findViewById(R.id.hiv_integral_change_time_value);
        change_time.setRightText(item.getCreateTime());
        HorizontalItemView associate_orderno=holder.findViewById(R.id.hiv_integral_associate_orderno_value);
        associate_orderno.setRightText(item.getServiceOrderNo());

    }

    private Context context;
    /**
     * 交易记录条目点击事件
     */
    private OnRecordClickListener listener;
    /**
     * The callback type hands back a transaction record bean and a position, not this adapter's
     * points record.
     */
    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecordClickListener {
        void onRecordClick(TransListRsBean.DataBean dataBean, int position);

    }
}

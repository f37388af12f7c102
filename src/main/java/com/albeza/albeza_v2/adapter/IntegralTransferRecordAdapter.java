/*
 * Binds integral transfer records: time, counterpart name, invite code, phone, and points with the
 * "积分" suffix. The field captions switch between initiator and receiver wording depending on
 * whether the record's transType is "IN". Tapping the detail button forwards the row position to
 * an optional OnDetailClickListener registered with setListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class IntegralTransferRecordAdapter extends SuperAdapter<ListTransferIntegralRsBean.DataBean> {

    private Context mContext;
    private OnDetailClickListener listener;

    public IntegralTransferRecordAdapter(Context context) {
        super(context, null, R.layout.item_integral_transfer_record_list);
        this.mContext = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, ListTransferIntegralRsBean.DataBean item) {
        holder.setText(R.id.tv_inte_lanchtime_value, item.getTransferTime());
        holder.setText(R.id.tv_inte_nickname_value, item.getUserName());
        holder.setText(R.id.tv_inte_invitecode_value, item.getInviteCode());
        holder.setText(R.id.tv_inte_phone_value, item.getMobilePhone());
        holder.setText(R.id.tv_snnum_value, item.getIntegralNum() + "积分");
        // The constant is compared first, so a null transType falls through to the receiver
        // captions instead of throwing.
        if ("IN".equals(item.getTransType())) {
            holder.setText(R.id.tv_inte_nickname_title, "发起人姓名");
            holder.setText(R.id.tv_inte_invitecode_title, "发起人邀请码");
            holder.setText(R.id.tv_inte_phone_title, "发起人手机号");
        } else {
            holder.setText(R.id.tv_inte_nickname_title, "接收人姓名");
            holder.setText(R.id.tv_inte_invitecode_title, "接收人邀请码");
            holder.setText(R.id.tv_inte_phone_title, "接收人手机号");
        }

        CustomButton mCtbDetail = holder.findViewById(R.id.ctb_todetail);
        mCtbDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so it can be set after rows are bound.
                // Until it is set, taps are ignored.
                if (listener != null) {
                    listener.onDetailClick(position);
                }
            }
        });
    }

    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives only the adapter position; the caller looks up the record itself.
     */
    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}

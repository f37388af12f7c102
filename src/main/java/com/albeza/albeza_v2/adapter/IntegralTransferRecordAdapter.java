package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

public class IntegralTransferRecordAdapter extends q_2<ListTransferIntegralRsBean.DataBean> {

    private Context mContext;
    private OnDetailClickListener listener;

    public IntegralTransferRecordAdapter(Context context) {
        super(context, null, R.layout.item_integral_transfer_record_list);
        this.mContext = context;
    }

    @Override
    public void d(r holder, int viewType, final int position, ListTransferIntegralRsBean.DataBean item) {
        holder.e(R.id.tv_inte_lanchtime_value, item.getTransferTime());
        holder.e(R.id.tv_inte_nickname_value, item.getUserName());
        holder.e(R.id.tv_inte_invitecode_value, item.getInviteCode());
        holder.e(R.id.tv_inte_phone_value, item.getMobilePhone());
        // For example, an integral count of 50 shows as "50积分".
        holder.e(R.id.tv_snnum_value, item.getIntegralNum() + "积分");
        // "IN" shows the initiator's labels. Any other value, including null, shows the receiver's
        // labels.
        if ("IN".equals(item.getTransType())) {
            holder.e(R.id.tv_inte_nickname_title, "发起人姓名");
            holder.e(R.id.tv_inte_invitecode_title, "发起人邀请码");
            holder.e(R.id.tv_inte_phone_title, "发起人手机号");
        } else {
            holder.e(R.id.tv_inte_nickname_title, "接收人姓名");
            holder.e(R.id.tv_inte_invitecode_title, "接收人邀请码");
            holder.e(R.id.tv_inte_phone_title, "接收人手机号");
        }

        CustomButton mCtbDetail = holder.C(R.id.ctb_todetail);
        mCtbDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setListener may be called after
                // binding. With no listener, the tap is ignored.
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
     * position is the row index captured when the row was bound.
     */
    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}

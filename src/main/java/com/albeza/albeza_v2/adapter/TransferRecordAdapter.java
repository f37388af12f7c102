/*
 * Shows transfer records one per row. The counterpart fields are titled by transfer direction, and
 * a details button appears when the record's isHasMoreSn flag is set. onBind fills the titles and
 * values from the bean. Tapping the details button reports the row position to the listener set
 * through setDetailListener.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**划拨记录的adapter
 *
 */
public class TransferRecordAdapter extends SuperAdapter<TransferRecordRsBean.DataBean> {
    private Context context;

    public TransferRecordAdapter(Context context) {
        super(context, null, R.layout.item_transfer_record_input_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder help, int viewtype, final int position, TransferRecordRsBean.DataBean mDataBean) {
        // Type "IN" titles the counterpart fields as the initiator ("发起人"); any other type,
        // including null, titles them as the receiver ("接收人"). For example, an "IN" record's name
        // title reads "发起人姓名".
        String title_initiator = "发起人";
        if ("IN".equals(mDataBean.getType())){
            title_initiator = "发起人";
            help.setText(R.id.tv_name_title,title_initiator + "姓名");
            help.setText(R.id.tv_code_title,title_initiator + "邀请码");
            help.setText(R.id.tv_phone_title,title_initiator + "手机号");
        }else {
            title_initiator = "接收人";
            help.setText(R.id.tv_name_title,title_initiator + "姓名");
            help.setText(R.id.tv_code_title,title_initiator + "邀请码");
            help.setText(R.id.tv_phone_title,title_initiator + "手机号");
        }

        help.setText(R.id.tv_lanchtime_value, mDataBean.getCreateTime());
        help.setText(R.id.tv_receiver_nickname_value, mDataBean.getUserName());
        help.setText(R.id.tv_receiver_invitecode_value, mDataBean.getInviteCode());
        help.setText(R.id.tv_receiver_phone_value, mDataBean.getMobileNo());
        // Only order status "1" shows "已完成"; any other value leaves the field blank.
        help.setText(R.id.tv_status_value, "1".equals(mDataBean.getOrderStatus())?"已完成":"");
        help.setText(R.id.tv_number_value, mDataBean.getNum());
        help.setText(R.id.tv_dev_type_value, mDataBean.getHardwareModel());
        help.setText(R.id.tv_snnum_value, mDataBean.getSn());

        CustomButton ctb_todetail = (CustomButton) help.findViewById(R.id.ctb_todetail);
        // Visibility is set both ways because rows are recycled.
        if (mDataBean.isHasMoreSn()){//有更多SN码
            ctb_todetail.setVisibility(View.VISIBLE);
        }else{
            ctb_todetail.setVisibility(View.GONE);
        }
        ctb_todetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener!=null){
                    // Only the position, captured when the row was bound, is passed, so the
                    // listener has to look the record up in the adapter's data itself. A tap with
                    // no listener registered does nothing.
                    detailListener.onDetailClick(position);
                }
            }
        });
    }

    private OnDetailClickListener detailListener;
    public void setDetailListener(OnDetailClickListener listener) {
        this.detailListener = listener;
    }

    public interface OnDetailClickListener {
        void onDetailClick(int position);
    }
}

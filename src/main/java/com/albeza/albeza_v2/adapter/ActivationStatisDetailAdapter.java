/*
 * Binds each activation detail record into one row, showing the hardware model, the serial number
 * after the "SN号 " prefix, and the activation time.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2_ysb.R;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ActivationStatisDetailAdapter extends SuperAdapter<PersonActiveCountDetailInfo.Data> {

    private Context context;

    public ActivationStatisDetailAdapter(Context context) {
        // Passes null as the initial data, so records have to be handed to the adapter after it is
        // constructed.
        super(context, null, R.layout.item_activation_statis_detils);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final PersonActiveCountDetailInfo.Data data) {
        holder.setText(R.id.tv_type, data.getHardwareModel());
        holder.setText(R.id.tv_sn, "SN号 " + data.getSn());
        holder.setText(R.id.tv_time, data.getActiveTime());
    }

}

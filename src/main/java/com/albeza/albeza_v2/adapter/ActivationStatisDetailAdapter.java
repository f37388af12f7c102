package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2_ysb.R;
import m.a.a.q_2;
import m.a.a.r;

/**
 * Row showing one activated device's model, SN and activation time.
 */
public class ActivationStatisDetailAdapter extends q_2<PersonActiveCountDetailInfo.Data> {

    private Context context;

    public ActivationStatisDetailAdapter(Context context) {
        super(context, null, R.layout.item_activation_statis_detils);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, final int layoutPosition, final PersonActiveCountDetailInfo.Data data) {
        // data must be non-null, because its getters are called without a check.
        holder.e(R.id.tv_type, data.getHardwareModel());
        holder.e(R.id.tv_sn, "SN号 " + data.getSn());
        holder.e(R.id.tv_time, data.getActiveTime());
    }

}

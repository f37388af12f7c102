package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

public class RecipientChooseAdapter extends q_2<ListTransferToUserInfoRsBean.DataBean> {

    private Context context;

    public RecipientChooseAdapter(Context context) {
        // A null list is passed here; each row binds only the recipient's user name.
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, ListTransferToUserInfoRsBean.DataBean dataBean) {
        holder.e(R.id.tv_name, dataBean.getUserName());
    }
}

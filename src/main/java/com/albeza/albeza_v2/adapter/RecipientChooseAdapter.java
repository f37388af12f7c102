/*
 * Lists transfer recipients in the item_chooserecipient_list layout, showing only each user's
 * name. The adapter starts with no data and keeps the context without using it while binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RecipientChooseAdapter extends SuperAdapter<ListTransferToUserInfoRsBean.DataBean> {

    private Context context;

    public RecipientChooseAdapter(Context context) {
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTransferToUserInfoRsBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.getUserName());
    }
}

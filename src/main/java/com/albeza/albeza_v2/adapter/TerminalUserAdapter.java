/*
 * Lists the users a terminal can go to when choosing a payee, showing only each user's name in the
 * recipient row layout. The list starts empty and is filled through SuperAdapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * 选择收款人
 */
public class TerminalUserAdapter extends SuperAdapter<ListTransferTerminalUserInfoRsBean.DataBean> {
	private Context context;

	public TerminalUserAdapter(Context context) {
		super(context, null, R.layout.item_devl_chooserecipient_list);

		this.context = context;

	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ListTransferTerminalUserInfoRsBean.DataBean bean) {
		// Only the user name is bound; no other field of the bean is shown.
		holder.setText(R.id.tv_name,bean.getUserName());
	}
}

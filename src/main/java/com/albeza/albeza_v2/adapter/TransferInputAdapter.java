/*
 * Produces one row per string using the transfer input record layout; the strings only decide how
 * many rows there are.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ysb.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class TransferInputAdapter extends SuperAdapter<String> {
	private Context context;

	public TransferInputAdapter(Context context) {
		super(context, null, R.layout.item_transfer_record_input_list);

		this.context = context;

	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final String bean) {
		// rows only show the static layout, nothing is bound
	}
}

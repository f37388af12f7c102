package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_ysb.R;

import m.a.a.q_2;
import m.a.a.r;

/**
 * The String items are never read; only their count decides how many rows appear.
 */
public class TransferInputAdapter extends q_2<String> {
	private Context context;

	public TransferInputAdapter(Context context) {
		super(context, null, R.layout.item_transfer_record_input_list);

		this.context = context;

	}

	@Override
	public void d(r holder, int viewType, final int layoutPosition, final String bean) {
		// rows only show the static layout, nothing is bound
	}
}

/*
 * Renders coupons as rows that show a formatted balance, the coupon name, an optional explanation
 * and an end date. The "left make" text in every row navigates through ARouter to the route
 * "/config/path/main". The constructor passes no list, so data comes later through SuperAdapter.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2_ysb.R;

import com.alibaba.android.arouter.launcher.ARouter;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CouponAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo> {
	private Context context;
	
	
	public CouponAdapter(Context context) {
		super(context, null, R.layout.item_prefere_mploy);
		
		this.context = context;

	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CouponEnterListInfo.Body.ListInfo data) {
		TextView tv_left_amount = (TextView) holder.findViewById(R.id.tv_left_amount);
		TextView tv_left_make = (TextView) holder.findViewById(R.id.tv_left_make);
		TextView tv_right_amount = (TextView) holder.findViewById(R.id.tv_right_amount);
		TextView tv_right_deas = (TextView) holder.findViewById(R.id.tv_right_deas);
		TextView tv_right_time = (TextView) holder.findViewById(R.id.tv_right_time);
		// The balance is shown through AmountFormatter rather than as the raw value.
		tv_left_amount.setText(AmountFormatter.formatAmount(data.getBalance()));
		tv_left_make.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ARouter.getInstance().build("/config/path/main").navigation();
			}
		});
		tv_right_amount.setText(data.getCouponName());
		// A null or empty explanation hides its line; the else branch sets it back to VISIBLE
		// because a reused row may have been hidden for an earlier coupon.
		if (TextUtils.isEmpty(data.getCouponExplain())){
			tv_right_deas.setVisibility(View.GONE);
		}else {
			tv_right_deas.setVisibility(View.VISIBLE);
			tv_right_deas.setText(data.getCouponExplain());
		}
		// The end time string is appended to the prefix text as it is, without formatting.
		tv_right_time.setText("有效期至"+data.getEndTime());
	}
}

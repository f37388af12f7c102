/*
 * Shows shop entries as tiles with the local drawable from getImg, the name, and a "new" badge
 * switched by isShowNew; no remote image is ever loaded.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopIconAdapter extends SuperAdapter<ShopInfo> {

	public ShopIconAdapter(Context context, List<ShopInfo> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final ShopInfo model) {
		holder.setImageResource(R.id.iv_icon, model.getImg());
		holder.setText(R.id.tv_name, model.getName());
		// Both branches set the badge so reused tiles do not keep an earlier item's state.
		if (model.isShowNew()){
			holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
		} else {
			holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
		}
	}
}

package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

public class ShopIconAdapter extends q_2<ShopInfo> {

	public ShopIconAdapter(Context context, List<ShopInfo> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	@Override
	public void d(r holder, int viewType, final int layoutPosition, final ShopInfo model) {
		// Always uses the local resource from getImg; there is no URL path as in ShopAdapter.
		holder.p(R.id.iv_icon, model.getImg());
		holder.e(R.id.tv_name, model.getName());
		if (model.isShowNew()){
			holder.C(R.id.iv_new).setVisibility(View.VISIBLE);
		}
	}
}

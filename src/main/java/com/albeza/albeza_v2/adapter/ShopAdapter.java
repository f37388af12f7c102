package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import d.e.a.d_2;
import m.a.a.q_2;
import m.a.a.r;

public class ShopAdapter extends q_2<ShopInfo> {

	public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	@Override
	public void d(r holder, int viewType, final int position, final ShopInfo model) {
		ImageView iv = (ImageView) holder.A(R.id.iv_icon);
		String url = model.getUrl();
		// A non-empty URL is loaded remotely; a null or empty URL falls back to the local resource
		// from getImg.
		if (!TextUtils.isEmpty(url)){
			d_2.D(D()).r(url).j1(iv);
		}else {
			iv.setImageResource(model.getImg());
		}
		holder.e(R.id.tv_name, model.getName());
		// The badge is set in both branches so a recycled row cannot keep another item's badge.
		if (model.isShowNew()){
			holder.A(R.id.iv_new).setVisibility(View.VISIBLE);
		}else {
			holder.A(R.id.iv_new).setVisibility(View.GONE);
		}
	}
}

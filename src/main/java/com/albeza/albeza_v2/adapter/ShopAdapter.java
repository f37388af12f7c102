/*
 * Shows shop entries as icon and name tiles with an optional "new" badge. The icon is loaded from
 * a remote URL when one is present and from a local drawable resource otherwise.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter extends SuperAdapter<ShopInfo> {

	public ShopAdapter(Context context, List<ShopInfo> datas, int layoutId) {
		super(context, datas, layoutId);
	}

	@Override
	public void onBind(SuperViewHolder holder, int viewType, final int position, final ShopInfo model) {
		ImageView iv = (ImageView) holder.findViewById(R.id.iv_icon);
		String url = model.getUrl();
		// A null or empty URL falls back to the resource id from getImg, so each item needs one of
		// the two.
		if (!TextUtils.isEmpty(url)){
			Glide.with(getContext()).load(url).into(iv);
		}else {
			iv.setImageResource(model.getImg());
		}
		holder.setText(R.id.tv_name, model.getName());
		// The badge is set in both directions because rows are reused.
		if (model.isShowNew()){
			holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
		}else {
			holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
		}
	}
}

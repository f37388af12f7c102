/*
 * Lists products or services by name and remark and marks the row at the adapter's selected
 * position with a check icon. When a row's details link is tapped, it opens a web page for that
 * item's link. Navigation goes through ARouter to the "/config/path/WebViewActivity" route.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import app.shop.adapter.ViewHolder;

import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;

public class ProductServiceAdapter extends app.shop.adapter.BaseListAdapter<ServiceInfo.BodyBean.ResBean.ContentBean> implements View.OnClickListener {

	public ProductServiceAdapter(Context context) {
		super(context);
	}

	private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

	@Override
	public int getLayoutId() {
		return R.layout.item_query_product_list;
	}

	@Override
	public void convert(ViewHolder holder, final ServiceInfo.BodyBean.ResBean.ContentBean item, int position) {
		holder.setText(R.id.tv_service_name, item.getBp_name());
        holder.setText(R.id.tv_service_remark, item.getRemark());

		// The check mark shows only on the row whose holder position equals getSelectedPosition(). Other rows use
		// INVISIBLE, which keeps the space so the layout does not shift.
		if(getSelectedPosition()==holder.getPosition()){
			holder.findView(R.id.iv_income_bindtool_checked).setVisibility(View.VISIBLE);
		}else {
			holder.findView(R.id.iv_income_bindtool_checked).setVisibility(View.INVISIBLE);
		}
		holder.setOnClick(R.id.tv_intoSer_details, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new Bundle();
				// The bundle carries the page title, the item's link under "canps_query", and an
				// intent_flag whose value is that same key name.
				Bundle bundle=new Bundle();
				bundle.putString("title","服务简介");
				bundle.putString("canps_query",item.getLink());
				bundle.putString("intent_flag","canps_query");
				// The link is read when the tap happens, from the item this row captured at bind
				// time.
				ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
			}
		});
	}

	@Override
	public void onClick(View v) {

	}
}

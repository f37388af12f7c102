package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import d.a.a.a.e.a_2;
import app.shop.adapter.b_2;

import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.HashMap;

public class ProductServiceAdapter extends d.g.a.c.a_2<ServiceInfo.BodyBean.ResBean.ContentBean> implements View.OnClickListener {

	public ProductServiceAdapter(Context context) {
		super(context);
	}

	private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

	@Override
	public int f() {
		return R.layout.item_query_product_list;
	}

	@Override
	public void d(b_2 holder, final ServiceInfo.BodyBean.ResBean.ContentBean item, int position) {
		holder.q(R.id.tv_service_name, item.getBp_name());
        holder.q(R.id.tv_service_remark, item.getRemark());

		// The check mark shows only on the row whose holder position equals g(). Other rows use
		// INVISIBLE, which keeps the space so the layout does not shift.
		if(g()==holder.c()){
			holder.e(R.id.iv_income_bindtool_checked).setVisibility(View.VISIBLE);
		}else {
			holder.e(R.id.iv_income_bindtool_checked).setVisibility(View.INVISIBLE);
		}
		holder.v(R.id.tv_intoSer_details, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new Bundle();
				// The details screen opens the item's link in the web view route, titled 服务简介,
				// with intent_flag "canps_query".
				Bundle bundle=new Bundle();
				bundle.putString("title","服务简介");
				bundle.putString("canps_query",item.getLink());
				bundle.putString("intent_flag","canps_query");
				a_2.i().c("/config/path/WebViewActivity").with(bundle).navigation();
			}
		});
	}

	@Override
	public void onClick(View v) {

	}
}

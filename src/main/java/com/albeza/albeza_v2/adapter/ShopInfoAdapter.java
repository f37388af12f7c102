package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import m.a.a.q_2;
import m.a.a.r;

public class ShopInfoAdapter extends q_2<ShopInfo> {

    /**
     * The caller supplies both the list and the layout, unlike the adapters here that pass null
     * and a fixed item layout.
     */
    public ShopInfoAdapter(Context context, List<ShopInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void d(r holder, int viewType, int layoutPosition, ShopInfo model) {
        holder.p(R.id.iv_icon,model.getImg());
        holder.e(R.id.tv_name,model.getName());
        // The badge is only changed for items flagged as new.
        if(model.isShowNew()) holder.C(R.id.iv_new).setVisibility(View.VISIBLE);
    }
}

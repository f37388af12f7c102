/*
 * Shows a grid or list of shop entries, each with an icon, a name and an optional new badge.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_ysb.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopInfoAdapter extends SuperAdapter<ShopInfo> {

    /**
     * Unlike the other adapters in this package, the caller supplies both the initial data list
     * and the item layout. Whatever layout is passed must contain iv_icon, tv_name and iv_new.
     */
    public ShopInfoAdapter(Context context, List<ShopInfo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopInfo model) {
        holder.setImageResource(R.id.iv_icon,model.getImg());
        holder.setText(R.id.tv_name,model.getName());
        // The badge is shown only for items flagged as new.
        holder.findViewById(R.id.iv_new).setVisibility(model.isShowNew() ? View.VISIBLE : View.GONE);
    }
}

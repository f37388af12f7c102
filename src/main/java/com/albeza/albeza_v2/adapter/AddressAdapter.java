/*
 * Binds each saved delivery address to an item_receving_address row: receiver, phone and address
 * text, a default badge, and an edit control. Taps on the edit control are forwarded, with the
 * row's bean, to the OnAddressEditListener given at construction, so the hosting screen decides
 * what editing means.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2_ysb.R;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

public class AddressAdapter extends BaseListAdapter<AddressInfo.DataBean>{

    private OnAddressEditListener listener;

    public AddressAdapter(Context context, OnAddressEditListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receving_address;
    }


    @Override
    public void convert(ViewHolder holder, final AddressInfo.DataBean data, int position) {
        holder.setText(R.id.tv_address_name,data.getReceiver());
        holder.setText(R.id.tv_address_phone,data.getReceiverPhone());
        holder.setText(R.id.tv_address_content,data.getAddress());
        // The badge shows only when getBeDefault() is exactly "1"; TextUtils.equals also accepts
        // null, so a null flag hides the badge.
        holder.setVisibility(R.id.tv_default, TextUtils.equals("1",data.getBeDefault()) ?View.VISIBLE : View.GONE);
        holder.findView(R.id.tv_address_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddressEdit(view,data);
            }
        });


    }

    public interface OnAddressEditListener {
        void onAddressEdit(View view,AddressInfo.DataBean data);
    }
}

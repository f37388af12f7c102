package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

/**
 * FileName: AfterSalePicAdapter
 * Description: 售后图片适配器
 */
public class AfterSalePicAdapter extends BaseListAdapter<String> {

    /**
     * Each item is an image address string, bound into iv_picture of the layout that getLayoutId() returns.
     */
    public AfterSalePicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_after_sale_pic;
    }

    @Override
    public void convert(ViewHolder holder, String data, int position) {
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_picture);
        Glide.with(context).load(data).into(ivPicture);
    }
}

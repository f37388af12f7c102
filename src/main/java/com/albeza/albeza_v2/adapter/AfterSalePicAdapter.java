package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2_ysb.R;

import d.e.a.d_2;
import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

/**
 * FileName: AfterSalePicAdapter
 * Description: 售后图片适配器
 */
public class AfterSalePicAdapter extends a_2<String> {

    /**
     * Each item is an image address string, bound into iv_picture of the layout that f() returns.
     */
    public AfterSalePicAdapter(Context context) {
        super(context);
    }

    @Override
    public int f() {
        return R.layout.item_after_sale_pic;
    }

    @Override
    public void d(b_2 holder, String data, int position) {
        ImageView ivPicture = (ImageView) holder.e(R.id.iv_picture);
        d_2.D(b).r(data).j1(ivPicture);
    }
}

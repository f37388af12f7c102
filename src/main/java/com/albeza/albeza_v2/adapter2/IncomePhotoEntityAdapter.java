package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.shop.adapter.a_2;
import app.shop.adapter.b_2;

import com.bumptech.glide.load.o.j_2;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils2;
import com.albeza.albeza_v2_ysb.R;

import d.e.a.d_2;

import java.io.File;

/**
 * Same binding as the grid photo adapter, but with the fixed entity layout.
 */
public class IncomePhotoEntityAdapter extends a_2<PhotoInfo.Body> {
    private Context context;
    private OnPhotoClickListener listener;

    public IncomePhotoEntityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int f() {
        return R.layout.item_income_upload_photos_entity;
    }

    @Override
    public void d(b_2 holder, final PhotoInfo.Body item, int position) {
        int defaultImg = item.getExampleGridImg_id();
        holder.q(R.id.tv_phone_desc, item.getItem_name());
        // With a file path, both icons are hidden and the local file loads with the example image
        // as fallback. Without one, the example shows with both icons visible. Each branch sets
        // both icons.
        if (StringUtils2.isNotEmpty(item.getFilaPath())){
            holder.e(R.id.iv_income_add).setVisibility(View.GONE);
            holder.e(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            d_2.D(context).e(Uri.fromFile(new File(item.getFilaPath())))
                    .H0(true)
                    .s(j_2.b)
                    .x0(defaultImg)
                    .y(defaultImg)
                    .j1((ImageView) holder.e(R.id.iv_demand));

        }else {
            holder.e(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.e(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            d_2.D(context).m(defaultImg).j1((ImageView) holder.e(R.id.iv_demand));
        }
        // Captured at bind time; clicks report this position.
        final int itemPosition = holder.c();
        holder.e(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener!=null){
                    listener.onQuestClick(item,itemPosition);
                }
            }
        });
        holder.e(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onAddClick(item,itemPosition);
                }
            }
        });
        // A tap on the photo counts as an add, even when a picked photo is shown.
        holder.e(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onAddClick(item,itemPosition);
                }
            }
        });

    }
    public void setListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        void onQuestClick(PhotoInfo.Body item, int position);
        void onAddClick(PhotoInfo.Body item, int position);
    }


}

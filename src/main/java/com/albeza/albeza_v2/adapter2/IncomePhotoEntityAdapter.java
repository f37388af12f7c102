/*
 * Shows the photo slots of an upload form in one fixed entity-photo layout. Each row displays
 * either the chosen local file, with its add and help icons hidden, or the slot's example image,
 * with both icons shown. The help icon reports onQuestClick, and the add icon and the photo both
 * report onAddClick. Each callback gets the item and row position and goes to the listener set
 * through setListener.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.io.File;

public class IncomePhotoEntityAdapter extends BaseListAdapter<PhotoInfo.Body> {
    private Context context;
    private OnPhotoClickListener listener;

    public IncomePhotoEntityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_income_upload_photos_entity;
    }

    @Override
    public void convert(ViewHolder holder, final PhotoInfo.Body item, int position) {
        int defaultImg = item.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc, item.getItem_name());
        // An empty file path means nothing has been picked yet, so the else branch shows the
        // example image and both prompts.
        if (StringUtils.isNotEmpty(item.getFilaPath())){
            holder.findView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // Caching is skipped so that a changed file at the same path is loaded afresh.
            // defaultImg is shown while loading and on error.
            Glide.with(context).load(Uri.fromFile(new File(item.getFilaPath())))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(defaultImg)
                    .error(defaultImg)
                    .into((ImageView) holder.findView(R.id.iv_demand));

        }else {
            holder.findView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            Glide.with(context).load(defaultImg).into((ImageView) holder.findView(R.id.iv_demand));
        }
        // The position is read once here and shared by the three handlers.
        final int itemPosition = holder.getPosition();
        holder.findView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setListener is called, taps do nothing.
                if (listener!=null){
                    listener.onQuestClick(item,itemPosition);
                }
            }
        });
        holder.findView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onAddClick(item,itemPosition);
                }
            }
        });
        // The picture and the add icon lead to the same callback.
        holder.findView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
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

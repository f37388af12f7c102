/*
 * Shows the photo slots of an upload form in a layout the caller chooses through the constructor,
 * so the same binding can serve several screens. That layout must contain the ids convert uses:
 * the description text, the add and help icons and the picture view. A row shows either the chosen
 * local file with both icons hidden, or the example image with both icons shown. Taps go through
 * the optional listener.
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

public class IncomePhotoGridAdapter extends BaseListAdapter<PhotoInfo.Body> {
    private String type="1";
    private Context context;
    private OnPhotoClickListener listener;
    private int layoutResId;

    /**
     * getLayoutId returns layoutResId unchanged for every row.
     */
    public IncomePhotoGridAdapter(Context context, int layoutResId) {
        super(context);
        this.context = context;
        this.layoutResId=layoutResId;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void convert(ViewHolder holder, final PhotoInfo.Body item, int position) {
        int defaultImg = item.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc, item.getItem_name());
        // Example: an item with a path set hides both icons and loads the file. An item with an
        // empty path shows both icons and its example image.
        if (StringUtils.isNotEmpty(item.getFilaPath())){
            holder.findView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // Caching is disabled, so the file is decoded again on every bind and changes at the
            // same path are picked up.
            Glide.with(context).load(Uri.fromFile(new File(item.getFilaPath())))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(defaultImg)
                .error(defaultImg)
                .into((ImageView) holder.findView(R.id.iv_demand));
        }else {
            holder.findView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            Glide.with(context)
                .load(defaultImg)
                .into((ImageView) holder.findView(R.id.iv_demand));
        }
        // All three handlers report this one captured position.
        final int itemPosition = holder.getPosition();
        holder.findView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called are dropped.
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
        // Tapping the picture also asks to add or replace the photo.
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

/*
 * Shows the photo slots of an upload form and switches to a single-item layout when the list holds
 * exactly one entry. convert shows either the user's chosen file, with the add and help icons
 * hidden, or the slot's example image, with both icons visible. Taps on the help icon go to
 * onQuestClick. Taps on the add icon or on the photo itself go to onAddClick, and both callbacks
 * get the row position.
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

/**
 * 功 能：根据集合大小，自适应布局展示个信息
 */

public class IncomePhotoAdaptiveAdapter extends BaseListAdapter<PhotoInfo.Body> {
    private Context context;
    private OnPhotoClickListener listener;

    public IncomePhotoAdaptiveAdapter(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Two view types, one for each of the two layouts getLayoutId() can return.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        // The choice depends on the size of the whole list, so adding or removing items can change
        // the layout of every row.
        if (getItems().size()==1) {
            return R.layout.item_income_upload_photos_newgv_sing;
        }
        return R.layout.item_income_upload_photos_newgv;
    }

    @Override
    public void convert(ViewHolder holder, final PhotoInfo.Body item, int position) {
        int defaultImg = item.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc, item.getItem_name());
        // A non-empty file path means a photo has been picked for this slot.
        if (StringUtils.isNotEmpty(item.getFilaPath())){
            holder.findView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // Memory and disk caching are off so that a file rewritten at the same path is read
            // again. The example image is shown while loading and on error.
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
        // Captured once per bind and used by all three click handlers below.
        final int itemPosition = holder.getPosition();
        holder.findView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setListener must have been called before any
                // icon is tapped.
                listener.onQuestClick(item,itemPosition);

            }
        });
        holder.findView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(item,itemPosition);

            }
        });
        // Tapping the picture does the same as tapping the add icon.
        holder.findView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(item,itemPosition);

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

/*
 * Binds photo upload slots into the item_income_upload_photos_newgv grid layout. For each item, a
 * picked local file replaces the example image and hides the add and help icons. Without a file,
 * the example image and both icons appear. Clicks on the help icon, the add icon or the picture go
 * to the listener with the item and the position captured at bind time.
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

public class IncomePhotoNewGridAdapter extends BaseListAdapter<PhotoInfo.Body> {
    private Context context;
    private OnPhotoClickListener listener;

    public IncomePhotoNewGridAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_income_upload_photos_newgv;
    }

    @Override
    public void convert(ViewHolder holder, final PhotoInfo.Body item, int position) {
        int defaultImg = item.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc, item.getItem_name());
        // The file path decides which of the two displays the row gets.
        if (StringUtils.isNotEmpty(item.getFilaPath())){
            holder.findView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.findView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // With no memory or disk cache, a replaced file at the same path is shown fresh.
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
        // Read once per bind and shared by the handlers below.
        final int itemPosition = holder.getPosition();
        holder.findView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is not null-checked here, so it must be set before any row can be
                // tapped.
                listener.onQuestClick(item,itemPosition);

            }
        });
        holder.findView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClick(item,itemPosition);

            }
        });
        // The picture and the add icon trigger the same callback.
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

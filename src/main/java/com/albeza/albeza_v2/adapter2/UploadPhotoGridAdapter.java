/*
 * Shows the photos of a merchant application in a grid. Each cell has an optional red upload label
 * and an image taken from the best source the item has. The label shows only for status "2", and
 * its text is the item name. The image comes from, in order, a local file path, a base64 bitmap,
 * the content URL, and finally the example photo resource. In the Glide paths, the example photo
 * is also shown while loading and on error.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.shop.adapter.BaseListAdapter;
import app.shop.adapter.ViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 功 能:上传照片gv
 */
public class UploadPhotoGridAdapter extends BaseListAdapter<FialMerComboInfo.BodyBean.ItemPhotoBean> {
    private String type;

    public UploadPhotoGridAdapter(Context context,String type) {
        super(context);
        this.type = type;
    }


    @Override
    public void convert(ViewHolder holder, FialMerComboInfo.BodyBean.ItemPhotoBean model, int position) {
        TextView tv_upload = (TextView) holder.findView(R.id.tv_upload);
        // Statuses "0" and "1", and any other value except "2", hide the label.
        if ("0".equals(model.getStatus())){
            tv_upload.setVisibility(View.GONE);
        }else if ("1".equals(model.getStatus())){
            tv_upload.setVisibility(View.GONE);
        }else if ("2".equals(model.getStatus())){
            tv_upload.setVisibility(View.VISIBLE);
            tv_upload.setTextColor(context.getResources().getColor(R.color.red));
            // A null item name leaves the label with whatever text it already had.
            if (model.getItem_name()!=null){
                tv_upload.setText(model.getItem_name());
            }
        }else {
            tv_upload.setVisibility(View.GONE);
        }
        String filePath = model.getFilaPath();
        // Example: no file path and no content shows the example photo. No file path but a content
        // URL plus a decodable base64 string shows the decoded bitmap. A set file path wins over
        // both.
        if (TextUtils.isEmpty(filePath)) {
            String content = model.getContent();
            if (TextUtils.isEmpty(content)) {
                //没有任何资料,设置本地的默认图片
                holder.setImageResource(R.id.iv_demand,model.getExample_photo());
            }else {
                //有url,通过反显url
                String base64Btmap = model.getBase64Btmap();
                // An empty base64 string skips decoding, so the content URL is used.
                Bitmap bitmap = TextUtils.isEmpty(base64Btmap) ? null : BitmapUtils.decodeBse64Image(base64Btmap); // null if it can't be decoded
                if (bitmap == null) {
                    //没有base64,通过url显示
                    Glide.with(context)
                        .load(content)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(model.getExample_photo())
                        .error(model.getExample_photo())
                        .into((ImageView) holder.findView(R.id.iv_demand));
                }else {
                    //通过base64反显
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as PNG bytes so Glide can load it as a byte array.
                    // PNG is lossless, so the quality value of 100 does not change the result.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] datas = baos.toByteArray();

                    // As with the other sources, caching is off, so each bind decodes the current
                    // data.
                    Glide.with(context)
                        .load(datas)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(model.getExample_photo())
                        .error(model.getExample_photo())
                        .into((ImageView) holder.findView(R.id.iv_demand));
                }

            }

        } else {
            //本地存在图片（优先显示）
            Glide.with(context)
                .load(Uri.fromFile(new File(filePath)))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(model.getExample_photo())
                .error(model.getExample_photo())
                .into((ImageView) holder.findView(R.id.iv_demand));
        }
    }

    @Override
    public int getLayoutId() {
        // The item_upload_photos_gv2 layout must provide the tv_upload and iv_demand views that
        // convert looks up.
        return R.layout.item_upload_photos_gv2;
    }
}

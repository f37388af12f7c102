/*
 * Shows picture-proof thumbnails, each with a close button. A thumbnail shows the item's bitmap
 * when it has one, otherwise loads its URL with Glide, and otherwise is cleared. Taps on the image
 * or on the close button report only the row position to the OnPictureActionListener given at
 * construction, which handles preview and removal.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PictuerInfo;
import com.albeza.albeza_v2_ysb.R;

import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * FileName: PictureProofAdapter
 * Description: 图片凭证
 */
public class PictureProofAdapter extends SuperAdapter<PictuerInfo> {
    private Context context ;
    private OnPictureActionListener listener ;

    /**
     * The listener must be non-null, because both click handlers call it directly.
     */
    public PictureProofAdapter(Context context, OnPictureActionListener listener) {
        super(context, null, R.layout.item_picture_proof);
        this.listener = listener ;
        this.context = context ;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final PictuerInfo item) {
        ImageView iv_pic_proof = holder.findViewById(R.id.iv_pic_proof);
        TextView tv_close = holder.findViewById(R.id.tv_close);
        iv_pic_proof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so it stays correct only while the list
                // is rebound after any insertion or removal.
                listener.onImageClick(position);
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick(position);
            }
        });

        if (item.getBitmap() != null) {
            // Any pending Glide request on this recycled view is cleared first, so a load that
            // finishes late cannot overwrite the bitmap set next.
            Glide.with(context).clear(iv_pic_proof);
            iv_pic_proof.setImageBitmap(item.getBitmap());
        } else {
            if(!TextUtils.isEmpty(item.getUrl())){
                Glide.with(context).load(item.getUrl()).into(iv_pic_proof);
            }else{
                // With neither a bitmap nor a URL, the image is cleared, so a recycled view does
                // not keep showing the previous row's picture.
                Glide.with(context).clear(iv_pic_proof);
                iv_pic_proof.setImageBitmap(null);
            }
        }

        // The close button shows only for items whose flag asks for it.
        holder.setVisibility(R.id.tv_close, item.isShowClose() ? View.VISIBLE : View.GONE);
    }

    public interface  OnPictureActionListener {
        void onCloseClick(int position);
        void onImageClick(int position);
    }
}

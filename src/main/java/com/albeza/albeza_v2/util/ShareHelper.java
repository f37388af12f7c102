package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 微信分享：type 0 分享本地图片，1 分享网络图片（bean 的 thumbUrl），2 分享网页；
 * scene 0 微信好友，1 朋友圈。网络图片加载完成后才真正分享。
 */
public class ShareHelper {

    private ShareHelper() {
    }

    public static void shareByType(final Activity activity, int type, final int scene, Bitmap bitmap,
                                   final ShareWebPageBean bean) {
        switch (type) {
            case 0:
                WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                break;
            case 1:
                Glide.with(activity).asBitmap().load(bean.getThumbUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WeiXinShareApi.sharePicByBitmap(resource.copy(Bitmap.Config.ARGB_8888, true), "", scene);
                    }
                });
                break;
            case 2:
                bean.setTransaction("webpage");
                bean.setImageUrl(bean.getThumbUrl());
                Glide.with(activity).asBitmap().load(bean.getThumbUrl()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        WeiXinShareApi.shareWebPage(activity, bean, resource.copy(Bitmap.Config.ARGB_8888, true), scene);
                    }
                });
                break;
            default:
                break;
        }
    }
}

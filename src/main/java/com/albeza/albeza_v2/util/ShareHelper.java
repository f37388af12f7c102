/*
 * Copies the thumbnail URL, page URL, title and content out of a ShareWebPageBean into a string
 * map. It then passes that map to ShareUtils.shareToWeChat, together with type, scene and bitmap
 * unchanged.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.albeza.albeza_v2.bean.ShareWebPageBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 微信分享：type 0 分享本地图片，1 分享网络图片（bean 的 thumbUrl），2 分享网页；
 * scene 0 微信好友，1 朋友圈。网络图片加载完成后才真正分享。（即 ShareUtils.shareToWeChat，参数放在 bean 里）
 */
public class ShareHelper {

    private ShareHelper() {
    }

    public static void shareByType(final Activity activity, int type, final int scene, Bitmap bitmap,
                                   final ShareWebPageBean bean) {
        // The bean's content goes in under the key description and its page URL under shareUrl. A
        // null bean throws NullPointerException here, before anything is shared.
        Map<String, String> shareParams = new HashMap<>();
        shareParams.put("thumbUrl", bean.getThumbUrl());
        shareParams.put("shareUrl", bean.getWebpageUrl());
        shareParams.put("title", bean.getTitle());
        shareParams.put("description", bean.getContent());
        ShareUtils.shareToWeChat(activity, type, scene, bitmap, shareParams);
    }
}

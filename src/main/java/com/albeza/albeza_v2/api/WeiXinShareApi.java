/*
 * Builds WeChat share requests and sends them through the shared handle from WeiXinAuthApi. Each
 * method wraps its content, a web page link or an image, in a WXMediaMessage. It compresses a
 * bitmap into thumbData under the MAX_WEIXIN_PHOTO_SIZE_DATA limit, sets the transaction id and
 * picks the chat or Moments scene from a flag. The web page methods check first that WeChat is
 * installed; the image methods do not.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.albeza_v2_ysb.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.orhanobut.logger.Logger;

/**
 * 描述：    微信分享
 */

public class WeiXinShareApi {

    /**
     * 分享网页
     * @param isFirendCircle 是否分享到朋友圈
     */
    public static void shareWebPage(String transaction, String title, String description, String imageUrl, String webpageUrl, Bitmap bmp, boolean isFirendCircle) {
        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        // An empty imageUrl with no bmp ends the call here, with no toast and nothing sent. The thumbnail
        // itself comes from bmp, not from this URL.
        if (TextUtils.isEmpty(imageUrl) && bmp == null) {
            return;
        }
        // When WeChat is missing, isCheckWXAPPInstalled has already shown its own toast, so the
        // user sees two messages before this returns.
        if (!WeiXinAuthApi.isCheckWXAPPInstalled()) {
            ToastUtils.showToastText(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
            return;
        }
        // The link goes into a WXWebpageObject that becomes the message's media object, while
        // title and description are set on the message itself.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = description;

        // 压缩bitmap
        byte[] compressBitmap = ImageUtils.compressByQuality(bmp, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        // MAX_WEIXIN_PHOTO_SIZE_DATA is 32 * 1024 bytes. The third
        // argument makes compressByQuality recycle bmp, so bmp must not be used after this call.
        Logger.d("==========compressBitmap:" + compressBitmap);
        msg.thumbData = compressBitmap;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        // Only true switches to the Moments scene; false leaves scene at its default value.
        if (isFirendCircle) { // 分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        // 发送数据到微信
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }

    /**
     * 分享<b>本地</b>图片
     * @param isFirendCircle 是否分享到朋友圈
     */
    public static void sharePicByFile(String absFile, String transaction, boolean isFirendCircle) {
        // A missing file ends the call with no toast and no install check.
        if(!FileUtils.isFileExists(absFile)) {
            return;
        }

        // The decoded bitmap supplies both the full image and the thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(absFile.toString());
        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bmp);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // The image object takes its data from bmp here, before the compression below recycles
        // bmp; swapping the two steps would hand it a recycled bitmap.
        msg.mediaObject = imgObj;

        // 压缩bitmap
        byte[] compressBitmap = ImageUtils.compressByQuality(bmp, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        Logger.d("==========compressBitmap:" + compressBitmap);
        msg.thumbData = compressBitmap;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 唯一标识一个请求
        req.transaction = transaction;
        // 分享的消息对象
        req.message = msg;
        // 0：发送给朋友，1：发送给朋友圈
        req.scene = 0;
        // By the scene values noted above, true sends to Moments with scene 1 and false keeps 0,
        // which sends to a chat.
        if(isFirendCircle) {
            req.scene = 1;
        }
        // 调用api接口发送数据到微信
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }

    /**
     * 分享bitmap图片
     * @param isFirendCircle 1：分享到朋友圈
     */
    public static void sharePicByBitmap(Bitmap bitmap, String transaction, int isFirendCircle) {
        // A null bitmap ends the call silently, and this method never checks whether WeChat is
        // installed.
        if(bitmap == null) {
            return;
        }

        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 压缩bitmap
        byte[] compressBitmap = ImageUtils.compressByQuality(bitmap, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
        Logger.d("==========compressBitmap:" + compressBitmap);
        msg.thumbData = compressBitmap;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 唯一标识一个请求
        req.transaction = transaction;
        // 分享的消息对象
        req.message = msg;
        // 0：发送给朋友，1：发送给朋友圈
        req.scene = 0;
        // Only the exact value 1 picks Moments; 0, 2 or any other number sends to a chat.
        if(isFirendCircle == 1) {
            req.scene = 1;
        }

        // 调用api接口发送数据到微信
        WeiXinAuthApi.getWXAPI().sendReq(req);
    }


    /**
     * 分享网页
     * @param isFriendCircle  是否为朋友圈分享  0：朋友，1：朋友圈
     */
    public static void shareWebPage(Context mContext,ShareWebPageBean mShareWebPageBean,Bitmap smallbitmap,int isFriendCircle) {
        // All text for the request comes from the bean, and the caller passes the thumbnail
        // separately as smallbitmap.
        String trans = mShareWebPageBean.getTransaction();
        String title = mShareWebPageBean.getTitle();
        String content = mShareWebPageBean.getContent();
        mShareWebPageBean.getImageUrl();
        String webpageUrl = mShareWebPageBean.getWebpageUrl();

        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        // Unlike the other shareWebPage, this overload has no image check before the install
        // check.
        if (!WeiXinAuthApi.isCheckWXAPPInstalled()) {
            ToastUtils.showToastText(SuperApplication.getContext().getString(R.string.threepartybase_weixin_not_install_notify));
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = content;

        // 压缩bitmap
        if (smallbitmap != null) {
            byte[] compressBitmap = ImageUtils.compressByQuality(smallbitmap, MAX_WEIXIN_PHOTO_SIZE_DATA, true);
            Logger.d("==========compressBitmap:" + compressBitmap);
            msg.thumbData = compressBitmap;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = trans;
        req.message = msg;
        //是否为朋友圈分享  0：朋友，1：朋友圈
        if (isFriendCircle == 1) { // 分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        Logger.d("WeiXinAuthApi.getWXAPI().sendReq(req)");
        // 发送数据到微信
        WeiXinAuthApi.getWXAPI().sendReq(req);

    }


    /**
     * 压缩
     */
    public static final int MAX_WEIXIN_PHOTO_SIZE = 32768;
    /**  最大压缩值  */
    public static final long MAX_WEIXIN_PHOTO_SIZE_DATA = 32 * 1024;
    public static final int THUMB_SIZE = 150;
}

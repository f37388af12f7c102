/*
 * Builds QR code bitmaps with ZXing, shares images and web pages through the UMeng social SDK or a
 * WeChat share API, turns an encoded "albezaWxFenXiang?" URL into a share popup, and saves a
 * bitmap as a JPEG on external storage. handleShareUrl decodes the URL payload and shows the
 * popup. A button click fills a parameter map and calls shareToWeChat, which loads the image with
 * Glide before sending. The QR helpers stand apart; createQrCode crops the white margin and then
 * frames the code through drawBorder.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.albeza.common.lib.encrypt.ShareDataCodec;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2_ysb.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

public class ShareUtils {

    public static Bitmap createQrCode(final String content, final int QRCODE_SIZE) throws
            Exception {
        Hashtable<com.google.zxing.EncodeHintType, Object> hst = new Hashtable<>();
        // Level H error correction lets the code still scan with roughly 30% of it damaged.
        hst.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        hst.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        // The writer scales the symbol to a QRCODE_SIZE square and surrounds it with a white
        // margin.
        BitMatrix bm = new com.google.zxing.MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, QRCODE_SIZE, QRCODE_SIZE,
                hst);
        int w = bm.getWidth();
        int h = bm.getHeight();
        // Margin to crop: first row with a dark module, minus 4; rows up to 4 do not stop the search
        int distance = 0;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                if (bm.get(j, i)) {
                    // Example: at size 500 with the first dark row at 40, distance is 36, the
                    // bitmap becomes 428 by 428, and the copy below starts at (36, 36), leaving a
                    // 4-pixel white strip per side.
                    distance = i - 4;
                    break;
                }
            }
            if (distance > 0) {
                break;
            }
        }

        // The margin is taken off both sides, which relies on the symbol being centered.
        w -= distance * 2;
        h -= distance * 2;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bm.get(x + distance, y + distance)) {
                    pixels[y * w + x] = 0xff000000;
                } else {
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        Canvas canvas = new Canvas(bitmap);
        // The frame is drawn after the pixels are set, so it paints over the outer edge of the
        // kept margin.
        drawBorder(canvas);
        return bitmap;
    }

    /**
     * Returns null when the writer throws WriterException. Width and height size both the request and the
     * pixel array.
     */
    public static Bitmap createQrBitmap(String content, int width, int height) {

        Bitmap mbitmap = null;
        // No error correction hint is given here, so ZXing's default level applies.
        com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
        Hashtable<com.google.zxing.EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    width, height, hst);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // RGB_565 has no alpha channel, so these fully transparent values come out
                        // as black, and light modules as white.
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // The pixel array has width as its row stride, matching the y * width + x indexing
            // above.
            mbitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);

        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        return mbitmap;
    }
    /**
     * Returns null when the writer throws WriterException. Width and height size both the request and the
     * pixel array.
     */
    public static Bitmap createQrBitmapWithBorderFlag(String content, int width, int height,boolean needDeleteWhiteBorder) {
        Bitmap mbitmap = null;
        com.google.zxing.qrcode.QRCodeWriter writer = new com.google.zxing.qrcode.QRCodeWriter();
        Hashtable<com.google.zxing.EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    width, height, hst);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            mbitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);

        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        return mbitmap;
    }


    // type: 0 = local bitmap, 1 = remote image, 2 = web page
    public static void share(Activity activity, int type, SHARE_MEDIA platform, Bitmap bitmap, Map<String, String> shareParams, UMShareListener umShareListener) {
        // Type 0 uses only the bitmap. Type 1 reads "shareUrl" as an image address. Type 2 also
        // reads "thumbUrl", "title" and "description" from shareParams.
        UMImage image = null;
        UMWeb web = null;
        switch (type) {
            case 0:
                image = new UMImage(activity, bitmap);
                break;
            case 1:
                image = new UMImage(activity, shareParams.get("shareUrl"));
                break;
            case 2:
                web = new UMWeb(shareParams.get("shareUrl"));
                UMImage thumb = new UMImage(activity, shareParams.get("thumbUrl"));
                web.setThumb(thumb);
                web.setTitle(shareParams.get("title"));
                web.setDescription(shareParams.get("description"));
                break;
        }

        // The second switch attaches whichever media object the first switch built.
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(platform);
        switch (type) {
            case 0:
                shareAction.withMedia(image);
                break;
            case 1:
                shareAction.withMedia(image);
                break;
            case 2:
                shareAction.withMedia(web);
                break;
        }

        // The listener is set before share() so that it receives the result events of this share.
        shareAction.setCallback(umShareListener);
        shareAction.share();
    }

    // type: 0 = local bitmap, 1 = remote image, 2 = web page
    public static void shareToWeChat(final Activity activity, int type, int scene, Bitmap bitmap, Map<String, String> shareParams) {
        // handleShareUrl passes scene 0 for the share_wx button and 1 for share_pyq. Type 1 shares
        // the image at "thumbUrl", not "shareUrl". Types 1 and 2 share only once the image load
        // calls onResourceReady, so this method returns before anything is sent.
        switch (type) {
            case 0:
                WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                break;
            case 1:
                final String thumbUrl = shareParams.get("thumbUrl");
                com.bumptech.glide.Glide.with(activity).asBitmap().load(thumbUrl).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Copying gives the share API its own mutable ARGB_8888 bitmap rather than
                        // the one Glide delivered, which belongs to Glide's cache and pool.
                        Bitmap bitmap=resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                    }
                });
                break;
            case 2:
                final String shareUrl = shareParams.get("shareUrl");
                final String thumbUrl1 = shareParams.get("thumbUrl");
                String title = shareParams.get("title");
                String description = shareParams.get("description");
                // The page details are built before the load starts so the callback can capture
                // them as a final value.
                final ShareWebPageBean shareWebPageBean = new ShareWebPageBean();
                shareWebPageBean.setTitle(title);
                shareWebPageBean.setContent(description);
                shareWebPageBean.setTransaction("webpage");
                shareWebPageBean.setImageUrl(thumbUrl1);
                shareWebPageBean.setWebpageUrl(shareUrl);

                // SimpleTarget's default failure handling does nothing, so a failed thumbnail load
                // means nothing is shared.
                com.bumptech.glide.Glide.with(activity).asBitmap().load(thumbUrl1).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap=resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.shareWebPage(activity, shareWebPageBean, bitmap, scene);
                    }
                });
                break;
        }
    }

    public static boolean handleShareUrl(final Context context, View parent, @NonNull String reqUrl) {
        boolean isHandled = false;
        if (reqUrl.contains("albezaWxFenXiang?")) {
            // Everything after the marker is the payload. For example, "…/albezaWxFenXiang?abc"
            // gives "abc".
            String param = reqUrl.substring(reqUrl.indexOf("albezaWxFenXiang?") + "albezaWxFenXiang?".length());
            try {
                // The decoded bytes become a JSON string; optString returns an empty string for
                // any absent key.
                String paramDecode = new String(ShareDataCodec.decode(param));
                JSONObject jsonObject = new JSONObject(paramDecode);
                final String shareType = jsonObject.optString("shareType");
                final String imageUrl = jsonObject.optString("imageUrl");
                final String shareUrl = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");
                // Only share types "1" and "2" show the popup. Any other type, a decode error or
                // malformed JSON returns false.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    // One map serves both buttons, and each click overwrites the same keys before
                    // sharing.
                    final Map<String, String> shareMap = new HashMap<>();
                    SharePopupHelper.showSharePopup(context, parent, new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.share_wx:
                                    if (TextUtils.equals(shareType, "1")) {
                                        // For image shares the image address stands in as
                                        // shareUrl, though shareToWeChat type 1 reads thumbUrl.
                                        shareMap.put("shareUrl", imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        shareMap.put("shareUrl", shareUrl);
                                    }
                                    shareMap.put("thumbUrl", imageUrl);
                                    shareMap.put("title", shareTitle);
                                    shareMap.put("description", shareDesc);
                                    // context must be an Activity, or the cast fails when the
                                    // button is clicked. parseInt is given only "1" or "2" here.
                                    ShareUtils.shareToWeChat((Activity) context, Integer.parseInt(shareType), 0, null, shareMap);
                                    break;
                                case R.id.share_pyq:
                                    if (TextUtils.equals(shareType, "1")) {
                                        shareMap.put("shareUrl", imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        shareMap.put("shareUrl", shareUrl);
                                    }
                                    shareMap.put("thumbUrl", imageUrl);
                                    shareMap.put("title", shareTitle);
                                    shareMap.put("description", shareDesc);
                                    ShareUtils.shareToWeChat((Activity) context, Integer.parseInt(shareType), 1, null, shareMap);
                                    break;
                            }
                        }
                    });
                    // True means the popup was shown, not that the user went on to share.
                    isHandled = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isHandled;
    }

    public static void saveBitmapToGallery(Context context, Bitmap bmp) {
        // Saves into a "SfastBox" folder at the external storage root. The mkdir result is not
        // checked, so a failure shows up as FileNotFoundException below.
        File appDir = new File(Environment.getExternalStorageDirectory(), "SfastBox");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp gives each save a distinct name unless two saves land in the
        // same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Each failure path shows the same short toast and stops before the media scan.
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri uri = Uri.fromFile(file);
            // The broadcast asks the media scanner to index the new file so it appears in the
            // gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
            Toast.makeText(context, "已保存", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private static void drawBorder(Canvas canvas){
        // On a canvas freshly made for a bitmap, the clip bounds are the whole bitmap.
        Rect rectF=canvas.getClipBounds();
        Paint paint=new Paint();
        paint.setColor(Color.parseColor("#3D66FD"));
        paint.setStyle(Paint.Style.STROKE);
        // The 10dp stroke is centered on the bitmap edges, so only its inner half lands on the
        // bitmap.
        paint.setStrokeWidth(DensityUtils.dpToPx(10));
        canvas.drawRect(rectF,paint);
    }
}

/*
 * Adapts an Android Bitmap for ZXing. The constructor copies every pixel into an ARGB int array
 * once, and getRow and getMatrix forward to the RGBLuminanceSource built from that array.
 */
package com.albeza.albeza_v2.scan.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * 把一张图片的像素转成 ZXing 解码用的亮度数据（从相册识别二维码时使用）；
 * 换算交给 ZXing 自带的 RGBLuminanceSource（灰度近似 (R + 2G + B) / 4）
 */
public class BitmapLuminanceSource extends LuminanceSource {

    private final RGBLuminanceSource source;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, row by row; a 1000 x 800 image needs 800,000 ints before conversion.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        source = new RGBLuminanceSource(width, height, pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}

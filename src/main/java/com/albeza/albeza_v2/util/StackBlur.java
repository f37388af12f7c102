/*
 * Blurs a bitmap by running a sliding-window box blur three times in each direction, which
 * together approximate a Gaussian blur. blur reads the pixels into an int array, runs a row pass
 * into temp and a column pass back into pixels, and writes the array back. boxBlur keeps running
 * per-channel sums over the window, adding one entering pixel and dropping one leaving pixel per
 * step, so its cost does not grow with the radius.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;

/**
 * 位图模糊：横向、纵向各做三遍半径为 radius 的均值模糊（近似高斯模糊）
 */
public class StackBlur {

    private StackBlur() {
    }

    /**
     * @param canReuseInBitmap true 时直接改原位图（原位图须可修改），否则在副本上模糊
     * @return 模糊后的位图；radius 小于 1 时原样返回
     */
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // The input is reused only when the caller allows it and the bitmap is mutable. Otherwise
        // a mutable ARGB_8888 copy is blurred and the input is left untouched.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // For a radius below 1 the copy, or the reused bitmap, comes back unblurred. A failed copy
        // returns null, and that null is passed straight back.
        if (radius < 1 || bitmap == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        // Each pass reads pixels into temp by rows and then temp back into pixels by columns, so
        // after the loop the result sits in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, w, h, radius, true);
            boxBlur(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 一个方向的均值模糊：horizontal 为 true 时按行，否则按列；边缘按最近的像素延伸
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        // Example: r = 2 gives a window of 5, so each output channel is the integer average of
        // five samples.
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, green = 0, blue = 0;
            // Seeds the sums with a window centred on position 0. Positions before the start clamp
            // to the first pixel, so the edge pixel is counted r + 1 times.
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), w, horizontal)];
                // The unsigned shift keeps alpha in 0 to 255 instead of sign-extending it.
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = (int) ((a / window) << 24 | (red / window) << 16
                        | (green / window) << 8 | (blue / window));
                // After writing position i, the window slides one step: the pixel at i - r drops
                // out and the one at i + r + 1 comes in. Both are clamped, so the edge pixels
                // repeat.
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}

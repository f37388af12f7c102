/*
 * Builds a bitmap by repeating a source bitmap down or across until it covers a requested size.
 * The size is rounded up to a whole number of copies, so the result can exceed the request but
 * never falls short of it.
 */
package com.albeza.albeza_v2.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Both methods divide by the source dimension, so a zero-size source throws. A request of 0 gives
 * zero copies, which Bitmap.createBitmap rejects.
 */
public class BitmapTileUtils {
    /**
     * 垂直复制位图直到填满给定的高度。
     *
     * @param maxHeight 需要填满的高度，结果高度为源位图高度的整数倍。
     * @param source    源位图，将被垂直复制的位图。
     * @return 返回垂直复制后的位图。
     */
    public static Bitmap tileVertically(int maxHeight, Bitmap source) {
        // 计算需要多少个位图片段来填满最大高度
        int totalTaps = (maxHeight + source.getHeight() - 1) / source.getHeight();
        // 创建一个新的位图，用于存储垂直复制的结果
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight() * totalTaps, Bitmap.Config.ARGB_8888);
        // 创建一个画布来绘制输出位图
        Canvas canvas = new Canvas(output);
        // 循环复制源位图直到达到最大高度
        for (int tap = 0; tap < totalTaps; tap++) {
            // 在指定位置绘制源位图的片段
            canvas.drawBitmap(source, 0, source.getHeight() * tap, null);
        }
        // Example: maxHeight 250 with a source 100 pixels high gives (250 + 99) / 100 = 3 copies,
        // drawn at y 0, 100 and 200, so the result is 300 pixels high and as wide as the source.
        return output;
    }

    /**
     * 该方法用于水平拼接位图，以达到指定宽度。
     *
     * @param maxWidth 需要填满的宽度，结果宽度为源位图宽度的整数倍。
     * @param bps      需要被拼接的位图。
     * @return 返回拼接后的位图。
     */
    public static Bitmap tileHorizontally(final int maxWidth, Bitmap bps) {
        // 计算需要多少个位图片段来填充所需的宽度
        final int tapsNeeded = (maxWidth + bps.getWidth() - 1) / bps.getWidth();
        // 创建一个新的位图来存储拼接结果
        final Bitmap output = Bitmap.createBitmap(bps.getWidth() * tapsNeeded, bps.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建一个画布，并在其上绘制位图
        Canvas canvas = new Canvas(output);
        // 循环拼接位图片段到画布上
        for (int i = 0; i < tapsNeeded; i++) {
            // Copy i starts at x = i × source width. For example, maxWidth 500 and a width of 120
            // give (500 + 119) / 120 = 5 copies and a result 600 pixels wide.
            canvas.drawBitmap(bps, bps.getWidth() * i, 0, null);
        }
        return output;
    }

}

/*
 * Renders a view, or takes an ImageView's bitmap, and saves it as a JPEG. captureView draws on the
 * calling thread, so call it from the UI thread, since it measures and draws views. saveBitmap
 * then writes the file on a new background thread and registers the image with the media store and
 * scanner. The result is posted to the UI thread through the callback.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把控件（或图片控件显示的图片）保存成 JPEG 放进相册目录，结果在主线程回调
 */
public class ScreenshotSaver {

    private ScreenshotSaver() {
    }

    /**
     * 把控件当前的样子画成图片（白底）；控件还没有大小时按未限制的大小测量
     */
    public static Bitmap captureView(Activity activity, View view) {
        // A view that has not been laid out yet has zero size. It is measured without limits and
        // laid out at its natural size before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // The bitmap is at least 1x1, since createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first so transparent areas come out white in the JPEG rather than
        // black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 保存控件截图到相册
     */
    public static void saveViewToAlbum(Activity activity, View view, ScreenshotSaveCallback callback) {
        saveBitmap(activity, captureView(activity, view), callback);
    }

    /**
     * 保存图片控件显示的图片（不是位图时截取控件）
     */
    public static void save(Activity activity, ImageView imageView, ScreenshotSaveCallback callback) {
        Drawable drawable = imageView.getDrawable();
        // A BitmapDrawable's own bitmap is saved at its full resolution. Any other drawable, or
        // none, falls back to drawing the view.
        Bitmap bitmap = drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null
                ? ((BitmapDrawable) drawable).getBitmap() : captureView(activity, imageView);
        saveBitmap(activity, bitmap, callback);
    }

    private static void saveBitmap(final Activity activity, final Bitmap bitmap, final ScreenshotSaveCallback callback) {
        new Thread(() -> {
            // Uses the app-specific Pictures folder, or one under internal files when external
            // storage is unavailable.
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // A millisecond timestamp keeps file names distinct between saves.
            final File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Written at JPEG quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                // insertImage also adds its own copy of the bitmap to the system gallery.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, file.getName(), null);
                MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
                // Callbacks run on the UI thread so pages can update their views directly.
                activity.runOnUiThread(() -> {
                    callback.onSaveSuccess(file);
                });
            } catch (IOException e) {
                // Only IOException is reported; the failure text is the fixed prefix followed by
                // the exception message.
                activity.runOnUiThread(() -> callback.onSaveFailed("保存失败：" + e.getMessage()));
            }
        }).start();
    }

    /**
     * 保存结果（页面实现 onSaveSuccess/onSaveFailed 或 onSaved/onError 中的一对）
     */
    public interface ScreenshotSaveCallback {
        /**
         * The defaults route onSaveSuccess to onSaved and onSaveFailed to onError, so an
         * implementer overrides either pair. A page that overrides neither gets no result.
         */
        default void onSaveSuccess(File file) {
            onSaved(file);
        }

        default void onSaveFailed(String message) {
            onError(message);
        }

        default void onSaved(File file) {
        }

        default void onError(String error) {
        }
    }
}

/*
 * Saves a remote image to the system gallery. The fluent setters fill url and callback; build()
 * returns the same object, and start() launches a background thread. That thread loads the bitmap
 * with Glide, inserts it through MediaStore and reports through post(). post() delivers the result
 * on the main thread, and only when a callback was set.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

/**
 * 保存网络图片到相册：ImageSaver.with(ctx).load(url).callback(cb).build().start()
 * 下载在后台线程，结果在主线程回调
 */
public class ImageSaver {

    public interface Callback {
        void onFailure(String msg);

        void onSuccess(String data);
    }

    private final Context context;
    private String url;
    private Callback callback;

    private ImageSaver(Context context) {
        // Keeps only the application context, so the worker thread does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    public static ImageSaver with(Context context) {
        return new ImageSaver(context);
    }

    public ImageSaver load(String url) {
        this.url = url;
        return this;
    }

    public ImageSaver callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public ImageSaver build() {
        return this;
    }

    public void start() {
        // An empty URL is reported as a failure without starting a thread.
        if (TextUtils.isEmpty(url)) {
            post(false, "图片地址为空");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTarget<Bitmap> target = null;
                try {
                    target = Glide.with(context).asBitmap().load(url).submit();
                    // Blocks this worker thread until Glide finishes loading or fails; a failure
                    // throws and is reported as a save failure.
                    Bitmap bitmap = target.get();
                    String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            "IMG_" + System.currentTimeMillis(), null);
                    // insertImage returns null when the gallery insert fails.
                    if (saved == null) {
                        post(false, "图片保存失败");
                    } else {
                        post(true, "图片已保存到相册");
                    }
                } catch (Exception e) {
                    post(false, "图片保存失败");
                } finally {
                    if (target != null) {
                        // Clearing the target lets Glide release the bitmap once the save is done,
                        // whether or not it succeeded.
                        Glide.with(context).clear(target);
                    }
                }
            }
        }).start();
    }

    private void post(final boolean ok, final String msg) {
        // Without a callback, results are simply dropped.
        if (callback == null) {
            return;
        }
        // Callbacks run on the main thread so they can touch the UI directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(msg);
                } else {
                    callback.onFailure(msg);
                }
            }
        });
    }
}

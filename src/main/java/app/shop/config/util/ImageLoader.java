/*
 * Static helpers over Glide: init builds the Glide singleton early from the application context,
 * so no Activity is held, and each load variant ends in the four-argument load, which ties the
 * request to the ImageView's lifecycle.
 */
package app.shop.config.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * description：图片加载（Glide）
 */
public class ImageLoader {

    /**
     * 初始化：提前建立 Glide 的缓存与线程池
     */
    public static void init(Context context) {
        Glide.get(context.getApplicationContext());
    }

    public static void load(String url, ImageView imageView) {
        load(url, imageView, 0, 0);
    }

    /**
     * placeholder、error 为 0 时不设置
     */
    public static void load(String url, ImageView imageView, int placeholder, int error) {
        // A resource id of 0 means none, so load(url, view) sets neither a placeholder nor an
        // error drawable.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void loadWithDefault(String url, ImageView imageView, int placeholder, int error) {
        load(url, imageView, placeholder, error);
    }
}

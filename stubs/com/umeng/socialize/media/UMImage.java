// Stand-in for Umeng share's com.umeng.socialize.media.UMImage (Umeng share SDK, not served by any registry).
// An image given as a bitmap or as an http(s) address; the share stand-in turns it into bytes.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UMImage {

    private final Context context;
    private final Bitmap bitmap;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.bitmap = null;
        this.url = url;
    }

    /** The image as a bitmap, downloading it when it was given by address. Call off the main thread. */
    public Bitmap asBitmap() throws IOException {
        if (bitmap != null) {
            return bitmap;
        }
        if (url == null || url.isEmpty()) {
            throw new IOException("image has neither bitmap nor address");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            byte[] bytes = out.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decoded == null) {
                throw new IOException("not an image: " + url);
            }
            return decoded;
        } finally {
            conn.disconnect();
        }
    }
}

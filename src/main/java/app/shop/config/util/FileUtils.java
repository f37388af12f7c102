package app.shop.config.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description：文件工具，目录参数都是 sdCardPath 下的相对路径
 */
public class FileUtils {

    public static final String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static boolean exists(String dir) {
        return new File(sdCardPath + dir).exists();
    }

    public static boolean createDir(String dir) {
        File file = new File(sdCardPath + dir);
        return file.isDirectory() || file.mkdirs();
    }

    /**
     * 保存图片，文件名以 .png 结尾时存 PNG，否则存 JPEG；quality 超出 0-100 时取边界值
     */
    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return false;
        }
        createDir(dir);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(sdCardPath + dir, fileName));
            boolean ok = bitmap.compress(format, Math.max(0, Math.min(100, quality)), out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

/*
 * Provides the app's file locations and basic file operations. There are two roots. ROOT_PATH is
 * the app-specific external files directory, with internal storage as a fallback, and
 * getSaveDirPath uses it. sdCardPath is the external storage root, and exists, createDir and
 * saveBitmap prepend it to their relative dir. Copying and reading stream through buffers and turn
 * IOException into a fallback value instead of throwing.
 */
package com.albeza.common.lib.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具：应用的文件目录、复制文件、读取文件内容；sdCardPath 下的相对目录和保存图片
 */
public class FileUtils {

    /**
     * The methods below join this path to a dir by plain string concatenation, so dir arguments
     * need a leading separator, such as "/photos".
     */
    public static final String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /** 应用私有的外部文件目录（没有外部存储时为内部文件目录） */
    public static final String ROOT_PATH = rootPath();

    private FileUtils() {
    }

    /**
     * Runs during class initialisation, so the application Context must already be available when
     * FileUtils is first used. getExternalFilesDir returns null when external storage is
     * unavailable.
     */
    private static String rootPath() {
        File dir = AppContextUtil.getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = AppContextUtil.getContext().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 保存图片等文件的目录（不存在时创建）
     */
    public static String getSaveDirPath() {
        File dir = new File(ROOT_PATH, "save");
        // The path is returned whether or not mkdirs succeeds.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 把 srcPath 复制到 destPath（覆盖），返回目标文件；复制失败时返回源文件
     */
    public static File copyFile(String srcPath, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // Missing parent folders are created so FileOutputStream can open the target.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes both streams even when copying fails. An existing dest is
        // overwritten from the start.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the caller gets back the source file, which still exists.
            return new File(srcPath);
        }
        return dest;
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).isFile();
    }

    /**
     * 文件的全部内容；读取失败时为空数组
     */
    public static byte[] getFileBytes(File file) {
        // The array is sized from file.length(). The loop keeps reading because read may return
        // fewer bytes than asked. If the file turns out shorter, the trailing bytes stay zero.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
        } catch (IOException e) {
            // A missing file also lands here, since FileInputStream throws FileNotFoundException.
            return new byte[0];
        }
        return data;
    }

    public static boolean exists(String dir) {
        return new File(sdCardPath + dir).exists();
    }

    public static boolean createDir(String dir) {
        File file = new File(sdCardPath + dir);
        // True when the directory already exists or has just been created.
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
        // Any name not ending in .png, .jpg included, is written as JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(sdCardPath + dir, fileName));
            // Quality is clamped to 0..100: 150 becomes 100 and -5 becomes 0. PNG ignores quality.
            boolean ok = bitmap.compress(format, Math.max(0, Math.min(100, quality)), out);
            out.flush();
            return ok;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Closed in finally so the stream is released on both success and failure.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

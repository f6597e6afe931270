/*
 * Saves a Bitmap as a JPEG at a given path, creating missing parent folders; VideoAlbumActivity
 * uses it for video thumbnails.
 */
package com.valtefen.xsoft.x6.videoeditor.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 视频相关的文件操作
 */
public class VideoUtil {

    /**
     * 图片以 JPEG 存到 path，返回存好的路径；没有图片或写不成时为 null
     */
    public static String saveImageToSD(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90; compress's boolean result is not checked, so the path is returned once
            // the stream closes without error.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}

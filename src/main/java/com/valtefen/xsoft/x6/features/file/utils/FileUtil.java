/*
 * Static helpers for files. They give format and size strings for display, open a file in another
 * app through a FileProvider content URI, and save a bitmap or copy a video into a folder. After
 * saving, they ask the media scanner to index the result so galleries show it. Failures are
 * reported as toasts instead of exceptions.
 */
package com.valtefen.xsoft.x6.features.file.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.android.common.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * 文件工具：文件名的格式（后缀）、大小的显示、用别的应用打开文件、图片和视频存入相册
 */
public class FileUtil {

    public static boolean isFileExist(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    /**
     * 文件格式：文件名最后一个点之后的部分（小写），没有时为 ""
     */
    public static String getFileFormat(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // No dot, or a trailing dot, yields ""; e.g. "a.tar.gz" gives "gz" and ".hidden" gives
        // "hidden".
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase();
    }

    /**
     * 1023 → "1023B"，2048 → "2.00KB"，以此类推到 GB
     */
    public static String getFileSizeStr(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are 1024-based; e.g. 1536 gives 1536/1024.0 = 1.5, shown as "1.50KB".
        // Negative sizes fall into the bytes branch.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 交给能打开此类文件的应用；没有时提示
     */
    public static void openFile(File file, Context context) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileFormat(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start it, and the read grant lets the receiving app
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(getUri(context, file), TextUtils.isEmpty(type) ? "*/*" : type);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast(context, "没有可以打开此文件的应用");
        }
    }

    public static Uri getUri(Context context, File file) {
        try {
            // The authority must match the FileProvider declared as package name plus
            // ".fileprovider"; a file outside its configured paths throws
            // IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * 图片以 JPEG 存入 dirPath 目录（按时间命名）并通知媒体库
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // If the folder cannot be created, opening the output stream fails and the failure
            // toast is shown.
            dir.mkdirs();
        }
        // Named by the current time in milliseconds plus ".jpg".
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. try-with-resources closes the stream on
            // both paths, and the RuntimeException catch covers compress failing on the bitmap
            // itself.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException | RuntimeException e) {
            ToastUtil.showLongToast(context, "图片保存失败");
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        ToastUtil.showLongToast(context, "图片已保存到" + file.getAbsolutePath());
    }

    /**
     * 视频复制到 dirPath 目录（同名）并通知媒体库
     */
    public static void saveVideoToGallery(Context context, File videoFile, String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, videoFile.getName());
        // When source and target paths are equal, nothing is copied and the file is only scanned.
        if (!file.equals(videoFile)) {
            try (InputStream in = new FileInputStream(videoFile); OutputStream out = new FileOutputStream(file)) {
                // Streams in 8 KB chunks, so a large video is never held in memory at once.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                ToastUtil.showLongToast(context, "视频保存失败");
                return;
            }
        }
        // Scanning starts only after the stream is closed, so the media store indexes the finished
        // file.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        ToastUtil.showLongToast(context, "视频已保存");
    }
}

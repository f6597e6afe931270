/*
 * Saves images to device storage and starts the system crop screen. The two download methods each
 * start a new thread that streams bytes into a file through copy. Each then passes the outcome to
 * onSaved, which asks the media scanner to index a saved file and posts a toast to the main
 * thread. saveImageToFile writes a Bitmap on the caller's thread. startCropActivity only launches
 * the crop intent; the cropped file appears later, at the path it returns, once the crop app
 * finishes.
 */
package com.valtefen.xsoft.x6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片的下载、保存与裁剪
 */
public class ImageUtils {

    private static final String TAG = "ImageUtils";
    /**
     * Filled with the current time in milliseconds, so a value of 1234 gives "1234.jpg".
     */
    private static final String FORMAT_IMAGE_NAME = "%1$d.jpg";

    /**
     * Downloads url in the background into file, or into fileName inside file when file is a
     * folder, tells the media library and shows the outcome.
     */
    public static void downloadAndSaveImageFile(Context context, File file, String fileName, String url) {
        // The application context is kept so that the worker thread and the posted toast do not
        // hold on to the caller's context.
        final Context appContext = context.getApplicationContext();
        // For file "/a/b.jpg" and fileName "b.jpg" the target is file itself; for file "/a/pics"
        // and fileName "b.jpg" it is "/a/pics/b.jpg".
        final File target = fileName.equals(file.getName()) ? file : new File(file, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                Request request = new Request.Builder().url(url).build();
                // execute() blocks until the response arrives, which is why this runs on its own
                // thread; try-with-resources closes the response on every path.
                try (Response response = AppConstants.HttpConfig.OK_HTTP_CLIENT.newCall(request).execute()) {
                    // A non-2xx status is turned into an IOException so it takes the same failure
                    // path as a network error; a 404 is logged as "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    copy(response.body().byteStream(), target);
                    success = true;
                } catch (IOException | IllegalArgumentException e) {
                    Log.w(TAG, url, e);
                    success = false;
                }
                // Called on both outcomes, so the user always gets a toast once the thread ends.
                onSaved(appContext, target, success);
            }
        }).start();
    }

    /**
     * Fetches url through Glide's cache into Pictures/x6.
     */
    public static void downloadImageByGlide(Activity activity, String url) {
        final Context appContext = activity.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both downloads and QRCodeUtil.saveBitmap write into this same public Pictures/x6
                // folder.
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "x6");
                File target = new File(dir, String.format(FORMAT_IMAGE_NAME, System.currentTimeMillis()));
                boolean success;
                try {
                    // submit().get() blocks until Glide has the image in its disk cache. The
                    // returned file belongs to that cache, so it is copied out rather than moved.
                    File cache = Glide.with(appContext).downloadOnly().load(url).submit().get();
                    // copy closes this stream together with its output stream.
                    copy(new FileInputStream(cache), target);
                    success = true;
                } catch (Exception e) {
                    Log.w(TAG, url, e);
                    success = false;
                }
                onSaved(appContext, target, success);
            }
        }).start();
    }

    /**
     * Writes the bitmap as a JPEG to filePath/fileName; false when it could not be written.
     */
    public static boolean saveImageToFile(Bitmap bitmap, String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // Quality 100 keeps the most detail. compress returns false when encoding fails, and
            // that value becomes the result.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, fileName, e);
            return false;
        }
    }

    /**
     * Opens the system crop screen on the image at path, square, and returns the path the
     * cropped image is written to; null when no app can crop.
     */
    public static String startCropActivity(Activity activity, String path, int requestCode) {
        // Created under the app's media folder and named by the current time, like the downloads.
        File output = new File(AppDataFile.getMediaFile(), String.format(FORMAT_IMAGE_NAME, System.currentTimeMillis()));
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri source;
        Uri target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            source = FileProvider.getUriForFile(activity, activity.getString(R.string.authorities_fileprovider), new File(path));
            target = FileProvider.getUriForFile(activity, activity.getString(R.string.authorities_fileprovider), output);
        } else {
            source = Uri.fromFile(new File(path));
            target = Uri.fromFile(output);
        }
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // With return-data false the crop app writes to EXTRA_OUTPUT and does not send the image
        // back in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        try {
            activity.startActivityForResult(intent, requestCode);
            // The path is returned as soon as the crop screen starts. The caller must keep it to
            // read the file when onActivityResult arrives with requestCode.
            return output.getAbsolutePath();
        } catch (Exception e) {
            ToastUtil.showShortToast(activity, "没有可以裁剪图片的应用程序");
            Log.w(TAG, "startCropActivity", e);
            return null;
        }
    }

    /**
     * Creates the target's missing parent folders, then copies in 4096-byte chunks until read
     * returns -1. Both streams are closed, and an existing file is overwritten.
     */
    private static void copy(InputStream in, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream is = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Runs on the download thread. Only a saved file is handed to the scanner, which makes it
     * visible to gallery apps.
     */
    private static void onSaved(final Context context, final File file, final boolean success) {
        if (success) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        // The toast is posted to the main looper because this method is called from the worker
        // thread. On success it names the folder the image was saved in.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context, success ? "图片已保存至" + file.getParent() : "图片保存失败");
            }
        });
    }
}

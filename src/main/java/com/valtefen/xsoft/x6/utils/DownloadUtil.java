/*
 * Downloads a URL to a file with the app's shared OkHttp client and reports through an
 * OnDownloadListener. download only queues the request and returns at once. On OkHttp's background
 * thread, a network error, a non-2xx status or an I/O error goes to onDownloadFailed. Otherwise
 * the body is streamed to saveDir/fileName, with onDownloading calls along the way and
 * onDownloadSuccess at the end.
 */
package com.valtefen.xsoft.x6.utils;

import com.valtefen.xsoft.x6.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：经应用的 HTTP 客户端，回调在下载线程上
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    /**
     * Synchronized so that concurrent first calls still create a single instance; the object holds
     * no state of its own.
     */
    public static synchronized DownloadUtil getInstance() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
    }

    /**
     * Saves url to saveDir/fileName, reporting whole percentages while the size is known.
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        AppConstants.HttpConfig.OK_HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status goes to onDownloadFailed with the code in the message, and
                    // no file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(saveDir);
                    // If the folder cannot be created, opening the file below throws, and the
                    // error reaches onDownloadFailed.
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // An existing file with the same name is overwritten.
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; in that case no
                    // progress is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    int len;
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Percentage of bytes written: 512 of 2048 bytes gives 25. The
                                // multiplication is done in long, so large files do not overflow.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    listener.onDownloadFailed(e);
                } finally {
                    // The body is closed in every case, including the error-status path that never
                    // opened its stream.
                    body.close();
                }
            }
        });
    }

    /**
     * Callbacks arrive on OkHttp's worker thread, so any UI update must be posted to the main
     * thread.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}

/*
 * Downloads one URL through the system DownloadManager and reports progress, failure or completion
 * to a listener. The constructor registers DownloadStatusObserver on the downloads content URI. On
 * each change it queries the row for downloadId and posts downloaded bytes, total bytes and status
 * to the handler, which computes a percentage and calls updateProgress. downloadToPath enqueues
 * the request on a background thread and records localPath and downloadId for the observer to
 * read. onDestrory must be called to unregister the observer when the owner goes away.
 */
package com.valtefen.xsoft.x6.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.MimeTypeMap;

import com.android.common.util.AppDataFile;

import java.io.File;

public class FileDownloadUtil {

    private String url;
    private Context context;
    private DownloadManager downloadManager;
    /**
     * Written by the enqueue thread and read in observer callbacks; volatile makes the new id
     * visible there. It stays 0 until the request is enqueued.
     */
    private volatile long downloadId;
    private volatile String localPath;
    private int mProcess;
    private DownloadStatusObserver downloadStatusObserver;
    /**
     * The Handler binds to the constructing thread's Looper, so the instance must be built on a
     * thread that has one, such as the main thread. Listener callbacks then run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                int[] bytesAndStatus = (int[]) msg.obj;
                int downloadSize = bytesAndStatus[0];
                int totalSize = bytesAndStatus[1];
                int status = bytesAndStatus[2];
                int process = 0;
                // The long cast keeps downloadSize × 100 from overflowing, since 50,000,000 bytes
                // × 100 exceeds the int range. An unknown total of -1 leaves the percentage at 0.
                if (totalSize > 0) {
                    process = (int) ((long) downloadSize * 100 / totalSize);
                }
                updateProgress(status, process);
            }
            return false;
        }
    });
    private OnDownloadProgressListener progressListener;

    public void setProgressListener(OnDownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public FileDownloadUtil(String url, Context context) {
        this.url = url;
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadStatusObserver = new DownloadStatusObserver(handler);
        // notifyForDescendants is true, so a change to any download row fires the observer; the
        // query by downloadId then narrows it to this download.
        context.getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/"), true, downloadStatusObserver);
    }

    private void updateProgress(int status, int process) {
        // Success and failure return after their callback without a progress report. Any other
        // status falls through and reports the percentage, including paused downloads and the 0
        // set when no row is found.
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                mProcess = process;
                break;
            case DownloadManager.STATUS_RUNNING:
                // While running, the computed percentage is stored and reported.
                mProcess = process;
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                if (progressListener != null) {
                    progressListener.onFineish(localPath);
                }
                return;
            case DownloadManager.STATUS_FAILED:
                if (progressListener != null) {
                    progressListener.onFailed("下载失败");
                }
                return;
        }
        if (progressListener != null) {
            progressListener.onDownloadProgress(process);
        }
    }

    private class DownloadStatusObserver extends ContentObserver {

        public DownloadStatusObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handler.obtainMessage(1, getBytesAndStatus(downloadId)).sendToTarget();
        }

        private int[] getBytesAndStatus(long downloadId) {
            // The defaults of -1 bytes and status 0 remain when the cursor has no row, for example
            // before enqueue while downloadId is still 0.
            int[] bytesAndStatus = new int[]{-1, -1, 0};
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor c = null;
            try {
                c = downloadManager.query(query);
                if (c != null && c.moveToFirst()) {
                    bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(
                            DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(
                            DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            return bytesAndStatus;
        }
    }

    /**
     * 删除数据监听
     */
    public void onDestrory() {
        if (downloadStatusObserver != null) {
            context.getContentResolver().unregisterContentObserver(downloadStatusObserver);
        }
    }

    public interface OnDownloadProgressListener {
        void onDownloadProgress(int progress);

        void onFailed(String reason);

        void onFineish(String localPath);
    }

    /**
     * Runs on a new thread. An existing file at path/name is deleted first, so the download lands
     * at that exact location. Notifications are hidden, and both Wi-Fi and mobile data are
     * allowed.
     */
    public void downloadToPath(final String path, final String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                String mimeType = mimeTypeMap.getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(url));
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                request.setAllowedOverMetered(true);
                request.setMimeType(mimeType);
                request.addRequestHeader("Content-Encoding", "gzip");
                request.setTitle("download");
                File file = new File(path, name);
                if (file.exists()) {
                    file.delete();
                }
                localPath = file.getAbsolutePath();
                request.setDestinationUri(Uri.fromFile(file));
                downloadId = downloadManager.enqueue(request);
            }
        }).start();
    }

    /**
     * The file name is the current time in milliseconds plus the URL's extension, e.g.
     * 1368148800000.apk, placed in AppDataFile's download directory.
     */
    public void audoDownload() {
        String filename = System.currentTimeMillis() + "." +
                MimeTypeMap.getFileExtensionFromUrl(url);
        String path = AppDataFile.getDownloadFile().getAbsolutePath();
        downloadToPath(path, filename);
    }
}

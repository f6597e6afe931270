/*
 * Reacts to a finished DownloadManager download by opening the package installer for the
 * downloaded APK. onReceive stores the context and DownloadManager in fields, checks install
 * permission on Android 8.0 and later when the getInStall preference is set, and posts the
 * download id to the handler. The handler calls installApp, which matches the id to an AppUpdate
 * row, reads the download's status and local URI, saves the status, and then either reports a
 * failure or starts the install activity. installApp relies on onReceive having filled mContext
 * and mDownloadManager first.
 */
package com.valtefen.xsoft.x6.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.update.AppUpdate;
import com.valtefen.xsoft.x6.update.AppUpdateDao;
import com.android.common.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class AppDownloadReceiver extends BroadcastReceiver {

    /**
     * Both fields are overwritten on every onReceive and read later by installApp when the posted
     * message runs.
     */
    private DownloadManager mDownloadManager;
    private Context mContext;

    private RxPermissions mRxPermissions;
    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Defaults to -1 when the intent has no download id extra.
        long completedDownloadId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        // The permission check runs only on API 26 and later and only when getInStall is true; in
        // every other case the install path runs without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreference.getInstance().getInStall()) {
            boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission){
                // Without the permission nothing is installed; the toast is posted to the looper
                // of the thread running onReceive.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLongToast(context,"您没有自动安装应用的权限 ，请手动安装！");
                    }
                });
            }else{
                // The id is boxed into msg.obj as a Long and unboxed again in handleMessage.
                handler.obtainMessage(0,completedDownloadId).sendToTarget();
            }

        }else {
            handler.obtainMessage(0,completedDownloadId).sendToTarget();
        }
    }

    /**
     * The handler is bound to the looper of the thread that constructs the receiver, so installApp
     * runs on that thread after onReceive has returned.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            long downloadId = (long) msg.obj;
            installApp(downloadId);
            // Returning false lets Handler also call its own handleMessage, which does nothing by
            // default.
            return false;
        }
    });

    /**
     * Queries DownloadManager for this id, builds a URI the installer can open, records the
     * download status on the matching AppUpdate, then acts on that status.
     */
    private void installApp(long completedDownloadId){
        try{
        AppUpdateDao dao = DaoHelper.getAppUpdateDao();
        // Only downloads recorded in the AppUpdate table are handled; any other id returns with
        // nothing changed.
        AppUpdate appUpdate = dao.findByDownloadId(completedDownloadId);
        if (appUpdate == null) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(completedDownloadId);
        Cursor cursor = mDownloadManager.query(query);
        try {
        // Only the first row is read, because the query filters on a single id.
        if (cursor.moveToNext()) {
            String columnName = DownloadManager.COLUMN_LOCAL_URI;
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

            String uriString = cursor.getString(cursor.getColumnIndex(columnName));
            Uri uriForDownloadedFile = uriString == null ? null : Uri.parse(uriString);
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                uriForDownloadedFile = null;
            } else if (Build.VERSION.SDK_INT < 23) {
                uriForDownloadedFile = mDownloadManager.getUriForDownloadedFile(completedDownloadId);
            } else if (Build.VERSION.SDK_INT < 24) {
                File apkFile = queryDownloadedApk(mContext,completedDownloadId);
                // queryDownloadedApk returns null when no successful row has a local URI;
                // Uri.fromFile then throws and the outer catch ends the call.
                uriForDownloadedFile = Uri.fromFile(apkFile);
            } else {
                // The authority string must match the FileProvider declared for the app, and the
                // local path comes from the COLUMN_LOCAL_URI value read above.
                uriForDownloadedFile = FileProvider.getUriForFile(mContext, mContext.getString(R.string.authorities_fileprovider), new File(uriForDownloadedFile.getPath()));
            }

            // A successful download whose URI could not be built stops here before the status is
            // saved, so the AppUpdate row keeps its earlier status.
            if(uriForDownloadedFile == null && status == DownloadManager.STATUS_SUCCESSFUL){
                return;
            }

            // For every other case, including paused and running, the status is written back to
            // the AppUpdate row.
            appUpdate.setStatus(status);
            dao.update(appUpdate);

            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    ToastUtil.showToast(mContext, "新版本下载失败!");
                    // remove drops the failed entry from DownloadManager together with any partial
                    // file.
                    mDownloadManager.remove(completedDownloadId);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // The read grant lets the installer open the content URI, and NEW_TASK is
                    // needed because mContext is not an Activity.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    install.setDataAndType(uriForDownloadedFile, "application/vnd.android.package-archive");
                    mContext.startActivity(install);
                    break;

            }
        }
        } finally {
            // Runs on the early return above as well, so the cursor is closed on every path that
            // opened it.
            cursor.close();
        }

        }catch (Exception e){
            // Any exception is only logged, so the broadcast ends without installing.
            e.printStackTrace();
        }
    }

    /**
     * 获取已下载的apk文件
     */
    public static File queryDownloadedApk(Context context, long downloadApkId) {
        // Looks the id up among successful downloads only and returns null for -1, no matching
        // row, or an empty local URI.
        File targetApkFile = null;
        DownloadManager downloader =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadApkId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadApkId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

}

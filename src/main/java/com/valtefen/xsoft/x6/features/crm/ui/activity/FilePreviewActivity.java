/*
 * Shows one file record passed in the launching intent: an image is loaded into a zoomable view
 * and saved to the download directory in the background, while any other file shows a type icon
 * and a progress button that downloads it through the system DownloadManager. Loading waits for
 * the storage permission result, because both permission callbacks run initData. While the screen
 * is resumed, a content observer on the downloads provider queries the current download and posts
 * bytes and status to the handler. The handler turns these into a percentage for updateProgress,
 * which also records downloadStatus, and onClick reads that to choose between opening the file and
 * starting the download.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.valtefen.xsoft.x6.widget.PreviewFiledProgressBar;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.android.common.views.zoomable.ZoomableDraweeView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.Random;

public class FilePreviewActivity extends AppBaseActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    private LinearLayout llFilesContainer;
    /**
     * Doubles as the download button and the progress bar; its text and fill are driven only by
     * updateProgress and onClick.
     */
    private PreviewFiledProgressBar btnDownload;
    private ImageView ivIcon;
    private TextView tvItemName;
    private FileBean mFileBean;
    private DownloadManager mDownloadManager;
    private DownloadChangeObserver downloadChangeObserver;
    /**
     * Id of the request enqueued by downloadFile; it is written on the worker thread and read by
     * the observer, and stays 0 until a download has been enqueued.
     */
    private long downloadId;
    private ZoomableDraweeView ivImagePreview;
    /**
     * Last progress shown for a pending or running download; it is only written here.
     */
    private int mProcess;
    private FrameLayout flRoot;
    /**
     * Last DownloadManager status passed to updateProgress; 0 until the first update, so the first
     * click starts a download.
     */
    private int downloadStatus;
    private LoadingView loadingView;

    private static final String KEY_FILE_BEAN = "fileBean";
    /**
     * Runs on the thread that created the activity, so the UI updates in updateProgress are made
     * there. Message 1 carries {downloaded, total, status}. The multiplication is done in long so
     * large files don't overflow: 30,000,000 bytes times 100 exceeds the int range. For example,
     * 512 of 2048 bytes gives 25. A total of 0 or -1 (unknown, or no row found) leaves progress at
     * 0.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int[] bytesAndStatus = (int[]) msg.obj;
                    int downloaded = bytesAndStatus[0];
                    int total = bytesAndStatus[1];
                    int status = bytesAndStatus[2];
                    int progress = 0;
                    if (total > 0) {
                        progress = (int) ((long) downloaded * 100 / total);
                    }
                    updateProgress(status, progress);
            }
            return false;
        }
    });

    /**
     * The record travels as a Parcelable extra and is read back with getParcelableExtra in
     * initData.
     */
    public static Intent newIntent(Context context, FileBean fileBean) {
        Intent i = new Intent(context, FilePreviewActivity.class);
        i.putExtra(KEY_FILE_BEAN, fileBean);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.list_file_preview);
        initView();
        // The result arrives in onPermissionGranted or onPermissionDenied, and each calls
        // initData, so nothing is shown before this answer comes back.
        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppPreference.getInstance().setKeyIsInsatll(false);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        initData(false);

        btnDownload.setText("无存储权限");
        btnDownload.setClickable(false);
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        initData(true);
        btnDownload.setClickable(true);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Watching all descendants of the downloads URI means any change to any download triggers
        // a query for downloadId. The observer is created in initView, so it already exists here.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, downloadChangeObserver);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (downloadChangeObserver != null) {
            getContentResolver().unregisterContentObserver(downloadChangeObserver);
        }
    }

    private void initView() {
        flRoot = (FrameLayout) findViewById(R.id.fl_root);
        ivImagePreview = (ZoomableDraweeView) findViewById(R.id.iv_image_preview);
        llFilesContainer = (LinearLayout) findViewById(R.id.ll_files_container);
        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvItemName = (TextView) findViewById(R.id.tv_item_name);

        btnDownload = (PreviewFiledProgressBar) findViewById(R.id.btn_download);
        btnDownload.setOnClickListener(this);
        btnDownload.setText("下载");
        btnDownload.setTextColor(getResources().getColor(R.color.colorPrimary));
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadChangeObserver = new DownloadChangeObserver(handler);
    }

    /**
     * Chooses between image preview and file card from extensions found anywhere in the URL. The
     * flag stops any disk write when storage permission is missing.
     */
    private void initData(boolean hasStorePermission) {

        Intent intent = getIntent();
        mFileBean = intent.getParcelableExtra(KEY_FILE_BEAN);

        if (mFileBean != null) {

            String url = mFileBean.getImgs();
            if (url.contains("[")) {
                url = url.substring(1, mFileBean.getImgs().length() - 1);
            }
            if (url.contains("\"")) {
                url = url.replace("\"", "");
            }

            if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png") || url.contains(".gif")) {
                setTitle(mFileBean.getFile_name());
                llFilesContainer.setVisibility(View.GONE);
                ivImagePreview.setVisibility(View.VISIBLE);
                flRoot.setBackgroundColor(Color.parseColor("#2b2c31"));
                FrescoUtil.loadImage(Uri.parse(url), ivImagePreview);
                // Without a name there is no file to save to, so the image is only shown.
                if (TextUtils.isEmpty(mFileBean.getFile_name())) {
                    return;
                }
                File file = new File(AppDataFile.getDownloadFile(), mFileBean.getFile_name());
                if (!file.exists() && hasStorePermission) {
                    ImageUtils.downloadAndSaveImageFile(this, file, mFileBean.getFile_name(), url);
                }
            } else {
                ivImagePreview.setVisibility(View.GONE);
                tvItemName.setText(mFileBean.getFile_name());
                flRoot.setBackgroundColor(Color.parseColor("#F5f5f5"));
                // A ".docx" URL also contains ".doc", so the first test in each pair already
                // covers both.
                if (url.contains(".doc") || url.contains(".docx")) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_word));
                } else if (url.contains(".ppt") || url.contains(".pptx")) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ppt));
                } else if (url.contains(".pdf")) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pdf));
                } else if (url.contains(".xls") || url.contains(".xlsx")) {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_excel));
                } else {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic_self_define_other));
                }
                if (TextUtils.isEmpty(mFileBean.getFile_name())) {
                    mFileBean.setFile_name("emptyFile" + System.currentTimeMillis());
                }
                // Prefixing the record id keeps same-named files of different records apart; id 42
                // with "a.pdf" is stored as "42_a.pdf". Every later step, open() included, uses
                // this prefixed name.
                mFileBean.setFile_name(mFileBean.getId() + "_" + mFileBean.getFile_name());
                File file = new File(AppDataFile.getDownloadFile(), mFileBean.getFile_name());

                // For a file already on disk, downloadFile skips the request and reports success,
                // so the button reads as ready to open.
                if (file.exists() && hasStorePermission) {
                    downloadFile(mFileBean);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // downloadStatus is recorded by updateProgress.
        if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
            open();
        } else {
            downloadFile(mFileBean);
            // Resets the label to 0% at once, before the first progress callback arrives.
            btnDownload.setText(String.format(getString(R.string.format_percent), 0));
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void open() {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setAction(Intent.ACTION_VIEW);
        String fileName = mFileBean.getFile_name();
        // Takes the text after the last dot; a name without a dot yields the whole name.
        // Extensions getMimeType does not map give a null type.
        String type = getMimeType(fileName.substring(fileName.lastIndexOf('.') + 1));
        File file = new File(AppDataFile.getDownloadFile(), mFileBean.getFile_name());
        Uri uri = Uri.fromFile(file);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, getString(R.string.authorities_file_provider), new File(uri.getPath()));
        }
        i.setDataAndType(uri, type);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showLongToast(this, "请下载相应的应用程序后,在尝试打开.");
        }
    }

    /**
     * Case-insensitive lookup for CAD, Word and Excel extensions only; any other extension returns
     * null.
     */
    private String getMimeType(String extensionName) {
        if ("dwg".equalsIgnoreCase(extensionName) || "dwt".equalsIgnoreCase(extensionName)
                || "dws".equalsIgnoreCase(extensionName) || "dxf".equalsIgnoreCase(extensionName)) {
            return "application/x-autocad";
        } else if ("docx".equalsIgnoreCase(extensionName)) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        } else if ("doc".equalsIgnoreCase(extensionName)) {
            return "application/msword";
        } else if ("xlsx".equalsIgnoreCase(extensionName)) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if ("xls".equalsIgnoreCase(extensionName)) {
            return "application/vnd.ms-excel";
        } else {
            return null;
        }
    }

    /**
     * Applies a status to the button and stores it for onClick. Pending and running show the
     * percentage, success forces 100 and the open label, failure shows the retry label, and paused
     * keeps the last display.
     */
    private void updateProgress(int status, int progress) {
        downloadStatus = status;
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                mProcess = progress;
                btnDownload.setProgress(progress);
                btnDownload.setText(String.format(getString(R.string.format_percent), progress));
                break;
            case DownloadManager.STATUS_PAUSED:
                break;
            case DownloadManager.STATUS_RUNNING:
                // while running, the shown progress follows the bytes downloaded so far
                mProcess = progress;
                btnDownload.setProgress(progress);
                btnDownload.setText(String.format(getString(R.string.format_percent), progress));
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                btnDownload.setText("打开文件");
                progress = 100;
                btnDownload.setProgress(progress);
                break;
            case DownloadManager.STATUS_FAILED:
                btnDownload.setText("文件下载失败，重新下载");
                break;
            default:
                break;
        }

        // The text turns white once the fill reaches 40% or the download succeeds, for example
        // running at 45. Status 0, the value when the query finds no row, is excluded. Nothing
        // sets the color back.
        if (progress >= 40||DownloadManager.STATUS_SUCCESSFUL==status) {
            if (status != 0) {
                btnDownload.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Does its work on a new thread and posts every UI change to the handler. It must run after
     * initData has fixed the file name, because the destination and the existence check both use
     * bean.getFile_name().
     */
    void downloadFile(final FileBean bean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "";
                    // Only a bracketed value is trimmed here; otherwise url stays empty and falls
                    // back to the raw field below.
                    if (bean.getImgs().contains("[")) {
                        url = bean.getImgs().substring(1, bean.getImgs().length() - 1);
                    }
                    if (url.contains("\"")) {
                        url = url.replace("\"", "");
                    }
                    if (TextUtils.isEmpty(url)) {
                        url = bean.getImgs();
                    }
                    Uri uri = Uri.parse(url);

                    File file = new File(AppDataFile.getDownloadFile(), bean.getFile_name());
                    if (file.exists()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                updateProgress(DownloadManager.STATUS_SUCCESSFUL, 100);
                            }
                        });
                        return;
                    }

                    DownloadManager.Request request = new DownloadManager.Request(uri);

                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    // The type is guessed from the URL's extension and may be null.
                    String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));

                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                    } else {
                        request.setShowRunningNotification(false);
                    }
                    request.setAllowedOverRoaming(true);
                    request.setMimeType(mimeString);
                    request.addRequestHeader("Content-Encoding", "gzip");
                    request.setTitle(bean.getFile_name());
                    request.setDestinationUri(Uri.fromFile(file));
                    // The observer queries this id from now on; progress is reported only through
                    // it, because the system notification is hidden.
                    downloadId = mDownloadManager.enqueue(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            updateProgress(DownloadManager.STATUS_FAILED, 0);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Reads bytes so far, total bytes and status for one download. If no row matches, it returns
     * {-1, -1, 0}, which gives 0% and status 0, and the default branch of updateProgress ignores
     * it. The cursor is closed on every path.
     */
    private int[] getBytesAndStatus(long downloadId) {
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Built with the activity's handler, so onChange runs on that handler's thread. It turns each
     * change into a fresh status query sent as message 1.
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handler.obtainMessage(1, getBytesAndStatus(downloadId)).sendToTarget();
        }
    }
}

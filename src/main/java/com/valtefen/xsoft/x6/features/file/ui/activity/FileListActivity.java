/*
 * Lists chat files or chat images, or lets the user pick a file to send, loading the data off the
 * main thread. `onCreate` shows a progress indicator and, on API 16 and up, checks read-storage
 * permission before loading. A denial closes the screen. `initData` starts a worker thread running
 * `runThread`, which reads the "type", "isSendFile" and "groupId" extras and queries
 * `FileManager`. It then posts the result to the UI thread, where `setFileAdapter` or
 * `setPicAdapter` fills the list. `isSendFile` is written by that worker and later read by
 * `onListItemClick`, which either returns the chosen path as the activity result or opens the
 * file.
 */
package com.valtefen.xsoft.x6.features.file.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.features.file.adapter.FileListAdapter;
import com.valtefen.xsoft.x6.features.file.adapter.PicListAdapter;
import com.valtefen.xsoft.x6.features.file.utils.FileManager;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 更多里面的聊天文件列表、图片列表，本地文件列表，聊天内发送文件选择列表(isSendFile标识为true)
 */
public class FileListActivity extends AppBaseActivity implements FileListAdapter.ListItemClickHelp {

    /**
     * Log tag used when the background load throws.
     */
    private static String TAG = "FileListActivity";

    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private FileListAdapter mFileAdapter;
    private PicListAdapter mPicAdapter;
    /**
     * Set on the worker thread in `runThread`; until then it is `false`.
     */
    private boolean isSendFile; //窗口是否为文件发送，非文件点击打开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file);
        setDisplayHomeAsUpEnabled(true);
        initView();
        // The read-storage permission check is done only from API 16; older versions load
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            checkPermission();
        else
            initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void checkPermission() {
        // Already granted loads at once. Otherwise both branches request the permission with
        // request code 0; the second first shows a toast saying the permission is needed to open
        // files.
        if (ContextCompat.checkSelfPermission(FileListActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(FileListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                ToastUtil.showToast(FileListActivity.this, "打开文件需要此权限");
                ActivityCompat.requestPermissions(FileListActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        } else {
            initData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0, the one `checkPermission` uses, is handled.
        if (requestCode == 0) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initData();
            } else {
                finish();
            }
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.list);
        vLoading = (LoadingView) findViewById(R.id.v_loading);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The spinner stays until `setFileAdapter` or `setPicAdapter` runs on the UI thread.
        vLoading.showProgress(true);
    }

    private void initData() {
        // The worker thread is not tied to the activity lifecycle. Any exception is logged and
        // swallowed, and then no adapter method runs, so the spinner stays visible.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runThread();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }).start();
    }

    /**
     * 文件已后台线程形式运行，，避免阻塞UI
     */
    private void runThread() {
        String type = getIntent().getStringExtra("type");
        isSendFile = getIntent().getBooleanExtra("isSendFile", false);
        // The long extra becomes a string; a missing extra gives "-1".
        String groupId = getIntent().getLongExtra("groupId", -1) + "";
        final FileManager fileManager = FileManager.getInstance();
        // Only "menu_file" and "menu_pic" are handled; any other type posts nothing, leaving the
        // spinner shown.
        switch (type) {
            case "menu_file": {
                //本地文件筛选列表
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // `MediaStore.Files` exists from API 11, hence the check. The map is expected
                    // to hold a flat "list" and a "cate" array.
                    final Map<String, Object> map = fileManager.getFileCategory(MediaStore.Files.getContentUri("external"), this, isSendFile, groupId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null map still reaches `setFileAdapter`, which then shows the
                            // empty-data message.
                            if (map != null) {
                                setFileAdapter((ArrayList<FileInfo>) map.get("list"), (int[]) map.get("cate"));
                            } else {
                                setFileAdapter(null, null);
                            }
                            setTitle("聊天文件");
                        }
                    });
                }
                break;
            }
            case "menu_pic": {
                // "cate" is read as increasing exclusive end indices into the flat "list", and `j`
                // carries over between groups. Example: cate {2,5} with 7 items gives groups [0,1]
                // and [2,3,4]; the tail [5,6] is added below. A value not above `j` yields an
                // empty group.
                final Map<String, Object> map = fileManager.getMediaFiles(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, isSendFile, groupId);
                int[] category = (int[]) map.get("cate");
                int j = 0;
                final ArrayList<ArrayList<FileInfo>> lFileInfo = new ArrayList<>();
                for (int i : category) {
                    final ArrayList<FileInfo> list = new ArrayList<>();
                    for (; j < i; j++)
                        list.add(((ArrayList<FileInfo>) map.get("list")).get(j));
                    lFileInfo.add(list);
                }
                final ArrayList<FileInfo> list = new ArrayList<>();
                for (; j < ((ArrayList<FileInfo>) map.get("list")).size(); j++)
                    list.add(((ArrayList<FileInfo>) map.get("list")).get(j));
                // The tail group is added only if items remain past the last boundary; with cate
                // {2,5} and exactly 5 items none is added.
                if (list.size() > 0)
                    lFileInfo.add(list);
                // Adapter and title changes must happen on the main thread, so the grouped result
                // is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setPicAdapter(lFileInfo);
                        setTitle("聊天图片");
                    }
                });
                break;
            }
        }
    }


    /**
     * It hides the spinner. The adapter is created on the first call and given new data on later
     * calls; null or empty input goes to the empty-message path.
     */
    private void setPicAdapter(ArrayList<ArrayList<FileInfo>> lFileInfo) {
        vLoading.showProgress(false);
        if (lFileInfo != null && lFileInfo.size() > 0) {
            if (mPicAdapter == null) {
                mPicAdapter = new PicListAdapter(this, lFileInfo);
                recyclerView.setAdapter(mPicAdapter);
            } else {
                mPicAdapter.setData(lFileInfo);
            }
        } else {
            showToastView(this.getString(R.string.toast_empty_data), "mPicAdapter");
        }
    }

    private void setFileAdapter(ArrayList<FileInfo> fileInfo, int[] category) {
        vLoading.showProgress(false);
        if (fileInfo != null && fileInfo.size() > 0) {
            if (mFileAdapter == null) {
                mFileAdapter = new FileListAdapter(this, fileInfo, this);
                recyclerView.setAdapter(mFileAdapter);
            } else {
                mFileAdapter.setData(fileInfo);
            }
            // The category array is passed after every non-empty load, whether the adapter is new
            // or reused.
            mFileAdapter.setCategory(category);
        } else {
            showToastView(this.getString(R.string.toast_empty_data), "mFileAdapter");
        }
    }

    /**
     * The string selects which adapter to inspect. The message is shown only if that adapter is
     * missing or empty; otherwise any message is hidden, and an unknown name does nothing.
     */
    private void showToastView(String msg, String adapter) {
        switch (adapter) {
            case "mFileAdapter":
                if (mFileAdapter == null || mFileAdapter.isEmpty())
                    vLoading.showMessage(msg);
                else
                    vLoading.hideMessage();
                break;
            case "mPicAdapter":
                if (mPicAdapter == null || mPicAdapter.isEmpty())
                    vLoading.showMessage(msg);
                else
                    vLoading.hideMessage();
                break;
        }

    }

    @Override
    public void onListItemClick(FileInfo fileInfo) {
        // In send mode the chosen path is returned under "resultData" with `RESULT_OK`, and the
        // screen closes.
        if (isSendFile) {
            Intent intent = new Intent();
            intent.putExtra("resultData", fileInfo.getFilePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // Outside send mode the file is opened in place through `FileUtil`.
            final File file = new File(fileInfo.getFilePath());
            FileUtil.openFile(file, this);
        }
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
     * Builds a send-mode "menu_file" intent; the caller must start it for a result to receive
     * "resultData".
     */
    public static Intent newMenuFileIntent(Context from, long groupId) {
        Intent intent = new Intent(from, FileListActivity.class);
        intent.putExtra("isSendFile", true);
        intent.putExtra("type", "menu_file");
        intent.putExtra("groupId", groupId);
        return intent;
    }
}

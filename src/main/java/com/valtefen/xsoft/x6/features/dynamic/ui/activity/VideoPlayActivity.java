/*
 * Plays one video, given as a path or URL inside a parcelable bean, sizes the view to the video's
 * aspect ratio and loops playback. The options menu opens a dialog whose save and send actions
 * treat a value containing "http" as remote and anything else as a local file. Remote videos are
 * downloaded on a new thread into the app download folder, then shared to chat or confirmed by a
 * toast. Local files are sent directly, handed to FileUtil.saveVideoToGallery, or announced to the
 * media scanner. Tapping the video or its container closes the screen with RESULT_CANCELED; the
 * delete button closes it with RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.dynamic.ui.PreviewImageMoreDialog;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.valtefen.xsoft.x6.features.share.ui.activity.ShareToChatActivity;
import com.valtefen.xsoft.x6.utils.DownloadUtil;
import com.android.common.activity.BaseActivity;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;

/**
 * 视频播放界面,接收视频路径,进行播放
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key shared by newIntent and onCreate for the video bean.
     */
    private static final String VIDEO_BEAN = "video_bean";
    public NBSTraceUnit _nbs_trace;
    private MyVideoView videoView;
    private LoadingView loadingView;
    private Button btnDelete;
    private VideoToH5dBean videoBean;
    /**
     * Assigned only in onOptionsItemSelected, so onDownloadVideo relies on the menu having been
     * used first.
     */
    private DownloadUtil downloadUtil;

    public static Intent newIntent(Context context, VideoToH5dBean videoBean) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(VIDEO_BEAN, videoBean);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview_image_more, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        downloadUtil = DownloadUtil.getInstance();
        // The dialog is built from the current URL each time the menu is used. The selected item
        // is not checked, so any menu item opens it.
        PreviewImageMoreDialog previewImageMoreDialog = new PreviewImageMoreDialog(this,
                videoBean.getVideoUrl(),
                PreviewImageMoreDialog.TYPE_VIDEO);
        previewImageMoreDialog.setOnPreViewVideoClickListener(new PreviewImageMoreDialog.OnVideoPreviewClickListener() {
            @Override
            public void onSave() {
                // The "http" substring is the only test for a remote source; anything else is
                // opened as a local file path.
                if (videoBean.getVideoUrl().contains("http")) {
                    onDownloadVideo(false);
                } else {
                    File videoFile = new File(videoBean.getVideoUrl());
                    // A missing local file is ignored without any feedback.
                    if (videoFile.exists()) {
                        // 如果视频存放于APP专属目录,则需要提示保存之类的操作
                        if (videoBean.getVideoUrl().contains("Android/data/com.valtefen.xsoft.x6")) {
                            FileUtil.saveVideoToGallery(VideoPlayActivity.this, videoFile, AppDataFile.getDownloadFile().getAbsolutePath());
                        } else {
                            ToastUtil.showLongToast(VideoPlayActivity.this, "视频已保存");
                            // For files outside the app directory, a media scanner broadcast is
                            // sent so the gallery indexes the existing file; nothing is copied.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)));
                        }
                    }
                }

            }

            @Override
            public void onSend() {
                // Remote videos are downloaded first and the downloaded copy is shared; local
                // paths are shared as they are.
                if (videoBean.getVideoUrl().contains("http")) {
                    onDownloadVideo(true);
                } else {
                    startActivity(ShareToChatActivity.newSendVideoIntent(VideoPlayActivity.this, videoBean.getVideoUrl()));
                }
            }
        });
        previewImageMoreDialog.show();
        // super is called after the dialog is shown and its result is returned, so the item is not
        // reported as consumed here.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * 视频下载
     *
     * @param send true - 分享 false - 下载
     */
    public void onDownloadVideo(boolean send) {
        // Without write permission the download is skipped, not queued. The user is told,
        // permission is requested, and the action must be chosen again once it is granted.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showLongToast(getApplicationContext(), "缺少必要的权限");
            requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            // Runs on a new thread so the download call does not block the main thread; messages
            // are posted back through toastOnUIThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The file is named from the current millisecond count plus the URL's
                    // extension. For example, time 123456 with ".../clip.mp4" gives "123456.mp4",
                    // so successive downloads get distinct names.
                    String fileName = System.currentTimeMillis() + "." + MimeTypeMap.getFileExtensionFromUrl(videoBean.getVideoUrl());
                    downloadUtil.download(videoBean.getVideoUrl(), AppDataFile.getDownloadFile().getAbsolutePath(),
                            fileName, new DownloadUtil.OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    // send decides whether the file is shared to chat or only
                                    // confirmed as saved; failures get a message matching the same
                                    // choice.
                                    if (send) {
                                        startActivity(ShareToChatActivity.newSendVideoIntent(VideoPlayActivity.this, file.getAbsolutePath()));
                                    } else {
                                        toastOnUIThread("视频保存成功");
                                    }
                                }

                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadFailed(Exception e) {
                                    if (send) {
                                        toastOnUIThread("视频转发失败");
                                    } else {
                                        toastOnUIThread("视频保存失败");
                                    }
                                }
                            });
                }
            }).start();
        }
    }

    /**
     * 在UI线程显示Toast，主要为了在非UI现场使用
     */
    private void toastOnUIThread(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLongToast(VideoPlayActivity.this, message);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        getToolbar().setBackgroundResource(R.color.translucent);
        // Write permission is also requested on entry, before any save or send is attempted.
        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        videoView = findViewById(R.id.videoView);
        loadingView = findViewById(R.id.loadingView);
        btnDelete = findViewById(R.id.btn_video_delete);
        // The loading message stays until onPrepared hides it. If the bean or its URL is missing,
        // the message remains and the delete button stays visible.
        loadingView.showMessage("正在加载视频...");
        //点击视频或者布局区域,关闭当前界面
        videoBean = getIntent().getParcelableExtra(VIDEO_BEAN);
        videoView.setOnClickListener(this);
        this.findViewById(R.id.fragment_container).setOnClickListener(this);
        // Sizing and playback happen only when the URL is non-empty.
        if (videoBean != null && !TextUtils.isEmpty(videoBean.getVideoUrl())) {
            DisplayMetrics metric = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metric);
            int screenWidth = metric.widthPixels;  // 屏幕宽度（像素）
            int screenHeight = metric.heightPixels;  // 屏幕高度（像素）

            // The view fills the screen along the video's long side, and the other side is scaled
            // by the aspect ratio; a zero width or height keeps the full screen size. On a
            // 1080x1920 screen, a 720x1280 video gets width 720/1280*1920 = 1080, and a 1280x720
            // video gets height 720/1280*1080 = 607 after truncation.
            if (videoBean.getWidth() != 0 && videoBean.getHeight() != 0) {
                if (videoBean.getHeight() > videoBean.getWidth()) {//竖
                    screenWidth = (int) ((float) videoBean.getWidth() / videoBean.getHeight() * screenHeight);
                } else {//横
                    screenHeight = (int) ((float) videoBean.getHeight() / videoBean.getWidth() * screenWidth);
                }
            }
            ViewGroup.LayoutParams lp = videoView.getLayoutParams();
            lp.width = screenWidth;
            lp.height = screenHeight;
            videoView.setLayoutParams(lp);

            videoView.setVideoPath(videoBean.getVideoUrl());
            videoView.requestFocus();
            videoView.start();
            btnDelete.setVisibility(View.GONE);
        }

        // Restarting the player on completion makes playback loop until the screen closes.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        // Playback is started again when the player is prepared, and the loading message is hidden
        // at that point.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                loadingView.hide();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // RESULT_OK lets the caller tell a delete request apart from a plain close, which
                // uses RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        setResult(RESULT_CANCELED);
        finish();
        NBSActionInstrumentation.onClickEventExit();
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
}

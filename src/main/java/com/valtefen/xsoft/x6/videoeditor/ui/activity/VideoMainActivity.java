/*
 * Lets the user record or pick a video after runtime permission checks, and either returns the
 * pick as is or uploads it first. In upload mode the cover image is uploaded, its first success
 * callback starts the video upload, and the second success returns a VideoToH5dBean with both URLs
 * and the video's dimensions. The upload counter, the bean and the stored video path carry state
 * between onActivityResult and the two callbacks.
 */
package com.valtefen.xsoft.x6.videoeditor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.videoeditor.helper.ToolbarHelper;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

public class VideoMainActivity extends Activity implements IUploadImageView, View.OnClickListener {
    /**
     * Intent extra key read in initView to choose between upload and pass-through mode.
     */
    private static final String UPLOAD_OR_NOT = "upload_or_not";
    /**
     * 如果为true,选择视频会上传到服务后返回上传信息
     * 如果为false,选择视频会直接返回视频信息
     */
    private boolean uploadOrNot;
    /**
     * Permission requester tied to this activity, created in initView.
     */
    private RxPermissions mRxPermissions;
    private UploadPicturePresenter mPresenter;
    /**
     * Counts upload successes for the current pick, where 1 means the cover image and 2 means the
     * video.
     */
    private int uploadCount = 0;
    /**
     * One bean per activity, filled in step by step over onActivityResult and the two upload
     * callbacks.
     */
    private VideoToH5dBean mBean;
    /**
     * Kept from the picked result so the second upload, started from a callback, can find the
     * video file.
     */
    private String videoPath;

    public static Intent newIntent(Context context,boolean uplaodOrNot) {
        Intent intent = new Intent(context, VideoMainActivity.class);
        intent.putExtra(UPLOAD_OR_NOT,uplaodOrNot);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up the buttons by id.
        setContentView(getLayoutId());
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    protected int getLayoutId() {

        return R.layout.activity_main_video;
    }

    /**
     * Sets the title and hides the back arrow on a given toolbar helper.
     */
    protected void initToolbar(ToolbarHelper toolbarHelper) {
        toolbarHelper.setTitle("视频编辑");
        toolbarHelper.hideBackArrow();
    }

    protected void initView() {
        mRxPermissions = new RxPermissions(this);
        mPresenter = new UploadPicturePresenter(this, this);
        mBean = new VideoToH5dBean();

        // Upload mode is the default when the extra is missing.
        uploadOrNot = getIntent().getBooleanExtra(UPLOAD_OR_NOT,true);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_album).setOnClickListener(this);
        findViewById(R.id.view_background).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    public void takeCose(View view) {
        finish();
    }

    public void takeCamera(View view) {
        // The callback gets true only when all three permissions are granted, and a refusal of any
        // one shows the toast instead.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(this, VideoCameraActivity.class);
                // The camera and the album both use request code 100, and onActivityResult does
                // not check the request code.
                startActivityForResult(intent, 100);
            } else {
                Toast.makeText(this, "给点权限行不行？", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void takeAlbum(View view) {
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Intent intent = new Intent(this, VideoAlbumActivity.class);
                startActivityForResult(intent, 100);
            } else {
                Toast.makeText(this, "给点权限行不行？", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent does nothing, and this screen stays open.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (uploadOrNot) {
                videoPath = data.getStringExtra("videoPath");
                String imgPath = data.getStringExtra("imagePath");
                // Width and height default to 0 when the extras are missing, and they are kept for
                // the failure message.
                videoWidth = data.getIntExtra("width", 0);
                videoHeight = data.getIntExtra("height", 0);
                mBean.setWidth(videoWidth);
                mBean.setHeight(videoHeight);
                // Both paths are required, otherwise nothing is uploaded and no result is set.
                if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(imgPath)) {
                    MediaItem image = new MediaImage();
                    image.setOriginalPath(imgPath);
                    // The counter is reset so the first success of this pick is taken as the cover
                    // image, even after an earlier failed attempt.
                    uploadCount = 0;
                    mPresenter.upload(image, false, true);
                }
            } else {
                // In pass-through mode the child's result is returned unchanged.
                setResult(resultCode, data);
                finish();
            }
        }
    }

    /**
     * 视频长宽判断
     */
    private int videoWidth;
    private int videoHeight;

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> list) {
        uploadCount++;
        // Worked trace: pick, counter 0, image success makes it 1 and starts the video upload,
        // whose success makes it 2, sets the result and finishes.
        if (uploadCount == 1) {
            //第一次视频缩略图返回
            if (list != null && list.size() >= 1) {
                mBean.setImgsUrl(list.get(0).getService());

                //上传视频
                MediaItem mediaVideo = new MediaVideo();
                mediaVideo.setOriginalPath(videoPath);
                mPresenter.upload(mediaVideo, true, true);

            }
        } else if (uploadCount == 2) {
            if (list != null && list.size() >= 1) {
                mBean.setVideoUrl(list.get(0).getService());
                Intent intent = new Intent();
                // The caller reads the bean from the "result" extra.
                intent.putExtra("result", mBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    public void onUploadFailed(String msg) {
        // Any side over 1000 px is reported as a size-limit failure, other failures as a server
        // error. The counter is not reset here; the next pick restarts it from zero.
        if (videoHeight > 1000 || videoWidth > 1000) {
            // For example, 1920×1080 and 720×1280 both show the size-limit message because one
            // side is over 1000, while 720×960 shows the server-error message.
            ToastUtil.showLongToast(getApplicationContext(), "视频上传失败，视频大小限制为20M");
        } else {
            ToastUtil.showLongToast(getApplicationContext(), "视频上传失败,服务器错误");
        }

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_camera: //拍摄
                takeCamera(v);
                break;
            case R.id.btn_album: //相册
                takeAlbum(v);
                break;
            // The background and cancel fall through to the same close action.
            case R.id.view_background:
            case R.id.btn_cancel:
                takeCose(v);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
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

    public NBSTraceUnit _nbs_trace;
}

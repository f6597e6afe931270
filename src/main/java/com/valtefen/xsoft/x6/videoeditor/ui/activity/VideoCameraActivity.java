/*
 * Records a video with the system camera instead of picking one, then returns the same result as
 * VideoAlbumActivity. start() creates the target .mp4 file and hands its Uri to the camera. The
 * file path survives a recreation of the activity through the saved state bundle. When the camera
 * returns, a file with content is passed to the inherited finishWithVideo.
 */
package com.valtefen.xsoft.x6.videoeditor.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;

import java.io.File;

/**
 * 用相机录一段视频，返回的内容同 VideoAlbumActivity
 */
public class VideoCameraActivity extends VideoAlbumActivity {
    private static final int REQUEST_CAMERA = 2;
    private static final String KEY_VIDEO_FILE = "video_file";
    /**
     * Set in start() or restored from the bundle; onActivityResult reads it to find the recording.
     */
    private File mVideoFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may cause this activity to be destroyed and recreated, which would lose
        // the field, so the path is saved.
        if (mVideoFile != null) {
            outState.putString(KEY_VIDEO_FILE, mVideoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs before onActivityResult is delivered, so the field is set
        // again in time.
        String path = savedInstanceState.getString(KEY_VIDEO_FILE);
        if (path != null) {
            mVideoFile = new File(path);
        }
    }

    @Override
    protected void start() {
        mVideoFile = new File(AppDataFile.getMediaFile(), System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The camera writes into this Uri; the write grant lets the camera app write to it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(this, mVideoFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(this, "没有合适的相机应用程序");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result intent is ignored. A RESULT_OK with an empty or missing file is treated like
        // a cancel.
        if (resultCode == RESULT_OK && mVideoFile != null && mVideoFile.length() > 0) {
            finishWithVideo(mVideoFile.getAbsolutePath());
        } else {
            finish();
        }
    }
}

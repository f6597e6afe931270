/*
 * Lets the user pick one video, then returns it to the caller with a thumbnail. start() opens the
 * app's album picker, and onActivityResult takes the first picked item. finishWithVideo then grabs
 * a frame, saves it as a JPEG and puts the paths and frame size in the result. start() and
 * finishWithVideo are protected so that VideoCameraActivity can reuse the result path with a
 * camera source.
 */
package com.valtefen.xsoft.x6.videoeditor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.videoeditor.utils.ExtractVideoInfoUtil;
import com.valtefen.xsoft.x6.videoeditor.utils.VideoUtil;
import com.android.common.util.AppDataFile;

import java.io.File;
import java.util.ArrayList;

/**
 * 从相册选一段视频：返回 videoPath、第一帧存成的 imagePath 及其 width、height
 */
public class VideoAlbumActivity extends Activity {
    private static final int REQUEST_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the picker is already open and its result still comes
        // back, so it is not started a second time.
        if (savedInstanceState == null) {
            start();
        }
    }

    protected void start() {
        Intent intent = new AlbumPreviewFragment.Builder(this)
                .setType(AlbumPreviewFragment.Builder.TYPE_VIDEO_OR_CAMERA)
                .setMaxSelectedNumber(1)
                .build();
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, missing data or empty list all end in finish() without setResult, so the
        // caller gets RESULT_CANCELED. requestCode is not checked.
        ArrayList<MediaItem> list = resultCode == RESULT_OK && data != null ? data.getParcelableArrayListExtra("resultData") : null;
        if (list != null && !list.isEmpty()) {
            finishWithVideo(list.get(0).getOriginalPath());
        } else {
            finish();
        }
    }

    protected void finishWithVideo(String videoPath) {
        // ExtractVideoInfoUtil releases its retriever after this one frame; frame is null when
        // none could be read.
        Bitmap frame = new ExtractVideoInfoUtil(videoPath).extractFrame();
        // The thumbnail goes to the media folder as "<millis>_thumb.jpg". imagePath is null when
        // there was no frame or the write failed.
        String imagePath = VideoUtil.saveImageToSD(frame,
                new File(AppDataFile.getMediaFile(), System.currentTimeMillis() + "_thumb.jpg").getAbsolutePath());
        Intent data = new Intent();
        data.putExtra("videoPath", videoPath);
        data.putExtra("imagePath", imagePath);
        // width and height are set only when a frame exists, so callers must allow for them being
        // absent.
        if (frame != null) {
            data.putExtra("width", frame.getWidth());
            data.putExtra("height", frame.getHeight());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}

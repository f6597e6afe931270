package com.valtefen.xsoft.x6.videoeditor.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 从视频文件取画面
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever mMetadataRetriever;

    public ExtractVideoInfoUtil(String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(path);
    }

    /**
     * 第一帧，取不到时为 null
     */
    public Bitmap extractFrame() {
        return mMetadataRetriever.getFrameAtTime();
    }
}

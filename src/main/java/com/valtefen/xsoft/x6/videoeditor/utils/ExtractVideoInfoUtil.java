/*
 * Opens a video file with MediaMetadataRetriever and takes one frame from it. The retriever is
 * single-use: extractFrame releases it, and a constructor failure releases it before rethrowing.
 */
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
        try {
            mMetadataRetriever.setDataSource(path);
        } catch (RuntimeException e) {
            // Releases the native retriever before rethrowing, so a bad path does not leave it
            // open.
            releaseRetriever();
            throw e;
        }
    }

    /**
     * Errors from release are swallowed so they cannot replace the exception or result being
     * returned.
     */
    private void releaseRetriever() {
        try {
            mMetadataRetriever.release();
        } catch (Exception ignored) {
        }
    }

    /**
     * 第一帧，取不到时为 null
     */
    public Bitmap extractFrame() {
        try {
            return mMetadataRetriever.getFrameAtTime();
        } finally {
            releaseRetriever();
        }
    }
}

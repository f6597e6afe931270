package com.android.common.util;

import com.android.common.BaseApplication;

import java.io.File;

/**
 * The app's own folders on external storage (internal storage when there is none); each is made
 * on first use.
 */
public class AppDataFile {

    private static final String DIR_DOWNLOAD = "download";
    private static final String DIR_MEDIA = "media";

    /**
     * 下载文件目录
     */
    public static File getDownloadFile() {
        return getDir(DIR_DOWNLOAD);
    }

    /**
     * 图片、视频等媒体文件目录
     */
    public static File getMediaFile() {
        return getDir(DIR_MEDIA);
    }

    private static File getDir(String name) {
        File root = BaseApplication.getContext().getExternalFilesDir(null);
        if (root == null) {
            root = BaseApplication.getContext().getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

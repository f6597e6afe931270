/*
 * Lazily created singleton that maps file extensions to FileInfo types and icons, and reads files
 * from a MediaStore URI into lists grouped by day. query walks the cursor newest first, keeping
 * every file or only those directly inside this chat's download folder. It stamps each file with
 * its add time, day string and icon. category then records where each new day begins.
 * getFileCategory drops images, and unknown types when sending, before grouping, while
 * getMediaFiles groups the query result as is.
 */
package com.valtefen.xsoft.x6.features.file.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.android.common.util.AppDataFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地文件：格式对应的类型和图标，从媒体库按添加时间（新的在前）取文件并按天分组
 * 结果为 "list"（FileInfo 列表）和 "cate"（每个新的一天开始的位置，第一天的 0 不计）
 */
public class FileManager {

    private static FileManager sInstance;

    /**
     * Maps a lower-case extension without the dot to its type. It is filled only in the
     * constructor and only read afterwards.
     */
    private final Map<String, FileInfo.MimeType> mimeTypes = new HashMap<>();
    /**
     * Every enum value is mapped to ic_other first, and the later puts override five of them, so a
     * lookup for any type returns a non-null icon.
     */
    private final Map<FileInfo.MimeType, Integer> mimeDrawables = new HashMap<>();

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized FileManager getInstance() {
        if (sInstance == null) {
            sInstance = new FileManager();
        }
        return sInstance;
    }

    private FileManager() {
        // Each extension appears once across these calls; a repeated one would keep the type from
        // its last call.
        put(FileInfo.MimeType.APK, "apk");
        put(FileInfo.MimeType.TXT, "txt", "log", "xml", "json");
        put(FileInfo.MimeType.IMAGE, "jpg", "jpeg", "png", "gif", "bmp", "webp");
        put(FileInfo.MimeType.RAR, "rar", "zip", "7z", "tar", "gz");
        put(FileInfo.MimeType.DOC, "doc", "docx", "wps");
        put(FileInfo.MimeType.PPT, "ppt", "pptx");
        put(FileInfo.MimeType.XLS, "xls", "xlsx", "csv");
        put(FileInfo.MimeType.HTML, "html", "htm");
        put(FileInfo.MimeType.MUSIC, "mp3", "wav", "amr", "aac", "m4a", "ogg", "flac");
        put(FileInfo.MimeType.VIDEO, "mp4", "3gp", "avi", "mkv", "mov", "rmvb", "wmv", "flv");
        put(FileInfo.MimeType.PDF, "pdf");
        for (FileInfo.MimeType type : FileInfo.MimeType.values()) {
            mimeDrawables.put(type, R.drawable.ic_other);
        }
        mimeDrawables.put(FileInfo.MimeType.TXT, R.drawable.ic_txt);
        mimeDrawables.put(FileInfo.MimeType.DOC, R.drawable.ic_word);
        mimeDrawables.put(FileInfo.MimeType.XLS, R.drawable.ic_excel);
        mimeDrawables.put(FileInfo.MimeType.PPT, R.drawable.ic_ppt);
        mimeDrawables.put(FileInfo.MimeType.PDF, R.drawable.ic_pdf);
    }

    private void put(FileInfo.MimeType type, String... formats) {
        for (String format : formats) {
            mimeTypes.put(format, type);
        }
    }

    /**
     * 格式（不带点的后缀）对应的类型；不认识的为 null
     */
    public FileInfo.MimeType getMimeType(String format) {
        // Lower-casing here lets "JPG" and "jpg" both give IMAGE.
        return format == null ? null : mimeTypes.get(format.toLowerCase());
    }

    public Integer getMimeDrawable(FileInfo.MimeType mimeType) {
        return mimeDrawables.get(mimeType);
    }

    /**
     * 文件列表（图片除外）：发送文件时为本机所有认识格式的文件，否则为该聊天下载的所有文件
     */
    public Map<String, Object> getFileCategory(Uri uri, Context context, boolean isSendFile, String groupId) {
        ArrayList<FileInfo> list = new ArrayList<>();
        for (FileInfo info : query(uri, context, isSendFile, groupId)) {
            // Images are never listed. Unknown formats are kept only when browsing a chat's
            // downloads, not when choosing a file to send.
            if (info.getMimeType() != FileInfo.MimeType.IMAGE && (!isSendFile || info.getMimeType() != FileInfo.MimeType.UNKNOWN)) {
                list.add(info);
            }
        }
        return category(list);
    }

    /**
     * 媒体（图片）列表，范围同 getFileCategory
     */
    public Map<String, Object> getMediaFiles(Context context, Uri uri, boolean isSendFile, String groupId) {
        // No type filter: every file from the query is grouped, so the uri chosen by the caller
        // decides what appears.
        return category(query(uri, context, isSendFile, groupId));
    }

    /**
     * 新下载的文件交给媒体库，之后才会出现在上面的列表里
     */
    public void scanFileAsync(Context context, String filePath) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
    }

    private ArrayList<FileInfo> query(Uri uri, Context context, boolean isSendFile, String groupId) {
        ArrayList<FileInfo> list = new ArrayList<>();
        // Falls back to the download root when the chat has no subfolder of its own.
        File chatDir = new File(AppDataFile.getDownloadFile(), groupId);
        if (!chatDir.isDirectory()) {
            chatDir = AppDataFile.getDownloadFile();
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " desc");
        // A null cursor gives an empty list.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            // Only files whose direct parent is the chat folder count; files in deeper subfolders
            // are skipped.
            if (!isSendFile && !chatDir.equals(new File(path).getParentFile())) {
                continue;
            }
            FileInfo info = new FileInfo.Builder(path).build();
            // A null result from the builder is skipped, along with directories.
            if (info == null || info.isDir()) {
                continue;
            }
            // DATE_ADDED is in seconds; e.g. 86400 becomes 86400000 ms for Date.
            long addTime = cursor.getLong(1) * 1000;
            info.setAddTime(addTime);
            info.setAddTimeStr(DateUtil.getDateString(DateUtil.FORMAT_YYYY_MM_DD, new Date(addTime)));
            info.setLogo(getMimeDrawable(info.getMimeType()));
            list.add(info);
        }
        cursor.close();
        return list;
    }

    private Map<String, Object> category(ArrayList<FileInfo> list) {
        ArrayList<Integer> starts = new ArrayList<>();
        for (int i = 1; i < list.size(); i++) {
            // Relies on query's newest-first order, which keeps each day's files next to each
            // other; e.g. day strings A,A,B,B,C give cate {2,4}.
            if (!list.get(i).getAddTimeStr().equals(list.get(i - 1).getAddTimeStr())) {
                starts.add(i);
            }
        }
        // Copied into an int[]; a list that is empty or covers a single day gives length 0.
        int[] cate = new int[starts.size()];
        for (int i = 0; i < cate.length; i++) {
            cate[i] = starts.get(i);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("list", list);
        map.put("cate", cate);
        return map;
    }
}

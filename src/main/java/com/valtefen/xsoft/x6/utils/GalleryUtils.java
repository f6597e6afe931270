/*
 * Reads the device media store through a ContentResolver and turns its rows into MediaImage,
 * MediaVideo and Album objects. Each list query sorts by date added ascending, then walks the
 * cursor from the last row back to the first, so results come out newest first. Image and video
 * lists can be limited to one bucket, matched by exact display name. Album lists group rows by
 * bucket name behind a synthetic "all" entry. The video readers ask the system for a micro
 * thumbnail before reading its path from the thumbnails table. The list readers catch any
 * exception and return an empty list, while the single-item readers let exceptions through.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 多媒体获取工具
 */
public class GalleryUtils {

    /**
     * bucketName must equal BUCKET_DISPLAY_NAME exactly, and -1 means no limit on the count.
     */
    public static ArrayList<MediaImage> queryByAlbum(ContentResolver resolver, String bucketName) {
        return queryByAlbum(resolver, bucketName, -1);
    }

    /**
     * Returns the newest size images across all buckets.
     */
    public static ArrayList<MediaImage> queryByAlbum(ContentResolver resolver, int size) {
        return queryByAlbum(resolver, null, size);
    }

    public static ArrayList<MediaImage> loadAll(ContentResolver resolver) {
        return queryByAlbum(resolver, null, -1);
    }

    /**
     * A size of zero or below means no limit, and a positive size stops once that many images are
     * kept. Example: size 3 over ten rows returns the three newest rows whose path is non-empty
     * and not a directory.
     */
    private static ArrayList<MediaImage> queryByAlbum(ContentResolver resolver, String bucketName, int size) {
        StringBuilder selection = null;
        if (bucketName != null) {
            // The selection holds a ? placeholder and bucketName goes in as its argument, so names
            // need no quoting.
            selection = new StringBuilder(15);
            selection.append(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            selection.append("=?");
        }
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.SIZE
            };
            // Ascending DATE_ADDED order plus the backward walk below gives newest first.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection == null ? null : selection.toString(),
                    bucketName == null ? null : new String[]{bucketName},
                    MediaStore.Images.Media.DATE_ADDED);
            // moveToNext from the start position lands on the first row and is false only for an
            // empty result, which returns an empty list. The walk itself starts at moveToLast.
            if (cursor != null && cursor.moveToNext()) {
                // getCount only sizes the list; skipped rows and the size limit can leave fewer
                // items.
                ArrayList<MediaImage> lists = new ArrayList<>(cursor.getCount());
                cursor.moveToLast();
                do {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    // In a do-while, continue jumps to the loop condition, so moveToPrevious still
                    // runs and a skipped row does not count toward size.
                    if (TextUtils.isEmpty(path) || new File(path).isDirectory()) {
                        continue;
                    }
                    MediaImage item = new MediaImage();
                    item.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)));
                    item.setId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                    item.setBucketDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    item.setOriginalPath(path);
                    lists.add(item);
                } while ((size <= 0 || lists.size() < size) && cursor.moveToPrevious());
                cursor.close();
                return lists;
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * A null bucket lists every video. Unlike images there is no size limit and no path check.
     */
    public static ArrayList<MediaVideo> queryVideo(ContentResolver resolver, String bucket) {
        String[] projection = {
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME
        };
        StringBuilder selection = null;
        if (bucket != null) {
            selection = new StringBuilder(15);
            selection.append(MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME);
            selection.append("=?");
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    selection == null ? null : selection.toString(),
                    selection == null ? null : new String[]{bucket},
                    MediaStore.Video.VideoColumns.DATE_ADDED);
            if (cursor != null && cursor.moveToNext()) {
                ArrayList<MediaVideo> lists = new ArrayList<>(cursor.getCount());
                cursor.moveToLast();
                String[] videoThumbnailsProjection = new String[]{
                        MediaStore.Video.Thumbnails.VIDEO_ID,
                        MediaStore.Video.Thumbnails.DATA
                };
                do {
                    MediaVideo mediaVideo = new MediaVideo();
                    mediaVideo.setId(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)));
                    mediaVideo.setDuration(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)));
                    mediaVideo.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)));
                    mediaVideo.setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)));
                    // _ID is read again here as the key for both thumbnail APIs.
                    int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
                    // MICRO_KIND asks the system to create the micro thumbnail when it is missing.
                    // The bitmap is recycled at once because only the stored file path is kept.
                    Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
                    if (bitmap != null) {
                        bitmap.recycle();//只为触发生成缩略图
                    }
                    // Looks up this video's thumbnail row. The inner finally closes that cursor
                    // even if reading throws, and when no row exists the thumbnail stays unset.
                    Cursor thumbnails = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoThumbnailsProjection, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{String.valueOf(videoId)}, null);
                    if (thumbnails != null) {
                        try {
                            if (thumbnails.moveToFirst()) {
                                mediaVideo.setThumbnails(thumbnails.getString(thumbnails.getColumnIndex(MediaStore.Video.Thumbnails.DATA)));
                            }
                        } finally {
                            thumbnails.close();
                        }
                    }
                    lists.add(mediaVideo);
                } while (cursor.moveToPrevious());
                cursor.close();
                return lists;
            }
            return new ArrayList<>(0);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The given name becomes the display name of the synthetic all-photos album.
     */
    public static ArrayList<Album> queryImageAlbum(ContentResolver resolver) {
        return queryImageAlbum(resolver, "所有照片");
    }

    public static ArrayList<Album> queryVideoAlbum(ContentResolver resolver) {
        return queryVideoAlbum(resolver, "所有视频");
    }

    /**
     * queryAlbum reads only DATA and BUCKET_DISPLAY_NAME from this cursor, and it takes over the
     * cursor and closes it.
     */
    private static ArrayList<Album> queryImageAlbum(ContentResolver resolver, String name) {
        String[] projection = {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.SIZE
        };
        String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " asc";
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        return queryAlbum(cursor, name);
    }

    /**
     * Same as queryImageAlbum, reading the video table instead.
     */
    private static ArrayList<Album> queryVideoAlbum(ContentResolver resolver, String name) {
        String[] projection = {
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.SIZE
        };
        String sortOrder = MediaStore.Images.ImageColumns.DATE_ADDED + " asc";
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        return queryAlbum(cursor, name);
    }

    /**
     * allAlbumName is the display name of the synthetic first album, whose query is "all" and whose
     * count is the total row count. Bucket albums follow, ordered by their newest item, newest
     * first. With no rows, the list holds only the synthetic album.
     */
    private static ArrayList<Album> queryAlbum(Cursor cursor, String allAlbumName) {
        // A null cursor leaves the list holding only the synthetic album, with no count or recent
        // path set.
        try {
            ArrayList<Album> albums = new ArrayList<>();
            // Maps each bucket name to its album, so later rows of that bucket raise its count
            // instead of adding a new album. A null bucket name is a valid key and forms its own
            // album.
            HashMap<String, Album> nameArray = new HashMap<>();
            Album all = new Album();
            all.setName(allAlbumName);
            all.setQuery("all");
            albums.add(all);
            if (cursor != null && cursor.moveToNext()) {
                cursor.moveToLast();
                // The cursor now sits on the newest row, so the all album takes every row as its
                // count and this path as its recent one.
                all.setCount(cursor.getCount());
                all.setRecent(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                do {
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // Example: rows oldest to newest A1, B1, A2 are visited A2, B1, A1. That gives
                    // all(3, recent A2), A(2, recent A2), B(1, recent B1), because the first row
                    // met for each bucket is its newest.
                    if (!nameArray.containsKey(name)) {
                        Album album = new Album();
                        album.setName(name);
                        album.setQuery(name);
                        album.setCount(1);
                        albums.add(album);
                        nameArray.put(name, album);
                        album.setRecent(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                    } else {
                        Album album = nameArray.get(name);
                        album.setCount(album.getCount() + 1);
                    }
                } while (cursor.moveToPrevious());
                cursor.close();
            }
            albums.trimToSize();
            return albums;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 获取视频消息
     *
     * @param resolver
     * @param cursor
     */
    public static MediaVideo getVideo(ContentResolver resolver, Cursor cursor) {
        // The caller supplies the cursor, which must project DURATION, _ID, SIZE and DATA. Only
        // its first row is read, and the cursor is closed before returning; an empty cursor
        // returns null.
        if (cursor == null) {
            return null;
        }
        MediaVideo mediaVideo = null;
        if (cursor.moveToFirst()) {
            mediaVideo = new MediaVideo();
            int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
            // As in queryVideo, the micro thumbnail is requested only so the thumbnails table has
            // a row to read.
            Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
            if (bitmap != null) {
                bitmap.recycle();//只为触发生成缩略图
            }
            String[] videoThumbnailsProjection = new String[]{
                    MediaStore.Video.Thumbnails.VIDEO_ID,
                    MediaStore.Video.Thumbnails.DATA
            };
            Cursor thumbnails = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, videoThumbnailsProjection, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{String.valueOf(id)}, null);
            mediaVideo.setId(id);
            mediaVideo.setOriginalPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)));
            mediaVideo.setDuration(duration);
            mediaVideo.setSize(size);
            if (thumbnails != null) {
                if (thumbnails.moveToFirst()) {
                    mediaVideo.setThumbnails(thumbnails.getString(thumbnails.getColumnIndex(MediaStore.Video.Thumbnails.DATA)));
                }
                thumbnails.close();
            }
        }
        cursor.close();
        return mediaVideo;
    }

    /**
     * 通过图片的Uri获取照片的具体信息
     */
    public static MediaImage queryImageByPath(Context mContext, String path) {
        // path is parsed as a URI string, not taken as a file path.
        return queryImageByPath(mContext, Uri.parse(path));
    }

    /**
     * Returns null when the cursor is null or empty, or when DATA is empty or a directory.
     * Exceptions are not caught here.
     */
    public static MediaImage queryImageByPath(Context mContext, Uri uri) {
        MediaImage photo = null;
        Cursor cursor = null;
        try {
            String[] projection = new String[]{
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.SIZE
            };
            cursor = mContext.getContentResolver().query(uri,
                    projection,
                    null,
                    null,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                if (!TextUtils.isEmpty(path) && !new File(path).isDirectory()) {
                    photo = new MediaImage();
                    photo.setId(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                    photo.setBucketDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                    photo.setOriginalPath(path);
                    cursor.close();
                    return photo;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return photo;
    }
}

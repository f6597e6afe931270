/*
 * Reads image and video lists, album lists and single video records from MediaStore through a
 * ContentResolver. Each void load builds a one-shot Observable that runs a GalleryUtils query on
 * the io scheduler. It then delivers the result on the Android main thread to the
 * OnPhotoSelectorListener given at construction, and passes the Subscription to putCall under a
 * key named after the method. loadVideo(String) is the exception: it queries on the calling thread
 * and returns its result. onDestroy clears the resolver, so loads belong before it.
 */
package com.valtefen.xsoft.x6.features.photo.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.features.photo.presenter.OnPhotoSelectorListener;
import com.valtefen.xsoft.x6.utils.GalleryUtils;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhotoSelectorModel extends BaseModel implements IPhotoSelectorModel {

    /**
     * Taken from the constructor's Context; every query goes through it, and onDestroy sets it to
     * null.
     */
    private ContentResolver mResolver;
    /**
     * Receives every asynchronous result: album loads call onLoadAlbumList, image and video lists
     * both call onLoadAllPhotoList, and loadVideo(Uri) calls onLoadVideo.
     */
    private OnPhotoSelectorListener mListener;

    public PhotoSelectorModel(Context context, OnPhotoSelectorListener listener){
        mResolver = context.getContentResolver();
        mListener = listener;
    }

    @Override
    public void loadImageAlbumList() {
        // Because of subscribeOn, the OnSubscribe body runs on an io thread, keeping the
        // MediaStore query off the main thread; observeOn runs the Action1 below on the main
        // thread, where the listener may touch views.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<ArrayList<Album>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Album>> subscriber) {
                subscriber.onNext(GalleryUtils.queryImageAlbum(mResolver));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Album>>() {
                    @Override
                    public void call(ArrayList<Album> albums) {
                        mListener.onLoadAlbumList(albums);
                    }
                });

        // Each method uses one fixed key, so repeating a call passes a new subscription to putCall
        // under the same key.
        putCall("loadImageAlbumList",subscription);
    }

    @Override
    public void loadAllImageList() {
        // Passes null, which loadImageList forwards to queryByAlbum unchanged, the same value it
        // sends for the bucket "all".
        loadImageList(null);
    }

    @Override
    public void loadImageList(String bucket) {

        Subscription subscription = Observable.create(new Observable.OnSubscribe<ArrayList<? extends MediaItem>>() {
            @Override
            public void call(Subscriber<? super ArrayList<? extends MediaItem>> subscriber) {
                // The literal bucket "all" is mapped to null before querying: "all" gives null,
                // null stays null, and a name such as "Camera" passes through as is.
                subscriber.onNext(GalleryUtils.queryByAlbum(mResolver,"all".equals(bucket)?null:bucket));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<? extends MediaItem>>() {
                    @Override
                    public void call(ArrayList<? extends MediaItem> list) {
                        mListener.onLoadAllPhotoList(list);
                    }
                });

        putCall("loadImageList",subscription);
    }

    @Override
    public void loadAllVideoList() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<ArrayList<? extends MediaItem>>() {
            @Override
            public void call(Subscriber<? super ArrayList<? extends MediaItem>> subscriber) {
                // Same pipeline as loadImageList, but with queryVideo and a null bucket, which is
                // also what loadVideoList sends for "all".
                subscriber.onNext(GalleryUtils.queryVideo(mResolver,null));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<? extends MediaItem>>() {
                    @Override
                    public void call(ArrayList<? extends MediaItem> list) {
                        // Video lists come back through the same callback as image lists, with no
                        // flag saying which load produced them.
                        mListener.onLoadAllPhotoList(list);
                    }
                });

        putCall("loadAllVideoList",subscription);
    }

    @Override
    public void loadVideoList(String bucket) {

        Subscription subscription = Observable.create(new Observable.OnSubscribe<ArrayList<? extends MediaItem>>() {
            @Override
            public void call(Subscriber<? super ArrayList<? extends MediaItem>> subscriber) {
                // Mirrors the bucket mapping in loadImageList: both "all" and null reach
                // queryVideo as null.
                subscriber.onNext(GalleryUtils.queryVideo(mResolver,"all".equals(bucket)?null:bucket));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<? extends MediaItem>>() {
                    @Override
                    public void call(ArrayList<? extends MediaItem> list) {
                        mListener.onLoadAllPhotoList(list);
                    }
                });

        putCall("loadVideoList",subscription);
    }

    @Override
    public void loadVideoAlbumList() {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<ArrayList<Album>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Album>> subscriber) {
                subscriber.onNext(GalleryUtils.queryVideoAlbum(mResolver));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Album>>() {
                    @Override
                    public void call(ArrayList<Album> albums) {
                        // Video albums use the same onLoadAlbumList callback as image albums.
                        mListener.onLoadAlbumList(albums);
                    }
                });

        putCall("loadVideoAlbumList",subscription);
    }

    @Override
    public MediaVideo loadVideo(String filePath) {

        // Runs on the caller's thread. It selects external video rows whose DATA column exactly
        // equals filePath, passing the path as a bound argument, and projects id, duration, size
        // and data.
        Cursor cursor = mResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.VideoColumns._ID,
                        MediaStore.Video.VideoColumns.DURATION,
                        MediaStore.Video.VideoColumns.SIZE,
                        MediaStore.Video.VideoColumns.DATA},
                MediaStore.Video.VideoColumns.DATA + "=?"
                ,new String[]{filePath},
                null);

        // The MediaVideo built by getVideo goes straight back to the caller; the listener is not
        // called.
        return GalleryUtils.getVideo(mResolver,cursor);
    }

    @Override
    public void loadVideo(final Uri videoUri) {
        Subscription subscription = Observable.create(new Observable.OnSubscribe<MediaVideo>() {
            @Override
            public void call(Subscriber<? super MediaVideo> subscriber) {
                // Queries the given Uri itself with no selection, using the same projection as
                // loadVideo(String).
                Cursor cursor = mResolver.query(videoUri,
                        new String[]{MediaStore.Video.VideoColumns._ID,
                                MediaStore.Video.VideoColumns.DURATION,
                                MediaStore.Video.VideoColumns.SIZE,
                                MediaStore.Video.VideoColumns.DATA},
                        null,
                        null,
                        null);

                subscriber.onNext(GalleryUtils.getVideo(mResolver,cursor));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MediaVideo>() {
                    @Override
                    public void call(MediaVideo mediaVideo) {
                        mListener.onLoadVideo(mediaVideo);
                    }
                });

        putCall("loadVideo",subscription);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so later load calls would have no resolver to query.
        mResolver = null;
    }

}

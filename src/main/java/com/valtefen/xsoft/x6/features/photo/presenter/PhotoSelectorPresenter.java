/*
 * Connects the photo selector view to a PhotoSelectorModel that it creates itself, registering
 * itself as that model's listener. Each asynchronous get method turns the view's progress
 * indicator on and starts a model load. The matching listener callback then turns progress off and
 * passes the result to the view. getVideo(String) skips the progress indicator and returns the
 * model's synchronous result.
 */
package com.valtefen.xsoft.x6.features.photo.presenter;

import android.content.Context;
import android.net.Uri;

import com.valtefen.xsoft.x6.features.photo.IPhotoSelectorView;
import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.valtefen.xsoft.x6.features.photo.model.IPhotoSelectorModel;
import com.valtefen.xsoft.x6.features.photo.model.PhotoSelectorModel;

import java.util.ArrayList;

public class PhotoSelectorPresenter implements IPhotoSelectorPresenter,OnPhotoSelectorListener {

    private IPhotoSelectorView mView;
    private IPhotoSelectorModel mModel;

    public PhotoSelectorPresenter(Context context,IPhotoSelectorView view){
        mView = view;
        // The model keeps this presenter as its listener, so results come back through the on*
        // methods below.
        mModel = new PhotoSelectorModel(context,this);
    }

    @Override
    public void getAllImageList() {
        mView.showProgress(true);
        mModel.loadAllImageList();
    }

    @Override
    public void getImageAlbumList() {
        mView.showProgress(true);
        mModel.loadImageAlbumList();
    }

    @Override
    public void getImageList(String bucket) {
        mView.showProgress(true);
        mModel.loadImageList(bucket);
    }

    @Override
    public void getVideoAlbumList() {
        mView.showProgress(true);
        mModel.loadVideoAlbumList();
    }

    @Override
    public void getAllVideoList() {
        mView.showProgress(true);
        mModel.loadAllVideoList();
    }

    @Override
    public void getVideoList(String bucket) {
        mView.showProgress(true);
        mModel.loadVideoList(bucket);
    }

    @Override
    public MediaVideo getVideo(String videoPath) {
        // No progress toggle here, because the model answers on the calling thread.
        return mModel.loadVideo(videoPath);
    }

    @Override
    public void getVideo(Uri videoUri) {
        mView.showProgress(true);
        mModel.loadVideo(videoUri);
    }

    @Override
    public void onLoadAllPhotoList(ArrayList<? extends MediaItem> list) {
        // Called for image and video lists alike; progress is hidden before the view receives the
        // list.
        mView.showProgress(false);
        mView.handlerLoadAllPhotoList(list);
    }

    @Override
    public void onLoadAlbumList(ArrayList<Album> albums) {
        mView.showProgress(false);
        mView.handlerLoadAlbumList(albums);
    }

    @Override
    public void onLoadVideo(MediaVideo video) {
        mView.showProgress(false);
        mView.handlerLoadVideo(video);
    }

    @Override
    public void onDestroy() {
        // Only the model is released; the view reference stays set.
        mModel.onDestroy();
    }
}

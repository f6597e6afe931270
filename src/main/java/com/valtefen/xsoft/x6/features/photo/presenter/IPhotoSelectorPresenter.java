/*
 * Declares the requests the photo selector screen can make: each maps to a load in the model
 * interface, and only getVideo(String) returns its result.
 */
package com.valtefen.xsoft.x6.features.photo.presenter;

import android.net.Uri;

import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.android.common.mvp.IBasePresenter;

public interface IPhotoSelectorPresenter extends IBasePresenter {
    void getAllImageList();
    void getImageAlbumList();
    void getImageList(String bucket);
    void getVideoAlbumList();
    void getAllVideoList();
    void getVideoList(String bucket);
    MediaVideo getVideo(String filePath);
    void getVideo(Uri videoUri);
}

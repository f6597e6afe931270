/*
 * Declares the media loads the photo selector needs: the void methods return nothing directly,
 * while loadVideo(String) hands a MediaVideo back to its caller.
 */
package com.valtefen.xsoft.x6.features.photo.model;

import android.net.Uri;

import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.android.common.mvp.IBaseModel;

public interface IPhotoSelectorModel extends IBaseModel {
    void loadImageAlbumList();
    void loadImageList(String bucket);
    void loadAllImageList();
    void loadAllVideoList();
    void loadVideoList(String bucket);
    void loadVideoAlbumList();
    MediaVideo loadVideo(String filePath);
    void loadVideo(Uri videoUri);
}

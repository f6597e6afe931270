/*
 * Callback through which the model returns loaded albums, media lists and single videos;
 * PhotoSelectorModel calls it on the main thread.
 */
package com.valtefen.xsoft.x6.features.photo.presenter;

import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;

import java.util.ArrayList;

public interface OnPhotoSelectorListener {
    void onLoadAlbumList(ArrayList<Album> albums);
    void onLoadAllPhotoList(ArrayList<? extends MediaItem> list);
    void onLoadVideo(MediaVideo video);
}

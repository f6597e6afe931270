/*
 * View callbacks delivering loaded photos, albums and a single video to a photo selector.
 */
package com.valtefen.xsoft.x6.features.photo;

import com.valtefen.xsoft.x6.features.photo.entity.Album;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.features.photo.entity.MediaVideo;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IPhotoSelectorView extends IBaseView {
    /**
     * The wildcard accepts a list of any MediaItem subtype, so a presenter can pass a more
     * specific list type directly.
     */
    void handlerLoadAllPhotoList(ArrayList<? extends MediaItem> allPhotoList);
    void handlerLoadAlbumList(ArrayList<Album> albumList);
    void handlerLoadVideo(MediaVideo video);
}

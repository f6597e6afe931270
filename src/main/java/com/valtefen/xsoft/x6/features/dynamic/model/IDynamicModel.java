/*
 * Model contract for loading and posting feed items, implemented by DynamicModel. Every method is
 * void because results come back through listener callbacks rather than return values.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import android.text.Editable;

import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.android.common.mvp.IBaseModel;

import java.util.ArrayList;

public interface IDynamicModel extends IBaseModel {
    void loadDynamicList(long uid, int page);
    void loadMainDynamics(long timestamp, long id, boolean loadCache);
    void loadDynamicByTopic(String topic, int page);
    /**
     * In DynamicModel, the Editable's mention and image spans are read, so callers should pass the
     * spanned text rather than a plain copy.
     */
    void submitShareDynamic(Editable text, int permissions, BaseDynamic<?> originalDynamic);
    void submitShareKnowledge(Editable text, int permissions, Dynamic baseDynamic);
    void submitDynamicCompay(Editable text, int permissions, DynamicCompany baseDynamic);
    void submitDynamic(Editable text, int permissions, ArrayList<MediaImage> images, VideoToH5dBean videoBean);
    void submitLike(DynamicLike dynamicLike, int position);
}

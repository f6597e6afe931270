/*
 * Declares the three share-feature network requests a model must perform; onDestroy teardown comes
 * in through IBaseModel.
 */
package com.valtefen.xsoft.x6.features.share.model;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.android.common.mvp.IBaseModel;

import java.util.Map;

public interface IShareModel extends IBaseModel {

    void shareToDynamic(Map<String, Object> body);

    void submitComment(DynamicComment contentBody);

    void submitShareInfo(long dynamicid, long timestamp);

}

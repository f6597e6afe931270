/*
 * Contract for one dynamic's detail view: loading it by id and timestamp, liking it, and adding or
 * deleting comments.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.android.common.mvp.IBaseModel;

public interface IDynamicDetailModel extends IBaseModel {
    void loadDetail(long id, long timestamp);
    void submitLike(DynamicLike like);
    void submitComment(DynamicComment comment);
    void deleteComment(DynamicComment comment, long timestamp);
}

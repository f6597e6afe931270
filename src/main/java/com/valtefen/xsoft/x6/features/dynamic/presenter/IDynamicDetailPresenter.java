/*
 * Requests the dynamic detail screen can make of its presenter: loading one dynamic, posting and
 * deleting comments, and liking; in DynamicDetailPresenter the results come back through
 * OnDynamicDetailListener.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.android.common.mvp.IBasePresenter;

public interface IDynamicDetailPresenter extends IBasePresenter {
    void loadDetail(final long dynamicId, final long timestamp);

    void deleteComment(final DynamicComment comment, final long timestamp);

    void submitComment(final DynamicComment comment);

    void submitLike(final DynamicLike like);
}

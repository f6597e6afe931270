package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Like callbacks. Unlike IDynamicDetailView, the failure callback also passes the dynamic ID.
 */
public interface IDynamicLikeView extends IBaseView {
    void handleSubmitLike(int dynamicId, int dynamicType, int likeType);

    void handleSubmitLikeFailed(int dynamicId, String msg);
}

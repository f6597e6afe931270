package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Like callbacks. Unlike IDynamicDetailView, the failure callback also passes the row position.
 */
public interface IDynamicLikeView extends IBaseView {
    void handleSubmitLike(int position, int likeCount, int acclaimed);

    void handleSubmitLikeFailed(int position, String msg);
}

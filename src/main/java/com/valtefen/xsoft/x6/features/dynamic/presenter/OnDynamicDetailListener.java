package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;

/**
 * 动态ui事件
 * 总接口
 */
public interface OnDynamicDetailListener {
    void onLoadDetail(Dynamic data);

    void onLoadDetailFailed(String msg, int code);

    void onSubmitComment(DynamicComment comment);

    void onSubmitCommentFailed(String msg);

    /**
     * Both values are passed to the view unchanged. A like failure carries only a message, not the
     * values.
     */
    void onSubmitLike(int likeCount, int acclaimed);

    void onSubmitLikeFailed(String msg);

    void onDeleteComment(DynamicComment comment);

    void onDeleteCommentFailed(String msg);
}

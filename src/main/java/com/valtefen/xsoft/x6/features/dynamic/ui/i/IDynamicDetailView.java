package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.android.common.mvp.IBaseView;

/**
 * View for the dynamic detail screen. Loading the detail and submitting a like, a comment or a
 * comment deletion each have a success callback and a separate failure callback with a message.
 * Only the detail-load failure also passes the HTTP status code.
 */
public interface IDynamicDetailView extends IBaseView {
    /**
     * 展示或隐藏加载对话框
     *
     * @param isShow 是否显示
     */
    void showProgressDialog(boolean isShow);

    /**
     * 加载数据完成
     *
     * @param data 数据
     */
    void handLoadDetail(BaseDynamic<?> data);

    /**
     * 处理加载数据请求失败
     *
     * @param msg      信息
     * @param httpCode HTTP状态码
     */
    void handLoadDetailFailed(String msg, int httpCode);

    /**
     * 处理提交赞的结果
     *
     * @param likeCount  like count
     * @param acclaimed  赞结果
     */
    void handleSubmitLike(int likeCount, int acclaimed);

    /**
     * 处理提交赞请求失败
     *
     * @param msg 信息
     */
    void handleSubmitLikeFailed(String msg);

    /**
     * 处理提交评论的结果
     *
     * @param dynamicComment 评论信息
     */
    void handleSubmitComment(DynamicComment dynamicComment);

    /**
     * 处理提交评论请求失败
     *
     * @param msg 信息
     */
    void handleSubmitCommentFailed(String msg);

    /**
     * 处理删除评论
     *
     * @param dynamicComment 动态评论
     */
    void handleDeleteComment(DynamicComment dynamicComment);

    /**
     * 处理提交删除评论请求失败
     *
     * @param msg 信息
     */
    void handleDeleteCommentFailed(String msg);
}

/*
 * Mediates the dynamic detail screen: each request from the view turns on a progress indicator and
 * is handed to a DynamicDetailModel, which reports back through the OnDynamicDetailListener
 * methods of this same object. Each success or failure callback turns off the indicator its
 * request turned on and forwards the result to the view. Loading the detail uses the inline
 * progress, submitting and deleting a comment use the progress dialog, and liking uses neither.
 * onDestroy releases the model and the view, so no request or callback is expected after it.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.features.dynamic.model.DynamicDetailModel;
import com.valtefen.xsoft.x6.features.dynamic.model.IDynamicDetailModel;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IDynamicDetailView;

public class DynamicDetailPresenter implements IDynamicDetailPresenter, OnDynamicDetailListener {

    private IDynamicDetailView dynamicDetailView;

    private IDynamicDetailModel model;

    public DynamicDetailPresenter(IDynamicDetailView dynamicDetailView) {
        this.dynamicDetailView = dynamicDetailView;
        // The model is given this presenter as its listener, so its results arrive at the on*
        // methods below.
        this.model = new DynamicDetailModel(this);
    }

    @Override
    public void loadDetail(long dynamicId, long timestamp) {
        dynamicDetailView.showProgress(true);
        model.loadDetail(dynamicId, timestamp);
    }

    @Override
    public void deleteComment(DynamicComment comment, long timestamp) {
        dynamicDetailView.showProgressDialog(true);
        model.deleteComment(comment, timestamp);
    }

    @Override
    public void submitComment(DynamicComment comment) {
        dynamicDetailView.showProgressDialog(true);
        model.submitComment(comment);
    }

    @Override
    public void submitLike(final DynamicLike like) {
        // A like shows no progress, so onSubmitLike and onSubmitLikeFailed leave both indicators
        // alone.
        model.submitLike(like);
    }

    @Override
    public void onLoadDetail(final Dynamic data) {
        dynamicDetailView.showProgress(false);
        dynamicDetailView.handLoadDetail(data);
    }

    @Override
    public void onLoadDetailFailed(final String msg, int code) {
        dynamicDetailView.showProgress(false);
        dynamicDetailView.handLoadDetailFailed(msg, code);
    }

    @Override
    public void onSubmitComment(DynamicComment comment) {
        dynamicDetailView.showProgressDialog(false);
        dynamicDetailView.handleSubmitComment(comment);
    }

    @Override
    public void onSubmitCommentFailed(String msg) {
        dynamicDetailView.showProgressDialog(false);
        dynamicDetailView.handleSubmitCommentFailed(msg);
    }

    @Override
    public void onSubmitLike(int likeCount, int acclaimed) {
        dynamicDetailView.handleSubmitLike(likeCount, acclaimed);
    }

    @Override
    public void onSubmitLikeFailed(String msg) {
        dynamicDetailView.handleSubmitLikeFailed(msg);
    }

    @Override
    public void onDeleteComment(DynamicComment comment) {
        dynamicDetailView.showProgressDialog(false);
        dynamicDetailView.handleDeleteComment(comment);
    }

    @Override
    public void onDeleteCommentFailed(String msg) {
        dynamicDetailView.showProgressDialog(false);
        dynamicDetailView.handleDeleteCommentFailed(msg);
    }

    @Override
    public void onDestroy() {
        // The model is told to release its work before both references are cleared; afterward both
        // fields are null and the other methods cannot be used.
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        dynamicDetailView = null;
    }
}

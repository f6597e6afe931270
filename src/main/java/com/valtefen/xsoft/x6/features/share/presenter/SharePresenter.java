/*
 * Connects a share view to a ShareModel, starting requests for the view and passing each result
 * back to it. It is the model's listener, so callbacks land here. Where a progress indicator was
 * shown, it is hidden on both success and failure, and then the view gets the result. The
 * constructor decides which view is set. The share-to-dynamic view serves ShareToDynamic and the
 * comment callbacks. IShareView serves submitShareInfo and the secret callbacks. Call onDestroy
 * when the view goes away so pending requests are cancelled.
 */
package com.valtefen.xsoft.x6.features.share.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.features.share.model.IShareModel;
import com.valtefen.xsoft.x6.features.share.model.ShareModel;
import com.valtefen.xsoft.x6.features.share.ui.i.IShareView;

import java.util.Map;

public class SharePresenter implements ISharePresenter, OnShareListener {

    private IShareView.IShareToDynamicView mShareToDynamicView;

    private IShareView mIShareView;

    private IShareModel model;

    /**
     * Use this constructor for sharing to a dynamic and submitting comments.
     */
    public SharePresenter(IShareView.IShareToDynamicView mShareToDynamicView) {
        this.mShareToDynamicView = mShareToDynamicView;
        model = new ShareModel(this);
    }

    /**
     * Use this constructor for submitShareInfo and its secret result.
     */
    public SharePresenter(IShareView shareView) {
        this.mIShareView = shareView;
        model = new ShareModel(this);
    }

    @Override
    public void ShareToDynamic(Map<String, Object> shareContent) {
        mShareToDynamicView.showProgress(true);
        model.shareToDynamic(shareContent);
    }

    @Override
    public void submitComment(DynamicComment contentBody) {
        // No progress indicator is shown for comments, so the comment callbacks do not hide one.
        model.submitComment(contentBody);
    }

    @Override
    public void submitShareInfo(long dynamicid, long timestamp) {
        mIShareView.showProgress(true);
        model.submitShareInfo(dynamicid, timestamp);
    }

    @Override
    public void ShareToDynamicSuccess(Object object, String msg) {
        mShareToDynamicView.showProgress(false);
        mShareToDynamicView.handlerShareToDynamicSucceed(object, msg);
    }

    @Override
    public void ShareToDynamicFailed(String msg) {
        mShareToDynamicView.showProgress(false);
        mShareToDynamicView.handlerShareToDynamicFailed(msg);
    }

    @Override
    public void onSubmitCommentSuccess(DynamicComment comment) {
        mShareToDynamicView.handleSubmitCommentSucceed(comment);
    }

    @Override
    public void onSubmitCommentFailed(String msg) {
        mShareToDynamicView.handleSubmitCommentFailed(msg);
    }

    @Override
    public void onGetSecretSuccess(String secret) {
        mIShareView.showProgress(false);
        mIShareView.handleGetSecretSucceed(secret);
    }

    @Override
    public void onGetSecretFailed(String msg) {
        mIShareView.showProgress(false);
        mIShareView.handleGetSecretFailed(msg);
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            // Cancels the model's pending calls and clears the model's listener reference.
            model.onDestroy();
        }
        mShareToDynamicView = null;
        model = null;
    }

}

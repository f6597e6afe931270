/*
 * Callbacks the model uses to report each request's outcome: one success and one failure method
 * each for sharing, commenting and fetching the secret.
 */
package com.valtefen.xsoft.x6.features.share.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;

public interface OnShareListener {

    void ShareToDynamicSuccess(Object object, String msg);

    void ShareToDynamicFailed(String msg);

    void onSubmitCommentSuccess(DynamicComment comment);

    void onSubmitCommentFailed(String msg);

    void onGetSecretSuccess(String secret);

    void onGetSecretFailed(String msg);

}

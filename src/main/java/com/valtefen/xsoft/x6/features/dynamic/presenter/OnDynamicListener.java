/*
 * Callbacks a dynamic model uses to report feed loads, topic loads, publish results and like
 * results to its presenter.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;

import java.util.ArrayList;

/**
 * 动态ui事件
 * 总接口
 */
public interface OnDynamicListener {
    void onLoadDynamics(ArrayList<Dynamic> dynamics);

    void onLoadDynamicsFailed(String err, int state);

    void onLoadTopicDynamics(TopicDynamicResponse resp);

    /**
     * ifLoadCache tells the receiver whether resp came from the local cache; DynamicPresenter
     * keeps its progress indicator on for a cached result.
     */
    void onLoadMainDynamics(MainDynamicResponse resp, boolean ifLoadCache);

    void onSubmitDynamic(boolean success, String msg);

    void onSubmitLike(int position, int likeCount, int acclaimed);

    void onSubmitLikeFailed(int position, String msg);
}

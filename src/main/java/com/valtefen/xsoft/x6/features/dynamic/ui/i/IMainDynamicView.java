/*
 * Callbacks for a dynamics list screen: a loaded list or its failure, user and topic home-page
 * responses, and the per-position like results it inherits.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;

import java.util.ArrayList;

public interface IMainDynamicView extends IDynamicLikeView {
    void handleLoadDynamics(ArrayList<Dynamic> dynamics);

    /**
     * The failure callback passes a message together with the HTTP status code.
     */
    void handleLoadDynamicsFailed(String msg, int httpCode);

    /**
     * 用户主页信息
     *
     * @param response
     */
    void handleLoadMainDynamic(MainDynamicResponse response, boolean isNextPage);

    /**
     * 话题主页信息
     *
     * @param response
     */
    void handleLoadTopicDynamic(TopicDynamicResponse response);
}

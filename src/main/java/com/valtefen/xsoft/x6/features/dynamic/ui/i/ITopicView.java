/*
 * Callbacks for loading topics: the list of topics on success, or a message on failure.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface ITopicView extends IBaseView {
    void handleLoadTopic(ArrayList<Topic> list);

    void handleLoadTopicFailed(String msg);
}

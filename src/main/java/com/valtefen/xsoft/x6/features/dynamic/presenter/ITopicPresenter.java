/*
 * Contract for loading topic lists, either by page or by search term; both kinds of request report
 * back through the same OnTopicListener.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

public interface ITopicPresenter extends IBasePresenter {

    void loadTopicList(int page);

    void searchTopic(String topic, int page);

    interface OnTopicListener {
        void onLoadTopic(ArrayList<Topic> data);

        void onLoadTopicFailed(String err);
    }
}

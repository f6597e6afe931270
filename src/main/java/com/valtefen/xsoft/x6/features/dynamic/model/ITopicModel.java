/*
 * Contract for paged topic lists, either all topics or filtered by text.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.android.common.mvp.IBaseModel;

public interface ITopicModel extends IBaseModel {
    void loadTopicList(int page);
    void searchTopic(String topic, int page);
}

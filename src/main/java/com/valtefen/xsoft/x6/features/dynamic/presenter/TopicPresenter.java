/*
 * Loads topic lists for a topic view, either by page or by search. Both requests show progress and
 * go to a TopicModel built with this object as its listener; the success and failure callbacks
 * hide the progress and forward the result to the view.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.features.dynamic.model.ITopicModel;
import com.valtefen.xsoft.x6.features.dynamic.model.TopicModel;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.ITopicView;

import java.util.ArrayList;

public class TopicPresenter implements ITopicPresenter, ITopicPresenter.OnTopicListener {

    private ITopicView mVew;

    private ITopicModel model;

    public TopicPresenter(final ITopicView mVew) {
        this.mVew = mVew;
        model = new TopicModel(this);
    }

    @Override
    public void loadTopicList(int page) {
        mVew.showProgress(true);
        model.loadTopicList(page);
    }

    @Override
    public void searchTopic(String topic, int page) {
        mVew.showProgress(true);
        model.searchTopic(topic, page);
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy harmless; once the view is cleared, no request
        // may follow.
        if (model != null) {
            model.onDestroy();
            model = null;
        }
        mVew = null;
    }

    @Override
    public void onLoadTopic(ArrayList<Topic> data) {
        mVew.showProgress(false);
        mVew.handleLoadTopic(data);
    }

    @Override
    public void onLoadTopicFailed(String err) {
        mVew.showProgress(false);
        mVew.handleLoadTopicFailed(err);
    }
}

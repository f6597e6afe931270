/*
 * Presenter shared by the dynamic feed screens and the publish screen. Each constructor sets only
 * one of the two views and leaves the other null. An instance built for the feed may therefore
 * call only the get* methods and submitLike, and one built for publishing only the other submit*
 * methods. Requests turn on the view's progress indicator and go to a DynamicModel, which reports
 * back through the OnDynamicListener methods here; those turn the indicator off and forward the
 * result.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import android.text.Editable;

import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.dynamic.model.DynamicModel;
import com.valtefen.xsoft.x6.features.dynamic.model.IDynamicModel;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IMainDynamicView;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IPublishDynamicView;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;

import java.util.ArrayList;

public class DynamicPresenter implements IDynamicPresenter, OnDynamicListener {

    /**
     * Exactly one of these two views is non-null, depending on which constructor ran; onDestroy
     * clears both.
     */
    private IMainDynamicView mainDynamicView;
    private IPublishDynamicView publishDynamicView;

    private IDynamicModel model;

    public DynamicPresenter(IMainDynamicView dynamicView) {
        this.mainDynamicView = dynamicView;
        this.model = new DynamicModel(this);
    }

    public DynamicPresenter(IPublishDynamicView publishDynamicView) {
        this.publishDynamicView = publishDynamicView;
        this.model = new DynamicModel(this);
    }

    @Override
    public void getMainDynamics(long timestamp, long localId, boolean ifLoadCache) {
        mainDynamicView.showProgress(true);
        model.loadMainDynamics(timestamp, localId, ifLoadCache);
    }

    @Override
    public void getDynamicList(long userId, int page) {
        mainDynamicView.showProgress(true);
        model.loadDynamicList(userId, page);
    }

    @Override
    public void getDynamicByTopic(String topic, int page) {
        mainDynamicView.showProgress(true);
        model.loadDynamicByTopic(topic, page);
    }

    @Override
    public void submitShareDynamic(Editable text, int visible, BaseDynamic<?> dynamic) {
        publishDynamicView.showProgress(true);
        model.submitShareDynamic(text, visible, dynamic);
    }

    /**
     * No progress is shown for a like; position travels through the model so that the view can
     * update the same list item on success or on failure.
     */
    @Override
    public void submitLike(final DynamicLike like, int position) {
        model.submitLike(like, position);
    }

    @Override
    public void submitDynamic(final Editable content, final int visible, final ArrayList<MediaImage> images, final
    VideoToH5dBean video) {
        publishDynamicView.showProgress(true);
        model.submitDynamic(content, visible, images, video);
    }

    @Override
    public void submitShareKnowledge(final Editable content, final int visible, final Dynamic dynamic) {
        publishDynamicView.showProgress(true);
        model.submitShareKnowledge(content, visible, dynamic);
    }

    @Override
    public void submitDynamicCompay(final Editable content, final int visible, final DynamicCompany dc) {
        publishDynamicView.showProgress(true);
        model.submitDynamicCompay(content, visible, dc);
    }

    @Override
    public void onLoadDynamics(ArrayList<Dynamic> dynamics) {
        mainDynamicView.showProgress(false);
        mainDynamicView.handleLoadDynamics(dynamics);
    }

    @Override
    public void onLoadDynamicsFailed(String err, int state) {
        mainDynamicView.showProgress(false);
        mainDynamicView.handleLoadDynamicsFailed(err, state);
    }

    @Override
    public void onLoadMainDynamics(MainDynamicResponse resp, boolean ifLoadCache) {
        // A cached result leaves the progress indicator on; only a result with ifLoadCache false
        // hides it. For example, getMainDynamics(t, id, true) shows progress, and the cached
        // response then reaches handleLoadMainDynamic while the indicator is still showing.
        if (!ifLoadCache) {
            mainDynamicView.showProgress(false);
        }
        mainDynamicView.handleLoadMainDynamic(resp, ifLoadCache);
    }

    /**
     * This is the only callback that hides the publish view's progress, so every submit* request
     * except submitLike relies on the model ending here.
     */
    @Override
    public void onSubmitDynamic(boolean success, String msg) {
        publishDynamicView.showProgress(false);
        publishDynamicView.handleSubmitDynamic(success, msg);
    }

    @Override
    public void onSubmitLike(int position, int likeCount, int acclaimed) {
        mainDynamicView.handleSubmitLike(position, likeCount, acclaimed);
    }

    @Override
    public void onSubmitLikeFailed(int position, String msg) {
        mainDynamicView.handleSubmitLikeFailed(position, msg);
    }

    @Override
    public void onLoadTopicDynamics(TopicDynamicResponse resp) {
        mainDynamicView.showProgress(false);
        mainDynamicView.handleLoadTopicDynamic(resp);
    }

    @Override
    public void onDestroy() {
        // The model is released before the references are cleared; the null check lets onDestroy
        // run more than once.
        if (model != null) {
            model.onDestroy();
        }
        mainDynamicView = null;
        publishDynamicView = null;
        model = null;
    }
}

/*
 * Sits between a mark view and MarkModel, which it builds with itself as the listener. Each
 * request turns the view's progress on and hands off to the model. Each of the three model
 * callbacks turns progress off and forwards its result to the matching view handler.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.listener.OnMarkListener;
import com.valtefen.xsoft.x6.features.crm.model.IMarkModel;
import com.valtefen.xsoft.x6.features.crm.model.MarkModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMarkView;

import java.util.List;

public class MarkPresenter implements IMarkPresenter, OnMarkListener {

    IMarkView view;
    IMarkModel model;

    public MarkPresenter(IMarkView view) {
        this.view = view;
        model = new MarkModel(this);
    }

    @Override
    public void onMarkSuccess(String markname) {
        view.showProgress(false);
        view.handlerMarkSuccess(markname);
    }

    @Override
    public void onMarkFailed(String message) {
        view.showProgress(false);
        view.handlerMarkFailed(message);
    }

    @Override
    public void onGetMarkResult(boolean success, String msg, List<String> response) {
        view.showProgress(false);
        view.handlerGetMarkResult(success,msg,response);
    }

    /**
     * Releases nothing; the model and view stay referenced.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * All ids get the same markName in a single model call.
     */
    @Override
    public void setMarkStae(List<Long> ids, String markName) {
        view.showProgress(true);
        model.setMarkStae(ids,markName);
    }

    @Override
    public void getMarkStates(List<String> codes) {
        view.showProgress(true);
        model.getMarkStates(codes);
    }
}

/*
 * Connects the view and the model for loading worker types. getWorkerType shows progress and
 * starts the model's request. The model calls back into this presenter as its listener, which
 * hides progress and passes the list or message to the view. onDestroy clears the view, and both
 * callbacks return early when it is null, so a response arriving after destroy is ignored.
 */
package com.valtefen.xsoft.x6.features.common.presenter;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.valtefen.xsoft.x6.features.common.listener.OnCommonSelectSingleItemHaveNextListener;
import com.valtefen.xsoft.x6.features.common.model.CommonSelectSingleItemHaveNextModel;
import com.valtefen.xsoft.x6.features.common.model.ICommonSelectSingleItemHaveNextModel;
import com.valtefen.xsoft.x6.features.common.view.ICommonSelectSingleItemHaveNextView;

import java.util.ArrayList;

public class CommonSelectSingleItemHaveNextPresenter implements ICommonSelectSingleItemHaveNextPresenter, OnCommonSelectSingleItemHaveNextListener {

    private ICommonSelectSingleItemHaveNextView mView;
    private ICommonSelectSingleItemHaveNextModel mModel;

    public CommonSelectSingleItemHaveNextPresenter(ICommonSelectSingleItemHaveNextView view) {
        this.mView = view;
        // The model is created here with this presenter as its listener, so its callbacks come
        // back to this instance.
        mModel = new CommonSelectSingleItemHaveNextModel(this);
    }

    @Override
    public void getWorkerType() {
        mView.showProgress(true);
        mModel.getWorkerType();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }


    @Override
    public void onGetWorkerTypeSuccess(ArrayList<WorkerTypeBean> workerTypes) {
        if (mView == null) {
            return;
        }
        mView.showProgress(false);
        mView.handlerGetWorkerTypeSuccess(workerTypes);
    }

    @Override
    public void onGetWorkerTypeFailed(String message) {
        if (mView == null) {
            return;
        }
        mView.showProgress(false);
        mView.handlerGetWorkerTypeFailed(message);
    }
}

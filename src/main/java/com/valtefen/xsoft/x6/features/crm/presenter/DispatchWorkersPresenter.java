/*
 * Relays worker-dispatch lookups from one view to DispatchWorkersModel, which is created with this
 * presenter as listener. getUnDispatchWorkersList and getNext take the same position type and
 * keyword, and each turns on the view's progress indicator. The model answers through a success or
 * failed pair that turns the indicator off and passes the DispatchingBean list or message to the
 * view. onDestroy forwards cleanup to the model but keeps both references.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.features.crm.listener.OnDispatchWorkersListener;
import com.valtefen.xsoft.x6.features.crm.model.DispatchWorkersModel;
import com.valtefen.xsoft.x6.features.crm.model.IDispatchWorkersModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchWorkersView;

import java.util.ArrayList;

public class DispatchWorkersPresenter implements IDispatchWorkersPresenter, OnDispatchWorkersListener {

    private IDispatchWorkersView mView;
    private IDispatchWorkersModel mModel;

    public DispatchWorkersPresenter(IDispatchWorkersView iDispatchWorkersView) {
        mView = iDispatchWorkersView;
        mModel = new DispatchWorkersModel(this);
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    @Override
    public void getUnDispatchWorkersList(Integer postion_type, String keyword) {
        mView.showProgress(true);
        // postion_type is a boxed Integer and is passed to the model as is, so a null is not
        // rejected here.
        mModel.getUnDispatchWorkersList(postion_type, keyword);
    }

    @Override
    public void getNext(Integer postion_type, String keyword) {
        mView.showProgress(true);
        // Takes the same arguments as the first list request but has its own callback pair,
        // onGetNextSuccess and onGetNextFailed. The view therefore receives the two results
        // through separate handlers.
        mModel.getNext(postion_type, keyword);
    }

    @Override
    public void getDispatchCategaryList() {
        mView.showProgress(true);
        mModel.getDispatchCategaryList();
    }


    @Override
    public void onGetUndispatchWorkersListSuccess(ArrayList<DispatchingBean> object) {
        mView.showProgress(false);
        mView.handlerGetUndispatchWorkersListSuccess(object);
    }

    @Override
    public void onGetUndispatchWorkersListFailed(String message) {
        mView.showProgress(false);
        mView.handlerGetUndispatchWorkersListFailed(message);
    }

    @Override
    public void onGetNextSuccess(ArrayList<DispatchingBean> object) {
        mView.showProgress(false);
        mView.handlerGetNextSuccess(object);
    }

    @Override
    public void onGetNextFailed(String message) {
        mView.showProgress(false);
        mView.handlerGetNextFailed(message);
    }

    @Override
    public void onGetDispatchCategaryListSuccess(Object object) {

    }

    @Override
    public void onGetDispatchCategaryListFailed(String message) {

    }
}

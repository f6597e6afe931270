/*
 * Connects the worker-dispatch screen for one customer to its data model. Query, dispatch and
 * delete requests from the view turn on the view's progress indicator and go to the model. The
 * model reports back through this same object, which acts as its listener. Each success or failure
 * callback hides the indicator before passing the result or message to the view. The indicator
 * therefore stays on from request until the model answers.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.valtefen.xsoft.x6.features.crm.listener.OnDispatchingWorkersListener;
import com.valtefen.xsoft.x6.features.crm.model.DispatchingWorkersModel;
import com.valtefen.xsoft.x6.features.crm.model.IDispatchingWorkersModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchingWorkersView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 派工
 */
public class DispatchingWorkersPresenter implements IDispatchingWorkersPresenter, OnDispatchingWorkersListener{
    private IDispatchingWorkersModel mModel;
    private IDispatchingWorkersView mView;

    public DispatchingWorkersPresenter(IDispatchingWorkersView view){
        mView = view;
        // The model receives this object as its listener, which routes its results into the six
        // callback methods below.
        mModel = new DispatchingWorkersModel(this);
    }

    @Override
    public void queryWorkers(long customerID){
        // The indicator is shown before the model call so it is visible while the model works; the
        // matching success or failed callback below hides it.
        mView.showProgress(true);
        mModel.queryWorkers(customerID);
    }

    @Override
    public void dispatchingWorker(String work_type,List<Map<String, Object>> work_list, long customerId){
        mView.showProgress(true);
        mModel.dispatchingWorker(work_type, work_list, customerId);
    }

    @Override
    public void deleteWorker(Emp emp, long customerId) {
        mView.showProgress(true);
        mModel.deleteWorker(emp, customerId);
    }


    @Override
    public void onDestroy() {

    }

    /**
     * The worker list is passed to the view as received, after the indicator is cleared.
     */
    @Override
    public void queryWorkersSuccess(ArrayList< DispatchingType> response) {
        mView.showProgress(false);
        mView.handlerQueryWorkersSuccess(response);
    }

    @Override
    public void queryWorkersFailed(String message) {
        mView.showProgress(false);
        mView.handlerQueryWorkersFailed(message);

    }

    @Override
    public void dispatchingWorkerSuccess() {
        mView.showProgress(false);
        mView.handlerDispatchingWorkerSuccess();

    }

    @Override
    public void dispatchingWorkerFailed(String message) {
        mView.showProgress(false);
        mView.handlerDispatchingWorkerFailed(message);

    }

    @Override
    public void deleteWorkerSuccess() {
        mView.showProgress(false);
        mView.handlerDeleteWorkerSuccess();

    }

    @Override
    public void deleteWorkerFailed(String message) {
        mView.showProgress(false);
        mView.handlerDeleteWorkerFailed(message);

    }

}

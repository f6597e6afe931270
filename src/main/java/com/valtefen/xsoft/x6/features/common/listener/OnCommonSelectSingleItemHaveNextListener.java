/*
 * Callback contract through which the model returns the worker-type list on success or an error
 * message.
 */
package com.valtefen.xsoft.x6.features.common.listener;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;

import java.util.ArrayList;

public interface OnCommonSelectSingleItemHaveNextListener {

    void onGetWorkerTypeSuccess(ArrayList<WorkerTypeBean> workerTypes);

    void onGetWorkerTypeFailed(String message);
}

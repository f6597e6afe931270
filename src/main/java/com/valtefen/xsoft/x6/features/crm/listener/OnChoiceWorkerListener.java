/*
 * Receives either the list of workers that was fetched or an error message when fetching fails.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;

import java.util.ArrayList;

public interface OnChoiceWorkerListener {

    void onGetWorkersSuccess(ArrayList<WorkerBean> workerBeanArrayList);

    void onGetWorkerFailed(String errorMsg);
}
